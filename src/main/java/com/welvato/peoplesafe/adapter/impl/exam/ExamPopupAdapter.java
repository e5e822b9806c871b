/*
 * Backs a popup list of profession names using the plain BaseAdapter pattern. getView inflates a
 * row only when no convertView is given, stores a ViewHolder in the view's tag, and reuses that
 * holder on later calls. Rows alternate between two background colour strings by position.
 */
package com.welvato.peoplesafe.adapter.impl.exam;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.general.exam.ExamProfession;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * @des 弹出popupWindow的Adapter
 */

public class ExamPopupAdapter extends BaseAdapter {

    private ArrayList<ExamProfession.Profession> examHomeList;
    private Context context;

    /**
     * The list is kept by reference, so changes to it show after the list view refreshes. It must
     * not be null, because getCount calls size on it.
     */
    public ExamPopupAdapter(Context context, ArrayList<ExamProfession.Profession> examHomeList){
        this.context = context;
        this.examHomeList = examHomeList;
    }

    @Override
    public int getCount() {
        return examHomeList.size();
    }

    @Override
    public ExamProfession.Profession getItem(int position) {
        return examHomeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = UIUtils.inflate(context, R.layout.item_popup_exam_subject_title);

            holder.mTvPopupTitle = (TextView) convertView.findViewById(R.id.tv_popup_title);
            // The tag is the only link from a recycled view back to its holder. The else branch
            // depends on it being set here.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        ExamProfession.Profession item = getItem(position);

        holder.mTvPopupTitle.setText(item.ProfessionName);
        // (position + 1) % 2 == 1 is true for even positions. Row 0 gets "#f9fafb", row 1 gets
        // "#f2f2f2", and so on. The colour is set on every call because a recycled view keeps the
        // last colour it was given.
        if((position + 1) % 2 == 1){
            convertView.setBackgroundColor(Color.parseColor("#f9fafb"));
        }else{
            convertView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
        return convertView;
    }

    class ViewHolder{
        public TextView mTvPopupTitle; // item 上方的title
    }
}
