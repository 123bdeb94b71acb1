// Stand-in for Play services' GoogleSignInClient (obfuscated name): i is the resolved sign-in mode, 1 until resolved.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public class a_2 extends y3.d_2 {
    public static int i = 1;

    public a_2(Activity activity, GoogleSignInOptions options) { super(activity, options); }
}
