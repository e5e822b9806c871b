/*
 * Shows a single photo on a page: initView inflates the check_photo_image_view layout, and
 * initData loads the given source into mIvCheckPhoto with Glide.
 */
package com.welvato.peoplesafe.ui.general.troublereport.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * 查看图片页
 */

public class CheckPhotoPage extends BasePage {

    @BindView(R.id.iv_check_photo)
    ImageView mIvCheckPhoto;

    public CheckPhotoPage(BaseActivity context) {
        super(context);
    }


    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.check_photo_image_view);
    }

    /**
     * Must run after mIvCheckPhoto is bound. istSrc goes straight to Glide, and the same small
     * loading drawable shows while the image loads and stays if loading fails.
     */
    public void initData(String istSrc) {
        //使用glide iv加载图片
        Glide.with(UIUtils.getContext())
                .load(istSrc)
                .placeholder(R.drawable.loading_small_picture)//加载中
                .error(R.drawable.loading_small_picture)//加载失败
                .into(mIvCheckPhoto);
    }
}
