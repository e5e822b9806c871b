/*
 * Three-option picker dialog: each of three text views in its layout reports its own index (0, 1
 * or 2) to an OnTvClick listener along with the dialog. Touches outside the dialog cancel it.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;

public class EquipmentFixDialog extends Dialog implements View.OnClickListener {

  /**
   * Only the three-argument constructor sets this; otherwise taps on the options are ignored.
   */
  private OnTvClick listener;

  public EquipmentFixDialog(Context context) {
    super(context);
  }

  public EquipmentFixDialog(Context context, int themeResId, OnTvClick listener) {
    super(context, themeResId);
    this.listener = listener;
  }

  protected EquipmentFixDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_equipment_fix);
    setCanceledOnTouchOutside(true);
    initView();
  }

  private void initView() {

    TextView mTvInner = (TextView) findViewById(R.id.tv_publish_inner);
    TextView mTvCoordinate = (TextView) findViewById(R.id.tv_publish_coordinate);
    TextView mTvBid = (TextView) findViewById(R.id.tv_publish_bid);

    mTvInner.setOnClickListener(this);
    mTvCoordinate.setOnClickListener(this);
    mTvBid.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {

    // Index mapping: tv_publish_inner is 0, tv_publish_coordinate is 1 and tv_publish_bid is 2.
    switch (v.getId()) {
      case R.id.tv_publish_inner:
        if (listener != null) {
          listener.onClick(this,0);
        }
        break;
      case R.id.tv_publish_coordinate:
        if (listener != null) {
          listener.onClick(this,1);
        }
        break;
      case R.id.tv_publish_bid:
        if (listener != null) {
          listener.onClick(this,2);
        }
        break;
    }
  }

  public interface OnTvClick {
    void onClick(Dialog dialog, int position);
  }
}
