/*
 * Wraps a DividerBaseBinding as a RecyclerView row whose view is the binding's root.
 */
package com.pririnex.daldazo.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pririnex.daldazo.databinding.DividerBaseBinding

class DividerViewHolder2(val binding: DividerBaseBinding) : RecyclerView.ViewHolder(binding.root)
