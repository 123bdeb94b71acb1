/*
 * Rebuilds an overlay info parcel from a Parcel written as a sequence of tagged fields.
 * createFromParcel first reads a header that gives the position where the object's data ends. It
 * then reads one field header per field, dispatches on the field id to the matching typed reader,
 * and checks the final position. All values then go to the parcel's constructor in a fixed order.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.VersionInfo;

import parcel.ParcelReader;

import services.OverlayOptions;

public final class OverlayInfoCreator
    implements
    Parcelable.Creator
{
    @Override
    public final
    Object[] newArray(int size) {
        // Returns a typed array, so callers get AdOverlayInfoParcel[] rather than Object[].
        return new AdOverlayInfoParcel[size];
    }

    @Override
    public final
    Object createFromParcel( Parcel parcel ) {
        // readHeader yields the position where this object's data ends, and the loop below stops
        // there.
        int    end = ParcelReader.readHeader(parcel);

        // Fields that are absent from the parcel keep these defaults: false, 0 or null.
        boolean customClose      = false;
        int     orientation      = 0;
        int     overlayType      = 0;

        AdLauncherIntentInfo launchInfo = null;
        IBinder clickHandler     = null;
        IBinder overlayListener  = null;
        IBinder contextProvider  = null;
        IBinder eventListener    = null;
        String  baseUrl          = null;
        String  html             = null;
        IBinder launchListener   = null;
        String  url              = null;
        VersionInfo versionInfo  = null;
        String  debugSignals     = null;
        OverlayOptions options   = null;
        IBinder metadataListener = null;
        String  debugMessage     = null;
        IBinder reporter         = null;
        IBinder tracker          = null;
        IBinder monitor          = null;
        IBinder callback         = null;
        String  requestId        = null;

        while ( parcel.dataPosition() < end ) {

           int    header = parcel.readInt();
            // The low 16 bits of each header carry the field id; for example, a header whose low
            // 16 bits are 12 is read into overlayType.
            switch (65535 &    header)
            {
            // If an id appears twice, the later value overwrites the earlier one.
            case  2 : launchInfo       = ParcelReader.readParcelable(parcel, header, AdLauncherIntentInfo.CREATOR); break;
            case  3 : clickHandler     = ParcelReader.readBinder(parcel,  header); break;
            case  4 : overlayListener  = ParcelReader.readBinder(parcel,  header); break;
            case  5 : contextProvider  = ParcelReader.readBinder(parcel,  header); break;
            case  6 : eventListener    = ParcelReader.readBinder(parcel,  header); break;
            case  7 : baseUrl          = ParcelReader.readString(parcel,  header); break;
            case  8 : customClose      = ParcelReader.readBoolean(parcel, header); break;
            case  9 : html             = ParcelReader.readString(parcel,  header); break;
            case 10 : launchListener   = ParcelReader.readBinder(parcel,  header); break;
            case 11 : orientation      = ParcelReader.readInt(parcel,     header); break;
            case 12 : overlayType      = ParcelReader.readInt(parcel,     header); break;
            case 13 : url              = ParcelReader.readString(parcel,  header); break;
            case 14 : versionInfo      = ParcelReader.readParcelable(parcel, header, VersionInfo.CREATOR); break;
            // Id 15 has no case here, so like any unknown id it falls through to skipField.
            case 16 : debugSignals     = ParcelReader.readString(parcel,  header); break;
            case 17 : options          = ParcelReader.readParcelable(parcel, header, OverlayOptions.CREATOR); break;
            case 18 : metadataListener = ParcelReader.readBinder(parcel,  header); break;
            case 19 : debugMessage     = ParcelReader.readString(parcel,  header); break;
            case 20 : reporter         = ParcelReader.readBinder(parcel,  header); break;
            case 21 : tracker          = ParcelReader.readBinder(parcel,  header); break;
            case 22 : monitor          = ParcelReader.readBinder(parcel,  header); break;
            case 23 : callback         = ParcelReader.readBinder(parcel,  header); break;
            case 24 : requestId        = ParcelReader.readString(parcel,  header); break;
            // Unknown ids are skipped rather than rejected, so parsing continues with the next
            // field.
            default : ParcelReader.skipField(parcel, header);
            }
        }
        // The final position is checked against end after the loop.
        ParcelReader.checkEnd(parcel, end);
        // Argument order must match the constructor's parameter order; swapping two values of the
        // same type, such as two binders, still compiles but mixes them up.
        return new AdOverlayInfoParcel
            (
                launchInfo, clickHandler, overlayListener, contextProvider, eventListener, baseUrl, customClose, html,
                launchListener, orientation, overlayType, url, versionInfo, debugSignals, options,
                metadataListener, debugMessage, reporter, tracker, monitor, callback, requestId
            );
    }
}
