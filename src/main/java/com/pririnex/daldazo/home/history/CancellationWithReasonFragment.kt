/*
 * Shows a dialog with a two-line text field. Confirm hands the order id and the trimmed text to
 * the activity-scoped OrderHistoryViewModel as a DialogMessageState, and Cancel only closes the
 * dialog.
 */
package com.pririnex.daldazo.home.history

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.s
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.pririnex.compass.foodbook.R

// Asks why the order is cancelled; the order is then cancelled with that reason.
class CancellationWithReasonFragment(val orderId: String = "") : DialogFragment() {

    /**
     * Scoped to the activity, so it is the same instance that the other fragments of this activity
     * get.
     */
    private val orderHistoryViewModel: OrderHistoryViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val reasonField = EditText(requireContext())
        reasonField.minLines = 2
        // The text is trimmed when Confirm is pressed, so "  late  " becomes "late", and a blank
        // field gives an empty reason.
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(s.M(getString(R.string.do_you_want_to_cancel_order)))
            .setView(reasonField)
            .setPositiveButton(s.M(getString(R.string.confirm))) { dialog, _ ->
                orderHistoryViewModel.navigationEvent.value =
                    DialogMessageState(orderId, reasonField.text.toString().trim())
                dialog.dismiss()
            }
            .setNegativeButton(s.M(getString(R.string.cancel))) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
