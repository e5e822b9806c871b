/*
 * Home screen for one question bank: it loads exam progress, a countdown and the fallibility
 * state, then links to the practice, mock-exam, mistake and collection screens. onResume reads the
 * bank guid from the intent and calls getExamInfo. The requestStatus observer then chains the next
 * requests: after exam info, success or failure, it calls getTextTime, and a type 1 multi-status
 * calls getFallibilityState(0). The guid field and viewModel.guid hold the same value, and screens
 * opened from here receive it as an extra.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.helpBook.ExamInfo
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.helpBook.mockExam.MockExamTypeActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.CircularProgressView

import java.util.Calendar

class HelpBookHomeActivity : BaseActivity() {

    /**
     * The ViewModel comes from the Injection factory, so it is created on first access inside init
     * and not during construction.
     */
    private val viewModel by viewModels<HelpBookViewModel> { Injection.provideViewModelFactory(this) }
    /**
     * This guid is the one put into Intent extras. It is null until the first onResume.
     */
    private var guid: String? = null

    /**
     * Runs before init, because init looks up views in this layout.
     */
    override fun bindLayout() {
        setContentView(R.layout.activity_help_book_home)
        ScreenUtils.setFullScreen(this)

        //沉浸状态栏
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColorRes(this, R.color.transparent)
        // The status bar is transparent over full-screen content, so the app bar is pushed down by
        // the status bar height to keep its views out from under it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.appbar))
    }

    override fun init() {
        initHeaderAnim()

        // Inside these lambdas, this is the activity, so it is the toast context and the lifecycle
        // owner.
        viewModel.requestStatus.observe(this, {
            when (it) {
                is RequestStatus.Success -> {
                    initData(viewModel.examInfoList)
                    // getTextTime is also called when exam info fails, so the countdown still
                    // loads. An empty date string asks for the stored value, while showTime passes
                    // the date the user picks.
                    viewModel.getTextTime(viewModel.guid.value!!, "")
                }
                is RequestStatus.Error -> {
                    ToastUtils.showShort(this, it.error)
                    viewModel.getTextTime(viewModel.guid.value!!, "")
                }
                is RequestStatus.SuccessMulti -> {
                    // Only multi-status type 1 redraws the countdown and starts the fallibility
                    // request. Any other type is ignored on success and only shows a toast on
                    // error.
                    if (it.type == 1) {
                        initTime()
                        viewModel.getFallibilityState(0)
                    }
                }
                is RequestStatus.ErrorMulti -> {
                    if (it.type == 1) {
                        viewModel.getFallibilityState(0)
                    }
                    ToastUtils.showShort(this, it.error)
                }
            }
        })

        val newsAdapter = HelpBookNewsAdapter()
        findViewById<RecyclerView>(R.id.news_list).run {
            adapter = newsAdapter
        }
        // The adapter receives every new news list through submitList.
        viewModel.listNews.observe(this, newsAdapter::submitList)

        // Only an initialization error shows anything. Empty and successful loads leave the screen
        // as it is.
        viewModel.listStatus.observe(this, {
            when (it) {
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                }
                is ListStatus.Empty -> {
                }
                is ListStatus.InitializeSuccess -> {
                }
            }
        })

        findViewById<TextView>(R.id.book_type_1).setOnClickListener {
            startActivity(HelpBookActivity::class.java)
        }
        findViewById<TextView>(R.id.book_type_2).setOnClickListener {
            startActivity(HelpBookActivity::class.java)
        }
        findViewById<TextView>(R.id.book_count_1).setOnClickListener {
            showTime()
        }
        findViewById<TextView>(R.id.book_count_2).setOnClickListener {
            showTime()
        }
        findViewById<ImageView>(R.id.book_random_center).setOnClickListener {
            startActivity(Intent(this, ExercisesActivity::class.java)
                    .putExtra("guid", guid))
        }
        findViewById<ImageView>(R.id.book_simulation_center).setOnClickListener {
            startActivity(MockExamTypeActivity::class.java)
        }
        findViewById<TextView>(R.id.question_error).setOnClickListener {
            startActivity(Intent(this, MistakesAndCollectionsActivity::class.java)
                    .putExtra("type", 0))
        }
        findViewById<TextView>(R.id.question_collect).setOnClickListener {
            startActivity(Intent(this, MistakesAndCollectionsActivity::class.java)
                    .putExtra("type", 1))
        }
        findViewById<TextView>(R.id.question_chapter).setOnClickListener {
            startActivity(Intent(this, ChapterPaperActivity::class.java)
                    .putExtra("type", 0)
                    .putExtra("guid", viewModel.guid.value))
        }
        findViewById<TextView>(R.id.question_fallibility).setOnClickListener {
            // With a known card guid, the saved fallibility card opens in ExercisesInfoActivity
            // with flag 0. Otherwise ExercisesActivity starts with an empty card guid and flag 4.
            if (viewModel.fallibilityCardGuid.isNotEmpty()) {
                startActivity(Intent(this, ExercisesInfoActivity::class.java)
                        .putExtra("flag", 0)
                        .putExtra("guid", guid)
                        .putExtra("cardGuid", viewModel.fallibilityCardGuid))
            } else {
                startActivity(Intent(this, ExercisesActivity::class.java)
                        .putExtra("guid", guid)
                        .putExtra("cardGuid", "")
                        .putExtra("flag", 4))
            }
        }
    }

    /**
     * The intent is read here and not in init, so onNewIntent followed by onResume reloads the
     * screen for the new guid. Without an extra, a fixed default guid and a fixed default title
     * are used.
     */
    override fun onResume() {
        super.onResume()
        guid = intent.getStringExtra("guid")
        val name = intent.getStringExtra("name")
        if (guid == null) {
            guid = "37C6B18F-05BC-4744-9F0F-ADE29EC28414"
        }
        val bookName = name ?: "二级消防工程师"
        viewModel.guid.value = guid

        viewModel.getExamInfo(guid!!)
        findViewById<TextView>(R.id.book_type_1).text = bookName
        findViewById<TextView>(R.id.book_type_2).text = bookName
    }

    /**
     * Replacing the stored intent lets the next onResume read the new extras. Without it,
     * getIntent would keep returning the first launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Only cardType 1 and 3 entries update views, and other types are skipped. An empty list
     * changes nothing. If two entries share a type, the later one wins.
     */
    private fun initData(data: List<ExamInfo>) {
        for (i in data.indices) {
            when {
                data[i].cardType == 1 -> {
                    // This stores the sequential-practice card guid for later use by ExercisesSP,
                    // or an empty string when it is null.
                    ExercisesSP(this).setCardGuid(data[i].guid ?: "")
                    SpanUtils.with(findViewById(R.id.book_random_value))
                            .append("顺序练习").setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                            .appendLine()
                            .append("${data[i].answerdNum}/${data[i].totalQuestion}").setFontSize(12, true).create()
                    // The percent uses integer division, so 45 answered of 120 gives 4500 / 120 =
                    // 37. A total of 0 shows 0 and avoids a division by zero.
                    findViewById<CircularProgressView>(R.id.book_random_progress).setProgress((if (data[i].totalQuestion == 0) 0 else data[i].answerdNum * 100 / data[i].totalQuestion), 1000)
                }
                data[i].cardType == 3 -> {
                    SpanUtils.with(findViewById(R.id.book_simulation_value))
                            .append("模拟考试").setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                            .appendLine()
                            .append("${data[i].answerdScore}分").setFontSize(12, true).create()
                    // The percent uses doubles and is truncated, so a score of 72 out of 100
                    // points gives 72.
                    findViewById<CircularProgressView>(R.id.book_simulation_progress).setProgress(((data[i].answerdScore.toDouble() * 100) / data[i].totalPoint.toDouble()).toInt(), 1000)
                }
            }
        }
    }

    /**
     * Both countdown views show the same viewModel.timeExam value, read when this runs, in
     * different number sizes.
     */
    private fun initTime() {
        SpanUtils.with(findViewById(R.id.book_count_1))
                .append("${viewModel.timeExam}").setForegroundColor(Color.parseColor("#FF8585")).setFontSize(24, true)
                .append("天").setForegroundColor(Color.WHITE).setFontSize(12, true)
                .create()
        SpanUtils.with(findViewById(R.id.book_count_2))
                .append("${viewModel.timeExam}").setForegroundColor(Color.parseColor("#FF8585")).setFontSize(30, true)
                .append("天").setForegroundColor(Color.WHITE).setFontSize(12, true)
                .create()
    }

    /**
     * This holds the app bar's last scroll offset as a positive number, to tell whether the bar is
     * collapsing or expanding.
     */
    private var value = 0
    private fun initHeaderAnim() {
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener { appBarLayout, i ->
            val followScrollY = Math.abs(i)
            // With totalScrollRange 400, an offset of -250 gives 250 > 200, so the collapsed
            // toolbar shows. If the previous value was 180, it was collapsing and the open
            // animation starts. The animation starts again on each callback where the offset grows
            // past the halfway point.
            if (followScrollY > appBarLayout.totalScrollRange / 2) {
                if (value < followScrollY) {
                    findViewById<RelativeLayout>(R.id.toolbar_open).startAnimation(AnimationUtils.loadAnimation(this, R.anim.help_book_anim_open))
                }
                findViewById<RelativeLayout>(R.id.toolbar_open).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.toolbar_close).visibility = View.INVISIBLE
            } else {
                // Below halfway, the animation plays on the expanded toolbar only while scrolling
                // back down, meaning the offset is shrinking.
                if (value > followScrollY) {
                    findViewById<RelativeLayout>(R.id.toolbar_close).startAnimation(AnimationUtils.loadAnimation(this, R.anim.help_book_anim_open))
                }
                findViewById<RelativeLayout>(R.id.toolbar_open).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.toolbar_close).visibility = View.VISIBLE
            }
            value = followScrollY
        }
    }

    /**
     * The picked day is formatted with FORMAT_YMD and sent to getTextTime. The response comes back
     * through the requestStatus observer.
     */
    private fun showTime() {
        val timeSelectListener = OnTimeSelectListener { date, _ ->
            viewModel.getTextTime(viewModel.guid.value!!, DateUtils.date2Str(date, DateUtils.FORMAT_YMD))
        }
        // The earliest date that can be picked is one day after the current time.
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1)

        val endDate = Calendar.getInstance()
        // Kotlin turns this indexed assignment into Calendar.set(year, month, day). The month
        // constant is zero-based.
        endDate[2030, Calendar.DECEMBER] = 30

        // The type array turns on only the year, month and day wheels. The hour, minute and second
        // wheels are hidden.
        TimePickerBuilder(this, timeSelectListener)
                .setRangDate(tomorrow, endDate) //起始终止年月日设定
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build()
                .show()
    }
}
