/*
 * Lists the exam categories and opens ExamCatalogActivity for the one tapped, passing a numeric
 * "type" extra; the toolbar's right text opens ReportCardActivity.
 */
package com.welvato.peoplesafe.ui.helpBook.mockExam

import android.content.Intent
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.helpBook.HelpBookViewModel

/**
 * 考试类别界面
 */
class MockExamTypeActivity : BaseActivity() {

    private val viewModel by viewModels<HelpBookViewModel> { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_mock_exam_type)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "考试类别"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<TextView>(R.id.toolbar_right).text = "成绩单"
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { startActivity(ReportCardActivity::class.java) }
        // The first entry sends type 2 and the second sends type 1, so the view order runs
        // opposite to the type numbers; 2 is the value MockExamStartActivity titles as a
        // past-paper exam.
        findViewById<TextView>(R.id.mock_type1).setOnClickListener { startActivity(Intent(this, ExamCatalogActivity::class.java).putExtra("type", 2)) }
        findViewById<TextView>(R.id.mock_type2).setOnClickListener { startActivity(Intent(this, ExamCatalogActivity::class.java).putExtra("type", 1)) }
    }
}
