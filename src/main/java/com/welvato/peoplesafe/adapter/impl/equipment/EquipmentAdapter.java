/*
 * Binds each fire-device row of a list to its views. common fills in the name, code, status
 * colours and exception panel. Then one of two role-based paths sets the action button's text,
 * background, visibility and click handler, and through checkInAll it may also show a view-all
 * link. The role is read once at construction, and the check and handle filters passed to the
 * constructor pick branches inside those paths. Every helper works through the shared holder
 * field, and clicks go back to the screen through OnTvButtonClick with a numeric type and the row.
 */
package com.welvato.peoplesafe.adapter.impl.equipment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.StringFormatUtil;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class EquipmentAdapter extends BasicAdapter<FireDevice.ReturnObjectBean.FireDeviceBean> {
    /**
     * Opaque ARGB colours: GREEN marks a normal status text, and RED marks an abnormal one and
     * highlights the values in the exception panel.
     */
    private final int GREEN = 0xFF5FD496;
    private final int RED = 0xFFD45F5F;
    private OnTvButtonClick listener;
    /**
     * Screen-wide filters fixed at construction. A fireDeviceCheckStatus of 1 takes the simple
     * branch of each role path, while 2 together with handleStatues 2 or 6 selects the filtered
     * branches.
     */
    private int fireDeviceCheckStatus, handleStatues;
    /**
     * The row being bound. Each hook reassigns it from its argument, so common, executor,
     * administrator and checkInAll all act on the same row's views.
     */
    private ViewHolder holder;
    /**
     * When true, common always shows the exception panel, and the role paths skip their filtered
     * branches in favour of the view button.
     */
    private boolean onlyLogicFilreAlarm;
    /**
     * Read once. A value of 1 picks executor and any other value picks administrator; 4 hides or
     * disables buttons inside administrator and checkInAll.
     */
    private final int role;

    public EquipmentAdapter(ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list,
                            Context mContext, OnTvButtonClick listener, int fireDeviceCheckStatus, int handleStatus, String onlyLogicFilreAlarm) {
        super(list, mContext, R.layout.item_equipment_new);
        this.listener = listener;
        this.fireDeviceCheckStatus = fireDeviceCheckStatus;
        this.handleStatues = handleStatus;
        // Boolean.valueOf gives true only for the text true in any letter case, so null or any
        // other string turns the flag off.
        this.onlyLogicFilreAlarm = Boolean.valueOf(onlyLogicFilreAlarm);
        role = RoleListUtils.role(mContext);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        // The new holder is also kept in the field, so it is the current one before its views are
        // looked up.
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> baseHolder) {
        // Every view that assignValue and its helpers touch must be found here, because they read
        // these fields without looking views up again.
        holder = (ViewHolder) baseHolder;
        holder.mTvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
        holder.mTvCode = (TextView) convertView.findViewById(R.id.tvCode);
        holder.mTvLocation = (TextView) convertView.findViewById(R.id.tvLocation);
        holder.mTvSystemState = (TextView) convertView.findViewById(R.id.tvSystem);
        holder.mTvInspectionState = (TextView) convertView.findViewById(R.id.tvPoll);
        holder.mTvButton = (TextView) convertView.findViewById(R.id.tvButton);
        holder.rlException = (RelativeLayout) convertView.findViewById(R.id.rlException);
        holder.tvFirstExceptionTime = (TextView) convertView.findViewById(R.id.tvFirstTime);
        holder.tvFirstExceptionCount = (TextView) convertView.findViewById(R.id.tvExceptionCount);
        holder.tvAllCheck = (TextView) convertView.findViewById(R.id.tvCheckAll);
    }

    @Override
    public void assignValue(FireDevice.ReturnObjectBean.FireDeviceBean item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        // common must run before the role path because it hides the exception panel and view-all
        // link, which the role path may show again through checkInAll.
        common(item);

        if (role == 1) {
            executor(item, position);
        } else {
            administrator(item, position);
        }

        // This runs after the role path because the line wrap depends on the button's final
        // visibility.
        String locationDes = item.LocationDescription;//位置描述
        if (holder.mTvButton.getVisibility() == View.VISIBLE) {
            // When the button is visible, a description longer than 14 characters is split. For
            // example, a 20-character text shows its first 14 characters, a line break, full-width
            // spaces aligning under the label, then the last 6.
            if (locationDes.length() > 14)
                holder.mTvLocation.setText("位置：" + locationDes.substring(0, 14) + "\n　　　" + locationDes.substring(14, locationDes.length()));
            else
                holder.mTvLocation.setText("位置：" + locationDes);
        } else {
            holder.mTvLocation.setText("位置：" + locationDes);
        }
    }

    private void common(FireDevice.ReturnObjectBean.FireDeviceBean item) {
        // These views are reset on every bind so that a reused row does not keep the exception
        // panel or view-all link from an earlier item.
        holder.rlException.setVisibility(View.GONE);
        holder.tvAllCheck.setVisibility(View.GONE);
        holder.mTvTitle.setText(item.DeviceName);
        holder.mTvCode.setText("编号：" + item.Code);
        holder.mTvSystemState.setText(item.FireDeviceStatusName == null ? "" : item.FireDeviceStatusName);
        // Only the exact text 正常 is green; a null or any other status name is red.
        holder.mTvSystemState.setTextColor("正常".equals(item.FireDeviceStatusName) ? GREEN : RED);
        // An inspection status of 0 reads as normal in green, and any other value as abnormal in
        // red.
        holder.mTvInspectionState.setText(item.FireDeviceCheckStatus == 0 ? "正常" : "异常");
        holder.mTvInspectionState.setTextColor(item.FireDeviceCheckStatus == 0 ? GREEN : RED);

        // The exception panel hides only when the flag is off, the device status is 正常 and the
        // inspection status is 0. With the flag on, condition stays false and the panel always
        // shows.
        boolean condition = false;
        if (!onlyLogicFilreAlarm){
            condition = "正常".equals(item.FireDeviceStatusName) && item.FireDeviceCheckStatus == 0;
        }
        LogUtil.v(EquipmentAdapter.class.getSimpleName(),"condition:"+condition);
        holder.rlException.setVisibility(condition ? View.GONE : View.VISIBLE);
        // With no update time the label is shown without a value; otherwise the formatted time is
        // appended and coloured red.
        if (StrUtils.isEmpty(item.CheckStatusUpdateDateTime))
            holder.tvFirstExceptionTime.setText("首次异常时间：");
        else {
            StringFormatUtil spanStr = new StringFormatUtil(UIUtils.getContext(), "首次异常时间：" + item.getTime(item.CheckStatusUpdateDateTime),
                    item.getTime(item.CheckStatusUpdateDateTime), RED).fillColor();
            holder.tvFirstExceptionTime.setText(spanStr.getResult());
        }
        // The exception count is always shown, with the number highlighted in red.
        StringFormatUtil spanStr = new StringFormatUtil(UIUtils.getContext(), "异常次数：" + item.CheckStatusCount, item.CheckStatusCount+"", RED).fillColor();
        holder.tvFirstExceptionCount.setText(spanStr.getResult());
    }

    /**
     * Executor path, used when role is 1. With check filter 1, the button shows the handle status
     * text and is hidden for HandleStatus 0. Otherwise each status first tries the filtered branch
     * (flag off, filters 2 and 6), which shows status text and may offer view-all, and falls back
     * to a 查看 button that reports type 4.
     */
    private void executor(final FireDevice.ReturnObjectBean.FireDeviceBean item, final int position) {
        holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_gray);
        if (fireDeviceCheckStatus == 1) {
            holder.mTvButton.setVisibility(item.HandleStatus == 0 ? View.GONE : View.VISIBLE);
            holder.mTvButton.setText(item.GetHandleStatus());

        } else {
            // A HandleStatus outside 0 to 5 matches no case, so only the steps after the switch
            // apply to the button.
            switch (item.HandleStatus) {
                case 1:
                    if (!onlyLogicFilreAlarm){
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setText(item.GetHandleStatus());
                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onClickTvButton(4, item, position);
                        }
                    });
                    break;
                case 2:
                case 3:
                    if (!onlyLogicFilreAlarm){
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setText(item.GetHandleStatus());
                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onClickTvButton(4, item, position);
                        }
                    });
                    break;
                case 0:
                    if (!onlyLogicFilreAlarm) {
                        // In the filtered branch, a device with HandleStatus 0 gets no button,
                        // only the view-all check.
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setVisibility(View.GONE);
                            holder.mTvButton.setText(item.GetHandleStatus());
                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onClickTvButton(4, item, position);
                        }
                    });
                    break;
                case 4:
                case 5:
                    if (!onlyLogicFilreAlarm) {
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            // For statuses 4 and 5 the filtered branch shows the fixed text 已处理
                            // instead of the status text.
                            holder.mTvButton.setText("已处理");
                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onClickTvButton(4, item, position);//查看
                        }
                    });
                    break;
            }
            // Runs after every case. With the flag on, the button is forced visible with the alarm
            // background and reports type 4. With it off, the background turns gray and the click
            // handler is cleared, replacing what the 查看 fallbacks set above.
            if (onlyLogicFilreAlarm) holder.mTvButton.setVisibility(View.VISIBLE);
            holder.mTvButton.setBackgroundResource(onlyLogicFilreAlarm ? R.drawable.shape_equipment_alarm : R.drawable.shape_equipment_gray);
            holder.mTvButton.setOnClickListener(onlyLogicFilreAlarm ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onClickTvButton(4, item, position);
                }
            } : (View.OnClickListener) null);
        }
    }

    /**
     * Administrator path for every role other than 1. A click sends type 1 for HandleStatus 1,
     * type 2 for HandleStatus 2 in the filtered branches, and type 3 from the 查看 fallback. Role 4
     * gets a gray or hidden button with no handler in each of these.
     */
    private void administrator(FireDevice.ReturnObjectBean.FireDeviceBean item, final int position) {
        // With check filter 1, only HandleStatus 1 is clickable. Status 0 makes the button
        // invisible but keeps its space, and other values show gray text, with 2 shown as 已报修.
        if (fireDeviceCheckStatus == 1) {
            if (item.HandleStatus == 1) {
                holder.mTvButton.setText(item.GetHandleStatus());
                holder.mTvButton.setVisibility(View.VISIBLE);
                holder.mTvButton.setBackgroundResource(role != 4 ? R.drawable.shape_equipment_red : R.drawable.shape_equipment_gray);
                holder.mTvButton.setOnClickListener(role != 4 ?
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onClickTvButton(1, item, position);
                            }
                        }
                        : null);
            } else if (item.HandleStatus == 0) {
                holder.mTvButton.setVisibility(View.INVISIBLE);

            } else {
                holder.mTvButton.setText(item.HandleStatus == 2 ? "已报修" : item.GetHandleStatus());//设置按钮标题
                holder.mTvButton.setVisibility(View.VISIBLE);
                holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_gray);
                holder.mTvButton.setOnClickListener(null);
            }

        } else {
            // Each case tries handle filter 2, then filter 6 (which also offers view-all), before
            // falling back to 查看. Both filtered branches are skipped when the flag is on.
            switch (item.HandleStatus) {
                case 1:
                    if (!onlyLogicFilreAlarm){
                        if (fireDeviceCheckStatus == 2 && handleStatues == 2) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setBackgroundResource(role != 4 ? R.drawable.shape_equipment_red : R.drawable.shape_equipment_gray);
                            holder.mTvButton.setOnClickListener(role != 4 ?
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (listener != null)
                                                listener.onClickTvButton(1, item, position);
                                        }
                                    }
                                    : null);
                            break;
                        }
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setBackgroundResource(role != 4 ? R.drawable.shape_equipment_red : R.drawable.shape_equipment_gray);
                            holder.mTvButton.setOnClickListener(role != 4 ?
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (listener != null)
                                                listener.onClickTvButton(1, item, position);
                                        }
                                    }
                                    : null);
                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(role == 4 ? View.GONE : View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener( role != 4 ?
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null)
                                        listener.onClickTvButton(3, item, position);
                                }
                            }
                            : null);
                    break;
                case 2:
                    if (!onlyLogicFilreAlarm){
                        if (fireDeviceCheckStatus == 2 && handleStatues == 2) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setBackgroundResource(role != 4 ? R.drawable.shape_equipment_publish_fix : R.drawable.shape_equipment_gray);
                            holder.mTvButton.setOnClickListener(role != 4 ?
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (listener != null)
                                                listener.onClickTvButton(2, item, position);
                                        }
                                    }
                                    : null);
                            break;
                        }
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setBackgroundResource(role != 4 ? R.drawable.shape_equipment_publish_fix : R.drawable.shape_equipment_gray);
                            holder.mTvButton.setOnClickListener(role != 4 ?
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (listener != null)
                                                listener.onClickTvButton(2, item, position);
                                        }
                                    }
                                    : null);
                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(role == 4 ? View.GONE : View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener(role != 4 ?
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null)
                                        listener.onClickTvButton(3, item, position);
                                }
                            }
                            : null);
                    break;
                // Statuses 3, 4 and 5 get only gray status text with no click handler in both
                // filtered branches.
                case 3:
                case 4:
                case 5:
                    if (!onlyLogicFilreAlarm) {
                        if (fireDeviceCheckStatus == 2 && handleStatues == 2) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_gray);
                            holder.mTvButton.setOnClickListener(null);
                            break;
                        }
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.VISIBLE);
                            holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_gray);
                            holder.mTvButton.setOnClickListener(null);

                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(role == 4 ? View.GONE : View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener(role != 4 ?
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null)
                                        listener.onClickTvButton(3, item, position);
                                }

                            }
                            : null);
                    break;
                // For HandleStatus 0 the filtered branches keep the button's space but hide it,
                // and only filter 6 offers view-all.
                case 0:
                    if (!onlyLogicFilreAlarm){
                        if (fireDeviceCheckStatus == 2 && handleStatues == 2) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.INVISIBLE);
                            break;
                        }
                        if (fireDeviceCheckStatus == 2 && handleStatues == 6) {
                            holder.mTvButton.setText(item.GetHandleStatus());
                            holder.mTvButton.setVisibility(View.INVISIBLE);
                            checkInAll(item, position);
                            break;
                        }
                    }
                    holder.mTvButton.setText("查看");
                    holder.mTvButton.setVisibility(role == 4 ? View.GONE : View.VISIBLE);
                    holder.mTvButton.setBackgroundResource(R.drawable.shape_equipment_alarm);
                    holder.mTvButton.setOnClickListener(role != 4 ?
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null)
                                        listener.onClickTvButton(3, item, position);
                                }
                            }
                            : null);
                    break;

            }
        }
    }

    // 设备状态为火警、启动、反馈、监管、故障、隔离时显示全部查看入口
    private void checkInAll(final FireDevice.ReturnObjectBean.FireDeviceBean item, final int position) {
        // Status names must match exactly. The link opens with type 4 for role 1 and type 3 for
        // other roles, and role 4 gets neither the link nor a handler.
        if ("火警".equals(item.FireDeviceStatusName) || "启动".equals(item.FireDeviceStatusName)
                || "反馈".equals(item.FireDeviceStatusName) || "监管".equals(item.FireDeviceStatusName)
                || "故障".equals(item.FireDeviceStatusName) || "隔离".equals(item.FireDeviceStatusName)) {
            holder.tvAllCheck.setVisibility((role != 4) ? View.VISIBLE : View.GONE);
            holder.tvAllCheck.setOnClickListener((role == 4) ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onClickTvButton(role != 1 ? 3 : 4, item, position);//查看
                }
            });
        } else {
            // Any other status name, including null, leaves the link invisible but holding its
            // space for roles other than 4, and removes it from the layout for role 4.
            holder.tvAllCheck.setVisibility((role != 4) ? View.INVISIBLE : View.GONE);
            holder.tvAllCheck.setOnClickListener(null);
        }
    }

    /**
     * Views of one row, filled by findViewById and read while binding.
     */
    private class ViewHolder extends BasicViewHolder {
        TextView mTvTitle, mTvCode, mTvSystemState, mTvInspectionState,
                mTvLocation, mTvButton, tvFirstExceptionTime, tvFirstExceptionCount, tvAllCheck;
        RelativeLayout rlException;
    }

    /**
     * Receives row clicks. The type is 1, 2, 3 or 4 as chosen by the role paths, and position is
     * the index passed to assignValue.
     */
    public interface OnTvButtonClick {
        void onClickTvButton(int type, FireDevice.ReturnObjectBean.FireDeviceBean item, int position);
    }
}
