// Stand-in for Play services' GoogleSignInOptions: the fields, statics and 10-argument constructor that the inlined Builder code uses.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope y = new Scope("email");
    public static final Scope z = new Scope("openid");
    public static final Scope A = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope B = new Scope("https://www.googleapis.com/auth/games");
    // DEFAULT_SIGN_IN: the profile scope, no account, no extra requests.
    public static final GoogleSignInOptions C = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> o;
    public final Account p;
    public final boolean q, r, s;
    public final String t, u;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> v;
    public final String w;

    /**
     * The version argument is dropped in this stub, unlike Play services, which keeps it.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        o = scopes;
        p = account;
        q = idTokenRequested;
        r = serverAuthCodeRequested;
        s = forceCodeForRefreshToken;
        t = serverClientId;
        u = hostedDomain;
        v = new ArrayList<>(extensions.values());
        w = logSessionId;
    }

    /**
     * Keys each extension by its position in the list (0, 1, 2, ...), not by its extension type as
     * Play services does, and a null list throws here instead of giving an empty map.
     */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> G(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> byIndex = new HashMap<>();
        for (GoogleSignInOptionsExtensionParcelable extension : extensions) byIndex.put(byIndex.size(), extension);
        return byIndex;
    }
}
