/*
 * Shows quotations in rows that have an upper supplier part and a lower employee part. Which views
 * appear depends on the adapter's orderType, each quotation's QuotationStatus and its mutable
 * isShow flag. assignValue fills the holder through handleUp and handleDown, and handleUp may
 * rewrite isShow according to the status. getConvertView then reads isShow and the status to show
 * or hide the employee part and the three-button row. Because getConvertView works through the
 * shared holder field, it depends on assignValue having just set that field to the same row's
 * holder. Button clicks reach the caller through OnSelectListener with a type code, and through
 * OnCheckListener with the whole row view.
 */
package com.welvato.peoplesafe.adapter.impl.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.order.Quotation;
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 报价单适配器
 */

public class QuotationAdapter extends BasicAdapter<Quotation.Bean> {

    /**
     * Set only in the constructor. A value of 0 gives employee-only rows; any other value also
     * fills the supplier part.
     */
    private int orderType;
    /**
     * Read when a select, use or communicate button is clicked; if it is null, those clicks do
     * nothing.
     */
    private OnSelectListener listener;
    private OnCheckListener listener2;
    /**
     * Log tag for the isShow value printed on each bind.
     */
    private final String tag = QuotationAdapter.class.getSimpleName();
    /**
     * Loads employee avatars; the default avatar is shown while loading and also when loading
     * fails.
     */
    private final BitmapUtils bitmapUtils;

