// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package parcels;

import android.os.Bundle;
import android.os.Parcel;

// Same static reader API as parcel.ParcelReader, plus readBundle.
public class ParcelReader extends parcel.ParcelReader {
    public static Bundle readBundle(Parcel in, int header) { return null; }
}
