/*
 * Reports precache progress for a media source as an onPrecacheEvent on its owning view. The
 * fields are fixed at construction, so the task carries a snapshot of the progress. When run, it
 * converts the numbers to decimal strings, as every map value is a string, and it always reports
 * cacheReady as "0".
 */
package app.ads;

import java.util.HashMap;

public final class PrecacheProgressTask implements Runnable {
    public final String cachedSrc;

    public final int loadedBytes;

    public final MediaCacheView owner;

    public final String src;

    public final int totalBytes;

    public PrecacheProgressTask(MediaCacheView webview, String str, String str2, int y, int y1) {
        this.owner = webview;
        this.src = str;
        this.cachedSrc = str2;
        this.loadedBytes = y;
        this.totalBytes = y1;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheProgress");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        hashMap.put("bytesLoaded", Integer.toString(this.loadedBytes));
        hashMap.put("totalBytes", Integer.toString(this.totalBytes));
        hashMap.put("cacheReady", "0");
        MediaCacheView.dispatchEvent(this.owner, "onPrecacheEvent", hashMap);
    }
}
