/*
 * Binds sensor and device readings to rows of item_alert_inquire_device2, and the
 * fireDeviceExtAttrType given at construction picks the layout and texts. findViewById looks up
 * the shared views, and only for type 3 it hides rlGeneral, shows rlPower and looks up the three
 * reading views and three time views. assignValue then fills those views, so both methods must see
 * the same type value or the power fields stay null. Types 1, 2, 4 and 5 show one labelled
 * measurement, coloured by device.color against the device's bounds. Type 6 shows a manual or
 * automatic status, and every type gets an update-time line.
 */
package com.welvato.peoplesafe.adapter.impl.alertinquire;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice2;
import com.welvato.peoplesafe.utils.StringFormatUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AlertInquireDevice2Adapter extends BasicAdapter<AlertInquireDevice2.Device> {
    /**
     * A two-decimal pattern handed to device.value1 for formatting the first reading, built once
     * per adapter rather than once per row.
     */
    private final DecimalFormat df;
    /**
     * It is set only in the constructor here, so it stays the same for every row this adapter
     * builds.
     */
    private int fireDeviceExtAttrType;
    private Context mContext;
    private ViewHolder holder;
    /**
     * ARGB colours with full alpha, used only for the control cabinet status: RED for manual and
     * GREEN otherwise.
     */
    private final int GREEN = 0xff01b128;
    private final int RED = 0xffd00303;

    public AlertInquireDevice2Adapter(ArrayList<AlertInquireDevice2.Device> dates, Context mContext, int fireDeviceExtAttrType) {
        super(dates, mContext, R.layout.item_alert_inquire_device2);
        this.mContext = mContext;
        this.fireDeviceExtAttrType = fireDeviceExtAttrType;
        df = new DecimalFormat("0.00");
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(AlertInquireDevice2.Device device, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        this.holder.tvName.setText(device.DeviceName);
        this.holder.tvLoc.setText( "设备位置" +device.LocationDescription);
        this.holder.tvCode.setText( "设备编号：" + device.Code);

        // This is computed for every type. The measurement branches use it both inside the label
        // and as the part that StringFormatUtil colours.
        String value1 = device.value1(fireDeviceExtAttrType,df,device.Value1);
        if (fireDeviceExtAttrType == 3){                        // 智能电表
            // The raw readings are shown through string concatenation, not through df. Each
            // reading gets its own colour from device.color, checked against the shared UpperBound
            // and LowerBound.
            this.holder.tvPower1.setText(device.Value1+"");
            this.holder.tvPower2.setText(device.Value2+"");
            this.holder.tvPower3.setText(device.Value3+"");
            this.holder.tvPower1.setTextColor(device.color(device.Value1,device.UpperBound,device.LowerBound));
            this.holder.tvPower2.setTextColor(device.color(device.Value2,device.UpperBound,device.LowerBound));
            this.holder.tvPower3.setTextColor(device.color(device.Value3,device.UpperBound,device.LowerBound));
            this.holder.tvPowerTime1.setText(device.getTime(device.CreateTime1));
            this.holder.tvPowerTime2.setText(device.getTime(device.CreateTime2));
            this.holder.tvPowerTime3.setText(device.getTime(device.CreateTime3));
        }else if (fireDeviceExtAttrType == 2){                   // 液位传感器
            // The label text, the substring value1 and a colour are passed to StringFormatUtil,
            // and fillColor runs before getResult supplies the text for tvVariable1.
            StringFormatUtil spanStr = new StringFormatUtil(mContext,"液位值：" + value1,value1,device.color(device.Value1,device.UpperBound,device.LowerBound)).fillColor();
            this.holder.tvVariable1.setText(spanStr.getResult());
        } else if (fireDeviceExtAttrType == 1){                 // 压力传感器
            StringFormatUtil spanStr = new StringFormatUtil(mContext,"压力值：" + value1,value1,device.color(device.Value1,device.UpperBound,device.LowerBound)).fillColor();
            this.holder.tvVariable1.setText(spanStr.getResult());
        } else if (fireDeviceExtAttrType == 4){                 // 湿度传感器
            StringFormatUtil spanStr = new StringFormatUtil(mContext,"湿度值：" + value1,value1,device.color(device.Value1,device.UpperBound,device.LowerBound)).fillColor();
            this.holder.tvVariable1.setText(spanStr.getResult());
        } else if (fireDeviceExtAttrType == 5){                 // 温度传感器
            StringFormatUtil spanStr = new StringFormatUtil(mContext,"温度值：" + value1,value1,device.color(device.Value1,device.UpperBound,device.LowerBound)).fillColor();
            this.holder.tvVariable1.setText(spanStr.getResult());
        }else if (fireDeviceExtAttrType == 6){                 // 控制柜
            // Any Value1 other than 0 counts as automatic: 0 gives 手动 in RED, while 1 or 2 gives
            // 自动 in GREEN.
            String values1 = device.Value1 == 0?"手动":"自动";
            StringFormatUtil spanStr = new StringFormatUtil(mContext,"状态：" + values1,values1,device.Value1 == 0?RED:GREEN).fillColor();
            this.holder.tvVariable1.setText(spanStr.getResult());
        }
        // This runs for every type, including 3, and always takes CreateTime1.
        this.holder.tvVariable2.setText( "更新时间：" + device.getTime(device.CreateTime1));
    }

    @Override
    protected void findViewById(View parentView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;
        this.holder.tvName = (TextView) parentView.findViewById(R.id.tv_ai_name);
        this.holder.tvLoc = (TextView) parentView.findViewById(R.id.tv_ai_loc);
        this.holder.tvCode = (TextView) parentView.findViewById(R.id.tv_ai_code);

        this.holder.tvVariable1 = (TextView) parentView.findViewById(R.id.tv_ai_variable01);
        this.holder.tvVariable2 = (TextView) parentView.findViewById(R.id.tv_ai_variable02);

        // The power views are looked up only here, so tvPower1 to tvPowerTime3 stay null for every
        // other type. assignValue touches them only under the same type 3 check.
        if (fireDeviceExtAttrType == 3){                        // 智能电表
           parentView.findViewById(R.id.rlGeneral).setVisibility(View.GONE);
           parentView.findViewById(R.id.rlPower).setVisibility(View.VISIBLE);
            this.holder.tvPower1 = (TextView) parentView.findViewById(R.id.tvPower1);
            this.holder.tvPower2 = (TextView) parentView.findViewById(R.id.tvPower2);
            this.holder.tvPower3 = (TextView) parentView.findViewById(R.id.tvPower3);
            this.holder.tvPowerTime1 = (TextView) parentView.findViewById(R.id.tvTime1);
            this.holder.tvPowerTime2 = (TextView) parentView.findViewById(R.id.tvTime2);
            this.holder.tvPowerTime3 = (TextView) parentView.findViewById(R.id.tvTime3);
        }
    }

    private class ViewHolder extends BasicViewHolder{
        //       液位、压力、湿度、温度：Value1 为测量值
        //       控制柜：Value1 为状态，0 手动，其余自动
        //       电表：Value1、Value2、Value3 三个读数
        private TextView tvLoc,tvName,tvCode,tvVariable1,tvVariable2,tvPowerTime1, tvPowerTime2, tvPowerTime3;
        private TextView tvPower1, tvPower2, tvPower3;
    }
}
