/*
 * Shows a pull-to-refresh list of help book types loaded through HelpBookViewModel, and opens
 * HelpBookTypeActivity with the guid of the tapped type. init sets up the toolbar, swipe layout
 * and adapter, starts the first load, then observes requestStatus. On success it copies
 * viewModel.list into the list the adapter holds and redraws it; on error it shows a toast. Both
 * outcomes stop the refresh spinner.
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
import com.welvato.peoplesafe.databinding.ItemHelpBookTypeBinding
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookType
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class HelpBookActivity : BaseActivity() {

    private val viewModel by viewModels<HelpBookViewModel> { Injection.provideViewModelFactory(this) }

    /**
     * The adapter is built on this same list, so updates must change its contents in place rather
     * than assign a new list.
     */
    private val data = mutableListOf<HelpBookType>()

    override fun bindLayout() {
        setContentView(R.layout.activity_help_book)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "职业类别"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipe)
            .setColorSchemeResources(R.color.colorAccent)
        // The spinner is shown before any swipe because the getBookType call below starts the
        // first load by itself.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { viewModel.getBookType() }

        val adapter = HelpBookAdapter(data).apply {
            setOnItemClickListener { t, pos ->
                startActivity(
                    Intent(this@HelpBookActivity, HelpBookTypeActivity::class.java)
                    .putExtra("guid", t.guid)
                )
                // Finishing this screen removes it from the back stack, so pressing back on the
                // type screen does not return to this list.
                finish()

            }
        }
        findViewById<RecyclerView>(R.id.book_list).adapter = adapter

        viewModel.getBookType()

        viewModel.requestStatus.observe(this, Observer {
            // Any other status matches neither branch, so the spinner keeps its current state.
            when (it) {
                is RequestStatus.Success -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    data.clear()
                    // Each success replaces all earlier entries instead of appending to them.
                    data.addAll(viewModel.list)
                    adapter.notifyDataSetChanged()
                }

                is RequestStatus.Error -> {
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    ToastUtils.showShort(this, it.error)
                }
            }
        })
    }


    inner class HelpBookAdapter(items: MutableList<HelpBookType>) :
        BaseRecyclerAdapter<HelpBookType, ItemHelpBookTypeBinding>(items, R.layout.item_help_book_type) {


        override fun bindItem(binding: ItemHelpBookTypeBinding, item: HelpBookType, position: Int) {
            binding.bean = item
        }

    }
}
