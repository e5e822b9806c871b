/*
 * A single screen runs three phone-number flows, chosen by the int extra "flag": 0 verifies the
 * stored phone, 1 binds a new phone, and any other value verifies the phone before a password
 * change. init reads the flag, sets the labels and fields, and wires the buttons. It also observes
 * viewModel.requestState, and a true state navigates according to the same flag. So a successful
 * flag 0 check relaunches this screen with flag 1, which chains verification into binding.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityPhoneBinding
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_phone.*

class PhoneActivity : BaseActivity() {

    // Created lazily through the Injection factory. bindLayout hands it to the binding, so the
    // layout expressions can read it.
    private val viewModel: UserViewModel by viewModels{ Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityPhoneBinding
    // Holds the mode. init sets it, and checkCode and the requestState observer both branch on it.
    private var flag = 0
    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_phone)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout would not refresh the views.
        binding.lifecycleOwner = this
    }

    override fun init() {
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // A missing extra defaults to 0, the verify-current-phone mode.
        flag = intent.getIntExtra("flag",0)
        when(flag){
            0 -> {
                toolbar_title.text = "更改手机号"
                bn_confirm.text = "下一步,填写新手机号"
                phone.setText(UserSP(this).getPhone())
                // The field is locked so the code can only go to the stored number.
                phone.isEnabled = false
            }
            1 -> {
                toolbar_title.text = "更改手机号"
                bn_confirm.text = "绑定"
            }
            else -> {
                toolbar_title.text = "手机号验证"
                bn_confirm.text = "下一步,填写新密码"
                phone.setText(UserSP(this).getPhone())
                phone.isEnabled = false
                // This branch is the only one that shows the password link.
                change_password.visibility = View.VISIBLE
            }
        }

        //获取验证码
        get_code.setOnClickListener { getSms() }
        //提交手机号码
        bn_confirm.setOnClickListener { checkCode() }
        //修改密码
        change_password.setOnClickListener {
            startActivity(Intent(this@PhoneActivity,PasswordActivity::class.java))
            finish()
        }
        //监听请求状态
        viewModel.requestState.observe(this, Observer {state ->
            if (state){
               // False states are ignored, so a failed request leaves the screen unchanged.
               when(flag){
                   0 -> {
                       startActivity(
                           Intent(
                               this@PhoneActivity,
                               PhoneActivity::class.java
                           ).putExtra("flag", 1)
                       )
                       // The screen finishes after launching the flag 1 copy, so Back skips the
                       // verification step.
                       finish()
                   }
                   1 -> {
                       finish()
                   }
                   else -> {
                       // This branch does not finish, so Back from PasswordActivity returns here.
                       startActivity(
                           Intent(
                               this@PhoneActivity,
                               PasswordActivity::class.java
                           ).putExtra("flag", 1)
                       )
                   }
               }
            }
        })
        // Both fields share one watcher, and it reads both fields' current text rather than the
        // changed text alone.
        phone.addTextChangedListener(textWatcher)
        code.addTextChangedListener(textWatcher)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // For example, 11 characters plus code "1234" enables the button, while 10 characters
            // disables it.
            bn_confirm.isEnabled = phone.text.length == 11 && code.text.isNotEmpty()
        }

        override fun afterTextChanged(s: Editable) {

        }

    }

    private fun getSms() {
        if (!checkPhone()) {
            return
        }
        // The second argument is always 1, whatever the mode.
        viewModel.getSms(phone.text.toString(),1)
    }

    private fun checkCode() {
        if (!checkPhone()) {
            return
        }
        if (!checkSms()) {
            return
        }
        // The same three-way split as init decides which view model call submits the code.
        when(flag){
            0 -> {
                viewModel.checkCode(phone.text.toString(),code.text.toString())
            }
            1 -> {
                viewModel.savePhone(phone.text.toString(),code.text.toString())
            }
            else -> {
                viewModel.checkSms(phone.text.toString(),code.text.toString())
            }
        }
    }

    //检查电话号码
    private fun checkPhone(): Boolean {
        if (phone.text.toString().isEmpty()) {
            ToastUtils.showShort(this, "手机号不能为空")
            return false
        }
        // Only the length is checked, so any 11 characters pass.
        if (phone.text.toString().length != 11) {
            ToastUtils.showShort(this, "请填写正确的手机号")
            return false
        }
        return true
    }

    //检查验证码
    private fun checkSms(): Boolean {
        if (code.text.toString().isEmpty()) {
            ToastUtils.showShort(this, "请输入验证码")
            return false
        }
        return true
    }

}
