/*
 * Shows either a mistakes page or a collections page, chosen by the integer passed to newInstance:
 * 0 sets up the mistake images, labels and ErrorAdapter, and any other value sets up the
 * collection ones with CollectAdapter. init reads that flag, stores the guid from ExercisesSP in
 * the shared view model, styles the views and observes the list and count LiveData. It also wires
 * the buttons, which either open ExercisesActivity with flag 2 for mistakes or 3 for collections,
 * or call view model requests. Those requests report back through viewModel.requestStatus, and the
 * result's type decides between the settings dialog, a toast and a list reload.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.FragmentMistakesAndCollectionsBinding
import com.welvato.peoplesafe.databinding.ItemMistakesAndCollectionsBinding
import com.welvato.peoplesafe.model.bean.helpBook.CollectExercise
import com.welvato.peoplesafe.model.bean.helpBook.ErrorExercise
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.ExercisesErrorSetDialog

/**
 * 我的错题&&我的收藏
 * flag:=0:错题
 *      =1:收藏
 */
class MistakesAndCollectionsFragment : BaseFragment() {


    /**
     * Set by initBinding; init reaches its views through requireView().findViewById rather than
     * through this binding.
     */
    private lateinit var binding: FragmentMistakesAndCollectionsBinding

    /**
     * Scoped to this fragment and built by the factory from Injection, so guid, counts, lists,
     * errorClearSet and requestStatus are all shared state read by the observers and click
     * handlers below.
     */
    private val viewModel: HelpBookViewModel by viewModels { Injection.provideViewModelFactory(requireContext()) }


    override fun bindLayout(): Int = R.layout.fragment_mistakes_and_collections

    override fun isDataBinding(): Boolean = true

    override fun initBinding(binding: ViewDataBinding) {
        this.binding = binding as FragmentMistakesAndCollectionsBinding
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        this.binding.lifecycleOwner = this
    }

