// Stand-in for ExpandTextView's Callback (yinjin; no published coordinates).
package com.yinjin.expandtextview;

public interface Callback {
    /** The text is shown whole with the collapse link. */
    void onExpand();

    /** The text is cut to maxLineCount lines with the expand link. */
    void onCollapse();

    /** The text fits in maxLineCount lines, so no link is shown. */
    void onLoss();

    void onExpandClick();

    void onCollapseClick();
}
