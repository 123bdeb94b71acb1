// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package wrapper;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {}
