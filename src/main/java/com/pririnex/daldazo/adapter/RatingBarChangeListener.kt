package com.pririnex.daldazo.adapter

import android.widget.RatingBar
import com.pririnex.daldazo.databinding.ReviewItemBaseBinding
import java.util.concurrent.atomic.AtomicReference

// The rating dialog's stars: the chosen rating is kept for the dialog's rate button (DialogClickListener reads it).
class RatingBarChangeListener(
    private val binding: ReviewItemBaseBinding,
    private val rating: AtomicReference<Float>,
    private val kind: Int
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, value: Float, fromUser: Boolean) {
        rating.set(value)
    }
}
