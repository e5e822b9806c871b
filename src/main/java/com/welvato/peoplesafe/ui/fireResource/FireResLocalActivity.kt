/*
 * Shows an AMap map with fire resources near the user, lets the user search nearby places by
 * keyword, and shows whichever marker is tapped in a bottom sheet. Every location fix moves the
 * camera and asks the view model for nearby resources. The view model's list50 results come back
 * through an observer that adds one marker per resource once its icon bitmap loads. Each marker
 * carries its data object, either a FireResource or a PoiItem, which the click listener uses to
 * pick the matching initBottom overload. Typing in the search box runs an async POI search within
 * 1 km of the last fix, and picking a result moves a single pin to it.
 */
package com.welvato.peoplesafe.ui.fireResource

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemPoiSearchBinding
import com.welvato.peoplesafe.model.bean.fireRes.FireResource
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.LBSUtils
import com.welvato.peoplesafe.utils.ScreenUtils
import com.welvato.peoplesafe.utils.SizeUtils

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_fire_res_local.*

class FireResLocalActivity : BaseActivity(), PoiSearch.OnPoiSearchListener {


    // Resource passed in under the "bean" extra; when it is null the camera follows the user and
    // the bottom sheet starts hidden.
    private var t: FireResource? = null
    // The one pin for a picked search result, created on the first pick and moved on later picks;
    // resource markers are not kept in fields.
    private var marker: Marker? = null
    private var aMap: AMap? = null
    // Last user position, set only by the location listener; searchPoi centres its bound here and
    // falls back to 0.0 coordinates while it is still null.
    private var lng: LatLng? = null
    private val viewModel: FireResourceViewModel by viewModels { Injection.provideViewModelFactory(this) }
    private lateinit var popup: POIPopupWindow

    override fun bindLayout() {
        setContentView(R.layout.activity_fire_res_local)
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setStatusBarColorRes(this, R.color.transparent)
    }

