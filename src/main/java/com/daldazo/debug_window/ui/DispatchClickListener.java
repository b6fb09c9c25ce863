/*
 * Handles one click for one of several lists, chosen by kind. The target and data given to the
 * constructor are cast to the types that kind expects, so a wrong pairing fails with
 * ClassCastException only when the view is clicked. The list cases read the holder's binding
 * position at click time rather than when the row was bound, and they do nothing when that
 * position is negative, as it is while a row is being removed or rebound.
 */
package com.daldazo.debug_window.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pririnex.daldazo.adapter.AllergenSelectionAdapter;
import com.pririnex.daldazo.adapter.BuzzfeedAdapter;
import com.pririnex.daldazo.adapter.BuzzfeedViewHolder;
import com.pririnex.daldazo.adapter.FoodCategoryAdapter;
import com.pririnex.daldazo.adapter.ItemHolder;
import com.pririnex.daldazo.adapter.LocationAdapter;
import com.pririnex.daldazo.adapter.LocationViewHolder;
import com.pririnex.daldazo.adapter.PreBookingAdapter;
import com.pririnex.daldazo.adapter.PreBookingViewHolder;
import com.pririnex.daldazo.adapter.DiscountHolder;
import com.pririnex.daldazo.adapter.SubscriptionDiscountAdapter;
import com.pririnex.daldazo.change_language.LanguageAdapter;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.dialog.PreOrderDateViewHolder;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.models.LanguageDTO;
import com.pririnex.daldazo.models.SalesCreditsData;
import com.pririnex.daldazo.models.buzzfeed.Buzzfeed;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.models.prebooking.PreBooking;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.ota.worker.OtaWorker;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.MyApplication;

import android.content.Intent;

import kotlin.Pair;

/**
 * Item clicks of several lists; the kind picks the list, target and data are what its view holder passes.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public DispatchClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8: {
                // an allergen chip of the selection list is ticked or cleared
                Pair pair = (Pair) target;
                AllergenSelectionAdapter adapter = (AllergenSelectionAdapter) data;
                Allergen allergen = (Allergen) pair.getSecond();
                // A null selection counts as unselected, so the first tap on a new allergen sets
                // it to true.
                allergen.setAllergensSelected(!Boolean.TRUE.equals(allergen.isAllergensSelected()));
                // The listener gets the unchanged pair, now holding the toggled allergen, before
                // the whole list is redrawn.
                adapter.selectionListener.onAllergenSelected(pair);
                adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                // a buzzfeed post opens its web page
                BuzzfeedAdapter adapter = (BuzzfeedAdapter) target;
                BuzzfeedViewHolder holder = (BuzzfeedViewHolder) data;
                // A position of -1 means the row has no adapter position just now, so the click is
                // ignored.
                int position = holder.getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                Buzzfeed buzzfeed = (Buzzfeed) adapter.items.get(position);
                AppUtils.openWebView(adapter.context, buzzfeed.getWeburl(), buzzfeed.getTitle());
                return;
            }
            case 12:
                // "read more" shows the whole description
                ((FoodCategoryAdapter) target).showFullDescription((ItemHolder) data);
                return;
            case 13: {
                // the location picked on the location list becomes the app's location; sign-in follows
                LocationAdapter adapter = (LocationAdapter) target;
                LocationViewHolder holder = (LocationViewHolder) data;
                int position = holder.getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                LocationDTO location = (LocationDTO) adapter.locations.get(position);
                // The choice is set on the AppManager singleton and through PreferenceStore before
                // sign-in opens.
                AppManager.getInstance().location = location;
                PreferenceStore.setLocationDto(adapter.context, location);
                Intent intent = new Intent(adapter.context, LoginOrSignUpActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back
                // from sign-in cannot return to the location list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                adapter.context.startActivity(intent);
                return;
            }
            case 21: {
                // a closed pre-booking session says why it is closed
                PreBookingAdapter adapter = (PreBookingAdapter) target;
                PreBookingViewHolder holder = (PreBookingViewHolder) data;
                int position = holder.getBindingAdapterPosition();
                // A null booking list is treated like a missing position, and nothing happens.
                if (position < 0 || adapter.bookings == null) {
                    return;
                }
                PreBooking booking = (PreBooking) adapter.bookings.get(position);
                // Only a disabled session reacts: it shows an alert with its name as the title and
                // its closing message as the text.
                if (booking.getDisabled()) {
                    AppUtils.showAlertDialog(adapter.context, booking.getName(), booking.getClosed_message());
                }
                return;
            }
            case 24: {
                // a subscription offer is chosen
                SubscriptionDiscountAdapter adapter = (SubscriptionDiscountAdapter) target;
                DiscountHolder holder = (DiscountHolder) data;
                int position = holder.getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                // The new selection is stored before notifyDataSetChanged so that every rebind
                // sees it; the listener is optional and is told last.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                if (adapter.listener != null) {
                    adapter.listener.onDiscountSelected(adapter.discounts.get(position));
                }
                return;
            }
            case 26: {
                // the app language is switched; the strings of the new language are fetched again
                LanguageAdapter adapter = (LanguageAdapter) target;
                LanguageDTO language = (LanguageDTO) data;
                // Turns the resource-qualifier form into a language tag; for example, "pt-rBR"
                // becomes "pt-BR".
                String tag = language.getLangId().replace("-r", "-");
                Context context = view.getContext();
                adapter.selectedLanguageId = tag;
                // The tag is saved under LANGUAGE in the LANGUAGE preference file; apply writes it
                // in the background.
                context.getSharedPreferences("LANGUAGE", Context.MODE_PRIVATE).edit().putString("LANGUAGE", tag).apply();
                // Both MyApplication caches are emptied before OtaWorker is queued once through
                // WorkManager.
                MyApplication.cacheByKey.clear();
                MyApplication.cacheByName.clear();
                WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(OtaWorker.class));
                adapter.notifyDataSetChanged();
                // Comes last because setApplicationLocales can recreate the running activities, so
                // the steps before it must already be done.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag));
                return;
            }
            // The clicked sales credit is handed to the checkout activity, which removes it from
            // the cart.
            case 27:
                // an applied discount is taken off the cart
                ((CartSummaryActivity) target).removeSalesCredit((SalesCreditsData) data);
                return;
            default: {
                // a pre-order date is picked
                PreOrderDateViewHolder holder = (PreOrderDateViewHolder) target;
                // Every kind not handled above ends up here, so for any other kind the target must
                // be a PreOrderDateViewHolder.
                holder.listener.onDateSelected((PreBookingDate) data);
            }
        }
    }
}
