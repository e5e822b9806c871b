/*
 * Draws an evacuation map onto a given bitmap and saves the result as a PNG each time the view
 * draws. The constructor used picks one of two modes. With isLetterClick true, only the route of
 * the first best path is drawn, segment by segment, in green. Otherwise every edge in the edge
 * list is drawn in yellow. Both modes mark each node with a white point and its red name, and the
 * same bitmap is the drawing target, the saved image and the data handed to BitmapHelper along
 * with the save listener.
 */
package com.welvato.peoplesafe.ui.general.sos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import com.welvato.peoplesafe.bean.general.sos.BestPath;
import com.welvato.peoplesafe.bean.general.sos.Path;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;

public class MyView extends View{
    private final String tag = MyView.class.getSimpleName();

    Context context;
    Bitmap bitmap;
    ArrayList<Path.ReturnObjectBean.PathNode> nodeList;
    /**
     * Set only by the second constructor and read only when isLetterClick is false.
     */
    ArrayList<Path.ReturnObjectBean.PathEdge> edgeList;
    BitmapHelper.OnSaveListener listener;
    /**
     * Set only by the first constructor and read only when isLetterClick is true; the edge-list
     * constructor leaves it null.
     */
    BestPath bestPath;
    /**
     * Fixed at construction and read by init to colour the route paint, as well as by onDraw to
     * choose which mode to draw.
     */
    boolean isLetterClick;

    private Paint paint;//画笔
    private Paint paint2;
    private TextPaint mTextPaint;

    public MyView(Context context,Bitmap bitmap ,ArrayList<Path.ReturnObjectBean.PathNode> nodeList,BestPath bestPath,BitmapHelper.OnSaveListener listener,boolean isLetterClick){
        super(context);
        this.context = context;
        this.bitmap = bitmap;
        this.listener = listener;
        this.nodeList = nodeList;
        this.bestPath = bestPath;
        this.isLetterClick = isLetterClick;
        init();
    }

    public MyView(Context context,Bitmap bitmap ,ArrayList<Path.ReturnObjectBean.PathNode> nodeList,
                  ArrayList<Path.ReturnObjectBean.PathEdge> edgeList,BitmapHelper.OnSaveListener listener,boolean isLetterClick){
        super(context);
        this.context = context;
        this.bitmap = bitmap;
        this.listener = listener;
        this.nodeList = nodeList;
        this.edgeList = edgeList;
        this.isLetterClick = isLetterClick;
        init();
    }

    private void init() {

        //画笔初始化
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setAntiAlias(true);//防止锯齿
        paint.setColor(Color.WHITE);
        // A 20-pixel stroke makes drawPoint leave a visible mark at each node rather than a single
        // pixel.
        paint.setStrokeWidth(20);

        //文字画笔初始化
        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.RED);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(0.25f);
        // Text size is 28 pixels, and with CENTER alignment the x passed to drawText is the middle
        // of the name.
        mTextPaint.setTextSize(28);
        mTextPaint.setTextAlign(Paint.Align.CENTER);//设置字体居中

