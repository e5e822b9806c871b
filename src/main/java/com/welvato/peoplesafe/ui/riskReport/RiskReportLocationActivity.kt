/*
 * Shows a map that follows the device's location so the user can pick a place for a risk report,
 * then hands that place on to RiskReportSubmitActivity. Each location fix or end of a map drag
 * starts a reverse geocode. Its callback stores the city code and runs a nearby POI search, whose
 * results fill poi_list. Tapping a POI sets selectItem, moves the marker and animates the camera
 * there. The isMove flag stops that animation from starting another geocode and search. The
 * confirm button sends the selected POI's address text together with the report type received from
 * the previous screen.
 */
package com.welvato.peoplesafe.ui.riskReport

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.riskReport.ReportType
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_risk_report_location.*

/**
 * 安全风险填报定位页面
 */
class RiskReportLocationActivity : BaseActivity() {

    private lateinit var aMap: AMap    // 地图对象
    private lateinit var type: ReportType   // 上个页面传递过来的风险类型
    // Stays null until a list row is tapped, and is reset to null each time new search results
    // arrive; confirm is refused while it is null.
    var selectItem: PoiItem? = null // List选择的item
    private var marker: Marker? = null  // 地图上的定位点
    // Filled by a successful reverse geocode and used to scope every POI search; stays empty until
    // then.
    private var cityCode = ""
    // Set only by showPoi so that the next camera-finish callback, caused by its own animation, is
    // ignored once and then cleared.
    private var isMove = false
    // Last reported device position, which the reset button returns the camera to.
    private var latitude = 0.0  // 当前定位地址纬度
    private var longitude = 0.0 // 当前定位地址经度
    // Centre of the map when the last user-driven camera move ended; an empty-keyword search looks
    // around this point.
    private var nowLatitude = 0.0   // 当前拖拽的纬度
    private var nowLongitude = 0.0  // 当前拖拽的经度

    override fun bindLayout() {
        setContentView(R.layout.activity_risk_report_location)
    }

