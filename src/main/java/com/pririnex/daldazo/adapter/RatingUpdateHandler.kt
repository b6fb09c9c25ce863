/*
 * Applies a fetched rating to a food row once a rating request answers. The response data is cast
 * to Rating. Kind 0 treats both holders as FoodItemViewHolder, and any other value treats them as
 * FoodItemViewHolder2. Star values are written into holder's foodItem and then shown in
 * otherHolder's views, and the adapter reached through holder redraws position.
 */
package com.pririnex.daldazo.adapter

import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.menu.Rating
import com.pririnex.daldazo.utils.AppUtils

class RatingUpdateHandler(
    private val holder: RecyclerView.ViewHolder,
    private val otherHolder: RecyclerView.ViewHolder,
    private val position: Int,
    private val kind: Int
) : ResponseListener {
    override fun responseHandler(method: String?, status: Int, errorMessage: String?, jsonObject: Response?) {
        // method, status and errorMessage are ignored. The data must be a Rating, so a null
        // response or any other data type throws here.
        val objects = jsonObject?.data as Rating
        when (kind) {
            0 -> {
                val holder1 = holder as FoodItemViewHolder
                // foodItem.rating must already be non-null, and only star and totalStarCount are
                // copied.
                holder1.foodItem.rating!!.star = objects.star
                holder1.foodItem.rating!!.totalStarCount = objects.totalStarCount
                val vh = otherHolder as FoodItemViewHolder
                with(vh.binding) {
                    loadingBar.visibility = View.GONE
                    vegIcon.visibility = View.VISIBLE
                    ratingTextView.text = "" + AppUtils.formatNumber(holder1.foodItem.rating!!.star, "##,##0.0", "%.1f", 2)
                    e_2.u0(ratingTextView, holder1.foodItem)
                }
                holder1.adapter.adapter.notifyItemChanged(position)
            }
            else -> {
                val holder1 = holder as FoodItemViewHolder2
                holder1.foodItem.rating!!.star = objects.star
                holder1.foodItem.rating!!.totalStarCount = objects.totalStarCount
                val vh = otherHolder as FoodItemViewHolder2
                with(vh.binding) {
                    progressBar.visibility = View.GONE
                    checkImageView.visibility = View.VISIBLE
                    ratingTextView.text = "" + AppUtils.formatNumber(holder1.foodItem.rating!!.star, "##,##0.0", "%.1f", 2)
                    e_2.u0(ratingTextView, holder1.foodItem)
                }
                holder1.owner.adapter.notifyItemChanged(position)
            }
        }
    }
}
