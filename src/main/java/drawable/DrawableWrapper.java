/*
 * Wraps one Drawable and passes nearly every drawing, sizing, state, tint and configuration call
 * straight through to it, so the wrapper looks and measures like the drawable it holds. It also
 * registers itself as that drawable's callback and turns the inner drawable's invalidate and
 * schedule requests into its own invalidateSelf, scheduleSelf and unscheduleSelf calls, so they
 * reach whatever callback is set on the wrapper. Bounds and level changes made on the wrapper
 * reach the inner drawable through the onBoundsChange and onLevelChange hooks rather than by
 * direct forwarding.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * The wrapped drawable, read by the forwarding methods below.
     */
    public Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        super();
        this.drawable = drawable;
        if (drawable != null) {
            // Registering as the callback routes the inner drawable's redraw and animation
            // requests back through this wrapper; with a null drawable no callback is set.
            drawable.setCallback(this);
        }
    }

    @Override
    public boolean isAutoMirrored() {
        return this.drawable.isAutoMirrored();
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        this.drawable.setAutoMirrored(mirrored);
    }

    @Override
    public void setHotspot(float x, float y) {
        this.drawable.setHotspot(x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        this.drawable.setHotspotBounds(left, top, right, bottom);
    }

    @Override
    public void setTint(int tintColor) {
        this.drawable.setTint(tintColor);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        this.drawable.setTintList(colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.drawable.setTintMode(mode);
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        // Returns the inner drawable's current drawable, not the wrapper, so callers reach the
        // drawable actually being shown.
        return this.drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect rect) {
        // The inner drawable writes its padding into rect and returns whether any padding exists.
        return this.drawable.getPadding(rect);
    }

    @Override
    public int[] getState() {
        return this.drawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The argument is ignored: any invalidation from the wrapped drawable is reported as an
        // invalidation of the wrapper.
        this.invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // Drawable.setBounds calls this hook when the wrapper's bounds change, and copying the
        // rect keeps the inner drawable drawing over the same area.
        this.drawable.setBounds(rect);
    }

    @Override
    public boolean onLevelChange(int level) {
        // Called from Drawable.setLevel; returning the inner drawable's result tells setLevel
        // whether a redraw is needed.
        return this.drawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        this.scheduleSelf(runnable, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override
    public boolean setState(int[] stateSet) {
        // State goes only to the inner drawable and getState reads it back from there, so the
        // wrapper keeps no state set of its own.
        return this.drawable.setState(stateSet);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.drawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.unscheduleSelf(runnable);
    }
}