        paint2 = new Paint();
        paint2.setStyle(Paint.Style.STROKE);//空心
        paint2.setAntiAlias(true);//防止锯齿
        // Lines are green for the best-path route and yellow for the full edge network, and the
        // width of 10 keeps them thinner than the node marks.
        paint2.setColor(isLetterClick?Color.GREEN:Color.YELLOW);
        paint2.setStrokeWidth(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        canvas.drawColor(Color.TRANSPARENT);//透明化
        // Everything is drawn through a Canvas over the bitmap, not the view's own canvas, so the
        // lines and labels end up in the saved image.
        Canvas mCanvas = new Canvas(bitmap);
        mCanvas.drawBitmap(bitmap, 0,0,paint);

        // Plane coordinates are used directly as bitmap pixel positions and are overwritten for
        // each segment drawn.
        int startX = 0,startY = 0,endX = 0,endY = 0;
        // A segment runs from each node that is on the best path to the node after it in the best
        // path, so the route follows the best path's order.
        if(isLetterClick){
            // With no best path returned, nothing is drawn in this mode, not even the nodes, but
            // the bitmap is still saved.
            if(bestPath.ReturnObject != null && bestPath.ReturnObject.size() != 0) {
                // Only the first returned path is drawn.
                ArrayList<BestPath.Bean.PathNode> list = bestPath.ReturnObject.get(0).PathNodeList;
                // The outer loop runs over nodeList, so every node gets its point and label
                // whether or not it lies on the route.
                for(int i = 0; i < nodeList.size(); i++){
                    Path.ReturnObjectBean.PathNode node = nodeList.get(i);
                    for (int k = 0; k < list.size(); k++) {
                        BestPath.Bean.PathNode node1 = list.get(k);
                        if (node.PathNodeGuid.equals(node1.PathNodeGuid)) {
                            // the last node has no following node to connect to
                            if (k + 1 >= list.size()) {
                                break;
                            }
                            // This looks up the node for the next best-path entry by GUID to get
                            // its coordinates; for a best path A, B, C, node A matching at k=0
                            // gives a line from A's point to B's.
                            Path.ReturnObjectBean.PathNode edge = null;
                            for (Path.ReturnObjectBean.PathNode candidate : nodeList) {
                                if (candidate.PathNodeGuid.equals(list.get(k + 1).PathNodeGuid)) {
                                    edge = candidate;
                                    break;
                                }
                            }
                            // If the next GUID has no node in nodeList, no segment starts from
                            // this node.
                            if (edge == null) {
                                break;
                            }
                            startX = node.PlaneGraphX;
                            startY = node.PlaneGraphY;
                            endX = edge.PlaneGraphX;
                            endY = edge.PlaneGraphY;

                            LogUtil.i(tag, "startX:" + startX + "\tstartY:" + startY + "\tendX:" + endX + "\tendY:" + endY);

                            mCanvas.drawLine(startX, startY, endX, endY, paint2);
                            // Only the first matching position in the best path is used for a
                            // node.
                            break;
                        }
                    }
                    mCanvas.drawPoint(node.PlaneGraphX,node.PlaneGraphY,paint);
                    // The label is centred on the node's x and drawn 10 pixels below its point.
                    mCanvas.drawText(node.PathNodeName,node.PlaneGraphX,node.PlaneGraphY+10,mTextPaint);

                }
            }
        }else{
            // Each edge's two ends are resolved by scanning every node for matching GUIDs.
            for (Path.ReturnObjectBean.PathEdge edge : edgeList) {
                for(Path.ReturnObjectBean.PathNode node : nodeList){

                    if(node.PathNodeGuid.equals(edge.FromPathNodeGuid)){
                        startX = node.PlaneGraphX;
                        startY = node.PlaneGraphY;
                    }

                    if(node.PathNodeGuid.equals(edge.ToPathNodeGuid)){
                        endX = node.PlaneGraphX;
                        endY = node.PlaneGraphY;
                    }
                }
                mCanvas.drawLine(startX, startY, endX, endY, paint2);
            }

            // Nodes are drawn after all edges so their marks and names sit on top of the lines.
            for(Path.ReturnObjectBean.PathNode node : nodeList) {
                mCanvas.drawPoint(node.PlaneGraphX,node.PlaneGraphY,paint);
                mCanvas.drawText(node.PathNodeName,node.PlaneGraphX,node.PlaneGraphY+10,mTextPaint);
            }
        }



        // Saving happens inside onDraw, so every redraw of this view writes the image again.
        mCanvas.save(Canvas.ALL_SAVE_FLAG);//保存
        mCanvas.restore();

        //保存图片
        BitmapHelper.getInstance().saveBitmap(context,bitmap,"evacuation", ".png",listener);
    }
}
