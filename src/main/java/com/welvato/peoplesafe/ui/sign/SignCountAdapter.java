/*
 * Shows one row per SignCount in a RecyclerView. onCreateViewHolder inflates item_sign_count and
 * attaches a click handler, and the ViewHolder binds its fields through ButterKnife.
 * onBindViewHolder then fills the avatar, the name and a time summary from the list entry at that
 * position. The list is stored as passed rather than copied, so getItemCount follows its current
 * size.
 */
package com.welvato.peoplesafe.ui.sign;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.sign.SignCount;
import com.welvato.peoplesafe.utils.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SignCountAdapter extends RecyclerView.Adapter<SignCountAdapter.ViewHolder> {
    private Context context;
    private List<SignCount> list;
    private LayoutInflater inflate;
    private OnItemClickListener listener;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_time)
        TextView time;
        @BindView(R.id.item_name)
        TextView name;
        @BindView(R.id.item_img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    SignCountAdapter(Context context, List<SignCount> list) {
        this.list = list;
        this.context = context;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate.inflate(R.layout.item_sign_count, parent, false);
        // The listener is read at click time, so setOnItemClickListener may be called after rows
        // exist, and clicks do nothing while none is set. The handler passes the clicked row view,
        // not a position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnItemClick(view);
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignCount bean = list.get(position);
        // A null entry skips every setter, so the row keeps whatever a recycled holder showed
        // before.
        if (bean != null) {
            Glide.with(context).load(bean.getAvatarUrl()).into(holder.img);
            holder.name.setText(bean.getEmployeeName());
            Date date1 = DateUtils.str2Date(bean.getStartTime());
            Date date2 = DateUtils.str2Date(bean.getEndTime());
            // Start and end strings are parsed and then reformatted as HH:mm. For example, start
            // 08:30, end 17:45 and count 3 give "初始 08:30  结束 17:45  共签到3次".
            holder.time.setText(String.format(Locale.CHINESE, "初始 %s  结束 %s  共签到%d次",
                    DateUtils.date2Str(date1, "HH:mm"),
                    DateUtils.date2Str(date2, "HH:mm"),
                    bean.getSignCount()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        void OnItemClick(View view);
    }
}
