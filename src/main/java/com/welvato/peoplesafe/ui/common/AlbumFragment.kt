/*
 * Shows one media item passed in as a Parcelable argument: fileType 1 is loaded as an image with
 * Glide and the video controls are hidden, and any other type hides the image and plays routeUrl
 * in a VideoView. For video, onResume sets the path, starts playback and starts a one-second
 * RxJava ticker that copies the VideoView position and duration into the seek bar and two time
 * labels. onPause and onDestroy dispose that ticker. Dragging the seek bar stops the ticker, seeks
 * when the finger lifts and then restarts it. onResume and onPause read bean, so they depend on
 * init having set it first.
 */
package com.welvato.peoplesafe.ui.common

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseFragment
import com.welvato.peoplesafe.databinding.FragmentAlbumBinding
import com.welvato.peoplesafe.model.bean.common.MediaFile
import com.welvato.peoplesafe.utils.GlideUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class AlbumFragment : BaseFragment() {

    companion object {

        /**
         * newInstance stores the argument under this key and init reads it back with the same key.
         */
        private const val ARG_DATE = "type"

        @JvmStatic
        fun newInstance(data: Parcelable): AlbumFragment {
            val fragment = AlbumFragment()
            val bundle = Bundle()
            bundle.apply {
                putParcelable(ARG_DATE, data)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentAlbumBinding
    private lateinit var bean: MediaFile
    /**
     * Starts true to match the playback that onResume starts, so the first press of the play
     * button pauses.
     */
    private var isPlay = true
    /**
     * Holds the running ticker subscription. It is disposed before each new one so that at most
     * one ticker updates the views.
     */
    private var d: Disposable? = null

    override fun bindLayout() = R.layout.fragment_album

    override fun isDataBinding() = true

    override fun initBinding(binding: ViewDataBinding) {
        this.binding = binding as FragmentAlbumBinding
        this.binding.lifecycleOwner = this
    }

    override fun init() {
        // The cast is to a non-null type, so a missing argument makes it throw rather than yield
        // null.
        bean = arguments?.get(ARG_DATE) as MediaFile
        if (bean.fileType == 1) {
            Glide.with(this)
                .load(this.bean.routeUrl)
                .apply(GlideUtils.commonLongOptions())
                .into(requireView().findViewById<ImageView>(R.id.image))
            requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.video_group).visibility =
                View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.image).visibility = View.GONE
            requireView().findViewById<ImageButton>(R.id.video_play)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (isPlay) {
                            requireView().findViewById<VideoView>(R.id.video).pause()
                        } else {
                            requireView().findViewById<VideoView>(R.id.video).start()
                        }
                        isPlay = !isPlay
                    }

                })
            requireView().findViewById<SeekBar>(R.id.video_seek)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // This fires both for user drags and for the progress the ticker sets, so the
                    // start label follows the thumb during a drag too.
                    override fun onProgressChanged(
                        p0: SeekBar?,
                        progress: Int,
                        p2: Boolean
                    ) {
                        updateTime(
                            requireView().findViewById<TextView>(R.id.start_time),
                            progress
                        )
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                        // Stops the ticker so it cannot move the thumb back to the playing
                        // position while the user is dragging.
                        d?.dispose()
                    }

                    override fun onStopTrackingTouch(p0: SeekBar) {
                        // Progress is in milliseconds, because the ticker sets max to duration and
                        // progress to currentPosition, so it can be passed straight to seekTo.
                        requireView().findViewById<VideoView>(R.id.video).seekTo(p0.progress)
                        startUpdate()
                    }

                })
        }
    }

    override fun onResume() {
        super.onResume()
        if (bean.fileType != 1) {
            requireView().findViewById<VideoView>(R.id.video).setVideoPath(bean.routeUrl)
            requireView().findViewById<VideoView>(R.id.video).requestFocus()
            requireView().findViewById<VideoView>(R.id.video).start()
            startUpdate()
        }
    }

    override fun onPause() {
        super.onPause()
        d?.dispose()
        if (bean.fileType != 1) {
            requireView().findViewById<VideoView>(R.id.video).pause()
        }
    }

    private fun startUpdate() {
        d?.dispose()
        d = null
        // interval emits first after one second on a background scheduler. observeOn moves each
        // tick to the main thread because the views are touched there.
        d = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long) {
                    val cur = requireView().findViewById<VideoView>(R.id.video).currentPosition
                    val all = requireView().findViewById<VideoView>(R.id.video).duration
                    updateTime(requireView().findViewById<TextView>(R.id.start_time), cur)
                    updateTime(requireView().findViewById<TextView>(R.id.end_time), all)
                    // max is refreshed on every tick, so it follows the duration once the video
                    // reports it.
                    requireView().findViewById<AppCompatSeekBar>(R.id.video_seek).max = all
                    requireView().findViewById<AppCompatSeekBar>(R.id.video_seek).progress = cur
                }

            })
    }

    /**
     * Formats milliseconds as m:s or h:m:s. For example, 3725000 gives 3725 seconds, so 5 seconds,
     * 62 % 60 = 2 minutes and 1 hour, which shows "1:02:05". 65000 has no hours and shows "01:05".
     */
    private fun updateTime(view: TextView, time: Int) {
        val totalSeconds = time / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val formatBuilder = StringBuilder()
        // A fresh builder is used on each call so that earlier output is not appended to the new
        // text.
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        val str = if (hours > 0) {
            formatter.format(
                "%d:%02d:%02d", hours, minutes, seconds
            ).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
        view.text = str
    }

    override fun onDestroy() {
        super.onDestroy()
        d?.dispose()
    }
}
