/*
 * Shows one ad image in its own fragment. onCreate copies the "adimageurl" argument into
 * mAddImageUrl before the view exists. onCreateView then turns that value into a full url and
 * passes it, with the inflated ImageView, to a_2.z.
 */
package com.pririnex.daldazo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pririnex.compass.foodbook.R;
import kotlin.text.StringsKt;


public class AdImageFragment extends Fragment {

    /**
     * Stays null until onCreate finds arguments; onCreateView treats null as an empty url.
     */
    public String mAddImageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mAddImageUrl = getArguments().getString("adimageurl");
            String mLinkUrl = getArguments().getString("addlinkurl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ad_image, container, false);

        ImageView adImageView = (ImageView) rootView.findViewById(R.id.adimageview);
        String imageUrl = mAddImageUrl;
        if (imageUrl != null) {
            if (!StringsKt.contains(imageUrl, "http://", false)) {
                imageUrl = "https://storage.googleapis.com/example-prd/images/".concat(imageUrl);
            }
        } else {
            // A missing argument becomes "" rather than null for the call below.
            imageUrl = "";
        }
        io.opencensus.internal.a_2.z(adImageView, imageUrl, -1);
        return rootView;
    }

}
