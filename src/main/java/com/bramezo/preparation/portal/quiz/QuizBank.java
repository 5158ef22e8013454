/*
 * Static question bank for a multi-section quiz: verbal, general-knowledge, pattern and mechanical
 * questions, plus process-wide status flags and last-answer fields. Most sections are parallel
 * structures: a prompt array, an option array whose entries hold several choices joined by a
 * separator, and a comma-separated answer key whose i-th letter names the choice for prompt i. The
 * mechanical section instead uses Question objects whose answer is the literal option text. That
 * list is null until initMechanicalQuestions runs, so that call must come before any read of
 * mechanicalQuestions.
 */
package com.bramezo.preparation.portal.quiz;

import java.util.ArrayList;

/**
 * Every member is static and public, and none of the arrays or strings is final, so the bank is
 * one shared copy that any caller can read, replace or modify in place.
 */
public final class QuizBank {
    /**
     * Four public mutable flags, all starting false; nothing in this class sets them, so they
     * change only when a caller assigns them, and they stay that way until assigned again.
     */
    public static boolean started=false,finished=false,showResult=false,shuffled=false;
    /**
     * Uppercase word list with no answer key or option array paired to it. "POOR" appears twice,
     * so anything picking distinct entries by index can still get the same word twice.
     */
    public static String[] verbalWords={
            "SWORD","BAD","HEAT","MORALE","COPY","BLOOD","PEACE","BOOK","SAD","PENCIL",
            "GARDEN","DOLL","IDEA","FLOWER","POOR","FINE","ENEMY","FAST","FLOW","SNAKE",
            "LIE","FIRE","FRIEND","SOFT","SHARP","FEAR","HATE","PEN","GIRL","GLORY",
            "GOLD","LIGHT","CUT","OLD","WEALTHY","HEAVEN","LOVE","UGLY","DARK","SWEET",
            "CHAIR","HELL","GUN","STAKE","LUCK","DIE","GIVE","RISK","DRINK","EASY",
            "SHY","AWARD","ACCEPT","ACTION","HOPE","MUSIC","AGREE","FIGHT","AVOID","COWARD",
            "SICK","FUN","SOCIETY","LUST","HURT","HOUSE","MISS","QUICK","HIT","KISS",
            "FLY","DREAM","HONOUR","TRAITOR","MURDER","DISLIKE","HARD","DRIVE","LAW","WORRY",
            "MONEY","GHOST","LEAD","REVENGE","NEED","PUZZLE","FUTURE","ENJOY","ASSIST","MAKE",
            "ADMIRE","FALSE","CHANGE","PICK","FAMILY","CHALLENGE","UNITE","GOAL","SISTER","LAST",
            "DECIEVE","FEELING","BURDEN","ALONE","WRONG","MISTAKE","PROUD","DIFFICULT","SHOOT","SCENE",
            "BUSY","BUILT","BOW","OFFER","SAVE","POWER","OBEY","LIFE","BURN","FIT",
            "FREE","GRACE","TACKLE","HOME","SINK","WISE","JOB","PROVE","SWEAR","NURSE",
            "FOLLOW","FATE","LAZY","FOUL","NOVEL","LOW","HARM","SIN","PLAN","CALL",
            "WISH","TIME","POOR","REST","SING","KIND","TOUCH","LOYAL","PASS","WAIT"
    };
    /**
     * Holds 39 comma-separated letters. That matches the 39 entries of generalKnowledgeQuestions
     * and academicOptions, paired by position. For example, index 0 is 'a', which picks the first
     * '@' segment " 10 " of " 10 @ 9 @ 8 @ 6". Adding or removing an entry in either array without
     * editing this key shifts every later answer.
     */
    public static String academicAnswerKey = "a,c,b,d,b,a,a,b,c,b,a,b,b,c,d,b,c,a,d,c,b,a,c,d,b,a,b,a,a,d,a,a,a,c,a,d,a,b,b";
    /**
     * Each prompt carries its own layout through embedded \n and \t and its own "Q.n" label, and
     * entry i pairs with verbalOptions[i] and the i-th letter of verbalAnswerKey. Several prompts,
     * such as Q.12, Q.40 and Q.41, end at the question, and their choices exist only in the
     * matching verbalOptions entry.
     */
    public static String[] verbalQuestions={
            "Q.1 Given the alphabets A B C D E F G H I J K L M N O P Q R S T U V W X Y Z :\n (a) Write the twentieth letter of the alphabets given above\n (b) Write the letter which is the two letters before Z.\n",
            "Q.2 If 3 = 0 , 4 = 4 , 5 = 10 , 6 = 18 , 7 = ?\n",
            "Q.3 Cow is to Calf as horse is to _____ ?\n",
            "Q.4 If ATTACK is coded as BC UV UV BC DE LM , how will you encode the following ?\nARMS \n",
            "Q.5 Complete  the following series:\n87 , 73 , 61 , 51 , ____ , _____\n",
            "Q.6 Tiger is to CUB as DOG is to ,______ ?\n",
            "Q.7 Fill in the blanks in the following series:\n\t5/11,\t14/20,\t24/30, _____, 47/53\n",
            "Q.8 confess is to deny as release is to _____?\n",
            "Q.9 Find two numbers whose sum is 28 and the difference is 4.\n",
            "Q.10 \n(a) seed is to speed as send is to _____?\n(b) past is to future as yesterday is to____?\n(c) surprise is to strange as fear is to ___?\n",
            "Q.11 The day that will come after two days after tomorrow will be Friday what was the day that dawned two days before yesterday?\n",
            "Q.12 Which is of a different class from the others in the following :\n",
            "Q.13 Continue the series:\n 48 , 45 , 40 , 33 , 24 , ___ , ___\n",
            "Q.14 Put arithmetical signs in the following equations:\n 20__2 __4 __5 = 8\n",
            "Q.15 Which is different in the following :\n(a) \t(i) Clergy  (ii) Gentleman (iii) Doctor (iv) Lawyer\n(b) \t(i) Brave (ii) Pretty (iii) Admirable (iv) Conceited (v) Intelligent\n",
            "Q.16 Fill in the blanks with a suitable word, \nAuthor is to book as architect is to ____?\n",
            "Q.17 Happy is to sad as straight is to ______?\n\t(i) Line (ii) Curved (iii) Vertical\n",
            "Q.18 Complete the series:\n\t\t1, 4, 6, 9, 11, ___, ___\n",
            "Q.19 what percentage of 3 rupees 60 paisa is 9 paisa?\n",
            "Q.20 Candle is to sun as ___ is to sea?\n",
            "Q.21 State two numbers of the same 2 digits each which differ by 18 when the digits are reversed in order.\n",
            "Q.22 Insert the missing figures:\n\t19, 21, 20, 22, ___, ___,\n",
            "Q.23 Complete the series:\n\t1/9 , 4/9 , 10/9 , 13/9 , ___ , ___\n",
            "Q.24 Supply suitable words to fill in the blanks in the followings\n\t(i) Day is to night as __ is to foggy \n\t(ii) Love is to hatred as growth is to ____\n(iii) Iron is to wood as ____ is to carpenter\n",
            "Q.25 Which choice supply the next two missing figures in the series given below:\n\t2, 4, 7, 9, 12, 14, 17, ___ , ___\n\t(i) 18 (ii) 19 (iii) 20 (iv) 21 (v) 22\n",
            "Q.26 Which choice mentions the last letter of the correct word rearranged from the following jumbled spelling:\n\tN F S T I N ( a game)\n\t(i) E (ii) S (iii) T\n",
            "Q.27 If \u00bd when added to \u00bc makes \u00be write wrong unless \u00be when divided by \u00bc makes \u00bd in this case write  \u201cright\u201d\n",
            "Q.28 which choice mentions the last letter of the required word :\n\tIf AC NP NP JL stands for \u201cbook\u201d what does SU QS TV SU GI stand for?\n",
            "Q.29 If the 5th of the month falls two days after Monday what day of the week will precede the 19th of the month?\n",
            "Q.30 Ten years ago zeba was 4 years older than aslam what is the difference between their ages today?\n\t(i) 3 (ii) 4 (iii) 7\n",
            "Q.31 Complete the series:\n\t4/37 , 6/30 , 9/24 , 13/19 ,___ ,____\t\t\n",
            "Q.32 Insert the missing figure:\n3, 6, 9, 8, 7\n5, 10, 9 , 7, 12\n7, 2, 3, 9, ?\n",
            "Q.33 Complete the following series:\n1, 4, 12 , 15, 45, 18, 54,___,___\n",
            "Q.34 Complete the following series:\n7, 20, 10, 18, 13, 16,___,___\n",
            "Q.35 Rearrange following words in the natural sequence and state the serial order of the words so arranged:\ni. Waist\nii. Belly\niii. Chest\niv. Head\nv. Neck\nvi. Foot\nvii. Nail\nviii. toe\n",
            "Q.36. Kick is to foot as hit is to _____?\n",
            "Q.37 Complete the following series:\n21, 5, 19, 7, 17, 9,___,___\n",
            "Q.38 Complete the following series:\n3, 7, 14, 18, 36, 40,___,___\n",
            "Q.39 Complete the series:\n(a)\t3/27 , 5/24 , 7/21 , 9/18 , ___ , ____\n",
            "Q.40 Which is different in the following :\n\n",
            "Q.41 which is of a different class from the others in the following :\n",
            "Q.42 Continue the series:\n 7 , 9 , 18 , 20 , 40 , 42 , 84 , __ , ___\n",
            "Q.43 Put arithmetical signs in the following equations:\n(a) 13__3__2__ 1 = 15\n"
    };
    /**
     * Holds 43 letters, one per entry of verbalQuestions and verbalOptions, matched by
     * index. For example, index 2 is 'c', which selects "Colt" from "Cock$Dog$Colt$" for the horse
     * analogy. Letters a, b, c, d name the '$' segments in order.
     */
    public static String verbalAnswerKey = "b,b,c,a,b,c,a,b,b,c,a,c,a,c,b,b,b,c,a,a,a,b,c,c,b,b,a,c,b,b,b,c,c,a,a,b,a,c,b,c,c,a,c";
    /**
     * Each entry is a run of '$'-terminated choices, so the string ends with '$'; letter a is the
     * text before the first '$', b before the second, and so on. Entries hold three or four
     * choices, and many end with a "none" choice. Example: verbalAnswerKey starts with 'b', and
     * entry 0 "W,T$T,W$T,T$none$" gives "T,W" as its second segment.
     */
    public static String[] verbalOptions = { "W,T$T,W$T,T$none$", "21$28$42$none$", "Cock$Dog$Colt$", "BCSTNOTU$BCSTNOTV$BCSTNITU$none$",
            "41,39$43,37$44,89$none$", "Kitten$Cat$Puppy$none$", "35/41$33/48$20/50$none$", "Prisoner$Arrest$Jail$none$", "18,28$16,12$12,16$none$",
            "Sent, yesterday, happy$Receive, now ,sad$Spend, tomorrow, terrible$none$", "Friday$Saturday$Sunday$none$", "Parrot$Pigeon$Shark$",
            "13,0$10,13$36.89$none$", "+,+,+ $-,-,-$\u00f7\u00a0,X, \u00f7\u00a0 $none$", "Clerk$Gentleman$Doctor$Lawyer$", "Building$Design$Plan$Mason$", "Line$Curved$Vertical$none$",
            "22,3$21,58$14,16$7,21$", "2.5%$3.6%$4.9%$none$", "Ship$Fish$Boat$none$", "24,42$20,02$21,12$69,96$", "35,41$21,23$22,98$none$",
            "20/9, 98/21$15/9, 22/9$19/9, 22/9$", "TOMMOROW, LOVE, CRICKETER$AFTERNOON, CHERISH, PLAYER$CLEAR, DECAY, BLACKSMITH $none$",
            "iv,ii$ii,v$iii,ii$iv,i$", "i$ii$iii$none$",
            "wrong$Right$None$false$",
            "trick$tight$truth$",
            "Monday$Wednesday$Sunday$Friday$", "i$ii$Iii$none$", "15/11,16/85$18/15, 24/12$19/9,22/9$20/9,98/21$", "33$9$32$21$",
            "16,14$61,185$57,171$50,189$", "16,14$61,185$57,171$71,149$", "vii, viii, vi, i, ii, iii, v, iv$iv, Vii, viii, vi, i, ii, iii, v$iii, v, Vii, viii, vi, i, iii ,v$iii, v, Vii, viii, v, i, iii ,vi$",
            "Ball$Stick$Head$Mouth$", "15,11$22,89$80,84$71,77$", "15,11$14,87$80,84$22,89$", "15/11,16/85$11/15,13/12$20/9,98/21$19/9,22/6$", "Brave$Pretty$Soldier$",
            "Cub$Kitten$Mare$", "86,172$50,0$12,16$13,13$", "-,+,-$+,+,+$+,-,+$-,-,-\u00a0 $"
    };
    /**
     * Labels skip 8, so index 7 shows "9." and from there on the shown number is index + 2. The 39
     * entries line up with academicOptions and academicAnswerKey by index, not by label.
     */
    public static String[] generalKnowledgeQuestions = {
            "1. How many Nishan-e-Haider are given (total numbers)?", "2. Hazrat Khalid bin Waleed accepted Islam in?", "3. How many altitudes in a triangle? ", "4. How many manzils are in Holy Quran? ", "5. How many surah\u2019s are there in Holy Quran? ",
            "6. Most number of martyrs in war of? ", "7. National flower of Pakistan is? ", "9. National animal of Pakistan is? ", "10. National sports of Pakistan is? ", "11. Last Mughal King? ", "12. Last wahi was revealed on? ",
            "13. Biggest FATA agency?", "14. Who was first imperial in India?", "15. Total number of Zakat k \u201cMusarif\u201d?", "16. Sura E Maryam is in which para?", "17. Biggest thermal power of Pakistan is at? ",
            "18. Country exporting most Quartz is?", "19. Lucknow pact happened in? ", "20. Who did Bengal partition? ", "21. Muwakhat means?", "22. Largest amount of sahaba martyred in ghazwa? ",
            "23. Sadequain is famous for?", "24. Death date of Benazir Bhutto? ", "25. Second largest continent of the world is?", "26. Highest field of war in world? ", "27. Ayt.ul.qursi is in which surah? ",
            "28. Khyber war was fought against?", "29. How many sons of Hazrat Ibrahim (A.S)? ", "30 .Which country first Accepted Pakistan as independent country? ",
            "31. In which year India become nuclear power? ", "32. Zakat literally means? ", "33. Jihad literally means?", "34. Name of Pakistan given by? ", "35. Rising of sun is which country? ",
            "36. The border of Pakistan and china is separated in which year? ", "37. Rhombus having all angles equals to 90 is called?", "38. Allama Iqbal born in? ", "39. When Pakistan got test status in cricket?",
            "40. Largest country of the world (in population)? "
    };
    /**
     * Holds 29 letters, one per patternHeadings entry, paired by index; only a, b and c occur. For
     * example, index 0 is 'c' for heading "1. WHICH WILL COME NEXT IN THE SERIES". Unlike the
     * other keys it has no option string here, so the letters name choices by position alone.
     */
    public static String patternAnswerKey = "c,a,a,b,c,b,c,c,c,c,c,c,c,a,a,a,b,a,b,b,c,b,b,c,c,a,c,b,a";
    /**
     * Headings carry only the instruction text, numbered 1 to 29 without gaps, so index i shows
     * label i + 1. Entries 0 to 11 ask for the next item in a series, 12 to 17 for the odd figure
     * and 18 to 28 for a missing pattern.
     */
    public static String[] patternHeadings = {
            "1. WHICH WILL COME NEXT IN THE SERIES",
            "2. WHICH WILL COME NEXT IN THE SERIES", "3. WHICH WILL COME NEXT IN THE SERIES", "4. WHICH WILL COME NEXT IN THE SERIES", "5. WHICH WILL COME NEXT IN THE SERIES",
            "6. WHICH WILL COME NEXT IN THE SERIES",
            "7. WHICH WILL COME NEXT IN THE SERIES", "8. WHICH WILL COME NEXT IN THE SERIES", "9. WHICH WILL COME NEXT IN THE SERIES", "10. WHICH WILL COME NEXT IN THE SERIES",
            "11. WHICH WILL COME NEXT IN THE SERIES",
            "12. WHICH WILL COME NEXT IN THE SERIES", "13. WHICH FIGURE IS DIFFERENT FROM OTHERS IN SAME GROUP IN THE FOLLOWING", "14. WHICH FIGURE IS DIFFERENT FROM OTHERS IN SAME GROUP IN THE FOLLOWING",
            "15. WHICH FIGURE IS DIFFERENT FROM OTHERS IN SAME GROUP IN THE FOLLOWING", "16. WHICH FIGURE IS DIFFERENT FROM OTHERS IN SAME GROUP IN THE FOLLOWING",
            "17. WHICH FIGURE IS DIFFERENT FROM OTHERS IN SAME GROUP IN THE FOLLOWING",
            "18. WHICH FIGURE IS DIFFERENT FROM OTHERS IN SAME GROUP IN THE FOLLOWING", "19. CHOOSE THE MISSING PATTERN", "20. CHOOSE THE MISSING PATTERN",
            "21. CHOOSE THE MISSING PATTERN", "22. CHOOSE THE MISSING PATTERN", "23. CHOOSE THE MISSING PATTERN", "24. CHOOSE THE MISSING PATTERN",
            "25. CHOOSE THE MISSING PATTERN", "26. CHOOSE THE MISSING PATTERN", "27. CHOOSE THE MISSING PATTERN", "28. CHOOSE THE MISSING PATTERN",
            "29. CHOOSE THE MISSING PATTERN"
    };
    /**
     * Choices are separated by '@' with a space on each side, and every entry starts with a space,
     * so a segment taken between separators keeps that padding (" 10 ", not "10"); any comparison
     * with a segment has to allow for it. Entry i pairs with the i-th letter of academicAnswerKey.
     * Example: key letter 1 is 'c', and entry 1 " 9 hijri @ 3 hijri @ 6 hijri" has only three
     * segments, so 'c' gives " 6 hijri".
     */
    public static String[] academicOptions = {
            " 10 @ 9 @ 8 @ 6", " 9 hijri @ 3 hijri @ 6 hijri", " 5 @ 3 @ 9 @ 8", " 4 @ 3 @ 7 @ 7",
            " 127 @ 114 @ 119 @ 121", " Yamama @ Badr @ Auhad @ Tabook", " Jasmine @ Rose @ Lily @ Sunflower", " Lion @ Markhor @ Tiger @ Cat",
            " Cricket @ Squash @ Hockey @ Badminton", " Zafar ud din Babur @ Bahadur shah Zafar @ Jahangir @ Akbar",
            " 10 Hijri @ 9 Hijri @ 8 Hijri @ 11 Hijri",
            " Swabi @ Waziristan @ Peshawar @ Balakot", " Shudder @ Aryans @ Kshatriya @ Great Britain", " 9 @ 6 @ 8 @ 11", " 4th @ 11th @ 16th @ 16th",
            " Kot momin @ Kot addu @ Kot abdul malik @ Mardan", " USA @ Brazil @ China @ Turkey", " 1916 @ 1930 @ 1947 @ 1960", " Lord Mountbatten @ Lord Wavell @ Lord Curzon @ Lord Curzon",
            " Brotherhood between kuffar and Muslims @ bloodshed between kuffar and Muslims @ brotherhood between muhajir and ansara @ bloodshed between kuffar and Muslims",
            " Badar @ yamama @ ahad @ khandaq",
            " Painting @ poetry @ literature @ architecture",
            " 26 September 2007 @ 27 September 2006 @ 27 December 2007 @ 26 December 2007", " America @ Asia @ Africa @ Africa", " Niagara falls @ Siachen Glacier @ Normandy @ Taiwan",
            " Sura e baqara @ sura al Imran @ surah Yaseen @ surah Younis",
            " Hindus @ Jews @ Asians @ Christians",
            " 3 @ 4 @ 2 @ 7", " Iran @ France @ Israel @ Saudi Arabia", " 1970 @ 1981 @ 1999 @ 1974", " To clean @ give @ charity @ struggle", " Struggle @ fight @ war @ battle",
            " Choudhry Rahmat Ali @ Allama Iqbal @ Hayat ali @ Liaqat ali", " Netherlands @ India @ Japan @ Russia", " 1963 @ 1952 @ 1950 @ 1948", " Triangle @ square @ Isosceles trapezoid @ Isosceles trapezoid",
            " 1877 @ 1876 @ 1871 @ 1848", " 1949 @ 1952 @ 1950 @ 1948", " India @ China @ Russia @ America"
    };
    /**
     * Shared by every caller; each is null until some caller assigns it, since nothing in this
     * class writes them.
     */
    public static String lastAnswer, lastChoice, lastTitle;
    /**
     * Null until initMechanicalQuestions builds it; unlike the other sections, each entry keeps
     * its answer as the exact text of one of its options rather than a letter.
     */
    public static ArrayList<Question> mechanicalQuestions;
    /**
     * Idempotent: the first call creates the list and adds 34 questions in label order (label n at
     * index n - 1); later calls return at the null check and leave the existing list, including
     * any changes callers made to it, untouched. Every answer string matches one of its question's
     * options exactly, for example "Equal" against {"A","B","Equal"}, so checking a choice is a
     * plain string comparison with no letter key.
     */
    public static void initMechanicalQuestions(){
        // Both arrays are created before the guard, so they are built even on calls that return
        // early.
        String[] abOptions = new String[]{"A","B","Equal"};
        String[] abcOptions = new String[]{"A","B","C"};
        // This check is what makes repeated calls harmless; without it each call would replace the
        // list and drop any state held in the old Question objects.
        if (mechanicalQuestions != null) return;
        // The list is published before it is filled.
        mechanicalQuestions = new ArrayList<>();
        // Every entry gets the same prefix "mch_", so the label number in the question text is the
        // only field that tells entries apart beyond their answer.
        mechanicalQuestions.add(new Question("1. WHICH WILL BE HEAVIER A OR B?","mch_",abOptions,"Equal"));
        mechanicalQuestions.add(new Question("2. WHICH STONE WILL TOUCH THE GROUND FIRST A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("3. WHICH ROOM HAS MORE OF AN ECHO A OR B?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("4. WHICH TABLE IS MORE LIKELY TO BREAK A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("5. WHICH PAIR OF SCISSORS WILL CUT FASTER A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("6. WHICH GEAR WILL MAKE MOST TURNS IN MINUTE A,B OR C?","mch_",abcOptions,"C"));
        mechanicalQuestions.add(new Question("7. WHICH MAN IS CARRYING THE HEAVIER LOAD A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("8. IN WHICH OF THESE ROUND JARS WILL BE THE LIQUID PRESS HARDER ON THE BOTTOM A OR B?","mch_",abOptions,"Equal"));
        // Questions 9 and 19 get their own option arrays because their answers are words rather
        // than letters; the answers "Raised" and "CLOCKWISE" match those options exactly,
        // including case.
        mechanicalQuestions.add(new Question("9. IF THE BIG WHEEL TURNS IN THE DIRECTION INDICATED BY THE ARROW, WILL THE PAIL OF WATER BE RAISED OR LOWERED?","mch_",new String[]{"Lowered","Raised","None"},"Raised"));
        mechanicalQuestions.add(new Question("10. WITH WHICH SYSTEMS OF PULLEY, IT IS EASIER TO CARRY THE WEIGHT A OR B?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("11. WHICH OF THE REFLECTED CLOCK WILL STRIKE THE HOUR FIRST A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("12. WHICH WHEEL TURNS FASTER A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("13. WHICH OF THE REFLECTED CLOCK WILL STRIKE THE HOUR FIRST A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("14. WHICH IS HEAVIER A OR B?","mch_",abOptions,"Equal"));
        mechanicalQuestions.add(new Question("15. THREE AEROPLANES ARE COMING. WHICH OF THEM IS TURNING TO ITS RIGHT?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("16. WHICH MAN CAN LIFT GREATER WEIGHT, A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("17. WHICH SYSTEM OF PULLEY HAS BETTER MECHANICAL ADVANTAGE A, B OR C?","mch_",abcOptions,"C"));
        mechanicalQuestions.add(new Question("18. WITH WHICH LEVER, IT IS EASIER TO LIFT THE WEIGHT, A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("19. WHAT IS THE DIRECTION OF WHEEL A, CLOCKWISE OR ANTCLOCKWISE?","mch_",new String[]{"CLOCKWISE","ANTI CLOCKWISE","None"},"CLOCKWISE"));
        mechanicalQuestions.add(new Question("20. WHICH MAN IS GETTING MORE LIGHT A(60 WATTS BULB) OR B (TWO BULBS OF 30 WATTS EACH)?","mch_",abOptions,"Equal"));
        mechanicalQuestions.add(new Question("21. WHICH GUN WILL THROW THE BULLET AT A LONGER DISTANCE A, B OR C?","mch_",abcOptions,"C"));
        mechanicalQuestions.add(new Question("22. WHICH GROUP OF CHILDREN IS WHIRLING FAST A OR B?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("23. THREE AEROPLANES ARE FLYING. WHICH OF THEM IS TURNING TO ITS LEFT?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("24. WHEN TWO FORCES ARE APPLIED ON P AND Q, FROM WHICH POINT WILL BE THE WOODEN ROD BREAK A, B OR C?","mch_",abcOptions,"B"));
        mechanicalQuestions.add(new Question("25. WHICH WEIGHT MUST BE HEAVIER TO SUPPORT THE 100 KG IN THE POSITION SHOWN, A OR B?","mch_",abOptions,"Equal"));
        mechanicalQuestions.add(new Question("26. WHICH BIRD WILL FEEL MORE COLD DURING WINTER A OR B?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("27. WHICH IS SURE TEST A ATTRACTION OR B REPULSION?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("28. WHICH BIRD WILL WEIGH MORE A OR B?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("29. THERE AR TWO CLOCKS WITH PENDULUMS A AND B, WHICH PENDULUM WILL RUN FASTER, A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("30. THERE ARE TWO NAILS TO BE PULLED OUT WHICH HAMMER WILL PUT OUT MORE EASILY, A OR B?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("31. THERE ARE TWO PULLEYS A AND B. WITH WHICH PULLEY IS IT EASIER TO PULL THE WEIGHT A OR B?","mch_",abOptions,"A"));
        mechanicalQuestions.add(new Question("32. WE HAVE TO LIGHT 4 LIGHT BULBS IN WHICH DIRECTION THE CURRENT IS PASSING FROM A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("33. WHICH LADDER IS STANDING IN A BETTER POSITION A OR B?","mch_",abOptions,"B"));
        mechanicalQuestions.add(new Question("34. WHICH CART IS EASIER TO PULL A OR B?","mch_",abOptions,"B"));
    }

}
