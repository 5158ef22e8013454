/*
 * Declares eight callbacks; a takes a b and a_ an int code.
 */
package com.google.android.gms.ads.reward;

public interface d {
    void a(b reward);

    void a_(int code);

    void d();

    void e();

    void f();

    void v_();

    void w_();

    void x_();
}
