/*
 * Adapter for the country picker. Its items list mixes CategoryHeader and Country objects.
 * getItemViewType picks the row kind by the item's type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts each item back to that type. The check mark follows
 * selectedCountry by code, so changing that field and rebinding moves it.
 */
package com.pririnex.daldazo.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ItemCardBinding;
import com.pririnex.daldazo.databinding.TextBannerBinding;
import com.pririnex.daldazo.models.CategoryHeader;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

// The country list: section headers (CategoryHeader) and countries, each with its flag and name (with the mobile
// prefix when a mobile code is picked) and a check mark on the selected one. A tap is handled by
// PreferencesClickListener (kind 16), which reads the fields below.
public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kind for CategoryHeader items; every other item gets
     * LocationItemViewHolder.ITEM_VIEW_TYPE, so the two values must differ for headers and
     * countries to get different holders.
     */
    public static final int HEADER_VIEW_TYPE = 1;

    public final ChooseCountryActivity activity;
    public final Context context;
    /**
     * Mixed list of CategoryHeader and Country objects; any other element fails the Country cast
     * in onBindViewHolder.
     */
    public ArrayList<Object> items;
    public final boolean checkBaseUrl;
    public final CountrySelectionListener listener;
    /**
     * Mutable, and matched by code rather than identity in onBindViewHolder, so a different
     * Country instance with the same code is still checked.
     */
    public Country selectedCountry;
    public final boolean isBeta;
    public final boolean isLoginFlow;
    public final boolean isForMobile;
    // a mobile prefix picked for a phone number does not change the app's country
    public final boolean updateBaseCode;
    public int selectedPosition = -1;

    public CountryAdapter(ChooseCountryActivity activity, ArrayList<Object> items, boolean checkBaseUrl, CountrySelectionListener listener,
            Country selectedCountry, boolean isBeta, boolean isLoginFlow, boolean isForMobile) {
        this.activity = activity;
        // The activity doubles as the Context used by this adapter.
        this.context = activity;
        this.items = items;
        this.checkBaseUrl = checkBaseUrl;
        this.listener = listener;
        this.selectedCountry = selectedCountry;
        this.isBeta = isBeta;
        this.isLoginFlow = isLoginFlow;
        this.isForMobile = isForMobile;
        this.updateBaseCode = !isForMobile;
    }

    public final ArrayList<Object> getCountries() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [header "A", Austria] gives HEADER_VIEW_TYPE at position 0 and
        // ITEM_VIEW_TYPE at position 1.
        return items.get(position) instanceof CategoryHeader ? HEADER_VIEW_TYPE : LocationItemViewHolder.ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER_VIEW_TYPE) {
            TextBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_category_item, parent, false);
            // The binding is set after construction because onBindViewHolder reads holder.binding
            // for the title.
            ListItemViewHolder holder = new ListItemViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
        ItemCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_countries, parent, false);
        return new LocationItemViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The holder's class decides the cast, and it always matches the item because
        // getItemViewType and onCreateViewHolder use the same CategoryHeader test.
        if (holder instanceof ListItemViewHolder) {
            String title = ((CategoryHeader) item).getTitle();
            ((ListItemViewHolder) holder).binding.textView.setText(title);
            ((ListItemViewHolder) holder).binding.getRoot().setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        Country country = (Country) item;
        ItemCardBinding binding = ((LocationItemViewHolder) holder).binding;
        String code = country.getCode();
        // The code is upper-cased in the default locale before it is turned into a flag; a null
        // code is passed on as null.
        binding.nameTextView.setText(AppUtils.getCountryFlag(code != null ? code.toUpperCase(Locale.getDefault()) : null));
        // Mobile mode shows the name with the dialling prefix; otherwise the name with the country
        // code is shown.
        binding.priceTextView.setText(isForMobile ? country.getNamewithMobileNumber() : country.getNameWithCode());
        // Example: a selected code "in" and a row code "in" show the check; with no selection,
        // every row hides it.
        boolean selected = selectedCountry != null && Objects.equals(selectedCountry.getCode(), code);
        binding.imageView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
