/*
 * Writes a dish's average rating, or "--" when it has no ratings, into a text view and sets a
 * matching spoken description.
 */
package com.pririnex.daldazo.global_search.views

import android.widget.TextView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.models.global_search.Dish
import com.pririnex.daldazo.utils.AppUtils

class RatingLabelUpdater(private val dish: Dish,private val ratingView: TextView) {

     /**
      * Returns the updated view, or null and leaves the view untouched when the dish has no menu
      * item or rating.
      */
     fun update(): TextView? {
        dish.compactMenuItem?.rating?.let { rating ->
            val ratingValue = if (rating.totalStarCount == 0) "--" else AppUtils.formatNumber(rating.star, "##,##0.0", "%.1f", 2)
            ratingView.text = ratingValue
            val starDes = ratingView.resources.getString(R.string.rating)
            ratingView.contentDescription = if (rating.totalStarCount == 0) ratingView.resources.getString(R.string.no) + " " + starDes else AppUtils.formatNumber(rating.star, "##,##0.0", "%.1f", 2) + " " + starDes
            return ratingView
        }
        return null
    }
}
