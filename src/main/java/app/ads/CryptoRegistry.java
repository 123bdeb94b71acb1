/*
 * Runs its registrations once, when the class loads: it obtains the object exposed as registry,
 * then registers primitives and two key managers in order. A GeneralSecurityException from any
 * step becomes ExceptionInInitializerError, so the class fails to load.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class CryptoRegistry {

    @Deprecated
    public static final com.google.android.gms.internal.ads.y8_2 registry;

    static {
        new com.google.android.gms.internal.ads.t5_2();
        new com.google.android.gms.internal.ads.s5_2();
        registry = com.google.android.gms.internal.ads.y8_2.z();
        int i = com.google.android.gms.internal.ads.y8_2.n;
        try {
            PrimitiveRegistration.register();
            com.google.android.gms.internal.ads.v4_2.h(new com.google.android.gms.internal.ads.s5_2(),
                    new com.google.android.gms.internal.ads.t5_2());
            com.google.android.gms.internal.ads.v4_2.g(new PrimaryKeyManager());
            com.google.android.gms.internal.ads.v4_2.g(new SecondaryKeyManager());
        } catch (GeneralSecurityException e) {
            // Rethrowing as an initializer error keeps the class from loading with registrations
            // only half done.
            throw new ExceptionInInitializerError(e);
        }
    }

}
