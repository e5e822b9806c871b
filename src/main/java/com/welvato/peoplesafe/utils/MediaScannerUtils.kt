/*
 * Hands one file to the system media scanner: scanFile stores the path and MIME type, then
 * connects, the inner client scans those stored values once connected, and disconnects when the
 * scan completes. The fields are set before connect because only the callback reads them.
 */
package com.welvato.peoplesafe.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScannerUtils (context:Context){
    private var mClient : ScannerClient? =null
    private var mConnect: MediaScannerConnection? = null
    private var saveUrl="";
    private var saveType="";
    /**
     * Both fields start null, so each instance builds its own client and connection here.
     */
    init {
        if(mClient == null){
            mClient = ScannerClient();
        }
        if(mConnect == null){
            mConnect = MediaScannerConnection(context,mClient);
        }
    }
        fun scanFile( saveUrl:String, saveType:String) {
        this.saveUrl = saveUrl;
        this.saveType = saveType;
         if (null != mConnect) {
           mConnect?.connect();
         }
    }

    inner class ScannerClient : MediaScannerConnection.MediaScannerConnectionClient{
        override fun onMediaScannerConnected() {
            scanFile();
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
            if (null != mConnect) {
                mConnect?.disconnect();
            }
        }

        private fun scanFile() {
            if (null != mConnect) {
                mConnect?.scanFile(this@MediaScannerUtils.saveUrl, this@MediaScannerUtils.saveType);
            }
        }

    }
}
