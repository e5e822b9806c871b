/*
 * Shows one row per SmartHome.Door with its name and three text buttons, and reports each button
 * press to the single TvClickListener given at construction. Each bind attaches new click
 * listeners that capture the door, its position and a button code, so a press reports the item the
 * row showed when it was last bound.
 */
package com.welvato.peoplesafe.adapter.impl.smarthome;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.smarthome.SmartHome;

import java.util.ArrayList;

public class SmartHomeAdapter extends BasicAdapter<SmartHome.Door> {


    public SmartHomeAdapter(ArrayList<SmartHome.Door> list, Context context, TvClickListener listener) {
        super(list, context, R.layout.item_smarthome_door);
        this.listener = listener;
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    private ViewHolder holder;

    private class ViewHolder extends BasicViewHolder {
        TextView tvName;
        TextView tvOn;
        TextView tvStop;
        TextView tvOff;
    }

    @Override
    protected void assignValue(SmartHome.Door item, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        this.holder.tvName.setText(item.DoorName);
        // Button codes are 0 for tvOn, 1 for tvStop and 2 for tvOff; onTvClick receives these as
        // type.
        this.holder.tvOn.setOnClickListener(new MyClickListener(0, item, position));
        this.holder.tvStop.setOnClickListener(new MyClickListener(1, item, position));
        this.holder.tvOff.setOnClickListener(new MyClickListener(2, item, position));
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;
        this.holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
        this.holder.tvOn = (TextView) convertView.findViewById(R.id.tv_on);
        this.holder.tvStop = (TextView) convertView.findViewById(R.id.tv_stop);
        this.holder.tvOff = (TextView) convertView.findViewById(R.id.tv_off);
    }

    /**
     * May be null; clicks are then ignored, because MyClickListener checks it on every press
     * rather than at bind time.
     */
    private TvClickListener listener;

    private class MyClickListener implements View.OnClickListener {
        private int type;
        private SmartHome.Door item;
        private int position;

        public MyClickListener(int type, SmartHome.Door item, int position) {
            super();
            this.type = type;
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onTvClick(type, item, position);
        }

    }

    public interface TvClickListener {
        /**
         * type is the button code set in assignValue, item the bound door and position its adapter
         * position.
         */
        void onTvClick(int type, SmartHome.Door item, int position);
    }
}
