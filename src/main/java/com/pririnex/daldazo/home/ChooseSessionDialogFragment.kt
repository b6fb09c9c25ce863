/*
 * Shows a dialog with a two-column grid of meal sessions for the food court whose id matches
 * AppManager's current one, and reports the picked label back. onAttach resolves the listener.
 * onCreateView inflates the binding, which onViewCreated then fills from that food court's session
 * timings. onStart widens the window. A click in the adapter reaches onItemClicked, which records
 * the label, closes the dialog and passes the label to the listener.
 */
package com.pririnex.daldazo.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.SessionAdapter
import com.pririnex.daldazo.adapter.SessionClickHandler
import com.pririnex.daldazo.adapter.SessionDiff
import com.pririnex.daldazo.databinding.RecyclerBaseBinding
import com.pririnex.daldazo.listeners.OnItemViewClickListener
import com.pririnex.daldazo.models.foodcourt.Sessions
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager

class ChooseSessionDialogFragment : DialogFragment(), SessionClickHandler {

    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle runs
     * afterwards.
     */
    lateinit var binding: RecyclerBaseBinding
    val sessionAdapter  = SessionAdapter(SessionDiff()).apply {
        clickHandler = this@ChooseSessionDialogFragment
        selectedPosition = -1
    }

    /**
     * Holds the last clicked session's label; stays empty when the dialog is closed through the
     * title or action button.
     */
    @JvmField
    var selectedText = ""

    /**
   * When created, this method initializes the view using the provided inflater and container.
     *
   */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.choose_session, container, false)
        ViewTextChanger().changeTexts(binding.root)
        return binding.root
    }

    @JvmField var itemClickListener: OnItemViewClickListener? = null

    /**
   * This  method is called when the DialogFragment starts.
     *
   */
    override fun onStart() {
        super.onStart()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog with content
        // height.
        dialog?.let { it.window!!.setLayout(-1, -2) }
    }

    /**
   * This method is called when the view is created within the Fragment.
     *
   */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemsRecyclerView.apply {
            layoutManager = GridLayoutManager(this@ChooseSessionDialogFragment.context, 2)
            adapter = sessionAdapter
        }

        var sessionList= ArrayList<Sessions>()
        // Only the first food court whose id equals currentFoodCourt counts; with no match or no
        // timings an empty list is submitted. Each timing entry becomes one Sessions, keyed by its
        // map key.
        AppManager.instance.foodCourtList?.foodcourts_list?.filter {
            it.id==AppManager.instance.currentFoodCourt
        }?.firstOrNull()?.extras?.sessionTimings?.forEach { (sessionKey, timing) ->
            sessionList.add(Sessions(sessionKey,timing.timings,timing.label,true))
        }

        sessionAdapter.submitList(sessionList)
        binding.titleText.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.actionButton.setOnClickListener {
            findNavController().navigateUp()

        }
    }

  /**
  * Called when the Fragment is attached to a context.
      *
  */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the chosen host doesn't implement OnItemViewClickListener the cast throws, the
            // exception is only printed and itemClickListener stays null.
            itemClickListener = if (targetFragment != null) {
                targetFragment as OnItemViewClickListener
            } else {
                activity as OnItemViewClickListener
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
   * Called when a session in the list is clicked.
     *
   */
    override fun onItemClicked(item: Sessions) {
        selectedText = item.label
        findNavController().navigateUp()
        itemClickListener?.onTextSelected(item.label)
    }

    companion object {
        const val defaultFlag = 0
    }
}
