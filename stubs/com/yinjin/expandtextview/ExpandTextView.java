// Stand-in for ExpandTextView (yinjin; no published coordinates): a TextView that cuts its text to maxLineCount lines behind an expand/collapse link.
package com.yinjin.expandtextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandTextView extends TextView {
    private int maxLineCount = 3;
    private String expandText = "展开", collapseText = "收起";
    private int expandTextColor = Color.BLUE, collapseTextColor = Color.BLUE;
    private CharSequence fullText = "";
    private boolean expanded;
    private Callback callback;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public String getExpandText() {
        return expandText;
    }

    public void setExpandText(String expandText) {
        this.expandText = expandText;
    }

    public String getCollapseText() {
        return collapseText;
    }

    public void setCollapseText(String collapseText) {
        this.collapseText = collapseText;
    }

    public void setExpandTextColor(int color) {
        expandTextColor = color;
    }

    public void setCollapseTextColor(int color) {
        collapseTextColor = color;
    }

    /** Shows text, whole (expanded) or cut; the lines are counted once the view has its width. */
    public void setText(CharSequence text, boolean expanded, Callback callback) {
        this.fullText = text;
        this.expanded = expanded;
        this.callback = callback;
        if (getWidth() > 0) render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null && w != oldw) post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || callback == null) return;
        if (lineCount(fullText, width) <= maxLineCount) {
            setText(fullText);
            callback.onLoss();
        } else if (expanded) {
            setText(withLink(fullText, " ", collapseText, collapseTextColor, false));
            callback.onExpand();
        } else {
            // Drop characters from the end until the cut text, "…" and the link fit in maxLineCount lines.
            int end = layout(fullText, width).getLineEnd(maxLineCount - 1);
            CharSequence cut;
            do {
                cut = withLink(fullText.subSequence(0, end), "… ", expandText, expandTextColor, true);
            } while (lineCount(cut, width) > maxLineCount && --end > 0);
            setText(cut);
            callback.onCollapse();
        }
    }

    private CharSequence withLink(CharSequence text, String prefix, String link, int color, boolean expand) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(prefix);
        int start = builder.length();
        builder.append(link);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (expand) callback.onExpandClick();
                else callback.onCollapseClick();
                expanded = expand;
                render();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private Layout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
    }

    private int lineCount(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }
}
