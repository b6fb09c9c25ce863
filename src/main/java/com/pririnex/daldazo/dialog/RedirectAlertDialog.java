/*
 * Shows a dialog explaining why placing an order failed, built from a PlaceOrderFailResponse
 * passed as a JSON string under the "response" argument. onCreate decodes that response,
 * onCreateView inflates the layout and runs it through ViewTextChanger, onStart sizes the window,
 * and onViewCreated fills the header, footer, list and buttons according to the alert type. For
 * out-of-stock data it lists each item's remaining quantity. For an expired timeslot it reads and
 * rewrites the shared CartV2.instance options so the cart's slot order starts at the next
 * available slot. Buttons get RedirectAlertClickListener instances whose integer code depends on
 * the path taken.
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.s;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.ListButtonsBaseBinding;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.constants.AppConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class RedirectAlertDialog extends DialogFragment {
    /**
     * Decoded in onCreate; onViewCreated dereferences it without a null check, so the "response"
     * argument must hold valid JSON for this type.
     */
    public PlaceOrderFailResponse response;
    public CheckoutCallback listener;
    public ListButtonsBaseBinding binding;
    /**
     * Index of the single OptionsItem expected in the filtered result list of the timeslot branch.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by the timeslot-expired branch: the service option id found in the cart's custom
     * fields, the slot key that follows the expired one, and that slot's display value.
     */
    public String selectedOptionId = "",selectedOrder,selectedValue;

    /**
     * The text is regularPart, a space, then boldPart. The bold span starts at
     * regularPart.length(), so it covers the separating space as well. Example: "Continue with"
     * (13 chars) and "10:00" (5 chars) give a 19-char string, and the span runs from 13 to 19, the
     * full length.
     */
    public static SpannableStringBuilder buildBoldSpannable(String regularPart, String boldPart) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(regularPart + " " + boldPart);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // SPAN_INCLUSIVE_INCLUSIVE means text later inserted at either edge of the span is also
        // bold.
        spannable.setSpan(boldSpan, regularPart.length(), regularPart.length() + boldPart.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments; every later
        // method relies on response being set here.
        response = new Gson().fromJson(requireArguments().getString("response"), PlaceOrderFailResponse.class);
        Dialog dialog = getDialog();
        // The dialog may not exist yet at this stage, so the transparent background is applied
        // only when both the dialog and its window are present.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListButtonsBaseBinding.inflate(inflater, container, false);
        ViewTextChanger viewTextChanger = new ViewTextChanger();
        // Texts in the inflated hierarchy are passed through ViewTextChanger before the view is
        // returned; requireNonNull throws if inflation produced nothing.
        viewTextChanger.changeTexts(Objects.requireNonNull(binding).getRoot());
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                // Full width and content height; done in onStart because the window's layout is
                // applied once the dialog is shown.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Default header text, in priority order: non-empty alert subtitle, then non-empty
        // response extras, then the plain message. The branches below may overwrite it.
        if (binding != null && binding.headerTextView != null) {
            String subTitle = response.getAlert() != null ? response.getAlert().getSubTitle() : null;
            if(subTitle != null && subTitle.length() !=0){
                String en_subTitle = AppUtils.formatText(response.getAlert() != null ? response.getAlert().getSubTitle() : null);
                binding.headerTextView.setText(en_subTitle != null ? s.Z(requireContext(), en_subTitle) : null);
            }
            else if(response.getExtras() != null && response.getExtras().length() !=0){
                String en_message = AppUtils.formatText(response.getExtras());
                binding.headerTextView.setText(en_message != null ? s.Z(requireContext(), en_message) : null);
            }
            else{
                String en_message = AppUtils.formatText(response.getMessage());
                String message = en_message != null ? s.Z(requireContext(), en_message) : null;
                // Only this fallback replaces a null result with an empty string, so the header is
                // never left holding a null message.
                binding.headerTextView.setText(message != null ? message : "");
            }
        }
        // Item-name to quantity map from the alert's extras; null when the alert or its extras are
        // absent.
        Map<String, ?> ofsInfo = response.getAlert() != null && response.getAlert().getExtras() != null ? response.getAlert().getExtras().getOfsInfo() : null;
        // The quantity list is shown when there is quantity data or the alert type is
        // "ofs_quantity", even if the map is empty, in which case the list is empty.
        if((ofsInfo != null && !ofsInfo.isEmpty()) || (response.getAlert() != null && ("ofs_quantity").equals(response.getAlert().getAlertType()))){
            if (binding != null && binding.headerTextView != null) {
                binding.headerTextView.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.itemsListView != null) {
                binding.itemsListView.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.footerTextView != null) {
                String title = null;
                if (response.getAlert() != null && response.getAlert().getTitle() != null) {
                    String en_title = AppUtils.formatText(response.getAlert().getTitle());
                    if (en_title != null) {
                        title = s.Z(requireContext(), en_title);
                    }
                }
                // The footer falls back to the "oops" string when the alert has no title or its
                // formatted title is null.
                if (title == null) {
                    title = getContext() != null ? s.M(getContext().getString(R.string.oops)) : null;
                }
                binding.footerTextView.setText(title);
            }
            // Replaces whatever header text was chosen above, so in this branch the subtitle,
            // extras or message is not shown.
            if (binding != null && binding.headerTextView != null) {
                binding.headerTextView.setText(getContext() != null ?  s.M(getContext().getString(R.string.sorry_the_following_quantites_are_left_for_below_items_to_place_the_order)) : null);
            }
            ArrayList<String> items = new ArrayList<>();
            if (ofsInfo != null) {
                for (Map.Entry<String, ?> entry : ofsInfo.entrySet()) {
                    // Each value must be a Number. A positive count yields " • <count> <units
                    // text> <name>", for example {"Pizza": 2} gives " • 2 <units text> Pizza".
                    // Zero or a negative count yields " • <name> <out of stock text>". Entries
                    // keep the map's iteration order.
                    if(((Number) entry.getValue()).intValue() > 0){
                        items.add(" • " + ((Number) entry.getValue()).intValue() + " " + (getContext() != null ?  s.M(getContext().getString(R.string.units_of_item)) : null)+ " " + (AppUtils.formatText(entry.getKey())));
                    }
                    else{
                        items.add(" • " + (AppUtils.formatText(entry.getKey())) + " " + (getContext() != null ?  s.M(getContext().getString(R.string.is_out_of_stock)) : null));
                    }
                }
            }
            // Each line of the list is rendered with the spinner_textview layout.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_textview, items);
            if (binding != null && binding.itemsListView != null) {
                binding.itemsListView.setAdapter(adapter);
            }
        }
        // Expired-timeslot handling. It edits the shared cart options, sets the texts and buttons,
        // wires codes 0, 1 and 2, and returns before the code-3 listener at the end.
        if(response.getAlert() != null && ("timeslot_expired").equals(response.getAlert().getAlertType())){
            if (binding != null && binding.headerTextView != null) {
                binding.headerTextView.setVisibility(View.VISIBLE);
            }
            // With no break, the last entry of AppConstants.serviceTypes found among the custom
            // field keys wins. If none matches, selectedOptionId stays empty and the slot logic is
            // skipped.
            for(String service: AppConstants.serviceTypes){
                if(CartV2.instance.customFields.keySet().contains(service)){
                    selectedOptionId = service;
                }
            }
            if(selectedOptionId.length() > 0 ){
                List<OptionsItem> result;
                Map<String,String> expiredTimeSlot;
                // The filter keeps references to the cart's own OptionsItem objects, so the edits
                // to result.get(0) below change the cart options directly.
                if(CartV2.instance.cartOptions != null && CartV2.instance.cartOptions.getOptions() != null){
                    result = CartV2.instance.cartOptions.getOptions().stream().filter(optionsItem -> Objects.equals(optionsItem.getId(), selectedOptionId)).collect(Collectors.toList());
                }
                else{
                    result = null;
                }
                // Copies only the entry for selectedOptionId, so expiredTimeSlot holds at most the
                // one slot value currently chosen in the cart.
                Map<String,String> existingSelectedValues = (Map) CartV2.instance.customFields;
                expiredTimeSlot = new LinkedHashMap<>();
                for (Map.Entry<String, String> entry : existingSelectedValues.entrySet()) {
                    if (Objects.equals(entry.getKey(), selectedOptionId)) {
                        expiredTimeSlot.put(entry.getKey(), entry.getValue());
                    }
                }
                // Taken when the current slot value is in the option's order list and is not its
                // last element, so a following slot exists. If the value equals the last element,
                // the else-if below runs instead. If the value is not in the order, neither runs.
                if(result != null && !result.isEmpty() && result.get(0) != null && result.get(0).getOrder() != null && result.get(0).getOrder().contains(CartV2.instance.customFields.get(selectedOptionId)) && !Objects.equals(result.get(0).getOrder() != null ? result.get(0).getOrder().stream().reduce((first, second) -> second).get() : null,expiredTimeSlot.get(selectedOptionId))){
                    int selectedDefaultIndex = 0;
                    // Select the slot that follows the expired one
                    for(int i=0;i<Objects.requireNonNull(result.get(0).getOrder()).size();i++){
                        // Finds the expired slot's position i and takes the entry at i+1. Example:
                        // order [a, b, c] with b expired gives index 2, selectedOrder c, and
                        // selectedValue from the options map under key c.
                        if(Objects.equals(Objects.requireNonNull(result.get(0).getOrder()).get(i), expiredTimeSlot.get(selectedOptionId))){
                            // The last-element check above keeps this from being true, so the else
                            // path sets the index.
                            if(result.get(DEFAULT_INDEX).getOrder().stream().reduce((first, second) -> second).get().equals(expiredTimeSlot.get(selectedOptionId))){
                                continue;
                            }
                            else{
                                selectedDefaultIndex = i+1;
                                selectedOrder =  Objects.requireNonNull(result.get(DEFAULT_INDEX).getOrder()).get(selectedDefaultIndex);
                                selectedValue = String.valueOf(result.get(DEFAULT_INDEX).getOptions().get(result.get(DEFAULT_INDEX).getOrder().get(selectedDefaultIndex)));
                            }
                        }
                    }
                    // Takes the first selectedDefaultIndex keys, the expired slot and all before
                    // it, then removes them. Example: [a, b, c] with index 2 leaves [c]. removeAll
                    // drops every equal occurrence, including duplicates later in the list.
                    List<String> list = Objects.requireNonNull(result.get(DEFAULT_INDEX).getOrder()).stream().limit(selectedDefaultIndex).collect(Collectors.toList());
                    if (list != null) {
                        Objects.requireNonNull(result.get(DEFAULT_INDEX).getOrder()).removeAll(list);
                    }
                    // When the option depends on another option, mapping_path's first id names
                    // that option. Its current cart value picks the mapped slot list, and the same
                    // count of leading entries is cut from that list.
                    if(result.get(DEFAULT_INDEX).getMapping_path() != null && result.get(DEFAULT_INDEX).getMapping_path().size() >0){
                        String option_id = result.get(DEFAULT_INDEX).getMapping_path() != null ? result.get(DEFAULT_INDEX).getMapping_path().get(0) : null;
                        String optionValue = (String) CartV2.instance.customFields.get(option_id);
                        ArrayList<String> old_list = result.get(DEFAULT_INDEX).getMapping() != null  ? result.get(DEFAULT_INDEX).getMapping().get(optionValue) : null;
                        List<String> rem_list = old_list != null ? old_list.stream().limit(selectedDefaultIndex).collect(Collectors.toList()) : null;
                        if (rem_list != null) {
                            ArrayList<String> mappedList = result.get(DEFAULT_INDEX).getMapping() != null ? result.get(DEFAULT_INDEX).getMapping().get(optionValue) : null;
                            if (mappedList != null) {
                                // old_list and mappedList are the same list read from the same map
                                // key, so this trims the stored mapping in place.
                                mappedList.removeAll(rem_list);
                            }
                        }
                    }
                    if(CartV2.instance.cartOptions != null && CartV2.instance.cartOptions.getOptions() != null){
                        int i = 0;
                        // Clears the default on every cart option and puts
                        // result.get(DEFAULT_INDEX) back at the position of the option whose id
                        // matches.
                        for(OptionsItem optionsItem : CartV2.instance.cartOptions.getOptions()) {
                            optionsItem.setDefault("");
                            if(Objects.equals(optionsItem.getId(), selectedOptionId)){
                                if(CartV2.instance.cartOptions != null && CartV2.instance.cartOptions.getOptions() != null){
                                    ArrayList<OptionsItem> options = CartV2.instance.cartOptions.getOptions();
                                    if (options != null) {
                                        OptionsItem optionsItemToReplace = result.get(DEFAULT_INDEX);
                                        options.set(i, optionsItemToReplace);
                                    }
                                }
                            }
                            i++;
                        }
                    }
                    if (binding != null && binding.secondButton != null) {
                        String continueText = getContext() != null ? s.M(getContext().getString(R.string.continue_with)) : "";
                        String en_value = AppUtils.formatText(selectedValue);
                        String valueText = en_value != null ? s.Z(requireContext(), en_value) : null;
                        // Second button reads "continue with" followed by the bold next slot
                        // value, or by an empty bold part when that value is null.
                        binding.secondButton.setText(buildBoldSpannable(continueText, valueText != null ? valueText : ""));
                    }

                    if (binding != null && binding.firstButton != null) {
                        // In this path all three buttons are laid out explicitly: first bordered
                        // and visible, second visible, third hidden.
                        binding.firstButton.applyBorderStyle();
                    }
                    if (binding != null && binding.thirdButton != null) {
                        binding.thirdButton.setVisibility(View.GONE);
                    }
                    if (binding != null && binding.firstButton != null) {
                        binding.firstButton.setVisibility(View.VISIBLE);
                    }
                    if (binding != null && binding.secondButton != null) {
                        binding.secondButton.setVisibility(View.VISIBLE);
                    }
                    if (binding != null && binding.headerTextView != null) {
                        String nextSlotText = getContext() != null ? s.M(getContext().getString(R.string.next_available_timeslot)) : "";
                        String en_value = AppUtils.formatText(selectedValue);
                        String valueText = en_value != null ? s.Z(requireContext(), en_value) : null;
                        binding.headerTextView.setText(buildBoldSpannable(nextSlotText, valueText != null ? valueText : ""));
                    }
                    if (binding != null && binding.footerTextView != null) {
                        String str = null;
                        if (getContext() != null) {
                            str = s.M(getContext().getString(R.string.sorry_timeslot_expired));
                        }
                        binding.footerTextView.setText(str);
                    }

                }
                else if(result != null && !result.isEmpty() && result.get(DEFAULT_INDEX) != null && result.get(DEFAULT_INDEX).getOrder() != null && result.get(DEFAULT_INDEX).getOrder().contains(CartV2.instance.customFields.get(selectedOptionId)) && Objects.equals(result.get(DEFAULT_INDEX).getOrder() != null ? result.get(DEFAULT_INDEX).getOrder().stream().reduce((first, second) -> second).get() : null,expiredTimeSlot.get(selectedOptionId))){
                    if(binding != null && binding.footerTextView != null){
                        String strFooter = null;
                        if (getContext() != null) {
                            strFooter = s.M(getContext().getString(R.string.sorry_timeslot_expired_no_other_slot));
                        }
                        binding.footerTextView.setText(strFooter);
                    }
                    if(binding != null && binding.headerTextView != null){
                        binding.headerTextView.setText(getContext() != null ?  s.M(getContext().getString(R.string.back_to_home_note)) : null);
                    }
                    if (binding != null && binding.firstButton != null) {
                        binding.firstButton.setVisibility(View.GONE);
                    }
                    if (binding != null && binding.secondButton != null) {
                        binding.secondButton.setVisibility(View.GONE);
                    }
                    if (binding != null && binding.thirdButton != null) {
                        binding.thirdButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Codes 0, 1 and 2 identify the third, first and second buttons to the listener. The
            // listeners are attached whether or not a slot case above matched.
            if (binding != null && binding.thirdButton != null) {
                binding.thirdButton.setOnClickListener(new RedirectAlertClickListener(RedirectAlertDialog.this, 0));
            }
            if (binding != null && binding.firstButton != null) {
                binding.firstButton.setOnClickListener(new RedirectAlertClickListener(RedirectAlertDialog.this, 1));
            }
            if (binding != null && binding.secondButton != null) {
                binding.secondButton.setOnClickListener(new RedirectAlertClickListener(RedirectAlertDialog.this, 2));
            }
            // Returning here keeps the code-3 listener below from replacing the second button's
            // code-2 listener.
            return;
        }
        else if(response.getAlert() != null && ("ofs_quantity").equals(response.getAlert().getAlertType())){
            // For "ofs_quantity" alerts the second button shows the alert's positive button title,
            // or an empty string when it is absent.
            if (binding != null && binding.secondButton != null) {
                String buttonText = null;
                if (response.getAlert() != null && response.getAlert().getPositiveButtonTitle() != null) {
                    String en_buttonTitle = AppUtils.formatText(response.getAlert().getPositiveButtonTitle());
                    if (en_buttonTitle != null) {
                        buttonText = s.Z(requireContext(), en_buttonTitle);
                    }
                }
                binding.secondButton.setText(buttonText != null ? buttonText : "");
            }
        }
        // Reached for every alert type except "timeslot_expired". The second button's action is
        // sent with code 3.
        if (binding != null && binding.secondButton != null) {
        binding.secondButton.setOnClickListener(new RedirectAlertClickListener(RedirectAlertDialog.this, 3));
        }

    }
}
