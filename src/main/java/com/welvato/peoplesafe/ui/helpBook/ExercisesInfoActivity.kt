/*
 * Shows the summary of a practice session. It reads cardGuid, guid and flag from the launching
 * Intent, and when flag is 0 it sets the summary labels, asks HelpBookViewModel for answer-time
 * counts and wires the two buttons. All results come back through the view model's requestStatus
 * LiveData. Success fills the progress ring and counts from answerTimeInfo. SuccessMulti, which
 * follows a reset, reopens ExercisesActivity with an empty cardGuid. Error shows a toast.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.helpBook.AnswerTimeInfo
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.CircularProgressView

class ExercisesInfoActivity : BaseActivity() {

    /**
     * Copied from the Intent in init. Only the value 0 sets the labels, requests data and wires
     * the buttons; any other value leaves them as laid out.
     */
    private var flag = 0
    private val viewModel by viewModels<HelpBookViewModel> { Injection.provideViewModelFactory(this) }


    override fun bindLayout() {
        setContentView(R.layout.activity_exercises_info)
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColorRes(this, R.color.transparent)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<AppBarLayout>(R.id.appbar_layout))
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "本次答题详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        val cardGuid = intent.getStringExtra("cardGuid")
        val guid = intent.getStringExtra("guid")
        // Nothing can be loaded without cardGuid. The return is needed because finish() does not
        // stop the rest of init from running.
        if (cardGuid == null) {
            finish()
            return
        }

        flag = intent.getIntExtra("flag", 0)
        if (flag == 0) {
            findViewById<TextView>(R.id.info_label1).text = "累计练习用时"
            findViewById<TextView>(R.id.info_label2).text = "未完成题数"
            findViewById<TextView>(R.id.info_label3).text = "累计练习题数"
            findViewById<TextView>(R.id.button1_text).text = "继续答题"
            findViewById<Button>(R.id.button2).text = "重新练习"

            // The answer arrives later as RequestStatus.Success and is drawn by initData.
            viewModel.getAnswerTimeCount(cardGuid!!)
            findViewById<ImageView>(R.id.button1).setOnClickListener {
                startActivity(
                    Intent(this, ExercisesActivity::class.java)
                        .putExtra("guid", guid)
                        .putExtra("cardGuid", cardGuid)
                        .putExtra("flag", 4)
                )
                finish()
            }
            findViewById<Button>(R.id.button2).setOnClickListener {
                // Clears the stored answers. Success returns as SuccessMulti, which the observer
                // below turns into a fresh ExercisesActivity launch.
                viewModel.postEmptyAnswer(cardGuid!!)
            }
        }

        // Registered whatever the flag is, so errors are still shown as toasts.
        viewModel.requestStatus.observe(this) {
            when (it) {
                is RequestStatus.Success -> initData(viewModel.answerTimeInfo)
                is RequestStatus.SuccessMulti -> {
                    startActivity(
                        Intent(this, ExercisesActivity::class.java)
                            .putExtra("guid", guid)
                            .putExtra("cardGuid", "")
                            .putExtra("flag", 4)
                    )
                    finish()
                }
                is RequestStatus.Error -> ToastUtils.showShort(this, it.error)
            }
        }
    }

    /**
     * A null info leaves the views as they were.
     */
    private fun initData(info: AnswerTimeInfo?) {
        if (info == null) {
            return
        }
        // This guards the division below. With zero questions it shows a toast and finishes, but
        // the value lines after this if still run.
        if (info.totalQuestion == 0) {
            ToastUtils.showShort(this, "易错题为空")
            finish()
        } else {
            // Integer division truncates, so 7 answered of 9 gives 700 / 9 = 77.
            val percent = info.answerdNum * 100 / info.totalQuestion
            findViewById<TextView>(R.id.report_value).text = "$percent"
            findViewById<CircularProgressView>(R.id.report_progress).progress = percent
        }

        findViewById<TextView>(R.id.info_value1).text = info.useTime
        // Unfinished count is total minus answered, so 9 total and 7 answered shows 2.
        findViewById<TextView>(R.id.info_value2).text = "${info.totalQuestion - info.answerdNum}"
        findViewById<TextView>(R.id.info_value3).text = "${info.answerdNum}"
    }
}
