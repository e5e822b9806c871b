/*
 * Bottom-anchored dialog for entering a comment. On submit it trims the text and shows a toast
 * when the result is empty. Otherwise it passes itself and the text to the listener set through
 * setOnConfirmListener. Submitting does not dismiss the dialog here, and the listener receives the
 * dialog so it can do so.
 */
package com.welvato.peoplesafe.ui.main.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * @Description: 新闻评论输入框
 */
class NewsCommentDialog(context: Context) : Dialog(context) {

    private var confirmClickListener: ((Dialog, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_news_comment_dialog)

        window?.let {
            // Removes the default window background so only the layout's content is drawn.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setWindowAnimations(android.R.style.Animation_InputMethod)
            // Full width with a height fitted to the content, which together with bottom gravity
            // places the dialog along the screen's bottom edge.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp = it.attributes
            lp?.gravity = Gravity.BOTTOM
        }
        setCanceledOnTouchOutside(true)
        setOnShowListener {
            // Focuses the input once the dialog is shown, so typing can start straight away.
            findViewById<EditText>(R.id.comment).requestFocus()
        }
        findViewById<Button>(R.id.submit).setOnClickListener {
            val comment = findViewById<EditText>(R.id.comment)
            val content = comment.text.toString().trim()
            if (content.isEmpty()) {
                // Whitespace-only input trims to empty and is rejected here without calling the
                // listener.
                ToastUtils.showShort(context, "评论内容不能为空")
            } else {
                confirmClickListener?.invoke(this, content)
            }
        }
    }

    fun setOnConfirmListener(confirmClickListener: (Dialog, String) -> Unit): NewsCommentDialog {
        this.confirmClickListener = confirmClickListener
        // Returns this so calls can be chained, for example setOnConfirmListener { … }.show().
        return this
    }

}
