/*
 * Shows a help document as a PDF. It reads the "name" and "url" extras, puts the name in the
 * toolbar title, and creates a RemotePDFViewPager that downloads the url. The pager reports back
 * through the DownloadFile.Listener callbacks in this class. onSuccess builds a PDFPagerAdapter
 * over the downloaded file, hides the spinner and adds the pager to pdf_content. onFailure shows a
 * toast, and onDestroy closes the adapter if one was built.
 */
package com.welvato.peoplesafe.ui.onlineChat

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.github.ybq.android.spinkit.SpinKitView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.ToastUtils

import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

/**
 * 客服帮助文档
 */
class ServiceQuestionActivity : BaseActivity(),DownloadFile.Listener {

    private lateinit var pdf:RemotePDFViewPager

    override fun bindLayout() {
        setContentView(R.layout.activity_service_question)
    }

    override fun init() {
        val name = intent.getStringExtra("name")
        val url = intent.getStringExtra("url")
        findViewById<TextView>(R.id.toolbar_title).text = name
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // The pager is not in the layout yet; it is only added in onSuccess once the download is
        // done.
        pdf = RemotePDFViewPager(this, url, this)
    }


    override fun onSuccess(url: String?, destinationPath: String?) {
        LogUtils.e(url.toString())
        // The adapter opens the file by the name taken from the url, not by destinationPath.
        adapter = PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url))
        pdf.adapter = adapter
        findViewById<SpinKitView>(R.id.progress_value).visibility = View.GONE
        findViewById<LinearLayout>(R.id.pdf_content).addView(pdf,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFailure(e: Exception?) {
        ToastUtils.showShort(this,"加载失败")
    }

    /**
     * The spinner is hidden once progress reaches total; onSuccess hides it as well.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {
        LogUtils.e(progress.toString())
        if (progress == total){
            findViewById<SpinKitView>(R.id.progress_value).visibility = View.GONE
        }
    }

    /**
     * Stays null until a download succeeds, so the ?. call in onDestroy skips close when nothing
     * was loaded.
     */
    private var adapter: PDFPagerAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        adapter?.close()
    }

}
