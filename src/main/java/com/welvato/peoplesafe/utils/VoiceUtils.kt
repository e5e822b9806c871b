/*
 * Plays one audio URL at a time through a single shared MediaPlayer and reports the remaining
 * playback seconds to one registered listener as a string. setUrl replaces the player and prepares
 * it synchronously before reporting the starting time. start switches between pause and play.
 * While playing, an Rx interval passed through RxSchedulers.thread_main() pushes the remaining
 * time every second. On completion the ticker is disposed, an empty string is sent and the
 * listener is dropped, so setTimeListener must be called again for the next track.
 */
package com.welvato.peoplesafe.utils

import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import com.welvato.peoplesafe.model.remote.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object VoiceUtils {
    private lateinit var mediaPlayer: MediaPlayer
    private var disposable: Disposable? = null
    private var timeListener:((String)->Unit)? = null

    fun init() {
        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnErrorListener { mediaPlayer, what, extra ->
            LogUtils.e("media", what.toString() + "==" + extra)
            // 播放失败处理
            mediaPlayer.reset()
            // 不调用complete方法
            true
        }
    }

    fun setUrl(url: String)  {
        Log.e("url:",url)
        try {
            // This check lets setUrl run even if init was never called; the old ticker is disposed
            // before its player is released.
            if (::mediaPlayer.isInitialized) {
                disposable?.dispose()
                mediaPlayer.release()
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer.reset() // 在设置之前可以重置
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepare() // 准备设置
            // Remaining whole seconds, truncated by integer division: a duration of 65400 ms at
            // position 0 gives "65″".
            timeListener?.invoke("${(mediaPlayer.duration - mediaPlayer.currentPosition) / 1000}″")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTimeListener(timeListener:((String)-> Unit)){
        this.timeListener = timeListener
    }

    fun start(){
        try {
            // A call while already playing pauses instead of restarting.
            if(mediaPlayer.isPlaying){
                mediaPlayer.pause()
            }else{
                mediaPlayer.start()
                // A zero initial delay reports the time at once, then once per second.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .compose(RxSchedulers.thread_main())
                    .subscribe {
                        try {
                            timeListener?.invoke("${(mediaPlayer.duration - mediaPlayer.currentPosition) / 1000}″")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                mediaPlayer.setOnCompletionListener {
                    disposable?.dispose()
                    timeListener?.invoke("")
                    timeListener = null
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun pause(){
        try {
            if(mediaPlayer.isPlaying){
                // The ticker is disposed so no updates arrive while paused; the next start creates
                // a new one.
                disposable?.dispose()
                mediaPlayer.pause()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun stop(){
        try {
            if(mediaPlayer.isPlaying){
                disposable?.dispose()
                mediaPlayer.stop()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * After this the player can't be used until setUrl creates a new one.
     */
    fun release(){
        disposable?.dispose()
        mediaPlayer.release()
    }
}
