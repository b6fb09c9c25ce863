/*
 * Binds LanguageDTO entries into RecyclerView rows. Each row gets a label built from the English
 * name, native name and language id, plus a check icon whose visibility depends on whether the
 * row's normalized id equals selectedLanguageId. The list starts empty and is replaced whole by
 * updateItems, which redraws every row. Each row's click goes to a DispatchClickListener holding
 * the adapter, the row's language and code 26. The icon tint follows the app flavor reported by
 * AppUtils.
 */
package com.pririnex.daldazo.change_language;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.e_2;
import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.SelectableItemBinding;
import com.pririnex.daldazo.models.LanguageDTO;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.utils.AppUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Typed as the interface; the constructor assigns the activity to it, so
     * LocaleLanguageActivity must implement LanguageSelectionListener.
     */
    public final LanguageSelectionListener listener;
    /**
     * Compared against each row's normalized language id in onBindViewHolder.
     */
    public String selectedLanguageId;
    /**
     * Raw list, so updateItems can take the caller's list as is; getItems casts it back without a
     * check.
     */
    public ArrayList languages;

    public LanguageAdapter(LocaleLanguageActivity localeLanguageActivity, String str) {
        this.listener = localeLanguageActivity;
        this.selectedLanguageId = str;
        this.languages = new ArrayList();
    }

    // the list marks the language the app is set to
    public LanguageAdapter(LocaleLanguageActivity localeLanguageActivity) {
        this(localeLanguageActivity, PreferenceStore.getLanguage(localeLanguageActivity));
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<LanguageDTO> getItems() {
        return (ArrayList<LanguageDTO>) this.languages;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder languageViewHolder2 = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(languageViewHolder2, "holder");
        Object obj = this.languages.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LanguageDTO languageDTO = (LanguageDTO) obj;
        TextView textView = languageViewHolder2.binding.languageName;
        String str = null;
        // Only the first space-separated word of the English name is used, lowercased with the
        // root locale so the result does not depend on the device locale; "English (United
        // States)" gives "english".
        String str2 = (String) CollectionsKt.firstOrNull(StringsKt.split(languageDTO.getEnglishName(), new String[]{" "}, false, 0));
        if (str2 != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            str = str2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
        }
        // Capitalize the first letter of the English name
        if (str != null && str.length() > 0 && Character.isLowerCase(str.charAt(0))) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
            sb.append(CharsKt.titlecase(charAt, locale2));
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            sb.append(substring);
            str = sb.toString();
        }
        StringBuilder label = new StringBuilder().append(str).append(" - ");
        String nativeName = languageDTO.getNativeName();
        String firstNativeWord;
        // A null native name leaves the native part empty.
        if (nativeName == null || (firstNativeWord = (String) CollectionsKt.firstOrNull(StringsKt.split(nativeName, new String[]{" "}, false, 0))) == null) {
            firstNativeWord = "";
        }
        label.append(firstNativeWord);
        // Region qualifiers lose their r and are uppercased for display: "pt-rBR" becomes "PT-BR",
        // giving a label such as "Portuguese - Português  (PT-BR)" with two spaces before the
        // bracket.
        String regionTag = StringsKt.replace(languageDTO.getLangId(), "-r", "-", false);
        Locale locale3 = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale3, "ROOT");
        String upperCase = regionTag.toUpperCase(locale3);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        label.append("  (" + upperCase + ")");
        String sb2 = label.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        textView.setText(sb2);
        LanguageAdapter languageAdapter = languageViewHolder2.adapter;
        String str3 = languageAdapter.selectedLanguageId;
        String langId2 = languageDTO.getLangId();
        Intrinsics.checkNotNullParameter(langId2, "<this>");
        String str4 = langId2;
        // Turn Android resource qualifiers like "pt-rBR" into "pt-BR"
        if (StringsKt.contains(langId2, "-r", false)) {
            List parts = StringsKt.split(langId2, new String[]{"-r"}, false, 0);
            // Only the first and last pieces are kept; ids without "-r" are compared unchanged.
            str4 = ((Object) CollectionsKt.first(parts)) + "-" + CollectionsKt.last(parts);
        }
        ImageView imageView = languageViewHolder2.binding.selectedIcon;
        // The comparison is case-sensitive, so a stored "pt-br" would not match the normalized
        // "pt-BR".
        imageView.setVisibility(Intrinsics.areEqual(str3, str4) ? 0 : 8);
        languageViewHolder2.itemView.setOnClickListener(new DispatchClickListener(languageAdapter, languageDTO, 26));
        // The daldazo and foodbook flavors share the check_mark_blue tint, timetoeat uses
        // time_eat, and any other flavor falls back to a fixed color value.
        if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo") || Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodbook")) {
            imageView.setImageTintList(ContextCompat.getColorStateList(languageViewHolder2.binding.getRoot().getContext(), R.color.check_mark_blue));
        } else if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "timetoeat")) {
            imageView.setImageTintList(ColorStateList.valueOf(languageViewHolder2.binding.getRoot().getContext().getColor(R.color.time_eat)));
        } else {
            imageView.setImageTintList(ColorStateList.valueOf(-16777216));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates list_locale_language into a SelectableItemBinding and wraps it with a
        // back-reference to this adapter.
        return new LanguageViewHolder(this, (SelectableItemBinding) e_2.e(viewGroup, R.layout.list_locale_language, viewGroup, false, "inflate(...)"));
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear on the next bind; notifyDataSetChanged then rebinds every row.
     */
    public final void updateItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "filteredList");
        this.languages = arrayList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((LanguageDTO) it.next()).getLangId());
        }
        arrayList2.toString();
        notifyDataSetChanged();
    }
}
