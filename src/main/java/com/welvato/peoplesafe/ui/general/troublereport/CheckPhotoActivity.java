/*
 * Shows a list of photo URLs passed in by intent, first as a thumbnail grid and then, after a
 * thumbnail is tapped, as a full-size pager opened on that photo. The grid and the pager work from
 * the activity's photoUrlList. The pager's pages live in mPagers, one per URL, so both lists must
 * stay aligned index for index. A tap without a swipe in the pager, or deleting the shown photo,
 * returns to the grid. Every finish hands the current list back as a result extra, so the caller
 * that started the screen through intoCheckPhotoActivity can read the edited list.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.general.troublereport.pages.CheckPhotoPage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.CheckPhotoView;

import java.util.ArrayList;

public class CheckPhotoActivity extends BaseActivity implements CheckPhotoView, AdapterView.OnItemClickListener{


    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_location)
    ImageButton mIbLocation;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.gv_check_photo)
    GridView mGvCheckPhoto;
    @BindView(R.id.vp_check_photo)
    ViewPager mViewPager;


    private ArrayList<String> photoUrlList;
    private ArrayList<BasePage> mPagers;

    private boolean isShowDelete;
    private MyGridAdapter myGridAdapter;
    private MyVPAdapter myVPAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_check_photo);
        ButterKnife.bind(this);
        // ib_location is reused as the delete button and is hidden in grid mode; it only appears
        // in pager mode.
        mIbLocation.setVisibility(View.GONE);
        mTvLocation.setVisibility(View.GONE);
        mTvTitle.setText("图片");
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, so leaving by this button also returns the
                // list.
                CheckPhotoActivity.this.finish();
            }
        });

        photoUrlList = getIntent().getStringArrayListExtra("photoUrlList");
        // Deleting stays off unless the caller passes true.
        isShowDelete = getIntent().getBooleanExtra("isShowDelete",false);
        // The adapter gets this same list object, so removals in onDeletePhoto show in the grid
        // after notifyDataSetChanged.
        myGridAdapter = new MyGridAdapter(photoUrlList);
        mGvCheckPhoto.setAdapter(myGridAdapter);
        initViewPager();
    }

    /**
     * Started for a result so that the list put into the intent by finish reaches the caller under
     * requestCode.
     */
    public static void intoCheckPhotoActivity(BaseActivity mContext, int requestCode, ArrayList<String> photoUrlList, boolean isShowDelete) {
        Intent intent = new Intent(mContext,CheckPhotoActivity.class);
        intent.putExtra("photoUrlList",photoUrlList);
        intent.putExtra("isShowDelete",isShowDelete);
        mContext.startActivityForResult(intent,requestCode);
    }

    @Override
    public void initViewPager() {
        mGvCheckPhoto.setOnItemClickListener(this);
        mPagers = new ArrayList<>();
        // Pages are created empty, one per URL, and load their image only when their position is
        // selected.
        for (int i = 0;i < photoUrlList.size();i ++){
            mPagers.add(new CheckPhotoPage(mContext));
        }
        myVPAdapter = new MyVPAdapter();
        mViewPager.setAdapter(myVPAdapter);
        // The listener returns false, so the ViewPager still receives every event and swiping
        // works; the listener only measures horizontal travel.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            private float startX;
            private float endX;
            private float dx;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        endX = event.getX();
                        dx = startX - endX;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        dx = startX - endX;
                        break;
                    case MotionEvent.ACTION_UP:
                        // a tap without horizontal swipe returns to the grid
                        if (Math.abs(dx) < 30f){
                            mViewPager.setVisibility(View.GONE);
                            mGvCheckPhoto.setVisibility(View.VISIBLE);
                            mIbLocation.setVisibility(View.GONE);
                            mTvTitle.setText("图片");
                        }
                        break;
                }
                return false;
            }
        });
        // Images load on selection. The first page is loaded directly after this listener is set,
        // because the pager opens on it without reporting a selection.
        mViewPager.setOnPageChangeListener(new OnPagerSelected (){
            @Override
            public void onPageSelect(int position) {
                CheckPhotoPage chekPhotoPage = (CheckPhotoPage) mPagers.get(position);
                chekPhotoPage.initData(photoUrlList.get(position));
                // Position 2 of 5 pages adds 2+1=3 before the string join, so the title reads 3/5.
                mTvTitle.setText(position+1+"/"+mPagers.size());
            }
        });
        ((CheckPhotoPage)mPagers.get(0)).initData(photoUrlList.get(0));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mViewPager.setVisibility(View.VISIBLE);
        mGvCheckPhoto.setVisibility(View.GONE);
        mTvTitle.setText(position + 1+"/"+mPagers.size());
        // Passing false jumps without animation, so tapping the fifth thumbnail shows that photo
        // directly instead of scrolling through the pages before it.
        mViewPager.setCurrentItem(position,false);
        // The delete button appears only when isShowDelete is set, and its icon is switched to the
        // delete image.
        mIbLocation.setVisibility(isShowDelete?View.VISIBLE:View.GONE);
        mIbLocation.setImageResource(R.mipmap.tip_off_delete);
    }


    @OnClick(R.id.ib_location)
    public void onDeletePhoto(View view) {
        // The current pager position indexes both lists, which hold one entry per photo in the
        // same order.
        int currentItem = mViewPager.getCurrentItem();
        photoUrlList.remove(photoUrlList.get(currentItem));
        mPagers.remove(mPagers.get(currentItem));
        mViewPager.setVisibility(View.GONE);
        mGvCheckPhoto.setVisibility(View.VISIBLE);
        mIbLocation.setVisibility(View.GONE);
        mTvTitle.setText("图片");
        myGridAdapter.notifyDataSetChanged();


        // A fresh adapter makes the pager drop its old page views and rebuild them from the
        // shortened mPagers, starting at the first page. That is why page 0's image is loaded
        // next; when no pages are left, nothing is loaded.
        myVPAdapter = null;
        myVPAdapter = new MyVPAdapter();
        mViewPager.setAdapter(myVPAdapter);
        if (!mPagers.isEmpty()) {
            ((CheckPhotoPage)mPagers.get(0)).initData(photoUrlList.get(0));
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("photoUrlList",photoUrlList);
        // The result code is RESULT_CANCELED even after deletions; the list extra is what carries
        // the edits.
        setResult(Activity.RESULT_CANCELED,intent);
        super.finish();
    }

    private class ViewHolder  {
        public ImageView mIvDisplay;
    }

    /**
     * Holds the activity's list by reference, so it reflects changes made elsewhere.
     */
    private class MyGridAdapter extends BaseAdapter {

        private ArrayList<String> photoUrlList;

        public MyGridAdapter(ArrayList<String> photoUrlList) {
            this.photoUrlList = photoUrlList;
        }

        @Override
        public int getCount() {
            return photoUrlList.size();
        }

        @Override
        public String getItem(int position) {
            return photoUrlList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are recycled: a row is inflated only when there is no convertView, and its
            // ImageView is cached in a ViewHolder tag so reuse skips findViewById.
            if (convertView == null){
                convertView = UIUtils.inflate(mContext, R.layout.item_trouble_grid_view);
                holder = new ViewHolder();
                holder.mIvDisplay = ((ImageView) convertView.findViewById(R.id.iv_display_photo));
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            String url = getItem(position);
            // A null or empty URL gets the placeholder directly; otherwise Glide shows the same
            // drawable while loading or when loading fails.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(UIUtils.getContext()).load(url).placeholder(R.drawable.loading_big_picture).error(R.drawable.loading_big_picture).into(holder.mIvDisplay);
            }else {
                holder.mIvDisplay.setImageResource(R.drawable.loading_big_picture);
            }
            return convertView;
        }
    }

    private class MyVPAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count is read from mPagers on each call, so it follows deletions once the
            // adapter is replaced.
            return mPagers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page's existing root view is reused rather than inflated. That view is also the
            // key returned to the pager, so isViewFromObject compares identity and destroyItem
            // removes it directly.
            BasePage basePage = mPagers.get(position);

            View view = basePage.mRootView;

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
