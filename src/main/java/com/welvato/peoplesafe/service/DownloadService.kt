/*
 * An IntentService whose onHandleIntent does nothing with the intents it receives.
 */
package com.welvato.peoplesafe.service

import android.app.IntentService
import android.content.Intent

class DownloadService : IntentService {

    override fun onHandleIntent(intent: Intent?) {
    }

    constructor(name: String?) : super(name)
}
