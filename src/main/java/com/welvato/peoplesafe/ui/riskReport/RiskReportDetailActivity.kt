/*
 * Shows one hazard report, chosen by the guid and flag in the launching intent: flag 0 asks
 * RiskReportViewModel for the unprocessed detail, any other flag for the processed one, and the
 * screen renders whatever the detail LiveData emits. Rendering searches the report's position text
 * as an AMap POI keyword and marks the first hit on a map that cannot be moved. It also lists
 * attachments that open AlbumActivity in preview and, for flag 1, adds the responsible unit's
 * reply and its files. Revoking goes through the view model, and a SuccessMulti status closes the
 * screen. The MapView receives each activity lifecycle callback.
 */
package com.welvato.peoplesafe.ui.riskReport

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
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
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.databinding.ActivityRiskReportDetailBinding
import com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.common.AlbumActivity
import com.welvato.peoplesafe.ui.common.MediaListAdapter
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.SpanUtils
import com.welvato.peoplesafe.utils.ToastUtils

import java.io.Serializable

class RiskReportDetailActivity : BaseActivity() {

  /**
   * Created lazily on first access, which happens in bindLayout when it becomes the layout's
   * model.
   */
  private val viewModel: RiskReportViewModel by viewModels { Injection.provideViewModelFactory(this) }
  private lateinit var binding: ActivityRiskReportDetailBinding
  private var guid: String = ""
  private var flag: Int = 0
  private lateinit var aMap: AMap

  override fun bindLayout() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_risk_report_detail)
    binding.model = viewModel
    binding.lifecycleOwner = this
  }

  override fun initState(savedInstanceState: Bundle?) {
    findViewById<MapView>(R.id.detail_map).onCreate(savedInstanceState)
  }

  override fun init() {
    findViewById<TextView>(R.id.toolbar_title).text = "提报详情"
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
      finish()
    }

    guid = intent.getStringExtra("guid") ?: ""
    // A missing flag extra falls back to 0, which selects the unprocessed path.
    flag = intent.getIntExtra("flag", 0)

    val mapView = findViewById<MapView>(R.id.detail_map)
    aMap = mapView.map
    // The map only displays the location: zoom buttons and the zoom, rotate and scroll gestures
    // are all turned off.
    aMap.uiSettings.apply {
      isZoomControlsEnabled = false
      logoPosition = 2
      isZoomGesturesEnabled = false
      isRotateGesturesEnabled = false
      isScrollGesturesEnabled = false
    }
    if (flag == 0) {
      findViewById<Group>(R.id.group_handle).visibility = View.GONE
      viewModel.getUnprocessedReportDetail(guid)
    } else {
      findViewById<Group>(R.id.group_handle).visibility = View.VISIBLE
      viewModel.getProcessedReportDetail(guid)
    }
    // Any emitted status hides the progress view, including ones that reach the empty else branch.
    viewModel.requestStatus.observe(this, {
      findViewById<View>(R.id.progress).visibility = View.GONE
      when (it) {
        is RequestStatus.Error -> {
          ToastUtils.showShort(this, it.error)
        }
        is RequestStatus.SuccessMulti -> {
          finish()
        }
        else -> { }
      }
    })
    viewModel.detail.observe(this, {
      initDetail(it)
    })
  }

  /**
   * Runs on every detail emission, so the adapters, the POI search and the revoke listener are set
   * up again each time the LiveData updates.
   */
  private fun initDetail(it: RiskReportDetail) {
    searchPOI(it.questionPosition)
    val adapter = MediaListAdapter(it.enclosureFileList, true)
    findViewById<RecyclerView>(R.id.list_media).adapter = adapter
    // The file list is copied into an ArrayList and cast to Serializable so the Serializable
    // putExtra overload is used; position is the index of the tapped item.
    adapter.setOnMediaClickListener { position, _ ->
      startActivity(
        Intent(this, AlbumActivity::class.java)
          .putExtra("position", position)
          .putExtra("data", ArrayList(it.enclosureFileList) as Serializable)
          .putExtra("isPreview", true)
      )
    }
    // Only flag 1 fills the handling section, and the reply text is set only when the remark is
    // non-empty, with the label and the reply in separate colours.
    if (flag == 1) {
      val remark = it.handleRemark
      if (!remark.isNullOrEmpty()) {
        SpanUtils.with(findViewById(R.id.text_handle))
          .append("责任单位回复：")
          .setForegroundColor(Color.parseColor("#999999"))
          .append(remark)
          .setForegroundColor(Color.parseColor("#333333"))
          .create()
      }
      // Inside run, this is the handling list, so the Intent needs the activity's qualified this,
      // while it still means the detail because the click lambda names its own parameters.
      it.handleEnclosureFileList?.run {
        val adapter2 = MediaListAdapter(this, true)
        findViewById<RecyclerView>(R.id.list_handle).adapter = adapter2
        adapter2.setOnMediaClickListener { position, _ ->
          startActivity(
            Intent(this@RiskReportDetailActivity, AlbumActivity::class.java)
              .putExtra("position", position)
              .putExtra("data", ArrayList(it.handleEnclosureFileList!!) as Serializable)
              .putExtra("isPreview", true)
          )
        }
      }
    }
    // Revoke sends the guid from the intent, not a value from the loaded detail.
    findViewById<Button>(R.id.bn_revoke).setOnClickListener {
      viewModel.putRevoke(guid)
    }
  }

  /**
   * The search runs asynchronously and answers in onPoiSearched, so the marker can appear after
   * the rest of the detail is shown.
   */
  private fun searchPOI(keyWord: String) {
    val query = PoiSearch.Query(keyWord, "")  //keyWord表示搜索字符串，第二个参数表示POI搜索类型
    val poiSearch = PoiSearch(this, query)
    poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
      /**
       * POI信息查询回调方法
       */
      override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        //解析result获取POI信息
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
          result ?: return
          // Only a success code with at least one POI places a marker. Only the first POI is
          // used, and any other outcome leaves the map unmarked.
          if (result.pois.size > 0) {
            val pItem = result.pois[0]
            LogUtils.e("==========poi:", pItem.title)
            val markerOption = MarkerOptions()

            markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.hidden_risk_report_icon_positioning))
            markerOption.position(LatLng(pItem.latLonPoint.latitude, pItem.latLonPoint.longitude))//这里传递maker的位置坐标
            aMap.addMarker(markerOption)
            // Animates the camera to the first POI at zoom 18, with tilt and bearing both 0.
            aMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(LatLng(pItem.latLonPoint.latitude,pItem.latLonPoint.longitude),18f,0f,0f)
                )
            )
          }
        }
      }

      override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {
        //返回单个POI的详情
      }
    })
    poiSearch.searchPOIAsyn()  //异步搜索
  }

  override fun onResume() {
    super.onResume()
    findViewById<MapView>(R.id.detail_map).onResume()
  }

  override fun onPause() {
    super.onPause()
    findViewById<MapView>(R.id.detail_map).onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    findViewById<MapView>(R.id.detail_map).onDestroy()
  }

  /**
   * The MapView saves its state into the same bundle that a recreated activity passes to its
   * onCreate in initState.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    findViewById<MapView>(R.id.detail_map).onSaveInstanceState(outState)
  }
}
