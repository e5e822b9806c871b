/*
 * Drives the emergency screen: onCreate fetches help types and emergency contacts from the server
 * through OkHttpImpl, fills the list with help types and prefills the message from the first one.
 * Tapping a list item swaps the message text, the stored phone number and the ringer mode, and the
 * buttons dial that number, open an SMS with the message and location for all contacts, or open
 * contact settings. The location text arrives as a sticky EventBus event, and EBSOSContactOrHelp
 * events trigger a new fetch. contactsList, emergencyPhone and isSystem are set by the async
 * responses and taps and read later by the click handler.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.sos.SOSHelpTypeAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.location.EBSOSContactOrHelp;
import com.welvato.peoplesafe.bean.general.EventBusMsg;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.general.sos.HelpType;
import com.welvato.peoplesafe.bean.general.sos.SOSContact;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.view.MySOSView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 一键紧急 界面
 */
public class SOSMineActivity extends BaseActivity implements MySOSView, AdapterView.OnItemClickListener {
    /**
     * One event id with two labels, so call and send actions are counted under the same
     * MobclickAgent event.
     */
    private static final String EVENT_ID = "SendOrCall", LABEL_CALL = "Call", LABEL_SEND = "Send";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.et_sos_current_location)
    EditText mEtCurrentLocation;
    @BindView(R.id.et_sos_msg_content)
    EditText mEtEditMsg;
    @BindView(R.id.bt_send_message)
    Button mBtSendMsg;
    @BindView(R.id.tv_contact_setting)
    TextView mTvContactSetting;
    @BindView(R.id.listView)
    ListView mListView;


    /**
     * Stays null until a successful contact response arrives; sendMessage treats null and empty
     * alike.
     */
    private ArrayList<SOSContact.Contact> contactsList;
    private String emergencyPhone;
    private OkHttpImpl okHttpImpl;
    /**
     * Together with emergencyPhone this describes the selected help type; both come from the first
     * item on load and from each tapped item. Before any help type arrives isSystem is false, so
     * the call button shows the custom-type message.
     */
    private boolean isSystem;
    private final String tag = "SOSMineActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_sos);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.sos_sos_name);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView.setOnItemClickListener(this);
        okHttpImpl = OkHttpImpl.getInstance();
        // Registered after bind because the sticky location event can be delivered during
        // registration and writes to mEtCurrentLocation straight away.
        EventBus.getDefault().register(this);

        // The two requests run independently, so their responses may arrive in either order.
        getHelpTypeFromServer();
        getContactFromServer();
    }

    /**
     * Being sticky, the last location posted before this screen opened is still delivered on
     * register. setSelection moves the cursor to the end of the text, for example to index 12 for
     * a 12-character address.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG msg) {
        mEtCurrentLocation.setText(msg.Address);
        mEtCurrentLocation.setSelection(msg.Address.length());
    }

    /**
     * State 0 reloads contacts and 1 reloads help types; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFromAddContact(EBSOSContactOrHelp msg) {
        LogUtil.e(tag, "msg:" + msg);
        if (msg.State == 0) {//更改联系人
            getContactFromServer();
        } else if (msg.State == 1) {//更改求救类型
            getHelpTypeFromServer();
        }
    }

    /**
     * 从云端 获取求助类型列表
     */
    @Override
    public void getHelpTypeFromServer() {
        //请求数据！
        okHttpImpl.getEmergencyHelpType(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseHelpTypeData(response);
            }
        });
    }

    /**
     * 解析求助类型 数据
     */
    @Override
    public void parseHelpTypeData(String response) {
        HelpType helpType = new Gson().fromJson(response, HelpType.class);
        ArrayList<HelpType.Type> helpTypeList = helpType.ReturnObject;
        // A response with no list returns here before the IsSuccess check, so neither the list
        // update nor the error branch below runs.
        if (helpTypeList == null) return;
        // The adapter gets this copy because helpTypeList is later stripped of custom types. For a
        // list [sysA, custB, sysC], the adapter shows all three, customTypeList holds [custB] and
        // helpTypeList ends as [sysA, sysC].
        ArrayList<HelpType.Type> allTypeList = new ArrayList<>();
        allTypeList.addAll(helpTypeList);
        if (helpType.IsSuccess) {
            ArrayList<HelpType.Type> customTypeList = new ArrayList<>();
            for (HelpType.Type t : helpTypeList) {
                if (!t.IsSystem) {
                    customTypeList.add(t);
                }
            }
            SOSHelpTypeAdapter sosHelpTypeAdapter = new SOSHelpTypeAdapter(allTypeList, mContext);
            mListView.setAdapter(sosHelpTypeAdapter);
            // The default selection is simply the first item in server order, whether it is a
            // system or a custom type.
            if (helpTypeList.size() != 0) {
                HelpType.Type item = helpTypeList.get(0);
                mEtEditMsg.setText("\u6211\u906d\u9047\u4e86" + item.EmergencyTypeTitle + "\uff0c\u6025\u9700\u5e2e\u52a9!");
                emergencyPhone = item.Phone;
                isSystem = item.IsSystem;
            }
            // customTypeList holds the very same objects taken from helpTypeList, so this leaves
            // only the system types in it.
            helpTypeList.removeAll(customTypeList);

            EventBusMsg list = new EventBusMsg();
            list.systemTypeList = helpTypeList;
            list.customTypeList = customTypeList;
            // Posted sticky so a subscriber that registers later still receives the latest split
            // into system and custom lists.
            EventBus.getDefault().postSticky(list);
        } else {
            AccessCodeError.enterLoginExitMainActivity(mContext, helpType.Code);
            ToastUtils.showImageToast(mContext, helpType.Message);
        }
    }


    /**
     * 从云端 获取紧急联系人列表
     */
    @Override
    public void getContactFromServer() {
        okHttpImpl.getEmergencyContact(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseContactData(response);
            }
        });
    }


    /**
     * 解析联系人 数据
     */
    @Override
    public void parseContactData(String response) {
        // contactsList is replaced only on success; on failure the previous list, possibly null,
        // is kept and the server code goes to AccessCodeError.
        SOSContact sosContact = new Gson().fromJson(response, SOSContact.class);
        if (sosContact.IsSuccess) {
            contactsList = sosContact.ReturnObject;
        } else {
            AccessCodeError.enterLoginExitMainActivity(mContext, sosContact.Code);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter holding HelpType.Type items, as set in parseHelpTypeData.
        HelpType.Type item = (HelpType.Type) parent.getItemAtPosition(position);
        emergencyPhone = item.Phone;
        isSystem = item.IsSystem;
        mEtEditMsg.setText("\u6211\u906d\u9047\u4e86" + item.EmergencyTypeTitle + "\uff0c\u6025\u9700\u5e2e\u52a9!");
        //声音无需区分自定义或者系统
        AudioManager audioManager = (AudioManager) mContext.getSystemService(AUDIO_SERVICE);
        // IsMute picks the silent path; otherwise the ringer returns to normal even if it was
        // silenced by an earlier item.
        if (item.IsMute) {//静音
            setRingSilent(audioManager);
        } else {//有声音
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        }
    }

    /**
     * 静音
     */
    private void setRingSilent(AudioManager audioManager) {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android N, switching to silent needs notification policy access. Without it the
        // settings screen opens instead and the ringer stays unchanged until an item is tapped
        // again after access is granted. NEW_TASK is required because the start goes through the
        // application context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        } else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            ToastUtils.showImageToast(mContext, "\u9759\u97f3");
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.bt_send_message,
            R.id.bt_call_emergency_phone,
            R.id.tv_contact_setting})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.bt_send_message://发送短信给联系人
                sendMessage();
                break;
            case R.id.bt_call_emergency_phone://拨打求助电话
                // Three outcomes: a system type with no phone shows a toast, any custom type shows
                // a different toast whatever its phone, and only a system type with a phone dials
                // and records the call event.
                if (isSystem && StrUtils.isEmpty(emergencyPhone)) {
                    ToastUtils.showImageToast(mContext, "\u6682\u65e0\u7d27\u6025\u7535\u8bdd\u53ef\u62e8\u6253\uff01");
                } else if (!isSystem) {
                    ToastUtils.showImageToast(mContext, "\u81ea\u5b9a\u4e49\u7d27\u6025\u60c5\u51b5\u4e0d\u53ef\u62e8\u6253");
                } else {
                    IntentUtils.skipCallUp(mContext, emergencyPhone);
                    MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_CALL);
                }
                break;
            case R.id.tv_contact_setting://联系人设置
                startActivity(mContext, EmergencyContactActivity.class);
                break;
        }
    }

    private void sendMessage() {
        final String messageContent = mEtEditMsg.getText().toString();
        String currentLocation = mEtCurrentLocation.getText().toString();
        final String sendContent = messageContent + "\n\u5f53\u524d\u4f4d\u7f6e\uff1a" + currentLocation;
        // Only the message text is checked; an empty location still gets appended after the fixed
        // label.
        if (TextUtils.isEmpty(messageContent)) {
            ToastUtils.showToast(mContext, "\u6ca1\u6709\u77ed\u4fe1\u53ef\u53d1\u9001");
        } else {
            // With no contacts a confirmation dialog appears; confirming opens the SMS step with
            // an empty phone string and records no analytics event, and cancelling just dismisses.
            if (contactsList == null || contactsList.size() == 0) {
                new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            String phones = "";
                            IntentUtils.skipSendMessage(mContext, phones, sendContent);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setDialogTitle("\u6e29\u99a8\u63d0\u793a").setDes("\u662f\u5426\u73b0\u5728\u901a\u77e5\u7d27\u6025\u8054\u7cfb\u4eba").setLeftText("\u4e0b\u6b21\u518d\u8bf4").setRightText("\u73b0\u5728\u53d1\u9001").show();
            } else {
                String phones = "";
                for (SOSContact.Contact contact : contactsList) {
                    // Numbers are joined with a trailing separator, so contacts with phones 111
                    // and 222 give "111;222;".
                    phones += contact.Phone + ";";
                }
                IntentUtils.skipSendMessage(mContext, phones, sendContent);
                MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_SEND);
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so no further EventBus events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
