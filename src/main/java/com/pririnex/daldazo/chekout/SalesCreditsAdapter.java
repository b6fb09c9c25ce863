/*
 * Shows a checkout summary as a RecyclerView list. The caller's SalesCreditsData rows are copied
 * into displayItems, with divider rows put before net sales, balance and total rows.
 * getItemViewType maps each displayed row's id to one of four view types, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills discount or credit rows, tax rows with a
 * breakdown list, and plain label and amount rows. displayItems is rebuilt only in the constructor
 * and by buildDisplayItems, so edits to salesCreditsData show only after that method runs again.
 */
package com.pririnex.daldazo.chekout;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.g0;
import androidx.core.view.s;
import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.DividerViewHolder;
import com.pririnex.daldazo.databinding.DiscountBindingBase;
import com.pririnex.daldazo.databinding.TwoTextBindingBase;
import com.pririnex.daldazo.databinding.TaxBreakupBinding;
import com.pririnex.daldazo.databinding.DividerBaseBinding;
import com.pririnex.daldazo.databinding.TextPairBinding;
import com.pririnex.daldazo.models.SalesCreditsData;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Holds both the source rows and the derived display rows, and only displayItems drives the item
 * count, view types and binding.
 */
public final class SalesCreditsAdapter extends RecyclerView.Adapter
{
    /**
     * Rows as the caller gave them; buildDisplayItems reads them in order and only adds them, with
     * dividers, to displayItems.
     */
    public final ArrayList<SalesCreditsData> salesCreditsData;
    /**
     * True exactly when bit 2 of the constructor's flag argument is set.
     */
    public final boolean canRemove;
    /**
     * What the list actually shows: salesCreditsData plus inserted divider rows. The positions
     * passed to getItemViewType and onBindViewHolder index this list, not the source list.
     */
    public final ArrayList<SalesCreditsData> displayItems;
    public final PaymentMarker listener;


    /**
     * Bit 2 of i sets canRemove and bit 8 drops paymentMarker, leaving listener null. For example,
     * i = 10 gives canRemove true and a null listener, and i = 0 keeps paymentMarker with
     * canRemove false. displayItems must be created before buildDisplayItems fills it.
     */
    public SalesCreditsAdapter(ArrayList<SalesCreditsData> salesCreditsData, PaymentMarker paymentMarker, int i)
    {
        // i holds the flags of the arguments left at their defaults
        boolean z = (i & 2) != 0;

        this.listener = (i & 8) != 0 ? null : paymentMarker;


        this.salesCreditsData = salesCreditsData;
        this.canRemove = z;
        this.displayItems = new ArrayList();
        buildDisplayItems();
    }

