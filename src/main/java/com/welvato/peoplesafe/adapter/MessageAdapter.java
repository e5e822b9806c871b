/*
 * Binds message-center entries into swipeable item_message rows through CommonAdapter's convert
 * callback. Each bind shows an unread dot and, for unread messages of type 13, a device action
 * panel, then wires four click targets to the optional listener. Deleting a row notifies the
 * listener first, closes the swipe menu, removes the entry from the list given to the constructor
 * and refreshes the adapter.
 */
package com.welvato.peoplesafe.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.MessageCenter;
import com.welvato.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

public class MessageAdapter extends CommonAdapter<MessageCenter.ReturnObjectBean.Message> {
    /**
     * May be null; every handler checks it before calling, so clicks without a listener only have
     * local effects.
     */
    private OnItemClickListener listener;
    /**
     * The same list object passed to the base class, kept so the delete handler can remove
     * entries.
     */
    private ArrayList<MessageCenter.ReturnObjectBean.Message> list;

    public MessageAdapter(Context context, ArrayList<MessageCenter.ReturnObjectBean.Message> datas, OnItemClickListener listener) {
        super(context, datas, R.layout.item_message);
        this.list = datas;
        this.listener = listener;
    }

    /**
     * Runs for each row as it is bound; the handlers it installs capture this bind's item and
     * position.
     */
    @Override
    public void convert(ViewHolder holder, MessageCenter.ReturnObjectBean.Message item, int position) {
        holder.setText(R.id.tv_message_content, item.MessageContent);
        holder.setText(R.id.tv_message_date, item.createTime());
        // Both branches are needed because rows are recycled: a row that was unread before must
        // have its dot hidden again.
        if (!item.IsRead) {
            holder.setVisible(R.id.iv_message_red_point, true);
        } else {
            holder.setVisible(R.id.iv_message_red_point, false);
        }
        // The device panel appears only for unread type 13 messages; once read, the row falls back
        // to the plain layout.
        if (item.MessageType == 13 && !item.IsRead) {
            holder.getView(R.id.ll_device).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_device).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before removal, so at that moment the item is still at
                    // this position in the list.
                    listener.onButtonClick(item, position);
                }
                ((SwipeMenuLayout) holder.getConvertView()).quickClose();
                // Removes by the position captured at bind time, then asks the adapter to refresh.
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 13 rows ignore taps on the row body and are handled through the against and
                // agree buttons instead.
                if (item.MessageType != 13) {
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                }
            }
        });
        // This button reports through onItemClick, the same callback a plain row tap uses for
        // other message types.
        holder.setOnClickListener(R.id.against, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
        // The only path to OnAloneDeviceClick, reachable only while the device panel is visible.
        holder.setOnClickListener(R.id.agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnAloneDeviceClick(item, position);
                }
            }
        });
    }

    /**
     * Callbacks for the row actions; each receives the bound item and the position it had when
     * bound.
     */
    public interface OnItemClickListener {
        void onButtonClick(MessageCenter.ReturnObjectBean.Message item, int position);

        void onItemClick(MessageCenter.ReturnObjectBean.Message item, int position);

        void OnAloneDeviceClick(MessageCenter.ReturnObjectBean.Message item, int position);
    }
}
