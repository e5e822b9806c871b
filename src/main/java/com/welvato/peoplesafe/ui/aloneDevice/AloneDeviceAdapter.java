/*
 * Adapts the device list shared with AloneDeviceActivity to rows of a ListView. getView reuses a
 * recycled row when one is passed in, keeping that row's ViewHolder in its tag. It then fills the
 * holder's text views, drawables and section visibility from the ListBean at that position.
 * getCount and getItem read the list directly, so changes the activity makes appear after
 * notifyDataSetChanged.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.aloneDevice.AloneDevice;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.List;

public class AloneDeviceAdapter extends BaseAdapter {

    /**
     * Held by reference, so it reflects the activity's changes to the same list.
     */
    private List<AloneDevice.ListBean> list;
    private LayoutInflater inflate;
    private Context        context;

    AloneDeviceAdapter(Context context, List<AloneDevice.ListBean> list) {
        this.list = list;

        inflate = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AloneDevice.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change whenever the list is reloaded or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled row already carries its holder in its
        // tag.
        if (convertView == null) {
            convertView = inflate.inflate(R.layout.item_alone_device, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AloneDevice.ListBean bean = list.get(position);
        // For a null bean, a recycled row keeps whatever the previous item showed.
        if (bean != null) {
            holder.name.setText(bean.getDeviceName());
            holder.location.setText(bean.getLocation());
            holder.status.setText(bean.getStatusString());
            holder.status.setTextColor(bean.getStatusColor());
            holder.date.setText(bean.getLastAlarmTime());
            holder.type.setText(bean.getDeviceType());

            // The type image goes on the left and the status image on the right; an id of 0 leaves
            // that side empty.
            holder.type.setCompoundDrawablesWithIntrinsicBounds(bean.getTypeImg(), 0, bean.getStatusImg(), 0);
            // A status of 2 hides the status section, and an empty last alarm time hides the date
            // section.
            holder.statusContent.setVisibility(bean.getStatus() == 2 ? View.GONE : View.VISIBLE);
            holder.dateContent.setVisibility(StrUtils.isEmpty(bean.getLastAlarmTime()) ? View.GONE : View.VISIBLE);

        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_type)
        TextView type;
        @BindView(R.id.item_name)
        TextView name;
        @BindView(R.id.item_location)
        TextView location;
        @BindView(R.id.item_status)
        TextView status;
        @BindView(R.id.item_date)
        TextView date;
        @BindView(R.id.ll_status)
        LinearLayout statusContent;
        @BindView(R.id.ll_date)
        LinearLayout dateContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
