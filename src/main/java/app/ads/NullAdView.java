/*
 * Ad controller with no working ad behind it. Loading, showing, pausing and the view and request
 * setters are no-ops. State queries report not loading and not ready. Lookups return null or an
 * empty Bundle. Apart from storing the callback, its only behaviour is in onVersionError. That
 * method logs a warning that the required services are missing or out of date, then posts a
 * DispatchRunnable built from this controller, so the failure is reported asynchronously rather
 * than inside the caller.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import logging.AdLog;
import ads.overlay.DispatchRunnable;
import wrapper.ObjectHandle;

public final class NullAdView extends AdController {
    public AdCallback callback;

    @Override
    public final void destroy() {
    }

    @Override
    public final Bundle getExtras() {
        // A new empty Bundle is created on every call, so changes a caller makes to one never show
        // up in the next.
        return new Bundle();
    }

    @Override
    public final String getMediationId() {
        return null;
    }

    @Override
    public final VideoControl getVideoController() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onAttachView(ObjectHandle handle) {
    }

    @Override
    public final void onDetachView(ObjectHandle handle) {
    }

    @Override
    public final void onSetAdUnit(String str) {
    }

    @Override
    public final void onSetName(String str) {
    }

    @Override
    public final void onSetRequest(AdRequest config) {
    }

    @Override
    public final void onSetUrl(String str) {
    }

    @Override
    public final void onSetView(ObjectHandle handle) {
    }

    @Override
    public final void onShowView(ObjectHandle handle) {
    }

    @Override
    public final void onVersionError(LoadRequest request) {
        AdLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting to MainThread.handler defers the report. onVersionError returns before the
        // runnable reads the stored listener.
        MainThread.handler.post(new DispatchRunnable(this));
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void pauseAd() {
    }

    @Override
    public final void resumeAd() {
    }

    @Override
    public final void setCallback(AdCallback callback) {
        // This is the only setter that stores anything, and the field stays null until it is
        // called. It is also stored as the inherited listener, the field the DispatchRunnable
        // posted by onVersionError reads to report the failure.
        this.callback = callback;
        this.listener = callback;
    }

    @Override
    public final void setListener(AdEventListener listener) {
    }

    @Override
    public final void setMuted(boolean z) {
    }
}
