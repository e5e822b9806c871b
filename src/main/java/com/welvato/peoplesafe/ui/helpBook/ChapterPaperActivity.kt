/*
 * Shows a two-level practice list: with type 1 it loads the chapters of one subject, and with any
 * other type it loads the subjects for the given guid. Both modes fill the view model's
 * subjectAndChapterList, which the adapter reads directly, so each RequestStatus update only needs
 * notifyDataSetChanged. Tapping a subject reopens this screen in chapter mode for that subject.
 * Tapping a chapter opens ExercisesActivity with flag 5. The swipe spinner is turned on in init
 * and turned off on success or error.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ItemSubjectChapterBinding
import com.welvato.peoplesafe.model.bean.helpBook.ExamChapter
import com.welvato.peoplesafe.model.bean.helpBook.ExamSubject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils

class ChapterPaperActivity : BaseActivity() {
    private val viewModel: HelpBookViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var adapter: ChapterAdapter
    private var guid: String? = ""
    private var type = 0
    override fun bindLayout() {
        setContentView(R.layout.activity_chapter_paper)
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        type = intent.getIntExtra("type", 0)
        val subject = intent.getStringExtra("subject")
        guid = intent.getStringExtra("guid")
        // A missing guid closes the screen before any loading starts, and every later guid!!
        // relies on this early return.
        guid ?: run {
            finish()
            return
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        // The adapter is given the view model's list itself. Later refreshes only call
        // notifyDataSetChanged, so the rows show whatever that list holds at that moment.
        adapter = ChapterAdapter(viewModel.subjectAndChapterList)
        findViewById<RecyclerView>(R.id.chapter_list).adapter = adapter
        // Type 1 uses the subject name passed by the caller as the title, while subject mode uses
        // a fixed title.
        if (type == 1) {
            viewModel.getChapterList(guid!!)
            findViewById<TextView>(R.id.toolbar_title).text = subject
        } else {
            viewModel.getSubjectList(guid!!)
            findViewById<TextView>(R.id.toolbar_title).text = "章节练习"
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            if (type == 1) {
                viewModel.getChapterList(guid!!)
            } else {
                viewModel.getSubjectList(guid!!)
            }
        }
        // Both success and error stop the spinner and redraw the list, and error also shows the
        // message as a toast. Any other status is ignored.
        viewModel.requestStatus.observe(this) {
            when (it) {
                is RequestStatus.Success -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    adapter.notifyDataSetChanged()
                    LogUtils.e(adapter.list.size.toString())
                }
                is RequestStatus.Error -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    ToastUtils.showShort(this, it.error)
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
        // A subject tap starts a new instance of this activity with type 1. The subject's guid
        // becomes the key for the chapter request and its name becomes the title.
        adapter.setOnType1ClickListener {
            startActivity(
                Intent(
                    this,
                    ChapterPaperActivity::class.java
                ).putExtra("guid", it.guid).putExtra("subject", it.subject).putExtra("type", 1)

            )
        }
        // The guid extra carries the chapter's professionGuid, and chapterGuid carries the
        // chapter's own guid.
        adapter.setOnType2ClickListener {
            startActivity(
                Intent(
                    this,
                    ExercisesActivity::class.java
                ).putExtra("guid", it.professionGuid).putExtra("chapterGuid", it.guid)
                    .putExtra("flag", 5)

            )
        }

    }

    override fun onResume() {
        super.onResume()
        // In chapter mode, chapters are reloaded whenever the screen resumes unless isFirst()
        // returns true, so progress changed on another screen shows on return. The first load
        // comes from init.
        if (type == 1 && !isFirst()) {
            viewModel.getChapterList(guid!!)

        }
    }
    /**
     * Holds a mixed list of ExamSubject.Subject and ExamChapter items under a single view type. A
     * row for any other item type is left unbound.
     */
    class ChapterAdapter(val list: MutableList<Any>) :
        RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {
        private var onType1ClickListener: ((ExamSubject.Subject) -> Unit)? = null
        private var onType2ClickListener: ((ExamChapter) -> Unit)? = null

        fun setOnType1ClickListener(onType1ClickListener: (ExamSubject.Subject) -> Unit) {
            this.onType1ClickListener = onType1ClickListener
        }

        fun setOnType2ClickListener(onType2ClickListener: (ExamChapter) -> Unit) {
            this.onType2ClickListener = onType2ClickListener
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val binding = DataBindingUtil.inflate<ItemSubjectChapterBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_subject_chapter,
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(list[position])
        }

        inner class ViewHolder(val binding: ItemSubjectChapterBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Any) {
                if (item is ExamSubject.Subject) {
                    binding.chapterName.text = item.subject
                    // The hint shows useAnswerNum in black, followed by the total question count.
                    SpanUtils.with(binding.chapterHint).append("答题进度：")
                        .append(item.useAnswerNum.toString()).setForegroundColor(Color.BLACK)
                        .append("/" + item.topicNum).create()
                    // The percentage uses answerNum and integer division. For example, 7 answered
                    // of 30 gives 700 / 30 = 23. A zero total gives 0 instead of dividing by zero.
                    val prog =
                        if (item.topicNum != 0) item.answerNum * 100 / item.topicNum else 0
                    binding.chapterProgress.progress = prog
                    binding.chapterValue.text = prog.toString()
                    // The click listener is set on every bind, so a recycled row always reports
                    // the item it currently shows.
                    binding.root.setOnClickListener {
                        onType1ClickListener?.invoke(item)

                    }
                } else if (item is ExamChapter) {
                    binding.chapterName.text = item.chapter
                    SpanUtils.with(binding.chapterHint).append("答题进度：")
                        .append(item.useAnswerNum.toString()).setForegroundColor(Color.BLACK)
                        .append("/" + item.totalQuestion).create()
                    // This is the same percentage rule as for subjects, based on totalQuestion.
                    // For example, 5 of 8 gives 500 / 8 = 62.
                    val prog =
                        if (item.totalQuestion != 0) item.answerNum * 100 / item.totalQuestion else 0
                    binding.chapterProgress.progress = prog
                    binding.chapterValue.text = prog.toString()
                    binding.root.setOnClickListener {
                        onType2ClickListener?.invoke(item)

                    }
                }
            }
        }
    }


}
