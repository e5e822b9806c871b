/*
 * Runs the home screen: a banner carousel, a grid of feature tiles filtered by authority codes,
 * the top news list and an unread-message dot, with taps routed to other activities. The observers
 * are registered once in init on a MainViewModel scoped to this fragment, and onResume asks the
 * view model again for news and message count so they refresh each time the screen returns. The
 * business tile calls checkBusiness, which either opens a screen itself or asks for sign state,
 * and the reply arrives through the signState2 observer. Scan results come back through
 * onActivityResult, are checked against authority "8", decrypted and handed to UserAddActivity.
 */
package com.welvato.peoplesafe.ui.main.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.databinding.FragmentHomeBinding
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.basic.message.MessageActivity
import com.welvato.peoplesafe.ui.businessManage.BusinessManageActivity
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmRecordActivity
import com.welvato.peoplesafe.ui.businessManage.controller.Controller2Activity
import com.welvato.peoplesafe.ui.businessManage.inspection.InspectionActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftRestActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsSignActivity
import com.welvato.peoplesafe.ui.common.ScanActivity
import com.welvato.peoplesafe.ui.fireResource.FireResourceActivity
import com.welvato.peoplesafe.ui.helpBook.HelpBookActivity
import com.welvato.peoplesafe.ui.helpBook.HelpBookHomeActivity
import com.welvato.peoplesafe.ui.main.MainViewModel
import com.welvato.peoplesafe.ui.main.mine.UserAddActivity
import com.welvato.peoplesafe.ui.onlineChat.OnlineChatActivity
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireMainActivity
import com.welvato.peoplesafe.ui.riskReport.RiskReportActivity
import com.welvato.peoplesafe.ui.safeManage.SafeManageActivity
import com.welvato.peoplesafe.utils.BarUtils
import com.welvato.peoplesafe.utils.EncryptUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.GridViewPager
import com.youth.banner.Banner

class HomeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding

    /**
     * Scoped to this fragment through viewModels and built by the factory from Injection, so the
     * layout binding and every observer below share one instance.
     */
    private val viewModel by viewModels<MainViewModel> { Injection.provideViewModelFactory(requireContext()) }

    /**
     * Request code for the scan launch, used in onActivityResult to pick out scan results from
     * other results.
     */
    private val scanCode = 2457

    override fun bindLayout(): Int {
        return R.layout.fragment_home
    }

    override fun isDataBinding(): Boolean {
        return true
    }

    /**
     * The cast expects the fragment_home layout; any other binding type throws ClassCastException.
     * The lifecycle owner lets LiveData bound in the layout update the views.
     */
    override fun initBinding(binding: ViewDataBinding) {
        this.binding = binding as FragmentHomeBinding
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = this
    }

    override fun init() {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById<ConstraintLayout>(R.id.header))
        requireView().findViewById<Banner>(R.id.banner).setImageLoader(GlideImageLoader())
        //加载轮播图
        viewModel.getBanner()
        // Each emission replaces the banner's images and starts it again.
        viewModel.images.observe(this) {
            requireView().findViewById<Banner>(R.id.banner).setImages(it)
            requireView().findViewById<Banner>(R.id.banner).start()
        }

        val userSP = UserSP(requireContext())
        // Person accounts lose the scan button, which is the only way this screen reaches the
        // employee-binding flow in onActivityResult.
        if (userSP.isPerson) {
            requireView().findViewById<ImageView>(R.id.scan).visibility = View.GONE
        }

        //宫格
        val items = ArrayList<GridViewPager.ItemBean>()
        // Tile labels are also the keys matched in the click handler below, so a label changed
        // here must be changed in its branch too.
        items.add(GridViewPager.ItemBean("消防资源", R.mipmap.home_king_kong_fire_resources))
        items.add(GridViewPager.ItemBean("安全课堂", R.mipmap.home_king_kong_fire_resources2))
        items.add(GridViewPager.ItemBean("隐患提报", R.mipmap.home_king_kong_report))
        items.add(GridViewPager.ItemBean("助考宝典", R.mipmap.home_king_kong_help_test_book))
        // Codes "4", "5" and "6" each add one tile. For example, a user holding only "5" sees five
        // tiles: the four fixed ones plus safety management.
        if (AuthorityObject.hasAuthority("4")) {
            items.add(GridViewPager.ItemBean("警情查询", R.mipmap.home_king_kong_police_inquiry))
        }
        if(AuthorityObject.hasAuthority("5")) {
            items.add(GridViewPager.ItemBean("安全管理", R.mipmap.home_king_kong_safety_management))
        }
        if(AuthorityObject.hasAuthority("6")) {
            items.add(GridViewPager.ItemBean("企业管理", R.mipmap.home_king_kong_business_management))
        }
        requireView().findViewById<GridViewPager>(R.id.nav_grid).setData(items)
        requireView().findViewById<GridViewPager>(R.id.nav_grid).setOnItemClickListener { item ->
            when (item) {
                "在线咨询" -> startActivity(OnlineChatActivity::class.java)
                "安全管理" -> startActivity(SafeManageActivity::class.java)
                "警情查询" -> startActivity(PoliceInquireMainActivity::class.java)
                "企业管理" -> checkBusiness()
                "隐患提报" -> startActivity(RiskReportActivity::class.java)
                "消防资源" -> startActivity(FireResourceActivity::class.java)
                "安全课堂" -> startActivity(SafetyClassActivity::class.java)
                "助考宝典" -> {
                    // An empty stored type guid opens HelpBookActivity. Any other value goes
                    // straight to HelpBookHomeActivity with the saved guid and name.
                    val sp = ExercisesSP(requireContext())
                    val guid = sp.getTypeGuid()
                    if (guid == "") {
                        startActivity(HelpBookActivity::class.java)
                    } else {
                        startActivity(Intent(requireContext(), HelpBookHomeActivity::class.java).putExtra("guid", guid).putExtra("name", sp.getTypeName()))
                    }
                }
            }
        }
        //扫一扫
        requireView().findViewById<ImageView>(R.id.scan).setOnClickListener {
            // The result returns to onActivityResult under scanCode.
            startActivityForResult(Intent(requireContext(), ScanActivity::class.java), scanCode)
        }
        //消息
        requireView().findViewById<ImageView>(R.id.message).setOnClickListener {
            startActivity(MessageActivity::class.java)
        }
        requireView().findViewById<TextView>(R.id.home_news_more).setOnClickListener {
            startActivity(NewsActivity::class.java)
        }

        //新闻列表
        viewModel.news.observe(this) {
            // A new adapter is built on each emission, replacing the previous list. Tapping an
            // item opens the detail screen with that item's newsGuid.
            val adapter = HomeNewsAdapter(it)
            requireView().findViewById<RecyclerView>(R.id.home_news).adapter = adapter
            adapter.setOnItemClickListener { bean, _ ->
                startActivity(
                    Intent(requireContext(), NewsDetailActivity::class.java).putExtra("guid", bean.newsGuid)
                )
            }
        }

        // Fed by getSignState2() from checkBusiness(). Types 1 to 4 each open one screen; any
        // other type opens nothing.
        viewModel.signState2.observe(this) {
            if (it.type == 1) {
                // The sign screen is given empty empGuid and formerGuid extras.
                startActivity(Intent(requireContext(), ShiftsSignActivity::class.java).putExtra("guid", it.dutyGuid).putExtra("hGuid", it.handoverGuid).putExtra("empGuid", "").putExtra("formerGuid", ""))
            } else if (it.type == 2) {
                startActivity(Intent(requireContext(), Controller2Activity::class.java).putExtra("guid", it.dutyGuid).putExtra("on", it.onWorkTime).putExtra("off", it.offWorkTime).putExtra("hGuid", it.handoverGuid))
            } else if (it.type == 3) {
                startActivity(Intent(requireContext(), AlarmRecordActivity::class.java).putExtra("guid", it.dutyGuid).putExtra("on", it.onWorkTime).putExtra("off", it.offWorkTime).putExtra("hGuid", it.handoverGuid))
            } else if (it.type == 4) {
                //休息
                startActivity(ShiftRestActivity::class.java)
            }
        }

        // The dot is shown while the value is true and removed from layout while it is false.
        viewModel.showMessageDot.observe(this) {
            requireView().findViewById<ImageView>(R.id.message_dot).visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs on every resume, so coming back from the news or message screens fetches fresh news and
     * a fresh message count.
     */
    override fun onResume() {
        super.onResume()
        //获取新闻列表
        viewModel.getNewsTop5()
        //获取用户消息数量
        viewModel.getMessageCount()
    }

    /**
     * Only a successful scan with scanCode is handled; cancelled scans and other request codes do
     * nothing here. The authority check comes before the data is read, so a user without "8" gets
     * a toast whatever was scanned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == scanCode && resultCode == Activity.RESULT_OK) {
            if (!AuthorityObject.hasAuthority("8")) {
                ToastUtils.showShort(requireContext(), "没有绑定雇员的权限")
                return
            }
            // A missing intent, a missing extra or an empty string ends quietly with no toast.
            data?.getStringExtra("result")?.run {
                if (this.isNotEmpty()) {
                    try {
                        // Any exception while decrypting is caught below and shown as a
                        // parse-failure toast instead of opening UserAddActivity.
                        val decryptResult = EncryptUtils.decryptAES(this)
                        startActivity(
                            Intent(requireContext(), UserAddActivity::class.java).putExtra("result", decryptResult)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort(requireContext(), "数据解析失败")
                    }
                }
            }
        }
    }

    /**
     * Chooses a route from the operate flags of authority "6". ZBY is checked first, so a user
     * with both ZBY and ZXY true gets the sign-state request, whose reply opens a screen through
     * the signState2 observer. A null operate object, or both flags not true, opens
     * BusinessManageActivity.
     */
    private fun checkBusiness() {
        if (AuthorityObject.getOperate("6")?.ZBY == true) {
            viewModel.getSignState2()
        } else if (AuthorityObject.getOperate("6")?.ZXY == true) {
            startActivity(InspectionActivity::class.java)
        } else {
            startActivity(BusinessManageActivity::class.java)
        }
    }
}
