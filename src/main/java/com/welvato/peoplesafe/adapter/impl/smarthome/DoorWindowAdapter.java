/*
 * Binds each SmartDevice.Group to a row showing the group name and a nested list of that group's
 * devices. For every bound row, assignValue builds a new DoorWindowChildAdapter over the group's
 * SmartDeviceList, gives it the group index and the listener objects held here, and installs it on
 * the row's inner list. Device-row callbacks therefore go from the child adapter straight to
 * whatever listeners were set here before that row was bound.
 */
package com.welvato.peoplesafe.adapter.impl.smarthome;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter.OnChildItemClickListener;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter.OnIvClickListener;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter.OnSeekBarChangedListener;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter.OnThreeButtonsClickListener;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter.OnToggleChangedListener;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter.OnWiperSwitchListener;
import com.welvato.peoplesafe.bean.smarthome.SmartDevice;
import com.welvato.peoplesafe.ui.view.ScrollListView;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;

public class DoorWindowAdapter extends BasicAdapter<SmartDevice.Group> {

    private final String tag = "DoorWindowAdapter";

    private Context mContext;

    private OnIvClickListener onClickListener;
    private OnToggleChangedListener onToggleChangedListener;
    private OnThreeButtonsClickListener onThreeButtonsClickListener;
    private OnSeekBarChangedListener onSeekBarChangedListener;
    private OnChildItemClickListener onChildItemClickListener;


    public DoorWindowAdapter(ArrayList<SmartDevice.Group> list, Context context) {
        super(list, context, R.layout.item_smart_doorwindow);
        mContext = context;
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        // The created holder is also kept in the holder field, which findViewById and assignValue
        // then overwrite from their argument on each call.
        holder = new ViewHolder();
        return holder;
    }

    private ViewHolder holder;

    private class ViewHolder extends BasicViewHolder {
        TextView groupName;
        ScrollListView lvChild;
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;
        this.holder.groupName = (TextView) convertView.findViewById(R.id.tvGroupName);
        this.holder.lvChild = (ScrollListView) convertView.findViewById(R.id.childListView);
        LogUtil.i(tag, "findViewById");
    }

    @Override
    protected void assignValue(SmartDevice.Group item, BasicViewHolder holder, final int groupIndex) {
        this.holder = (ViewHolder) holder;

        // GroupGuid must not be null, since equals is called on it; the header is hidden only for
        // this one fixed value and shown for every other.
        this.holder.groupName.setVisibility(item.GroupGuid.equals("00000000-0000-0000-0000-000000000000") ? View.GONE : View.VISIBLE);
        // Appending an empty string turns a null GroupName into the text "null" instead of passing
        // null to setText.
        this.holder.groupName.setText(item.GroupName + "");

        ArrayList<SmartDevice.Group.Device> list = item.SmartDeviceList;
        // A new child adapter is made on every bind, and groupIndex goes with it so every child
        // callback reports which group the device belongs to.
        DoorWindowChildAdapter adapter = new DoorWindowChildAdapter(groupIndex, list, mContext);

        // The listeners are copied into the child adapter now, not looked up at click time, so a
        // setter called after a row is bound only reaches rows bound later; a null listener leaves
        // that child event unreported.
        adapter.setOnIvClickListener(onClickListener);
        adapter.setOnToggleChangedListener(onToggleChangedListener);
        adapter.setOnThreeButtonsClickListener(onThreeButtonsClickListener);
        adapter.setOnSeekBarChangedListener(onSeekBarChangedListener);
        adapter.setOnChildItemClickListener(onChildItemClickListener);

        this.holder.lvChild.setAdapter(adapter);
        LogUtil.e(tag, "assignValue:" + item.GroupName);
    }

    public void setOnClickListener(OnIvClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnChangedListener(OnWiperSwitchListener listener) {

    }

    public void setOnThreeButtonsClickListener(OnThreeButtonsClickListener listener) {
        this.onThreeButtonsClickListener = listener;
    }

    public void setOnToggleChangedListener(OnToggleChangedListener listener) {
        this.onToggleChangedListener = listener;
    }

    public void setOnSeekBarChangedListener(OnSeekBarChangedListener listener) {
        this.onSeekBarChangedListener = listener;
    }

    public void setOnLvChildItemClickListener(OnChildItemClickListener listener) {
        this.onChildItemClickListener = listener;
    }
}
