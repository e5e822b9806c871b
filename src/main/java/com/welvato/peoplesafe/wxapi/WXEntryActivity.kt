/*
 * Receives WeChat SDK callbacks: init and onNewIntent pass the launching intent to handleIntent,
 * which calls back onReq or onResp, and both callbacks finish the activity.
 */
package com.welvato.peoplesafe.wxapi

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.basic.login.Login2Activity
import com.welvato.peoplesafe.ui.basic.login.LoginActivity

/**
 * 微信回调: 授权成功后把 code 交回发起授权的登录页(state people_safe_1 为验证码登录, 其余为密码登录)
 */
class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    /**
     * No layout is set; the activity only relays results.
     */
    override fun bindLayout() {}

    override fun init() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val login = if (resp.state == "people_safe_1") LoginActivity::class.java else Login2Activity::class.java
            // CLEAR_TOP with SINGLE_TOP reuses a login screen already in the task, delivering the
            // code to its onNewIntent and closing activities above it.
            startActivity(Intent(this, login).putExtra("code", resp.code)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
        finish()
    }
}
