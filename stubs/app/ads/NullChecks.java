// Stand-in for Kotlin's Intrinsics under a helper name: the members are app.ads.h20's.
package app.ads;

public final class NullChecks extends h20 {
}