    override fun init() {
        // Only newInstance puts this argument, so a fragment must be created there. The same flag
        // is reused by the button handlers and by clearErrorOrCollect.
        val flag = arguments?.get(ARG_POSITION) as Int
        // Stored before any launch, because every ExercisesActivity Intent below reads
        // viewModel.guid.value.
        viewModel.guid.value = ExercisesSP(requireContext()).getTypeGuid()
        if (flag == 0) {
            requireView().findViewById<ImageView>(R.id.bg_image)
                .setImageResource(R.mipmap.examination_book_answer_wrong_question)
            requireView().findViewById<TextView>(R.id.item_count_label).text = "错题数"
            requireView().findViewById<TextView>(R.id.bn_left).text = "今日错题"
            requireView().findViewById<TextView>(R.id.bn_right).text = "全部错题"
            requireView().findViewById<TextView>(R.id.detail_title).text = "错题详情"
            requireView().findViewById<Button>(R.id.bn_bottom).text = "清空全部错题"
            requireView().findViewById<TextView>(R.id.bn_left)
                .setBackgroundResource(R.mipmap.examination_book_answer_wrong_question_button)
            requireView().findViewById<TextView>(R.id.bn_right)
                .setBackgroundResource(R.mipmap.examination_book_answer_wrong_question_button)
            requireView().findViewById<Button>(R.id.bn_bottom)
                .setBackgroundResource(R.mipmap.examination_book_answer_wrong_question_button_yellow)
            // Visible only in this branch, so the getErrorClearSet request and its settings dialog
            // can only be reached in mistakes mode.
            requireView().findViewById<TextView>(R.id.item_setting).visibility = View.VISIBLE

            // submitList diffs each new list with POST_COMPARATOR, so a reload after clearing only
            // updates the rows that changed.
            val adapter = ErrorAdapter()
            requireView().findViewById<RecyclerView>(R.id.detail_list).adapter = adapter
            viewModel.errorInfoList.observe(this) {
                adapter.submitList(it)
            }
            // A row tap passes that row's subjectGuid with isDay false, while the left and right
            // buttons pass an empty subjectGuid.
            adapter.setOnItemClickListener { item, _ ->
                startActivity(
                    Intent(requireContext(), ExercisesActivity::class.java)
                        .putExtra("flag", 2)
                        .putExtra("guid", viewModel.guid.value)
                        .putExtra("isDay", false)
                        .putExtra("subjectGuid", item.subjectGuid)
                        .putExtra("cardGuid", "")
                )
            }

            // The same count drives the guards in the bn_left and bn_right handlers, so a zero
            // here blocks those launches with a toast.
            viewModel.mistakesCount.observe(this) {
                requireView().findViewById<TextView>(R.id.item_count).text = it.toString()
            }
        } else {
            requireView().findViewById<ImageView>(R.id.bg_image)
                .setImageResource(R.mipmap.examination_book_answer_collection)
            requireView().findViewById<TextView>(R.id.item_count_label).text = "累计收藏"
            requireView().findViewById<TextView>(R.id.bn_left).text = "今日收藏"
            requireView().findViewById<TextView>(R.id.bn_right).text = "全部收藏"
            requireView().findViewById<TextView>(R.id.detail_title).text = "收藏详情"
            requireView().findViewById<Button>(R.id.bn_bottom).text = "清空全部收藏"
            requireView().findViewById<TextView>(R.id.bn_left)
                .setBackgroundResource(R.mipmap.examination_book_answer_collection_button)
            requireView().findViewById<TextView>(R.id.bn_right)
                .setBackgroundResource(R.mipmap.examination_book_answer_collection_button)
            requireView().findViewById<Button>(R.id.bn_bottom)
                .setBackgroundResource(R.mipmap.examination_book_answer_wrong_question_button_orange)
            requireView().findViewById<TextView>(R.id.item_setting).visibility = View.GONE

            val adapter = CollectAdapter()
            requireView().findViewById<RecyclerView>(R.id.detail_list).adapter = adapter
            viewModel.collectInfoList.observe(this) {
                adapter.submitList(it)
            }
            // Same as the mistakes row tap, but with flag 3 and no cardGuid extra.
            adapter.setOnItemClickListener { item, _ ->
                startActivity(
                    Intent(requireContext(), ExercisesActivity::class.java)
                        .putExtra("flag", 3)
                        .putExtra("guid", viewModel.guid.value)
                        .putExtra("isDay", false)
                        .putExtra("subjectGuid", item.subjectGuid)
                )
            }
            // Feeds both the header text and the zero-count guards in the button handlers.
            viewModel.collectionCount.observe(this) {
                requireView().findViewById<TextView>(R.id.item_count).text = it.toString()
            }
        }

        requireView().findViewById<TextView>(R.id.item_setting).setOnClickListener {
            // The reply comes back as requestStatus with type 1, which on success opens
            // showDialog.
            viewModel.getErrorClearSet()
        }
        requireView().findViewById<Button>(R.id.bn_bottom).setOnClickListener {
            // Passes the mode flag, so the bottom button clears whichever list this page shows.
            viewModel.clearErrorOrCollect(flag, "")
        }
        // Type 1 is fetching the auto-remove setting, type 2 is saving it, and any other type is
        // clearing the list. Initialize shows the loading dialog; only the clear branches, the
        // fetch error branch and showDialog hide it.
        viewModel.requestStatus.observe(this) {
            when (it) {
                is RequestStatus.Initialize -> {
                    LoadingDialogUtils.getInstance().show(requireContext(), "请稍候……")
                }
                is RequestStatus.SuccessMulti -> {
                    when (it.type) {
                        1 -> {
                            // showDialog hides the loading dialog itself before building the
                            // settings dialog.
                            showDialog()
                        }
                        2 -> {
                            ToastUtils.showShort(requireContext(), "保存成功")
                        }
                        else -> {
                            LoadingDialogUtils.getInstance().hide()
                            ToastUtils.showShort(requireContext(), "清空成功")
                            // Reloads with the same flag so the list and count observers above get
                            // fresh values after the clear.
                            viewModel.initErrorOrCollectList(flag)
                        }
                    }
                }
                is RequestStatus.ErrorMulti -> {
                    when (it.type) {
                        1 -> {
                            LoadingDialogUtils.getInstance().hide()
                            ToastUtils.showShort(requireContext(), "移除设置获取失败：${it.error}")
                        }
                        2 -> {
                            ToastUtils.showShort(requireContext(), "保存失败：${it.error}")
                        }
                        else -> {
                            LoadingDialogUtils.getInstance().hide()
                            ToastUtils.showShort(requireContext(), "清空失败：${it.error}")
                        }
                    }
                }
            }
        }
        // Launches with isDay true. A count that has not been posted yet is null, and null is not
        // equal to 0, so the launch still happens before the first count arrives.
        requireView().findViewById<TextView>(R.id.bn_left).setOnClickListener {
            if (flag == 0) {
                if (viewModel.mistakesCount.value == 0) {
                    ToastUtils.showShort(requireContext(), "没有错题")
                    return@setOnClickListener
                }
                startActivity(
                    Intent(requireContext(), ExercisesActivity::class.java)
                        .putExtra("flag", 2)
                        .putExtra("guid", viewModel.guid.value)
                        .putExtra("isDay", true)
                        .putExtra("subjectGuid", "")
                        .putExtra("cardGuid", "")
                )
            } else {
                if (viewModel.collectionCount.value == 0) {
                    ToastUtils.showShort(requireContext(), "没有收藏")
                    return@setOnClickListener
                }
                startActivity(
                    Intent(requireContext(), ExercisesActivity::class.java)
                        .putExtra("flag", 3)
                        .putExtra("guid", viewModel.guid.value)
                        .putExtra("isDay", true)
                        .putExtra("subjectGuid", "")
                )
            }
        }
        // Same guards as bn_left, but with isDay false for the whole list instead of today's
        // entries.
        requireView().findViewById<TextView>(R.id.bn_right).setOnClickListener {
            if (flag == 0) {
                if (viewModel.mistakesCount.value == 0) {
                    ToastUtils.showShort(requireContext(), "没有错题")
                    return@setOnClickListener
                }
                startActivity(
                    Intent(requireContext(), ExercisesActivity::class.java)
                        .putExtra("flag", 2)
                        .putExtra("guid", viewModel.guid.value)
                        .putExtra("isDay", false)
                        .putExtra("subjectGuid", "")
                        .putExtra("cardGuid", "")
                )
            } else {
                if (viewModel.collectionCount.value == 0) {
                    ToastUtils.showShort(requireContext(), "没有收藏")
                    return@setOnClickListener
                }
                startActivity(
                    Intent(requireContext(), ExercisesActivity::class.java)
                        .putExtra("flag", 3)
                        .putExtra("guid", viewModel.guid.value)
                        .putExtra("isDay", false)
                        .putExtra("subjectGuid", "")
                )
            }
        }
    }

