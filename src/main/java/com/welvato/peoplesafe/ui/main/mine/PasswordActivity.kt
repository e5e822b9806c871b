/*
 * Lets the user set a first password, change an existing one or reset it, depending on the "flag"
 * intent extra and whether UserSP reports that a password already exists. init uses those two
 * values to pick one of three layouts (set: two fields; change: old, new and repeat; reset: new
 * and repeat). A shared text watcher enables the confirm button once every visible field has at
 * least six characters. submit then runs the matching checks and calls either saveNewPassword or
 * resetPassword on the view model. A true requestState shows a toast and sends the user back to
 * login.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.databinding.ActivityPasswordBinding
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_password.*

class PasswordActivity : BaseActivity() {
    // Resolved through the Injection factory on first access of viewModel, which happens in init
    // when requestState is observed.
    private val viewModelDelegate: Lazy<UserViewModel> = viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var binding: ActivityPasswordBinding
    private var flag = 0                        //0是设置或修改密码，其他是重置密码
    private val viewModel get() = viewModelDelegate.value

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password)
        binding.lifecycleOwner = this
    }

    override fun init() {
        //是重置密码还是修改密码
        flag = intent.getIntExtra("flag", 0)
        // Example: flag 0 with no stored password gives the two-field set mode; flag 0 with a
        // stored password gives change mode; any other flag gives reset mode.
        if (flag == 0) {
            if (!UserSP(this).isPassword) {
                toolbar_title.text = "输入密码"
                // Set mode needs only the password and its repeat, so the third field is hidden.
                password3.visibility = View.GONE
                password1.hint = "请输入密码(需含6-18位数字/字母)"
                password2.hint = "请重复输入密码"
                bn_confirm.text = "提交密码"
            } else {
                toolbar_title.text = "密码校验"
                password1.hint = "请输入旧密码"
                password2.hint = "请输入新密码(需含6-18位数字/字母)"
                password3.hint = "请重复输入新密码"
                bn_confirm.text = "提交新密码"
                // The link to the phone screen appears only in change mode.
                change_phone.visibility = View.VISIBLE
            }
        } else {
            toolbar_title.text = "输入新密码"
            password3.visibility = View.GONE
            password1.hint = "请输入新密码(需含6-18位数字/字母)"
            password2.hint = "请重复输入密码"
            bn_confirm.text = "提交新密码"
        }

        toolbar.setNavigationOnClickListener { finish() }
        //显示密码
        visible_password.setOnCheckedChangeListener { _, b ->
            if(b) {
                // All three fields are switched even when password3 is hidden, so its state stays
                // in step if it is shown.
                password1.transformationMethod = HideReturnsTransformationMethod.getInstance()
                password2.transformationMethod = HideReturnsTransformationMethod.getInstance()
                password3.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                password1.transformationMethod = PasswordTransformationMethod.getInstance()
                password2.transformationMethod = PasswordTransformationMethod.getInstance()
                password3.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        change_phone.setOnClickListener {
            // Opens the phone screen with flag 2 and closes this one, so back navigation skips the
            // password form.
            startActivity(Intent(this, PhoneActivity::class.java).putExtra("flag", 2))
            finish()
        }
        bn_confirm.setOnClickListener { submit() }
        // Only a true value acts; false results are ignored here.
        viewModel.requestState.observe(this, Observer<Boolean> {
            if (it) {
                ToastUtils.showShort(this, "密码修改成功，请重新登录")
                MyApplication.instance.reLogin()
            }
        })
        password1.addTextChangedListener(textWatcher)
        password2.addTextChangedListener(textWatcher)
        password3.addTextChangedListener(textWatcher)
    }

    private fun checkPassword1(): Boolean {
        // Checks length only. In change mode this field holds the old password.
        if (password1.text.length < 6) {
            ToastUtils.showShort(this, "密码不能小于6位")
            return false
        }
        return true
    }

    private fun checkPassword2(): Boolean {
        // In change mode password2 is the new password, so only its length is checked. Otherwise
        // it is the repeat, so "abc123" against "abc124" fails.
        if (UserSP(this).isPassword && flag == 0) {
            if (password2.text.toString().length < 6) {
                ToastUtils.showShort(this, "新密码不能小于6位")
                return false
            }
        } else {
            if (password2.text.toString() != password1.text.toString()) {
                ToastUtils.showShort(this, "重复输入的密码不相同")
                return false
            }
        }
        return true
    }

    private fun checkPassword3(): Boolean {
        // Called only in change mode, where password3 must repeat the new password in password2.
        if (password3.text.toString() != password2.text.toString()) {
            ToastUtils.showShort(this, "重复输入的密码不相同")
            return false
        }
        return true
    }

    /**
     * 提交表单
     */
    private fun submit() {
        // This condition must match those in checkPassword2 and the text watcher, or the fields
        // would be checked and sent with the wrong roles.
        if (UserSP(this).isPassword && flag == 0) {
            //验证旧密码
            if (!checkPassword1()) return
            //验证新密码
            if (!checkPassword2()) return
            //再次输入新密码
            if (!checkPassword3()) return
            //保存新密码
            viewModel.saveNewPassword(password1.text.toString(), password2.text.toString())
        } else {
            //验证新密码
            if (!checkPassword1()) return
            //重复输入密码
            if (!checkPassword2()) return
            // After checkPassword2, password2 equals password1. The phone number comes from
            // UserSP, not from the form.
            viewModel.resetPassword(UserSP(this).phone, password2.text.toString())
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int,
                                       count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int,
                                   before: Int, count: Int) {
            // Example: change mode with lengths 6, 6 and 5 keeps the button disabled. Equality is
            // checked only later, in submit.
            if (flag == 0 && UserSP(this@PasswordActivity).isPassword) {
                bn_confirm.isEnabled = password1.text.length >= 6
                        && password2.text.length >= 6
                        && password3.text.length >= 6
            } else {
                bn_confirm.isEnabled = password1.text.length >= 6
                        && password2.text.length >= 6
            }

        }
    }
}
