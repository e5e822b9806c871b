/*
 * Binds each device of one group to a row with an icon, a camera button, a name and controls
 * chosen from the device's type and switch values. assignValue sets icon, camera state and name,
 * resets the optional panels, then handleData picks toggle, three buttons, seek bar or gas gauge.
 * getConvertView attaches new listener objects capturing the device, the group position given at
 * construction, the child index and the row, and each forwards one user action to its callback
 * interface when set. Every override stores or reads the shared holder field rather than relying
 * on its argument alone.
 */
package com.welvato.peoplesafe.adapter.impl.smarthome.child;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.smarthome.SmartDevice;
import com.welvato.peoplesafe.ui.view.WiperSwitch;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.ArrayList;

public class DoorWindowChildAdapter extends BasicAdapter<SmartDevice.Group.Device> {

    private final String tag = "DoorWindowChildAdapter";

    /**
     * Each is read when its event fires, so setting or clearing one also affects rows that are
     * already bound.
     */
    private OnIvClickListener onClickListener;
    private OnWiperSwitchListener onChangedListener;
    private OnToggleChangedListener onToggleChangedListener;
    private OnThreeButtonsClickListener onThreeButtonsClickListener;
    private OnSeekBarChangedListener onSeekBarChangedListener;
    private OnChildItemClickListener onChildItemClickListener;

    public DoorWindowChildAdapter(int groupPosition, ArrayList<SmartDevice.Group.Device> list, Context context) {
        super(list, context, R.layout.item_smart_doorwindow_children);
        // Fixed for this adapter's life and copied into every listener, so each callback reports
        // the same group index.
        this.groupPosition = groupPosition;
    }

    private int groupPosition;

    @Override
    protected BasicViewHolder initViewHolder() {
        // Also kept in the holder field; findViewById, assignValue, handleData and getConvertView
        // all work through that field.
        holder = new ViewHolder();
        return holder;
    }

    private ViewHolder holder;

    private class ViewHolder extends BasicViewHolder {
        ImageView ivChildIcon;
        ImageView ivChildCamera;
        TextView tvChildName;

        RelativeLayout rlChildGas;
        TextView tvChildGasName;
        ProgressBar pbChildGas;
        TextView tvChildGasPercent;

        SeekBar seekBar;
        ToggleButton toggleButton;
        FrameLayout flContent;

        RelativeLayout rlThreeButtons;
        TextView tvOn, tvStop, tvOff;
        RelativeLayout rlChildGroup;

        RelativeLayout rlChildGasOther;
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;
        // Every view that handleData and getConvertView touch must be found here, or those methods
        // would call into a null view.
        this.holder.rlChildGroup = (RelativeLayout) convertView.findViewById(R.id.rl_child_group);
        this.holder.rlChildGasOther = (RelativeLayout) convertView.findViewById(R.id.rl_gas_other);
        this.holder.rlChildGas = (RelativeLayout) convertView.findViewById(R.id.rl_gas);
        this.holder.ivChildIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
        this.holder.ivChildCamera = (ImageView) convertView.findViewById(R.id.ivCamera);
        this.holder.tvChildName = (TextView) convertView.findViewById(R.id.tvChildName);

        this.holder.toggleButton = (ToggleButton) convertView.findViewById(R.id.toggleButton);
        this.holder.seekBar = (SeekBar) convertView.findViewById(R.id.seekBar);
        this.holder.flContent = (FrameLayout) convertView.findViewById(R.id.fl_content);

        this.holder.rlThreeButtons = (RelativeLayout) convertView.findViewById(R.id.rlThreeButtons);
        this.holder.tvOn = (TextView) convertView.findViewById(R.id.tv_on);
        this.holder.tvStop = (TextView) convertView.findViewById(R.id.tv_stop);
        this.holder.tvOff = (TextView) convertView.findViewById(R.id.tv_off);
        this.holder.tvChildGasName = (TextView) convertView.findViewById(R.id.tvChildGasName);
        this.holder.pbChildGas = (ProgressBar) convertView.findViewById(R.id.progressbar);
        this.holder.tvChildGasPercent = (TextView) convertView.findViewById(R.id.tvPercent);

        LogUtil.i(tag, "findViewById");
    }

