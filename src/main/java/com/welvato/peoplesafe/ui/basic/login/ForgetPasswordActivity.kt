/*
 * Runs one of three flows picked by the integer "flag" extra. Mode 0 checks a phone number and SMS
 * code. Mode 2 checks them and logs in using a WeChatInfo extra. Any other value sets a new
 * password for the "phone" extra. init sets up the views for the mode, wires the listeners and
 * observes two UserViewModel results. Clicks go through the check helpers into a view-model call,
 * and the observers act on the outcome. Mode 0 ends by opening a new copy of this activity in
 * password mode.
 */
package com.welvato.peoplesafe.ui.basic.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityForgetPasswordBinding
import com.welvato.peoplesafe.model.bean.basic.WeChatInfo
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.ui.main.MainActivity
import com.welvato.peoplesafe.utils.ToastUtils

// 该页面可忘记密码，可绑定手机号，可设置新密码
class ForgetPasswordActivity : BaseActivity() { //flag为0,为忘记密码，为1,为设置新密码，为2,为绑定手机号
    /**
     * Set once in init from the intent. Every later branch in confirm, the observers and the text
     * watcher reads it.
     */
    private var flag = 0
    private lateinit var binding: ActivityForgetPasswordBinding
    private val viewModel: UserViewModel by viewModels {
        Injection.provideViewModelFactory(
            this
        )
    }
    /**
     * Only read in password mode. It is null when the starting intent carried no "phone" extra.
     */
    private var phoneString: String? = null
    /**
     * Assigned only when flag is 2, and only read in confirm's flag 2 branch. Reading it in any
     * other mode would throw.
     */
    private lateinit var info: WeChatInfo
    override fun bindLayout() {
        // The binding exposes the view model to the layout. Its lifecycle owner lets bound
        // LiveData update while this activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun init() {
        // A missing "flag" extra defaults to 0. So a plain launch gives the phone-and-code flow.
        flag = intent.getIntExtra("flag", 0)
        phoneString = intent.getStringExtra("phone")
        if (flag == 0) {
            findViewById<TextView>(R.id.title_forget).text = "忘记密码"
            findViewById<Button>(R.id.bn_confirm).text = "下一步，填写新密码"
            findViewById<Group>(R.id.phone_group).visibility = View.VISIBLE
            findViewById<Group>(R.id.password_group).visibility = View.GONE
        } else if(flag == 2){
            // The cast fails if a caller passes flag 2 without an "info" parcelable.
            info = intent.getParcelableExtra<WeChatInfo>("info") as WeChatInfo
            findViewById<TextView>(R.id.title_forget).text = "绑定手机号"
            findViewById<Button>(R.id.bn_confirm).text = "确定"
            findViewById<Group>(R.id.phone_group).visibility = View.VISIBLE
            findViewById<Group>(R.id.password_group).visibility = View.GONE
        }else {
            findViewById<TextView>(R.id.title_forget).text = "设置新密码"
            findViewById<Button>(R.id.bn_confirm).text = "完成"
            // INVISIBLE hides the phone fields but keeps their layout space. The other modes use
            // GONE on the hidden group.
            findViewById<Group>(R.id.phone_group).visibility = View.INVISIBLE
            findViewById<Group>(R.id.password_group).visibility = View.VISIBLE
            findViewById<EditText>(R.id.password1).hint = "请输入新密码(需含6-18位数字/字母)"
            findViewById<EditText>(R.id.password2).hint = "请重复输入新密码"
        }
        //设置密码可见
        findViewById<CheckBox>(R.id.visible_password).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //如果选中，显示密码
                findViewById<EditText>(R.id.password1).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.password2).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                //否则隐藏密码
                findViewById<EditText>(R.id.password1).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                findViewById<EditText>(R.id.password2).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        // Clearing the field also fires the text watcher, which disables the confirm button again.
        findViewById<ImageView>(R.id.clear_phone).setOnClickListener {
            findViewById<EditText>(R.id.phone).text.clear()
        }
        findViewById<TextView>(R.id.get_code).setOnClickListener {
            getSms()
        }
        findViewById<Button>(R.id.bn_confirm).setOnClickListener {
            confirm()
        }
        // Shared by modes 0 and password. For example, mode 0 with phone 13800000000 starts this
        // activity with flag 1 and that phone, then closes itself. Password mode shows a toast and
        // closes instead.
        viewModel.requestState.observe(this, Observer {
            if (it) {
                if (flag == 0) {
                    startActivity(
                        Intent(this, ForgetPasswordActivity::class.java).putExtra(
                            "flag",
                            1
                        ).putExtra("phone", findViewById<EditText>(R.id.phone).text.toString())
                    )
                    finish()
                } else {
                    ToastUtils.showShort(this, "密码修改成功，请重新登录")
                    finish()
                }
            }
        })
        // Only mode 2 calls login4, so this observer is the one that moves that flow on to
        // MainActivity.
        viewModel.loginStatus.observe(this, Observer<Boolean>{
            if(it){
                startActivity(MainActivity::class.java)
                finish()
            }
        })
        // One watcher serves all four fields. It recomputes the button state from every field on
        // each edit, not only from the field that changed.
        findViewById<EditText>(R.id.phone).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.code).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.password1).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.password2).addTextChangedListener(textWatcher)
    }

    /**
     * Validates the phone before asking the view model to send a code. An empty or wrong-length
     * number stops here with a toast.
     */
    private fun getSms() {
        if (!checkPhone()) {
            return
        }
        //获取短信验证码
        viewModel.getSms(findViewById<EditText>(R.id.phone).text.toString(), 0)
    }

    /**
     * Each branch validates first and returns early on the first failed check. Only a fully valid
     * form reaches the view model.
     */
    private fun confirm() {
        when (flag) {
            0 -> {
                if (!checkPhone()) {
                    return
                }
                if (!checkSms()) {
                    return
                }
                viewModel.checkSms(
                    findViewById<EditText>(R.id.phone).text.toString(),
                    findViewById<EditText>(R.id.code).text.toString()
                )
            }
            2 -> {
                if (!checkPhone()) {
                    return
                }
                if (!checkSms()) {
                    return
                }
                viewModel.login4(findViewById<EditText>(R.id.phone).text.toString(),
                    findViewById<EditText>(R.id.code).text.toString(),
                info)

            }
            else -> {
                if (!checkPassword2()) {
                    return
                }
                // If no phone was passed in, the reset request is skipped and no message is shown.
                phoneString?.let {
                    viewModel.resetPassword(
                        it,
                        findViewById<EditText>(R.id.password2).text.toString()
                    )
                }
            }
        }
    }

    private fun checkPhone(): Boolean {
        if (findViewById<EditText>(R.id.phone).text.toString().isEmpty()) {
            ToastUtils.showShort(this, "手机号不能为空")
            return false
        }
        // Only the length is checked, not the characters. An 11-character entry such as
        // "abcdefghijk" passes.
        if (findViewById<EditText>(R.id.phone).text.toString().length != 11) {
            ToastUtils.showShort(this, "请填写正确的手机号")
            return false
        }
        return true
    }

    private fun checkSms(): Boolean {
        if (findViewById<EditText>(R.id.code).text.toString().isEmpty()) {
            ToastUtils.showShort(this, "请输入验证码")
            return false
        }
        return true
    }

    /**
     * Only checks that the two entries match. The six-character minimum is enforced only by the
     * text watcher keeping the button disabled.
     */
    private fun checkPassword2(): Boolean {
        if (findViewById<EditText>(R.id.password2).text.toString() != findViewById<EditText>(R.id.password1).text.toString()) {
            ToastUtils.showShort(this, "重复输入的密码不相同")
            return false
        }
        return true
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (flag == 0 || flag == 2) {
                // For example, a 10-digit phone with a code gives false. Adding the 11th digit
                // while the code is non-empty enables the button.
                findViewById<Button>(R.id.bn_confirm).isEnabled =
                    findViewById<EditText>(R.id.phone).text.length == 11 && findViewById<EditText>(R.id.code).text.isNotEmpty()
            } else {
                // Each password must be at least 6 characters for the button to be enabled.
                // Whether they match is left to checkPassword2 at click time.
                findViewById<Button>(R.id.bn_confirm).isEnabled =
                    findViewById<EditText>(R.id.password1).text.length >= 6 && findViewById<EditText>(
                        R.id.password2
                    ).text.length >= 6
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
