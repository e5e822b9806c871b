/*
 * Shows an emergency-help screen with two lists of help types: a fixed system list, and a custom
 * list the user can add to and swipe to delete. Both lists are filled from a sticky EventBusMsg
 * delivered on the main thread. Adds and deletes go to the server through OkHttpImpl, and they
 * change the local list only when the reply parses to a GlobalMsg with IsSuccess set. Each
 * successful change posts an EBSOSContactOrHelp(1) event. receive sets customAdapter and
 * customHelpTypeList, so the add and delete paths need that event to have arrived first.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ArrayAdapter;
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
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseMethod;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.location.EBSOSContactOrHelp;
import com.welvato.peoplesafe.bean.general.EventBusMsg;
import com.welvato.peoplesafe.bean.general.sos.HelpType;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenu;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuCreatorUtils;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 紧急求助
 * 1.收集用户自定义类别
 * 1.1 用户点击添加按钮
 * 1.2 上传服务器
 * 1.3 服务器返回成功
 * 1.4 更新mLvCustomType类别列表UI
 */
public class EmergencyHelpActivity extends BaseActivity {
    private final String tag = EmergencyHelpActivity.class.getSimpleName();

    /**
     * Holds the shared client from OkHttpImpl.getInstance(). onCreate assigns it before any
     * request can be made.
     */
    private OkHttpImpl okHttpImpl;
    @BindView(R.id.et_add_custom_type)
    EditText mEtAddType;
    @BindView(R.id.bt_add_type)
    Button mBtAddType;
    @BindView(R.id.lv_item_location)
    ListView mLvSystemType;
    @BindView(R.id.lv_item_location_custom)
    SwipeMenuListView mLvCustomType;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.sve_second_out)
    ScrollViewExtend mScrollView;

    /**
     * Adapter of custom type titles shown in mLvCustomType; it is created on the first receive and
     * reused after that.
     */
    private ArrayAdapter<String> customAdapter;
    /**
     * Holds the custom types from the latest event, index-aligned with customAdapter so a swipe
     * position maps to the right EmergencyTypeGuid.
     */
    private ArrayList<HelpType.Type> customHelpTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_add_help);
        // Binding must happen before any annotated field below is used; it also wires bt_add_type
        // to clickEvent.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.emergency_help_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        okHttpImpl = OkHttpImpl.getInstance();

        //侧滑删除
        mLvCustomType.setMenuCreator(SwipeMenuCreatorUtils.createSwipeMenuItem("删除"));
        mLvCustomType.setOpenInterpolator(new BounceInterpolator());
        //解决ScrollViewExtend和侧滑listView滑动冲突问题
        BaseMethod.getInstance().swipeAndScrollExtendConflict(mLvCustomType, mScrollView);
        //注册EventBus
        EventBus.getDefault().register(this);
        /*
         * 侧滑菜单点击,删除用户添加的自定义类别
         * listviewPosition 被点击的列表项位置(用来删除adapter中的数据,刷新adapter)
         * dataObjectPosition 被点击的菜单项序号
         */
        mLvCustomType.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int listviewPosition, SwipeMenu swipeMenu, int dataObjectPosition) {
                // The menu was built with a single delete item, so only index 0 is handled.
                // listviewPosition indexes both customHelpTypeList and the adapter.
                switch (dataObjectPosition) {
                    case 0:
                        deleteType(customHelpTypeList.get(listviewPosition).EmergencyTypeGuid, listviewPosition);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 添加自定义类别
     */
    public void addCustomTypeToServer(final String typeName) {
        // typeName is final so the callback can add it to the adapter once the server accepts it.
        okHttpImpl.postEmergencyCustomType(mContext, typeName, "", false, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String error) {
                LogUtil.e(tag, error);
                ToastUtils.showToast(mContext, error);
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.i(tag, result);
                // Gson maps the reply onto GlobalMsg. IsSuccess decides whether the local list
                // changes; otherwise its Message is shown.
                GlobalMsg globalMsg = new Gson().fromJson(result, GlobalMsg.class);
                //添加自定义类别成功
                if (globalMsg.IsSuccess) {
                    // Only the adapter gains the new title here; customHelpTypeList is replaced
                    // when the next EventBusMsg arrives.
                    customAdapter.add(typeName);
                    mEtAddType.setText("");
                    ToastUtils.showToast(mContext, "添加成功");
                    // Other subscribers learn of the change through this event; the delete path
                    // posts the same value, 1.
                    EventBus.getDefault().post(new EBSOSContactOrHelp(1));
                } else {
                    ToastUtils.showToast(mContext, globalMsg.Message);
                }
            }
        });
    }

    /**
     * 删除自定义类别,listView侧滑删除
     *
     * @param objectPosition 数据对象在listView的位置,用来刷新adapter
     */
    public synchronized void deleteType(String guid, final int objectPosition) {
        // objectPosition is captured and used when the reply arrives, so it indexes the lists as
        // they stand at that moment.
        okHttpImpl.deleteEmergencyType(mContext, guid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int errId) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String result, int errId) {
                LogUtil.i(tag, result);
                GlobalMsg globalMsg = new Gson().fromJson(result, GlobalMsg.class);
                if (globalMsg.IsSuccess) {
                    ToastUtils.showImageToast(mContext, "删除成功");
                    // The adapter removes the item at objectPosition, then the same index is
                    // dropped from customHelpTypeList so the two stay aligned. For example,
                    // deleting position 1 of [A, B, C] leaves [A, C] in both.
                    customAdapter.remove(customAdapter.getItem(objectPosition));
                    customHelpTypeList.remove(objectPosition);
                    EventBus.getDefault().post(new EBSOSContactOrHelp(1));
                } else {
                    ToastUtils.showToast(mContext, globalMsg.Message);
                }
            }
        });
    }

    /**
     * Because the subscription is sticky, an EventBusMsg posted before this screen registered is
     * delivered as soon as it registers. Later posts arrive too and rebuild both lists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(EventBusMsg eventBusMsg) {
        if (eventBusMsg != null) {
            //更新系统提供类别数据,固定数据
            ArrayList<HelpType.Type> systemHelpTypeList = eventBusMsg.systemTypeList;
            // System titles are copied into a plain array. A fresh adapter is set on each delivery
            // because this screen never edits that list.
            String[] list = new String[systemHelpTypeList.size()];
            for (int i = 0; i < systemHelpTypeList.size(); i++) {
                list[i] = systemHelpTypeList.get(i).EmergencyTypeTitle;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.item_sos_help_type,
                    R.id.tv_item_city, list);
            mLvSystemType.setAdapter(adapter);

            //自定义类别
            ArrayList<String> typeList = new ArrayList<>();
            // customHelpTypeList becomes the same list object the event carries, so the delete
            // path removes entries from that object directly.
            customHelpTypeList = eventBusMsg.customTypeList;
            for (HelpType.Type type : customHelpTypeList) {
                typeList.add(type.EmergencyTypeTitle);
            }
            // The adapter is created on the first delivery only. Later deliveries replace the
            // existing adapter's contents.
            if (customAdapter == null) {
                customAdapter = new ArrayAdapter<>(mContext, R.layout.item_sos_help_type, R.id.tv_item_city, typeList);
                mLvCustomType.setAdapter(customAdapter);
            } else {//更新添加的自定义类别
                customAdapter.clear();
                customAdapter.addAll(typeList);
                customAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 点击添加按钮
     */
    @OnClick(R.id.bt_add_type)
    public void clickEvent(final View view) {
        // The input is trimmed first, so an empty or space-only entry shows the prompt and sends
        // nothing.
        final String typeName = mEtAddType.getText().toString().trim();
        if (TextUtils.isEmpty(typeName)) {
            ToastUtils.showToast(mContext, "请输入自定义类别");
        } else {
            addCustomTypeToServer(typeName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events, sticky ones included, from reaching the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