    @Override
    protected void assignValue(SmartDevice.Group.Device item, BasicViewHolder holder, int childIndex) {
        this.holder = (ViewHolder) holder;
        LogUtil.e(tag, "assignValue:" + item.SmartDeviceName + "\tisShow:" + item.isShow);
        this.holder.ivChildIcon.setImageResource(getResId(item.SmartDeviceType));
        // A camera GUID that StrUtils.isInvalid rejects gives the gray icon and disables the view,
        // so a disabled camera icon takes no clicks and IvClickListener is not reached from it.
        boolean b = StrUtils.isInvalid(item.SmartDeviceCamera1Guid);
        this.holder.ivChildCamera.setImageResource(R.drawable.selector_smart_monitor);
        this.holder.ivChildCamera.setImageResource(b ? R.drawable.monitor_gray : R.drawable.selector_smart_monitor);
        this.holder.ivChildCamera.setEnabled(!b);
        this.holder.tvChildName.setText(item.SmartDeviceName + "");

        // Defaults before handleData: no seek bar, no gas gauge, the general controls panel shown;
        // only the case 4 and case 6 branches change these, so other types never keep a panel left
        // over from an earlier bind of the same views.
        this.holder.seekBar.setVisibility(View.GONE);
        this.holder.rlChildGas.setVisibility(View.GONE);
        this.holder.rlChildGasOther.setVisibility(View.VISIBLE);
        // handleData reads the holder field, not the argument, so it must run after the assignment
        // at the top of this method.
        handleData(item);
    }

    /**
     * Maps SmartDeviceType to the row icon; 0 and 1 share one icon, and 6 or any value without a
     * case, such as 9, gets the default icon.
     */
    private int getResId(int type) {
        int resId;
        switch (type) {
            case 0:
            case 1:
                resId = R.drawable.icon_door_windows_lock;
                break;
            case 2:
                resId = R.drawable.icon_faucet;
                break;
            case 3:
                resId = R.drawable.icon_electricappliance;
                break;
            case 4:
                resId = R.drawable.icon_lamb;
                break;
            case 5:
                resId = R.drawable.icon_gas_cooker;
                break;
            case 7:
                resId = R.drawable.icon_warning;
                break;
            default:
                resId = R.drawable.icon;
        }
        return resId;
    }

    private final int ON = 0;
    private final int PAUSE = 1;
    private final int OFF = 2;

    /**
     * Every branch except case 6 applies the same rule to SwitchValue1Type: 1 shows the toggle,
     * checked only when SwitchValue1 is 1, and hides the three buttons; 2 shows the three buttons
     * and hides the toggle. Any other SwitchValue1Type leaves both views with whatever visibility
     * they already had.
     */
    private void handleData(SmartDevice.Group.Device item) {
        int type1 = item.SwitchValue1Type;
        // SwitchValue2 is used only by the case 4 branch.
        int switchValue1 = item.SwitchValue1;
        int switchValue2 = item.SwitchValue2;

        switch (item.SmartDeviceType) {
            case 0:/*door*/
                switch (type1) {
                    case 1://0=off,1=on
                        holder.rlThreeButtons.setVisibility(View.INVISIBLE);
                        holder.toggleButton.setVisibility(View.VISIBLE);
                        // For example, a SwitchValue1 of 0 or of 2 both leave the toggle
                        // unchecked.
                        holder.toggleButton.setChecked(switchValue1 == 1 ? true : false);
                        break;
                    case 2:
                        holder.rlThreeButtons.setVisibility(View.VISIBLE);
                        holder.toggleButton.setVisibility(View.INVISIBLE);
                        break;
                }
                break;

            case 1:/*window*/
            case 2:/*faucet*/
            case 3:/*app*/
            case 7:/*warning*/
                switch (type1) {
                    case 1://0=off,1=on
                        holder.rlThreeButtons.setVisibility(View.INVISIBLE);
                        holder.toggleButton.setVisibility(View.VISIBLE);
                        holder.toggleButton.setChecked(switchValue1 == 1 ? true : false);
                        break;
                    case 2:
                        holder.rlThreeButtons.setVisibility(View.VISIBLE);
                        holder.toggleButton.setVisibility(View.INVISIBLE);
                        break;
                }
                break;

            case 4:/*lamb*/
                switch (type1) {
                    case 1://0=off,1=on
                        holder.rlThreeButtons.setVisibility(View.INVISIBLE);
                        holder.toggleButton.setVisibility(View.VISIBLE);
                        holder.toggleButton.setChecked(switchValue1 == 1 ? true : false);
                        break;
                    case 2:
                        holder.rlThreeButtons.setVisibility(View.VISIBLE);
                        holder.toggleButton.setVisibility(View.INVISIBLE);
                        break;
                }
                // The seek bar shows only for a nonzero SwitchValue2 and takes it as progress: 0
                // keeps it hidden, 40 shows it at 40.
                holder.seekBar.setVisibility(switchValue2 == 0 ? View.GONE : View.VISIBLE);
                holder.seekBar.setProgress(switchValue2);
                break;

            case 5:/*cooker*/
                // Repeats the defaults from assignValue, keeping this type on the general controls
                // panel.
                holder.rlChildGas.setVisibility(View.GONE);
                holder.rlChildGasOther.setVisibility(View.VISIBLE);
                switch (type1) {
                    case 1://0=off,1=on
                        holder.rlThreeButtons.setVisibility(View.INVISIBLE);
                        holder.toggleButton.setVisibility(View.VISIBLE);
                        holder.toggleButton.setChecked(switchValue1 == 1 ? true : false);
                        break;
                    case 2:
                        holder.rlThreeButtons.setVisibility(View.VISIBLE);
                        holder.toggleButton.setVisibility(View.INVISIBLE);
                        break;
                }
                break;

            // Case 6 swaps the general controls for the gas gauge and ignores SwitchValue1Type;
            // SwitchValue1 drives both bar and label, so 35 gives progress 35 and the text "35%".
            case 6:
                holder.rlChildGas.setVisibility(View.VISIBLE);
                holder.rlChildGasOther.setVisibility(View.GONE);
                holder.tvChildGasName.setText(item.SmartDeviceName);
                holder.pbChildGas.setProgress(item.SwitchValue1);
                holder.tvChildGasPercent.setText(item.SwitchValue1 + "%");
                break;
            // Unlisted types change nothing beyond the defaults from assignValue, leaving the
            // toggle and three buttons as they were.
            default:
                break;
        }
    }

