// Stand-in for Play services' ApiException (obfuscated name): its message is the status code.
package y3;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public b_2(Status status) { super(String.valueOf(status.statusCode)); }
}
