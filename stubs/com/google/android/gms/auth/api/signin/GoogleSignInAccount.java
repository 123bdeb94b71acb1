// Stand-in for Play services' GoogleSignInAccount: field q is the email.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String q;

    public GoogleSignInAccount(String email) { q = email; }
}
