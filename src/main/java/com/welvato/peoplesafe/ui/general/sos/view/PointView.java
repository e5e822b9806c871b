/*
 * Shows a horizontal strip of node names and reports which name the user touches. onSizeChanged
 * splits half the view's width into equal cells, one per node. onDraw lays the names along those
 * cells, and onTouchEvent maps the touch x back to a cell index and passes that node's name and
 * index to the listener. lastIndex is shared by touch handling and drawing: it picks the
 * highlighted name and stops repeat callbacks for the same cell.
 */
package com.welvato.peoplesafe.ui.general.sos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvato.peoplesafe.bean.general.sos.Path;
import com.welvato.peoplesafe.utils.DeviceUtils;

import java.util.ArrayList;

public class PointView extends View {

    /**
     * A value of -1 means no cell is selected; it is reset when the finger lifts.
     */
    private int lastIndex = -1;
    /**
     * Background tint while a finger is down, a faint black over the strip.
     */
    private int mid_transparent = 0x11000000;
    private int transparent = 0x00000000;
    /**
     * Width of one node's cell in pixels, valid only after onSizeChanged has run.
     */
    private float cellWidth;
    private int height;
    private Paint paint;
    private ArrayList<Path.ReturnObjectBean.PathNode> nodeList;

    private OnTouchLetterListener listener;

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointView(Context context, ArrayList<Path.ReturnObjectBean.PathNode> nodeList) {
        super(context);
        this.nodeList = nodeList;
        init();
    }

    private void init(){
        float dim = DeviceUtils.getDensity(getContext());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is 15 scaled by screen density, so names keep the same physical size across
        // screens.
        paint.setTextSize(15 * dim);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {// 当前view被赋予尺寸的时候调用
        super.onSizeChanged(w, h, oldw, oldh);
        height = this.getMeasuredHeight();// 拿到当前view的高度
        // A width of 600 with 3 nodes gives 600 * 0.5 / 3 = 100 pixels per cell, so the cells span
        // the left half of the view.
        cellWidth = this.getMeasuredWidth() * 0.5f / nodeList.size() ;
    }


    @Override
    protected void onDraw(Canvas canvas) {

        for(int i = 0; i < nodeList.size(); i++){
            // With 100-pixel cells and a 40-pixel-wide name, node 1 is centred at 50 + 20 + 100 =
            // 170.
            float offset = cellWidth / 2f + getTextWidth(nodeList.get(i).PathNodeName) / 2;
            float x = offset + i * cellWidth ;
            float y = height / 2 + 10 ;
            if (lastIndex == i) {
                paint.setColor(Color.BLUE);
                // The selected name gets a blue disc of radius 13 and is then drawn in white over
                // it.
                canvas.drawCircle(x, y, 13, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawText(nodeList.get(i).PathNodeName, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(mid_transparent);
                float x = event.getX();
                // With 100-pixel cells a touch at x=250 gives index 2, and an x past the last cell
                // gives an index that the range check below keeps from the listener.
                int curIndex = (int) (x / cellWidth);
                if (lastIndex != curIndex) {
                    if (curIndex >= 0 && curIndex < nodeList.size()) {
                        //回调对外暴露接口
                        if (listener != null)
                            listener.onTouchLetter(nodeList.get(curIndex).PathNodeName, curIndex);
                    }
                }
                // The index is stored even when out of range, and in that case onDraw highlights
                // nothing.
                lastIndex = curIndex;
                break;

            case MotionEvent.ACTION_UP:
                setBackgroundColor(transparent);
                lastIndex = -1;
                break;

        }
        invalidate();
        // Returning true claims the gesture, so the view keeps receiving events up to the
        // ACTION_UP that clears the selection.
        return true; // 消化掉
    }

    private int getTextWidth(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    public interface OnTouchLetterListener {
        void onTouchLetter(String c, int index);
    }
}