    public QuotationAdapter(ArrayList<Quotation.Bean> list, Context mContext, int orderType, OnSelectListener listener, OnCheckListener listener2) {
        super(list, mContext, R.layout.item_quotation);
        this.orderType = orderType;
        this.listener = listener;
        this.listener2 = listener2;
        bitmapUtils = new BitmapUtils(mContext);
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.default_avatar);
        bitmapUtils.configDefaultLoadingImage(R.mipmap.default_avatar);
    }

    /**
     * Shared state: handleUp, handleDown and getConvertView read this field rather than taking a
     * holder, so it must point at the row being bound.
     */
    private QuotationAdapter.ViewHolder holder;

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new QuotationAdapter.ViewHolder();
        return holder;
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder baseHolder) {
        // Fills the holder created by initViewHolder; the cast fails for any other holder type.
        holder = (QuotationAdapter.ViewHolder) baseHolder;
        holder.ivThirdCover = (ImageView) convertView.findViewById(R.id.iv_third_photo);
        holder.mRlmManager = (RelativeLayout) convertView.findViewById(R.id.layout_one);
        holder.mTvLine = (TextView) convertView.findViewById(R.id.line);
        holder.tvThirdEnterprise = (TextView) convertView.findViewById(R.id.tv_third_enterprise);
        holder.rbThirdStar = (XLHRatingBar) convertView.findViewById(R.id.rb_timeliness);
        holder.tvThirdName = (TextView) convertView.findViewById(R.id.tv_third_contact);
        holder.tvThirdPhone = (TextView) convertView.findViewById(R.id.tv_third_phone);
        holder.tvThirdTime = (TextView) convertView.findViewById(R.id.tv_third_time);
        holder.btCheck = (Button) convertView.findViewById(R.id.bt_check);
        holder.mRlThreeButtons = (RelativeLayout) convertView.findViewById(R.id.rl_three_buttons);
        holder.btCommunicate = (Button) convertView.findViewById(R.id.bt_communicate);
        holder.btSelect = (Button) convertView.findViewById(R.id.bt_select);
        holder.btUse = (Button) convertView.findViewById(R.id.bt_use);
        holder.mRlEmployee = (RelativeLayout) convertView.findViewById(R.id.rl_employee);
        holder.ivEmployeeCover = (CircleImageView) convertView.findViewById(R.id.iv_employee_head);
        holder.tvEmployeeName = (TextView) convertView.findViewById(R.id.tv_employee_name);
        holder.tvEmployeePhone = (TextView) convertView.findViewById(R.id.tv_employee_phone);
        holder.rbEmployeeStar = (XLHRatingBar) convertView.findViewById(R.id.rb_employee_star);
        holder.tvDevicePrice = (TextView) convertView.findViewById(R.id.tv_employee_device_price);
        holder.tvLaborPrice = (TextView) convertView.findViewById(R.id.tv_employee_labor_price);
        holder.tvOtherPrice = (TextView) convertView.findViewById(R.id.tv_employee_other_price);
        holder.tvTotalPrice = (TextView) convertView.findViewById(R.id.tv_employee_total_price);
        holder.tvThirdPrice = (TextView) convertView.findViewById(R.id.tv_third_price);
    }


    @Override
    protected void assignValue(Quotation.Bean item, BasicViewHolder baseHolder, int position) {
        // Must be set before handleUp and handleDown, which write into whatever this field holds.
        holder = (ViewHolder) baseHolder;
        // Logged before either branch may overwrite isShow.
        LogUtil.e(tag, "item.isShow:" + item.isShow);
        // Views hidden here are never set visible again on a reused row; this is consistent only
        // because orderType stays fixed for the adapter.
        if (orderType == 0) {
            holder.mRlmManager.setVisibility(View.GONE);
            holder.ivThirdCover.setVisibility(View.GONE);
            holder.mTvLine.setVisibility(View.GONE);
            // Forcing isShow makes getConvertView show the employee part. It also shows the
            // buttons, unless the status is 2, 4 or 5.
            item.isShow = true;
            handleDown(item);
            // Wired here because this branch skips handleUp, which wires them otherwise.
            holder.btSelect.setOnClickListener(new SelectListener(item, 0));
            holder.btUse.setOnClickListener(new SelectListener(item, 1));
            holder.btCommunicate.setOnClickListener(new SelectListener(item, 2));
        } else {
            // Runs first so that the isShow value it sets is the one getConvertView reads.
            handleUp(item);
            handleDown(item);
        }
    }

    @Override
    protected void getConvertView(ViewGroup parent, View convertView, Quotation.Bean item, int position) {
        // For example, status 2 makes handleUp set isShow to true, so the employee part shows.
        // Status 0 with isShow false hides both it and the buttons.
        holder.mRlEmployee.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
        // A new listener on each bind, so a reused row reports its current item and row view
        // rather than an earlier one.
        holder.btCheck.setOnClickListener(new OnBtCheckOrCommunicateListener(item, convertView, listener2));
        // Statuses 2, 4 and 5 hide the three buttons whatever isShow says. For other statuses the
        // buttons follow isShow.
        if (item.QuotationStatus == 5 || item.QuotationStatus == 2 || item.QuotationStatus == 4) {
            holder.mRlThreeButtons.setVisibility(View.GONE);
        } else {
            holder.mRlThreeButtons.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 供应商
     */

    private void handleUp(Quotation.Bean item) {
        //1，图片
        Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                .error(R.drawable.loading_small_picture).placeholder(R.drawable.loading_small_picture)
                .into(holder.ivThirdCover);
        //2，供应商
        holder.tvThirdEnterprise.setText(item.ThirdPartyName.trim());
        //3,总计
        holder.tvThirdPrice.setText(item.totalPrice(item.TotalPrice));
        //4，星星
        holder.rbThirdStar.setCountSelected(item.rank(item.ThirdPartyServiceRank));
        //5，联系人
        holder.tvThirdName.setText("联系人：" + item.ThirdPartyContactMan);
        //6，联系方式
        holder.tvThirdPhone.setText("联系方式：" + item.ThirdPartyPhone);
        //7，时间
        holder.tvThirdTime.setText("报价时间：" + item.time(item.QuotationTime));


        // A reused row starts again from the layout's visible price and buttons. Status 0 switches
        // between check and communicate on isShow. Statuses 2, 4 and 5 hide the price and check
        // button and force isShow so the employee part shows. Statuses 1, 3 and unlisted values
        // keep them visible.
        holder.tvThirdPrice.setVisibility(View.VISIBLE);
        holder.btCheck.setVisibility(View.VISIBLE);
        holder.btCommunicate.setVisibility(View.VISIBLE);
        switch (item.QuotationStatus) {
            // The isShow branch is read before it is reassigned, so the value left here is the
            // same value it came in with.
            case 0:
                if (item.isShow) {
                    // 隐藏查看按钮，显示沟通按钮
                    holder.btCheck.setVisibility(View.GONE);
                    holder.btCommunicate.setVisibility(View.VISIBLE);
                    item.isShow = true;
                } else {
                    // 显示报价和查看按钮
                    holder.tvThirdPrice.setVisibility(View.VISIBLE);
                    holder.btCheck.setVisibility(View.VISIBLE);
                    holder.btCommunicate.setVisibility(View.GONE);
                    item.isShow = false;
                }
                break;
            // Status 1 keeps the price and both buttons as reset above, and leaves isShow
            // unchanged.
            case 1:
                if (item.isShow) {
                    item.isShow = true;
                } else {
                    // 显示报价
                    holder.tvThirdPrice.setVisibility(View.VISIBLE);
                    item.isShow = false;
                }
                break;
            case 2:
                // 不显示报价，显示员工信息，隐藏查看按钮
                holder.tvThirdPrice.setVisibility(View.GONE);
                holder.btCheck.setVisibility(View.GONE);
                item.isShow = true;
                break;
            // Nothing changes here: the reset visibility and the incoming isShow both stand.
            case 3:
                break;
            case 4:
                // 不显示报价，显示员工信息，隐藏查看按钮
                holder.tvThirdPrice.setVisibility(View.GONE);
                holder.btCheck.setVisibility(View.GONE);
                item.isShow = true;
                break;
            case 5:
                // 不显示报价，显示员工信息，隐藏查看按钮
                holder.tvThirdPrice.setVisibility(View.GONE);
                holder.btCheck.setVisibility(View.GONE);
                item.isShow = true;
                break;
        }

        // Type codes for OnSelectListener are 0 select, 1 use and 2 communicate. Rows shown with
        // orderType 0 get these listeners in assignValue instead.
        holder.btSelect.setOnClickListener(new SelectListener(item, 0));
        holder.btUse.setOnClickListener(new SelectListener(item, 1));
        holder.btCommunicate.setOnClickListener(new SelectListener(item, 2));

    }


    /**
     * 员工
     */
    private void handleDown(Quotation.Bean item) {
        // The avatar is loaded asynchronously by bitmapUtils, so the default image may show first.
        bitmapUtils.display(holder.ivEmployeeCover, item.AvatarUrl);
        holder.tvEmployeeName.setText("维修人员：" + item.ThirdPartyEmployeeName);
        holder.tvEmployeePhone.setText("联系方式：" + item.ThirdPartyEmployeePhone);
        // The same rank helper is used for the supplier's stars in handleUp.
        holder.rbEmployeeStar.setCountSelected(item.rank(item.EmployeeServiceRank));
        // Each amount goes through item.price with its own label, and the total is shown here as
        // well as in the supplier part.
        holder.tvDevicePrice.setText("设备：" + item.price(item.DevicePrice));
        holder.tvLaborPrice.setText("人工：" + item.price(item.LaborPrice));
        holder.tvOtherPrice.setText("其他：" + item.price(item.OtherPrice));
        holder.tvTotalPrice.setText("合计：" + item.price(item.TotalPrice));
    }


    /**
     * findViewById fills every field. The header layout, cover image and line are the ones hidden
     * when orderType is 0.
     */
    private class ViewHolder extends BasicViewHolder {
        ImageView ivThirdCover;
        TextView tvThirdEnterprise;
        TextView tvThirdPrice;
        XLHRatingBar rbThirdStar;
        TextView tvThirdName;
        TextView tvThirdPhone;
        TextView tvThirdTime;
        Button btCheck;
        Button btSelect;
        Button btUse;
        Button btCommunicate;
        RelativeLayout mRlThreeButtons;
        CircleImageView ivEmployeeCover;
        TextView tvEmployeeName;
        TextView tvEmployeePhone;
        XLHRatingBar rbEmployeeStar;
        TextView tvDevicePrice;
        TextView tvLaborPrice;
        TextView tvOtherPrice;
        TextView tvTotalPrice;
        RelativeLayout mRlEmployee;
        TextView mTvLine;
        RelativeLayout mRlmManager;
    }

    /**
     * Receives the bound quotation and the code of the clicked button: 0 for select, 1 for use, 2
     * for communicate.
     */
    public interface OnSelectListener {
        void onSelected(Quotation.Bean item, int type);
    }

    /**
     * Receives the quotation and the whole row view, not the clicked button.
     */
    public interface OnCheckListener {
        void onCheckListener(Quotation.Bean item, View view);
    }

    /**
     * Captures the item, the row view and the listener at bind time, so a click reports the values
     * from the moment the row was bound.
     */
    private class OnBtCheckOrCommunicateListener implements View.OnClickListener {
        private QuotationAdapter.OnCheckListener listener2;
        private Quotation.Bean item;
        private View convertView;

        public OnBtCheckOrCommunicateListener(Quotation.Bean item, View convertView, OnCheckListener listener2) {
            this.convertView = convertView;
            this.item = item;
            this.listener2 = listener2;
        }

        @Override
        public void onClick(View v) {
            // A null listener turns the check click into a no-op.
            if (listener2 != null) {
                listener2.onCheckListener(item, convertView);
            }
        }
    }

    /**
     * Unlike the check listener, this one reads the adapter's listener field when clicked rather
     * than capturing it.
     */
    private class SelectListener implements View.OnClickListener {
        private Quotation.Bean item;
        private int type;

        public SelectListener(Quotation.Bean item, int type) {
            this.item = item;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onSelected(item, type);
            }
        }
    }

}
