/*
 * Shows the debug items passed in the launching intent in a vertical list through DebugAdapter,
 * and attaches the reset and save buttons to DebugButtonListener. The listener later reads
 * binding, the adapter's edits and prefsName from this activity, so all three must be set here
 * before any button can be clicked.
 */
package com.daldazo.debug_window.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.debug_window.databinding.DebugActivityBinding
import com.daldazo.debug_window.debug_flag.DebugFlags
import com.daldazo.debug_window.util.DebugHost
import com.pririnex.compass.foodbook.R

class DebugActivity : AppCompatActivity(), DebugHost {
    lateinit var binding: DebugActivityBinding
    var items: ArrayList<DebugItemModel> = ArrayList()
    /**
     * The save listener writes edits into the preferences file with this name, while reset clears
     * "beta_test" by a literal string, so the two must stay equal.
     */
    val prefsName = "beta_test"

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debug)

        // A missing extra returns null, which is turned into an exception and caught, so both a
        // missing extra and a failed read give an empty list.
        items = try {
            intent.getParcelableArrayListExtra<DebugItemModel>("debug") ?: throw NullPointerException()
        } catch (e: Exception) {
            ArrayList()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = getString(R.string.debug_window)

        // An orientation of 1 is vertical, and items are not laid out in reverse.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, 1, false)
        binding.recyclerView.adapter = DebugAdapter(this)
        (binding.recyclerView.adapter as DebugAdapter).setItems(items)

        binding.debugFlagView.visibility = if (DebugFlags.isEnabled) View.VISIBLE else View.GONE
        // Reset passes 0 and save passes 1, and the listener compares these against its own
        // companion constants, so both pairs of values must match.
        binding.resetButton.setOnClickListener(
            DebugButtonListener(
                this,
                DEFAULT_MODE
            )
        )

        binding.saveButton.setOnClickListener(
            DebugButtonListener(
                this,
                BETA_MODE
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // After the up arrow goes back, control still falls through to super, and its result
            // is returned.
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val BETA_MODE = 1
    }
}
