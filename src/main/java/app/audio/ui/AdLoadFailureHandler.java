package app.audio.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import kotlin.jvm.internal.Intrinsics;


public final class AdLoadFailureHandler extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    }
}
