/*
 * Shows one supervised unit's details, all read from the SuperviseViewModel shared with the
 * activity. Data binding fills the layout from the bean, an ExpandTextView shows the description,
 * a RecyclerView shows the pictures and a fixed map marks the unit's location. The detail is read
 * once in init and never observed, so it must be set before this fragment initializes. The
 * fragment's callbacks drive the MapView's lifecycle by hand, so the map is created, resumed,
 * paused, saved and destroyed along with the fragment.
 */
package com.welvato.peoplesafe.ui.supervise

import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.FragmentSuperviseDetailBinding
import com.welvato.peoplesafe.databinding.ItemSuperviseDetailImageBinding
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail
import com.welvato.peoplesafe.utils.GlideUtils
import com.welvato.peoplesafe.utils.SizeUtils
import com.yinjin.expandtextview.Callback
import com.yinjin.expandtextview.ExpandTextView

class SuperviseDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentSuperviseDetailBinding
    private lateinit var viewModel: SuperviseViewModel
    /**
     * Map controller taken from the MapView in initData; it is lateinit, so nothing may use it
     * before initData runs.
     */
    private lateinit var aMap: AMap

    override fun initBinding(binding: ViewDataBinding) {
        // The cast assumes the base class inflated the layout named by bindLayout; setting the
        // lifecycle owner lets LiveData used in binding expressions update the views.
        this.binding = binding as FragmentSuperviseDetailBinding
        this.binding.lifecycleOwner = this
    }

    override fun init() {
        // Scoped to the activity rather than the fragment, so this fragment gets the same
        // SuperviseViewModel instance, and the detail another screen in that activity stored in
        // it.
        viewModel = ViewModelProvider(requireActivity()).get(SuperviseViewModel::class.java)
        // The description collapses to 5 lines; the expand and collapse labels and their shared
        // accent color are set here, before initData supplies the text.
        requireView().findViewById<ExpandTextView>(R.id.info_text).maxLineCount = 5
        requireView().findViewById<ExpandTextView>(R.id.info_text).expandText = "展开"
        requireView().findViewById<ExpandTextView>(R.id.info_text).setExpandTextColor(
            Color.parseColor(
                "#05CCAB"
            )
        )
        requireView().findViewById<ExpandTextView>(R.id.info_text).collapseText = "收起"
        requireView().findViewById<ExpandTextView>(R.id.info_text).setCollapseTextColor(
            Color.parseColor(
                "#05CCAB"
            )
        )
        // The !! throws if detail is still null, so the shared view model must hold a detail
        // before this runs.
        initData(viewModel.detail.value!!)
    }

    private fun initData(detail: SuperviseDetail) {
        binding.bean = detail
        // A null unitDescribe becomes an empty string; every Callback method is empty, so
        // expanding or collapsing changes only the view itself.
        requireView().findViewById<ExpandTextView>(R.id.info_text).setText(
            detail.unitDescribe ?: "",
            true,
            object : Callback {
                override fun onCollapse() {

                }

                override fun onCollapseClick() {
                }

                override fun onExpand() {
                }

                override fun onExpandClick() {
                }

                override fun onLoss() {
                }

            })
        // The adapter shows the picture list as given; an empty list simply shows no images.
        requireView().findViewById<RecyclerView>(
            R.id.info_pic_list
        ).adapter = ImageAdapter(detail.unitPictureList)
        aMap = requireView().findViewById<MapView>(R.id.info_map).map
        // With the zoom buttons and the zoom, rotate and scroll gestures all off, the map is a
        // fixed preview the user cannot move.
        aMap.uiSettings.apply {
            isZoomControlsEnabled = false
            logoPosition = 2
            isZoomGesturesEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = false
        }
        val marker = BitmapDescriptorFactory.fromResource(R.mipmap.supervise_location)
        val markerOption: MarkerOptions =
            MarkerOptions().icon(marker).position(LatLng(detail.latitude, detail.longitude))
        // Each call to initData adds one more marker, because existing markers are never cleared.
        aMap.addMarker(markerOption)
        // Centres on the same point as the marker at zoom 18, with tilt 0 and bearing 0, so the
        // map looks straight down with north up.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(detail.latitude, detail.longitude),
                    18f,
                    0f,
                    0f
                )
            )
        )
        // Linkify.ALL makes recognised phone numbers, web links, emails and map addresses in this
        // text clickable.
        requireView().findViewById<TextView>(R.id.value_control_phone)
            .setAutoLinkMask(Linkify.ALL)
    }

    /**
     * Hands the saved state to MapView.onCreate; the overrides below forward resume, pause,
     * destroy and save to the MapView in step with the fragment.
     */
    override fun initState(savedInstanceState: Bundle?) {
        requireView().findViewById<MapView>(R.id.info_map).onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.info_map).onResume()

    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.info_map).onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<MapView>(R.id.info_map).onDestroy()

    }

    /**
     * Lets the MapView store its own state in the fragment's bundle, the same bundle that
     * initState receives as savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<MapView>(R.id.info_map).onSaveInstanceState(outState)

    }

    override fun bindLayout(): Int = R.layout.fragment_supervise_detail

    override fun isDataBinding(): Boolean = true

    /**
     * Declared as a nested class, not an inner one, so it holds no reference to the fragment.
     */
    class ImageAdapter(items: List<SuperviseDetail.UnitPicture>) :
        BaseRecyclerAdapter<SuperviseDetail.UnitPicture, ItemSuperviseDetailImageBinding>(
            items,
            R.layout.item_supervise_detail_image
        ) {
        override fun bindItem(
            binding: ItemSuperviseDetailImageBinding,
            item: SuperviseDetail.UnitPicture,
            position: Int
        ) {
            // Loads picturePath with the shared short options, then centre-crops and rounds the
            // corners by 10dp converted to pixels. The crop comes first, so the corners are
            // rounded on the cropped image.
            Glide.with(binding.pic.context)
                .load(
                    item.picturePath
                ).apply(
                    GlideUtils.commonShortOptions()
                ).transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f))).into(binding.pic)
        }

    }

    companion object {

        /**
         * Takes no arguments, because the detail comes from the activity-scoped view model and not
         * from the bundle.
         */
        @JvmStatic
        fun newInstance() =
            SuperviseDetailFragment()

    }
}
