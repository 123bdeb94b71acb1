// Stand-in for the Mobile Ads factory that turns an ad request into its parcel (AdRequestParcel).
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RequestParcels {
    public static AdRequestParcel fromRequest(Context context, AdRequest request) { return new AdRequestParcel(); }
}
