/*
 * Works like LoadingDialogUtils, but builds the dialog on the activity held in the application's
 * mActivity field, and hide leaves the dialog alone when an owner activity is set and finishing.
 */
package com.welvato.peoplesafe.utils

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.widget.LoadingDialog

class LoadingDialogUtils2{
    private var dialog:  LoadingDialog? =null;

     companion object {// 静态类 只创建一次 一种双重检测锁的机制
         val instance:  LoadingDialogUtils2 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
             LoadingDialogUtils2()
         }
         @JvmName("sharedInstance") fun getInstance() = instance
     }

    fun show( context: MyApplication,  msg:String ){
         if (dialog != null && dialog!!.isShowing){
             dialog!!.dismiss();
             dialog = null
         }
         // With no current activity no dialog is created, so dialog stays null and a later hide
         // does nothing.
         if (context.mActivity!=null) {
             dialog = LoadingDialog(context.mActivity!!,msg);
             dialog!!.show();
         }
    }
    fun hide() {
        if (dialog != null) {
            if (dialog!!.ownerActivity != null && dialog!!.ownerActivity!!.isFinishing){
                return
            }
            if (dialog!!.isShowing) {
                dialog!!.dismiss()

            }
        }
    }


}
