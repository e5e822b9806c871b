/*
 * Shows the user's profile screen: a header with the avatar and message dot, a grid of app
 * functions, and entry points to related screens. onResume asks the view model to reload the user,
 * message count and functions, and the observers set up in init push those results into the views.
 * Changing the avatar goes modifyPhoto → camera or album → onActivityResult → cropPNG →
 * onActivityResult → uploadImage, which sends the cropped file and then saves the returned URL.
 * All of these steps share one file under externalCacheDir/Common, so modifyPhoto must run before
 * takeCamera and before the camera result is handled.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.FragmentMineBinding
import com.welvato.peoplesafe.databinding.ItemUserFuncBinding
import com.welvato.peoplesafe.model.bean.user.UserFunction
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import com.welvato.peoplesafe.ui.basic.feedback.FeedbackActivity
import com.welvato.peoplesafe.ui.basic.message.MessageActivity
import com.welvato.peoplesafe.ui.basic.setting.SettingActivity
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesActivity
import com.welvato.peoplesafe.ui.device.networkDevice.NetworkDeviceActivity
import com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityActivity
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeActivity
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoSurveillanceActivity
import com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterActivity
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskActivity
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskActivity
import com.welvato.peoplesafe.ui.mine.team.MyTeamActivity
import com.welvato.peoplesafe.ui.onlineChat.ServiceCenterActivity
import com.welvato.peoplesafe.ui.safeManage.SafeManageActivity
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ElectronicSupervisionSheetActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.CameraSelectDialog

import java.io.File

import pub.devrel.easypermissions.EasyPermissions

/**
 * Relies on BaseFragment to inflate bindLayout with data binding and then to call initBinding and
 * init.
 */
class MineFragment : BaseFragment() {

    private lateinit var binding: FragmentMineBinding
    /**
     * Created lazily through the Injection factory and scoped to this fragment; initBinding hands
     * the same instance to the layout.
     */
    private val viewModel by viewModels<UserViewModel> {
        Injection.provideViewModelFactory(requireContext())
    }

    //拍照
    private val requestCodeCamera = 291
    //剪切
    private val requestCodeCrop = 292
    //相册
    private val requestCodeAlbum = 293
    /**
     * Set only by modifyPhoto; takeCamera and the camera branch of onActivityResult dereference it
     * with !!, so both depend on modifyPhoto having run in this fragment instance.
     */
    private var tempFile: File? = null
    /**
     * Points to the same Common/temp.png path as tempFile, so the crop output overwrites the
     * camera capture, and uploadImage then reads that one file.
     */
    private var cropTempFile: Uri? = null
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    override fun initBinding(binding: ViewDataBinding) {
        this.binding = binding as FragmentMineBinding
        // Setting the lifecycle owner lets LiveData bound in the layout update on its own and stop
        // when the fragment's lifecycle ends.
        this.binding.lifecycleOwner = this
        this.binding.viewModel = viewModel
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun isDataBinding(): Boolean {
        return true
    }

    override fun init() {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.header))

        // The adapter wraps viewModel.funcList1 itself rather than a copy of it, so changes to
        // that list appear only after the notifyDataSetChanged call below.
        val adapter = FuncAdapter(viewModel.funcList1)
        requireView().findViewById<RecyclerView>(R.id.list_app).adapter = adapter

