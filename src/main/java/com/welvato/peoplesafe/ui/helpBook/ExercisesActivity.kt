/*
 * Runs a question-practice screen. It reads launch extras, starts one of six question loads on the
 * view model according to flag, and builds the page view only after that model reports success.
 * The view model holds the question list, the counts and the request state. The activity reacts to
 * requestStatus: Success builds the pager, and SuccessMulti flips the current question's collected
 * mark. Page changes update currentPage and pageIndex, which drive the "n/total" counter and the
 * collect button.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.graphics.Color
import android.graphics.Typeface
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion
import com.welvato.peoplesafe.model.bean.helpBook.UserCollect
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.FontSelectDialog

class ExercisesActivity : BaseActivity() {
    /**
     * Chooses which loader runs in init, and when it is 3 updateCollect uses the removal wording
     * instead of the collect wording.
     */
    private var flag = 0
    private lateinit var guid: String
    private var questionCount = 0
    /**
     * Zero-based pager position of the shown question, and the index into resultList used by the
     * collect logic.
     */
    private var currentPage = 0
    /**
     * One-based page number for the counter; it starts at 1, so a Success status builds the pager
     * only while the first page is shown.
     */
    private var pageIndex = 1

    private val viewModel: HelpBookViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_exercises)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_right).text = "设置"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { showFontDialog() }

        flag = intent.getIntExtra("flag", 0)
        guid = intent.getStringExtra("guid")

        viewModel.flag = flag
        viewModel.professionGuid = guid

        val paperGuid = intent.getStringExtra("paperGuid")
        val isFire = intent.getStringExtra("isFire")
        val cardGuid = intent.getStringExtra("cardGuid")
        val isDay = intent.getBooleanExtra("isDay", false)
        val subjectGuid = intent.getStringExtra("subjectGuid")
        val chapterGuid = intent.getStringExtra("chapterGuid")

        // Resetting the list makes the empty checks in initPage and updateCollect treat the screen
        // as having no questions until a loader fills it again.
        viewModel.resultList = null

        // A flag outside 0 to 5 starts no load, so no status arrives and the pager is never built.
        when (flag) {
            0 -> viewModel.getRandomAnswerList(page = 0)
            1 -> viewModel.getMockExamList(paperGuid, guid, isFire, cardGuid)
            2 -> viewModel.getErrorExamList(subjectGuid, cardGuid, isDay, guid)
            3 -> viewModel.getCollectExamList(subjectGuid, isDay, guid)
            4 -> viewModel.getFallibilityExamList(guid, cardGuid, "")
            5 -> viewModel.getChapterExamList(chapterGuid, guid)
        }


        // The answer radio button posts 0 to examType and any other checked button posts 1;
        // postValue delivers the value later on the main thread.
        findViewById<RadioGroup>(R.id.toolbar_title).setOnCheckedChangeListener { _, i ->
            if (i == R.id.radio_answer) {
                viewModel.examType.postValue(0)
            } else {
                viewModel.examType.postValue(1)
            }

        }

        viewModel.requestStatus.observe(this, Observer { status ->
            if (status is RequestStatus.Success) {
                if (pageIndex == 1) {
                    initPage(viewModel.examQuestion)
                }

            } else if (status is RequestStatus.Error) {
                ToastUtils.showShort(this, status.error)
            } else if (status is RequestStatus.SuccessMulti) {
                // Toggles the local mark after the collect request succeeds: 1 becomes 0, and 0 or
                // any other value becomes 1.
                viewModel.resultList?.get(currentPage)?.isCollected = if (viewModel.resultList?.get(currentPage)?.isCollected == 1) 0 else 1
                updateCollect()
            } else if (status is RequestStatus.ErrorMulti) {
                ToastUtils.showShort(this, status.error)
            }
        })

    }

    /**
     * Builds the counter, the pager and the collect button from the loaded list, or shows a toast
     * and stops if the list is null or empty.
     */
    private fun initPage(result: ExamQuestion?) {
        if (viewModel.resultList.isNullOrEmpty()) {
            ToastUtils.showShort(this, "没有题目")
            return
        }
        // The page count comes from resultCount, not from the list size, and the adapter is sized
        // by it.
        questionCount = viewModel.resultCount

        // These observers are added on every call, so a repeated Success on page one adds another
        // pair.
        viewModel.correctCount.observe(this, Observer { integer ->
            findViewById<TextView>(R.id.exercises_correct).text = integer.toString()
        })

        viewModel.errorCount.observe(this, Observer { integer ->
            findViewById<TextView>(R.id.exercises_error).text = integer.toString()
        })

        // Draws the counter with the current number in bold black, for example "1/20".
        SpanUtils.with(findViewById(R.id.exercises_count))
            .append("1")
            .setForegroundColor(Color.parseColor("#000000"))
            .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            .append("/$questionCount")
            .create()

        // Keeps one page on each side of the visible one created.
        findViewById<ViewPager2>(R.id.exercises_page).offscreenPageLimit = 1
        findViewById<ViewPager2>(R.id.exercises_page).adapter = FragmentAdapter(this, questionCount)
        findViewById<ViewPager2>(R.id.exercises_page).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // For example, position 4 shows "5/20" and makes resultList[4] the target of
                // collect actions.
                pageIndex = position + 1
                updateCollect()
                LogUtils.e(position.toString())
                SpanUtils.with(findViewById(R.id.exercises_count))
                    .append(pageIndex.toString())
                    .setForegroundColor(Color.parseColor("#000000"))
                    .setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                    .append("/$questionCount")
                    .create()
            }

        })

        // A positive saved exercise number is used directly as the zero-based start page, so 3
        // opens the fourth question. Zero, a negative value or a missing result starts at page 0.
        currentPage = if ((result?.currentExerciseNo ?: 0) > 0) result?.currentExerciseNo ?: -1 else 0
        // The page callback is registered before this jump, so moving to a restored page runs the
        // same counter and collect update.
        findViewById<ViewPager2>(R.id.exercises_page).currentItem = currentPage

        findViewById<TextView>(R.id.exercises_collect).setOnClickListener {
            setCollect()
        }

        updateCollect()

        // The bottom sheet is forced collapsed, and the user cannot drag it.
        BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.bottom_sheet)).state = BottomSheetBehavior.STATE_COLLAPSED
        BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.bottom_sheet)).isDraggable = false
    }

    private fun showCorrectionDialog() {
    }

    /**
     * Sends the opposite of the current question's collected state. The local flag changes only
     * when the SuccessMulti status comes back.
     */
    private fun setCollect() {
        val collect = UserCollect(
            viewModel.resultList!![currentPage]!!.cardDetaildGuid,
            viewModel.resultList!![currentPage]!!.chapterGuid,
            viewModel.resultList!![currentPage]!!.examPaperGuid,
            viewModel.resultList!![currentPage]!!.guid,
            guid,
            viewModel.resultList!![currentPage]!!.subjectGuid,
            if (viewModel.resultList!![currentPage]!!.isCollected == 1) 0 else 1
        )

        viewModel.setCollect(collect)

    }

    /**
     * Redraws the collect button for the question at currentPage. It does nothing while the list
     * is null or empty.
     */
    private fun updateCollect() {
        if (viewModel.resultList.isNullOrEmpty()) {
            return
        }

        // In this mode an uncollected question shows a blank label with no icon, instead of the
        // collect prompt.
        if (flag == 3) {
            if (viewModel.resultList!![currentPage]!!.isCollected == 1) {
                findViewById<TextView>(R.id.exercises_collect).text = "移除"
                findViewById<TextView>(R.id.exercises_collect).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.examination_book_icon_collection_selected, 0, 0, 0)
            } else {
                findViewById<TextView>(R.id.exercises_collect).text = ""
                findViewById<TextView>(R.id.exercises_collect).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            if (viewModel.resultList!![currentPage]!!.isCollected == 1) {
                findViewById<TextView>(R.id.exercises_collect).text = "已收藏"
                findViewById<TextView>(R.id.exercises_collect).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.examination_book_icon_collection_selected, 0, 0, 0)
            } else {
                findViewById<TextView>(R.id.exercises_collect).text = "收藏"
                findViewById<TextView>(R.id.exercises_collect).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.examination_book_icon_collection_default, 0, 0, 0)
            }
        }

    }

    private fun showFontDialog() {
        val dialog = FontSelectDialog(this)
        dialog.setOnFontChangeListener {
            // Increments a counter on each font change. If fontChange holds null, the safe call
            // keeps it null.
            viewModel.fontChange.value = viewModel.fontChange.value?.plus(1)
        }
        dialog.show()

    }

    /**
     * Builds one ExercisesFragment per position, up to a page count fixed when the adapter is
     * created. Each fragment receives only its index.
     */
    inner class FragmentAdapter(fm: FragmentActivity, val size: Int) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return size
        }

        override fun containsItem(itemId: Long): Boolean {
            return super.containsItem(itemId)
        }

        override fun createFragment(position: Int): ExercisesFragment {
            return ExercisesFragment.newInstance(position)
        }
    }


}
