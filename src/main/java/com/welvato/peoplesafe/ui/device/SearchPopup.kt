/*
 * A slide-down search bar whose one button acts as either cancel or search, depending on the text
 * typed. A TextWatcher switches the button label between the two. On a click, the label decides
 * what to send: an empty string or the typed text goes to the registered listener, and then the
 * popup closes. clear() empties the field from outside.
 */
package com.welvato.peoplesafe.ui.device

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView

import com.welvato.peoplesafe.R

import razerdp.basepopup.BasePopupWindow

class SearchPopup(context: Context) : BasePopupWindow(context) {

    private var onSearchClickListener: ((String) -> Unit)? = null

    init {
        setBackground(null)
        isClipChildren = true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_device_search)

    }


    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(
            -1f, 0f, 200
        )
    }


    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(
            0f, -1f, 200
        )
    }

    override fun onViewCreated(contentView: View) {
        val editText = contentView.findViewById<EditText>(R.id.search_text)
        val cancel = contentView.findViewById<TextView>(R.id.search_cancel)

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Relabels on every edit. An empty field shows the cancel label and any text shows
                // the search label.
                if (s != null && s.isEmpty()) {
                    cancel.text = "取消"
                } else {
                    cancel.text = "搜索"
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        cancel.setOnClickListener {
            // The label rather than the text decides what is sent, so cancel always delivers an
            // empty query.
            if (cancel.text == "取消") {
                onSearchClickListener?.invoke("")
            } else {
                onSearchClickListener?.invoke(editText.text.toString())
            }
            dismiss()
        }
    }


    fun onSearchClickListener(onSearchClickListener: (String) -> Unit) {
        this.onSearchClickListener = onSearchClickListener
    }

    /**
     * Emptying the field also fires afterTextChanged, which sets the button back to the cancel
     * label.
     */
    fun clear() {
        val editText = contentView.findViewById<EditText>(R.id.search_text)
        editText.text.clear()
    }
}
