// Stand-in for Play services' GoogleSignInClient: signInMode is the resolved sign-in implementation, 1 until resolved.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApi;

public class GoogleSignInClient extends GoogleApi {
    public static int signInMode = 1;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) { super(activity, options); }
}
