/*
 * Lets the user add a new emergency contact or edit an existing one, and tells other screens about
 * the change. onCreate binds the views and reads an optional "contact" extra; when it is present,
 * initFromModifyContact switches the screen into edit mode. clickEvent checks both inputs, then
 * either calls add directly or, for an edit, calls delete, whose success callback then calls add
 * with the current field text. add's success path hands the reply to parseData, which posts an
 * EBSOSContactOrHelp with state 0 and shows a toast, and then closes the screen. onActivityResult
 * fills the name and phone fields from a picked contact URI.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.location.EBSOSContactOrHelp;
import com.welvato.peoplesafe.bean.general.sos.SOSContact;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class EmergencyAddContactActivity extends BaseActivity {


    @BindView(R.id.bt_sos_add_contact)
    Button mBtAdd;
    @BindView(R.id.tv_sos_add_look_for)
    TextView mTvLookFor;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_system_setting_clean)
    EditText mEtName;
    @BindView(R.id.tv_system_setting_about_us)
    EditText mEtPhone;
    private OkHttpImpl okHttpImpl;
    private static final String tag = "EmergencyAddContactActivity";
    /**
     * Non-null only in edit mode; it decides the button label, whether clickEvent deletes first,
     * and whether parseData reports an add or a change.
     */
    private SOSContact.Contact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_add_contact);
        ButterKnife.bind(this);
        okHttpImpl = OkHttpImpl.getInstance();

        mTvTitle.setText(R.string.emergency_add_contact_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra leaves contact null, which means a new contact is being added.
        contact = getIntent().getParcelableExtra("contact");
        initFromModifyContact();
    }

    private void initFromModifyContact() {
        if (contact != null) {
            // In edit mode the button gets the confirm-change label and the look-up link is
            // hidden, so the values can only be changed by typing.
            mBtAdd.setText("确认修改");
            mTvLookFor.setVisibility(View.GONE);
            mEtName.setText(contact.ContactName);
            mEtPhone.setText(contact.Phone);

            // Selecting all on focus lets a prefilled value be replaced in one step.
            mEtName.setSelectAllOnFocus(true);
            mEtPhone.setSelectAllOnFocus(true);
        }
    }

    /**
     * An edit is done as delete then add: the old record is removed by its EmergencyContactGuid,
     * and only a successful delete leads to the add.
     */
    private void delete(SOSContact.Contact contact) {

        okHttpImpl.deleteContact(mContext, contact.EmergencyContactGuid, new StringCallbackImpl(mContext) {

            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {

                LogUtil.i(tag, response);
                // The fields are read when the delete reply arrives, not when the button was
                // pressed, so the text at that moment is what gets sent.
                String name = mEtName.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                GlobalMsg galobalMsg = new Gson().fromJson(response, GlobalMsg.class);
                if (galobalMsg.IsSuccess) {
                    /**
                     * 删除成功，继续发送添加的请求
                     */
                    add(name, phone);
                } else {

                    // When the delete fails, the add is never sent and the server's Message is
                    // shown instead.
                    ToastUtils.showImageToast(mContext, galobalMsg.Message);
                }

            }
        });
    }

    private void add(String name, String phone) {

        // Unlike delete, this request reports through HttpUtils.HttpCallback, which gives a
        // message string on error.
        okHttpImpl.postAddContact(mContext, name, phone, new HttpUtils.HttpCallback() {

            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
                // Only the error path hides the progress bar; the success path closes the screen.
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i(tag, response);
                parseData(response);
                // finish runs after parseData whatever IsSuccess was, so a rejected add still
                // closes the screen once its message has been shown.
                finish();
            }
        });
    }

    private void parseData(String response) {
        GlobalMsg galobalMsg = new Gson().fromJson(response, GlobalMsg.class);
        if (galobalMsg.IsSuccess) {
            // State 0 is the value EmergencyContactActivity.receive checks before it reloads the
            // list.
            EBSOSContactOrHelp ebsosContactOrHelp = new EBSOSContactOrHelp(0);
            EventBus.getDefault().post(ebsosContactOrHelp);
            ToastUtils.showToast(mContext, contact == null ? "添加成功" : "修改成功");
        } else {
            ToastUtils.showToast(mContext, galobalMsg.Message);
        }
    }

    @OnClick({R.id.bt_sos_add_contact, R.id.tv_sos_add_look_for})
    public void clickEvent(View view) {
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_sos_add_contact:
                // Both fields are trimmed before these checks, so a name of only spaces counts as
                // empty: the enter-name toast is shown and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(mContext, "请输入姓名");
                    break;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "请输入号码");
                    break;
                }
                if (contact != null) {
                    /**
                     * 说明是修改
                     */
                    delete(contact);
                } else
                /**
                 * 说明是添加
                 */
                    add(name, phone);

                break;
            case R.id.tv_sos_add_look_for:
                // The contact chosen through this link comes back in onActivityResult.
                IntentUtils.skipContact(mContext);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this exact request code and non-null data are handled; all others are
        // ignored.
        if (requestCode == 1709211424 && data != null) {
            Uri contactData = data.getData();
            // Index 0 holds the display name and index 1 the phone number; either one stays null
            // if it is not found.
            String contactInfo[] = new String[2];
            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(contactData, null, null, null, null);
            if (cursor != null) {
                // Only the first row of the returned cursor is read.
                cursor.moveToFirst();
                // 获取联系人姓名
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                contactInfo[0] = cursor.getString(nameFieldColumnIndex);
                // 获取联系人的Id
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // 获取联系人电话号码
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{contactId}, null);
                if (phone != null && phone.moveToFirst()) {
                    contactInfo[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Spaces are stripped from the number, so "123 456 7890" becomes "1234567890".
                    contactInfo[1] = contactInfo[1].replace(" ", "");
                }
                phone.close();
                cursor.close();
            }

            mEtName.setText("" + contactInfo[0]);
            mEtPhone.setText("" + contactInfo[1]);

        }
    }
}