        // Glide's disk and memory caches are both skipped, so a new avatar stored at an unchanged
        // URL is still fetched again.
        viewModel.user.observe(this) {
            Glide.with(this)
                .load(it.avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(requireView().findViewById(R.id.user_img))
        }

        //消息红点
        viewModel.showMessageDot.observe(this) {
            requireView().findViewById<ImageView>(R.id.message_dot).isVisible = it
        }

        //刷新列表
        viewModel.requestStatus.observe(this) {
            // Only a Success status refreshes the grid; any other status is ignored here.
            when (it) {
                is RequestStatus.Success -> adapter.notifyDataSetChanged()
            }
        }

        //展示团队模块
        AuthorityObject.getOperate("8")?.let {
            if (it.empList)
                requireView().findViewById<TextView>(R.id.team).isVisible = true
        }

        // Authority "9" controls the whole app-function group, showing it when granted and hiding
        // it otherwise.
        if (AuthorityObject.hasAuthority("9")) {
            requireView().findViewById<Group>(R.id.group_app).isVisible = true
        } else {
            requireView().findViewById<Group>(R.id.group_app).isVisible = false
        }

        // An edit item opens UserFuncActivity with viewModel.function as the "bean" extra; every
        // other item is sent on by functionCode. Several codes share one screen, for example
        // "SJPK" and "AFYJ_DL" both open VideoSurveillanceActivity, and a code with no branch does
        // nothing.
        adapter.setOnItemClickListener { item, _ ->
            if (item.isEdit) {
                startActivity(
                    Intent(requireContext(), UserFuncActivity::class.java)
                        .putExtra("bean", viewModel.function)
                )
            } else {
                when (item.functionCode) {
                    "XFSS", "XFSS_DL" -> {
                        //消防设施
                        startActivity(FireFacilitiesActivity::class.java)
                    }
                    "SJPK" -> {
                        //视频监控
                        startActivity(VideoSurveillanceActivity::class.java)
                    }
                    "ZQRW" -> {
                        //周期任务
                        startActivity(PatrolTaskActivity::class.java)
                    }
                    "DLRW" -> {
                        //单项任务
                        startActivity(IndividualTaskActivity::class.java)
                    }
                    "DCD" -> {
                        //电子监督表
                        startActivity(ElectronicSupervisionSheetActivity::class.java)
                    }
                    "AQGL" -> {
                        //安全管理
                        startActivity(SafeManageActivity::class.java)
                    }
                    "ZNJJ" -> {
                        //智能家居
                        startActivity(SmartHomeActivity::class.java)
                    }
                    "ZHYS", "ZHYS_DL" -> {
                        //智慧用水
                        startActivity(WisdomWaterActivity::class.java)
                    }
                    "ZHYD", "ZHYD_DL" -> {
                        //智慧用电
                        startActivity(SmartElectricityActivity::class.java)
                    }
                    "LWSB" -> {
                        //联网设备
                        startActivity(NetworkDeviceActivity::class.java)
                    }
                    "AFYJ_DL" -> {
                        //安防与监控
                        startActivity(VideoSurveillanceActivity::class.java)
                    }
                }
            }
        }

        //消息列表
        requireView().findViewById<ImageView>(R.id.message).setOnClickListener {
            startActivity(MessageActivity::class.java)
        }

        //个人信息
        requireView().findViewById<ConstraintLayout>(R.id.bg_user).setOnClickListener {
            startActivity(UserActivity::class.java)
        }

        //头像
        requireView().findViewById<ImageView>(R.id.user_img).setOnClickListener {
            modifyPhoto()
        }

        //设置
        requireView().findViewById<ImageView>(R.id.setting).setOnClickListener {
            startActivity(SettingActivity::class.java)
        }

        //投诉
        requireView().findViewById<TextView>(R.id.feedback).setOnClickListener {
            startActivity(FeedbackActivity::class.java)
        }

        //客服
        requireView().findViewById<TextView>(R.id.service_contact).setOnClickListener {
            startActivity(ServiceCenterActivity::class.java)
        }

        //我的团队
        requireView().findViewById<TextView>(R.id.team).setOnClickListener {
            startActivity(MyTeamActivity::class.java)
        }
    }

    /**
     * Runs on every resume, so coming back from UserFuncActivity, UserActivity or messages reloads
     * functions, profile and unread count; the results arrive through the observers registered in
     * init.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo()
        viewModel.getMessageCount()
        viewModel.getAppFunction()
    }

    /**
     * Makes sure the Common directory exists before setting tempFile inside it; otherwise the
     * camera or crop app could not write to that path.
     */
    private fun modifyPhoto() {
        val file =
            File(requireContext().externalCacheDir, "Common")
        if (!file.exists()) {
            file.mkdirs()
        }
        tempFile = File(
            requireContext().externalCacheDir,
            "Common" + File.separator + "temp.png"
        )
        CameraSelectDialog(requireContext())
            .setOnCameraListener { takeCamera() }
            .setOnAlbumListener { takeAlbum() }
            .show()
    }