    /**
     * Clears displayItems and refills it from salesCreditsData in order, so calling it again after
     * the source list changes does not duplicate rows. Example: [sub_total, net_sales, tax, total]
     * becomes [sub_total, divider, net_sales, tax, divider, total].
     */
    public final void buildDisplayItems()
    {
        int index;

        ArrayList<SalesCreditsData> list = displayItems;
        list.clear();
        index = 0;
        for(SalesCreditsData data : salesCreditsData)
        {
            int i = index + 1;
            // index only goes negative if the count passes Integer.MAX_VALUE, and the helper then
            // throws, so the throw null line is not reached.
            if(index < 0)
            {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // Tax rows never get a divider before them.
            if(Objects.equals(data.getId(), "tax"))
            {
                list.add(data);
            }
            else
            {
                // A divider goes before the net sales, balance and total rows unless one is already there
                if((Objects.equals(data.getId(), "net_sales") || Objects.equals(data.getId(), "balance_amount") || Objects.equals(data.getId(), "total"))
                        && (list.isEmpty() || !Objects.equals(((SalesCreditsData) kotlin.collections.CollectionsKt.last(list)).getId(), "divider")))
                {
                    // A net_sales, balance_amount or total row at the very start still gets a
                    // divider because the empty-list test comes first. A divider row from
                    // salesCreditsData just before such a row keeps a second one from being added.
                    list.add(new SalesCreditsData("divider", null, null, null, false, null, false));
                }
                list.add(data);
            }
            index = i;
        }
    }

    @Override
    public int getItemCount()
    {
        return this.displayItems.size();
    }

    /**
     * Credit and discount share type 1. Any id outside the four listed, such as sub_total,
     * net_sales or total, falls to 0. Switching on a null id throws NullPointerException.
     */
    @Override
    public int getItemViewType(int i) {
        String id = this.displayItems.get(i).getId();
        switch (id) {
            case "credit":
            case "discount":
                return 1;
            case "tax":
                return 2;
            case "divider":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Picks the binding by holder class, which onCreateViewHolder chose from the view type. A
     * DividerViewHolder matches none of the three checks and stays as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d0, int i) {
        boolean z = d0 instanceof SavedCardViewHolder;
        ArrayList<SalesCreditsData> arrayList = this.displayItems;
        if (z) {
            SavedCardViewHolder savedCardViewHolder = (SavedCardViewHolder) d0;
            Object obj = arrayList.get(i);

            SalesCreditsData salesCreditsData = (SalesCreditsData) obj;

            DiscountBindingBase discountBindingBase = savedCardViewHolder.binding;
            TextView textView = discountBindingBase.headerTextView;


            TextView textView2 = discountBindingBase.headerTextView;

            String displayContent  = salesCreditsData.getLabel();
            if (displayContent  != null) {
                Context context = textView2.getContext();
                displayContent  = s.Z(context, displayContent );
            } else {
                displayContent  = null;
            }

            textView.setText(AppUtils.nullToEmpty(displayContent ));
            Object value = salesCreditsData.getValue();
            TextView textView3 = discountBindingBase.discountAmountTextView;
            // When the value is null the amount text is not touched, so it keeps whatever it
            // showed before.
            if (value != null) {
                String formattedAmount = AppUtils.formatPrice(((Number) value).doubleValue());
                textView3.setText(s.C(formattedAmount));
            }
            // The remove icon is made visible (0) only when the row's canRemove is Boolean.TRUE
            // and the holder's listener also has canRemove set. A null or false row flag hides it
            // (8). Its content description is the remove_offer text, a space, then the label.
            if (Objects.equals(salesCreditsData.getCanRemove(), Boolean.TRUE)) {
                if (savedCardViewHolder.listener.canRemove) {
                    ImageView imageView = discountBindingBase.removeDiscountImageView;
                    imageView.setVisibility(0);
                    String string = g0.m(savedCardViewHolder.itemView, R.string.remove_offer, "getString(...)");
                    imageView.setContentDescription(string + " " + salesCreditsData.getLabel());
                } else {
                    discountBindingBase.removeDiscountImageView.setVisibility(8);
                }
            } else {
                discountBindingBase.removeDiscountImageView.setVisibility(8);
            }
            ImageView imageView2 = discountBindingBase.removeDiscountImageView;
            boolean z2 = savedCardViewHolder.listener.canRemove;
            // The click listener is attached whether or not the icon is visible.
            imageView2.setOnClickListener(new DispatchClickListener(savedCardViewHolder.listener, salesCreditsData, 27));


            // Both texts are set to textPrimaryColor only when removal is off; otherwise their
            // colours are left as they are.
            if (!z2) {
                View rootView = discountBindingBase.getRoot();
                int intValue = androidx.core.content.res.ResourcesCompat.getColor(rootView.getResources(), R.color.textPrimaryColor, null);
                textView2.setTextColor(intValue);
                textView3.setTextColor(intValue);
            }
        }
        if (d0 instanceof PaymentMethodViewHolder) {
            PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) d0;
            Object obj2 = arrayList.get(i);

            SalesCreditsData salesCreditsData2 = (SalesCreditsData) obj2;

            TwoTextBindingBase twoTextBindingBase = paymentMethodViewHolder.binding;
            Resources resources = twoTextBindingBase.getRoot().getResources();


            TextView textView4 = twoTextBindingBase.firstTextView;


            String label = salesCreditsData2.getLabel();
            String string2 = " ";
            // Order matters: "Debit/Credit Card" also contains "Credit Card", and "Credit/Debit
            // Card" contains "Debit Card", so the combined phrases must be tested before the
            // single ones. Matching is case-sensitive. Example: "Debit/Credit Card 1234" splits
            // into "" and " 1234", so the text becomes the localized card name followed by "
            // 1234". If there is no second part, a single space is used.
            if (label != null && kotlin.text.StringsKt.contains(label, "Debit/Credit Card", false)) {
                String valueText_DC = s.M(resources.getString(R.string.debit_credit_card));
                String secondPart_DC = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(salesCreditsData2.getLabel(), new String[]{"Debit/Credit Card"}, false, 0), 1);
                if (secondPart_DC == null) {
                    secondPart_DC = string2;
                }
                textView4.setText(valueText_DC.concat(secondPart_DC));
            } else if (salesCreditsData2.getLabel() != null && kotlin.text.StringsKt.contains(salesCreditsData2.getLabel(), "Credit/Debit Card", false)) {
                String valueText_CD = s.M(resources.getString(R.string.credit_debit_card));
                String secondPart_CD = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(salesCreditsData2.getLabel(), new String[]{"Credit/Debit Card"}, false, 0), 1);
                if (secondPart_CD == null) {
                    secondPart_CD = string2;
                }
                textView4.setText(valueText_CD.concat(secondPart_CD));
            } else if (salesCreditsData2.getLabel() != null && kotlin.text.StringsKt.contains(salesCreditsData2.getLabel(), "Credit Card", false)) {
                String valueText_C = s.M(resources.getString(R.string.credit_card));
                String secondPart_C = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(salesCreditsData2.getLabel(), new String[]{"Credit Card"}, false, 0), 1);
                if (secondPart_C == null) {
                    secondPart_C = string2;
                }
                textView4.setText(valueText_C.concat(secondPart_C));
            } else if (salesCreditsData2.getLabel() != null && kotlin.text.StringsKt.contains(salesCreditsData2.getLabel(), "Debit Card", false)) {
                String valueText_D = AppUtils.nullToEmpty(resources.getString(R.string.debit_card));
                String secondPart = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(salesCreditsData2.getLabel(), new String[]{"Debit Card"}, false, 0), 1);
                if (secondPart == null) {
                    secondPart = string2;
                }
                textView4.setText(valueText_D + secondPart);
            } else {
                // Labels without any of the card phrases are handled the same way as discount
                // labels.
                String labelResp = salesCreditsData2.getLabel();
                if (labelResp != null) {
                    Context context2 = textView4.getContext();
                    labelResp = s.Z(context2, labelResp);
                } else {
                    labelResp = null;
                }

                textView4.setText(AppUtils.nullToEmpty(labelResp));
            }

            Number number = salesCreditsData2.getValue();
            TextView textView5 = twoTextBindingBase.secondTextView;
            // As with discounts, a null value leaves the amount text unchanged.
            if (number != null) {
                String formattedAmount2 = AppUtils.formatPrice(number.doubleValue());
                textView5.setText(s.D(formattedAmount2, null, false, 3));
            }
            String id = salesCreditsData2.getId();
            // Only four ids change the text appearance. sub_total and net_sales break out of the
            // switch to textNormalBoldStyle, while total and balance_amount get
            // textMediumBoldStyle. Any other id returns with the appearance left as it was. A null
            // id throws here.
            switch (id.hashCode()) {
                case -42120059:
                    if (!id.equals("sub_total")) {
                        return;
                    }
                    break;
                case 110549828:
                    if (!id.equals("total")) {
                        return;
                    }
                    textView4.setTextAppearance(twoTextBindingBase.getRoot().getContext(), R.style.textMediumBoldStyle);
                    textView5.setTextAppearance(twoTextBindingBase.getRoot().getContext(), R.style.textMediumBoldStyle);
                    return;
                case 388804379:
                    if (id.equals("balance_amount")) {
                        textView4.setTextAppearance(twoTextBindingBase.getRoot().getContext(), R.style.textMediumBoldStyle);
                        textView5.setTextAppearance(twoTextBindingBase.getRoot().getContext(), R.style.textMediumBoldStyle);
                        return;
                    }
                    return;
                case 1378872298:
                    if (!id.equals("net_sales")) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            textView4.setTextAppearance(twoTextBindingBase.getRoot().getContext(), R.style.textNormalBoldStyle);
            textView5.setTextAppearance(twoTextBindingBase.getRoot().getContext(), R.style.textNormalBoldStyle);
        }
        if (d0 instanceof OptionViewHolder) {
            OptionViewHolder optionViewHolder = (OptionViewHolder) d0;
            Object obj3 = arrayList.get(i);
            SalesCreditsData salesCreditsData3 = (SalesCreditsData) obj3;

            TaxBreakupBinding taxBreakupBinding = optionViewHolder.binding;

            TextView textView6 = taxBreakupBinding.titleTextView;

            TextView titleText = taxBreakupBinding.titleTextView;

            String label2 = salesCreditsData3.getLabel();
            if (label2 != null) {
                Context context3 = titleText.getContext();
                label2 = s.Z(context3, label2);
            } else {
                label2 = null;
            }

            textView6.setText(AppUtils.nullToEmpty(label2));
            Number number2 = salesCreditsData3.getValue();
            if (number2 != null) {
                double doubleValue = number2.doubleValue();
                taxBreakupBinding.valueTextView.setText(s.D(AppUtils.formatPrice(doubleValue), null, false, 3));
            }
            ViewGroup linearLayout = taxBreakupBinding.containerLayout;
            // Clearing the container first stops a rebind from stacking a second copy of the
            // breakdown rows.
            linearLayout.removeAllViews();
            ArrayList<SalesCreditsData> breakUp = salesCreditsData3.getBreakUp();
            // A null breakUp is treated as an empty list, so the container stays empty.
            Iterator<SalesCreditsData> it = (breakUp == null ? new ArrayList<SalesCreditsData>() : breakUp).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                SalesCreditsData salesCreditsData4 = (SalesCreditsData) next;
                // Each breakdown entry gets its own item_tax_breakdown view, inflated without a
                // parent and then added to the container in list order.
                TextPairBinding textPairBinding = (TextPairBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(optionViewHolder.itemView.getContext()), R.layout.item_tax_breakdown, null, false);
                String label3 = salesCreditsData4.getLabel();
                if (label3 != null) {
                    Context context4 = titleText.getContext();
                    label3 = s.Z(context4, label3);
                } else {
                    label3 = null;
                }

                textPairBinding.firstText.setText(AppUtils.nullToEmpty(label3));
                Double value2 = salesCreditsData4.getValue();
                // A null entry value is shown as a formatted 0.0.
                textPairBinding.secondText.setText(s.D(AppUtils.formatPrice((value2 != null ? value2.doubleValue() : 0.0d)), null, false, 3));
                linearLayout.addView(textPairBinding.getRoot());
            }
            ArrayList<SalesCreditsData> breakUp2 = salesCreditsData3.getBreakUp();
            ImageView imageView3 = taxBreakupBinding.iconImage;
            // The icon shows only when there is at least one breakdown entry.
            if (breakUp2 == null || breakUp2.isEmpty()) {
                imageView3.setVisibility(8);
            } else {
                imageView3.setVisibility(0);
            }
            // The content description copies the title text set above, so it follows the tax row's
            // label.
            imageView3.setContentDescription(titleText.getText().toString());
            imageView3.setOnClickListener(new com.google.android.material.datepicker.q(optionViewHolder, 11));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types follow getItemViewType: 2 is tax, 1 is credit or discount, and 3 is divider.
        // Type 0, or any other value, inflates the label and amount layout.
        if (i == 2) {
            // Return the Tax Breakup Holder
            return new OptionViewHolder((TaxBreakupBinding) com.google.android.material.internal.e_2.e(viewGroup, R.layout.list_sales_credits_tax, viewGroup, false, "inflate(...)"));
        } else if (i == 1) {
            // Return Discount Holder
            return new SavedCardViewHolder(this, (DiscountBindingBase) com.google.android.material.internal.e_2.e(viewGroup, R.layout.list_sales_credits_discount, viewGroup, false, "inflate(...)"));
        } else if (i == 3) {
            // Return Divider Holder
            DividerBaseBinding dividerBaseBinding = (DividerBaseBinding) com.google.android.material.internal.e_2.e(viewGroup, R.layout.list_item_divider, viewGroup, false, "inflate(...)");
            return new DividerViewHolder(dividerBaseBinding.getRoot());
        }
        // Default Return Holder (Payment Method)
        return new PaymentMethodViewHolder((TwoTextBindingBase) com.google.android.material.internal.e_2.e(viewGroup, R.layout.list_sales_credits_others, viewGroup, false, "inflate(...)"));
    }
}
