/*
 * Lists the inspection points of one patrol task, in one of two modes picked by the "type" and
 * "online" extras. Online mode shows a paged list from the view model, and tab switches change its
 * checkStatus and reload. Offline mode (type 1 or 2) reads TaskPoint records from ObjectBox into
 * listData and switches tabs in memory. In offline type 1, scanning a QR code or NFC tag opens the
 * submit screen for a pending point. The upload action sends each queued point's media through
 * OSSUtils and then posts the point, with the view model's uploadIndex acting as a cursor that
 * moves through uploadData.
 */
package com.welvato.peoplesafe.ui.inspection.patrolTask

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcAdapter
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BasePageListAdapter
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemTaskPoint2Binding
import com.welvato.peoplesafe.databinding.ItemTaskPointBinding
import com.welvato.peoplesafe.model.bean.inspection.PointScan
import com.welvato.peoplesafe.model.bean.inspection.TaskDetail
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint_
import com.welvato.peoplesafe.model.local.ObjectBox
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.ScanActivity
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.NFCUtils
import com.welvato.peoplesafe.utils.OSSUtils
import com.welvato.peoplesafe.utils.ToastUtils
import io.objectbox.Box
import kotlinx.android.synthetic.main.activity_patrol_task_point.*

class PatrolTaskPointActivity : BaseActivity() {
    // Shared by every online mode: checkStatus picks the list, pointList and count feed the
    // adapter and tab labels, listStatus ends the spinner, and uploadIndex drives the upload loop.
    private val viewModel by viewModels<PatrolTaskViewModel> { Injection.provideViewModelFactory(this) }
    // Matched in onActivityResult, so that only results coming back from ScanActivity are parsed
    // as point scans.
    private val requestCodeCamera = 0x331
    // Picks the branch in init: 1 and 2 each have online and offline forms, 3 and 4 are tabbed
    // online lists, and any other value is a flat online list; 1 is the default when the extra is
    // missing.
    private var type = 0
    // Task guid, passed to getPointList and used as the TaskGuid filter in every ObjectBox query.
    private var guid = ""
    private lateinit var nfcUtils: NFCUtils
    // Backing list handed to PointAdapter. It is cleared and refilled in place and then
    // notifyDataSetChanged is called, because the adapter keeps this same list instance.
    private val listData = mutableListOf<TaskPoint>()
    private var isOnline = false
    override fun bindLayout() {
        setContentView(R.layout.activity_patrol_task_point)
        // Built here because it needs the activity; onResume, onPause and onNewIntent all rely on
        // it being set.
        nfcUtils = NFCUtils(this)
    }


