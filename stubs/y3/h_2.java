// Stand-in for Play services' ResolvableApiException (obfuscated name).
package y3;

import com.google.android.gms.common.api.Status;

public class h_2 extends b_2 {
    public h_2(Status status) { super(status); }
}
