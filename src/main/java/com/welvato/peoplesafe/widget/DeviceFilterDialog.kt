/*
 * Shows five fixed filter labels in a plain list inside a full-width dialog anchored to the screen
 * bottom.
 */
package com.welvato.peoplesafe.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * Bottom dialog listing the device states to filter by; picking one closes it.
 */
class DeviceFilterDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val states = arrayOf("全部", "正常", "报警", "故障", "离线")
        setContentView(ListView(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, states)
            // Every row, whichever is tapped, only dismisses the dialog.
            setOnItemClickListener { _, _, _, _ -> dismiss() }
        })
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // onCreate runs inside the first show before the window is added, so editing the
        // attributes object in place takes effect.
        window?.attributes?.gravity = Gravity.BOTTOM
        setCanceledOnTouchOutside(true)
    }
}
