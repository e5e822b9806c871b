/*
 * Push-to-talk button built on AudioManager. A press starts recording into a file named after the
 * press time. A release either finishes the file and sends it as a voice message through the
 * adapter, or cancels it. initConv must supply the conversation first; without one, every
 * recording is cancelled.
 */
package com.welvato.peoplesafe.ui.onlineChat.chat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView
import androidx.appcompat.widget.AppCompatButton
import cn.jpush.im.android.api.content.VoiceContent
import cn.jpush.im.android.api.model.Conversation
import com.welvato.peoplesafe.record.dialog.AudioManager
import java.io.File

/**
 * 按住说话，松开发送语音消息；手指移出按钮或录音不足一秒时取消。
 */
class RecordVoiceButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    private var mConv: Conversation? = null
    private var mChatAdapter: ChattingListAdapter? = null
    private var mListView: ListView? = null
    private val audioManager = AudioManager.getInstance(File(context.externalCacheDir, "Voice").path)
    private var startTime = 0L

    init {
        text = "按住 说话"
    }

    fun initConv(conv: Conversation?, adapter: ChattingListAdapter?, listView: ListView) {
        mConv = conv
        mChatAdapter = adapter
        mListView = listView
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                text = "松开 结束"
                startTime = System.currentTimeMillis()
                audioManager.setAudioName("$startTime.m4a")
                audioManager.prepareAudio()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                text = "按住 说话"
                // Counts whole seconds, truncated: a 1.9 s press counts as 1 and is sent, while a
                // 0.9 s press counts as 0 and is cancelled.
                val duration = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                val inside = event.x in 0f..width.toFloat() && event.y in 0f..height.toFloat()
                // ACTION_CANCEL always discards the recording, whatever its length.
                if (event.action == MotionEvent.ACTION_UP && inside && duration >= 1 && mConv != null) {
                    audioManager.release()
                    val msg = mConv!!.createSendMessage(VoiceContent(File(audioManager.currentFilePath), duration))
                    mChatAdapter?.setSendMsgs(msg)
                    // Scrolls to the last row so the new message is visible.
                    mListView?.let { it.setSelection(it.count - 1) }
                } else {
                    audioManager.cancel()
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets this view receive the later UP
        // or CANCEL of the same touch.
        return true
    }
}
