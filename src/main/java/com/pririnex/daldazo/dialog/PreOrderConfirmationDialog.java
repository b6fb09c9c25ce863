/*
 * Presents a single food item in a borderless dialog, filling a data-bound layout from the
 * argument Bundle and from the shared cart. During attach the host becomes both context and
 * RefreshListener, and onCreateDialog falls back to getActivity() when no context was stored.
 * onCreateView seeds quantity from CartManager.instance and creates the Add to Cart button in
 * code. It attaches click listeners that get this dialog and work through its public fields. It
 * finishes with updateAddButtonState, which aligns the count field, title and button with
 * quantity.
 */
package com.pririnex.daldazo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.OrderDetailsBindingBase;
import com.pririnex.daldazo.listeners.RefreshListener;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import io.opencensus.internal.a_2;

public class PreOrderConfirmationDialog extends DialogFragment {

    /**
     * Read from the cart in onCreateView and left at zero when the item is not there, so the add
     * button stays hidden.
     */
    public int quantity = 0;
    public int initialQuantity = 0;
    /**
     * Null when the host is not a RefreshListener, since the failed cast is caught and only
     * printed.
     */
    public RefreshListener listener;
    public Context context;
    public OrderDetailsBindingBase binding;
    public static final int DEFAULT_COUNT = 0;
    public String foodId;
    public Button addToCartButton;
    public boolean quantityChanged = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.context = context;
            // context is set first, so it survives a failed cast on this line.
            listener = (RefreshListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Runs only when both fields are still unset. When the Context overload stored context
            // but failed the cast, this branch does not run.
            if (listener == null && context == null) {
                context = getActivity();
                listener = (RefreshListener) context;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With quantity 2, the field shows "2" and the content row and button become visible. With
     * zero or less, the title shows and both are hidden. binding and addToCartButton must already
     * exist, which onCreateView ensures.
     */
    public final void updateAddButtonState() {
        if (quantity > 0) {
            binding.inputEditText.setText(String.valueOf(quantity));
            binding.titleTextView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            addToCartButton.setVisibility(View.VISIBLE);
        } else {
            binding.titleTextView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            addToCartButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A context is required to build the Dialog, so the host activity is used if none was
        // stored.
        if (context == null) {
            context = getActivity();
        }
        return new Dialog(context, R.style.dialog_no_border);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        try {
            if (getDialog() != null) {

                getDialog().setCanceledOnTouchOutside(true);
                getDialog().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.food_list_item, container, false);
        // The arguments Bundle must not be null, as its keys are read without a check.
        Bundle bundle = getArguments();
        binding.iconImageView.setVisibility(View.VISIBLE);
        binding.firstImageView.setVisibility(View.VISIBLE);
        binding.subtitleTextView.setVisibility(View.GONE);

        binding.inputEditText.setEnabled(false);
        foodId = bundle.getString("foodid");
        String price = bundle.getString("price");

        // Check if this item is already in cart
        CartManager cartManager = CartManager.instance;
        // The cart value is cast to Integer and unboxed, so it must be one. The closing
        // updateAddButtonState call overrides these visibilities, so an entry of 0 shows the
        // title.
        if (cartManager.itemQuantities.containsKey(foodId)) {
            quantity = (Integer) cartManager.itemQuantities.get(foodId);
            initialQuantity = (Integer) cartManager.itemQuantities.get(foodId);
            binding.titleTextView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.titleTextView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }

        binding.cardView.setCardBackgroundColor(AppUtils.getThemeColor(context));

        // The image is 164 dp tall in pixels, e.g. 492 px at density 3.0. The action row's 200 is
        // raw pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(164 * getResources().getDisplayMetrics().density));
        LinearLayout.LayoutParams actionsParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200);

        binding.secondaryIconImageView.setLayoutParams(params);
        String urlold = bundle.getString("image_url");
        a_2.z(binding.secondaryIconImageView,urlold,0);

        binding.actionLayout.setLayoutParams(actionsParams);

        // Create Add to Cart button
        addToCartButton = new Button(context);
        addToCartButton.setBackgroundResource(R.color.app_green);
        addToCartButton.setTextColor(AppUtils.getThemeColor(context));
        addToCartButton.setText(R.string.button_add_to_cart);
        LinearLayout.LayoutParams buttonParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120);
        // The int cast truncates density first, so density 1.5 gives margins of 1, 8, 1 and 16 px.
        buttonParams.setMargins(
                (int) context.getResources().getDisplayMetrics().density * 1,
                (int) context.getResources().getDisplayMetrics().density * 8,
                (int) context.getResources().getDisplayMetrics().density * 1,
                (int) context.getResources().getDisplayMetrics().density * 16);
        addToCartButton.setLayoutParams(buttonParams);
        // the last argument selects the listener's action
        addToCartButton.setOnClickListener(new PreOrderConfirmClickListener(this, 0));
        addToCartButton.setVisibility(View.GONE);
        binding.footerLayout.addView(addToCartButton);
        binding.secondaryIconImageView.setPadding(0, 0, 0, 0);

        binding.labelTextView.setMaxLines(10);
        binding.labelTextView.setText(bundle.getString("fooddescription"));

        String foodName = bundle.getString("foodname");
        binding.valueTextView.setText(foodName);

        binding.secondTextView.setVisibility(View.VISIBLE);

        // INVISIBLE hides the price while keeping its space.
        if (CartV2.instance.cartLocked){
            binding.secondTextView.setVisibility(View.INVISIBLE);
        }

        binding.secondTextView.setText(AppManager.getInstance().getCurrencySymbol() + price);

        // Defaulting to an empty string avoids handing null to the String switch, which would
        // throw.
        String vegFlag = bundle.getString("vegflag","");

        switch (vegFlag) {
            case "V":
                binding.secondImageView.setImageResource(R.drawable.veg);
                break;
            case "E":
                binding.secondImageView.setImageResource(R.drawable.nonveg);
                break;
            case "P":
                binding.secondImageView.setImageResource(R.drawable.vegan);
                break;
            default:
                // Flags other than V and P, such as E, empty or unknown, fall back to the nonveg
                // icon.
                binding.secondImageView.setImageResource(R.drawable.nonveg);
        }

        updateAddButtonState();

        binding.titleTextView.setOnClickListener(new PreOrderItemClickListener(this, bundle, 0));

        binding.iconImageView.setOnClickListener(new PreOrderConfirmClickListener(this, 1));

        binding.firstImageView.setOnClickListener(new PreOrderItemClickListener(this, bundle, 1));

        String offerText = bundle.getString("offertext");
        int visibility = View.GONE;
        // Offer text must be longer than one character to show, and it is parsed as HTML.
        if (offerText != null && offerText.length() > 1) {
            visibility = View.VISIBLE;
            binding.firstTextView.setVisibility(visibility);
            binding.firstTextView.setText(Html.fromHtml(offerText));
        } else
            binding.firstTextView.setVisibility(View.GONE);

        String foodInfoLink = bundle.getString("foodInfoLink");
        binding.rightIconImageView.setVisibility(View.GONE);
        binding.leftIconImageView.setVisibility(View.GONE);

        if (null != foodInfoLink && !foodInfoLink.isEmpty())
            binding.rightIconImageView.setVisibility(View.VISIBLE);

        binding.rightIconImageView.setOnClickListener(new MessageClickListener(this, foodInfoLink, foodName,0));
        // The image receives a listener only when the info icon is visible, so a missing or empty
        // link leaves it without one here.
        if (binding.rightIconImageView.getVisibility() == View.VISIBLE)
            binding.secondaryIconImageView.setOnClickListener(new MessageClickListener(this, foodInfoLink, foodName,1));

        return binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
