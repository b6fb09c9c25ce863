/*
 * Runs listener and then cancels the dialog held in alertDialogRef, and both kind branches do the
 * same. The dialog is read from the ref at click time, so it may be set after this listener is
 * built, and a null element skips cancelling.
 */
package com.pririnex.daldazo.utils

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class InvokeAndDismissOnClickListener(
    private val listener: () -> Any?,
    private val alertDialogRef: Ref.ObjectRef<out AlertDialog?>,
    val kind:Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        when(kind){
            0->{
                listener()
                alertDialogRef.element?.cancel()
            }
            else->{
                listener()
                alertDialogRef.element?.cancel()
            }
        }

    }

}
