/*
 * Base of a compatibility layer for web-view setup, resource responses and device queries such as
 * network type, disk space and font scale. Almost every method throws NullPointerException through
 * throw null, so callers get a result only from subclasses that override it. The exceptions are
 * getNetworkType, which returns the unknown value; the activity hook and the constructor, which do
 * nothing; and isSystemProcess, which works on its own from the process uid.
 */
package ads.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.pb;

import java.io.InputStream;
import java.util.Map;

import app.ads.AdWebView;
import app.ads.AdWebViewClient;
import compat.CompatToken;

@TargetApi(16)
public class WebViewCompat {

	// uid 0 is root, uid 1000 is the system user
	public static boolean isSystemProcess() {
		// myUid returns the calling process's uid, so only a process running under one of these
		// two uids gets true.
		final int uid = android.os.Process.myUid();
		return uid == 0 || uid == 1000;
	}

	public WebViewCompat(CompatToken context) {
	}

	public void onHostActivity(Activity activity) {
	}

	public CookieManager getCookieManager(Context context) {
		// Like the other placeholders below, this throws NullPointerException, so a subclass must
		// override it before anything calls it.
		throw null;
	}

	public WebResourceResponse createResponse(String mimeType, String encoding, int status, String reason, Map<String, String> headers, InputStream inputStream) {
		throw null;
	}

	public AdWebViewClient createWebResource(AdWebView request, pb bridge, boolean isMainFrame) {
		throw null;
	}

	public void initWebView(Context context) {
		throw null;
	}

	public String getAppName(Context context) {
		throw null;
	}

	public cd getNetworkType(Context context, TelephonyManager connectivityService) {
		// Returns the unknown network type whatever the context or telephony manager, so it is
		// safe to call without an override.
		return cd.ENUM_UNKNOWN;
	}

	public int getDeviceType() {
		throw null;
	}

	public ViewGroup.LayoutParams getLayoutParams() {
		throw null;
	}

	public boolean handleConfigChange(Activity activity, Configuration config) {
		throw null;
	}

	public int getApiLevel() {
		throw null;
	}

	public boolean isViewVisible(View view) {
		throw null;
	}

	public boolean configureSettings(Context context, WebSettings settings) {
		throw null;
	}

	public int getSettingsValue(ContentResolver contentResolver) {
		throw null;
	}

	public Drawable createDrawable(Context context, Bitmap icon, boolean shouldScale, float factor) {
		throw null;
	}

	public int getFontScale(ContentResolver contentResolver) {
		throw null;
	}

	public long getAvailableDiskBytes() {
		throw null;
	}
}
