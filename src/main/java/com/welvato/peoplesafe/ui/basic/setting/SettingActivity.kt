/*
 * Settings screen that shows the cache size and installed version, clears caches off the main
 * thread, asks BasicViewModel for the latest version and offers a download, and mirrors and sets
 * the push switch. Clicks call into the view model. Its version and isPush LiveData feed
 * checkVersion and the switch. The cache-clear subscription is kept so onDestroy can dispose it.
 */
package com.welvato.peoplesafe.ui.basic.setting

import android.app.AlertDialog
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.Version
import com.welvato.peoplesafe.model.remote.DownloadClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.utils.AppUtils
import com.welvato.peoplesafe.utils.CleanUtils
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

/**
 * 设置页面
 */
class SettingActivity : BaseActivity() {
    /**
     * Holds the subscription of the latest cache clear. Each clear replaces it, and it stays null
     * until the first clear runs.
     */
    private var d: Disposable? = null
    private val viewModel: BasicViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private var set = true

    override fun bindLayout() {
        setContentView(R.layout.activity_setting)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "系统设置"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // The result arrives through the isPush observer registered below, not as a return value.
        viewModel.getPushState()

        findViewById<TextView>(R.id.setting_clear).text = AppUtils.getCacheSize()
        findViewById<TextView>(R.id.setting_update).text =
                String.format("当前版本%s", AppUtils.getAppVersionName())

        findViewById<TextView>(R.id.setting_clear).setOnClickListener {
            clearCache()
        }

        findViewById<TextView>(R.id.setting_update).setOnClickListener {
            viewModel.getVersion()
        }

        findViewById<TextView>(R.id.setting_about).setOnClickListener {
            startActivity(AboutActivity::class.java)
        }

        viewModel.version.observe(this@SettingActivity) { version ->
            checkVersion(version)
        }

        viewModel.isPush.observe(this@SettingActivity) { b ->
            findViewById<Switch>(R.id.setting_push).isChecked = b
        }

        // The switch state is sent as 1 for on and 0 for off.
        findViewById<Switch>(R.id.setting_push).setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPushState(if (isChecked) 1 else 0)
        }
    }

    private fun checkVersion(bean: Version) {
        // This is a plain string comparison, so any difference from the installed version name
        // offers the update dialog. Only an exact match shows the up-to-date toast.
        if (bean.appVersion == AppUtils.getAppVersionName()) {
            ToastUtils.showShort(this, "当前已是最新版本")
        } else {
            AlertDialog.Builder(this)
                    .setTitle("更新提示")
                    .setMessage(
                            "有新版本啦！\n\n最新版本：${bean.appVersion} \n更新描述：\n ${bean.appRemark}\n发布时间：${bean.publishTime}"
                    )
                    .setPositiveButton("立即更新"
                    ) { dialog, _ ->
                        DownloadClient(bean.fileUrl).download()
                        // The download is started before the dialog closes.
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    private fun clearCache() {
        // Disables the item so a second tap can't start another clear while one is running. It is
        // re-enabled in the subscriber below.
        findViewById<TextView>(R.id.setting_clear).isEnabled = false
        LoadingDialogUtils.getInstance().show(this, "清理中…")
        // Runs all three cleanups in sequence and then emits a single true. The subscriber only
        // handles that onNext, after RxSchedulers moves it to the main thread.
        d = Observable.create(ObservableOnSubscribe<Boolean> {
            CleanUtils.cleanExternalCache()
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanCustomDir(getExternalFilesDir(null))
            it.onNext(true)
        }).compose(RxSchedulers.thread_main()).subscribe {
            // Rebuilds the app's directories after the clean. It then hides the loading dialog,
            // re-reads the cache size for the label and re-enables the item.
            MyApplication.getInstance().initDirs()
            LoadingDialogUtils.getInstance().hide()
            findViewById<TextView>(R.id.setting_clear).text = AppUtils.getCacheSize()
            findViewById<TextView>(R.id.setting_clear).isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the subscriber from touching views after the activity is destroyed. The
        // safe call covers the case where no clear was ever started.
        d?.dispose()
    }
}
