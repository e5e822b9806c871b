/*
 * Offers a phone number and name through chained CallDialogs: the first choice opens the dialer or
 * opens a second dialog, which creates a new contact or adds the number to an existing one.
 * getInstance must be called before popupContactsDialog, because it stores the activity in a
 * static field that every dialog and startActivity call here uses. The instance is created lazily,
 * once, under a class lock.
 */
package com.welvato.peoplesafe.utils;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Intents;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.ui.view.dialog.CallDialog;

public class DialogUtils {
	private static DialogUtils utils;
	private static BaseActivity mContext;
	
	private DialogUtils(){}
	
	public static DialogUtils getInstance(BaseActivity context){
		// Replaced on every call, even when the instance already exists, so later dialogs attach
		// to the most recent caller.
		mContext = context;
		if (utils==null) {
			synchronized (DialogUtils.class) {
				if (utils==null) {
					utils = new DialogUtils();
				}
			}
		}
		return utils;
	}
	
	/**
	 * 给通讯录联系人选择操作弹出的Dialog
	 * 拨打电话，或者保存至通讯录Dialog
	 */
	public void popupContactsDialog(final String phoneNumber,final String name) {
		new CallDialog(mContext, R.style.dialog, new CallDialog.OnCloserListener() {
			@Override
			public void onClick(Dialog dialog, int confirmOrCancel) {
				// The dialog reports the pressed choice as an int: 0 dials and 1 opens the save
				// dialog; any other value does nothing.
				switch (confirmOrCancel) {
				case 0://call phone
					// ACTION_DIAL only fills in the dialer with the tel: number and leaves the
					// user to place the call.
					Intent intent_phone = new Intent(Intent.ACTION_DIAL);
					Uri phone_number = Uri.parse("tel:" + phoneNumber);
					intent_phone.setData(phone_number);
					mContext.startActivity(intent_phone);
					break;
				case 1://add to contacts
					new CallDialog(mContext, R.style.dialog, new CallDialog.OnCloserListener() {
						@Override
						public void onClick(Dialog dialog, int confirmOrCancel) {
							switch (confirmOrCancel) {
							case 0:
								//add to new
								Intent intentAdd = new Intent(Intent.ACTION_INSERT,Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
						        // Each setType call replaces the previous type and clears the data
						        // URI given to the constructor, so the intent is sent with only
						        // the last type.
						        intentAdd.setType("vnd.android.cursor.dir/person");
						        intentAdd.setType("vnd.android.cursor.dir/contact");
						        intentAdd.setType("vnd.android.cursor.dir/raw_contact");

						        // 设置联系人名字
						        intentAdd.putExtra(Intents.Insert.NAME, name);
						        // 设置联系人的电话号码
						        intentAdd.putExtra(Intents.Insert.PHONE, phoneNumber);
						        mContext.startActivity(intentAdd);
								break;
							case 1:
								//add to old
								Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
								// Asks for a contact chooser where the number can be added to an
								// existing entry or a new one.
								intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
								 
								intent.putExtra(Contacts.Intents.Insert.PHONE, phoneNumber);//增加电话号码
								intent.putExtra(Contacts.Intents.Insert.PHONE_TYPE,Contacts.PhonesColumns.TYPE_WORK);//指定电话类型
							     // Starts only when some installed app can handle the intent,
							     // which avoids ActivityNotFoundException when none can.
							     if (intent.resolveActivity(mContext.getPackageManager()) != null) {
								        mContext.startActivity(intent);
								 }
								break;
							default:
								break;
							}
						}
					}).setFirstText("创建新的联系人").setSecondText("添加到现有联系人").show();
					break;
				default:
					break;
				}
			}
		}).show();
	}
}
