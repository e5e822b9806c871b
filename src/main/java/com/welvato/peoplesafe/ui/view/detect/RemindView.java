/*
 * A compound view that inflates detect_remind_view into itself and shows a logo beside a line of
 * text. The two-argument constructor chains to the three-argument one, which inflates the layout
 * and finds both views. Only after that does it read the RemindView styleable: index 0 becomes the
 * logo, falling back to dangers_rectification_remind, and index 1 becomes the text, falling back
 * to "...".
 */
package com.welvato.peoplesafe.ui.view.detect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;

public class RemindView extends LinearLayout {

    private ImageView mIvLogo;
    private TextView mTvText;

    public RemindView(Context context) {
        this(context, null);
    }

    public RemindView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // This runs after this(...) has inflated the layout, so mIvLogo and mTvText are already
        // set. The one-argument constructor also lands here, with null attrs, and gets both
        // fallbacks.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RemindView);
        Drawable drawable = ta.getDrawable(0);
        mIvLogo.setImageDrawable(drawable == null ? getResources().getDrawable(R.drawable.dangers_rectification_remind) : drawable);
        CharSequence text = ta.getText(1);
        mTvText.setText(text == null ? "..." : text);
        ta.recycle();
    }

    /**
     * When called directly, this skips the styleable reading, so the logo and text keep whatever
     * the layout file sets.
     */
    public RemindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.detect_remind_view, this, true);
        mIvLogo = (ImageView) inflate.findViewById(R.id.iv_logo);
        mTvText = (TextView) inflate.findViewById(R.id.tv_text);
    }

    public void setText(String text) {
        mTvText.setText(text);
    }

    public void setLogo(Drawable resId) {
        mIvLogo.setImageDrawable(resId);
    }
}