    override fun initState(savedInstanceState: Bundle?) {
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar_title)
        // The map view needs the saved state here, before init reads map.map; the lifecycle
        // overrides at the end forward the other callbacks.
        map.onCreate(savedInstanceState)
    }

    override fun init() {
        // Throws if the previous screen did not pass a "type" extra.
        type = intent.getParcelableExtra("type")!!
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(onGeocodeSearchListener)

        aMap = map.map
        // 地图控件设置
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.logoPosition = 2
        // 地图定位图标设置
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.mipmap.hidden_risk_report_icon_current_position))
        myLocationStyle.myLocationType(1)// 设置定位的类型
        myLocationStyle.interval(1000)
        myLocationStyle.showMyLocation(true)
        aMap.myLocationStyle = myLocationStyle

        // 激活定位
        aMap.isMyLocationEnabled = true
        // 地图设置
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18f)) // 缩放级别
        // 定位地图变化监听器
        aMap.setOnMyLocationChangeListener { location ->
            latitude = location.latitude
            longitude = location.longitude
            // Animating the camera here also fires onCameraChangeFinish with isMove false, so
            // nowLatitude/nowLongitude are updated and a second reverse geocode runs for the same
            // point.
            moveCamera(location.latitude, location.longitude)
            // 手动添加定位图标
            val options = MarkerOptions()
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.hidden_risk_report_icon_position))
            // A new marker is added on every location callback and the field keeps only the newest
            // one, which the drag listener and showPoi then move.
            marker = aMap.addMarker(options)
            marker?.position = LatLng(location.latitude, location.longitude)
            marker?.isVisible = true
            // The callback is onGeocodeSearchListener below, which always ends by calling
            // searchPOI("").
            val query = RegeocodeQuery(LatLonPoint(location.latitude, location.longitude), 200f, GeocodeSearch.AMAP)
            geocodeSearch.getFromLocationAsyn(query)
        }
        // 地图拖拽监听
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cam: CameraPosition) {
                // Keeps the marker pinned to the camera centre while the map is dragged or
                // animated.
                marker?.let {
                    it.position = cam.target
                }
            }

            override fun onCameraChangeFinish(p0: CameraPosition) {
                // The flag is consumed once, so a camera move to a picked POI does not reload the
                // list and clear the choice that was just made.
                if (isMove) {
                    isMove = false
                } else {
                    nowLatitude = p0.target.latitude
                    nowLongitude = p0.target.longitude
                    val query = RegeocodeQuery(LatLonPoint(p0.target.latitude, p0.target.longitude), 200f, GeocodeSearch.AMAP)
                    geocodeSearch.getFromLocationAsyn(query)
                }
            }
        })

        // List设置
        val bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bn_drawer.setImageResource(R.mipmap.equipment_intelligent_warning_icon_arrow_up)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bn_drawer.setImageResource(R.mipmap.equipment_intelligent_warning_icon_arrow_down)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // 底部控件点击事件
        bn_drawer.setOnClickListener {
            // Only toggles between collapsed and expanded; a press in any other sheet state, such
            // as while dragging, does nothing.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED//展开
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED//折叠
            }
        }
        bn_search.setOnClickListener {
            group_search_bn.visibility = View.GONE
            group_search.visibility = View.VISIBLE
        }
        search_cancel.setOnClickListener {
            group_search_bn.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the search group's space in the layout.
            group_search.visibility = View.INVISIBLE
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
        // 搜索栏点击事件
        search_bar.setOnEditorActionListener { v, _, event ->
            if (null != event && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
                // Only the ENTER key-down event triggers a search; a blank query falls back to the
                // nearby category search.
                searchPOI(v.text.toString().trim())
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false lets the editor run its default handling as well.
            return@setOnEditorActionListener false
        }

        toolbar_back.setOnClickListener { finish() }
        // Goes back to the last device fix. This also triggers a reverse geocode and a nearby
        // search at that point.
        reset.setOnClickListener { moveCamera(latitude, longitude) }

        // 上报页面数据传递
        bn_confirm.setOnClickListener {
            // The sheet must be used: selectItem can only be set by tapping a row in the result
            // list.
            if (selectItem == null) {
                ToastUtils.showShort(this@RiskReportLocationActivity, "请选择定位")
            } else {
                // The location is sent as a single string of province, city, district and snippet;
                // a null part would appear as the text "null".
                startActivity(Intent(this@RiskReportLocationActivity, RiskReportSubmitActivity::class.java)
                        .putExtra("type", type)
                        .putExtra("local", "${selectItem?.provinceName}${selectItem?.cityName}${selectItem?.adName}${selectItem?.snippet}")
                )
            }

        }


    }

    /**
     * POI搜索
     *
     * @param keyWord poi关键字
     */
    private fun searchPOI(keyWord: String) {
        // An empty keyword searches by fixed category codes only, and a non-empty one searches by
        // keyword only; both are limited to cityCode.
        val query = if (keyWord.isEmpty())
            PoiSearch.Query("", "050000|070000|120000", cityCode)
        else PoiSearch.Query(keyWord, "", cityCode)
        val poiSearch = PoiSearch(this, query)
        if (keyWord.isEmpty()) {
            // Only the category search is bounded by a radius around the last drag centre; a
            // keyword search is not bounded.
            poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(nowLatitude, nowLongitude), 1000000)
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Old results are discarded, so any earlier choice is dropped when the list is
                    // rebuilt.
                    selectItem = null
                    // Throws if a successful code comes with a null result.
                    val adapter = LocationAdapter(poiResult!!.pois, keyWord)
                    poi_list.adapter = adapter
                    adapter.setOnPoiClickListener { poiItem, _ ->
                        selectItem = poiItem
                        showPoi(poiItem)
                    }
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }


    // Runs after each reverse geocode. The POI search is started even when the geocode fails, and
    // then it uses whatever cityCode was stored before.
    private val onGeocodeSearchListener: GeocodeSearch.OnGeocodeSearchListener = object : GeocodeSearch.OnGeocodeSearchListener {
        override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                // Updated only on success, so a failed lookup keeps the previous city.
                cityCode = result!!.regeocodeAddress.cityCode
            }
            searchPOI("")
        }

        override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        }
    }

    private fun moveCamera(latitude: Double, longitude: Double) {
        // Fixed zoom of 18 with no tilt or bearing, the same zoom set in init.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(latitude, longitude), 18f, 0f, 0f)))
    }

    /**
     * 在地图上绘制对应的POI点
     */
    internal fun showPoi(item: PoiItem) {
        marker?.title = item.title
        marker?.snippet = item.snippet
        marker?.position = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
        // Must be set before the animation starts, so that onCameraChangeFinish for this move sees
        // it.
        isMove = true
        moveCamera(item.latLonPoint.latitude, item.latLonPoint.longitude)
    }

    /*
     * 以下方法为地图生命周期管理
     */
    override fun onResume() {
        super.onResume()
        // The map view does not follow the activity lifecycle by itself, so each callback is
        // passed to it here and in the overrides below.
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        map.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map.onSaveInstanceState(outState)
    }
}
