/*
 * Displays a file named in the intent extras, either as an image loaded by Glide or as a PDF that
 * RemotePDFViewPager downloads, and lets the user pick a file to upload in its place. init reads
 * the extras and starts one of the two paths. For PDFs, the DownloadFile.Listener callbacks attach
 * the pager once the download is done. A file picked from the right toolbar text comes back
 * through onActivityResult and is uploaded through the view model. The requestStatus observer
 * closes the screen when that upload succeeds.
 */
package com.welvato.peoplesafe.ui.businessManage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.LogUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.UriUtils

import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

class UnitFileActivity : BaseActivity(), DownloadFile.Listener{
    /**
     * Assigned only in PDF mode. onSuccess reads it, and only this pager's download reports to
     * that callback.
     */
    private lateinit var pdf : RemotePDFViewPager
    private val viewModel by viewModels<BusinessViewModel> { Injection.provideViewModelFactory(this) }
    /**
     * Kept from the intent for the later upload; null becomes an empty string when it is sent.
     */
    private var typeString: String? = ""
    /**
     * Stays null in image mode and until the download succeeds; held so onDestroy can close it.
     */
    private var adapter: PDFPagerAdapter? = null
    override fun bindLayout() {
        setContentView(R.layout.activity_unit_file)
    }

    override fun init() {
        val name = intent.getStringExtra("name")
        typeString = intent.getStringExtra("type")
        val urlString = intent.getStringExtra("url")
        val admin = intent.getBooleanExtra("admin", false)
        val img = intent.getBooleanExtra("img", false)
        if (admin) {
            findViewById<TextView>(R.id.toolbar_right).text = "更新"
        }
        findViewById<TextView>(R.id.toolbar_title).text = name
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        if (img) {
            findViewById<ImageView>(R.id.imageView).visibility = View.VISIBLE
            Glide.with(findViewById<ImageView>(R.id.imageView)).load(urlString)
                .into(findViewById<ImageView>(R.id.imageView))
            findViewById<SpinKitView>(R.id.progress_value).visibility = View.GONE
        } else {
            // The constructor starts the download and reports to this activity. The spinner stays
            // visible until onSuccess or a complete progress update.
            pdf = RemotePDFViewPager(this, urlString, this)
        }

        // uploadFile is called with 1, so type 1 is the upload result and hides the loading
        // dialog. Type 2 finishes without hiding it. Any other status only hides the dialog.
        viewModel.requestStatus.observe(this) { status ->
            when (status) {
                is RequestStatus.SuccessMulti ->
                    when (status.type) {
                        1 -> {
                            LoadingDialogUtils.getInstance().hide()
                            ToastUtils.showShort(this, "上传成功")
                            finish()
                        }

                        2 -> {
                            ToastUtils.showShort(this, "保存成功")
                            finish()
                        }
                    }

                else -> LoadingDialogUtils.getInstance().hide()
            }
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            MediaUtils.toPickFile(this)
        }
    }
    override fun onSuccess(url: String?, destinationPath: String?) {
        LogUtils.e(url.toString())
        // The adapter opens the file by the name taken from the URL, not by destinationPath.
        adapter = PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url))
        pdf.adapter = adapter
        findViewById<SpinKitView>(R.id.progress_value).visibility = View.GONE
        // The pager joins the layout only after the download, filling its container.
        findViewById<LinearLayout>(R.id.pdf_content).addView(pdf, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFailure(e: Exception?) {

        // The spinner is left visible on failure, and no pager is added.
        ToastUtils.showShort(this, "加载失败")

    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        LogUtils.e(progress.toString())
        // Example: with a total of 100, the spinner hides at progress 100; lower values only log.
        if (progress == total) {
            findViewById<SpinKitView>(R.id.progress_value).visibility = View.GONE
        }

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val uri = data.data
            // If the picked uri cannot be turned into a file path, nothing is shown or uploaded.
            val photoPath = UriUtils.uri2File(uri)?.path ?: return
            LoadingDialogUtils.getInstance().show(this, "上传中……")
            viewModel.uploadFile(typeString ?: "", photoPath, 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check skips image mode and downloads that never finished.
        adapter?.close()
    }


}
