/*
 * Holds one shared loading dialog behind a lazily built singleton; show dismisses any visible
 * dialog before building a new one for the given context and message, and hide dismisses it.
 */
package com.welvato.peoplesafe.utils

import android.content.Context
import com.welvato.peoplesafe.widget.LoadingDialog

class LoadingDialogUtils private constructor(){
    private var dialog:  LoadingDialog? =null;
     companion object {// 静态类 只创建一次 一种双重检测锁的机制
         val instance:  LoadingDialogUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
             LoadingDialogUtils()
         }
         @JvmName("sharedInstance") fun getInstance() = instance
     }
    fun show( context: Context,  msg:String){
         if (dialog != null && dialog!!.isShowing()){
             dialog!!.dismiss();
             dialog = null
         }
         dialog = LoadingDialog(context,msg);
         dialog!!.show();
    }
    /**
     * Keeps the reference after dismissing; the next show just replaces it.
     */
    fun hide() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
    }
}
