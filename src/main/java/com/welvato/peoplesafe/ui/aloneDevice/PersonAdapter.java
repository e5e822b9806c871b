/*
 * Binds the users sharing a device to RecyclerView rows with name and phone, and shows a delete
 * control only when built with isAffiliation true. A tap on delete is handed to the
 * OnDeleteListener with the row's position. The adapter never changes its list itself, so the
 * listener must remove the item and notify the adapter.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.aloneDevice.AloneDeviceInfo;

import java.util.List;

/**
 * 共享独立设备的用户：姓名和电话；设备主人（isAffiliation）可删除用户，删除交给 OnDeleteListener
 */
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

    /**
     * Held by reference; changes made by the owner show after a notify call.
     */
    private final List<AloneDeviceInfo.AloneDeviceAppUser> list;
    private final LayoutInflater inflate;
    private final boolean isAffiliation;
    /**
     * May stay null, in which case delete taps are ignored.
     */
    private OnDeleteListener listener;

    PersonAdapter(Context context, List<AloneDeviceInfo.AloneDeviceAppUser> list, boolean isAffiliation) {
        this.list = list;
        this.isAffiliation = isAffiliation;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate.inflate(R.layout.item_alone_person, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AloneDeviceInfo.AloneDeviceAppUser bean = list.get(position);
        holder.name.setText(bean.getRealName());
        holder.phone.setText(bean.getPhone());
        holder.delete.setVisibility(isAffiliation ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is read at tap time rather than the bound position, so it
                    // stays right after rows above were removed; it is RecyclerView.NO_POSITION
                    // (-1) while the row is being removed.
                    listener.OnDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void OnDelete(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final TextView delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_person_name);
            phone = (TextView) itemView.findViewById(R.id.tv_person_phone);
            delete = (TextView) itemView.findViewById(R.id.tv_person_delete);
        }
    }
}
