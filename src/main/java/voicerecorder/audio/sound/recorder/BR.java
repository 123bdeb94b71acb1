/*
 * Variable ids for data binding; _all, at zero, stands for every variable when changes are
 * notified.
 */
package voicerecorder.audio.sound.recorder;

/** Ids of the data-binding variables (the layouts' only variable is card_voice_recorder's item). */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
