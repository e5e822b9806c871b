/*
 * Adapter for the enterprise list that shows each title with a letter header taken from its
 * pinYin. It can switch between the full list given at construction and a filtered list built from
 * title matches. findViewById fills a ViewHolder with the row's two text views, and assignValue
 * sets that holder's text per position; both cast the base holder to this ViewHolder. Search
 * results go into one list that is reused for every query.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;

import java.util.ArrayList;

public class EnterpriseAdapter extends BasicAdapter<SupervisorEnterprise.ReturnObjectBean.Enterprise> {

    private ViewHolder holder;
    /**
     * The same list object the constructor received; this class only reads it, so resetData can
     * always restore the full set.
     */
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> allData;
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> queryData;

    public EnterpriseAdapter(ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list, Context mContext) {
        super(list, mContext, R.layout.item_location_listview);
        this.allData = list;
        queryData = new ArrayList<>();
    }

    @Override
    public BasicViewHolder initViewHolder() {
        return holder = new ViewHolder();
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvTip, mTvLetter;
    }

    @Override
    public void assignValue(SupervisorEnterprise.ReturnObjectBean.Enterprise item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTip.setText(item.EnterpriseTitle);

        // 设置快速索引条对应的首字母
        if (item.pinYin.matches("[A-Z]+")) {
            String currentLetter = item.pinYin.charAt(0) + "";
            // A header shows only when the first letter differs from the previous row's; for
            // pinYin BEI, BAO, CHE it reads B at 0, is hidden at 1 and reads C at 2.
            if (position > 0) {
                String lastLetter = getItem(position - 1).pinYin.charAt(0) + "";

                // 比较前后2条数据的首字母
                // 相同则隐藏
                if (lastLetter.equals(currentLetter)) {
                    holder.mTvLetter.setVisibility(View.GONE);
                    holder.mTvLetter.setText(currentLetter);
                }
                // 不同则显示字母
                else {
                    holder.mTvLetter.setVisibility(View.VISIBLE);
                    holder.mTvLetter.setText(currentLetter);
                }
            }
            // 第1条数据
            else {
                holder.mTvLetter.setVisibility(View.VISIBLE);
                holder.mTvLetter.setText(currentLetter);
            }
        }
        // 拼音不全是大写字母
        else {
            // Rows without an all-uppercase pinYin show a "#" header only at position 0 and keep
            // it hidden everywhere else.
            if (position == 0) {
                holder.mTvLetter.setVisibility(View.VISIBLE);
                holder.mTvLetter.setText("#");
            } else {
                holder.mTvLetter.setVisibility(View.GONE);
                holder.mTvLetter.setText("#");
            }
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTip = (TextView) convertView.findViewById(R.id.tv_item_location);
        holder.mTvLetter = (TextView) convertView.findViewById(R.id.tv_city_letter);
    }


    // 查询数据
    public void queryData(String s) {
        // Clearing first keeps results of the previous query from piling up, since the same list
        // is reused on every call.
        queryData.clear();
        for (SupervisorEnterprise.ReturnObjectBean.Enterprise bean : allData) {
            // Case-sensitive substring match on the title, so "ab" matches "xaby" but not "XABY".
            if (bean.EnterpriseTitle.contains(s)) {
                queryData.add(bean);
            }
        }
        // 刷新adapter，引用queryData
        update(queryData);
    }

    // 重置数据
    public void resetData() {
        // 刷新adapter，引用allData
        update(allData);
    }
}