    private fun showDialog() {
        LoadingDialogUtils.getInstance().hide()
        // Maps the stored setting to a dialog index. For example, isAutoDel 1 with continuityNum 3
        // gives 2, and isAutoDel 1 with continuityNum 1 gives 1. Any other combination gives 0,
        // including a null errorClearSet, isAutoDel 0, or continuityNum 2.
        val i = if (viewModel.errorClearSet?.isAutoDel == 1 && viewModel.errorClearSet?.continuityNum == 1) {
            1//1次
        } else if (viewModel.errorClearSet?.isAutoDel == 1 && viewModel.errorClearSet?.continuityNum == 3) {
            2//3次
        } else {
            0//不自动
        }
        // The lambda's i is the index picked in the dialog and hides the outer i.
        // saveErrorClearSet reports back as requestStatus with type 2.
        val dialog = ExercisesErrorSetDialog(requireContext()).setOnConfirmClickListener { dialog, i ->
            viewModel.saveErrorClearSet(i)
            dialog.dismiss()
        }
        dialog.show()
        // Preselects the index computed above, after show() has been called.
        dialog.setFlag(i)
    }


    /**
     * Inner class, so it can reach the fragment; each row shows the subject and its
     * errExerciseNum.
     */
    inner class ErrorAdapter :
        BasePageListAdapter<ErrorExercise.ErrorInfo, ItemMistakesAndCollectionsBinding>(
            R.layout.item_mistakes_and_collections,
            POST_COMPARATOR
        ) {
        override fun bindItem(
            binding: ItemMistakesAndCollectionsBinding,
            item: ErrorExercise.ErrorInfo
        ) {
            binding.itemContent.text = item.subject
            binding.itemCount.text = item.errExerciseNum.toString()
        }
    }

    /**
     * Same row layout as ErrorAdapter, but it binds collectExerciseNum and diffs with
     * POST_COMPARATOR2.
     */
    inner class CollectAdapter :
        BasePageListAdapter<CollectExercise.CollectInfo, ItemMistakesAndCollectionsBinding>(
            R.layout.item_mistakes_and_collections,
            POST_COMPARATOR2
        ) {
        override fun bindItem(
            binding: ItemMistakesAndCollectionsBinding,
            item: CollectExercise.CollectInfo
        ) {
            binding.itemContent.text = item.subject
            binding.itemCount.text = item.collectExerciseNum.toString()
        }
    }

    companion object {

        /**
         * Bundle key written by newInstance and read at the start of init.
         */
        private const val ARG_POSITION = "position"

        /**
         * Item identity uses full equality of the two ErrorInfo objects, while the content check
         * compares only subjectGuid.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ErrorExercise.ErrorInfo>() {
            override fun areItemsTheSame(
                oldItem: ErrorExercise.ErrorInfo,
                newItem: ErrorExercise.ErrorInfo
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ErrorExercise.ErrorInfo,
                newItem: ErrorExercise.ErrorInfo
            ): Boolean = oldItem.subjectGuid == newItem.subjectGuid
        }

        /**
         * Same checks as POST_COMPARATOR: full equality for identity and subjectGuid for content,
         * applied to CollectInfo.
         */
        val POST_COMPARATOR2 = object : DiffUtil.ItemCallback<CollectExercise.CollectInfo>() {
            override fun areItemsTheSame(
                oldItem: CollectExercise.CollectInfo,
                newItem: CollectExercise.CollectInfo
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CollectExercise.CollectInfo,
                newItem: CollectExercise.CollectInfo
            ): Boolean = oldItem.subjectGuid == newItem.subjectGuid
        }

        /**
         * The position becomes the flag in init, so 0 builds the mistakes page and any other value
         * builds the collections page.
         */
        @JvmStatic
        fun newInstance(position: Int) =
            MistakesAndCollectionsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
    }

}
