/*
 * Shows a paged, refreshable list of inspection points and lets the user filter, search, add,
 * edit, delete and write points to NFC tags. PointManageViewModel holds the query state and the
 * list; init feeds its dataList into PointAdapter and maps listStatus onto the refresh spinner.
 * Row buttons call back into the activity through the adapter's listener slots, and each button
 * shows only where the operate permissions under "3-1" allow it. Deleting takes two steps:
 * deletePoint stores the point and calls checkPoint, then a Success request status opens a second
 * dialog in deletePoint2, which calls deletePoint on the view model. Writing a tag works only if
 * onNewIntent has already stored a discovered tag before the user confirms the write dialog.
 */
package com.welvato.peoplesafe.ui.inspection.pointManage

import android.app.AlertDialog
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.databinding.ItemPointBinding
import com.welvato.peoplesafe.model.bean.inspection.PointBean
import com.welvato.peoplesafe.model.bean.inspection.PointScan
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.policeInquire.SearchPopup
import com.welvato.peoplesafe.utils.NFCUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_point_manage.*
import java.io.IOException

class PointManageActivity : BaseActivity() {

    private val viewModel by viewModels<PointManageViewModel> { Injection.provideViewModelFactory(this) }

    private lateinit var nfcUtils: NFCUtils
    /**
     * Last tag delivered by onNewIntent; it stays null until a tech-discovered intent arrives, and
     * writeTag skips the write while it is null.
     */
    private var tag: Tag? = null
    /**
     * Kept in a field so the confirm handler can swap the progress layout and message onto the
     * same dialog it belongs to.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Set by deletePoint and read by deletePoint2, because the second confirmation runs later from
     * the requestStatus observer and no longer has the row item.
     */
    private var deleteGuid = ""
    private var deleteName = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_point_manage)
        nfcUtils = NFCUtils(this)
    }

    override fun init() {
        toolbar_title.text = "点位管理"

        toolbar.setNavigationOnClickListener {
            finish()
        }
        swipe.setColorSchemeResources(R.color.colorAccent)
        // The spinner starts on before the first load, and every handled ListStatus case below
        // turns it off again.
        swipe.isRefreshing = true
        swipe.setOnRefreshListener {
            viewModel.initList()
        }
        viewModel.getPointList()
        val pointAdapter = PointAdapter()
        point_list.adapter = pointAdapter
        viewModel.dataList.observe(this) { pointAdapter.submitList(it) }
        // Every handled status ends the refresh spinner; InitializeError also shows its error
        // text.
        viewModel.listStatus.observe(this) {
            when (it) {
                is ListStatus.InitializeSuccess -> swipe.isRefreshing = false
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.End -> swipe.isRefreshing = false
                is ListStatus.Empty -> swipe.isRefreshing = false
            }
        }
        // A Success from checkPoint opens the second delete confirmation; Error and SuccessMulti
        // reload the list from the start.
        viewModel.requestStatus.observe(this) {
            when (it) {
                is RequestStatus.Success -> deletePoint2()
                is RequestStatus.Error -> viewModel.initList()
                is RequestStatus.SuccessMulti -> viewModel.initList()
            }
        }

        // Only an explicit true hides nothing; a missing "3-1" entry or a null add flag both hide
        // the add button.
        if (AuthorityObject.getOperate("3-1")?.add != true) toolbar_right.visibility =
            View.GONE
        toolbar_right.setOnClickListener {
            startActivity(Intent(this, PointEditActivity::class.java))
        }
        pointAdapter.setOnWriteListener {
            writeTag(it)
        }
        pointAdapter.setOnDeleteListener {
            deletePoint(it)
        }
        // Opens the editor with type 1 and the point's guid, while the toolbar button opens it
        // with no extras.
        pointAdapter.setOnEditListener {
            startActivity(
                Intent(this, PointEditActivity::class.java).putExtra("type", 1)
                    .putExtra("guid", it.pointGuid)
            )
        }

        val filterDialog = PointFilterPopup(this)
        // Each filter pick stores checkStatus, shows the spinner and restarts the list so the new
        // filter applies from the first page.
        filterDialog.onFilterClickListener {
            viewModel.checkStatus.value = it
            swipe.isRefreshing = true
            viewModel.initList()
        }
        filter.setOnClickListener {
            filterDialog.showPopupWindow(appbar)
        }

        val searchDialog = SearchPopup(this)
        // Search works like the filter: it stores the query, shows the spinner and reloads from
        // the start.
        searchDialog.onSearchClickListener {
            viewModel.search.value = it
            swipe.isRefreshing = true
            viewModel.initList()
        }
        search.setOnClickListener {
            searchDialog.showPopupWindow(appbar)
        }
    }

    /**
     * Serialises the point's position, number and guid to JSON, with an empty fourth field, and
     * refuses to go on if the JSON is too long. It then checks for NFC hardware and whether NFC is
     * on; if NFC is off, a dialog offers the system NFC settings.
     */
    private fun writeTag(bean: PointBean) {
        val scan = PointScan(bean.buildPosition, bean.pointNo, bean.pointGuid, "")
        val data = Gson().toJson(scan)
        val bytes = data.toByteArray()
        // toByteArray uses UTF-8, so a non-ASCII character counts as more than one byte; JSON of
        // 230 bytes shows the limit toast and returns before any NFC check.
        if (bytes.size > 224) {
            ToastUtils.showShort(this, "写入内容不可超过224字节")
            return
        }
        val hasNfc = nfcUtils.hasNFC()
        if (hasNfc) {
            if (nfcUtils.isEnabled()) {
                alertDialog = AlertDialog.Builder(this).setMessage("请贴近磁卡").setPositiveButton("确定") { dialog, _ ->
                    if (tag != null) {
                        alertDialog?.setContentView(R.layout.progress_layout)
                        alertDialog?.setMessage("写入中…")
                        try {
                            val b = nfcUtils.writeTag(data)
                            if (b) {
                                ToastUtils.showShort(this, "写入成功")
                                dialog.dismiss()
                            } else {
                                ToastUtils.showShort(this, "写入失败")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort(this, "写入失败，请重试")
                        }
                    }
                }.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }.create()
                alertDialog?.show()
            } else {
                AlertDialog.Builder(this).setMessage("请在设置中打开NFC")
                    .setPositiveButton("确定") { dialog, _ ->
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                        dialog.dismiss()
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            }
        } else {
            ToastUtils.showShort(this, "设备不支持NFC")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only tech-discovered intents are used: the tag is stored, and the intent goes to
        // nfcUtils so a later writeTag call can reach the card. An IOException from setIntent is
        // only logged.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            try {
                nfcUtils.setIntent(intent)
            } catch (e: IOException) {
                Log.e("util", e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * First confirmation; it stores the guid and number for deletePoint2 and asks the view model
     * to check the point rather than delete it.
     */
    private fun deletePoint(it: PointBean) {
        deleteGuid = it.pointGuid
        deleteName = it.pointNo
        AlertDialog.Builder(this).setMessage("确定删除此点位${it.pointNo}吗？")
            .setPositiveButton("确认删除") { a, _ ->
                viewModel.checkPoint(it.pointGuid)
                a.dismiss()
            }.setNegativeButton("取消") { a, _ ->
                a.dismiss()
            }.create().show()
    }

    private fun deletePoint2() {
        AlertDialog.Builder(this).setMessage("此点位${deleteName}已在巡检中，确定 要删除吗？")
            .setPositiveButton("确认删除") { a, _ ->
                viewModel.deletePoint(deleteGuid)
                a.dismiss()
            }.setNegativeButton("取消") { a, _ ->
                a.dismiss()
            }.create().show()
    }

    override fun onResume() {
        super.onResume()
        // The nfcUtils calls in onResume and onPause are paired; the list reloads on every resume
        // for which isFirst() is false.
        nfcUtils.onResumeNotToast()
        if (!isFirst()) viewModel.initList()
    }

    override fun onPause() {
        super.onPause()
        nfcUtils.onPause()
    }

    /**
     * Binds PointBean rows and exposes one listener slot each for delete, write and edit, set by
     * the activity in init.
     */
    inner class PointAdapter :
        BasePageListAdapter<PointBean, ItemPointBinding>(R.layout.item_point, POST_COMPARATOR) {

        private var onDeleteListener: ((item: PointBean) -> Unit)? = null
        private var onWriteListener: ((item: PointBean) -> Unit)? = null
        private var onEditListener: ((item: PointBean) -> Unit)? = null

        override fun bindItem(binding: ItemPointBinding, item: PointBean) {
            binding.bean = item
            // All three buttons are hidden first because rows are recycled; without this, a view
            // could keep a button shown for an earlier item.
            binding.write.isVisible = false
            binding.delete.isVisible = false
            binding.edit.isVisible = false
            // Permissions are read again on every bind, and each visible button gets a click
            // handler for the current item.
            if (AuthorityObject.getOperate("3-1")?.delete == true) {
                binding.delete.isVisible = true
                binding.delete.setOnClickListener { onDeleteListener?.invoke(item) }
            }
            if (AuthorityObject.getOperate("3-1")?.writeTag == true) {
                binding.write.isVisible = true
                binding.write.setOnClickListener { onWriteListener?.invoke(item) }
            }
            if (AuthorityObject.getOperate("3-1")?.edit == true) {
                binding.edit.isVisible = true
                binding.edit.setOnClickListener { onEditListener?.invoke(item) }
            }
        }

        override fun bindAfterExecute(
            binding: ItemPointBinding,
            item: PointBean,
            position: Int,
        ) {
            // Sets the alarm badge background from the bean's level after the main bind.
            binding.deviceAlarm.setBackgroundResource(item.getLevelBackGround())
        }

        fun setOnDeleteListener(onDeleteListener: (item: PointBean) -> Unit) {
            this.onDeleteListener = onDeleteListener
        }

        fun setOnWriteListener(onWriteListener: (item: PointBean) -> Unit) {
            this.onWriteListener = onWriteListener
        }

        fun setOnEditListener(onEditListener: (item: PointBean) -> Unit) {
            this.onEditListener = onEditListener
        }
    }

    companion object {
        /**
         * Passed to BasePageListAdapter, which uses it to diff pages of PointBean.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<PointBean>() {
            override fun areItemsTheSame(
                oldItem: PointBean, newItem: PointBean,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PointBean, newItem: PointBean,
            ): Boolean = oldItem.pointGuid == newItem.pointGuid
        }
    }
}
