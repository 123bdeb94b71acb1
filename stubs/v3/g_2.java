// Stand-in for Play services' sign-in intent helper (obfuscated name): a(context, options) is the intent of the sign-in activity; field a its debug logger.
package v3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class g_2 {
    public static final Logger a = new Logger();

    public static Intent a(Context context, GoogleSignInOptions options) { return new Intent(context, SignInHubActivity.class); }

    public static final class Logger {
        public void a(String message) { Log.d("GoogleSignIn", message); }
    }
}