    /**
     * Only checks the camera permission and shows a toast if it is missing; it never asks for it.
     * The capture goes straight into tempFile through EXTRA_OUTPUT.
     */
    private fun takeCamera() {
        if (EasyPermissions.hasPermissions(requireContext(), *cameraPermissions)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var imageUri: Uri
            // Above M (API 24 and up) the file is shared as a content URI through the FileProvider
            // authority; on API 23 and below a plain file URI is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                imageUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.welvato.peoplesafe.fileprovider",
                    tempFile!!
                )
            } else {
                imageUri = Uri.fromFile(tempFile)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, requestCodeCamera)
        } else {
            ToastUtils.showShort(requireContext(), "没有相机权限")
        }
    }

    /**
     * The picked image comes back as the URI in the result Intent's data, which onActivityResult
     * passes to cropPNG.
     */
    private fun takeAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempFile);
        startActivityForResult(intent, requestCodeAlbum)
    }

    /**
     * Asks an external crop activity for a square 1:1 crop scaled to 250×250 and saved as PNG at
     * cropTempFile, then waits for the result under requestCodeCrop.
     */
    private fun cropPNG(imageUri: Uri) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.type = "image"
        //设置数据及类型
        intent.setDataAndType(imageUri, "image/*")
        intent.putExtra("crop", true)

        // From N onward the source is usually a content URI, so the crop app needs read and write
        // grants to open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        //设置宽高比例
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)

        //设置裁剪图片宽高
        intent.putExtra("outputX", 250)
        intent.putExtra("outputY", 250)
        intent.putExtra("outputFormat", "PNG")
        intent.putExtra("noFaceDetection", true)

        cropTempFile =
            Uri.parse("file:///" + requireContext().externalCacheDir!!.path + "/Common/temp.png")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropTempFile)
        // This later outputFormat extra replaces the string "PNG" put earlier with the
        // CompressFormat enum, because putExtra keeps one value per key.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG)
        startActivityForResult(intent, requestCodeCrop)
    }

    //上传图片
    private fun uploadImage() {
        // Shows a blocking loading dialog and uploads the cropped Common/temp file as .png into
        // the Avatar namespace, keyed by the user's phone, which may be null.
        LoadingDialogUtils.getInstance().show(requireContext(), "上传中……")
        OSSUtils(requireContext()).putData(
            "Common", "temp", viewModel.user.value?.phone,
            OSSUtils.NameSpace.Avatar, ".png",
            {
                // Only a non-null URL is sent to saveUserPhoto; the second callback hides the
                // dialog directly.
                it?.let { url -> viewModel.saveUserPhoto(url) }
            },
            {
                LoadingDialogUtils.getInstance().hide()
            }
        )

        // Once saving reports true through requestState, the loading dialog is closed.
        viewModel.requestState.observe(this) {
            if (it) {
                LoadingDialogUtils.getInstance().hide()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so tempFile and cropTempFile keep their last
        // values.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                requestCodeCamera -> {
                    var imageUri: Uri
                    // Builds the same URI that takeCamera gave the camera, so the crop reads the
                    // file that was just captured.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        imageUri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.welvato.peoplesafe.fileprovider",
                            tempFile!!
                        )
                    } else {
                        imageUri = Uri.fromFile(tempFile)
                    }
                    cropPNG(imageUri!!)
                }
                requestCodeCrop -> {
                    //剪切图片后上传
                    uploadImage()
                }
                requestCodeAlbum -> {
                    data?.apply {
                        // The album result must carry a data URI; the !! assumes the picker always
                        // returns one.
                        cropPNG(this.data!!)
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it can reach the fragment; it binds each FunctionUnit to item_user_func.
     */
    inner class FuncAdapter(list: MutableList<UserFunction.FunctionUnit>) :
        BaseRecyclerAdapter<UserFunction.FunctionUnit, ItemUserFuncBinding>(
            list,
            R.layout.item_user_func
        ) {

        override fun bindItem(
            binding: ItemUserFuncBinding,
            item: UserFunction.FunctionUnit,
            position: Int
        ) {
            binding.bean = item
            // The icon goes in the top slot (start, top, end, bottom), so it appears above the
            // function name, with no start, end or bottom icon.
            binding.funcName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                item.getIcon(),
                0,
                0
            )
        }
    }
}
