/*
 * Shows a dialog listing the allergens of the menu item that CartV2 currently holds, limited to
 * the codes given at construction. onCreateDialog inflates the layout and resolves each code
 * against the item's allergen map. It sorts the matches and feeds them to a two-column grid. It
 * then sets a heading taken from the current location's frontend extras, from a string resource,
 * or a blank for one app flavor, and adds an OK button.
 */
package com.pririnex.daldazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.AllergenDialogAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.ListContainerBinding;
import com.pririnex.daldazo.home.menu.MenuDialogClickListener;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.models.menu.MenuItemResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AllergenDetailsDialog extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Codes used as keys into itemAllergens; their order does not set the display order, because
     * the matches are sorted afterwards. This is null only through the no-argument constructor.
     */
    public final List allergenCodes;
    public ListContainerBinding binding;
    /**
     * Allergen for each code of the current item, filled in onCreateDialog. It is an empty map
     * when the cart has no item or the item has no allergen map.
     */
    public HashMap itemAllergens;

    public AllergenDetailsDialog(List allergenCodes) {
        this.allergenCodes = allergenCodes;
    }

    /**
     * The fragment framework needs a public no-argument constructor to recreate the dialog; the
     * code list is null in that case.
     */
    public AllergenDetailsDialog() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // made again by the system after a rotation or a restart, without what it was shown with: it closes
        if (savedInstanceState != null) {
            // With showsDialog false the framework does not ask for a dialog, so onCreateDialog is
            // never reached with the null code list.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflater and the string lookups below need an attached activity.
        if (getActivity() == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        LayoutInflater layoutInflaterRequireActivity = requireActivity().getLayoutInflater();
        this.binding = (ListContainerBinding) DataBindingUtil.inflate(layoutInflaterRequireActivity, R.layout.allergen_dialog_view, null, false);
        // Read from the shared cart singleton, so the dialog shows whatever item the cart holds
        // when the dialog is built, not when it was constructed.
        MenuItemResponse menuItemResponse = CartV2.instance.menuItem;
        HashMap<String, Allergen> allergenimages = menuItemResponse != null ? menuItemResponse.getAllergenimages() : null;
        if (allergenimages == null) {
            allergenimages = new HashMap<>();
        }
        this.itemAllergens = allergenimages;
        if (Objects.equals(AppUtils.getAppFlavor(), "bonappetit")) {
            // This client shows no allergen heading.
            ListContainerBinding listContainerBinding = this.binding;
            listContainerBinding.emptyStateTextView.setText(" ");
        } else {
            Map resourceMap = AppUtils.valueMap;
            GeneralSettings generalsettings;
            FrontendExtras frontendExtras;
            String allergensContentTitle;
            LocationDTO locationDTO = AppManager.Companion.getInstance().location;
            // If location, general settings or frontend extras is missing, the title stays null.
            if (locationDTO != null && (generalsettings = locationDTO.getGeneralsettings()) != null
                    && (frontendExtras = generalsettings.getFrontendExtras()) != null) {
                allergensContentTitle = frontendExtras.getAllergensContentTitle();
            } else {
                allergensContentTitle = null;
            }
            String strLocalize = AppUtils.formatText(allergensContentTitle);
            ListContainerBinding listContainerBinding2 = this.binding;
            // Blank also covers titles made only of whitespace; for example "  " falls back to the
            // allergen_contents string resource.
            if (strLocalize == null || StringsKt.isBlank(strLocalize)) {
                String string = getString(R.string.allergen_contents);
                strLocalize = androidx.core.view.s.M(string);
            }
            listContainerBinding2.emptyStateTextView.setText(strLocalize);
        }
        ArrayList arrayList = new ArrayList<>();
        // Codes missing from the map, or mapped to null, are skipped. A repeated code adds its
        // allergen again: codes [a, b, a] with both known give three entries.
        for (String code : (List<String>) this.allergenCodes) {
            HashMap hashMap = this.itemAllergens;
            if (hashMap.containsKey(code)) {
                HashMap hashMap2 = this.itemAllergens;
                Allergen allergen = (Allergen) hashMap2.get(code);
                if (allergen != null) {
                    arrayList.add(allergen);
                }
            }
        }
        // A list of zero or one entry needs no sorting.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new AllergenDetailsDialogOnCreateDialogLambdaLambdaInlinedSortByClosure4x2x1<>());
        }
        AllergenDialogAdapter allergenDialogAdapter = new AllergenDialogAdapter(arrayList);
        ListContainerBinding listContainerBinding3 = this.binding;
        RecyclerView recyclerView = listContainerBinding3.recyclerView;
        getContext();
        // Two columns, filled from the sorted list order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        ListContainerBinding listContainerBinding4 = this.binding;
        listContainerBinding4.recyclerView.setAdapter(allergenDialogAdapter);
        ListContainerBinding listContainerBinding5 = this.binding;
        View rootView = listContainerBinding5.getRoot();
        Context context = rootView.getContext();
        // Built on the inflated root's context with the app's alert dialog theme; the inflated
        // view becomes the whole body of the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        ListContainerBinding listContainerBinding6 = this.binding;
        builder.setView(listContainerBinding6.getRoot());
        String string2 = getString(R.string.ok);
        builder.setPositiveButton(androidx.core.view.s.M(string2), new MenuDialogClickListener(12));
        return builder.create();
    }
}
