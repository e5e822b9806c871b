/*
 * Shows the user's message list, lets them delete one message or clear them all, and on a tap
 * marks a message read and opens the screen that matches its type. onCreate binds the views and
 * reads the role, unit type and unit guid through RoleListUtils. It passes these, with the list
 * view, to MessagePresentImpl and registers this activity as that presenter's item listener. Taps
 * come back through the listener methods, and each reaches skipEveryWhere only from the
 * presenter's callback, so navigation waits until the read update has finished.
 */
package com.welvato.peoplesafe.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.MessageAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.MessageCenter;
import com.welvato.peoplesafe.present.MessagePresent;
import com.welvato.peoplesafe.present.impl.MessagePresentImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.firetest.FireTestActivity;
import com.welvato.peoplesafe.ui.fragment.polling.PollingActivity;
import com.welvato.peoplesafe.ui.inspection.InspectionActivity;
import com.welvato.peoplesafe.ui.inspection.InspectionSupervisorActivity;
import com.welvato.peoplesafe.ui.order.OrderActivity;
import com.welvato.peoplesafe.ui.reform.ReformActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.FastClick;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MessageActivity extends BaseActivity implements MessageAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.list_view)
    PullTorRefreshListView mListView;
    /**
     * Unit type and role are read once in onCreate and then decide which screen skipEveryWhere
     * opens.
     */
    private int unit_type;
    private int role_list;
    /**
     * Request code passed when the polling screen is started for a result.
     */
    private static final int request_code = 1710201544;

    private final String tag = "MessageActivity";
    private MessagePresentImpl messagePresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come after setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.message_activity);
        mTvRightTop.setText("清空");
        mTvRightTop.setVisibility(View.VISIBLE);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        role_list = RoleListUtils.role(mContext);
        unit_type = RoleListUtils.unitType(mContext);
        String current_unit_guid = RoleListUtils.getUnitGuid(mContext);
        // The presenter gets the list view itself, so it is the presenter that fills and refreshes
        // the list.
        messagePresent = new MessagePresentImpl(mContext, current_unit_guid, role_list, mListView);
        messagePresent.init();
        // Registered after init, so that item taps reach this activity's listener methods.
        messagePresent.setOnItemClickListener(this);

    }


    @Override
    public void onButtonClick(MessageCenter.ReturnObjectBean.Message item, int position) {
        // Deletes the message through the presenter, using the message's guid.
        messagePresent.deleteMessage(item.AppUserMessageGuid);
        try {
            URL url = new URL("");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnAloneDeviceClick(final MessageCenter.ReturnObjectBean.Message item, int position) {
        // Goes on only when FastClick.isFastClick(500) returns false, so any tap it flags as a
        // repeat is ignored.
        if(!FastClick.isFastClick(500)){
            // Three steps run in order: agree to the device request, mark the message read, then
            // navigate. Each step starts only from the previous step's callback.
            messagePresent.agreeAloneDevice(item.AppUserMessageGuid, item.MessageParameter, new MessagePresent.Callback() {
                @Override
                public void callback() {
                    // IsRead is set on the local item before postMessageRead is called, so the row
                    // object already counts as read while the request is running.
                    item.IsRead = true;
                    messagePresent.postMessageRead(item.AppUserMessageGuid, true, new MessagePresent.Callback() {
                        @Override
                        public void callback() {
                            skipEveryWhere(item);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onItemClick(final MessageCenter.ReturnObjectBean.Message item, int position) {
        if(!FastClick.isFastClick(500)){
            item.IsRead = true;
            messagePresent.postMessageRead(item.AppUserMessageGuid, true, new MessagePresent.Callback() {
                @Override
                public void callback() {
                    skipEveryWhere(item);
                }
            });
        }
    }

    /**
     * Chooses a destination first by MessageType and then by role or unit type. Types 1 and 6
     * check unit_type, and the other types check role_list. Any combination not matched below
     * opens nothing, for example type 3, or type 9 with role 1.
     */
    private void skipEveryWhere(MessageCenter.ReturnObjectBean.Message item){
        switch (item.MessageType){
            case 1://设备

                // Only units of type 0 are sent to MainActivity for device messages.
                if(unit_type == 0){
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("fromMessageToEquipment", true);
                    startActivity(intent);
                }
                break;
            case 2://巡检
                if(role_list == 0){
                    Intent intent = new Intent(mContext, PollingActivity.class);
                    intent.putExtra("which?",1);
                    startActivityForResult(intent, request_code);
                }
                break;
            case 4://工单
                // Roles 0 and 1 open OrderActivity directly. Roles 4 and 5 go through MainActivity
                // with fromMessageToOrderFragment set to 0. Type 11 below sends 1 under the same
                // key, so the value is what tells the two cases apart.
                switch (role_list){
                    case 0:
                    case 1:
                        startActivity(mContext, OrderActivity.class);
                        break;
                    case 4:
                    case 5:
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("fromMessageToOrderFragment", 0);
                        startActivity(intent);
                        break;
                }

                break;
            case 6://维修
                // Repair messages open ReformActivity only for unit types 0 and 1.
                if(unit_type == 0 || unit_type == 1){
                    Intent intent = new Intent(mContext, ReformActivity.class);
                    intent.putExtra("fromMessageToReform", true);
                    startActivity(intent);
                }
                break;
            case 9://消防
                // Role 0 and role 2 open different inspection screens, and every other role stays
                // on this list.
                if(role_list == 0){
                    startActivity(mContext, InspectionActivity.class);
                }else if(role_list == 2){
                    startActivity(mContext, InspectionSupervisorActivity.class);
                }
                break;
            case 11://灭火工单
                switch (role_list){
                    case 0:
                    case 1:
                        startActivity(mContext, FireTestActivity.class);

                        break;
                    case 4:
                    case 5:
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("fromMessageToOrderFragment", 1);
                        startActivity(intent);
                        break;
                }
        }
    }

    /**
     * The generated binder calls this method through a debouncing click listener on the right-top
     * title view.
     */
    @OnClick(R.id.tv_right_top_title)
    public void deleteAllMessage(View view){
        // Clears all messages through the presenter; the right-top text set in onCreate labels
        // this action.
        messagePresent.deleteAllMessage();
    }

}
