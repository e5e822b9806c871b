/*
 * Popup with one text field and one button that slides down from the top of the window and slides
 * back up when dismissed. The button reports either an empty string or the typed text to the
 * callback set through onSearchClickListener, then closes the popup. setText seeds the field.
 */
package com.welvato.peoplesafe.ui.safeManage.defectTreatment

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
    private var text = ""

    init {
        // With no background the popup has no dimmed backdrop behind its content.
        background = null
        isClipChildren = true
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.view_device_search)

    /**
     * The vertical values are fractions of the popup's own height, so it moves a full height over
     * 200 ms.
     */
    override fun onCreateShowAnimation(): Animation =
        getTranslateVerticalAnimation(-1f, 0f, 200)

    override fun onCreateDismissAnimation(): Animation =
        getTranslateVerticalAnimation(0f, -1f, 200)

    override fun onViewCreated(contentView: View) {
        val editText = contentView.findViewById<EditText>(R.id.key)
        val cancel = contentView.findViewById<TextView>(R.id.cancel)
        // The button cancels while the field is empty and searches otherwise
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable falls to the else branch and shows the search label.
                if (s != null && s.isEmpty()) {
                    cancel.text = "取消"
                } else {
                    cancel.text = "搜索"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        cancel.setOnClickListener {
            // The label decides the outcome, so an emptied field reports "" and clears an earlier
            // search in the caller.
            if (cancel.text == "取消") {
                onSearchClickListener?.invoke("")
            } else {
                onSearchClickListener?.invoke(editText.text.toString())
            }
            dismiss()
        }
        // This runs after the listeners are attached, so the seeded text also sets the button
        // label.
        editText.setText(text)
    }

    private var onSearchClickListener: ((String) -> Unit)? = null
    fun onSearchClickListener(action: (String) -> Unit) {
        this.onSearchClickListener = action
    }

    /**
     * The value is only read when the content view is created, in onViewCreated.
     */
    fun setText(text: String) {
        this.text = text
    }
}
