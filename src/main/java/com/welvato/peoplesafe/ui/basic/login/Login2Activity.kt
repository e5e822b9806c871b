/*
 * Runs the phone-and-password login screen and also starts WeChat authorization. init wires the
 * views and observes two view-model streams: a true loginStatus opens MainActivity and closes this
 * screen, and any Success on requestStatus opens ForgetPasswordActivity with the view model's
 * info. login() validates the fields and the agreement box before calling login2. A WeChat code
 * arriving as the "code" extra, at launch or through onNewIntent, is handed to the view model to
 * exchange for a token.
 */
package com.welvato.peoplesafe.ui.basic.login

import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityLogin2Binding
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.ui.main.MainActivity
import com.welvato.peoplesafe.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class Login2Activity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLogin2Binding
    /**
     * Built lazily with the factory from Injection and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: UserViewModel by viewModels { Injection.provideViewModelFactory(this) }

    /**
     * Stays null until initWeChat runs; the ?. call in the WeChat click listener then skips
     * sending without any error.
     */
    private var api: IWXAPI? = null
    /**
     * Sent unchanged as req.state on every WeChat authorization request.
     */
    private var state = "people_safe_2"

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login2)
    }

    override fun init() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Must run before the sign_weChat listener can fire, or the request is silently dropped.
        initWeChat()

        val phone = findViewById<EditText>(R.id.phone)
        // Prefills the phone number stored by UserSP, so a returning user only types the password.
        val storedPhone = UserSP(this).getPhone()
        phone.setText(storedPhone)

        findViewById<TextView>(R.id.forget_password).setOnClickListener(this)
        findViewById<Button>(R.id.bn_login).setOnClickListener(this)
        findViewById<ImageView>(R.id.clear_phone).setOnClickListener(this)
        findViewById<TextView>(R.id.agreement).setOnClickListener(this)
        findViewById<TextView>(R.id.change_login).setOnClickListener(this)

        //监听登录请求
        viewModel.loginStatus.observe(this, Observer {
            // Only a true value navigates; finish() removes this screen from the back stack so
            // Back does not return to login.
            if (it) {
                startActivity(MainActivity::class.java)
                finish()
            }
        })
        //监听请求的状态
        viewModel.requestStatus.observe(this, Observer {
            // Only Success is handled here; every other status is ignored by this observer.
            when (it) {
                is RequestStatus.Success -> {
                    val intent = Intent(this, ForgetPasswordActivity::class.java)
                    // Passes flag 2 and the view model's info, unlike the forget_password click,
                    // which starts the same screen with no extras; the Parcelable cast throws if
                    // info does not implement it.
                    intent.putExtra("flag", 2)
                    intent.putExtra("info", viewModel.info as Parcelable)
                    startActivity(intent)
                }
            }
        })

        phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Enabled only when the phone is exactly 11 characters and the password is
                // non-empty, e.g. an 11-digit phone plus a one-character password.
                findViewById<Button>(R.id.bn_login).isEnabled =
                    (s.length == 11 && findViewById<EditText>(R.id.password).text.isNotEmpty())
            }
        })

        val password = findViewById<EditText>(R.id.password)
        password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This watcher requires at least 6 characters, so the button's state depends on
                // which field was edited last; either way login() re-checks the fields itself.
                findViewById<Button>(R.id.bn_login).isEnabled =
                    (s.length >= 6 && findViewById<EditText>(R.id.phone).text.length == 11)
            }
        })

        findViewById<ImageView>(R.id.sign_weChat).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo" //这里获取用户信息
                req.state = state // 自定义信息，可以是任意字符串
                // The result is not returned here; it comes back as a "code" extra handled in init
                // or onNewIntent.
                api?.sendReq(req)
            }
        })

        // Null on a normal launch, so the WeChat exchange runs only when a code was passed in.
        val code = intent.getStringExtra("code")
        if (code != null){
            onWeChat(code)
        }
    }

    // 响应控件点击事件
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bn_login -> login()
            R.id.clear_phone -> {
                val phone = findViewById<EditText>(R.id.phone)
                phone.text.clear()
            }
            R.id.forget_password -> {
                startActivity(ForgetPasswordActivity::class.java)
            }
            R.id.change_login -> {
                startActivity(LoginActivity::class.java)
                finish()
            }
            R.id.agreement -> {
                startActivity(AgreementActivity::class.java)
            }
        }
    }


    private fun login() {
        // Checks run in order and stop at the first failure, so at most one toast is shown.
        if (!checkPhone()) return
        if (!checkPassword()) return
        // The agreement box is not part of the button-enable rule, so it is checked only here.
        if (!findViewById<CheckBox>(R.id.check_agreement).isChecked) {
            ToastUtils.showShort(this, "请阅读并同意人人安全协议")
            return
        }
        val phone = findViewById<EditText>(R.id.phone).text.toString()
        val password = findViewById<EditText>(R.id.password).text.toString()
        // The outcome arrives through the loginStatus observer set up in init.
        viewModel.login2(phone, password)
    }

    /** 检查手机号是否正确 */
    private fun checkPhone(): Boolean {
        // Emptiness is tested first so an empty field gets its own message instead of the length
        // message.
        if (findViewById<EditText>(R.id.phone).text.toString().isEmpty()) {
            ToastUtils.showShort(this, "手机号不能为空")
            return false
        } else if (findViewById<EditText>(R.id.phone).text.toString().length != 11) {
            ToastUtils.showShort(this, "请填写正确的手机号")
            return false
        }
        return true
    }

    /** 检查密码是否已填写 */
    private fun checkPassword(): Boolean {
        if (findViewById<EditText>(R.id.password).text.toString().isEmpty()) {
            ToastUtils.showShort(this, "请输入密码")
            return false
        }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates the stored intent so later reads of intent see this one rather than the launch
        // intent.
        setIntent(intent) // tell system the source intent was changed
        val code = intent.getStringExtra("code")
        if (code != null){
            onWeChat(code)
        }
    }

    /** 初始化微信api */
    private fun initWeChat(){
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /** 微信登录回调，通过code请求获取token */
    private fun onWeChat(code: String){
        // The token result is reported back through the view model; nothing is returned to this
        // method.
        viewModel.getWeChatToken(code)
    }

}
