/*
 * Shows the user's emergency contacts from the server, lets a swipe menu delete one, and opens the
 * add/edit screen for a new or tapped entry. onCreate binds the views, installs a one-item delete
 * menu, requests the list and registers with EventBus. getContactFromServer passes the reply to
 * parseData, which creates the adapter on the first load, updates it on later loads, and sets the
 * menu and item listeners. deleteContact removes a row once the server confirms and posts
 * EBSOSContactOrHelp with state 0. receive reloads the list for every such event, including ones
 * posted by EmergencyAddContactActivity. The EventBus registration in onCreate is paired with
 * unregistering in onDestroy.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.sos.ContactAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.location.EBSOSContactOrHelp;
import com.welvato.peoplesafe.bean.general.sos.SOSContact;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenu;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuCreatorUtils;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.view.EmergencyContactView;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergencyContactActivity extends BaseActivity implements EmergencyContactView {


    @BindView(R.id.tv_sos_emergency_add_contact)
    TextView mTvAddContact;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_sos_emergency_contact)
    SwipeMenuListView mLvContact;
    /**
     * Replaced as a whole by each successful load; the item and menu listeners look up contacts in
     * it by position.
     */
    private ArrayList<SOSContact.Contact> contactsList;
    private ContactAdapter contactAdapter;
    private OkHttpImpl okHttpImpl;
    private final String tag = "EmergencyContactActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_emergency_contact);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.emergency_add_contact_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // swipe menu with a single delete item
        mLvContact.setMenuCreator(SwipeMenuCreatorUtils.createSwipeMenuItem("删除"));

        okHttpImpl = OkHttpImpl.getInstance();
        getContactFromServer();

        // Registration lets receive handle state-0 events from this screen and from the add/edit
        // screen.
        EventBus.getDefault().register(this);

    }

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
                parseData(response);
            }
        });

    }

    @Override
    public void parseData(String response) {

        SOSContact sosContact = new Gson().fromJson(response, SOSContact.class);
        // On a failed reply or a missing ReturnObject, the old list and adapter stay as they were.
        if (sosContact.IsSuccess && sosContact.ReturnObject != null) {
            contactsList = sosContact.ReturnObject;
            // The adapter is made only once; later loads pass the new list to update instead of
            // replacing the adapter.
            if (contactAdapter == null) {
                contactAdapter = new ContactAdapter(contactsList, mContext);
                mLvContact.setAdapter(contactAdapter);
            } else {
                contactAdapter.update(contactsList);
            }
        }
        // Both listeners are set on every parse, even when the reply failed, so they exist after
        // the first response of any kind.
        mLvContact.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    // Index 0 is the single delete item created in onCreate.
                    case 0:
                        deleteContact(position);
                        break;
                }
                return false;
            }
        });
        mLvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent skip = new Intent(mContext, EmergencyAddContactActivity.class);
                // The tapped contact goes out as the "contact" extra, which puts
                // EmergencyAddContactActivity into edit mode.
                SOSContact.Contact contact = contactsList.get(position);
                skip.putExtra("contact", contact);
                startActivity(skip);
            }
        });
    }

    @Override
    public synchronized void deleteContact(int p) {
        // The position and contact are captured when the delete starts, and that index is what
        // gets removed when the reply arrives.
        final int position = p;
        final SOSContact.Contact contact = contactsList.get(position);
        okHttpImpl.deleteContact(mContext, contact.EmergencyContactGuid, new StringCallbackImpl(mContext) {

            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    // The row is removed by index and the adapter is notified; with five contacts,
                    // deleting position 2 leaves four rows and shifts the later ones up by one.
                    contactsList.remove(position);
                    contactAdapter.notifyDataSetChanged();
                    // 将删除成功的发给消息给EBSOSContactOrHelp
                    EventBus.getDefault().post(new EBSOSContactOrHelp(0));
                    ToastUtils.showToast(mContext, "删除成功");
                } else ToastUtils.showToast(mContext, "删除失败");

            }
        });

    }

    @OnClick({R.id.tv_sos_emergency_add_contact, R.id.tv_sos_emergency_add_help})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_sos_emergency_add_contact:
                // Started without a "contact" extra, so the next screen opens in add mode.
                startActivity(new Intent(mContext, EmergencyAddContactActivity.class));
                break;
            case R.id.tv_sos_emergency_add_help:
                startActivity(mContext, EmergencyHelpActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBSOSContactOrHelp msg) {
        // Only state 0 triggers a reload; events with other states are ignored here.
        if (msg.State == 0)
            getContactFromServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops receive from being called after the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
