/*
 * Shows a user's profile through a layout bound to UserViewModel and sends edits back to that view
 * model. Each resume calls getUserDetail, and the observer on detail fills the sex radio group,
 * then arms a listener that saves later changes. Most rows open other screens, while the birthday
 * row opens a date picker that updates the text and saves at once.
 */
package com.welvato.peoplesafe.ui.main.mine

import android.app.DatePickerDialog
import android.content.Intent
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityUserBinding
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.UserViewModel
import java.util.Calendar
import java.util.Locale

class UserActivity : BaseActivity() {

    private lateinit var binding: ActivityUserBinding

    /**
     * The factory from Injection builds the view model, which then lasts across configuration
     * changes of this activity.
     */
    private val viewModel by viewModels<UserViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
    }

    override fun init() {

        findViewById<TextView>(R.id.toolbar_title).text = "个人信息"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        viewModel.detail.observe(this) {
            if (it != null) {
                // Only 1 selects sex_1; any other value, including 0, selects sex_2.
                if (it.sex == 1)
                    findViewById<RadioGroup>(R.id.group_sex).check(
                        R.id.sex_1
                    )
                else findViewById<RadioGroup>(R.id.group_sex).check(
                    R.id.sex_2
                )
                // The listener is attached after check(), so the first emission's programmatic
                // selection does not call saveSex; sex_1 saves 1 and any other choice saves 0.
                findViewById<RadioGroup>(R.id.group_sex).setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == R.id.sex_1)
                        viewModel.saveSex(1)
                    else viewModel.saveSex(0)
                }
            }
        }

        findViewById<TextView>(R.id.username).setOnClickListener {
            val name = findViewById<TextView>(R.id.username)
            startActivity(
                Intent(this, NameEditActivity::class.java)
                    .putExtra("value", name.text.toString())
            )
        }

        findViewById<TextView>(R.id.birthday).setOnClickListener {
            showDatePicker()
        }

        findViewById<Button>(R.id.bn_sign_out).setOnClickListener {
            viewModel.loginOut()
        }

        findViewById<TextView>(R.id.password).setOnClickListener {
            startActivity(PasswordActivity::class.java)
        }

        findViewById<TextView>(R.id.unit).setOnClickListener {
            startActivity(UserUnitActivity::class.java)
        }

        findViewById<TextView>(R.id.code).setOnClickListener {
            startActivity(UserShareActivity::class.java)
        }

        findViewById<TextView>(R.id.phone).setOnClickListener {
            startActivity(
                Intent(this, PhoneActivity::class.java)
                    .putExtra("flag", 0)
            )
        }

        findViewById<TextView>(R.id.sign_delete).setOnClickListener {
            startActivity(UserDeleteActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume lets edits made on the other screens show up when the user
        // comes back.
        viewModel.getUserDetail()
    }

    /*
     * 显示日期选择器
     */
    private fun showDatePicker() {
        // The picker opens on today's date, not on the stored birthday.
        val calendar = Calendar.getInstance()
        // DatePickerDialog gives a zero-based month, hence month + 1; values are not zero-padded,
        // so month index 2 and day 5 give "-3-5".
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                findViewById<TextView>(R.id.birthday).text = String.format(
                    Locale.CHINA, "%d-%d-%d", year, month + 1, dayOfMonth
                )
                viewModel.saveBirthday(
                    String.format(
                        Locale.CHINA, "%d-%d-%d", year, month + 1, dayOfMonth
                    )
                )
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
