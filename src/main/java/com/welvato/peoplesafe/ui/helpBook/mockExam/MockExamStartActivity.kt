/*
 * Shows the start screen for one exam paper. It reads the "type" extra to choose the title, then
 * asks HelpBookViewModel to load the paper named by the "guid" extra. When examStartInfo emits,
 * initData fills the avatar, user name and exam rules. The start button passes that same guid to
 * ExercisesActivity as "paperGuid" and closes this screen.
 */
package com.welvato.peoplesafe.ui.helpBook.mockExam

import android.content.Intent
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.helpBook.MockExamInfo
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.helpBook.ExercisesActivity
import com.welvato.peoplesafe.ui.helpBook.HelpBookViewModel
import com.welvato.peoplesafe.ui.view.CircleImageView

/**
 * 考试启动界面
 */
class MockExamStartActivity : BaseActivity() {

    private val viewModel by viewModels<HelpBookViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_mock_exam_start)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_right).text = "成绩单"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { startActivity(ReportCardActivity::class.java) }

        // A missing "type" extra defaults to 2, so it gets the past-papers title; any value other
        // than 2 gets the mock-exam title.
        val type = intent.getIntExtra("type", 2)
        if (type == 2) {
            findViewById<TextView>(R.id.toolbar_title).text = "历年真题考试"
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "模拟考试"
        }

        // Without a paper guid there is nothing to load or start, so the screen closes before it
        // requests data or wires the start button.
        val guid = intent.getStringExtra("guid")
        if (guid == null) {
            finish()
            return
        }

        viewModel.getMockExamStart(guid)

        viewModel.examStartInfo.observe(this) {
            initData(it)
        }

        // The "guid" extra here is the type guid stored in ExercisesSP, not this screen's paper
        // guid, which travels as "paperGuid".
        findViewById<Button>(R.id.bn_start).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ExercisesActivity::class.java
                ).putExtra("flag", 1).putExtra("paperGuid", guid).putExtra("guid", ExercisesSP(this).getTypeGuid())
            )
            // Closing this screen means Back from the exercises skips the start screen.
            finish()
        }
    }

    private fun initData(item: MockExamInfo) {
        Glide.with(this).load(item.avatarUrl)
            .error(R.mipmap.image_error_short).into(findViewById<CircleImageView>(R.id.mock_photo))
        findViewById<TextView>(R.id.mock_user).text = item.userName
        findViewById<TextView>(R.id.mock_type_value).text = item.examPaper
        // For example, totalQuestion 100 and totalTime 90 render as "100题，90分钟".
        findViewById<TextView>(R.id.mock_standard_value).text = "${item.totalQuestion}题，${item.totalTime}分钟"
        findViewById<TextView>(R.id.mock_qualified_value).text = "${item.passMark}分及格(满分${item.totalPoint}分)"
        findViewById<TextView>(R.id.mock_catalog_value).text = item.getPaperType()
    }
}
