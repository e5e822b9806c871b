/*
 * Shows a pull-to-refresh list of exam papers, either past papers or mock exams depending on the
 * "type" extra, and routes each paper to a start screen or an exercise screen. Loading goes
 * through HelpBookViewModel: onResume and pull-to-refresh call getMockExamCatalogList, and the
 * requestStatus observer stops the spinner and redraws the adapter. The adapter holds the view
 * model's own list, so results appear only through notifyDataSetChanged. Row taps and two per-row
 * buttons choose a screen based on cardGuid and whetherCommit.
 */
package com.welvato.peoplesafe.ui.helpBook.mockExam

import android.content.Intent
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemMockExamCatalogBinding
import com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.helpBook.ExercisesActivity
import com.welvato.peoplesafe.ui.helpBook.HelpBookViewModel
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils

class ExamCatalogActivity : BaseActivity() {

    private val viewModel by viewModels<HelpBookViewModel> { Injection.provideViewModelFactory(this) }

    private lateinit var adapter: ExamCatalogAdapter

    /**
     * Sets the toolbar title and is passed unchanged to every list request and to
     * MockExamStartActivity.
     */
    private var type: Int = 2

    override fun bindLayout() {
        setContentView(R.layout.activity_exam_catalog)
    }

    override fun init() {
        // A missing extra falls back to 2, the past-papers mode; any other value gets the
        // mock-exam title.
        type = intent.getIntExtra("type", 2)

        if (type == 2) {
            findViewById<TextView>(R.id.toolbar_title).text = "历年真题"
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "模拟考试"
        }

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Tapping the whole row toggles the radio button, whose checked state is not read anywhere
        // in this file.
        findViewById<LinearLayout>(R.id.catalog_radio_content).setOnClickListener { findViewById<RadioButton>(R.id.catalog_radio).isChecked = !findViewById<RadioButton>(R.id.catalog_radio).isChecked }

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.getMockExamCatalogList(type) }

        // The adapter gets the view model's list instance, so the view model must update that same
        // list in place for the redraw on Success to show new data.
        adapter = ExamCatalogAdapter(viewModel.mockExamCatalogList)
        findViewById<RecyclerView>(R.id.catalog_list).adapter = adapter

        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    adapter.notifyDataSetChanged()
                }
                is RequestStatus.Error -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    ToastUtils.showShort(this, it.error)
                }
                is RequestStatus.SuccessMulti -> viewModel.getMockExamCatalogList(type)
            }
        })

        adapter.setOnItemClickListener { item, position ->
            if (item.cardGuid == null) {
                startActivity(
                        Intent(this, MockExamStartActivity::class.java)
                                .putExtra("guid", item.guid)
                                .putExtra("type", type)
                )
            }
        }

        adapter.setOnButton1ClickListener {
            // For an unsubmitted paper (whetherCommit 0), button 1 deletes it, and the non-null
            // assertion requires such items to carry a cardGuid. Otherwise it opens a flag-1
            // exercise on the paper, with the type guid from ExercisesSP.
            if (it.whetherCommit == 0) {
                viewModel.deleteExam(it.cardGuid!!, it.guid)
            } else {
                startActivity(Intent(this, ExercisesActivity::class.java).putExtra("flag", 1).putExtra("paperGuid", it.guid).putExtra("guid", ExercisesSP(this).getTypeGuid()))
            }
        }

        adapter.setOnButton2ClickListener {
            // Button 2 continues an unsubmitted paper as flag 1 with its cardGuid. A submitted one
            // opens flag 2 with the view model's current guid and an empty subjectGuid.
            if (it.whetherCommit == 0) {
                startActivity(Intent(this, ExercisesActivity::class.java).putExtra("flag", 1).putExtra("paperGuid", it.guid).putExtra("guid", ExercisesSP(this).getTypeGuid()).putExtra("cardGuid", it.cardGuid))
            } else {
                startActivity(
                        Intent(this, ExercisesActivity::class.java)
                                .putExtra("flag", 2)
                                .putExtra("guid", viewModel.guid.value)
                                .putExtra("isDay", false)
                                .putExtra("subjectGuid", "")
                                .putExtra("cardGuid", it.cardGuid)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the spinner and reloads each time the screen returns to the foreground, so results
        // change after an exam.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        viewModel.getMockExamCatalogList(type)
    }

    inner class ExamCatalogAdapter(items: MutableList<MockExamCatalog>) : BaseRecyclerAdapter<MockExamCatalog, ItemMockExamCatalogBinding>(items, R.layout.item_mock_exam_catalog) {

        /**
         * Both stay null until set, and a button click does nothing before that.
         */
        private var onButton1ClickListener: ((MockExamCatalog) -> Unit)? = null
        private var onButton2ClickListener: ((MockExamCatalog) -> Unit)? = null

        fun setOnButton1ClickListener(onButton1ClickListener: (MockExamCatalog) -> Unit) {
            this.onButton1ClickListener = onButton1ClickListener
        }

        fun setOnButton2ClickListener(onButton2ClickListener: (MockExamCatalog) -> Unit) {
            this.onButton2ClickListener = onButton2ClickListener
        }

        override fun bindItem(binding: ItemMockExamCatalogBinding, item: MockExamCatalog, position: Int) {
            binding.item = item
        }

        override fun bindAfterExecute(binding: ItemMockExamCatalogBinding, item: MockExamCatalog, position: Int) {
            // A score of exactly 60 gets the first underline; 59 gets the second.
            if (item.answerdScore >= 60) {
                binding.catalogGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.examination_book_mock_examl_line_01)
            } else {
                binding.catalogGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.mipmap.examination_book_mock_examl_line_02)
            }
            binding.container.setBackgroundResource(item.getBackground())

            // Finished papers show the wrong count and time used. Other papers show progress such
            // as "12/50题", with the answered count in black, plus the countdown.
            if (item.isVisibleScore()) {
                SpanUtils.with(binding.catalogContent)
                        .append("答错：${item.wrongNum}题  ")
                        .append("用时：${item.useTime}")
                        .create()
            } else {
                SpanUtils.with(binding.catalogContent)
                        .append("答题进度：")
                        .append(item.answerdNum.toString())
                        .setForegroundColor(0xff000000.toInt())
                        .append("/${item.totalQuestion}题  ")
                        .append("倒计时：${item.useTime}")
                        .create()
            }

            // The listeners are set again on every bind, so each click uses the item currently
            // bound to a recycled view.
            binding.catalogButton1.setOnClickListener { onButton1ClickListener?.invoke(item) }
            binding.catalogButton2.setOnClickListener { onButton2ClickListener?.invoke(item) }
        }
    }

}
