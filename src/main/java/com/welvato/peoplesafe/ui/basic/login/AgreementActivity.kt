/*
 * Shows the user agreement screen: it inflates the data-bound layout, sets up a toolbar whose back
 * arrow closes the screen, asks the user view model to load the agreement, and renders the HTML
 * text it publishes. init reads binding, which only bindLayout assigns, so bindLayout must run
 * first.
 */
package com.welvato.peoplesafe.ui.basic.login

import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.Toolbar
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityAgreementBinding
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel

class AgreementActivity : BaseActivity() {
    private lateinit var binding: ActivityAgreementBinding
    private val viewModel: UserViewModel by viewModels{Injection.provideViewModelFactory(this)}
    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_agreement)
    }

    override fun init() {
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
        binding.lifecycleOwner = this
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = "用户协议"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Loading starts before observing, and a value that arrives early is not lost, because
        // LiveData passes its latest value to a newly active observer.
        viewModel.getAgreement()
        viewModel.agreementText.observe(this){
            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N).
            // Older devices use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val t1 = findViewById<TextView>(R.id.content)
                t1.text = Html.fromHtml(it.textContent,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                val t1 = findViewById<TextView>(R.id.content)
                t1.text = Html.fromHtml(it.textContent)
            }
        }
    }
}
