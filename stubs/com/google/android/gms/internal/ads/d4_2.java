// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.internal.ads;

import app.ads.AdFuture;
import app.ads.SettableResult;
import java.util.concurrent.Executor;

public class d4_2 {
    public static AdFuture<Object> q(Object value) { SettableResult<Object> r = new SettableResult<>(); r.set(value); return r; }
    public static AdFuture<?> t(AdFuture<?> input, x3_2 function, Executor executor) { return input; }
    public static AdFuture<?> u(AdFuture<?> input, Class<? extends Throwable> type, x3_2 fallback, Executor executor) { return input; }
}
