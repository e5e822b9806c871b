/*
 * Hosts the main screen: a bottom radio-button bar either switches fragments through the
 * navigation controller or opens separate activities, and it hides or shows tabs by the codes
 * AuthorityObject grants. On launch and on each new intent, goto_ reads a push message and opens
 * the screen for its msgType. init wires things in a fixed order: push routing, tab visibility,
 * the tab listener, the LiveData observers, the permission request, the sign-in check and finally
 * location. Location fixes are written into MainViewModel's lat and lng. The version check runs
 * from onResume and shows an update dialog through the viewModel2.version observer.
 */
package com.welvato.peoplesafe.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.mob.pushsdk.MobPushNotifyMessage
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.basic.MessageSimple
import com.welvato.peoplesafe.model.bean.basic.Version
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.DownloadClient
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmRecordActivity
import com.welvato.peoplesafe.ui.businessManage.controller.Controller2Activity
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerActivity
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrill2Activity
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrillActivity
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspection2Activity
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspectionActivity
import com.welvato.peoplesafe.ui.businessManage.inspection.InspectionActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceListActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthReportActivity
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftRestActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsSignActivity
import com.welvato.peoplesafe.ui.detected.DetectedActivity
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeActivity
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskActivity
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskActivity
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireListActivity
import com.welvato.peoplesafe.ui.policeInquire.home.PoliceInquireList2Activity
import com.welvato.peoplesafe.ui.riskReport.RiskReportMineActivity
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ElectronicSupervisionSheetActivity
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ManualSupervisionSheetActivity
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolRectifyActivity
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskReportMainActivity
import com.welvato.peoplesafe.utils.AppUtils
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.ToastUtils
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions


/**
 * The activity is its own permission and location callback target, so EasyPermissions and the AMap
 * client report straight back to the overrides below.
 */
