/*
 * Shows the comment thread of one news document and posts new comments or replies. init reads the
 * document guid from the intent, starts the fetch through MainViewModel and observes its list and
 * count LiveData. Click listeners route into showCommentDialog, which builds the request from the
 * chosen parent guid and the stored document guid.
 */
package com.welvato.peoplesafe.ui.main.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.main.MainViewModel
import android.widget.ImageView
import android.widget.TextView

class NewsCommentActivity : BaseActivity() {

    private lateinit var guid: String

    private val viewModel by viewModels<MainViewModel> {
        Injection.provideViewModelFactory(this)
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_news_comment)
    }

    override fun init() {
        // The "guid" extra is required: a missing extra throws here, and showCommentDialog later
        // reads this lateinit field.
        guid = intent.getStringExtra("guid")!!
        val adapter = NewsCommentAdapter()
        findViewById<RecyclerView>(R.id.news_chat_list).adapter = adapter
        viewModel.getCommentList(guid)
        viewModel.list.observe(this) {
            adapter.submitList(it)
        }
        viewModel.count.observe(this) {
            // The same count, for example 5 shown as "(5)", is written to both count views.
            findViewById<TextView>(R.id.news_chat_count).text = "($it)"
            findViewById<TextView>(R.id.news_chat_count2).text = "($it)"
        }
        adapter.setOnItemClickListener { item, _ ->
            showCommentDialog(item.guid)
        }
        adapter.setOnChildClickListener {
            showCommentDialog(it)
        }
        findViewById<TextView>(R.id.news_input).setOnClickListener {
            // The input bar opens the dialog with an empty parent guid, whereas item and child
            // clicks pass a guid taken from the list.
            showCommentDialog("")
        }
        findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener {
            finish()
        }
    }

    private fun showCommentDialog(parentGuid: String) {
        NewsCommentDialog(this)
            .setOnConfirmListener { dialog, text ->
                val commentJson = JsonObject()
                commentJson.addProperty("ParentGuid", parentGuid)
                commentJson.addProperty("DocGuid", guid)
                commentJson.addProperty("Comment", text)
                viewModel.postNewsComment2(commentJson)
                dialog.dismiss()
            }.show()
    }

}
