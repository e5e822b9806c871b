/*
 * Lists inspection item texts in item_poll_check_item rows, each with normal, abnormal and
 * description buttons. Clicks are passed to a TvClickListener registered through
 * setOnTvClickListener, together with a type code, the row view and the row position.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;

import java.util.ArrayList;

/**
 * 独立任务巡检项
 */
public class PollCheckItemAdapter extends BasicAdapter<String> {

    private ViewHolder holder;
    /**
     * Read when a click happens rather than when the handlers are wired, so it may be set after
     * the list is shown; clicks made while it is null are ignored.
     */
    private TvClickListener listener;

    public PollCheckItemAdapter(ArrayList<String> dataSource, Context mContext) {
        super(dataSource, mContext, R.layout.item_poll_check_item);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(String string, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.tvText.setText(string);
    }

    /**
     * Rewires all three click handlers on every call, so a reused row reports its current
     * position. It uses the holder field, meaning the holder this adapter's other methods stored
     * last, not a holder passed in.
     */
    @Override
    protected void getConvertView(ViewGroup parent, View convertView, String s, final int position) {
        holder.tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTvClick(0,convertView,position);
            }
        });
        holder.tvAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTvClick(1,convertView,position);
            }
        });
        holder.tvDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onTvClick(2,convertView,position);
            }
        });
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.tvText = convertView.findViewById(R.id.tv_poll_check_text);
        holder.tvNormal = convertView.findViewById(R.id.tv_poll_check_normal);
        holder.tvAbnormal = convertView.findViewById(R.id.tv_poll_check_abnormal);
        holder.tvDes = convertView.findViewById(R.id.tv_poll_check_des);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvText;
        TextView tvNormal;
        TextView tvAbnormal;
        TextView tvDes;
    }

    public void setOnTvClickListener(TvClickListener listener) {
        this.listener = listener;
    }

    /**
     * type is 0 for normal, 1 for abnormal and 2 for description; view is the whole row and
     * position is its index in the data.
     */
    public interface TvClickListener {
        void onTvClick(int type,View view,int position);
    }
}
