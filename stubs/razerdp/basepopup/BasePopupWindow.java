// Stand-in for BasePopup 2.x's BasePopupWindow (razerdp; 2.x not served by Maven Central): the content is shown in a PopupWindow.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Wraps the subclass's content view in a focusable, outside-touchable PopupWindow sized from that
 * view's layout params, and shows it below an anchor or, with TOP gravity, centred above it.
 * Showing dims the window behind at a fixed 0.5 whenever the background is non-null, though the
 * drawable itself is never drawn, then plays the subclass's show animation. Dismiss plays the
 * dismiss animation, holds its last frame and closes the window after its duration, and the
 * dismissing flag ignores repeat calls until the next show.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    /** The mask behind the popup; null shows none. */
    private Drawable background = new ColorDrawable(0x80000000);
    private int popupGravity = Gravity.NO_GRAVITY;
    private boolean dismissing;

    /** Creates the content at once (onCreateContentView, then onViewCreated), so subclasses can use its views right after construction. */
    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        popupWindow = new PopupWindow(contentView,
                params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        onViewCreated(contentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates the layout keeping its root's layout size, which becomes the popup's size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** Slides by fractions of the content's own height, e.g. -1 to 0 drops it in from above. */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    /** Shows below the anchor, or above it (centred) when the popup gravity is TOP. */
    public void showPopupWindow(View anchorView) {
        if (popupWindow.isShowing()) return;
        dismissing = false;
        if (popupGravity == Gravity.TOP) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(anchorView, (anchorView.getWidth() - contentView.getMeasuredWidth()) / 2,
                    -(anchorView.getHeight() + contentView.getMeasuredHeight()));
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
        if (background != null) dimBehind();
        Animation animation = onCreateShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
    }

    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) return;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        // Keep the last frame and close the window when the animation has run its course.
        animation.setFillAfter(true);
        contentView.postDelayed(popupWindow::dismiss, animation.getDuration());
        contentView.startAnimation(animation);
    }

    private void dimBehind() {
        View root = popupWindow.getContentView().getRootView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** Whether the popup is kept inside the screen. */
    public boolean isClipChildren() {
        return popupWindow.isClippingEnabled();
    }

    public boolean getClipChildren() {
        return isClipChildren();
    }

    public void setClipChildren(boolean clipChildren) {
        popupWindow.setClippingEnabled(clipChildren);
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public void setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
