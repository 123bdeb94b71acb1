// Stand-in for the Google API client's GoogleAccountCredential: the context and the selected account name (the scope is not needed by the local drive).
package auth;

import android.content.Context;

public class AccountCredential {
    public final Context context;
    public String accountName;

    public AccountCredential(Context context, String scope) { this.context = context; }
}
