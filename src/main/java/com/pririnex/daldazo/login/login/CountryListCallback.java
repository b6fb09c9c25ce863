/*
 * Receives the field list emitted by the login view model and, when it holds more than the first
 * field, installs a FieldAdapter for the remaining fields in the sheet's recycler. The new adapter
 * is also stored in LoginBottomSheet.fieldAdapter. It gets a MobileLoginLauncher built with the
 * sheet and the country-chooser intent as its click listener, and a CheckboxButtonUpdater as its
 * change listener.
 */
package com.pririnex.daldazo.login.login;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.CartSummaryBinding2;
import com.pririnex.daldazo.login.adapter.FieldAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryListCallback implements Function1 {
  public final CartSummaryBinding2 binding;
  public final LoginBottomSheet sheet;
  public final Intent intent;

  public CountryListCallback(
      CartSummaryBinding2 binding, LoginBottomSheet sheet, Intent intent) {
    this.binding = binding;
    this.sheet = sheet;
    this.intent = intent;
  }

  @Override
  public final Object invoke(Object p1) {
    List fields = (List) p1;
    CartSummaryBinding2 bottomSheetLoginBinding = this.binding;
    LoginBottomSheet sheet = this.sheet;
    Intent intent = this.intent;

    // The first field is not shown in the list.
    if (fields.size() > 1) {
      sheet.getContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(sheet.getContext(), 1, false);
      RecyclerView recyclerView = bottomSheetLoginBinding.itemsRecycler;
      recyclerView.setLayoutManager(layoutManager);
      RecyclerView.RecycledViewPool viewPool = recyclerView.getRecycledViewPool();
      // FieldAdapter reports only view type 1, so a pool size of zero means no row is kept in the
      // shared pool for reuse.
      viewPool.setMaxRecycledViews(1, 0);
      Context requireContext = sheet.requireContext();
      // subList is only a view onto the emitted list, so it is copied to give the adapter a list
      // of its own.
      ArrayList items = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(fields.subList(1,
              fields.size()));
      MobileLoginLauncher launcher = new MobileLoginLauncher(sheet, intent);
      CheckboxButtonUpdater updater = new CheckboxButtonUpdater(sheet,
              bottomSheetLoginBinding, 0);

      recyclerView.setAdapter(
          sheet.fieldAdapter = new FieldAdapter(requireContext, items, launcher, updater));
    }

    return Unit.INSTANCE;
  }
}
