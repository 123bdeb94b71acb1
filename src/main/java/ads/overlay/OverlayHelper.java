/*
 * Bundles several small helpers in one class, with the mode field picking the behavior where it
 * matters. The helpers open an ad overlay, copy a byte range, pass JSONObjects through unchanged,
 * and create JCA key factories or key pair generators. openOverlay is static and does one of two
 * things: it passes the click to a launcher, or it starts an activity with the overlay info in the
 * intent.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import ads.EngineProvider;
import ads.JsonDecoder;
import ads.JsonEncoder;
import ads.JsonSchema;
import ads.SecurityEngine;

import org.json.JSONObject;

import crypto.ByteRangeCopier;

import services.AdServices;

public class OverlayHelper implements SecurityEngine, EngineProvider, JsonEncoder, JsonDecoder, ByteRangeCopier {
    public int mode;

    public OverlayHelper ( int mode ) {
        this.mode = mode;
    }

    public OverlayHelper( JsonSchema schema ) {
        // The schema is not stored; this constructor fixes mode 4, which getInstance treats as the
        // key pair generator case.
        this.mode = 4;
    }

    // overlay type 4 without field p is handed to the launcher; everything else opens AdActivity
    public static void openOverlay(
        Context context, AdOverlayInfoParcel adOverlayInfo, boolean paramBoolean )
    {
        if (adOverlayInfo.x == 4 && adOverlayInfo.p == null)
        {
            // A null o is skipped; otherwise handleClick runs before the launch.
            if (adOverlayInfo.o != null) {
                adOverlayInfo.o.handleClick();
            }
            Object overlay = AdServices.instance.overlayLauncher;
            // The launch uses q's context instead of the caller's when n.useOverlayContext is set.
            context =
                ( adOverlayInfo.n.useOverlayContext ) ? 
                    adOverlayInfo.q.getContext() :
                    context;
            AdLauncher.launch(
                context, adOverlayInfo.n, adOverlayInfo.v, adOverlayInfo.n.intentExtras);
        } else {
            Intent intent =
                new Intent();
            intent.setClassName(
                context, "com.google.android.gms.ads.AdActivity");
            intent.putExtra(
                "com.google.android.gms.ads.internal.overlay.useClientJar",
                adOverlayInfo.z.useClientJar);
            intent.putExtra("shouldCallOnOverlayOpened", paramBoolean);
            // The parcel goes inside a one-entry Bundle, which is then stored in the intent under
            // the same key.
            Bundle bundle =
                 new Bundle(1);
            bundle.putParcelable(
                "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                adOverlayInfo);
            intent.putExtra(
                "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                bundle);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if ( !( context instanceof Activity ) ) intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK);
            AdServices.instance.uiUtils.startActivity(
                context, intent);
        }
    }

    @Override public byte[] copyRange( byte[] source, int p2, int len ) {
        // Returns a new array of len bytes starting at p2; for example, a source of length 10 with
        // p2 3 and len 4 gives bytes 3 to 6, and a range past the end throws.
        byte[] dest = new byte[len];
        System.arraycopy(source, p2, dest, 0, len);
        return dest;
    }

    /**
     * Both directions return the object unchanged; toJson throws ClassCastException for anything
     * but a JSONObject.
     */
    @Override public JSONObject toJson(Object v) { return (JSONObject) v; }
    @Override public Object fromJson(JSONObject v) { return v; }

    // mode 3 creates a KeyFactory, any other mode a KeyPairGenerator
    @Override
    public Object getInstance( String paramString, Provider paramProvider )
        throws NoSuchAlgorithmException
    {
        switch (mode) {
        case 3:
            // A null provider uses the default provider lookup; NoSuchAlgorithmException surfaces
            // when no provider supports the algorithm.
            if ( paramProvider == null ) { return KeyFactory.getInstance(paramString); }
            return                             KeyFactory.getInstance(paramString, paramProvider);
        default:
            if ( paramProvider == null ) { return KeyPairGenerator.getInstance(paramString); }
            return                             KeyPairGenerator.getInstance(paramString, paramProvider);
        }
    }
}
