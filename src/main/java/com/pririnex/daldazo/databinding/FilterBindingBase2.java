/*
 * Abstract data-binding base that exposes thirteen views of a filter-style layout (root, title,
 * subtitle, icon, list, header, chip, info text, action button and four labels) as public final
 * fields. It keeps no state beyond these references and has no bind logic, so a concrete subclass
 * must supply setVariable, executeBindings, invalidateAll, hasPendingBindings and onFieldChange.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class FilterBindingBase2 extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatImageView iconView;

  public final RecyclerView listView;

  public final AppCompatTextView headerView;

  public final Chip chip;

  public final CustomTextView infoView;

  public final CustomButton actionButton;

  /**
   * The four labels are separate named fields, not an array, so callers pick each one by name.
   */
  public final AppCompatTextView labelOneView;

  public final AppCompatTextView labelTwoView;

  public final AppCompatTextView labelThreeView;

  public final AppCompatTextView labelFourView;

  /**
   * Stores each view argument unchanged in the field of the same name, with no lookup and no null
   * check, so a null argument leaves that field null for the life of the binding.
   */
  public FilterBindingBase2(Object _bindingComponent, View _root, LinearLayout rootLayout,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView,
      RecyclerView listView, AppCompatTextView headerView, Chip chip, CustomTextView infoView,
      CustomButton actionButton, AppCompatTextView labelOneView, AppCompatTextView labelTwoView,
      AppCompatTextView labelThreeView, AppCompatTextView labelFourView) {
    // Zero observable local fields: no observable object can be registered for change callbacks on
    // this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.listView = listView;
    this.headerView = headerView;
    this.chip = chip;
    this.infoView = infoView;
    this.actionButton = actionButton;
    this.labelOneView = labelOneView;
    this.labelTwoView = labelTwoView;
    this.labelThreeView = labelThreeView;
    this.labelFourView = labelFourView;
  }
}
