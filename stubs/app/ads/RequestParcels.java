// Stand-in for the Mobile Ads factory that turns an ad request into its parcel (AdRequestParcel).
package app.ads;

import android.content.Context;

public class RequestParcels {
    public static AdRequestParcel fromRequest(Context context, RequestConfig request) { return new AdRequestParcel(); }
}
