/*
 * Shows repair quotations from third parties as two-part rows. The upper part holds the cover
 * image, enterprise, total price, rating, contact and quote time, and the lower employee part
 * holds a price breakdown. assignValue fills both parts through handleUp and handleDown, and
 * getConvertView uses the holder field to toggle the employee panel and the three-button bar. The
 * item's isShow flag links them: handleUp may set it from QuotationStatus, and getConvertView
 * reads it to choose visibility. Clicks go out through OnSelectListener with a type code, or
 * through OnCheckListener with the row view.
 */
package com.welvato.peoplesafe.adapter.impl.firetest;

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
import com.welvato.peoplesafe.bean.firetest.FireTestQuotation;
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class FireTestQuotationAdapter extends BasicAdapter<FireTestQuotation.Quotation> {

    /**
     * Receives the select, use and communicate clicks. It may be null, and then those clicks do
     * nothing.
     */
    private OnSelectListener listener;
    /**
     * Holds the holder of the row most recently set up. getConvertView reads this field instead of
     * receiving a holder, so the field must refer to the current row's holder when that method
     * runs.
     */
    private ViewHolder holder;
    private final BitmapUtils bitmapUtils;
    /**
     * Receives check-button clicks together with the row view. Null is allowed, and then the click
     * is ignored.
     */
    private OnCheckListener listener2;

    public FireTestQuotationAdapter(ArrayList<FireTestQuotation.Quotation> list, Context mContext, OnSelectListener listener, OnCheckListener listener2) {
        super(list, mContext, R.layout.item_quotation);
        this.listener = listener;
        this.listener2 = listener2;
        // A BitmapUtils tied to the context, set to show default_avatar both while an image loads
        // and when the load fails.
        bitmapUtils = new BitmapUtils(mContext);
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.default_avatar);
        bitmapUtils.configDefaultLoadingImage(R.mipmap.default_avatar);
    }

    /**
     * 初始化ViewHolder
     */
    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    /**
     * 获取控件对象
     */
    @Override
    protected void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> baseHolder) {
        holder = (ViewHolder) baseHolder;
        // 上半部分数据
        holder.ivThirdCover = (ImageView) convertView.findViewById(R.id.iv_third_photo);
        holder.tvThirdEnterprise = (TextView) convertView.findViewById(R.id.tv_third_enterprise);
        holder.rbThirdStar = (XLHRatingBar) convertView.findViewById(R.id.rb_timeliness);
        holder.tvThirdName = (TextView) convertView.findViewById(R.id.tv_third_contact);
        holder.tvThirdPhone = (TextView) convertView.findViewById(R.id.tv_third_phone);
        holder.tvThirdTime = (TextView) convertView.findViewById(R.id.tv_third_time);
        holder.btCheck = (Button) convertView.findViewById(R.id.bt_check);
        holder.mRlThreeButtons = (RelativeLayout) convertView.findViewById(R.id.rl_three_buttons);
        // 下半部分数据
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

    /**
     * 赋值操作
     */
    @Override
    protected void assignValue(FireTestQuotation.Quotation item, BasicViewHolder baseHolder, int position) {
        // Recasts the given holder into the shared field, which handleUp and handleDown then read
        // instead of taking a holder as a parameter.
        holder = (ViewHolder) baseHolder;
        // 获取上半部分数据
        handleUp(item);
        // 获取下半部分数据
        handleDown(item);
    }

    @Override
    protected void getConvertView(ViewGroup parent, final View convertView, final FireTestQuotation.Quotation item, int position) {
        // Shows the employee panel only when isShow is true. For statuses 5, 2 and 4, handleUp
        // sets isShow to true, so once it has run for this item the panel is shown.
        holder.mRlEmployee.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
        // A new listener is attached on each call, so a recycled row reports its current item and
        // row view, not the previous ones.
        holder.btCheck.setOnClickListener(new OnBtCheckOrCommunicateListener(item, convertView, listener2));
        // Statuses 5, 2 and 4 always hide the three-button bar, and any other status follows
        // isShow. Status 0 with isShow false hides the bar, status 0 with isShow true shows it,
        // and status 2 hides it even though isShow is true.
        holder.mRlThreeButtons.setVisibility(item.QuotationStatus == 5 || item.QuotationStatus == 2 || item.QuotationStatus == 4 ? View.GONE : (item.isShow ? View.VISIBLE : View.GONE));
    }

    /**
     * 上半部分数据
     */
    private void handleUp(FireTestQuotation.Quotation item) {
        // 封面
        Glide.with(UIUtils.getContext())
                .load(item.CoverUrl)
                .error(R.drawable.loading_small_picture)
                .placeholder(R.drawable.loading_small_picture)
                .into(holder.ivThirdCover);
        // 第三方企业
        holder.tvThirdEnterprise.setText(item.ThirdPartyName.trim());
        // 报价总价
        holder.tvThirdPrice.setText(item.totalPrice(item.TotalPrice));
        // 等级
        holder.rbThirdStar.setCountSelected(item.rank(item.ThirdPartyServiceRank));
        // 第三方联系人
        holder.tvThirdName.setText("联系人：" + item.ThirdPartyContactMan);
        // 第三方联系方式
        holder.tvThirdPhone.setText("联系方式：" + item.ThirdPartyPhone);
        // 报价时间
        holder.tvThirdTime.setText("报价时间：" + item.time(item.QuotationTime));
        // A reused row starts again from the layout's visible price and buttons. Statuses not
        // listed leave isShow as it was. Status 0 and 1 keep isShow as it was; status 5, 2 and 4
        // force it to true.
        holder.tvThirdPrice.setVisibility(View.VISIBLE);
        holder.btCheck.setVisibility(View.VISIBLE);
        holder.btCommunicate.setVisibility(View.VISIBLE);
        switch (item.QuotationStatus) {
            case 0:
                // 报价状态
                if (item.isShow) {
                    // With the details open, a status-0 quote hides the check button and offers
                    // communicate instead. With them closed, it shows check and price and hides
                    // communicate.
                    holder.btCheck.setVisibility(View.GONE);
                    holder.btCommunicate.setVisibility(View.VISIBLE);
                    item.isShow = true;
                } else {
                    holder.tvThirdPrice.setVisibility(View.VISIBLE);
                    holder.btCheck.setVisibility(View.VISIBLE);
                    holder.btCommunicate.setVisibility(View.GONE);
                    item.isShow = false;
                }
                break;
            // Status 1 leaves both buttons as reset above, and only makes the price visible when
            // the details are closed.
            case 1:
                // 报价状态
                if (item.isShow) {
                    item.isShow = true;
                } else {
                    holder.tvThirdPrice.setVisibility(View.VISIBLE);
                    item.isShow = false;
                }
                break;
            case 5:
            case 2:
            case 4:
                // These statuses hide the price and the check button, but communicate stays
                // visible from the reset above.
                holder.tvThirdPrice.setVisibility(View.GONE);
                holder.btCheck.setVisibility(View.GONE);
                item.isShow = true;
                break;
        }

        // 使用该报价
        holder.btSelect.setOnClickListener(new SelectListener(item, 0));
        holder.btUse.setOnClickListener(new SelectListener(item, 1));
        holder.btCommunicate.setOnClickListener(new SelectListener(item, 2));
    }

    /**
     * 下半部分数据
     */
    private void handleDown(final FireTestQuotation.Quotation item) {
        // 维修人员姓名
        holder.tvEmployeeName.setText("维修人员：" + item.ThirdPartyEmployeeName);
        // 维修人员联系方式
        holder.tvEmployeePhone.setText("联系方式：" + item.ThirdPartyEmployeePhone);
        // 维修人员星级
        holder.rbEmployeeStar.setCountSelected(item.rank(item.EmployeeServiceRank));
        // 设备价格
        holder.tvDevicePrice.setText("设备：" + item.price(item.DevicePrice));
        // 人工价格
        holder.tvLaborPrice.setText("人工：" + item.price(item.LaborPrice));
        // 其他价格
        holder.tvOtherPrice.setText("其他：" + item.price(item.OtherPrice));
        // 总共报价
        holder.tvTotalPrice.setText("合计：" + item.price(item.DevicePrice + item.LaborPrice + item.OtherPrice));
    }

    /**
     * 选中某一个item按钮的点击事件（选中该item）
     */
    private class SelectListener implements View.OnClickListener {

        private FireTestQuotation.Quotation item;
        private int type;

        public SelectListener(FireTestQuotation.Quotation item, int type) {
            this.item = item;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Forwards the item and type captured when the row was bound. If there is no outer
            // listener, the click is dropped.
            if (listener != null) {
                listener.onSelected(item, type);
            }
        }
    }

    private class OnBtCheckOrCommunicateListener implements View.OnClickListener {

        private FireTestQuotation.Quotation item;
        private View convertView;
        /**
         * Holds the OnCheckListener passed in; getConvertView, the only place that builds this
         * class, passes the adapter's listener2.
         */
        private OnCheckListener listener2;
        public OnBtCheckOrCommunicateListener(FireTestQuotation.Quotation item, View convertView,OnCheckListener listener2) {
            this.convertView = convertView;
            this.item = item;
            this.listener2 = listener2;
        }

        @Override
        public void onClick(View v) {

            if (listener2 != null) {
                // Passes the whole row view rather than the clicked button, so the receiver can
                // act on the entire row.
                listener2.onCheckListener(item, convertView);
            }
        }
    }

    /**
     * 选中某一个item的点击事件
     */
    public interface OnSelectListener {
        /**
         * type is the code set in handleUp: 0 select, 1 use, 2 communicate.
         */
        void onSelected(FireTestQuotation.Quotation item, int type);
    }
    /**
     * 查看详情点击事件
     */
    public interface OnCheckListener {
        void onCheckListener(FireTestQuotation.Quotation item, View view);
    }

    /**
     * Holds each view of one quotation row, found once in findViewById and reused on each bind.
     * The upper fields belong to the third party, and the lower ones to the employee and the price
     * breakdown.
     */
    private class ViewHolder extends BasicViewHolder {
        // 上半部分数据
        ImageView ivThirdCover;
        TextView tvThirdEnterprise;
        XLHRatingBar rbThirdStar;
        TextView tvThirdName;
        TextView tvThirdPhone;
        TextView tvThirdTime;
        Button btCheck;
        RelativeLayout mRlThreeButtons;

        // 下半部分数据
        Button btCommunicate, btSelect, btUse;
        /**
         * Container of the lower employee part, which getConvertView shows or hides from isShow.
         */
        RelativeLayout mRlEmployee;
        CircleImageView ivEmployeeCover;
        TextView tvEmployeeName;
        TextView tvEmployeePhone;
        XLHRatingBar rbEmployeeStar;
        TextView tvDevicePrice;
        TextView tvLaborPrice;
        TextView tvOtherPrice;
        TextView tvTotalPrice;
        TextView tvThirdPrice;
    }
}