    /**
     * Acts on the holder field rather than a parameter, so it uses whichever holder the latest
     * findViewById or assignValue stored. Each call replaces every listener on the row with new
     * objects bound to this item and childIndex, so callbacks report the device the row currently
     * shows.
     */
    @Override
    protected void getConvertView(ViewGroup parent, View convertView, SmartDevice.Group.Device item, int childIndex) {
        // Only isShow decides whether flContent is shown; no other device field touches it.
        holder.flContent.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
        holder.ivChildCamera.setOnClickListener(new IvClickListener(item, groupPosition, parent, convertView, childIndex));

        // The last argument is the button code passed as type to tvClick: 0 for tvOn, 1 for
        // tvStop, 2 for tvOff.
        holder.tvOn.setOnClickListener(new ThreeButtonsClickListener(item, groupPosition, convertView, childIndex, 0));
        holder.tvStop.setOnClickListener(new ThreeButtonsClickListener(item, groupPosition, convertView, childIndex, 1));
        holder.tvOff.setOnClickListener(new ThreeButtonsClickListener(item, groupPosition, convertView, childIndex, 2));

        holder.toggleButton.setOnCheckedChangeListener(new OnToggleSwitchListener(item, groupPosition, childIndex, convertView));

        holder.seekBar.setOnSeekBarChangeListener(new OnSeekBarListener(item, groupPosition, childIndex, convertView));

        // Clicks on the whole row area report the same position data as the other listeners.
        holder.rlChildGroup.setOnClickListener(new OnChildItemClick(item, groupPosition, childIndex, convertView));
    }

