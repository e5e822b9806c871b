/*
 * Shows one risk report, identified by the "guid" intent extra, and offers whatever follow-up
 * actions its status and the user's permissions allow. Each resume asks RiskViewModel for the
 * detail. The detail observer then rebuilds the attachment lists, switches the action groups by
 * riskStatus, and searches the report's position text as a POI keyword, marking the first hit on a
 * map that ignores gestures. Action buttons either open a follow-up screen with the same guid or
 * post an audit through the view model, and a SuccessMulti status triggers a fresh detail fetch.
 * MapView lifecycle calls are forwarded by hand from the activity callbacks.
 */
package com.welvato.peoplesafe.ui.safeManage.riskReport

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityRiskDetailBinding
import com.welvato.peoplesafe.model.bean.safeManage.RiskDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_risk_detail.*

class RiskDetailActivity : BaseActivity() {

    // Holds the view model and this activity as lifecycle owner, so layout expressions can observe
    // the model's LiveData.
    private lateinit var binding: ActivityRiskDetailBinding
    // Created lazily on first access through the factory from Injection and scoped to this
    // activity.
    private val viewModel by viewModels<RiskViewModel> {
        Injection.provideViewModelFactory(
            this
        )
    }
    // Report id read in init; every detail fetch, audit post and child screen launched from here
    // uses it.
    private lateinit var guid: String

    // Sent as the "type" extra to RiskHandleActivity. It starts at 1, is set to 1 in the 3/10
    // branch and to 2 in the 6/11 branch when the process permission holds, and otherwise keeps
    // its last value.
    private var handleType: Int = 1

    // Assigned in init from detail_map; the POI search callback adds the marker and moves the
    // camera on it.
    private lateinit var aMap: AMap

    override fun bindLayout() {
        // Installs the layout, so the synthetic view references and every findViewById call in
        // later methods depend on this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_detail)
        binding.model = viewModel
        binding.lifecycleOwner = this
    }

    override fun init() {
        toolbar_title.text = "提报详情"
        toolbar.setNavigationOnClickListener {
            finish()
        }
        guid = intent.getStringExtra("guid")
        val mapView = findViewById<MapView>(R.id.detail_map)
        aMap = mapView.map
        val uiSettings = aMap.uiSettings
        // With the zoom buttons and all three gestures off, the map only shows where searchPOI
        // places the camera.
        uiSettings.isZoomControlsEnabled = false
        uiSettings.logoPosition = 2
        // 设置地图是否可以手势缩放大小
        uiSettings.isZoomGesturesEnabled = false
        // 设置地图是否可以手势旋转
        uiSettings.isRotateGesturesEnabled = false
        // 设置地图是否可以手势滑动
        uiSettings.isScrollGesturesEnabled = false

        // Every emitted status hides the progress view, but only SuccessMulti acts further: it
        // toasts and refetches, so the screen shows the state after the audit post.
        viewModel.requestStatus.observe(this) {
            progress.visibility = View.GONE
            when (it) {
                is RequestStatus.SuccessMulti -> {
                    ToastUtils.showShort(this, "提交成功")
                    viewModel.getRiskDetail(guid)
                }
            }
        }
        // Each new detail reruns initDetail in full, so adapters are replaced and click listeners
        // reattached rather than updated.
        viewModel.detail.observe(this) { detail ->
            initDetail(detail)
        }
    }

