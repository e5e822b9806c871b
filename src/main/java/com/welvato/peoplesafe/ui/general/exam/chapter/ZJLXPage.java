/*
 * Shows one exam subject's chapters as a two-level expandable list and opens
 * ChapterPracticeActivity for the chosen chapter. The constructor wires the click listeners;
 * initData requests the chapters for the subject's Guid, and a successful response fills
 * parentList and childList, which the adapter and listeners then read by group and child position.
 * Childless groups open practice on tap, while other groups expand and their children open it; a
 * failed response shows the server message.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamChapter;
import com.welvato.peoplesafe.bean.general.exam.ExamSubject;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.ZJLXView;

import java.util.ArrayList;

import okhttp3.Call;

public class ZJLXPage extends BasePage implements ZJLXView {
    private static final String tag = "ZJLXPage";

    /**
     * Top-level chapters in the server's order; position i here pairs with position i in
     * childList.
     */
    private ArrayList<ExamChapter.Parent> parentList;
    /**
     * One sub-chapter list per group, with the same length and order as parentList; childless
     * groups hold an empty list, not null, so size() and get() need no null checks.
     */
    private ArrayList<ArrayList<ExamChapter.SubChapter>> childList;

    @BindView(R.id.elv_exam_previous)
    ExpandableListView mExpandableListView;

    private OkHttpImpl okHttpImpl = OkHttpImpl.getInstance();

    /**
     * The subject whose Guid selects which chapters getDataFromServer requests.
     */
    private ExamSubject.Subject subject;

    public ZJLXPage(BaseActivity activity, ExamSubject.Subject subject) {
        super(activity);
        this.subject = subject;
        // Listeners are wired here, not in initData. They read childList and parentList only when
        // a click arrives, which needs an adapter and so a successful response first.
        init();
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.viewpager_exam_practice);
        return view;
    }

    @Override
    public void initData() {
        getDataFromServer();
    }

    @Override
    public void init() {
        //group单个点击事件
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                LogUtil.i(tag, groupPosition + "");
                // groupPosition indexes childList directly because both lists were built in the
                // same loop order.
                ArrayList<ExamChapter.SubChapter> subChapters = childList.get(groupPosition);
                // A group with no sub-chapters has nothing to expand, so tapping it counts as
                // choosing that chapter.
                if (subChapters == null || subChapters.size() == 0) {//没有子项,触发父项点击事件
                    //点击的父项,父项没有二级菜单,在点击后直接进入二级界面  给ChapterPracticeActivity传递当前Parent
                    ExamChapter.Parent itemPosition = parentList.get(groupPosition);
                    LogUtil.i(tag, "itemPosition:" + itemPosition);


                    // ChapterPracticeActivity receives a SubChapter under the key subChapter, so
                    // the parent's fields are copied into a new one to reuse the same screen; any
                    // SubChapter field not copied here keeps its default value.
                    ExamChapter.SubChapter subChapter = new ExamChapter.SubChapter();
                    subChapter.Guid = itemPosition.Guid;
                    subChapter.ParentName = itemPosition.ParentName;
                    subChapter.ChapterName = itemPosition.ChapterName;
                    subChapter.AnsweredCount = itemPosition.AnsweredCount;
                    subChapter.AnswerCount = itemPosition.AnswerCount;
                    subChapter.TotalExercise = itemPosition.TotalExercise;
                    subChapter.CreateTime = itemPosition.CreateTime;

                    Intent intent = new Intent(mContext, ChapterPracticeActivity.class);
                    intent.putExtra("subChapter", subChapter);

                    mContext.startActivity(intent);

                }
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses groups that have children; childless groups have nothing to toggle.
                return false;//是否收缩或展开
            }
        });


        //group展开的时间
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                LogUtil.i(tag, groupPosition + "");
            }
        });

        //child的点击事件
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            /**
             * 当子列表项被单击时回调该方法
             *
             * @param parent        发生单击的expandableListView
             * @param view         点击的组下的item view
             * @param groupPosition 组的位置
             * @param childPosition 组下子项的位置
             * @param id            组下元素的位置ID
             * @return 返回是否消费了点击事件
             */
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                //获取点击的子项

                LogUtil.i(tag, groupPosition+","+childPosition);
                // Same lookup as the adapter's getChild, so the tapped row and the object sent to
                // the practice screen match.
                ExamChapter.SubChapter subChapter = childList.get(groupPosition).get(childPosition);
                Intent intent = new Intent(mContext, ChapterPracticeActivity.class);
                intent.putExtra("subChapter",subChapter);
                mContext.startActivity(intent);
                return false;
            }
        });
    }

    @Override
    public void getDataFromServer() {
        // The result comes back through the callback object; until onResponseImpl succeeds, the
        // list has no adapter and shows no rows.
        okHttpImpl.getExamChapter(mContext, subject.Guid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                showError(mContext, e.getMessage(), id);
            }

            @Override
            public void onResponseImpl(final String response, int id) {
                LogUtil.i(tag,response);
                ExamChapter chapter = new Gson().fromJson(response, ExamChapter.class);
                if (chapter.IsSuccess) {
                    //赋值数组
                    parentList = chapter.ReturnObject;
                    //获取二级数据
                    childList = new ArrayList<ArrayList<ExamChapter.SubChapter>>(parentList.size());
                    for (int i = 0; i < parentList.size(); i++) {
                        ArrayList<ExamChapter.SubChapter> subChapterList = parentList.get(i).SubChapterList;
                        // Null sub-chapter lists become empty ones so every group index has an
                        // entry; for example, parents whose sub-chapter lists have 2 entries, null
                        // and 3 entries give childList sizes 2, 0 and 3.
                        if (subChapterList == null){
                            childList.add(new ArrayList<ExamChapter.SubChapter>());
                        }else {
                            childList.add(subChapterList);
                        }
                    }
                    // The adapter is set only after both lists are filled, because it reads them
                    // on every call rather than copying them.
                    mExpandableListView.setAdapter(new ExpandAdapter());
                    //隐藏group默认箭头
                    mExpandableListView.setGroupIndicator(null);
                }else {
                    ToastUtils.showImageToast(mContext,chapter.Message);
                    // The response code is passed on to AccessCodeError after the message is
                    // shown.
                    AccessCodeError.enterLoginExitMainActivity(mContext,chapter.Code);
                }
            }
        });

    }

    private class ExpandAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return parentList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            ArrayList<ExamChapter.SubChapter> subChapterList = childList.get(groupPosition);
            return subChapterList.size();
        }

        @Override
        public ExamChapter.Parent getGroup(int groupPosition) {
            return parentList.get(groupPosition);
        }

        @Override
        public ExamChapter.SubChapter getChild(int groupPosition, int childPosition) {
            return childList.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, so a child id repeats across groups; hasStableIds returning
            // false tells the list not to rely on them.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder = null;
            // On the first bind a row is inflated, its views are found once and they are kept in a
            // holder on the tag; recycled rows read the holder back instead of searching again.
            if (convertView == null) {
                groupViewHolder = new GroupViewHolder();
                convertView = UIUtils.inflate(mContext, R.layout.item_group_exam);
                groupViewHolder.mTvGroup = (TextView) convertView.findViewById(R.id.tv_item_group);
                groupViewHolder.mIvGroup = (ImageView) convertView.findViewById(R.id.iv_item_group_arrow);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }

            //position 是父条目的位置

            ExamChapter.Parent group = getGroup(groupPosition);
            groupViewHolder.mTvGroup.setTextColor(0xff333333);
            groupViewHolder.mTvGroup.setText(assignText(group.ChapterName));
            // The arrow is hidden for childless groups, matching the click path that opens
            // practice for them instead of expanding.
            if (group.SubChapterList == null || group.SubChapterList.size() == 0) {
                groupViewHolder.mIvGroup.setVisibility(View.GONE);
            } else {
                groupViewHolder.mIvGroup.setVisibility(View.VISIBLE);
            }

            // Selected state follows expansion, so the arrow image can show whether the group is
            // open; it is set on every bind because recycled rows carry the previous group's
            // state.
            boolean groupExpanded = mExpandableListView.isGroupExpanded(groupPosition);
            groupViewHolder.mIvGroup.setSelected(groupExpanded);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder childViewHolder = null;
            if (convertView == null) {
                childViewHolder = new ChildViewHolder();
                convertView = UIUtils.inflate(mContext, R.layout.item_child_exam);
                childViewHolder.mTvChildTitle = (TextView) convertView.findViewById(R.id.tv_child_title);
                childViewHolder.mTvChildAnwserd = (TextView) convertView.findViewById(R.id.tv_previous_paper_answer);
                childViewHolder.mTvChildAll = (TextView) convertView.findViewById(R.id.tv_previous_paper_all);
                childViewHolder.mTvChildAnswerdPeople = (TextView) convertView.findViewById(R.id.tv_previous_paper_answered_people);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }

            ExamChapter.SubChapter child = null;
            child = getChild(groupPosition, childPosition);
            childViewHolder.mTvChildTitle.setTextColor(0xff999999);
            childViewHolder.mTvChildTitle.setText(assignText(child.ChapterName));
            // Progress is split across two views: the answered count plus a slash goes here and
            // the total goes in the next view, so 4 answered of 20 reads as 4/ then 20.
            childViewHolder.mTvChildAnwserd.setText(child.AnsweredCount + "/");
            childViewHolder.mTvChildAll.setText(child.TotalExercise + "");
            childViewHolder.mTvChildAnswerdPeople.setText(child.AnswerCount + "人作答");
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Returning true lets child taps reach the OnChildClickListener set in init.
            return true;
        }

        private String assignText(String text) {
            // Null or empty names become an empty string, so setText never receives null.
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            return text;
        }

        private class GroupViewHolder {
            TextView mTvGroup;
            ImageView mIvGroup;
        }

        private class ChildViewHolder {
            TextView mTvChildTitle;
            TextView mTvChildAnwserd;
            TextView mTvChildAll;
            TextView mTvChildAnswerdPeople;
        }
    }
}
