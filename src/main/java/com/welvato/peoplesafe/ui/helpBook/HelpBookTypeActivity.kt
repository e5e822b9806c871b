/*
 * Lets the user pick an exam category for the help book named by the "guid" extra, then save that
 * choice. One LiveData stream reports both the category fetch (Success or Error) and the save
 * (SuccessMulti or ErrorMulti). Tapping a row marks it selected and enables the start button.
 * Pressing the button disables it and saves the choice; on success the type is stored locally and
 * the help-book home screen replaces this activity. The selected index and item are shared between
 * the click handlers and the observer.
 */
package com.welvato.peoplesafe.ui.helpBook

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemHelpBookType2Binding
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookType
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.IconButton

class HelpBookTypeActivity : BaseActivity() {

    private val viewModel: HelpBookViewModel by viewModels { Injection.provideViewModelFactory(this) }

    private val data: ArrayList<HelpBookType> = ArrayList()

    /**
     * Index of the selected row in data, or -1 when nothing is selected.
     */
    private var position = -1

    /**
     * The chosen type. It is kept across a refresh while a save is pending, so the save result can
     * still read its guid and title.
     */
    private var item: HelpBookType? = null

    override fun bindLayout() {
        setContentView(R.layout.activity_help_book_type)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "考试类别"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val guid = intent.getStringExtra("guid")
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorAccent)
        // The spinner stays visible until the first fetch reports Success or Error.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        // Pull-to-refresh repeats the same fetch, and its result replaces the whole list.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.getBookType(guid) }
        val adapter = HelpBookAdapter(data)
        findViewById<RecyclerView>(R.id.book_list).adapter = adapter
        viewModel.getBookType(guid)

        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    data.clear()
                    data.addAll(viewModel.list)
                    // The old selection pointed into the replaced list, so it is dropped, unless a
                    // save for it is still in flight.
                    position = -1
                    if (findViewById<IconButton>(R.id.bn_start).isEnabled) item = null
                    adapter.notifyDataSetChanged()
                }
                is RequestStatus.Error -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    ToastUtils.showShort(this, it.error)
                }
                // The selected type was saved: remember it locally and open its home screen
                is RequestStatus.SuccessMulti -> {
                    findViewById<IconButton>(R.id.bn_start).isEnabled = true
                    // The !! relies on item having been set when the button was pressed. It is not
                    // cleared while the button stays disabled.
                    ExercisesSP(this).setType(item!!.guid, item!!.title)
                    finish()
                    startActivity(Intent(this, HelpBookHomeActivity::class.java).putExtra("guid", item?.guid).putExtra("name", item?.title))
                }
                is RequestStatus.ErrorMulti -> {
                    findViewById<IconButton>(R.id.bn_start).isEnabled = true
                    ToastUtils.showShort(this, it.error)
                }
            }
        })
        adapter.setOnItemClickListener { t, position ->
            if (this.position != -1) {
                data[this.position].selected = false
            }
            t.selected = true
            this.position = position
            item = t
            adapter.notifyDataSetChanged()
            // Enables start as soon as any type has been chosen.
            if (!findViewById<IconButton>(R.id.bn_start).isEnabled) {
                findViewById<IconButton>(R.id.bn_start).isEnabled = true
            }
        }

        findViewById<IconButton>(R.id.bn_start).setOnClickListener {
            if (item != null) {
                // The button is disabled while the save runs, so the save can't be sent twice.
                // SuccessMulti or ErrorMulti turns it back on.
                findViewById<IconButton>(R.id.bn_start).isEnabled = false
                viewModel.saveBookType(item!!.guid)
            }
        }
    }

    inner class HelpBookAdapter(items: MutableList<HelpBookType>) :
        BaseRecyclerAdapter<HelpBookType, ItemHelpBookType2Binding>(items, R.layout.item_help_book_type2) {
        override fun bindItem(binding: ItemHelpBookType2Binding, item: HelpBookType, position: Int) {
            binding.bean = item
        }
    }
}
