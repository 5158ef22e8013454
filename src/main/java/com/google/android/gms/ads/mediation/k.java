/*
 * Public fields with no logic: o starts as an empty Bundle, other references including the boxed
 * Double g start null, booleans start false, and a(View) is an empty hook.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.ds;

import java.util.List;

@ds
public class k {
    public String a;
    public List<com.google.android.gms.ads.b.c.b> b;
    public String c;
    public com.google.android.gms.ads.b.c.b d;
    public String e;
    public String f_3;
    public Double g;
    public String h;
    public String i;
    public com.google.android.gms.ads.j j;
    public boolean k;
    public View l;
    public View m;
    public Object n;
    public boolean p;
    public boolean q;
    public Bundle o = new Bundle();

    public void a(View view) {
    }
}