    override fun init() {
        toolbar_title.text = "巡检点位"
        toolbar_right.text = "上传"
        toolbar_right.visibility = View.GONE
        toolbar.setNavigationOnClickListener { finish() }
        val intent = intent
        type = intent.getIntExtra("type", 1)
        guid = intent.getStringExtra("guid")
        isOnline = intent.getBooleanExtra("online",false)
        swipe.setColorSchemeResources(R.color.colorAccent)
        // Pull-to-refresh stays off unless setRefresh enables it, so offline lists cannot be
        // pulled.
        swipe.isEnabled = false


        //根据状态处理界面和数据
        if (type == 1) {
            if (isOnline){
                setRefresh()
                // The tags are 0 and 2. The tab listener maps tag 0 to checkStatus 1 and any other
                // tag to checkStatus 2.
                tab.addTab(tab.newTab().setText("待巡检").setTag(0))
                tab.addTab(tab.newTab().setText("已巡检").setTag(2))

                val adapter = PointListAdapter()
                point_list.adapter = adapter
                // Set before getPointList so that the first load matches the tab that starts out
                // selected.
                viewModel.checkStatus.value = 1
                viewModel.getPointList(guid)

                viewModel.pointList.observe(this, Observer {
                    adapter.submitList(it)

                })
                // The count goes to whichever tab matches the current status. For example, with
                // checkStatus 2 and a count of 7, the second tab reads "已巡检(7)".
                viewModel.count.observe(this, Observer {
                    when (viewModel.checkStatus.value) {
                        2 -> tab.getTabAt(1)?.text = "已巡检($it)"
                        else -> tab.getTabAt(0)?.text = "待巡检($it)"
                    }
                })

                setListener(adapter)
            }else{
                // Must run before the tabs are added, because their labels read the sizes of
                // pendingData and uploadData.
                initDB()
                tab.addTab(tab.newTab().setText("待巡检(${pendingData.size})").setTag(0))
                tab.addTab(tab.newTab().setText("待上传(${uploadData.size})").setTag(1))
                // Assigns the lateinit field, which the offline listeners, the tab listener and
                // initLocalData all use. The online branches use a local adapter instead.
                adapter = PointAdapter(listData)
                point_list.adapter = adapter
                listData.addAll(pendingData)
                adapter.notifyDataSetChanged()
                scan.visibility = View.VISIBLE
                // Visibility is reset again by initLocalData when onResume runs, which hides this
                // button while the first tab is showing.
                toolbar_right.visibility = View.VISIBLE
                setListener()
            }
        } else if (type == 2) {
            if (isOnline){
                setRefresh()
                // No tabs in this mode, so checkStatus 0 asks for the whole list instead of one
                // status.
                tab.visibility = View.GONE

                val adapter = PointListAdapter()
                point_list.adapter = adapter
                viewModel.checkStatus.value = 0
                viewModel.getPointList(guid)

                viewModel.pointList.observe(this, Observer {
                    adapter.submitList(it)
                })
                setListener(adapter)
            }else{
                // A read-only offline view of every local point of the task. No click listeners
                // are attached and no scan button is shown.
                initDB()
                tab.visibility = View.GONE
                adapter = PointAdapter(listData)
                point_list.adapter = adapter
                listData.addAll(allData)
                adapter.notifyDataSetChanged()
            }
        } else if (type == 3) {
            setRefresh()
            tab.addTab(tab.newTab().setText("未巡检").setTag(0))
            tab.addTab(tab.newTab().setText("已巡检").setTag(2))

            val adapter = PointListAdapter()
            point_list.adapter = adapter
            viewModel.checkStatus.value = 1
            viewModel.getPointList(guid)

            viewModel.pointList.observe(this, Observer {
                adapter.submitList(it)
            })
            viewModel.count.observe(this, Observer {
                when (viewModel.checkStatus.value) {
                    2 -> tab.getTabAt(1)?.text = "已巡检($it)"
                    else -> tab.getTabAt(0)?.text = "未巡检($it)"
                }
            })
            setListener(adapter)
        } else if (type == 4) {
            setRefresh()
            tab.addTab(tab.newTab().setText("漏检").setTag(0))
            tab.addTab(tab.newTab().setText("已巡检").setTag(2))

            val adapter = PointListAdapter()
            point_list.adapter = adapter
            viewModel.checkStatus.value = 1
            viewModel.getPointList(guid)

            viewModel.pointList.observe(this, Observer {
                adapter.submitList(it)
            })
            viewModel.count.observe(this, Observer {
                when (viewModel.checkStatus.value) {
                    2 -> tab.getTabAt(1)?.text = "已巡检($it)"
                    else -> tab.getTabAt(0)?.text = "漏检($it)"
                }
            })
            setListener(adapter)
        } else {
            setRefresh()
            tab.visibility = View.GONE

            val adapter = PointListAdapter()
            point_list.adapter = adapter
            viewModel.checkStatus.value = 0
            viewModel.getPointList(guid)

            viewModel.pointList.observe(this, Observer {
                adapter.submitList(it)
            })
            setListener(adapter)
        }
        // Attached only after the tabs exist, so the automatic selection of the first added tab
        // does not trigger onTabSelected and a second load.
        tab.addOnTabSelectedListener(tabListener)

        // Only these three states stop the spinner; every other status is ignored here.
        viewModel.listStatus.observe(this, Observer {
            when (it) {
                is ListStatus.InitializeSuccess -> swipe.isRefreshing = false
                is ListStatus.InitializeError -> {
                    ToastUtils.showShort(this, it.error)
                    swipe.isRefreshing = false
                }
                is ListStatus.Empty -> swipe.isRefreshing = false
            }
        })
        // The scan result comes back through onActivityResult with requestCodeCamera.
        scan.setOnClickListener {
            startActivityForResult(
                Intent(this, ScanActivity::class.java),
                requestCodeCamera
            )
        }
        toolbar_right.setOnClickListener {
            upload()
        }
    }

