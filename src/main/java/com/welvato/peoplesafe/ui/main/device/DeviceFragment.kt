/*
 * Sets up the device-category screen: it hides each category group the current user lacks
 * permission for and wires each category icon to open its own screen. Permission checks run once
 * in init, before the click listeners are attached. The statistics link also passes the unit guid
 * from UserSP and the latitude and longitude held by the activity-scoped MainViewModel.
 */
package com.welvato.peoplesafe.ui.main.device

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels

import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesActivity
import com.welvato.peoplesafe.ui.device.networkDevice.NetworkDeviceActivity
import com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityActivity
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeActivity
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoSurveillanceActivity
import com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterActivity
import com.welvato.peoplesafe.ui.main.MainViewModel
import com.welvato.peoplesafe.ui.supervise.SuperviseDetailActivity

class DeviceFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so this fragment reads the same lat and lng that the activity's
     * MainViewModel holds.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Layout whose views init looks up by ID below.
     */
    override fun bindLayout() = R.layout.fragment_device

    /**
     * Every view!! throws if the fragment has no view yet, so init must run only after the view
     * has been created.
     */
    override fun init() {
        // Each check hides one Group when hasAuthority returns false for its code. Setting a Group
        // to GONE hides all of its referenced views together; for example, a user without "1-3"
        // loses the whole water group.
        if (!AuthorityObject.hasAuthority("1-1")) {
            view!!.findViewById<Group>(R.id.group_networked).visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("1-2")) {
            view!!.findViewById<Group>(R.id.group_fire).visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("1-3")) {
            view!!.findViewById<Group>(R.id.group_water).visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("1-4")) {
            view!!.findViewById<Group>(R.id.group_electricity).visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("1-5")) {
            view!!.findViewById<Group>(R.id.group_security).visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("1-6")) {
            view!!.findViewById<Group>(R.id.group_home).visibility = View.GONE
        }
        if (!AuthorityObject.hasAuthority("1-7")) {
            view!!.findViewById<Group>(R.id.group_charging).visibility = View.GONE
        }
        // Listeners are attached whatever the permission result; a view inside a GONE group cannot
        // be tapped.
        view!!.findViewById<ImageView>(R.id.networked).setOnClickListener {
            startActivity(NetworkDeviceActivity::class.java)
        }
        view!!.findViewById<ImageView>(R.id.fire).setOnClickListener {
            startActivity(FireFacilitiesActivity::class.java)
        }
        view!!.findViewById<ImageView>(R.id.water).setOnClickListener {
            startActivity(WisdomWaterActivity::class.java)
        }
        view!!.findViewById<ImageView>(R.id.electricity).setOnClickListener {
            startActivity(SmartElectricityActivity::class.java)
        }
        view!!.findViewById<ImageView>(R.id.security).setOnClickListener {
            startActivity(VideoSurveillanceActivity::class.java)
        }
        view!!.findViewById<ImageView>(R.id.home).setOnClickListener {
            startActivity(SmartHomeActivity::class.java)
        }
        // Built as a full Intent because extras are needed. The lat and lng values are read at tap
        // time, not when init runs.
        view!!.findViewById<TextView>(R.id.device_statistics).setOnClickListener {
            startActivity(Intent(requireContext(), SuperviseDetailActivity::class.java)
                .putExtra("guid", UserSP(requireContext()).unitGuid)
                .putExtra("lat", viewModel.lat.value)
                .putExtra("lng", viewModel.lng.value))
        }
    }
}
