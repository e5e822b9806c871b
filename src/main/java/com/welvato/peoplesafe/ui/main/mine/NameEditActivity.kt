/*
 * Lets the user edit a name. The edit field is filled from the "value" intent extra, and a clear
 * button and character count follow its text. Tapping the toolbar's right-hand text passes the
 * current text to UserViewModel.saveUsername. The activity closes once requestState emits true.
 * init reads views from the layout that bindLayout installs, so that layout must be in place
 * before init runs.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityNameEditBinding
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel

class NameEditActivity : BaseActivity() {

    private lateinit var binding: ActivityNameEditBinding

    /**
     * The view model comes from the Injection factory and is scoped to this activity.
     */
    private val viewModel: UserViewModel by viewModels {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_edit)
        binding.lifecycleOwner = this
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "修改昵称"
        findViewById<TextView>(R.id.toolbar_right).text = "完成"
        findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener { finish() }

        // The watcher is added before the field is prefilled, so the initial value already updates
        // the count and the button. For example, "Tom" shows 3 and the clear button is visible.
        findViewById<EditText>(R.id.editText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0) {
                    findViewById<ImageView>(R.id.text_clear).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.text_clear).visibility = View.VISIBLE
                }
                // The count is the Editable's length, measured in UTF-16 units.
                findViewById<TextView>(R.id.text_count).text = s?.length.toString()
            }

        })

        // A missing extra gives null, which leaves the field empty.
        findViewById<EditText>(R.id.editText).setText(intent.getStringExtra("value"))

        findViewById<ImageView>(R.id.text_clear).setOnClickListener {
            // Clearing fires afterTextChanged, which hides the button and sets the count to 0.
            findViewById<EditText>(R.id.editText).text.clear()
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            // The raw text is sent untrimmed, and an empty name is passed through.
            viewModel.saveUsername(findViewById<EditText>(R.id.editText).text.toString())
        }

        viewModel.requestState.observe(this, Observer {
            // A false value keeps the screen open so the user can retry.
            if (it) finish()
        })
    }

}
