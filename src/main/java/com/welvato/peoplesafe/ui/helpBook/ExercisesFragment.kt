/*
 * Shows one practice question inside a paged exam screen and records the user's answer. The
 * question comes from the activity-scoped HelpBookViewModel. If it is not cached, init asks that
 * model to load it and then calls initQuestion. Taps go from onItemSelected to singleSelected or
 * multiSelected. These fill the answer fields on the shared bean and send them through
 * ExercisesViewModel; its requestStatus then drives onAnswerSuccess. onResume re-renders the
 * question from examType and bean.isAnswer, and AnswerAdapter styles each option from the same
 * state.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.FragmentExercisesBinding
import com.welvato.peoplesafe.databinding.ItemExercisesAnswerBinding
import com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion
import com.welvato.peoplesafe.model.bean.helpBook.UserAnswer
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.ShareDialog
import kotlinx.android.synthetic.main.fragment_exercises.*

class ExercisesFragment : BaseFragment() {

    // Assigned in initBinding, which runs before init because init reads views through it and the
    // synthetic accessors.
    private lateinit var binding: FragmentExercisesBinding
    // Set only by initQuestion; until then any method that reads it would throw, which is why
    // onResume checks the adapter first.
    private lateinit var bean: ExamQuestion.ExerciseMessage
    // Fragment-scoped model that sends answers to storage or the server; its requestStatus reports
    // success or failure back to this page.
    private val viewModel2: ExercisesViewModel by viewModels {
        Injection.provideViewModelFactory(requireContext())
    }
    // Activity-scoped, so every page in the pager shares its question list, flag, exam mode, font
    // events and answer counters.
    private lateinit var viewModel: HelpBookViewModel
    private lateinit var adapter: AnswerAdapter
    // Text size in sp, read from ExercisesSP; the adapter reads it too, so it must be refreshed
    // before notifyDataSetChanged.
    private var fontSize: Float = 0f
    // Taken from the shared model in initQuestion and sent with every saved answer.
    private lateinit var cardGuid: String
    override fun bindLayout(): Int = R.layout.fragment_exercises

    override fun isDataBinding(): Boolean = true
    override fun initBinding(binding: ViewDataBinding) {
        // Uses the host activity, not this fragment, as the owner, so all question pages get the
        // same HelpBookViewModel instance.
        viewModel = ViewModelProvider(activity!!).get(HelpBookViewModel::class.java)
        this.binding = binding as FragmentExercisesBinding
        this.binding.lifecycleOwner = this
    }

    companion object {

        private const val ARG_POSITION = "position"

        /**
         * Creates the page for the question at this index in the shared result list; init reads
         * the index back from arguments.
         */
        @JvmStatic
        fun newInstance(position: Int) =
            ExercisesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
    }


    override fun init() {
        // Font size is applied before the question loads so the text does not change size after
        // rendering.
        fontSize = ExercisesSP(requireContext()).getFontSize().toFloat()
        exercises_question.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        analysis_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        // The cast throws if the fragment was built without newInstance, because no position
        // argument exists then.
        val position = arguments?.get(ARG_POSITION) as Int
        if (viewModel.resultList?.get(position) != null) {
            initQuestion(viewModel.resultList!![position]!!)
        } else {
            //如果结果还没拿到
            LoadingDialogUtils.instance.show(requireContext(), "加载中……")
            // On callback the entry is checked again; if it is still null, the loading dialog
            // closes and the page stays empty.
            viewModel.getRandomAnswerList(position) {
                LoadingDialogUtils.instance.hide()
                if (viewModel.resultList?.get(position) != null) {
                    initQuestion(viewModel.resultList!![position]!!)
                }
            }
        }
    }

    // Binds the question to the layout, builds the option list and registers the observers; it
    // runs only after the question data exists.
    private fun initQuestion(bean: ExamQuestion.ExerciseMessage) {
        cardGuid = viewModel.getCardGuid()
        this.bean = bean
        binding.bean = this.bean
        // The question text begins with the type label plus one character, followed by a
        // transparent colour setting, then the HTML body; a null body shows as empty text.
        SpanUtils.with(exercises_question)
            .append("${bean.exerciseTypeString}国")
            .setForegroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            .append(Html.fromHtml(bean.content ?: ""))
            .create()
        Html.fromHtml(bean.content ?: "")
        // Shows the error-rate label followed by the rate in red; a null rate is appended as empty
        // text.
        SpanUtils.with(analysis_error)
            .append("答错率")
            .append(bean.daCuoLv ?: "")
            .setForegroundColor(Color.parseColor("#FF587D"))
            .create()

        // Only type 3 (multiple choice) needs a submit button; other types are judged as soon as
        // an option is tapped.
        if (bean.exerciseType == 3) {
            //多选题
            bn_answer.visibility = View.VISIBLE
        } else {
            bn_answer.visibility = View.GONE
        }
        adapter = AnswerAdapter(bean.answerList)
        answer_list.adapter = adapter
        adapter.setOnItemClickListener { item, position ->
            onItemSelected(item)
        }
        // On failure isAnswer returns to 0, so the question accepts input again; other answer
        // fields set earlier are left as they were.
        viewModel2.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.SuccessMulti -> {
                    onAnswerSuccess()
                }
                is RequestStatus.ErrorMulti -> {
                    bean.isAnswer = 0
                    ToastUtils.showShort(requireContext(), it.error)
                }
            }
        })
        bn_answer.setOnClickListener { multiSelected() }
        bn_friend.setOnClickListener { ShareDialog(requireContext()).show() }
        // A change of exam mode re-renders the page by calling onResume directly.
        viewModel.examType.observe(this, Observer {
            onResume()
        })
        // Font changes are broadcast through the shared model, so every open page updates its text
        // and options.
        viewModel.fontChange.observe(this, Observer {
            fontSize = ExercisesSP(requireContext()).getFontSize().toFloat()
            exercises_question.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            analysis_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            adapter.notifyDataSetChanged()
        })
    }


    // 记录用户选中的答案
    private var item: ExamQuestion.ExerciseMessage.Answer? = null

    // Once the question is answered every later tap is ignored.
    private fun onItemSelected(item: ExamQuestion.ExerciseMessage.Answer) {
        if (bean.isAnswer == 1) return//答题后不可选中
        this.item = item
        // 1.多选题选中
        if (bean.exerciseType == 3) {
            // Multiple choice toggles the tapped option and enables submit once at least one
            // option is selected.
            item.selected = !item.selected
            adapter.notifyDataSetChanged()
            for (answer in bean.answerList) {
                if (answer.selected) {
                    bn_answer.isEnabled = true
                    break
                }
            }
        } else {
            // 2.单选题选中
            singleSelected()
        }
    }


    /**
     * 单选题答案评判
     */
    private fun singleSelected() {
        bean.isAnswer = 1//做过了
        // The result is true only when the tapped option has isTrue == 1.
        bean.answerResult = item!!.isTrue == 1//答案对错
        bean.userAnswer = item!!.answerNo//用户答案
        // flag picks the target: 2 saves to the wrong-answer book, 3 to favourites, 4 writes by
        // exerciseGuid with no extra params, and any other value writes by guid with CardGuid and
        // ExerciseNo params.
        if (viewModel.flag == 2) {//错题本
            viewModel2.saveErrorAnswer(
                bean.guid,
                bean.exerciseGuid,
                if (bean.answerResult) 1 else 0
            )
        } else if (viewModel.flag == 3) {//我的收藏
            viewModel2.saveCollectAnswer(bean.exerciseGuid, item!!.isTrue)
        } else if (viewModel.flag == 4) {//白话题库写答案
            viewModel2.saveAnswer(
                UserAnswer(
                    cardGuid,
                    null,
                    bean.exerciseGuid,
                    bean.cardDetaildGuid,
                    if (bean.answerResult) 1 else 0,
                    bean.isAnswer,
                    bean.isTrue,
                    null,
                    bean.userAnswer
                ), null
            )
        } else {//正常答题
            val params = JsonObject()
            params.addProperty("CardGuid", cardGuid)
            params.addProperty("ExerciseNo", bean.exerciseNo)
            viewModel2.saveAnswer(
                UserAnswer(
                    cardGuid, null, bean.guid,
                    bean.cardDetaildGuid,
                    item!!.isTrue,
                    bean.isAnswer,
                    bean.isTrue,
                    null,
                    item!!.answerNo
                ), params
            )
        }
    }

    /**
     * 多选题答案评判
     */
    private fun multiSelected() {
        bean.isAnswer = 1//做过了
        bean.userAnswer = ""//用户答案
        // Selected answer numbers are joined in list order with commas; for example, selecting A
        // and C gives "A,C".
        for (answer in bean.answerList) {
            if (answer.selected) bean.userAnswer += "${if (bean.userAnswer == "") answer.answerNo else (",${answer.answerNo}")}"
        }
        // This is an exact string match, so rightAnswer must use the same order and separators;
        // "C,A" would count as wrong.
        bean.answerResult = bean.userAnswer == bean.rightAnswer//答案对错
        if (viewModel.flag == 2) {//错题本
            viewModel2.saveErrorAnswer(
                bean.guid,
                bean.exerciseGuid,
                if (bean.answerResult) 1 else 0
            )
        } else if (viewModel.flag == 3) {//我的收藏
            // Favourites receive the computed result here, while the single-choice path sends the
            // option's isTrue.
            viewModel2.saveCollectAnswer(bean.exerciseGuid, if (bean.answerResult) 1 else 0)
        } else if (viewModel.flag == 4) {//白话题库
            viewModel2.saveAnswer(
                UserAnswer(
                    cardGuid,
                    null,
                    bean.exerciseGuid,
                    bean.cardDetaildGuid,
                    if (bean.answerResult) 1 else 0,
                    bean.isAnswer,
                    bean.isTrue,
                    null,
                    bean.userAnswer
                ), null
            )
        } else {//正常答题
            val params = JsonObject()
            params.addProperty("CardGuid", cardGuid)
            params.addProperty("ExerciseNo", bean.exerciseNo)
            viewModel2.saveAnswer(
                UserAnswer(
                    cardGuid, null, bean.guid,
                    bean.cardDetaildGuid,
                    if (bean.answerResult) 1 else 0,
                    bean.isAnswer,
                    bean.isTrue,
                    null,
                    bean.userAnswer
                ), params
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // onResume can run before the question loads; the adapter is created in initQuestion, so
        // its absence means bean is not set yet.
        if (!::adapter.isInitialized) return
        // examType 1 is memorize mode, in which the analysis is shown without the user's own
        // answer.
        if (viewModel.examType.value != null && viewModel.examType.value == 1) {
            //背题模式
            showResult2()
        } else {
            // An answered question shows the result panel only when bean.isTrue is 0; otherwise
            // the panel stays hidden.
            if (bean.isAnswer == 1) {
                if (bean.isTrue == 0) {
                    showResult()
                } else {
                    hideResult()
                }
            } else {
                hideResult()
            }
        }
        // Font size is read again each time the page resumes, and all options are redrawn with the
        // current mode and size.
        fontSize = ExercisesSP(requireContext()).getFontSize().toFloat()
        exercises_question.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        analysis_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        adapter.notifyDataSetChanged()
    }

    /**
     * 答案回调
     */
    private fun onAnswerSuccess() {
        bn_answer.visibility = View.GONE
        if (bean.exerciseType == 3) {
            adapter.notifyDataSetChanged()
        } else {
            // For single choice the tapped option is marked selected here, after the save
            // succeeds, so it appears only when the answer was accepted.
            item?.selected = true
            adapter.notifyDataSetChanged()
        }
        // Counters are posted to the shared model; if a counter has no value yet, plus(1) is
        // skipped and null is posted.
        viewModel.answerCount.postValue(viewModel.answerCount.value?.plus(1))
        if (bean.answerResult) {
            viewModel.correctCount.postValue(viewModel.correctCount.value?.plus(1))
        } else {
            viewModel.errorCount.postValue(viewModel.errorCount.value?.plus(1))
            showResult()
        }
    }

    // Shows the correct answer in green and the user's answer in red, then reveals the analysis
    // group and hides submit.
    private fun showResult() {
        SpanUtils.with(exercises_result)
            .append("答案")
            .appendSpace(30)
            .append(bean.rightAnswer)
            .setForegroundColor(Color.parseColor("#05CCAB"))
            .appendSpace(30)
            .append("您选了")
            .appendSpace(30)
            .append(bean.userAnswer)
            .setForegroundColor(Color.parseColor("#FF587D"))
            .create()
        // The correction link opens ErrorCorrectActivity with this question's guid in all three
        // display states.
        exercises_result.visibility = View.VISIBLE
        group_analysis.visibility = View.VISIBLE
        bn_answer.visibility = View.GONE
        analysis_correction.setOnClickListener {
            startActivity(Intent(requireContext(), ErrorCorrectActivity::class.java).putExtra("guid", bean.guid))
        }
    }

    // Memorize-mode view: shows the analysis but leaves the result line as it was.
    private fun showResult2() {
        group_analysis.visibility = View.VISIBLE
        bn_answer.visibility = View.GONE
        analysis_correction.setOnClickListener {
            startActivity(Intent(requireContext(), ErrorCorrectActivity::class.java).putExtra("guid", bean.guid))
        }
    }

    // Unanswered view: hides result and analysis and restores the submit button for multiple
    // choice only.
    private fun hideResult() {
        exercises_result.visibility = View.GONE
        group_analysis.visibility = View.GONE
        if (bean.exerciseType == 3) {//多选题
            bn_answer.visibility = View.VISIBLE
        } else {
            bn_answer.visibility = View.GONE
        }
        analysis_correction.setOnClickListener {
            startActivity(Intent(requireContext(), ErrorCorrectActivity::class.java).putExtra("guid", bean.guid))
        }
    }


    /**
     * 答案适配器
     */
    inner class AnswerAdapter(items: List<ExamQuestion.ExerciseMessage.Answer>) :
        BaseRecyclerAdapter<ExamQuestion.ExerciseMessage.Answer, ItemExercisesAnswerBinding>(
            items,
            R.layout.item_exercises_answer
        ) {
        /**
         * Binds the option bean; the state-dependent styling follows in bindAfterExecute.
         */
        override fun bindItem(
            binding: ItemExercisesAnswerBinding,
            item: ExamQuestion.ExerciseMessage.Answer,
            position: Int
        ) {
            binding.bean = item
        }

        /**
         * Style comes from three states checked in order: memorize mode uses the option's *2
         * resources, answered uses its result resources, and unanswered shows only selection.
         */
        override fun bindAfterExecute(
            binding: ItemExercisesAnswerBinding,
            item: ExamQuestion.ExerciseMessage.Answer,
            position: Int
        ) {
            // Uses the fragment's fontSize, so font changes need notifyDataSetChanged to reach
            // existing rows.
            binding.itemAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            //背题模式
            if (viewModel.examType.value != null && viewModel.examType.value == 1) {
                binding.root.setBackgroundResource(item.background2)
                binding.itemAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    item.endDrawable2,
                    0
                )
                binding.itemAnswer.setTextColor(item.textColor2)
                binding.itemNo.setTextColor(item.textColor2)
                // Returns early so the answered and unanswered styling below cannot override
                // memorize mode.
                return
            }
            // Reads the outer fragment's bean; this is possible because the adapter is an inner
            // class.
            if (bean.isAnswer == 1) {
                //改变背景
                binding.root.setBackgroundResource(item.background)
                //改变颜色
                binding.itemAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    item.endDrawable,
                    0
                )
                binding.itemAnswer.setTextColor(item.textColor)
                binding.itemNo.setTextColor(item.textColor)
            } else {
                //单选or多选 选中的
                if (item.selected) {
                    binding.root.setBackgroundResource(R.drawable.bg_answer_normal)
                } else {
                    binding.root.setBackgroundResource(R.color.transparent)
                }
                // Clears any end icon from an earlier answered state, because recycled rows keep
                // old drawables.
                binding.itemAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.itemAnswer.setTextColor(Color.parseColor("#000000"))
                binding.itemNo.setTextColor(Color.parseColor("#000000"))
            }
        }


    }
}
