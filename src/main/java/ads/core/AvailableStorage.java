/*
 * Reports free space in the app's data directory for API 18 and up, but only when the disk-space
 * reporting flag is on, together with a fixed device-type value.
 */
package ads.core;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

import app.ads.AdFlags;
import app.ads.AdsRegistry;
import app.ads.Flag;

@TargetApi(18)
public class AvailableStorage extends ExtendedWebViewCompat {
	@Override
	public final long getAvailableDiskBytes() {
		Flag<Boolean> key = AdFlags.diskSpaceReportingEnabled;
		AdsRegistry helper = AdsRegistry.instance;
		if (!helper.flags.get(key).booleanValue()) {
			// A disabled flag yields -1, which no real measurement can produce, because the size
			// is a non-negative quotient.
			return -1L;
		}
		// StatFs gives bytes, and dividing by 1024 gives whole KiB. For example, 3,147,000 bytes
		// becomes 3073, with the remainder dropped.
		return new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes() / 1024;
	}

	@Override
	public final int getDeviceType() {
		return 14;
	}
}
