/*
 * Shows a safety score with a list of detection items, and switches between an idle three-column
 * grid and a running single-column list as detection starts and stops. init asks DetectedViewModel
 * to load the main data and observes main, which fills the score text, the circular progress and
 * the grid built with DetectedInitAdapter. Starting detection swaps in a LinearLayoutManager with
 * DetectedRunAdapter, then observes state to redraw one row per update. Stopping removes that
 * observer and restores the grid, so startDetected must run before stopDetected, since observer is
 * only assigned there.
 */
package com.welvato.peoplesafe.ui.detected

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.detected.DetectedMain
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.widget.CircularProgressView

class DetectedActivity : BaseActivity() {

    /**
     * The view model is scoped to this activity's viewModelStore and built by the factory from
     * Injection, only on first access through viewModel.
     */
    private val viewModelDelegate: Lazy<DetectedViewModel> =
        ViewModelLazy(DetectedViewModel::class, { viewModelStore }, { Injection.provideViewModelFactory(this) })
    private val viewModel: DetectedViewModel
        get() = viewModelDelegate.value

    /**
     * Kept as a field so stopDetected can pass the same instance to removeObserver.
     */
    private lateinit var observer: Observer<DetectedViewModel.State>

    override fun bindLayout() {
        setContentView(R.layout.activity_detected)
    }

    override fun init() {
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }

        // Requesting the load before observing loses nothing, because LiveData hands its latest
        // value to an observer once it is attached and the activity is active.
        viewModel.getDetectedMain()
        viewModel.main.observe(this, Observer {
            initViewState(it)
        })
    }

    private fun initViewState(main: DetectedMain) {
        findViewById<TextView>(R.id.progress_value).text = main.safeScore.toString()
        findViewById<TextView>(R.id.progress_label).text = main.scoreText
        findViewById<CircularProgressView>(R.id.detected_progress).setProgress(main.safeScore, 2000)

        findViewById<RecyclerView>(R.id.detected_list).apply {
            itemAnimator = DefaultItemAnimator()
        }

        findViewById<RecyclerView>(R.id.detected_list).apply {
            layoutManager = GridLayoutManager(this@DetectedActivity, 3)
        }
        findViewById<RecyclerView>(R.id.detected_list).apply {
            // A null detectionModelList falls back to an empty list, so the grid shows no items
            // instead of failing.
            adapter = DetectedInitAdapter(main.detectionModelList?: mutableListOf())
        }

        findViewById<Button>(R.id.bn_start).setOnClickListener {
            startDetected()
        }

        findViewById<Button>(R.id.bn_stop).setOnClickListener {
            stopDetected()
        }
    }

    private fun startDetected() {
        findViewById<TextView>(R.id.progress_label).text = "正在检测中"
        findViewById<Button>(R.id.bn_start).visibility = View.GONE
        findViewById<Button>(R.id.bn_stop).visibility = View.VISIBLE
        findViewById<CircularProgressView>(R.id.detected_progress).visibility = View.GONE
        findViewById<ImageView>(R.id.progress_rotate).apply {
            visibility = View.VISIBLE
            startAnimation(AnimationUtils.loadAnimation(this@DetectedActivity, R.anim.detected_progress_rotate))
        }

        viewModel.initData()
        findViewById<RecyclerView>(R.id.detected_list).removeAllViews()
        findViewById<RecyclerView>(R.id.detected_list).apply {
            layoutManager = LinearLayoutManager(this@DetectedActivity)
        }
        findViewById<RecyclerView>(R.id.detected_list).apply {
            // toMutableList gives the run adapter its own list, separate from the one held in
            // main.value.
            adapter = DetectedRunAdapter(viewModel.main.value?.detectionModelList?.toMutableList() ?: mutableListOf())
        }

        // Each state update names one position. Only that row is redrawn, and on step 0 the list
        // scrolls to it so the current item stays visible.
        observer = Observer {
            findViewById<RecyclerView>(R.id.detected_list).apply {
                (adapter as DetectedRunAdapter).notifyItemChanged(it.position)
                if (it.step==0)
                    smoothScrollToPosition(it.position)
            }

            // detection finished, open the detail page
            if (it.step == 4){
                startActivity(DetectedDetailActivity::class.java)
            }
        }
        viewModel.state.observe(this, observer)

        // The observer is attached before detection starts, so the first state change is not
        // missed.
        viewModel.startDetected()
    }

    private fun stopDetected() {
        // Detaching first stops all later row updates after stop is pressed, including the step 4
        // jump to the detail page.
        viewModel.state.removeObserver(observer)
        findViewById<TextView>(R.id.progress_label).text = viewModel.main.value?.scoreText
        findViewById<Button>(R.id.bn_start).visibility = View.VISIBLE
        findViewById<Button>(R.id.bn_stop).visibility = View.GONE
        findViewById<CircularProgressView>(R.id.detected_progress).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.progress_rotate).apply {
            visibility = View.GONE
            clearAnimation()
        }

        findViewById<RecyclerView>(R.id.detected_list).apply {
            layoutManager = GridLayoutManager(this@DetectedActivity, 3)
        }
        findViewById<RecyclerView>(R.id.detected_list).apply {
            // Restores the idle grid with a fresh copy of the items, as initViewState builds it.
            adapter = DetectedInitAdapter(viewModel.main.value?.detectionModelList?.toMutableList() ?: mutableListOf())
        }
    }

}
