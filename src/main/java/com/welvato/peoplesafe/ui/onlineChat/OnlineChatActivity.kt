/*
 * Runs a one-to-one chat screen on the JMessageClient IM SDK. On init it starts the SDK and logs
 * in, using the stored phone number as both user name and password. Only after a successful login
 * does it observe the view model's username; once a name arrives, it opens or creates a single
 * conversation and wires the input bar. Text, image and video messages all go through mConv and
 * mChatAdapter, so every send path depends on createConversation having run first. Camera, album
 * and video picks come back through onActivityResult keyed by request code, and onDestroy logs the
 * SDK out.
 */
package com.welvato.peoplesafe.ui.onlineChat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.loader.content.CursorLoader
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.FileContent
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.api.BasicCallback
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.BasicViewModel
import com.welvato.peoplesafe.ui.common.CameraActivity
import com.welvato.peoplesafe.ui.onlineChat.chat.ChattingListAdapter
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import java.io.File
import kotlinx.android.synthetic.main.activity_online_chat.*
import pub.devrel.easypermissions.EasyPermissions

class OnlineChatActivity : BaseActivity() {

    /**
     * Built by the factory from Injection; its observable username names the peer that the
     * conversation is opened with.
     */
    private val viewModel: BasicViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }
    /**
     * Conversation with the peer; stays null until createConversation finds or creates it.
     */
    private var mConv: Conversation? = null

    /**
     * Adapter shown by msg_list for mConv; every outgoing text, image and video message is added
     * to it so it appears in the list.
     */
    private var mChatAdapter: ChattingListAdapter? = null

    private val tag = "JG SDK"

    /**
     * True while the text box is shown; bn_left flips it between text and voice input.
     */
    private var isInput = true

    /**
     * Only checked in takeCamera before launching capture; this class never requests it.
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Request codes that tell the three results apart in onActivityResult; they only need to
     * differ from each other.
     */
    private val requestCodeCamera = 291
    private val requestCodeAlbum = 293
    private val requestCodeVideo = 292

    /**
     * Target file for the camera app to write into, set by takeCamera and read back in
     * onActivityResult.
     */
    private var tempFile: File? = null

    override fun bindLayout() {
        setContentView(R.layout.activity_online_chat)
    }

    override fun init() {
        toolbar_title.text = "在线咨询"
        toolbar.setNavigationOnClickListener {
            finish()
        }
        initSDK()
    }

    private fun initSDK() {
        progress.visibility = View.VISIBLE
        JMessageClient.setDebugMode(true)
        // The SDK must be initialised before login is called.
        JMessageClient.init(this)
        JMessageClient.login(UserSP(this).phone, UserSP(this).phone,
            object : BasicCallback() {
                // p0 is the SDK response code: 0 means success, and any other value is shown to
                // the user in a toast together with the code.
                override fun gotResult(p0: Int, p1: String?) {
                    LogUtils.e(tag, "$p0::$p1")
                    if (p0 == 0) {
                        // The observer is registered only after a successful login, so no
                        // conversation is built without a session. Each username value hides the
                        // spinner and rebuilds the conversation and its listeners.
                        viewModel.username.observe(this@OnlineChatActivity) {
                            progress.visibility = View.GONE
                            createConversation(it)
                        }
                        // Called after the observer is attached, so the loaded value reaches it.
                        viewModel.getUsername()
                    } else {
                        ToastUtils.showShort(this@OnlineChatActivity, "登录失败：$p0")
                    }
                }

            })
    }

    /**
     * Whether the group_action panel is open; toggled by bn_right.
     */
    private var isOpen = false

    fun createConversation(username: String?) {
        // A null or empty name leaves the screen without a conversation, and the send paths then
        // have nothing to use.
        if (username.isNullOrEmpty()) {
            return
        }
        // Reuses the SDK's stored conversation with this user when there is one, so earlier
        // messages stay in the list; otherwise a new one is created.
        mConv = JMessageClient.getSingleConversation(username)
        if (mConv == null) {
            mConv = Conversation.createSingleConversation(username)
        }
        mChatAdapter = mConv?.let { ChattingListAdapter(this, it, null) }
        msg_list.adapter = mChatAdapter
        // Shows bn_send in place of bn_right only while the box has text. When sendMSG clears the
        // box, the buttons swap back.
        msg_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.isNullOrEmpty()) {
                    bn_right.visibility = View.VISIBLE
                    bn_send.visibility = View.GONE
                } else {
                    bn_right.visibility = View.GONE
                    bn_send.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        // The icon shows the cancel image while the action panel is open.
        bn_right.setOnClickListener {
            if (isOpen) {
                bn_right.setImageResource(R.mipmap.ic_chat_more)
                group_action.visibility = View.GONE
            } else {
                bn_right.setImageResource(R.mipmap.ic_chat_more_cancel)
                group_action.visibility = View.VISIBLE
            }
            isOpen = !isOpen
        }
        bn_left.setOnClickListener {
            if (isInput) {
                bn_left.setImageResource(R.mipmap.ic_chat_voice)
                msg_content.visibility = View.GONE
                msg_voice.visibility = View.VISIBLE
                // Hands the voice view the conversation, adapter and list so a recording can be
                // sent and shown; this runs every time voice mode is entered.
                msg_voice.initConv(mConv, mChatAdapter, msg_list)
            } else {
                bn_left.setImageResource(R.mipmap.ic_chat_keyboard)
                msg_content.visibility = View.VISIBLE
                msg_voice.visibility = View.GONE
            }
            isInput = !isInput
        }
        bn_send.setOnClickListener {
            sendMSG()
        }
        chat_action1.setOnClickListener {
            val intent = Intent()
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            intent.action = Intent.ACTION_DIAL
            val data = Uri.parse("tel:" + "123456789")
            intent.data = data
            startActivity(intent)
        }
        chat_action2.setOnClickListener {
            takeCamera()
        }
        chat_action3.setOnClickListener {
            takeAlbum()
        }
        chat_action4.setOnClickListener {
            takeVideo()
        }
    }

    /**
     * Wraps the box text in a TextContent, creates the message from mConv, sends it, and appends
     * it to the adapter so it shows at once. Clearing the box afterwards also restores bn_right
     * through the watcher.
     */
    private fun sendMSG() {
        val content = msg_content.text.toString()
        // Runs before the empty check, so the list scrolls even when nothing is sent.
        scrollToBottom()
        if (content == "") {
            return
        }
        val textContent = TextContent(content)
        LogUtils.d(
            "ChatActivity",
            "create send message conversation = " + mConv + "==content==" + textContent
        )
        val msg = mConv!!.createSendMessage(textContent)
        JMessageClient.sendMessage(msg)
        mChatAdapter?.addMsgToList(msg)
        msg_content.setText("")
    }

    /**
     * The image content is built asynchronously from the file. Only response code 0 leads to a
     * message, which is passed to the adapter's setSendMsgs; any other code drops the image
     * silently.
     */
    private fun sendImageMsg(file: File) {
        ImageContent.createImageContentAsync(file,
            object : ImageContent.CreateImageContentCallback {
                override fun gotResult(
                    responseCode: Int,
                    responseMessage: String,
                    imageContent: ImageContent
                ) {
                    if (responseCode == 0) {
                        val msg = mConv!!.createSendMessage(imageContent)
                        mChatAdapter!!.setSendMsgs(msg)
                        setToBottom()
                    }
                }
            })
    }

    private fun scrollToBottom() {
        msg_list.requestLayout()
        // Posting defers the selection until after the layout requested above.
        msg_list.post {
            msg_list.setSelection(msg_list.bottom)
        }
    }

    fun setToBottom() {
        msg_list.clearFocus()
        // Posting lets a row added just before be counted; with 10 rows, index 9 is selected.
        msg_list.post {
            msg_list.setSelection(msg_list.adapter.count - 1)
        }
    }


    /**
     * 拍照
     */
    private fun takeCamera() {
        if (EasyPermissions.hasPermissions(this, *cameraPermissions)) {
            // Saved as externalCacheDir/Video/<current millis>.png; mkdirs creates the Video
            // folder first.
            tempFile =
                File(
                    externalCacheDir,
                    "Video" + File.separator + System.currentTimeMillis() + ".png"
                )
            tempFile!!.parentFile?.mkdirs()
            val takePighoto =
                Intent("android.media.action.IMAGE_CAPTURE")
            // Above API 23, a content URI from FileProvider is passed, because file URIs handed to
            // other apps are rejected from API 24 on. The authority must match the declared
            // provider.
            val uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                FileProvider.getUriForFile(
                    this,
                    "com.welvato.peoplesafe.fileprovider",
                    tempFile!!
                )
            } else {
                Uri.fromFile(tempFile)
            }
            takePighoto.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(takePighoto, requestCodeCamera)
        } else {
            ToastUtils.showShort(this, "没有相机权限")
        }
    }

    /**
     * 本地图片
     */
    private fun takeAlbum() {
        // Lets the user pick any image; the result arrives under requestCodeAlbum.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.type = "image/*"
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempFile)
        startActivityForResult(intent, requestCodeAlbum)
    }

    /**
     * 本地视频
     */
    private fun takeVideo() {
        // Starts CameraActivity with type 2 and local true; onActivityResult reads the chosen file
        // path from its url extra.
        val intent = Intent(this, CameraActivity::class.java)
            .putExtra("type", 2)
            .putExtra("local", true)
        startActivityForResult(intent, requestCodeVideo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCodeCamera == requestCode) {
            // The camera app writes into tempFile instead of returning data, so the send happens
            // only when the result is OK and the file exists.
            if (resultCode == Activity.RESULT_OK && tempFile?.exists() == true) {
                sendImageMsg(tempFile!!)
            }
        } else if (requestCode == requestCodeAlbum) {
            data?.run {
                // 查询选择图片
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                // Turns the picked content URI into a file path through the DATA column.
                // loadInBackground runs synchronously here, and a missing row or path means
                // nothing is sent.
                val loader = CursorLoader(this@OnlineChatActivity, data.data!!, filePathColumn, null, null, null)
                val cursor = loader.loadInBackground()
                cursor?.moveToFirst()
                val res = cursor?.getColumnIndexOrThrow(filePathColumn[0])?.let { cursor.getString(it) }
                res?.let { sendImageMsg(File(it)) }
            }
        } else if (requestCode == requestCodeVideo) {
            data?.run {
                try {
                    // The file is tagged with a video=mp4 string extra. Any exception, such as a
                    // missing url extra, is printed and the video is dropped.
                    val path = getStringExtra("url")
                    val file = File(path!!)
                    val fileContent = FileContent(file)
                    fileContent.setStringExtra("video", "mp4")
                    val msg = mConv!!.createSendMessage(fileContent)
                    mChatAdapter!!.setSendMsgs(msg)
                    setToBottom()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the list on return to the screen, for example after a picker closes.
        if (mChatAdapter != null) {
            if (null != mChatAdapter) {
                mChatAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the login in initSDK so the session ends with the screen.
        JMessageClient.logout()
    }
}
