/*
 * Signs the user in either with a phone number plus SMS code or through WeChat authorization, then
 * moves on to MainActivity. bindLayout inflates the data-bound layout, and init then wires
 * UserViewModel into it, registers click listeners and observes loginStatus and requestStatus. Two
 * text watchers keep the login button enabled only while the phone field has 11 characters and the
 * code field is non-empty. A WeChat authorization code arriving as the "code" extra, at launch or
 * through onNewIntent, goes to viewModel.getWeChatToken.
 */
package com.welvato.peoplesafe.ui.basic.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityLoginBinding
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.ui.main.MainActivity
import com.welvato.peoplesafe.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), View.OnClickListener {

    // Assigned in bindLayout; init reads it, so bindLayout must run first or lateinit access
    // throws.
    private lateinit var binding: ActivityLoginBinding

    // Created lazily on first access through the factory from Injection, scoped to this activity.
    private val viewModel by viewModels<UserViewModel> {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

    }

    override fun init() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // 微信登录调用
        initWeChat()
        // 点击事件
        get_code.setOnClickListener(this)
        bn_login.setOnClickListener(this)
        clear_phone.setOnClickListener(this)
        agreement.setOnClickListener(this)
        // 切换登录方式
        change_login.setOnClickListener(this)
        // Only true triggers navigation; finishing keeps Back from returning to the login screen,
        // and false is ignored.
        viewModel.loginStatus.observe(this, Observer<Boolean> { flag ->
            if (flag) {
                startActivity(MainActivity::class.java)
                finish()
            }
        })
        // Only Success reacts, opening ForgetPasswordActivity with flag 2 and viewModel.info;
        // other statuses do nothing here.
        viewModel.requestStatus.observe(this, Observer<RequestStatus> { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Success ->
                    startActivity(
                        Intent(
                            this,
                            ForgetPasswordActivity::class.java
                        ).putExtra("flag", 2).putExtra("info", viewModel.info)
                    )
            }
        })
        // 手机号长度变化监听
        phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same rule as the code watcher, seen from the phone side: an 11-character phone
                // with an empty code leaves the button disabled.
                bn_login.isEnabled = s.length == 11 && code.text.isNotEmpty()
            }
        })

        // 验证码长度变化监听
        code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing the first character of the code enables the button only if the phone
                // already has exactly 11 characters.
                bn_login.isEnabled = s.isNotEmpty() && phone.text.length == 11
            }
        })

        //        micro message api
        sign_weChat.setOnClickListener {
            // Requests WeChat user-info authorization; if api is still null the ?. call skips
            // sending.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = state
            api?.sendReq(req)
        }

        // 获取code
        val careCode = intent.getStringExtra("code")
        // Handles a code carried by the launching intent; onNewIntent covers the case where this
        // instance is reused.
        if (careCode != null) {
            onWeChat(careCode)
        }
    }


    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.get_code -> getSms()
            R.id.bn_login -> login()
            R.id.clear_phone -> {
                // Clearing fires the phone watcher, which disables the login button.
                phone.text.clear()
            }
            R.id.agreement -> startActivity(AgreementActivity::class.java)
            R.id.change_login -> {
                // Finishing leaves only the other login screen on the back stack.
                startActivity(Login2Activity::class.java)
                finish()
            }
        }
    }

    private fun getSms() {
        if (!checkPhone()) return
        // Sent only after the phone passes checkPhone.
        viewModel.getSms(phone.text.toString(), 0);
    }

    private fun login() {
        if (!checkPhone()) return
        if (!checkSms()) return
        // Checks run phone, code, agreement in that order, so only the first failure shows a
        // toast.
        if (!check_agreement.isChecked) {
            ToastUtils.showShort(this, "请阅读并同意人人安全协议")
            return
        }
        viewModel.login(phone.text.toString(), code.text.toString())
    }


    private fun checkSms(): Boolean {
        if (code.text.toString().isEmpty()) {
            ToastUtils.showShort(this, "请输入验证码")
            return false
        }
        return true
    }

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

    /**
     * 检查推送
     */
    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so the toast repeats while the stored
        // deviceID stays empty.
        val userSp = UserSP(this)
        if (userSp.deviceID.isEmpty()) {
            ToastUtils.showShort(this, "该手机无法正常推送")
        }
    }


    // 微信登录
    private var api: IWXAPI? = null
    // Sent unchanged as req.state on every authorization request.
    private var state = "people_safe_1"

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the new extras.
        setIntent(intent)
        // 获取code
        val careCode = intent.getStringExtra("code")
        if (careCode != null) {
            onWeChat(careCode)
        }
    }

    private fun initWeChat() {
        // Must run before sign_weChat is tapped, since sendReq goes through api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    private fun onWeChat(code: String) {
        viewModel.getWeChatToken(code)
    }

}
