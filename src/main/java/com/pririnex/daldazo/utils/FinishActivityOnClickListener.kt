/*
 * Dialog button handler that cancels the dialog and, when finishActivity is true, finishes the
 * host activity, whose context must then be an AppCompatActivity.
 */
package com.pririnex.daldazo.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity

class FinishActivityOnClickListener(private val context: Context,val finishActivity:Boolean):
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        if(finishActivity)
        (context as AppCompatActivity).finish()
    }

}
