package com.pririnex.daldazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.pririnex.compass.foodbook.R;

// The animation shown while the screen waits (the food court screen, while the location is found).
public final class LottieAnimationDialog extends DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_lottie_animation, container, false);
    }
}
