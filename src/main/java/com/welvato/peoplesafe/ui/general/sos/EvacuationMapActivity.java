/*
 * Shows one building's floor evacuation map and redraws it with the best path from a node the user
 * picks. The building comes from the intent, and the presenter is given its GUID; its popup
 * reports a chosen storey back to onClickPopupItem, which fetches that storey's Path into
 * callback. Glide loads the floor image into GlideSimple, which builds a MyView from the image and
 * the path data. SaveBitmapListener then puts the returned bitmap into the PhotoView and adds a
 * PointView whose letters, when touched, request a best path that is drawn through a second
 * GlideSimple. storeyGuid and pathUrl carry the chosen storey and image URL between these steps.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.equipment.BuildingPart;
import com.welvato.peoplesafe.bean.general.sos.BestPath;
import com.welvato.peoplesafe.bean.general.sos.Path;
import com.welvato.peoplesafe.present.EvacuationMapPresent;
import com.welvato.peoplesafe.present.impl.EvacuationMapPresentImpl;
import com.welvato.peoplesafe.ui.general.sos.view.MyView;
import com.welvato.peoplesafe.ui.general.sos.view.PointView;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class EvacuationMapActivity extends BaseActivity implements EvacuationMapPresentImpl.OnPopupListener, EvacuationMapPresent.Callback {
    @BindView(R.id.rl_evacuation)
    RelativeLayout mRlRootView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.pv_map)
    PhotoView mPvMap;

    /**
     * Image URL of the last loaded storey, set in callback and reused by MyCallback2 to reload the
     * same image with the best path.
     */
    private String pathUrl;
    /**
     * Set when a storey is picked and sent with the touched node to getBestStoreyPath, so letter
     * touches rely on a storey having been chosen first.
     */
    private String storeyGuid;
    private EvacuationMapPresentImpl evacuationMapPresent;
    private final String tag = EvacuationMapActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evacuation_map);
        ButterKnife.bind(this);

        mTvRightTop.setVisibility(View.VISIBLE);
        mTvRightTop.setText(R.string.evacuation_map_activity_right_top);

        //返回按钮
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The "building" extra is the one EvacuationAmapActivity puts in when a building outline
        // is tapped; its BuildingName and BuildingGuid are read here.
        Building.BuildingBean building = getIntent().getParcelableExtra("building");
        //显示大楼名称
        mTvTitle.setText(building.BuildingName);
        evacuationMapPresent = new EvacuationMapPresentImpl(mContext);
        evacuationMapPresent.getPartyByBuildingGuid(building.BuildingGuid, mTvRightTop);
        //点击popup标题的listener
        evacuationMapPresent.setOnPopListener(this);

        //照片监听事件
        mPvMap.setOnPhotoTapListener(new PhotoTapListener());
    }

    @Override
    public void onClickPopupItem(BuildingPart.StoreyBean item, int position) {
        // Stored before the request so that later letter touches ask for a path on this same
        // storey.
        storeyGuid = item.StoreyGuid;
        evacuationMapPresent.getMapPathByStoreyGuid(item.StoreyGuid, this);
    }

    /**
     * 回调方法(获取到了地图路径,并且展示)
     */
    @Override
    public void callback(Path path) {
        // A path with a null ReturnObject shows the server's Message as a toast, and a null path
        // does nothing.
        if (path != null && path.ReturnObject != null) {
            //图片路径
            Path.ReturnObjectBean returnObject = path.ReturnObject;
            pathUrl = returnObject.Url;
            Glide.with(UIUtils.getContext())
                    .asBitmap()
                    .load(returnObject.Url)
                    .placeholder(R.drawable.loading_big_picture)
                    .error(R.drawable.loading_big_picture)
                    .into(new GlideSimple(path, null, false));
        } else if (path != null) {
            ToastUtils.showImageToast(mContext, path.Message);
        }
    }

    private class PhotoTapListener implements OnPhotoTapListener {
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            // x and y arrive as fractions of the image size, so a tap a quarter of the way across
            // gives 25.
            float xPercentage = x * 100f;
            float yPercentage = y * 100f;
        }
    }

    private class GlideSimple extends SimpleTarget<Bitmap> {
        private Path path;
        /**
         * Chooses which MyView constructor runs: true passes bestPath, false passes the storey's
         * edge list.
         */
        private boolean isLetterClick;
        BestPath bestPath;

        GlideSimple(Path path, BestPath bestPath, boolean isLetterClick) {
            super();
            this.path = path;
            this.isLetterClick = isLetterClick;
            this.bestPath = bestPath;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            //绘制图形
            ArrayList<Path.ReturnObjectBean.PathNode> nodeList = path.ReturnObject.PathNodeList;
            ArrayList<Path.ReturnObjectBean.PathEdge> edgeList = path.ReturnObject.PathEdgeList;
            //定义自定义view
            MyView myView;
            if (isLetterClick) {//如果是用户点击字母之后加载地图
                myView = new MyView(mContext, resource, nodeList, bestPath, new SaveBitmapListener(path, nodeList), isLetterClick);
            } else {
                myView = new MyView(mContext, resource, nodeList, edgeList, new SaveBitmapListener(path, nodeList), isLetterClick);
            }
            //添加view
            mRlRootView.addView(myView);
        }
    }

    private class SaveBitmapListener implements BitmapHelper.OnSaveListener {
        Path path;
        ArrayList<Path.ReturnObjectBean.PathNode> nodeList;

        SaveBitmapListener(Path path, ArrayList<Path.ReturnObjectBean.PathNode> nodeList) {
            this.path = path;
            this.nodeList = nodeList;
        }

        @Override
        public void onSaveSuccess(Bitmap bitmap) {//保存成功之后触发创建字母View的回调方法
            // The bitmap handed back by the save step replaces the PhotoView's image, so each new
            // drawing takes the place of the one shown before.
            mPvMap.setImageBitmap(bitmap);
            PointView pointView = new PointView(mContext, nodeList);
            // Sizes are given in dp and scaled by screen density: at density 2.0 the letter strip
            // is 60 px tall and sits 128 px below the top.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (30 * DeviceUtils.getDensity(mContext)));  //设置宽高
            params.setMargins(0, (int) (64 * DeviceUtils.getDensity(mContext)), 0, 0);
            mRlRootView.addView(pointView, params);
            // Each image load adds one drawing view and each save adds one letter view; once the
            // root holds six children, the two at indices 2 and 3 are removed.
            if (mRlRootView.getChildCount() == 6) {
                mRlRootView.removeViewsInLayout(2, 2);
            }
            int count = mRlRootView.getChildCount();
            for (int i = 0; i < count; i++) {
                LogUtil.i(tag, mRlRootView.getChildAt(i) + "");
            }
            LogUtil.e(tag, "childCount:" + count);

            //添加letter点击事件
            pointView.setOnTouchLetterListener(new MyTouchLetter(path, nodeList));
        }
    }

    private class MyTouchLetter implements PointView.OnTouchLetterListener {
        ArrayList<Path.ReturnObjectBean.PathNode> nodeList;
        Path path;

        MyTouchLetter(Path path, ArrayList<Path.ReturnObjectBean.PathNode> nodeList) {
            this.nodeList = nodeList;
            this.path = path;
        }

        @Override
        public void onTouchLetter(String s, int y) {
            // The touched letter is matched by PathNodeName; only the first node with that name is
            // used, and a letter with no match sends no request.
            for (Path.ReturnObjectBean.PathNode item : nodeList) {
                if (s.equals(item.PathNodeName)) {
                    evacuationMapPresent.getBestStoreyPath(storeyGuid, item.PathNodeGuid, new MyCallback2(path));
                    break;
                }
            }
        }
    }

    private class MyCallback2 implements EvacuationMapPresent.Callback2 {
        Path path;

        MyCallback2(Path path) {
            this.path = path;
        }

        @Override
        public void callBack2(BestPath bestPath) {
            // Same handling as callback: a missing ReturnObject shows Message as a toast, and a
            // null result does nothing.
            if (bestPath != null && bestPath.ReturnObject != null) {
                //绘制图形
                ArrayList<Path.ReturnObjectBean.PathNode> nodeList = path.ReturnObject.PathNodeList;
                ArrayList<Path.ReturnObjectBean.PathEdge> edgeList = path.ReturnObject.PathEdgeList;
                //重新加载
                Glide.with(UIUtils.getContext())
                        .asBitmap()
                        .load(pathUrl)
                        .placeholder(R.drawable.loading_big_picture)
                        .error(R.drawable.loading_big_picture)
                        .into(new GlideSimple(path, bestPath, true));
            } else if (bestPath != null) {
                ToastUtils.showImageToast(mContext, bestPath.Message);
            }
        }
    }
}