    private fun initDetail(detail: RiskDetail) {
        // The position text is passed as a search keyword, not as coordinates, so the marker
        // depends on what the POI search finds for it.
        searchPOI(detail.questionPosition)
        // Tapping an item opens AlbumActivity in preview mode at that index; the list is copied
        // into an ArrayList so it can travel as an Intent extra.
        val adapter = MediaListAdapter(detail.enclosureFileList, true)
        findViewById<RecyclerView>(R.id.list_media).adapter = adapter
        adapter.setOnMediaClickListener { position, _ ->
            startActivity(
                Intent(
                    this,
                    AlbumActivity::class.java
                ).putExtra("position", position)
                    .putExtra("data", ArrayList(detail.enclosureFileList))
                    .putExtra("isPreview", true)
            )
        }
        // Statuses are handled in pairs that share a branch. Each branch sets the visibility of
        // the views it uses because the same views are reused when a refresh brings a different
        // status.
        if (detail.riskStatus == 2 || detail.riskStatus == 9) { // 待审核
            group_handle.visibility = View.GONE
            group_audit.visibility = View.GONE
            bg_bottom.visibility = View.VISIBLE
            group1.visibility = View.VISIBLE
            bn_submit.visibility = View.GONE
        } else if (detail.riskStatus == 3 || detail.riskStatus == 10) { // 待处理
            group_handle.visibility = View.GONE
            group_audit.visibility = View.GONE
            group1.visibility = View.GONE
            // The bottom submit bar appears only for a supervisor on status 10; status 3 always
            // hides it.
            if (UserSP(this).isSupervisor && detail.riskStatus == 10) {
                bg_bottom.visibility =
                    View.VISIBLE
                bn_submit.visibility = View.VISIBLE
            } else {
                bg_bottom.visibility = View.GONE

                bn_submit.visibility =
                    View.GONE
            }
            // Status 3/10 hands RiskHandleActivity type 1.
            handleType = 1
        } else if (detail.riskStatus == 5) { // 待验证
            group_handle.visibility = View.VISIBLE
            group_audit.visibility = View.GONE
            bg_bottom.visibility = View.VISIBLE
            group1.visibility = View.GONE
            // An operation missing for "5-1-1" yields null, and the `== true` check treats that as
            // no permission, so group2 stays as it was.
            if (AuthorityObject.getOperate("5-1-1")?.verify == true) {
                group2.visibility = View.VISIBLE
            }
            bn_submit.visibility = View.GONE

            // Handle attachments from riskHandleModel fill list_handle, with the same
            // preview-on-tap behaviour as the main media list.
            val handleList = MediaListAdapter(detail.riskHandleModel.handleEnclosureFileList, true)
            findViewById<RecyclerView>(R.id.list_handle).adapter = handleList
            handleList.setOnMediaClickListener { position, _ ->
                startActivity(
                    Intent(
                        this,
                        AlbumActivity::class.java
                    ).putExtra("position", position)
                        .putExtra(
                            "data",
                            ArrayList(detail.riskHandleModel.handleEnclosureFileList)
                        )
                        .putExtra("isPreview", true)
                )
            }

        } else if (detail.riskStatus == 6 || detail.riskStatus == 11) { // 验证不通过
            group_handle.visibility = View.VISIBLE
            group_audit.visibility = View.VISIBLE
            group_audit_remark.visibility = View.VISIBLE
            bg_bottom.visibility = View.VISIBLE
            group1.visibility = View.GONE
            group2.visibility = View.GONE
            // With the process permission the button is relabelled and type 2 is sent. Without it
            // the whole bottom bar is hidden again, overriding the VISIBLE set just above.
            if (AuthorityObject.getOperate("5-1-1")?.process == true) {
                bn_submit.visibility = View.VISIBLE
                bn_submit.text = "重新处理"
                handleType = 2
            } else {
                bg_bottom.visibility = View.GONE
                bn_submit.visibility = View.GONE
            }
            val handleList = MediaListAdapter(detail.riskHandleModel.handleEnclosureFileList, true)
            findViewById<RecyclerView>(R.id.list_handle).adapter = handleList
            handleList.setOnMediaClickListener { position, _ ->
                startActivity(
                    Intent(
                        this,
                        AlbumActivity::class.java
                    ).putExtra("position", position)
                        .putExtra(
                            "data",
                            ArrayList(detail.riskHandleModel.handleEnclosureFileList)
                        )
                        .putExtra("isPreview", true)
                )
            }
        } else if (detail.riskStatus == 7 || detail.riskStatus == 12) { // 已关闭
            // Handle and audit sections are shown read-only; every action control is hidden and
            // the audit remark is dropped.
            group_handle.visibility = View.VISIBLE
            group_audit.visibility = View.VISIBLE
            group_audit_remark.visibility = View.GONE
            bg_bottom.visibility = View.GONE
            group1.visibility = View.GONE
            group2.visibility = View.GONE
            bn_submit.visibility = View.GONE
            val handleList = MediaListAdapter(detail.riskHandleModel.handleEnclosureFileList, true)
            findViewById<RecyclerView>(R.id.list_handle).adapter = handleList
            handleList.setOnMediaClickListener { position, _ ->
                startActivity(
                    Intent(
                        this,
                        AlbumActivity::class.java
                    ).putExtra("position", position)
                        .putExtra(
                            "data",
                            ArrayList(detail.riskHandleModel.handleEnclosureFileList)
                        )
                        .putExtra("isPreview", true)
                )
            }
        } else {
            // Any status outside the listed pairs hides all action groups and leaves handleType
            // unchanged.
            group_handle.visibility = View.GONE
            group_audit.visibility = View.GONE
            bg_bottom.visibility = View.GONE
            group1.visibility = View.GONE
            group2.visibility = View.GONE
            bn_submit.visibility = View.GONE
        }

        // These listeners are set on every refresh and read guid when clicked: reject opens
        // RiskRejectActivity, and agree opens HandlePersonActivity.
        findViewById<Button>(R.id.risk_reject).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RiskRejectActivity::class.java
                ).putExtra("guid", guid)
            )
        }

        findViewById<Button>(R.id.risk_agree).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    HandlePersonActivity::class.java
                ).putExtra("guid", guid)
            )
        }

        // Agreeing posts at once without a new screen; disagreeing instead opens RiskAuditActivity
        // to collect more input.
        findViewById<TextView>(R.id.bn_agree).setOnClickListener {
            postAudit()
        }

        findViewById<TextView>(R.id.bn_disagree).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RiskAuditActivity::class.java
                ).putExtra("guid", guid)
            )
        }

        // Sends whichever handleType the latest status branch left in place.
        findViewById<Button>(R.id.bn_submit).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RiskHandleActivity::class.java
                ).putExtra("guid", guid).putExtra("type", handleType)
            )
        }
    }

    // Builds the agree body with Type 1 and an empty HandleRemark; the outcome returns through the
    // requestStatus observer set up in init.
    private fun postAudit() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("RiskGuid", guid)
        jsonObject.addProperty("Type", 1)
        jsonObject.addProperty("HandleRemark", "")
        viewModel.postRiskAudit(jsonObject)
    }

    /**
     * 搜索POI
     */
    private fun searchPOI(keyWord: String) {
        val query = PoiSearch.Query(keyWord, "")
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, code: Int) {
                // On a code other than CODE_AMAP_SUCCESS, a null result or an empty
                // list, no marker is added and the camera stays where it is.
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    result ?: return
                    // Only the first hit is used; for example, if three POIs come back, the marker
                    // and camera go to pois[0] and the other two are ignored.
                    if (result.pois.size > 0) {
                        val poiItem = result.pois[0]
                        LogUtils.e("==========poi:", poiItem.title)
                        val markerOption = MarkerOptions()
                        markerOption.icon(
                            BitmapDescriptorFactory.fromResource(
                                R.mipmap.hidden_risk_report_icon_positioning
                            )
                        )
                        markerOption.position(
                            LatLng(
                                poiItem.latLonPoint.latitude,
                                poiItem.latLonPoint.longitude
                            )
                        )
                        // The camera centres on the same point at zoom 18 with zero tilt and zero
                        // bearing.
                        aMap.addMarker(markerOption)
                        aMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(
                                    LatLng(
                                        poiItem.latLonPoint.latitude,
                                        poiItem.latLonPoint.longitude
                                    ),
                                    18f, 0F, 0F
                                )
                            )
                        )
                    }
                }
            }

            // Only keyword search is started here, so the single-item callback has nothing to do.
            override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {

            }

        })
        // Returns at once; the result arrives later in onPoiSearched.
        poiSearch.searchPOIAsyn()
    }

    override fun onResume() {
        super.onResume()
        val mapView = findViewById<MapView>(R.id.detail_map)
        mapView.onResume()
        // Fetching here rather than in init reloads the detail every time the user returns from a
        // child screen, so actions taken there show up.
        viewModel.getRiskDetail(guid)
    }

    override fun onPause() {
        super.onPause()
        val mapView = findViewById<MapView>(R.id.detail_map)
        // The MapView must be told about pause and resume, or it keeps rendering while the
        // activity is hidden.
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        val mapView = findViewById<MapView>(R.id.detail_map)
        // Releases the map's resources along with the activity.
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val mapView = findViewById<MapView>(R.id.detail_map)
        // Lets the map write its own state into the same bundle that initState hands back to
        // onCreate.
        mapView.onSaveInstanceState(outState)
    }

    override fun initState(savedInstanceState: Bundle?) {
        val mapView = findViewById<MapView>(R.id.detail_map)
        // MapView.onCreate has to run before the map is resumed; it receives the saved bundle so
        // the map can restore its state.
        mapView.onCreate(savedInstanceState)
    }
}
