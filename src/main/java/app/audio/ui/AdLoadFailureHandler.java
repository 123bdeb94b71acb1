package app.audio.ui;

import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

import adsdk.AdEventListener;

public final class AdLoadFailureHandler extends AdEventListener {
    @Override
    public void onLoadFailed(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    }
}
