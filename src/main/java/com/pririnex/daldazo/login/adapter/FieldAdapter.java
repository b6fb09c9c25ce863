/*
 * Renders Field entries as sign-up form rows, where each row's single inflated layout holds three
 * alternative sections and onBindViewHolder shows exactly one of them: a masked phone input when
 * the parameter is "mobilenumber", a category text with a click listener when the input is
 * "dropdown", and a free-text edit otherwise. Text changes leave through FieldTextWatcher or
 * FieldValueListener, which are built with this adapter and the bound position. Watchers are
 * detached before new ones are attached on each rebind. This keeps a recycled view from carrying
 * two watchers at once.
 */
package com.pririnex.daldazo.login.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.q;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.DropdownItemListener;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.MobileNumberBinding;
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener;
import com.pririnex.daldazo.home.account.profile.FieldTextWatcher;
import com.pririnex.daldazo.home.account.profile.FieldValueListener;
import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.listeners.TextListener;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.PhoneNumberWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public final class FieldAdapter extends RecyclerView.Adapter {
  /**
   * Shared by every phone row and holding only the watcher from the latest phone bind, so
   * onBindViewHolder can remove it from the view before installing a new one.
   */
  public PhoneNumberWatcher phoneWatcher;
  /**
   * Maps each generic EditText to the watcher attached on its last bind so a rebind can detach it;
   * weak keys let an entry drop once its view is collected.
   */
  private final Map<EditText, TextWatcher> genericWatchers = new WeakHashMap<>();
  public final Context context;
  public final List fields;
  public final TextListener itemClickListener;
  public final ResultListener fieldChangeListener;

  public FieldAdapter(
      Context context,
      ArrayList fields,
      TextListener onItemViewClickListener,
      ResultListener fieldChangeListener) {

    super();
    this.context = context;
    this.fields = fields;
    this.itemClickListener = onItemViewClickListener;
    this.fieldChangeListener = fieldChangeListener;
  }

  /**
   * Formats each of the field's values with AppUtils.formatText, then opens a modal
   * ListPopupWindow anchored to userCategoryText and sized to its width. The index comes from
   * getBindingAdapterPosition, so the holder must still be bound, or fields.get receives -1 and
   * throws. A field whose values are null makes requireNonNull throw NullPointerException rather
   * than show an empty popup.
   */
  public final void showDropdown(FieldViewHolder holder) {
    int index = holder.getBindingAdapterPosition();
    Iterable values = ((Field) this.fields.get(index)).getValues();
    ArrayList list;
    if (values != null) {
      // Presizes to the collection's size, or to 10 when values is an Iterable that is not a
      // Collection.
      ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));

      for (Object o : values) {
        destination.add(AppUtils.formatText((String) o));
      }

      list = destination;
    } else {
      list = null;
    }

    Objects.requireNonNull(list);
    Context ctx = this.context;
    ArrayAdapter adapter =
        new ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, list);
    ListPopupWindow popupWindow = new ListPopupWindow(ctx);
    popupWindow.setModal(true);
    popupWindow.setDropDownGravity(8388611);
    popupWindow.setAnchorView(holder.binding.userCategoryText);
    popupWindow.setWidth(holder.binding.userCategoryText.getWidth());
    popupWindow.setAdapter(adapter);
    popupWindow.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.bg_grey_rounded));
    popupWindow.setOnItemClickListener(new DropdownItemListener(holder, list, this, popupWindow));
    popupWindow.show();
  }

  @Override
  public final int getItemCount() {
    return this.fields.size();
  }

  @Override
  public final int getItemViewType(int inp) {
    // Every row uses the single view type 1, which is the type CountryListCallback limits to zero
    // pooled views.
    return 1;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FieldViewHolder fieldViewHolder = (FieldViewHolder) holder;

    Field field;
    boolean isMobileNumber;
    try {
      field = (Field) this.fields.get(position);
      // Objects.equals lets a null parameter count as a non-phone field instead of throwing.
      isMobileNumber = Objects.equals(field.getParameter(), "mobilenumber");
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }

    MobileNumberBinding binding = fieldViewHolder.binding;
    String phNumber;
    Country country;
    TextView flagText;
    try {
      if (isMobileNumber) {
        if (this.phoneWatcher != null) {
          // Detached first so the old watcher does not react to the text this bind sets
          // programmatically further down.
          binding.mobileNumberEdit.removeTextChangedListener(this.phoneWatcher);
        }

        phNumber = field.getValue();
        if (phNumber == null) {
          phNumber = "";
        }

        Map<String, String> validator = field.getValidator();
        // With a non-empty validator only the input type is set; otherwise input is also capped at
        // 15 characters, and setFilters replaces any filters already on the view.
        if (validator != null && !validator.isEmpty()) {
          binding.mobileNumberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
          binding.mobileNumberEdit
                  .setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
          binding.mobileNumberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        country = PreferenceStore.getCountryCode(this.context);
        flagText = binding.flagText;
      } else if (!Objects.equals(field.getInput(), "dropdown")) {
        EditText genericEditData = binding.genericEdit;

        // remove hands back the watcher from the previous bind, or null on a first bind, and null
        // matches no listener so nothing is removed.
        genericEditData.removeTextChangedListener(this.genericWatchers.remove(genericEditData));
        FieldTextWatcher genericWatcher = new FieldTextWatcher(this, position, 1);
        genericEditData.addTextChangedListener(genericWatcher);
        this.genericWatchers.put(genericEditData, genericWatcher);
        binding.mobileNumberEdit.removeTextChangedListener(this.phoneWatcher);
        genericEditData.setVisibility(View.VISIBLE);
        genericEditData.setHint(AppUtils.formatText(field.getLabel()));
        String value = field.getValue();
        genericEditData.setText(value != null ? value : "");
        binding.mobileLayout.setVisibility(View.GONE);
        binding.identifyYourSelfLayout.setVisibility(View.GONE);
        // Clears a click listener that an earlier dropdown bind may have left on this recycled
        // view.
        binding.userCategoryText.setOnClickListener(null);
        return;
      } else {
        binding.mobileLayout.setVisibility(View.GONE);
        binding.genericEdit.setVisibility(View.GONE);
        binding.identifyYourSelfLayout.setVisibility(View.VISIBLE);
        TextView userCategoryText = binding.userCategoryText;
        userCategoryText.setText(AppUtils.formatText(field.getValue()));
        userCategoryText.setOnClickListener(new PreferencesClickListener(this, fieldViewHolder, 17));
        return;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }

    EditText genericEditData = binding.genericEdit;
    EditText mobileNumberEdit = binding.mobileNumberEdit;
    try {
      flagText.setText(AppUtils.getCountryFlag(country != null ? country.getCode() : null));
      binding.countryCodeText.setText("(+" + (country != null ? country.getMobileCode() : null) + ")");
      binding.countryCodeCard.setOnClickListener(new q(this, 23));

      // Fall back to a plain ten digit mask when the country has none.
      String countryMask = "XXXXXXXXXX";
      if (country != null) {
        String code = country.getCode();
        if (code != null) {
          // The mask is looked up by country code, so a null country, a null code or a code with
          // no entry all keep the fallback.
          String mask = (String) AppUtils.valueMap.get(code);
          if (mask != null) {
            countryMask = mask;
          }
        }
      }

      // Keep only letters and digits before applying the mask.
      Pattern pattern = Pattern.compile("([^a-zA-Z0-9]|\\s)+");
      // For example "+1 (555) 010-20" becomes "155501020" before the mask is applied.
      phNumber = pattern.matcher(phNumber).replaceAll("");
      String maskedNumber = AppUtils.applyMask(countryMask, phNumber);
      if (!Objects.equals(phNumber, mobileNumberEdit.getText().toString())) {
        mobileNumberEdit.setText(maskedNumber);
      }

      mobileNumberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
      // A new watcher is built on every phone bind with this country's mask and a listener tied to
      // this position, and it replaces the adapter-wide reference.
      this.phoneWatcher = new PhoneNumberWatcher(
          countryMask,
          new FieldValueListener(this, position, 1));
      // The current text is formatted while the watcher is still detached, so this pass does not
      // go through the listener.
      this.phoneWatcher.applyFormat(mobileNumberEdit.getText());
      mobileNumberEdit.addTextChangedListener(this.phoneWatcher);
      genericEditData.removeTextChangedListener(this.genericWatchers.remove(genericEditData));
      binding.mobileLayout.setVisibility(View.VISIBLE);
      binding.bottomMarginView.setVisibility(View.GONE);
      genericEditData.setVisibility(View.GONE);
      binding.identifyYourSelfLayout.setVisibility(View.GONE);
      mobileNumberEdit.setHint(AppUtils.formatText(field.getLabel()));
      mobileNumberEdit.setText(maskedNumber);
      mobileNumberEdit.setOnFocusChangeListener(new ScrollOnFocusListener());
      binding.userCategoryText.setOnClickListener(null);
      mobileNumberEdit.restoreDefaultFocus();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding inflate =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_signup_items, parent, false);
    MobileNumberBinding binding = (MobileNumberBinding) inflate;
    View root = binding.getRoot();
    FieldViewHolder viewHolder = new FieldViewHolder(root);
    viewHolder.binding = binding;
    return viewHolder;
  }
}