    override fun initState(savedInstanceState: Bundle?) {
        // AMap's MapView needs its host's lifecycle calls forwarded, so this and the overrides
        // below pass onCreate, onSaveInstanceState, onResume, onPause and onDestroy through.
        map_view.onCreate(savedInstanceState)
        aMap = map_view.map
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.logoPosition = 2
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.interval(2000L) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(0)
        myLocationStyle.showMyLocation(true)
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.radiusFillColor(Color.parseColor("#00000000"))
        myLocationStyle.strokeColor(Color.parseColor("#00000000"))
        aMap?.myLocationStyle = myLocationStyle
        aMap?.isMyLocationEnabled = true
        // Returns null when the extra is absent; the plain cast throws if the extra holds some
        // other type.
        t = intent.getSerializableExtra("bean") as FireResource?
        if (t != null) {
            // This local shadows the marker field, so the search-result pin is unaffected; tagging
            // the marker with t lets the click listener reopen this resource.
            val marker = aMap!!.addMarker(
                MarkerOptions()
                    .position(LatLng(t!!.latitude, t!!.longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.hidden_risk_report_icon_position))
            )
            marker.`object` = t
            // The camera stays on the given resource; nearby resources are loaded around the user.
            aMap?.setOnMyLocationChangeListener { location ->
                val l = LatLng(t!!.latitude, t!!.longitude)
                val cu = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        l,
                        16f,
                        30f,
                        0f
                    )
                )
                aMap?.moveCamera(cu)
                // Takes longitude first, the reverse of LatLng's order.
                viewModel.getFireResList50(location.longitude, location.latitude)
                lng = LatLng(location.latitude, location.longitude)
            }
        } else {
            // Without a passed-in resource, the camera recentres on each new fix at zoom 16, 30°
            // tilt and bearing 0.
            aMap?.setOnMyLocationChangeListener { location ->
                val l = LatLng(location.latitude, location.longitude)
                val cu = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        l,
                        16f,
                        30f,
                        0f
                    )
                )
                aMap?.moveCamera(cu)
                viewModel.getFireResList50(location.longitude, location.latitude)
                lng = LatLng(location.latitude, location.longitude)
            }
        }


        search_back.setOnClickListener { finish() }
        // Clearing the text fires afterTextChanged, so a search with an empty keyword still runs
        // and the result list is shown.
        search_cancel.setOnClickListener { res_search.text.clear() }
        bn_add.setOnClickListener { showAdd() }

        res_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Every edit, including deletions, starts a fresh search; onPoiSearched replaces
                // the list for each response.
                searchPoi(p0.toString())
            }

        })
    }

    override fun init() {
        val bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        // The sheet starts hidden and only becomes collapsed after a marker tap or when a resource
        // was passed in.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }
        })
        // Toggles only between collapsed and expanded, so the button does nothing while the sheet
        // is hidden.
        bn_drawer.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        viewModel.list50.observe(this, { list ->
            initMarker(list)
        })
        // Uses aMap?., so the listener is only registered if initState has already set aMap.
        aMap?.setOnMarkerClickListener { marker ->
            if (marker.`object` is FireResource) {
                val p = marker.`object` as FireResource
                initBottom(p)
            } else if (marker.`object` is PoiItem) {
                val p = marker.`object` as PoiItem
                initBottom(p)
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Returning true consumes the tap, so the map's default marker handling does not run.
            return@setOnMarkerClickListener true
        }
        // Fills the sheet with the passed-in resource up front, without waiting for a tap.
        if (t != null) {
            initBottom(t!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

    }

    // Each icon loads on its own, so markers appear in the order their bitmaps finish; a resource
    // whose icon never loads gets no marker.
    private fun initMarker(list: List<FireResource>) {
        for (f in list) {
            Glide.with(this)
                .asBitmap()
                .load(f.iconUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val marker = aMap!!.addMarker(
                            MarkerOptions().position(LatLng(f.latitude, f.longitude))
                                .icon(
                                    BitmapDescriptorFactory.fromBitmap(resource)
                                )
                        )
                        // The click listener reads this tag to open the resource's details.
                        marker.`object` = f
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    // A search result has no resource type, cover or remark, so the resource-only group is hidden
    // and the add button is shown.
    private fun initBottom(poi: PoiItem) {
        group_res.visibility = View.GONE
        bn_add.visibility = View.VISIBLE


        res_title.text = poi.title
        // PoiItem distance is in metres, so 1234 gives 1.234 and is shown as "1.23km".
        res_distance.text = String.format("%.2fkm", poi.distance / 1000f)
        res_address.text = poi.snippet

        bn_phone.setOnClickListener {
            // ACTION_CALL dials straight away and needs the CALL_PHONE permission, so callPhone
            // asks for it first when it is not granted.
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:" + poi.tel)
            callPhone(intent)
        }
        bn_goto.setOnClickListener {
            LBSUtils.openLBS(this, poi.latLonPoint.latitude, poi.latLonPoint.longitude)
        }
    }

    // Shows the resource-only group and hides the add button, the reverse of the PoiItem overload.
    private fun initBottom(bean: FireResource) {
        group_res.visibility = View.VISIBLE
        bn_add.visibility = View.GONE

        res_title.text = bean.title
        res_type.setTextColor(bean.textColor)
        res_type.text = bean.fireResourceTypeName
        val back: Drawable = res_type.background
        // Assumes the label's background drawable is a GradientDrawable and throws otherwise.
        val gd = back as GradientDrawable
        gd.setColor(bean.textColor)
        // Alpha runs from 0 to 255, so 25 gives a pale tint (about 10%) of the type colour behind
        // text drawn in the full colour.
        gd.alpha = 25
        res_type.background = gd
        res_phone.text = bean.phone
        res_distance.text = bean.distanceString
        res_address.text = bean.address
        Glide.with(res_img.context).load(bean.coverUrl).apply(GlideUtils.commonLongOptions()).transform(
            CenterCrop(),
            RoundedCorners(SizeUtils.dp2px(10f))
        ).into(res_img)
        res_info.setMaxLineCount(5)
        res_info.setExpandText("展开")
        res_info.setExpandTextColor(Color.parseColor("#05CCAB"))
        res_info.setCollapseText("收起")
        res_info.setCollapseTextColor(Color.parseColor("#05CCAB"))
        res_info.text = bean.remark
        // Rebinds the call and navigation buttons on each call, so they always act on the resource
        // shown last.
        bn_phone.setOnClickListener {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:" + bean.phone)
            callPhone(intent)
        }
        bn_goto.setOnClickListener {
            LBSUtils.openLBS(this, bean.latitude, bean.longitude)
        }
    }

    // Builds a new PoiSearch for each keyword; results come back on onPoiSearched because this
    // activity is the listener.
    private fun searchPoi(txt: String) {
        res_list.visibility = View.VISIBLE
        // Only the keyword is set; the type and city arguments are empty strings.
        val query = PoiSearch.Query(txt, "", "")
        query.pageSize = 10
        // Asks for the first page of at most 10 results.
        query.pageNum = 1
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)

        // AMap's SearchBound radius is in metres, so 1 * 1000 limits results to 1 km around lng.
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(lng?.latitude ?: 0.0, lng?.longitude ?: 0.0), 1 * 1000)

        poiSearch.searchPOIAsyn()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map_view.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        map_view.onDestroy()
    }

    private fun showAdd() {
    }

    // ACTION_CALL is started only when CALL_PHONE is already granted; otherwise the permission is
    // requested with request code 1 and no call is started here.
    private fun callPhone(intent: Intent) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
        }
    }

    // Inner class, so it can reach the activity; it only hands each PoiItem to the row binding's
    // bean variable.
    inner class Adapter(items: ArrayList<PoiItem>) :
        BaseRecyclerAdapter<PoiItem, ItemPoiSearchBinding>(items, R.layout.item_poi_search) {
        override fun bindItem(binding: ItemPoiSearchBinding, item: PoiItem, position: Int) {
            binding.bean = item
        }

    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // A null result gives an empty list; rCode is not checked.
        val adapter = Adapter(result?.pois ?: arrayListOf())
        res_list.adapter = adapter
        adapter.setOnItemClickListener { item, position ->
            if (marker == null) {
                marker = aMap!!.addMarker(
                    MarkerOptions()
                        .position(LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    this.resources,
                                    R.mipmap.ic_fire_res_input
                                )
                            )
                        )
                )
            } else {
                marker!!.setMarkerOptions(
                    MarkerOptions()
                        .position(LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    this.resources,
                                    R.mipmap.ic_fire_res_input
                                )
                            )
                        )
                )
            }

            // Tagging the pin with the PoiItem makes a tap on it open the PoiItem overload of
            // initBottom.
            marker?.`object` = item
            val l = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
            val cu = CameraUpdateFactory.newCameraPosition(CameraPosition(l, 16f, 30f, 0f))
            // Uses the same zoom, tilt and bearing as the location listener, so a later location
            // fix can move the camera again.
            aMap?.moveCamera(cu)

            // The list stays hidden until the next edit calls searchPoi.
            res_list.visibility = View.GONE
        }


    }


    // Required by OnPoiSearchListener; this screen only runs keyword searches, which report to
    // onPoiSearched.
    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }
}
