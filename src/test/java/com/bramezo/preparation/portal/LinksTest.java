/*
 * Checks that the app's link, share and help buttons start the expected intents under Robolectric,
 * using a package manager that resolves intents only to activities registered through installFor.
 * The @Before method turns on activity checking and registers one generic https browser, so links
 * have a handler but Chrome is absent. The link test then adds Chrome and expects the same buttons
 * to target its package. Every check goes through opened, which clicks a view through
 * QuizTest.click and takes the next started activity from the shadow, so each assertion sees only
 * the intent that the click produced.
 */
package com.bramezo.preparation.portal;

import static com.bramezo.preparation.portal.QuizTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /**
     * Only the package name is compared by the assertions; the class name is needed just to build
     * a component to register.
     */
    private static final ComponentName CHROME = new ComponentName("com.android.chrome", "com.android.chrome.Main");
    private ShadowPackageManager packages;

    @Before
    public void onlyInstalledAppsOpenIntents() throws Exception {
        // With checking on, an intent that no registered activity resolves fails to start instead
        // of being recorded. The WhatsApp test needs this to reach its not-installed path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        installFor(new ComponentName("org.example.browser", "org.example.browser.Main"), Intent.ACTION_VIEW, "https");
    }

    /**
     * Registers app with one filter for action in the default category. With a scheme, the filter
     * matches URIs of that scheme. With a null scheme, it matches text/plain data instead, as a
     * plain-text send carries.
     */
    private void installFor(ComponentName app, String action, String scheme) throws Exception {
        packages.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        // An implicit startActivity resolves only to filters that list the default category, so
        // without this line the registered app would never match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        } else {
            filter.addDataType("text/plain");
        }
        packages.addIntentFilterForActivity(app, filter);
    }

    /**
     * Returns null when the click started no activity, as when the app shows a toast instead.
     */
    private static Intent opened(Activity screen, int button) {
        click(screen.findViewById(button));
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * A null browserPackage means the intent must stay open to any handler rather than be pinned
     * to one app.
     */
    private static void opensLink(Activity screen, int button, int link, String browserPackage) {
        Intent intent = opened(screen, button);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(screen.getString(link), intent.getDataString());
        assertEquals(browserPackage, intent.getPackage());
    }

    @Test
    public void linksOpenInTheBrowserOrAnyHandlerWhenItIsMissing() throws Exception {
        // Both screens are set up before Chrome is registered, yet are later expected to target
        // it, so the package must be chosen after setup, when the button is clicked.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Issb_Preparation_Activity issb = Robolectric.buildActivity(Issb_Preparation_Activity.class).setup().get();
        // Only the generic browser resolves https here, so every link is expected to carry no
        // package.
        opensLink(home, R.id.openLink, R.string.youtube_link, null);
        opensLink(home, R.id.openFacebook, R.string.facebook_link, null);
        opensLink(home, R.id.openBooksLink, R.string.books_link, null);
        opensLink(home, R.id.opnePakForceLink, R.string.pak_air_force_link, null);
        opensLink(home, R.id.opnePNLink, R.string.pak_navy_link, null);
        opensLink(issb, R.id.checkCall, R.string.call_letter_link, null);

        // From here, the books, air force, navy and call-letter links are expected to target
        // Chrome; the YouTube and Facebook links are not checked again.
        installFor(CHROME, Intent.ACTION_VIEW, "https");
        opensLink(home, R.id.openBooksLink, R.string.books_link, CHROME.getPackageName());
        opensLink(home, R.id.opnePakForceLink, R.string.pak_air_force_link, CHROME.getPackageName());
        opensLink(home, R.id.opnePNLink, R.string.pak_navy_link, CHROME.getPackageName());
        opensLink(issb, R.id.checkCall, R.string.call_letter_link, CHROME.getPackageName());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Checking is turned off so the chooser starts without any registered handler for it.
        shadowOf(home.getApplication()).checkActivities(false);
        Intent chooser = opened(home, R.id.shareIt);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, whose text must end with the
        // store-link string resource.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey, Download the app ISSB Preparation Portal: " + home.getString(R.string.app_store_link),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppHelpSendsToWhatsAppOrSaysItIsMissing() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No send handler is registered yet, so the click must start nothing and show the
        // not-installed toast.
        assertNull(opened(home, R.id.openWhatsAppLink));
        assertEquals("Oops! Whatsapp not installed.", ShadowToast.getTextOfLatestToast());

        // A null scheme gives a text/plain filter, which a plain-text ACTION_SEND matches.
        installFor(new ComponentName("com.whatsapp", "com.whatsapp.Main"), Intent.ACTION_SEND, null);
        Intent send = opened(home, R.id.openWhatsAppLink);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Hey, I am using ISSB app. I need some help", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void interviewLinksEachOpenTheirOwnVideo() {
        InterviewPreparation interview = Robolectric.buildActivity(InterviewPreparation.class).setup().get();
        int[] links = {R.id.link1, R.id.link2, R.id.link3, R.id.link4, R.id.link5};
        // Reads the screen's private videoLinks field by reflection, so renaming that field breaks
        // this test. Buttons link1 to link5 must map to its entries in order.
        String[] videos = org.robolectric.util.ReflectionHelpers.getField(interview, "videoLinks");
        for (int i = 0; i < links.length; i++) {
            assertEquals(videos[i], opened(interview, links[i]).getDataString());
        }
    }

    @Test
    public void upArrowLeadsToTheParentScreen() {
        GTO_Activity gto = Robolectric.buildActivity(GTO_Activity.class).setup().get();
        // The up item must be reported as handled. The parent class is then read from
        // getParentActivityIntent, which comes from the manifest's parent declaration.
        assertTrue(shadowOf(gto).clickMenuItem(android.R.id.home));
        assertEquals(Issb_Preparation_Activity.class.getName(), gto.getParentActivityIntent().getComponent().getClassName());
    }
}
