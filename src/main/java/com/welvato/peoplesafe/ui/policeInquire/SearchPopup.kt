/*
 * Shows a search bar popup that reports the entered query, or an empty string, to one registered
 * callback and then closes. onViewCreated attaches an EditText watcher that switches the single
 * button's label between its cancel and search texts. The click handler then reads that label back
 * to decide what to report. setText stores an initial query, which onViewCreated places in the
 * field.
 */
package com.welvato.peoplesafe.ui.policeInquire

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

    /**
     * Only one callback is kept, so registering again replaces it. With none registered, a click
     * only dismisses.
     */
    private var onSearchClickListener: ((String) -> Unit)? = null
    private var text: String = ""

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_device_search)
    }

    override fun onViewCreated(contentView: View) {
        val editText = contentView.findViewById<EditText>(R.id.edit)
        val cancel = contentView.findViewById<TextView>(R.id.cancel)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input gives the cancel label. A null Editable falls to the else branch and
                // gives the search label.
                if (s != null && s.isEmpty()) {
                    cancel.text = "取消"
                } else {
                    cancel.text = "搜索"
                }
            }

        })
        // The button cancels when the input is empty, otherwise it searches
        cancel.setOnClickListener {
            // This reads the button label rather than the field, so this string must match the one
            // set in afterTextChanged.
            if (cancel.text == "取消") {
                onSearchClickListener?.invoke("")
            } else {
                onSearchClickListener?.invoke(editText.text.toString())
            }
            dismiss()
        }
        // Set after the watcher is attached, so the watcher updates the label for the prefilled
        // text.
        editText.setText(text)
    }

    override fun onCreateShowAnimation(): Animation {
        // Show and dismiss use mirrored offsets over the same 200 ms, so the bar leaves along the
        // path it came in.
        return getTranslateVerticalAnimation(-1F, 0F, 200)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0F, -1F, 200)
    }

    init {
        setBackground(null)
        setClipChildren(true)

    }

    fun onSearchClickListener(onSearchClickListener: (String) -> Unit) {
        this.onSearchClickListener = onSearchClickListener
    }

    fun setText(text: String) {
        this.text = text
    }
}
