/*
 * Feeds an ExpandableListView with inspection groups (Finish) and their items, tinting every icon,
 * dot and button red, yellow or green from one score passed at construction. Group rows show a
 * category logo picked by the group's Tab, the title and an arrow. Child rows show the item name,
 * a colored dot and an enter button, which is hidden when isThirdService is set. The adapter asks
 * the list view it was given whether each group is expanded, so that view must be the one this
 * adapter is attached to.
 */
package com.welvato.peoplesafe.adapter.expandable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.detect.Detects;
import com.welvato.peoplesafe.bean.detect.Finish;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class ExpandAdapter extends BaseExpandableListAdapter {
    private BaseActivity mContext;
    /**
     * A single score shared by all rows: below 60 gives red, 60 to 89 gives yellow, and anything
     * else (90 and up) gives green.
     */
    int point;
    private ArrayList<Finish> parentList;

    /**
     * Read in getGroupView to set the arrow's selected state from whether the group is expanded.
     */
    ExpandableListView mExpandableListView;

    /**
     * When true, every child row hides its enter button.
     */
    boolean isThirdService;


    public ExpandAdapter(BaseActivity context, int point, ArrayList<Finish> parentList, ExpandableListView expandableListView, boolean isThirdService) {
        mContext = context;
        this.point = point;
        this.parentList = parentList;
        this.mExpandableListView=expandableListView;
        this.isThirdService = isThirdService;
    }

    /**
     * Each Finish in the list becomes one group row.
     */
    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Finish group = parentList.get(groupPosition);
        // A null Child list counts as zero children, so such a group shows no item rows.
        return group.Child == null ? 0 : group.Child.size();
    }

    @Override
    public Finish getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Detects.DetectBean.DetectItem getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).Child.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not rely on
        // them to track rows across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //父类填充数据
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // Rows are inflated once and reused; the holder in the tag keeps the three looked-up
        // views.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = UIUtils.inflate(mContext, R.layout.item_group_detect);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo_group);
            holder.tvGroup = (TextView) convertView.findViewById(R.id.tv_item_group);
            //展开指示器
            holder.ivGroup = (ImageView) convertView.findViewById(R.id.iv_item_group_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        Finish group = getGroup(groupPosition);

            //根据点数改变整个标题的颜色
            switch (group.Tab) {
                // Tab values 0 to 4 are each passed through unchanged. Any other Tab skips the
                // call, leaving the logo and arrow images as they were inflated or last set on
                // this reused row.
                case 0:
                    changeTabColorByPoint(holder, 0);
                    break;
                case 1:
                    changeTabColorByPoint(holder, 1);
                    break;
                case 2:
                    changeTabColorByPoint(holder, 2);
                    break;
                case 3:
                    changeTabColorByPoint(holder, 3);
                    break;
                case 4:
                    changeTabColorByPoint(holder, 4);
                    break;
            }

        // The title color is set on every bind so recycled rows keep a fixed dark gray.
        holder.tvGroup.setTextColor(0xff333333);  //tv_item_group
        holder.tvGroup.setText(group.Title);

        //没有子项时隐藏扩展指示器
        holder.ivGroup.setVisibility(group.Child!=null&&group.Child.size()!=0?View.VISIBLE:View.GONE);
        //根据该组是否展开设置指示器状态
        holder.ivGroup.setSelected(mExpandableListView.isGroupExpanded(groupPosition));

        return convertView;
    }

    //根据点数改变整个标题的颜色
    private void changeTabColorByPoint(GroupViewHolder holder, int tab) {
        // Ranges are checked yellow first: point 75 gives yellow, 59 falls to the red branch, and
        // 90 or more reaches the green else. The arrow drawable follows the same color, and tab
        // picks which of five logos is shown.
        if (point < 90 && point >= 60) {
            holder.ivGroup.setImageResource(R.drawable.selector_detect_group_yellow);
            if (tab == 0) {
                holder.ivLogo.setImageResource(R.drawable.safe_exit_handle_yellow);
            } else if (tab == 1) {
                holder.ivLogo.setImageResource(R.drawable.fire_element_handle_yellow);
            } else if (tab == 2) {
                holder.ivLogo.setImageResource(R.drawable.facilities_handle_yellow);
            } else if (tab == 3) {
                holder.ivLogo.setImageResource(R.drawable.patrol_inspection_handle_yellow);
            } else if (tab == 4) {
                holder.ivLogo.setImageResource(R.drawable.dangers_rectification_handle_yellow);
            }
        } else if (point < 60) {
            holder.ivGroup.setImageResource(R.drawable.selector_detect_group_red);
            if (tab == 0) {
                holder.ivLogo.setImageResource(R.drawable.safe_exit_handle_red);
            } else if (tab == 1) {
                holder.ivLogo.setImageResource(R.drawable.fire_element_handle_red);
            } else if (tab == 2) {
                holder.ivLogo.setImageResource(R.drawable.facilities_handle_red);
            } else if (tab == 3) {
                holder.ivLogo.setImageResource(R.drawable.patrol_inspection_handle_red);
            } else if (tab == 4) {
                holder.ivLogo.setImageResource(R.drawable.dangers_rectification_handle_red);
            }
        } else {
            holder.ivGroup.setImageResource(R.drawable.selector_detect_group_green);
            if (tab == 0) {
                holder.ivLogo.setImageResource(R.drawable.safe_exit_handle_green);
            } else if (tab == 1) {
                holder.ivLogo.setImageResource(R.drawable.fire_element_handle_green);
            } else if (tab == 2) {
                holder.ivLogo.setImageResource(R.drawable.facilities_handle_green);
            } else if (tab == 3) {
                holder.ivLogo.setImageResource(R.drawable.patrol_inspection_handle_green);
            } else if (tab == 4) {
                holder.ivLogo.setImageResource(R.drawable.dangers_rectification_handle_green);
            }
        }
    }

    //子ListView填充数据
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        //判断视图是否已存在
        if (convertView == null) {
            holder = new ChildViewHolder();
            // Child rows use their own layout, separate from the group row.
            convertView = UIUtils.inflate(mContext, R.layout.item_child_detect);  //加载子布局xml
            holder.tvChildTitle = (TextView) convertView.findViewById(R.id.tv_text);
            holder.tvChildEnter = (TextView) convertView.findViewById(R.id.tv_enter);
            holder.ivDot = (ImageView) convertView.findViewById(R.id.iv_dot);

            //将自定义布局文件中的各组件变为View树种的一种节点，以便能够复用
            convertView.setTag(holder);
        } else {
            //从View中获取之前定义好的布局对象，这样就不需要重新实例化布局对象
            holder = (ChildViewHolder) convertView.getTag();
        }

        //根据父列表位置和子列表位置获得子元素
        Detects.DetectBean.DetectItem child = getChild(groupPosition, childPosition);

        holder.tvChildTitle.setTextColor(0xff999999);
        holder.tvChildTitle.setText(child.DetectionName);

        // Visibility is written on every bind in both directions, so a reused row never carries
        // over the other state.
        holder.tvChildEnter.setVisibility(isThirdService ? View.GONE : View.VISIBLE);

        // Dot and button colors follow the same score bands as the group logos; for example, point
        // 65 gives a yellow dot and a yellow button.
        changeDotColorByPoint(holder);

        return convertView;
    }

    //根据点数来改变子选项的点和扳手的颜色
    private void changeDotColorByPoint(ChildViewHolder holder) {
        if (point < 90 && point >= 60) {
            holder.ivDot.setImageResource(R.drawable.dot_yellow);
            holder.tvChildEnter.setBackgroundResource(R.drawable.button_deal_yellow);
        } else if (point < 60) {
            holder.ivDot.setImageResource(R.drawable.dot_red);
            holder.tvChildEnter.setBackgroundResource(R.drawable.button_deal_red);
        } else {
            holder.ivDot.setImageResource(R.drawable.dot_green);
            holder.tvChildEnter.setBackgroundResource(R.drawable.button_deal_green);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on item rows reach the list's child click handling.
        return true;
    }

    /**
     * Views of one group row, kept in its tag for reuse.
     */
    private class GroupViewHolder {
        ImageView ivLogo;
        TextView tvGroup;
        //展开指示器
        ImageView ivGroup;
    }

    /**
     * Views of one item row, kept in its tag for reuse.
     */
    private class ChildViewHolder {
        TextView tvChildTitle;
        TextView tvChildEnter;
        ImageView ivDot;
    }
}