    // Pending offline points (CheckStatus 1) for this task. Like the fields below, it is set only
    // by initDB or initLocalData, so only the offline paths may read it.
    private lateinit var pendingData: List<TaskPoint>
    // Offline points with IsUpload true; these are the points the upload action sends.
    private lateinit var uploadData: List<TaskPoint>
    // Every local point of the task regardless of status, used only by offline type 2.
    private lateinit var allData: List<TaskPoint>
    private lateinit var adapter: PointAdapter
    private lateinit var taskBox: Box<TaskPoint>

    // Online modes reload from the view model with a spinner. Offline type 1 just swaps listData
    // between the two cached lists, with no new query.
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            if (type == 1) {
                if (isOnline){
                    swipe.isRefreshing = true
                    when (tab.tag) {
                        0 -> {
                            viewModel.checkStatus.value = 1
                            viewModel.initPointList()
                        }
                        else -> {
                            viewModel.checkStatus.value = 2
                            viewModel.initPointList()
                        }
                    }
                }else{
                    // Cleared first so that the tab's list replaces the previous one instead of
                    // being appended to it.
                    listData.clear()
                    when (tab.tag) {
                        0 -> {
                            scan.visibility = View.VISIBLE
                            toolbar_right.visibility = View.GONE
                            listData.addAll(pendingData)
                        }
                        1 -> {
                            scan.visibility = View.GONE
                            toolbar_right.visibility = View.VISIBLE
                            listData.addAll(uploadData)
                        }
                    }
                    // Needed because listData was changed in place.
                    adapter.notifyDataSetChanged()
                }
            } else {
                swipe.isRefreshing = true
                when (tab.tag) {
                    0 -> {
                        viewModel.checkStatus.value = 1
                        viewModel.initPointList()
                    }
                    else -> {
                        viewModel.checkStatus.value = 2
                        viewModel.initPointList()
                    }
                }
            }
        }
    }

    // Offline item handlers. A click opens local details except on the pending tab, and a long
    // click on the upload tab offers to drop the point from the upload queue.
    private fun setListener() {
        adapter.setOnItemClickListener { item, _ ->
            if (type == 1) {
                if (tab.selectedTabPosition != 0) {
                    startActivity(
                        Intent(
                            this,
                            TaskPointDetailActivity::class.java
                        )
                            .putExtra("guid", item.Task_PointGuid)
                            .putExtra("local", true)
                    )
                }

            }
        }
        adapter.setOnItemLongClickListener {
            if (type == 1) {
                if (tab.selectedTabPosition == 1) {
                    AlertDialog.Builder(this).setMessage("确定要删除待上传点位吗？")
                        .setPositiveButton("确认删除") { dialogInterface: DialogInterface, i: Int ->
                            it.CheckStatus = 1
                            // Together with the CheckStatus reset just above, this moves the
                            // record from the upload queue back to pending before it is saved.
                            it.IsUpload = false
                            taskBox.put(it)
                            // Re-queries both lists and reselects the first tab, so the tab counts
                            // and the list reflect the change.
                            initLocalData()
                            dialogInterface.dismiss()
                        }.setNegativeButton("取消") { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                        }.create().show()
                }
            }
        }
    }

    // Online click handler. Type 5 always opens details; the other types open them only when the
    // first tab is not selected, passing local false.
    private fun setListener(adapter: PointListAdapter) {
        adapter.setOnItemClickListener { item, _ ->
            if (type == 5 || (type != 5 && tab.selectedTabPosition != 0)) {
                startActivity(
                    Intent(this, TaskPointDetailActivity::class.java)
                        .putExtra("guid", item.taskPointGuid)
                        .putExtra("local", false)
                )
            }
        }
    }

    // Turns on pull-to-refresh and shows the spinner for the load that init starts next. Later
    // pulls call initPointList.
    private fun setRefresh() {
        swipe.isEnabled = true
        swipe.isRefreshing = true
        swipe.setOnRefreshListener {
            viewModel.initPointList()
        }
    }

    // Does nothing when nothing is queued, which also keeps the percentage below from dividing by
    // zero.
    private fun upload() {
        if (uploadData.size > 0) {
            // An observer left by an earlier upload would react to the reset below and upload again.
            viewModel.uploadIndex.removeObservers(this)
            // Resetting to 0 before observing means the new observer receives 0 as soon as it is
            // registered, and that starts the upload of the first point.
            viewModel.uploadIndex.value = 0
            viewModel.uploadCount = uploadData.size
            val dialog = UploadDialog(this)
            dialog.show()
            // The progress is an integer percentage. For example, with 3 of 8 points done it shows
            // 3*100/8, which is 37.
            dialog.setProgress((viewModel.uploadIndex.value ?: 0) * 100 / viewModel.uploadCount, viewModel.uploadIndex.value ?: 0, viewModel.uploadCount)
            // Runs for every value of uploadIndex: it updates the dialog, finishes and re-reads
            // local data when the index reaches the count, and otherwise uploads the point at that
            // index.
            viewModel.uploadIndex.observe(this, Observer {
                dialog.setProgress((viewModel.uploadIndex.value ?: 0) * 100 / viewModel.uploadCount, viewModel.uploadIndex.value ?: 0, viewModel.uploadCount)
                if (it == viewModel.uploadCount) {
                    dialog.uploadComplete()
                    initLocalData()
                }
                if (it < viewModel.uploadCount) {
                    uploadMedia(uploadData[viewModel.uploadIndex.value ?: 0], dialog)
                }
            })
        }
    }

    // Uploads a point's video, photos and voices, then posts the point. Each success callback
    // checks that the video flag is set and that both lists have reached their expected sizes
    // before calling postPatrolPoint.
    private fun uploadMedia(temp: TaskPoint, dialog: UploadDialog) {
        var videoTemp = false
        var imageSize = 0
        val imageTemp = mutableListOf<String>()
        var voiceSize = 0
        val voiceTemp = mutableListOf<String>()
        // The local path, without its extension, becomes the object name. On success, Video is
        // replaced with the value the callback returns.
        if (!temp.Video.isNullOrEmpty()) {
            OSSUtils(this).putData("Video", FileUtils.getFileNameNoExtension(temp.Video), OSSUtils.NameSpace.Task, ".mp4", {
                videoTemp = true
                temp.Video = it
                if (videoTemp && imageTemp.size == imageSize && voiceTemp.size == voiceSize) {
                    viewModel.postPatrolPoint(temp)
                }
            }, { dialog.dismiss() })
        } else {
            // With no video to send, the video part counts as already finished.
            videoTemp = true
        }

        if (temp.Photos?.isNotEmpty() == true) {
            // Photos holds comma-separated local paths. For example, "a.png,b.png" gives imageSize
            // 2, and two uploads each add one returned name.
            val data = temp.Photos!!.split(",")
            imageSize = data.size
            for (i in data) {
                OSSUtils(this).putData("Photo", FileUtils.getFileNameNoExtension(i), OSSUtils.NameSpace.Task, ".png", {
                    imageTemp.add(it)
                    if (imageTemp.size == imageSize) {
                        // Once every photo has returned, the comma list is replaced by a JSON
                        // array of the returned names.
                        temp.Photos = Gson().toJson(imageTemp)
                    }

                    if (videoTemp && imageTemp.size == imageSize && voiceTemp.size == voiceSize) {
                        viewModel.postPatrolPoint(temp)
                    }
                }, { dialog.dismiss() })
            }
        }

        // Works the same way as the photos, using the "Audio" folder and the .wav extension.
        if (temp.Voices?.isNotEmpty() == true) {
            val data = temp.Voices!!.split(",")
            voiceSize = data.size
            for (i in data) {
                OSSUtils(this).putData("Audio", FileUtils.getFileNameNoExtension(i), OSSUtils.NameSpace.Task, ".wav", {
                    voiceTemp.add(it)
                    if (voiceTemp.size == voiceSize) {
                        // Replaced by a JSON array of the returned names once every voice file has
                        // been uploaded.
                        temp.Voices = Gson().toJson(voiceTemp)
                    }

                    if (videoTemp && imageTemp.size == imageSize && voiceTemp.size == voiceSize) {
                        viewModel.postPatrolPoint(temp)
                    }
                }, { dialog.dismiss() })
            }
        }
        // With no media at all, none of the callbacks above would post, so the point is posted
        // here directly.
        if (temp.Video.isNullOrEmpty() && temp.Photos.isNullOrEmpty() && temp.Voices.isNullOrEmpty()) {
            viewModel.postPatrolPoint(temp)
        }
    }

    // Offline type 1 re-reads the local records each time the screen comes back to the front, and
    // resets the list to the pending tab.
    override fun onResume() {
        super.onResume()
        if (type == 1 && !isOnline) {
            nfcUtils.onResume()
            initLocalData()
        } else {
            nfcUtils.onResumeNotToast()
        }
    }

    // Pairs with the nfcUtils call made in onResume.
    override fun onPause() {
        super.onPause()
        nfcUtils.onPause()
    }

    // Refreshes both cached lists and the tab counts, then selects the first tab and shows the
    // pending list with the scan button. The tab listener was already attached, so the selection
    // may also refill the list.
    private fun initLocalData() {
        pendingData = taskBox.query().equal(TaskPoint_.TaskGuid, guid).equal(TaskPoint_.CheckStatus, 1).build().find()
        uploadData = taskBox.query().equal(TaskPoint_.TaskGuid, guid).equal(TaskPoint_.IsUpload, true).build().find()
        tab.getTabAt(0)?.text = "待巡检(${pendingData.size})"
        tab.getTabAt(1)?.text = "待上传(${uploadData.size})"
        tab.getTabAt(0)?.select()

        listData.clear()
        listData.addAll(pendingData)
        adapter.notifyDataSetChanged()
        toolbar_right.visibility = View.GONE
        scan.visibility = View.VISIBLE
    }

    // Opens the TaskPoint box and runs the first three queries; it must run before any other code
    // touches taskBox or the cached lists.
    private fun initDB() {
        taskBox = ObjectBox.boxStore.boxFor(TaskPoint::class.java)
        pendingData = taskBox.query().equal(TaskPoint_.TaskGuid, guid).equal(TaskPoint_.CheckStatus, 1).build().find()
        uploadData = taskBox.query().equal(TaskPoint_.TaskGuid, guid).equal(TaskPoint_.IsUpload, true).build().find()
        allData = taskBox.query().equal(TaskPoint_.TaskGuid, guid).build().find()
    }


    // The scan result is JSON for PointScan. Its ng field must match a pending local point of this
    // task, or a toast says the point is already inspected or not in the task.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeCamera) {
            if (data != null) {
                try {
                    // A missing or malformed result makes Gson throw, and the catch below shows a
                    // parse-failure toast.
                    val result = Gson().fromJson(data.getStringExtra("result"), PointScan::class.java)
                    val temp = taskBox.query().equal(TaskPoint_.TaskGuid, guid).equal(TaskPoint_.CheckStatus, 1).equal(TaskPoint_.PointGuid, result.ng).build().find()
                    if (temp.size < 1) {
                        ToastUtils.showShort(this, "该点位已巡检或不在此任务中")
                    } else {
                        startActivity(
                            Intent(
                                this,
                                PatrolPointSubmitActivity::class.java
                            )
                                .putExtra("task", guid)
                                .putExtra("point", result.ng)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort(this, "数据解析失败")
                }
            }
        }
    }

    // The tag payload is handled like a QR result. It is parsed as PointScan and must name a
    // pending point of this task before the submit screen opens.
    override fun onNewIntent(intentNFC: Intent) {
        super.onNewIntent(intentNFC)
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intentNFC.action || NfcAdapter.ACTION_TAG_DISCOVERED == intentNFC.action || NfcAdapter.ACTION_NDEF_DISCOVERED == intentNFC.action) {
            try {
                nfcUtils.setIntent(intentNFC)
                // Any failure while reading the tag or parsing it lands in the catch, which shows
                // a retry toast.
                val result = nfcUtils.readTag()
                Log.e("nfc", result)
                val scan = Gson().fromJson(result, PointScan::class.java)
                val temp = taskBox.query().equal(TaskPoint_.TaskGuid, guid).equal(TaskPoint_.CheckStatus, 1).equal(TaskPoint_.PointGuid, scan.ng).build().find()
                if (temp.size < 1) {
                    ToastUtils.showShort(this, "该点位已巡检或不在此任务中")
                } else {
                    startActivity(
                        Intent(
                            this,
                            PatrolPointSubmitActivity::class.java
                        )
                            .putExtra("task", guid)
                            .putExtra("point", scan.ng)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "NFC标签解析失败，请重试", Toast.LENGTH_SHORT).show()
            }
        }
    }


    // Offline adapter over the list given to it; the activity passes listData and mutates it in
    // place.
    inner class PointAdapter(items: List<TaskPoint>) : BaseRecyclerAdapter<TaskPoint, ItemTaskPointBinding>(items, R.layout.item_task_point) {
        private var onItemLongClickListener: ((TaskPoint) -> Unit)? = null
        override fun bindItem(binding: ItemTaskPointBinding, item: TaskPoint, position: Int) {
            binding.bean = item
            binding.root.setOnLongClickListener {
                onItemLongClickListener?.invoke(item)
                // Returning true consumes the long press, so no click is delivered after it.
                true
            }
        }

        override fun bindAfterExecute(binding: ItemTaskPointBinding, item: TaskPoint, position: Int) = binding.run {
            // The badge background comes from the point's own level mapping.
            deviceAlarm.setBackgroundResource(item.getLevelBackGround())
        }

        fun setOnItemLongClickListener(onItemLongClickListener: (TaskPoint) -> Unit) {
            this.onItemLongClickListener = onItemLongClickListener
        }
    }

    // Paged adapter for the online lists, fed through submitList from the pointList observer.
    inner class PointListAdapter : BasePageListAdapter<TaskDetail, ItemTaskPoint2Binding>(R.layout.item_task_point2, POST_COMPARATOR) {
        override fun bindItem(binding: ItemTaskPoint2Binding, item: TaskDetail) {
            binding.bean = item
        }

        override fun bindAfterExecute(binding: ItemTaskPoint2Binding, item: TaskDetail, position: Int) = binding.run {
            deviceAlarm.setBackgroundResource(item.levelBackGround)
        }
    }

    companion object {
        /**
         * Diff callback that PointListAdapter uses to compare items between submitted lists.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<TaskDetail>() {
            override fun areItemsTheSame(oldItem: TaskDetail, newItem: TaskDetail): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: TaskDetail, newItem: TaskDetail): Boolean = oldItem.taskPointGuid == newItem.taskPointGuid
        }
    }
}
