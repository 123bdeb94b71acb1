// Stand-in for GoogleSignInClient's switch map (obfuscated name): sign-in mode 1..4 -> branch (1 fallback, 2 sign-in activity, 3 none).
package com.google.android.gms.auth.api.signin;

public class b_2 {
    public static final int[] a = {3, 3, 1, 2};
}
