/*
 * ListView adapter for one chat conversation, where every row is shown as sent by the current
 * user. It copies the conversation's messages once, when the adapter is built. Later messages
 * enter only through setSendMsgs, which sends through JMessageClient first, or through
 * addMsgToList; both redraw the list. getView picks the text, image or voice view from the content
 * type.
 */
package com.welvato.peoplesafe.ui.onlineChat.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.FileContent
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.content.VoiceContent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import com.bumptech.glide.Glide
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.utils.VoiceUtils
import java.io.File

/**
 * 会话的消息列表：先显示会话里已有的消息，再依次加上本次发出的文字、图片、视频和语音。
 */
class ChattingListAdapter(
    private val context: Context,
    conv: Conversation,
    private val longClickListener: View.OnLongClickListener?
) : BaseAdapter() {

    /**
     * This copy is taken at construction; afterwards only addMsgToList changes it.
     */
    private val msgList = ArrayList<Message>(conv.allMessage)

    // 已发出的消息加到列表末尾
    fun addMsgToList(msg: Message) {
        msgList.add(msg)
        notifyDataSetChanged()
    }

    // 发送消息并显示
    fun setSendMsgs(msg: Message) {
        JMessageClient.sendMessage(msg)
        addMsgToList(msg)
    }

    override fun getCount() = msgList.size

    override fun getItem(position: Int) = msgList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Hiding the other side's views only when a row is inflated is enough, because a recycled
        // view already has them hidden.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_online_chat, parent, false).apply {
            // 消息都是本人发出的，对方一侧不显示
            listOf(R.id.rl_robert, R.id.iv_robert, R.id.tv_robert, R.id.fl_robert_sound_length, R.id.tv_robert_sound_time, R.id.iv_robert_photo)
                .forEach { findViewById<View>(it).visibility = View.GONE }
        }
        val text = view.findViewById<TextView>(R.id.tv_me)
        val photo = view.findViewById<ImageView>(R.id.iv_me_photo)
        val sound = view.findViewById<TextView>(R.id.tv_me_sound_time)
        val content = msgList[position].content
        // All three visibilities are reset on every bind, because a recycled row may have shown a
        // different kind of message.
        text.visibility = if (content is TextContent || content is FileContent) View.VISIBLE else View.GONE
        photo.visibility = if (content is ImageContent) View.VISIBLE else View.GONE
        sound.visibility = if (content is VoiceContent) View.VISIBLE else View.GONE
        when (content) {
            is TextContent -> text.text = content.text
            // 视频等文件显示文件名
            is FileContent -> text.text = content.fileName
            is ImageContent -> Glide.with(context).load(File(content.localPath)).into(photo)
            is VoiceContent -> {
                sound.text = "${content.duration}″"
                // A fresh listener on every bind replaces the one left by the row's earlier
                // message, so a tap plays this row's file.
                sound.setOnClickListener {
                    VoiceUtils.setUrl(content.localPath)
                    VoiceUtils.start()
                }
            }
        }
        // Every row shares the same listener, which receives the row view rather than a position.
        view.setOnLongClickListener(longClickListener)
        return view
    }
}
