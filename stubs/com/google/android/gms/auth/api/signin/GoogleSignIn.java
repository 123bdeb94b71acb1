// Stand-in for Play services' GoogleSignIn: reads the signed-in account back from the sign-in activity's result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String EXTRA_EMAIL = "googleSignInAccount.email";

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Task<GoogleSignInAccount> task = new Task<>();
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        // 12501 is the sign-in status "cancelled": no result came back.
        if (email == null) task.trySetException(new ApiException(new Status(12501, null)));
        else task.trySetResult(new GoogleSignInAccount(email));
        return task;
    }
}