    public void setOnIvClickListener(OnIvClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnThreeButtonsClickListener(OnThreeButtonsClickListener listener) {
        this.onThreeButtonsClickListener = listener;
    }

    public void setOnWiperSwitchListener(OnWiperSwitchListener listener) {
        this.onChangedListener = listener;
    }

    public void setOnToggleChangedListener(OnToggleChangedListener listener) {
        this.onToggleChangedListener = listener;
    }

    public void setOnSeekBarChangedListener(OnSeekBarChangedListener listener) {
        this.onSeekBarChangedListener = listener;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener listener){
        this.onChildItemClickListener = listener;
    }


    /**
     * Forwards camera icon clicks together with the parent list and the row view.
     */
    public class IvClickListener implements View.OnClickListener {
        private ViewGroup parent;
        private View convertView;
        private SmartDevice.Group.Device device;
        private int groupPosition;
        private int childPosition;

        /**
         * parent and convertView are stored as given, so the receiver gets the list and row as
         * they were at bind time.
         */
        public IvClickListener(SmartDevice.Group.Device device, int groupPosition, ViewGroup parent, View convertView, int childPosition) {
            this.device = device;
            this.convertView = convertView;
            this.groupPosition = groupPosition;
            this.parent = parent;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            if (onClickListener != null) {
                onClickListener.ivClick(device, groupPosition, childPosition, parent, convertView);
            }
        }
    }

    /**
     * Carries the fixed button code chosen at bind time; a click with no listener set does
     * nothing.
     */
    public class ThreeButtonsClickListener implements View.OnClickListener {
        private SmartDevice.Group.Device device;
        private View convertView;
        private int groupPosition;
        private int childPosition;
        private int type;

        public ThreeButtonsClickListener(SmartDevice.Group.Device device, int groupPosition, View convertView, int childPosition, int type) {
            this.type = type;
            this.device = device;
            this.convertView = convertView;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            if (onThreeButtonsClickListener != null) {
                onThreeButtonsClickListener.tvClick(device, groupPosition, childPosition, convertView, type);
            }
        }
    }

    /**
     * Adapts WiperSwitch change events, passing checkState through unchanged along with the
     * captured positions.
     */
    public class WiperSwitchListener implements WiperSwitch.OnChangedListener {
        private SmartDevice.Group.Device device;
        private View convertView;
        private int groupPosition;
        private int childPosition;

        public WiperSwitchListener(SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView) {
            this.device = device;
            this.convertView = convertView;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onChanged(WiperSwitch wiperSwitch, int checkState) {
            if (onChangedListener != null)
                onChangedListener.wiperSwitch(device, groupPosition, childPosition, checkState, convertView);
        }
    }

    public class OnToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {
        private SmartDevice.Group.Device device;
        private View convertView;
        private int groupPosition;
        private int childPosition;

        public OnToggleSwitchListener(SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView) {
            this.device = device;
            this.convertView = convertView;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        /**
         * Only changes made while the button is pressed are forwarded, so setChecked calls from
         * handleData during binding do not reach onToggleChanged.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.isPressed())
                if (onToggleChangedListener != null) {
                    onToggleChangedListener.onToggleChanged(device, groupPosition, childPosition, isChecked, convertView);
                }
        }
    }

    public class OnSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private SmartDevice.Group.Device device;
        private View convertView;
        private int groupPosition;
        private int childPosition;

        public OnSeekBarListener(SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView) {
            this.device = device;
            this.convertView = convertView;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        /**
         * Intermediate progress is not reported; only the end of a drag is.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * The new value is not passed; the receiver gets the SeekBar itself and reads its progress
         * from it.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (onSeekBarChangedListener != null)
                onSeekBarChangedListener.onSeekBarStopTracking(seekBar, device, groupPosition, childPosition, convertView);
        }
    }
    /**
     * Reports clicks on rlChildGroup; position here is the child index.
     */
    public class OnChildItemClick implements View.OnClickListener{
        private SmartDevice.Group.Device device;
        private View convertView;
        private int groupPosition;
        private int position;

        public OnChildItemClick(SmartDevice.Group.Device device, int groupPosition, int position, View convertView) {
            this.device = device;
            this.position = position;
            this.groupPosition = groupPosition;
            this.convertView = convertView;
        }

        @Override
        public void onClick(View v) {
            if (onChildItemClickListener != null)
                onChildItemClickListener.onChildItemClick(device, groupPosition, position, convertView);
        }
    }

    /**
     * Callback interfaces for the row listeners; groupPosition and childPosition are the values
     * captured at bind time.
     */
    public interface OnIvClickListener {
        void ivClick(SmartDevice.Group.Device device, int groupPosition, int childPosition, ViewGroup parent, View convertView);
    }

    public interface OnThreeButtonsClickListener {
        void tvClick(SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView, int type);
    }

    public interface OnWiperSwitchListener {
        void wiperSwitch(SmartDevice.Group.Device device, int groupPosition, int childPosition, int checkState, View convertView);
    }

    /**
     * b is the new checked state, reported only for changes made while the button is pressed.
     */
    public interface OnToggleChangedListener {
        void onToggleChanged(SmartDevice.Group.Device device, int groupPosition, int childPosition, boolean b, View convertView);
    }

    public interface OnSeekBarChangedListener {
        void onSeekBarStopTracking(SeekBar seekBar, SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView);
    }

    public interface OnChildItemClickListener {
        void onChildItemClick(SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView);
    }
}
