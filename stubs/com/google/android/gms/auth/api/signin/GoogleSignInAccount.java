// Stand-in for Play services' GoogleSignInAccount: getEmail() is the account's email.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    public GoogleSignInAccount(String email) { this.email = email; }

    public String getEmail() { return email; }
}
