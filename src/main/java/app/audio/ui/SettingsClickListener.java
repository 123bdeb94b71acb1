package app.audio.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import s4.bc;

import voicerecorder.audio.sound.recorder.ui.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int action;

    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsActivity settingsActivity = this.activity;
                int i = SettingsActivity.companionInit;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");

                bc adManager = settingsActivity.adManager;
                String packageName = ((Activity) adManager.o).getPackageName();

                Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");

                Intent intent = new Intent();
                intent.addFlags(268435456);
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", Intrinsics.stringPlus("Check out the App at:\n https://play.google.com/store/apps/details?id=", packageName));
                intent.setType("text/plain");
                ((Activity) adManager.o).startActivity(intent);


                return;
            case 1:

                SettingsActivity settingsActivity2 = this.activity;
                int i2 = SettingsActivity.companionInit;
                Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");

                bc adManager2 = settingsActivity2.adManager;
                Objects.requireNonNull(adManager2);

                try {
                    ((Activity) adManager2.o).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=en_US&gl=US")));
                } catch (ActivityNotFoundException unused) {
                }


                return;

            case 2:
                SettingsActivity settingsActivity3 = this.activity;
                int i3 = SettingsActivity.companionInit;
                Intrinsics.checkNotNullParameter(settingsActivity3, "this$0");

                bc adManager3 = settingsActivity3.adManager;
                Uri parse = Uri.parse(Intrinsics.stringPlus("market://details?id=", ((Activity) adManager3.o).getPackageName()));
                Intrinsics.checkNotNullExpressionValue(parse, "parse(\"market://details?…\" + activity.packageName)");

                Intent intent2 = new Intent("android.intent.action.VIEW", parse);

                try {
                    ((Activity) adManager3.o).startActivity(intent2);
                } catch (ActivityNotFoundException unused2) {
                    Toast.makeText((Activity) adManager3.o, " unable to find market app", 1).show();
                }


                return;
            default:
                ComponentActivity settingsActivity4 = this.activity;
                int i4 = SettingsActivity.companionInit;
                Intrinsics.checkNotNullParameter(settingsActivity4, "this$0");
                settingsActivity4.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
