/*
 * Extends the capture screen so that a scanned code is decrypted with AES before it goes back to
 * the calling activity as the "code" extra with RESULT_OK. onCreate shows the manual input button,
 * which opens InputCodeActivity and closes the scanner without setting a result. If decryption
 * throws, the user is asked to scan again and the activity finishes with no result set, so the
 * caller sees RESULT_CANCELED.
 */
package com.welvato.zxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.Result;
import com.welvato.aes.AES;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.aloneDevice.InputCodeActivity;
import com.welvato.peoplesafe.utils.ToastUtils;

public class ScanActivity extends CaptureActivity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        TextView btnInput = (TextView) findViewById(R.id.btn_input);
        btnInput.setVisibility(View.VISIBLE);
        btnInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScanActivity.this, InputCodeActivity.class));
                finish();
            }
        });
    }

    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        // Resets the idle timer and gives sound and vibration feedback before decrypting.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String resultString;
        try {
            resultString =  new AES().decrypt(rawResult.getText());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this,"请重新扫码");
            finish();
            return;
        }
        Intent resultIntent = new Intent().putExtra("code", resultString);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

}
