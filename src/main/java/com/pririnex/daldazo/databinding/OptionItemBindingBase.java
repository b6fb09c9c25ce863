/*
 * Abstract data binding base for one option row: it holds the current OptionsItem and fifteen
 * views passed to the constructor. It also exposes a second set of names, most of which alias
 * those same views. Only radio is looked up by id under the root, so it is null when the layout
 * lacks that id. The option is written through the abstract setOption, which OptionItemBinding
 * uses to set its dirty bit. getItem and setItem are thin aliases for reading and writing the
 * option.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.RadioGroup;
import com.pririnex.compass.foodbook.R;

public abstract class OptionItemBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Read by the subclass's binding pass. Set it through setOption or setItem so that a rebind is
     * requested.
     */
    public OptionsItem option;
    public final AppCompatAutoCompleteTextView autoText;
    public final TextView flagText;
    public final AppCompatTextView infoText;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout primaryLayout;
    public final TextView countryCodeText;
    public final TextView errorLabel;
    public final EditText freeText;
    public final CustomTextView choiceText;
    public final TextView countryCodeView;
    public final ImageView mandatoryImage;
    public final ConstraintLayout secondaryLayout;
    public final LinearLayout choiceLayout;
    public final CheckBox saveMobileCheckBox;
    public final CustomTextView webpageText;
    public final AppCompatAutoCompleteTextView autoSuggest;
    public final TextView choice;
    public final TextView countryFlag;
    public final TextView countryPicker;
    public final TextView errorMessage;
    public final AppCompatTextView info;
    public final EditText input;
    public final ImageView mandatoryMark;
    public final TextView mobileCode;
    public final ConstraintLayout optionLayout;
    public final RadioGroup radio;
    public final CheckBox saveToProfile;
    public final CustomTextView webpageInfo;
    public final EditText phoneInput;

    public OptionItemBindingBase(Object bindingComponent, View root
        , AppCompatAutoCompleteTextView autoText
        , TextView flagText
        , AppCompatTextView infoText
        , ConstraintLayout errorLayout
        , ConstraintLayout primaryLayout
        , TextView countryCodeText
        , TextView errorLabel
        , EditText freeText
        , CustomTextView choiceText
        , TextView countryCodeView
        , ImageView mandatoryImage
        , ConstraintLayout secondaryLayout
        , LinearLayout choiceLayout
        , CheckBox saveMobileCheckBox
        , CustomTextView webpageText) {
        super(bindingComponent, root, 0);
        this.autoText = autoText;
        this.flagText = flagText;
        this.infoText = infoText;
        this.errorLayout = errorLayout;
        this.primaryLayout = primaryLayout;
        this.countryCodeText = countryCodeText;
        this.errorLabel = errorLabel;
        this.freeText = freeText;
        this.choiceText = choiceText;
        this.countryCodeView = countryCodeView;
        this.mandatoryImage = mandatoryImage;
        this.secondaryLayout = secondaryLayout;
        this.choiceLayout = choiceLayout;
        this.saveMobileCheckBox = saveMobileCheckBox;
        this.webpageText = webpageText;
        // The fields from here on are aliases: each is copied from a field assigned above, so two
        // names share one view.
        this.autoSuggest = this.autoText;
        // Both choice and countryFlag point at the flagText view.
        this.choice = this.flagText;
        this.countryFlag = this.flagText;
        this.countryPicker = this.countryCodeView;
        this.errorMessage = this.errorLabel;
        this.info = this.infoText;
        // input and phoneInput both point at the freeText view.
        this.input = this.freeText;
        this.mandatoryMark = this.mandatoryImage;
        this.mobileCode = this.countryCodeText;
        this.optionLayout = this.primaryLayout;
        // The only lookup by id in this class. It is null if no view has that id, and a view of
        // another class throws ClassCastException on assignment.
        this.radio = root.findViewById(R.id.radio);
        this.saveToProfile = this.saveMobileCheckBox;
        this.webpageInfo = this.webpageText;
        this.phoneInput = this.freeText;
    }
    public abstract void setOption(OptionsItem option);

    /**
     * Returns the stored option, which is null until one is set.
     */
    public OptionsItem getItem() {
        return option;
    }

    /**
     * Delegates to setOption, so the subclass's dirty flag and rebind request apply.
     */
    public void setItem(OptionsItem item) {
        setOption(item);
    }
}
