/*
 * Rating lifecycle callbacks; onRatingsLoaded takes a raw ArrayList, so implementers get no
 * element type and must cast.
 */
package com.pririnex.daldazo.listeners;

import com.pririnex.daldazo.models.menu.RatingRequest;

import java.util.ArrayList;

public interface RatingListener {

    void onRatingsLoaded(ArrayList ratingsList);

    void onRatingSubmitted(RatingRequest response);

    void onRatingStarted();

    void onRatingFinished();
}
