/*
 * One click listener for the settings screen, with action choosing the work. 0 shares a store link
 * to this app as plain text, 1 opens the developer's store page, 2 opens the app's page in a
 * market app, and any other value goes back through the back-pressed dispatcher. Every outside
 * activity is started from the ad manager's activity, not from the settings activity itself.
 */
package app.audio.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import adhelper.AdManager;

import voicerecorder.audio.sound.recorder.ui.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                AdManager adManager = activity.adManager;
                String packageName = adManager.activity.getPackageName();

                Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");

                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_SEND);
                // The package name is appended to the store link, so the shared text points at
                // this installed package's own listing.
                intent.putExtra(Intent.EXTRA_TEXT, Intrinsics.stringPlus("Check out the App at:\n https://play.google.com/store/apps/details?id=", packageName));
                intent.setType("text/plain");
                adManager.activity.startActivity(intent);


                return;
            case 1:

                Intrinsics.checkNotNullParameter(activity, "this$0");

                AdManager adManager2 = activity.adManager;
                Objects.requireNonNull(adManager2);

                // With no app able to show the page, the ActivityNotFoundException is swallowed
                // and the click has no visible effect.
                try {
                    adManager2.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=en_US&gl=US")));
                } catch (ActivityNotFoundException unused) {
                }


                return;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                AdManager adManager3 = activity.adManager;
                // The market scheme needs a store app; without one, the catch below shows a long
                // toast instead of letting the exception escape.
                Uri marketUri = Uri.parse(Intrinsics.stringPlus("market://details?id=", adManager3.activity.getPackageName()));
                Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?…\" + activity.packageName)");

                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

                try {
                    adManager3.activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException unused2) {
                    Toast.makeText(adManager3.activity, " unable to find market app", Toast.LENGTH_LONG).show();
                }


                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going back through the dispatcher gives any enabled back callbacks the event
                // before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
