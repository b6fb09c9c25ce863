/*
 * Title row holder that styles its banner text once, when the holder is created: the menu title
 * colour, 18 dp text, and a bold font loaded through the adapter's context.
 */
package com.pririnex.daldazo.adapter;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.TextBannerBinding;
import com.pririnex.daldazo.theme.CustomTextView;

public final class MenuTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextBannerBinding binding;

    public MenuTitleViewHolder(FoodItemAdapter foodItemAdapter, TextBannerBinding textBannerBinding) {
        super(textBannerBinding.getRoot());
        this.binding = textBannerBinding;
        int titleColor = androidx.core.content.res.ResourcesCompat.getColor(textBannerBinding.getRoot().getContext().getResources(), R.color.menu_list_title_color, null);
        CustomTextView customTextView = textBannerBinding.textView;
        customTextView.setTextColor(titleColor);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 18 dp rather than sp.
        customTextView.setTextSize(1, 18.0f);
        try {
            // A failure to load the font is swallowed and the text keeps its current typeface; the
            // colour and size set above still apply.
            customTextView.setTypeface(ResourcesCompat.getFont(foodItemAdapter.context, R.font.nunito_sans_bold));
        } catch (Exception ignored) {
        }
    }
}
