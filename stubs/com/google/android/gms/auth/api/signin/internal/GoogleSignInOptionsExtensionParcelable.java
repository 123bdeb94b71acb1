// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable: a type only.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {}
