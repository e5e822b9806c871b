/*
 * Binds a list of polling executors, one row per executor, showing the employee name and marking
 * chosen rows. findViewById fills a ViewHolder's views for a new row, and assignValue writes an
 * Executor's values into them. assignValue therefore needs the holder it is given to have been
 * filled by findViewById first.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;

import java.util.ArrayList;

public class PollingExecutorAdapter extends BasicAdapter<PollingExecutor.Executor> {

    /**
     * Overwritten by each hook call with the holder being handled, so it holds no state that lasts
     * across rows.
     */
    private ViewHolder viewHolder;

    public PollingExecutorAdapter(ArrayList list, Context mContext) {
        super(list, mContext, R.layout.item_polling_executor);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        viewHolder = new ViewHolder();
        return viewHolder;
    }

    @Override
    public void assignValue(PollingExecutor.Executor data, BasicViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;
        viewHolder.mTvName.setText(data.EmployeeName);
        // IsChoose drives both the selected state of the name and the tick image. INVISIBLE rather
        // than GONE keeps the image's space, so chosen and unchosen rows line up.
        if (data.IsChoose) {
            viewHolder.mTvName.setSelected(true);
            viewHolder.mIvSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvName.setSelected(false);
            viewHolder.mIvSelect.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {
        viewHolder = (ViewHolder) holder;
        viewHolder.mTvName = convertView.findViewById(R.id.tv_polling_executor_name);
        viewHolder.mIvSelect = convertView.findViewById(R.id.iv_polling_executor_select);
    }

    private class ViewHolder extends BasicViewHolder {
        public TextView mTvName;
        public ImageView mIvSelect;
    }
}
