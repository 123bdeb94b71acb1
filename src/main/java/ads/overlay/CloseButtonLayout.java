/*
 * Builds a frame that holds a single image close button. Its padding and size come from dp values
 * in a CloseButtonSize, converted to pixels for the current display. The layout is the click
 * listener for both the frame and the button, so a tap on either one reaches the same
 * CloseListener.
 */
package ads.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import ads.DisplayUtil;
import ads.Registry;

public final class CloseButtonLayout
    extends FrameLayout
    implements View.OnClickListener
{
    public final ImageButton closeButton;
    public final CloseListener listener;

    @Override
    public final void onClick(View paramView) {
        // With a null listener the click is dropped without any effect.
        if (null != this.listener) this.listener.onCloseClicked();
    }

    public CloseButtonLayout( Context ctx, CloseButtonSize sizes, CloseListener listener ) {
        super(ctx);

        this.listener = listener;
        // Because the frame is registered as well as the button, taps in the area around the
        // button also count as a close.
        setOnClickListener(this);
        closeButton = new ImageButton(ctx);
        closeButton.setImageResource(
            android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);
        DisplayUtil dm = Registry.instance.displayUtil;
        int left =
            DisplayUtil.dpToPx(
                ctx.getResources().getDisplayMetrics(), sizes.paddingLeft);

        DisplayUtil dm1 = Registry.instance.displayUtil;
        // Top padding is always zero, which is why the height below adds only the bottom padding.
        int top =
            DisplayUtil.dpToPx(
                ctx.getResources().getDisplayMetrics(), 0);

        DisplayUtil dm2 = Registry.instance.displayUtil;
        int right =
            DisplayUtil.dpToPx(
                ctx.getResources().getDisplayMetrics(), sizes.paddingRight);

        DisplayUtil dm3 = Registry.instance.displayUtil;
        int bottom =
            DisplayUtil.dpToPx(
                ctx.getResources().getDisplayMetrics(),
                sizes.paddingBottom);
        closeButton
        .setPadding(left, top, right, bottom);
        closeButton
        .setContentDescription("Interstitial close button");
        DisplayUtil dm4 = Registry.instance.displayUtil;
        // Width covers the icon plus both side paddings; for example size 32 with paddings 8 and 8
        // gives 48 dp before conversion.
        int width =
            DisplayUtil.dpToPx(
                ctx.getResources().getDisplayMetrics(),
                (
                    sizes.size + sizes.paddingLeft
                ) + sizes.paddingRight);

        DisplayUtil dm5 = Registry.instance.displayUtil;
        int height =
            DisplayUtil.dpToPx(
                ctx.getResources().getDisplayMetrics(),
                (
                    sizes.size
                 +  sizes.
                    paddingBottom
                ));
        // The third argument is the gravity of the button inside the frame.
        FrameLayout.LayoutParams lp =
            new FrameLayout.LayoutParams(width, height, 17);
        addView(closeButton, lp);
    }
}
