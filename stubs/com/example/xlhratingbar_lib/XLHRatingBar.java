// Stand-in for the XLHRatingBar library module (no published coordinates): a whole-star RatingBar that keeps and shows its count.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class XLHRatingBar extends RatingBar {
    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(1f);
    }

    public void setCountSelected(int count) {
        setRating(count);
    }

    public int getCountSelected() {
        return Math.round(getRating());
    }
}
