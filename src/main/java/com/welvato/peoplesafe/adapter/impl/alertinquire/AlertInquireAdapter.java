/*
 * Binds AlertBean items to rows of the item_alert_inquire_home layout, showing each alert's text
 * and an icon chosen by its numeric type. initViewHolder makes an empty ViewHolder, findViewById
 * fills that holder's two view fields from a row view, and assignValue writes one bean into them.
 * assignValue reads fields that only findViewById sets, so findViewById must have run on a holder
 * first.
 */
package com.welvato.peoplesafe.adapter.impl.alertinquire;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.alertinquire.AlertBean;

import java.util.ArrayList;

public class AlertInquireAdapter extends BasicAdapter<AlertBean> {
    /**
     * Each method reassigns this from its argument, so it points at whichever holder was handled
     * last and carries no per-row state.
     */
    private ViewHolder holder;
    /**
     * The raw list is passed on unchecked, so its elements have to be AlertBean instances to match
     * assignValue's parameter.
     */
    public AlertInquireAdapter(ArrayList dates, Context mContext) {
        super(dates, mContext, R.layout.item_alert_inquire_home);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(AlertBean bean, BasicViewHolder holder, int position) {
        // The cast only works for holders made by initViewHolder.
        this.holder = (ViewHolder) holder;
        this.holder.tvContent.setText(bean.content);
        // Types 0 to 8 each pick one drawable, and any other value matches no case, so the
        // ImageView keeps whatever image it already had.
        switch (bean.type){
            case 0:
                this.holder.ivIcon.setImageResource(R.drawable.icon_fire_alarm);
                break;
            case 1:
                this.holder.ivIcon.setImageResource(R.drawable.icon_malfunction_alarm);
                break;
            case 2:
                this.holder.ivIcon.setImageResource(R.drawable.icon_jointaction);
                break;
            case 3:
                this.holder.ivIcon.setImageResource(R.drawable.power_information);
                break;
            case 4:
                this.holder.ivIcon.setImageResource(R.drawable.liquid_level_information);
                break;
            case 5:
                this.holder.ivIcon.setImageResource(R.drawable.pressure_information);
                break;
            case 6:
                this.holder.ivIcon.setImageResource(R.drawable.temperature_information);
                break;
            case 7:
                this.holder.ivIcon.setImageResource(R.drawable.humidity_information);
                break;
            case 8:
                this.holder.ivIcon.setImageResource(R.drawable.control_cabinet_information);
                break;
        }
    }

    @Override
    protected void findViewById(View parentView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;
        this.holder.ivIcon = (ImageView) parentView.findViewById(R.id.ivIcon);
        this.holder.tvContent = (TextView) parentView.findViewById(R.id.tvContent);
    }

    private class ViewHolder extends BasicViewHolder {
        private ImageView ivIcon;
        private TextView tvContent;
    }
}
