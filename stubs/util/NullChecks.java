// Stand-in for Kotlin's Intrinsics under a helper name: the members are app.ads.h20's.
package util;

public final class NullChecks extends app.ads.h20 {
}
