/*
 * Shows a list of sign records, one row per record. Each row shows the record's time as HH:mm, its
 * building name and, when the record has one, an image. The list is held by reference, so the
 * owner changes rows by editing that list and notifying the adapter. Row clicks are passed on as
 * the clicked view, and the listener maps that view back to a position.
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
import com.welvato.peoplesafe.bean.sign.SignRecord;
import com.welvato.peoplesafe.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class SignRecordAdapter extends RecyclerView.Adapter<SignRecordAdapter.ViewHolder> {
    private List<SignRecord> list;
    private Context context;
    private LayoutInflater inflate;
    private OnItemClickListener listener;

    SignRecordAdapter(Context context, List<SignRecord> list) {
        this.list = list;
        this.context = context;
        inflate = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflate.inflate(R.layout.item_sign_record, parent, false);
        // The listener is read at click time, so it can be set or replaced after rows exist. With
        // no listener set, clicks do nothing.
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
        SignRecord bean = list.get(position);
        // A null entry skips binding entirely.
        if (bean != null) {
            Date time = DateUtils.str2Date(bean.getSignTime());
            holder.time.setText(DateUtils.date2Str(time, "HH:mm"));
            holder.name.setText(bean.getBuildingName());
            // Hidden first so a recycled row shows an image only when this record supplies one.
            // INVISIBLE keeps the row the same size as a row with an image.
            holder.img.setVisibility(View.INVISIBLE);

            if (bean.getFileUrls() != null && bean.getFileUrls().size() > 0) {
                for (int i = 0; i < bean.getFileUrls().size(); i++) {
                    SignRecord.FileUrlsBean bean1 = bean.getFileUrls().get(i);
                    // Only the first file with fileType 0 is shown. For example, types [1, 0, 0]
                    // load the second entry and stop.
                    if (bean1.getFileType() == 0) {
                        Glide.with(context).load(bean1.getFileUrl()).into(holder.img);
                        holder.img.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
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
}
