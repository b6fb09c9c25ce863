/*
 * Binds each debug setting to a row built in code, a label above a single-line EditText. Editable
 * rows get a text watcher that writes the trimmed text into editedValues under the item's key. On
 * rebinding, the edited text is shown in place of the item's value, so edits survive scrolling. A
 * row that is not editable acts as a button that opens the country list with open_debug_window
 * set, and it finishes the host when the host is an Activity.
 */
package com.daldazo.debug_window.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.debug_window.util.DebugHost
import com.pririnex.daldazo.login.ChooseCountryActivity

// The debug settings as rows of a label and a value. Editable values are collected in editedValues
// (preference key to text) for the save button; the country row opens the country list instead.
class DebugAdapter(private val host: DebugHost) : RecyclerView.Adapter<DebugAdapter.ItemViewHolder>() {
    private var items: List<DebugItemModel> = ArrayList()
    /**
     * Kept for the adapter's lifetime; setItems does not clear it, so an edit still overrides a
     * new item that has the same key.
     */
    val editedValues: HashMap<String, String> = HashMap()

    class ItemViewHolder(val layout: LinearLayout, val titleView: TextView, val valueView: EditText) :
        RecyclerView.ViewHolder(layout) {
        // The watcher attached at the last bind, kept so that a recycled holder can detach it
        // before binding another item.
        var watcher: TextWatcher? = null
    }

    fun setItems(items: ArrayList<DebugItemModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding / 2, padding, padding / 2)
        val titleView = TextView(context)
        val valueView = EditText(context)
        valueView.setSingleLine()
        layout.addView(titleView)
        layout.addView(valueView)
        return ItemViewHolder(layout, titleView, valueView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Without this, the recycled EditText would go on writing into the previous item's key;
        // removing it before setText also stops that call from recording anything.
        holder.watcher?.let { holder.valueView.removeTextChangedListener(it) }
        holder.watcher = null
        holder.titleView.text = item.title
        // Edited text wins over the stored value, so a row that is scrolled away and back keeps
        // what was typed.
        holder.valueView.setText(editedValues[item.key] ?: item.value)
        // A value that cannot be focused can't be typed into, so a tap on it reaches the click
        // listener set below.
        holder.valueView.isFocusable = item.editable
        holder.valueView.isFocusableInTouchMode = item.editable
        if (item.editable) {
            // Clears a country click listener that may remain from an earlier bind of a
            // non-editable item.
            holder.valueView.setOnClickListener(null)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every change overwrites the entry, trimmed, so " 5 " is stored as "5".
                    editedValues[item.key] = s.toString().trim()
                }
            }
            holder.valueView.addTextChangedListener(watcher)
            holder.watcher = watcher
        } else {
            holder.valueView.setOnClickListener {
                val context = holder.layout.context
                val intent = Intent(context, ChooseCountryActivity::class.java)
                intent.putExtra("open_debug_window", true)
                context.startActivity(intent)
                (host as? Activity)?.finish()
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
