/*
 * Binds each SOS contact to a row of item_sos_contact, showing its contact name and phone number.
 * initViewHolder creates an empty ViewHolder, findViewById fills its two TextViews from the row
 * view, and assignValue writes an item into them. Because of this, findViewById must have run on a
 * holder before assignValue uses it.
 */
package com.welvato.peoplesafe.adapter.impl.sos;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.sos.SOSContact;

import java.util.ArrayList;

public class ContactAdapter extends BasicAdapter<SOSContact.Contact> {
    private ViewHolder holder;

    public ContactAdapter(ArrayList<SOSContact.Contact> data, Context mContext) {
        super(data, mContext, R.layout.item_sos_contact);
    }

    @Override
    public void update(ArrayList<SOSContact.Contact> data) {
        super.update(data);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }


    @Override
    public void assignValue(SOSContact.Contact item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        // Appending an empty string turns the field into text, and a null value shows as the word
        // null instead of failing.
        holder.mTvName.setText(item.ContactName + "");
        holder.mTvPhone.setText(item.Phone + "");

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvName = (TextView) convertView.findViewById(R.id.tv_item_sos_name);
        holder.mTvPhone = (TextView) convertView.findViewById(R.id.tv_item_sos_phone);
    }

    private class ViewHolder extends BasicViewHolder {
        public TextView mTvName;
        public TextView mTvPhone;
    }
}