class MainActivity : BaseActivity(),
    EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks,
    AMapLocationListener{

    /**
     * Both view models come from the same factory; viewModel2 supplies the version check, and
     * viewModel supplies the duty sign state and receives the current coordinates.
     */
    private val viewModel2:BasicViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private val viewModel: MainViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Passed to EasyPermissions and handed back in every callback, but none of the callbacks here
     * branch on it.
     */
    private val requestCode = 0x123
    /**
     * Requested as one batch: if even one of these is missing, the whole array is asked for again.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Nullable because it exists only between initLocation and onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun bindLayout() {
        setContentView(R.layout.activity_main)
    }

    override fun init() {
        try {
            // Routing the launch intent first means a tapped notification that started the
            // activity opens its target screen. Any parse or cast failure is printed and swallowed
            // so the rest of init still runs.
            goto_(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tabs for codes "1", "2" and "3" are only ever hidden here, never shown. The supervise
        // tab works the other way: code "7" only makes it visible, and nothing here hides it.
        if (!AuthorityObject.hasAuthority("1")) {
            val navView: RadioButton = findViewById(R.id.nav_device)
            navView.visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("2")) {
            val navView: RadioButton = findViewById(R.id.nav_check)
            navView.visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("3")) {
            val navView: RadioButton = findViewById(R.id.nav_inspect)
            navView.visibility = View.GONE
        }
        if (AuthorityObject.hasAuthority("7")) {
            val navView: RadioButton = findViewById(R.id.nav_supervise)
            navView.visibility = View.VISIBLE
        }

        val navController = findNavController(R.id.nav_host_fragment)

        val navView: RadioGroup = findViewById(R.id.nav_view)
        // Checked before the listener is attached, so this initial selection does not trigger a
        // navigation.
        navView.check(R.id.nav_home)

        setSystemUi(true)

        // Home, inspect, mine and non-person device tabs navigate inside the nav host fragment,
        // while check and person-device tabs start activities. Each tab also sets the status bar
        // style its screen needs.
        navView.setOnCheckedChangeListener { _, _checkedId ->
            when (_checkedId) {
                R.id.nav_home -> {
                    setSystemUi(true)
                    navController.navigate(R.id.action_global_navigation_home)
                }
                R.id.nav_check -> {
                    startActivity(DetectedActivity::class.java)
                    // Clearing the check means a later tap on the same button counts as a change
                    // again and reopens the activity. Without it, a RadioGroup would not report a
                    // second tap.
                    findViewById<RadioButton>(R.id.nav_check).isChecked = false
                }
                R.id.nav_device -> {
                    // Person accounts get the standalone smart-home screen. Everyone else gets the
                    // in-app device fragment with a non-fullscreen white status bar.
                    if (UserSP(this).isPerson()){
                        startActivity(SmartHomeActivity::class.java)
                        findViewById<RadioButton>(R.id.nav_device).isChecked = false
                    }else{
                        setSystemUi(false)
                        navController.navigate(R.id.action_global_navigation_device)
                    }
                }
                R.id.nav_inspect -> {
                    setSystemUi(true)
                    navController.navigate(R.id.action_global_navigation_inspect)
                }
                R.id.nav_supervise -> {
                    navController.navigate(R.id.action_global_navigation_supervise)
                    setSystemUi(false)
                }
                else -> {
                    setSystemUi(true)
                    navController.navigate(R.id.action_global_navigation_mine)
                }
            }
        }


         // The sign state decides which duty screen opens: type 1 opens sign-in with the duty and
         // handover guids and empty employee/former guids, types 2 and 3 also pass on and off work
         // times, and type 4 opens the rest screen. Any other type opens nothing.
         viewModel.signState.observe(this, Observer {
             if (it.type == 1){
                 startActivity(Intent(this, ShiftsSignActivity::class.java)
                     .putExtra("guid", it.dutyGuid)
                     .putExtra("hGuid",it.handoverGuid)
                     .putExtra("empGuid", "")
                     .putExtra("formerGuid", ""))
             }else if (it.type == 2){
                 startActivity(Intent(this, Controller2Activity::class.java)
                     .putExtra("guid", it.dutyGuid)
                     .putExtra("on", it.onWorkTime)
                     .putExtra("off", it.offWorkTime)
                     .putExtra("hGuid",it.handoverGuid))
             }else if (it.type == 3){
                 startActivity(Intent(this, AlarmRecordActivity::class.java)
                     .putExtra("guid", it.dutyGuid)
                     .putExtra("on", it.onWorkTime)
                     .putExtra("off", it.offWorkTime)
                     .putExtra("hGuid",it.handoverGuid))
             }else if (it.type == 4){
                 startActivity(ShiftRestActivity::class.java)
             }

         })

        // The dialog is shown only when a Version value arrives, which happens after
        // viewModel2.getVersion() in onResume.
        viewModel2.version.observe(this, Observer {
            checkVersion(it)
        })

        // The permission prompt comes before location starts, so on a first run the location
        // client may start before the location permission has been granted.
        checkPermission()

        checkSignIn()

        initLocation()

    }

    /**
     * The fullscreen style pairs a transparent status bar with light mode off, and the
     * non-fullscreen style pairs a white bar with light mode on. The status bar stays visible in
     * both.
     */
    private fun setSystemUi(isFullScreen: Boolean) {
        if (isFullScreen) {
            ScreenUtils.setFullScreen(this)
            BarUtils.setStatusBarVisibility(this, true)
            BarUtils.setStatusBarLightMode(this, false)
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        } else {
            ScreenUtils.setNonFullScreen(this)
            BarUtils.setStatusBarVisibility(this, true)
            BarUtils.setStatusBarLightMode(this, true)
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        }

    }

    /**
     * 检查并申请所需权限
     */
    private fun checkPermission() {
        // hasPermissions is true only when every listed permission is already granted, so an app
        // with all seven granted skips the request entirely.
        if (!EasyPermissions.hasPermissions(this, *permissions))
            EasyPermissions.requestPermissions(this, "获取必要的权限", requestCode, *permissions)
    }

    /**
     * 如果权限被拒绝就会执行这里
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtils.e(perms.toString()) //这里就是用户拒绝的权限列表
        ToastUtils.showShort(this, "权限被拒绝，请授予它，以确保功能正常使用")
        // Only permissions marked "don't ask again" lead to the settings dialog. Ordinary denials
        // just get the toast, and the next checkPermission call will ask again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).setTitle("权限请求")
                .setRationale("您已拒绝相关权限的申请，这将影响部分功能的正常使用，请在系统设置中打开")
                .setPositiveButton("前往设置")
                .build()
                .show()
        }
    }

    /**
     * 如果获取权限的动作被拒绝就会执行这里
     */
    override fun onRationaleDenied(requestCode: Int) {
        ToastUtils.showShort(this, "没有权限将影响部分功能使用")
    }

    /**
     * 如果获取权限的行为被接受就会执行这里
     */
    override fun onRationaleAccepted(requestCode: Int) {
        ToastUtils.showShort(this, "部分功能需要权限才能使用")
    }

    /**
     * Granted permissions need no action here; features read permission state when they use it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    //将权限请求结果交给EasyPermissions处理
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, EasyPermissions would never call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Timestamp of the last back press that showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private var exitTime: Long = 0
    /**
     * Double-press to exit. A press at t shows the hint and sets exitTime to t. A second press at
     * t+1500 is within 2000 ms, so it finishes and kills the process. A second press at t+2500
     * shows the hint again and resets the timer. The back key always returns false, so the default
     * back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                finish()
                System.exit(0)
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() pointing at the latest notification rather
        // than the launch one.
        setIntent(intent)

        try {
            goto_(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the "msg" extra as a MobPushNotifyMessage and does nothing if it is absent. Otherwise
     * it parses the "pushData" entry of its extras into MessageSimple and switches on msgType as
     * an Int. Parse or number-format exceptions propagate to both callers, which catch them.
     * Unlisted codes open nothing.
     */
    private fun goto_(intent: Intent?){
        val mm = intent?.extras?.getSerializable("msg") as MobPushNotifyMessage?
        mm?.apply {
            LogUtils.e(
                "==========",
                (extrasMap)["pushData"].toString()
            )
            val bean = Gson().fromJson((extrasMap)["pushData"].toString(), MessageSimple::class.java)
            when (bean.msgType.toInt()) {
                701 -> startActivity(ElectronicSupervisionSheetActivity::class.java)
                702 -> startActivity(ManualSupervisionSheetActivity::class.java)
                101 -> {
                    // For 101 to 106, supervise users get the supervising variant of each screen,
                    // and other users get the working screen.
                    if (UserSP(this@MainActivity).isSupervise()) {
                        startActivity(Controller2Activity::class.java)
                    } else {
                        startActivity(ControllerActivity::class.java)
                    }
                }
                //        防火
                102 -> {
                    if (UserSP(this@MainActivity).isSupervise()) {
                        startActivity(FireInspection2Activity::class.java)
                    } else {
                        startActivity(FireInspectionActivity::class.java)
                    }
                }
                //        维修
                103 -> {
                    // The "type" extra picks the list mode. Supervise users get 0, 1 and 2 for
                    // codes 103, 104 and 105. Others get the maintenance screen for 103 and the
                    // month report with type 0 or 1 for 104 and 105.
                    if (UserSP(this@MainActivity).isSupervise()) {
                        startActivity(
                            Intent(this@MainActivity, MaintenanceListActivity::class.java)
                                .putExtra("type", 0)
                        )
                    } else {
                        startActivity(MaintenanceActivity::class.java)
                    }
                }
                104 -> {
                    if (UserSP(this@MainActivity).isSupervise()) {
                        startActivity(
                            Intent(this@MainActivity, MaintenanceListActivity::class.java)
                                .putExtra("type", 1)
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                MonthReportActivity::class.java
                            ).putExtra("type", 0)
                        )
                    }
                }
                105 -> {
                    if (UserSP(this@MainActivity).isSupervise()) {
                        startActivity(
                            Intent(this@MainActivity, MaintenanceListActivity::class.java)
                                .putExtra("type", 2)
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                MonthReportActivity::class.java
                            ).putExtra("type", 1)
                        )
                    }
                }
                // 应急预案
                106 -> {
                    if (UserSP(this@MainActivity).isSupervise()) {
                        startActivity(EmergencyDrill2Activity::class.java)
                    } else {
                        startActivity(EmergencyDrillActivity::class.java)
                    }
                }
                // Several message codes share one destination here and in the groups below,
                // because the target screen does not take the specific code.
                107, 109, 110, 111 -> {
                    startActivity(RiskRectifyActivity::class.java)
                }
                108 -> startActivity(ShiftsActivity::class.java)
                // 个人检查
                201, 202, 203, 204, 205, 206 -> {
                    startActivity(IndividualTaskActivity::class.java)
                }
                // 值班巡检
                301, 302, 303 -> {
                    startActivity(PatrolTaskActivity::class.java)
                }
                401, 402 -> startActivity(RiskReportMineActivity::class.java)
                403, 404, 405, 406, 407, 408 -> {
                    startActivity(RiskReportMainActivity::class.java)
                }
                501, 502, 503, 504, 505, 506 -> {
                    startActivity(PatrolRectifyActivity::class.java)
                }
                // Codes 601 to 612 open the same list, and only the "type" extra differs. For
                // example, 605 opens it with type 31 and 611 with type 52. Code 613 alone uses the
                // second list activity, with type 61.
                601 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 0)
                    )
                }
                602 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 21)
                    )
                }
                603 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 22)
                    )
                }
                604 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 23)
                    )
                }
                605 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 31)
                    )
                }
                606 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 32)
                    )
                }
                607 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 33)
                    )
                }
                608 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 41)
                    )
                }
                609 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 42)
                    )
                }
                610 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 43)
                    )
                }
                611 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 51)
                    )
                }
                612 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireListActivity::class.java)
                            .putExtra("type", 52)
                    )
                }
                613 -> {
                    startActivity(
                        Intent(this@MainActivity, PoliceInquireList2Activity::class.java)
                            .putExtra("type", 61)
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * The ZBY flag on operate "6" wins: it fetches the sign state, whose observer opens a duty
     * screen. Only when ZBY is not true does ZXY open the inspection screen directly. A null
     * operate does neither.
     */
    private fun checkSignIn(){
        if (AuthorityObject.getOperate("6")?.ZBY == true){
            viewModel.getSignState()
        }else if (AuthorityObject.getOperate("6")?.ZXY == true){
            startActivity(InspectionActivity::class.java)
        }

    }

    /**
     * The client is created per activity instance, and the listener and option are set before
     * startLocation, so the first fix already reaches onLocationChanged with the SignIn purpose
     * applied.
     */
    private fun initLocation() {
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn
        //创建定位客户端
        mLocationClient = AMapLocationClient(this)
        //设置定位监听
        mLocationClient!!.setLocationListener(this)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    /**
     * Null fixes are ignored. Coordinates are stored as strings, for example latitude 30.5 becomes
     * "30.5", and each fix overwrites the previous values.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let {
            viewModel.lat.value = it.latitude.toString()
            viewModel.lng.value = it.longitude.toString()

        }
    }

    /**
     * The comparison is plain string inequality, so any mismatch prompts an update, including a
     * server version lower than the installed one. For example, a server value of "1.2.0" against
     * an installed "1.3.0" still shows the dialog.
     */
    private fun checkVersion(bean: Version){
            if (bean.appVersion != AppUtils.getAppVersionName()){
                AlertDialog.Builder(this)
                    .setTitle("更新提示")
                    .setMessage("有新版本啦！\n\n最新版本："+ bean.appVersion +" \n更新描述：\n " + bean.appRemark
                            +"\n发布时间："+ bean.publishTime
                    )
                    .setPositiveButton("立即更新", DialogInterface.OnClickListener { dialog, which ->
                        DownloadClient(bean.fileUrl).download()
                        // The dialog is closed right after the download starts and does not wait
                        // for it to finish.
                        dialog.dismiss()
                    })
                    .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })
                    .show()
            }
    }

    override fun onResume() {
        super.onResume()
        // The version is fetched only when isFirst() returns true, not on every resume.
        if (isFirst()){
            viewModel2.getVersion()

        }
    }

    override fun onDestroy() {
        // Location is stopped and the client released before super.onDestroy. Nulling the field
        // means the safe calls above do nothing if they are reached again.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }
}
