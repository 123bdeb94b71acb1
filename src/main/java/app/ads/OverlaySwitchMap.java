/*
 * Static table filled once when the class loads. Each index is an overlay constant's ordinal, and
 * each value is a case number from 1 to 4.
 */
package app.ads;

// Maps overlay enum ordinals to the case labels of a switch over that enum.
public final class OverlaySwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$ads$internal$overlay$a_2 = new int[com.google.android.gms.ads.internal.overlay.a_2.values().length];

    static {
        // Each write sits in its own try, so an error skips only that entry. For example, ordinal
        // 2 maps to case 1 and ordinal 0 to case 2; unset entries stay 0.
        try {
            $SwitchMap$com$google$android$gms$ads$internal$overlay$a_2[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$ads$internal$overlay$a_2[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$ads$internal$overlay$a_2[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$ads$internal$overlay$a_2[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
