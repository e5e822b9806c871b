/*
 * Lists extra parameters, with one row per parameter showing its name, a full-width colon and an
 * input field. findViewById fills a ViewHolder, and assignValue then sets the name for each item.
 * Every focus change of the input, whether gained or lost, is passed to an optional Callback along
 * with the row view and position.
 */
package com.welvato.peoplesafe.adapter.impl.equipment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.equipment.ExtraParams.Param;

import java.util.ArrayList;

public class ExtraParamsAdapter extends BasicAdapter<Param> {

    private ViewHolder holder;

    /**
     * Optional: while it is null, focus changes on the input fields are ignored.
     */
    private Callback callback;

    public interface Callback{
        void callback(View convertView,int positon);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public ExtraParamsAdapter(ArrayList<Param> list, Context mContext) {
        super(list, mContext, R.layout.item_equipment_extra_params);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvName;
        EditText etContent;
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(Param item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        // Only the name label is set here; the input field's text is left as it is.
        holder.tvName.setText(item.ParamName +"：");
    }

    @Override
    protected void getConvertView(ViewGroup parent, final View convertView, Param param, final int position) {
        // Uses the holder field as last assigned, not a parameter. Each run replaces any earlier
        // focus listener on the field, and the listener fires on both gaining and losing focus.
        holder.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (callback != null)
                    callback.callback(convertView,position);
            }
        });
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder baseHolder) {
        // Both views must be found here, since assignValue and getConvertView read them from the
        // holder.
        holder = (ViewHolder) baseHolder;
        holder.tvName = (TextView) convertView.findViewById(R.id.tv_extra_params_title);
        holder.etContent = (EditText) convertView.findViewById(R.id.et_extra_params_content);
    }

}
