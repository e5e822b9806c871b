/*
 * Lets the user report a problem with one exercise. It loads the correction options for the "guid"
 * extra, shows the error types and candidate answers as checkable lists, then posts the checked
 * items with a required remark. One requestStatus observer handles both phases: Success/Error for
 * loading, SuccessMulti/ErrorMulti for submitting. The adapters write each checkbox state into its
 * item's checked flag, and onSubmit later reads those flags from the typeList and answerList
 * fields.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemExercisesErrorAnswerBinding
import com.welvato.peoplesafe.databinding.ItemExercisesErrorTypeBinding
import com.welvato.peoplesafe.model.bean.helpBook.ExercisesError
import com.welvato.peoplesafe.model.bean.helpBook.PostErrorInfo
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * desc ： 题目纠错页面
 */
class ErrorCorrectActivity : BaseActivity() {
    /**
     * The view model is created lazily through this delegate on first use of viewModel. viewModel
     * is declared further down and reads from it.
     */
    private val viewModelDelegate = viewModels<ExercisesViewModel>(
        factoryProducer = { Injection.provideViewModelFactory(this) }
    )
    /**
     * These lists are filled by initData and handed to the adapters. The adapters then change the
     * items' checked flags in place.
     */
    private val typeList: MutableList<ExercisesError.TypeInfo> = mutableListOf()
    private val answerList: MutableList<ExercisesError.AnswerInfo> = mutableListOf()
    private var guid = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_error_correct)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).apply { text = "题目纠错" }
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                finish()
            }
        }
        // A missing "guid" extra throws here. The value is kept because onSubmit sends it as
        // exerciseGuid.
        guid = intent.getStringExtra("guid")!!
        viewModel.getErrorInfo(guid)
        // Load results hide the progress view. A successful submit closes the page, while a failed
        // one keeps it open so the user can try again.
        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {
                    findViewById<View>(R.id.progress).visibility = View.GONE
                    initData()
                }
                is RequestStatus.Error -> {
                    findViewById<View>(R.id.progress).visibility = View.GONE
                    ToastUtils.showShort(this, it.error)
                }
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }
                is RequestStatus.ErrorMulti -> {
                    ToastUtils.showShort(this, "提交失败:${it.error}")
                }
            }
        })

        findViewById<CheckBox>(R.id.other_check).setOnCheckedChangeListener { _, isChecked ->
            findViewById<TextView>(R.id.other_content).isSelected = isChecked
        }

        // The counter starts at 0/200 and is updated on each edit.
        findViewById<TextView>(R.id.remark_count).text = String.format("%s/200", 0)
        findViewById<EditText>(R.id.remark).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This counts the raw length of the text, including spaces that onSubmit trims away.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.remark_count).text =
                    String.format("%s/200", s!!.length)
            }
        })
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            onSubmit()
        }

    }

    private fun initData() {
        // If no error info is present, it returns early and both lists stay empty.
        val data = viewModel.error ?: return
        if (data.fdType.isEmpty()) {
            findViewById<TextView>(R.id.correct_title).visibility = View.GONE
        }
        // The lists are cleared first so that a repeated Success does not duplicate rows.
        typeList.clear()
        answerList.clear()

        typeList.addAll(data.fdType)
        answerList.addAll(data.answerExercise)
        findViewById<RecyclerView>(R.id.type_list).adapter = TypeAdapter(typeList)
        findViewById<RecyclerView>(R.id.answer_list).adapter = AnswerAdapter(answerList)
    }

    private fun onSubmit() {
        // A remark that is only whitespace counts as empty and blocks the submit.
        val remark = findViewById<EditText>(R.id.remark).text.toString().trim()
        if (remark.isEmpty()) {
            ToastUtils.showShort(this, "备注不能为空")
            return
        }
        // This local list hides the field of the same name. When "other" is checked, no answers
        // are collected and checkAnswer is sent as an empty string.
        val answerList = mutableListOf<Any?>()
        if (!findViewById<CheckBox>(R.id.other_check).isChecked) {
            answerList.apply {
                this@ErrorCorrectActivity.answerList.forEach { item ->
                    if (item.checked) {
                        add(item.answerNo)
                    }
                }
            }
        }

        // Each checked error type contributes its guid. With none checked, an empty list is sent.
        val typeList = ArrayList<String>()
        this.typeList.forEach { item ->
            if (item.checked) {
                typeList.add(item.guid)
            }
        }
        // The checked answer numbers are joined with commas. For example, checked answers "A" and
        // "C" give "A,C".
        val errorInfo = PostErrorInfo(
            checkAnswer = answerList.joinToString(","),
            fdRemark = remark,
            exerciseGuid = guid,
            fdTypeList = typeList
        )
        viewModel.submitErrorInfo(errorInfo)
    }

    private val viewModel by viewModelDelegate


    inner class TypeAdapter(items: List<ExercisesError.TypeInfo>) :
        BaseRecyclerAdapter<ExercisesError.TypeInfo, ItemExercisesErrorTypeBinding>(
            items,
            R.layout.item_exercises_error_type
        ) {
        override fun bindItem(
            binding: ItemExercisesErrorTypeBinding,
            item: ExercisesError.TypeInfo,
            position: Int
        ) {
            binding.bean = item
            // The checkbox writes straight into the bound item, which is the only place onSubmit
            // reads the choice from.
            binding.itemCheck.setOnCheckedChangeListener { _, isChecked ->
                item.checked = isChecked
            }
        }
    }

    inner class AnswerAdapter(items: List<ExercisesError.AnswerInfo>) :
        BaseRecyclerAdapter<ExercisesError.AnswerInfo, ItemExercisesErrorAnswerBinding>(
            items,
            R.layout.item_exercises_error_answer
        ) {
        override fun bindItem(
            binding: ItemExercisesErrorAnswerBinding,
            item: ExercisesError.AnswerInfo,
            position: Int
        ) {
            binding.bean = item
            binding.itemCheck.setOnCheckedChangeListener { _, isChecked ->
                item.checked = isChecked
                // The content view is also marked selected, so it can be styled to match the check
                // state.
                binding.itemContent.isSelected = isChecked
            }
        }
    }
}
