/*
 * Abstract holder for a feedback dialog's views: two title texts, a date and time block, a
 * recycler of ordered items, total texts, and give-feedback and skip buttons. It only stores the
 * views passed in as final fields and declares zero observable local fields to ViewDataBinding,
 * leaving binding to subclasses.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class FeedbackDialogBinding extends androidx.databinding.ViewDataBinding {
  public final TextView dateTextView;
  public final ConstraintLayout dateTimeLayout;
  public final TextView feedbackTitle2TextView;
  public final TextView feedbackTitleTextView;
  public final CustomButton giveFeedbackButton;
  public final TextView itemsDetailTitleTextView;
  public final RecyclerView itemsOrderedRecyclerView;
  public final CustomTextView skipButton;
  public final TextView timeTextView;
  public final TextView totalTextView;
  public final TextView totalTitleTextView;

  /**
   * Callers must pass views in this parameter order; FeedbackFormBinding picks each from its
   * mapped array by index, so a change of order here must be matched there.
   */
  public FeedbackDialogBinding(Object bindingComponent, View root, TextView dateTextView,
      ConstraintLayout dateTimeLayout, TextView feedbackTitle2TextView, TextView feedbackTitleTextView,
      CustomButton giveFeedbackButton, TextView itemsDetailTitleTextView, RecyclerView itemsOrderedRecyclerView,
      CustomTextView skipButton, TextView timeTextView, TextView totalTextView, TextView totalTitleTextView) {
    super(bindingComponent, root, 0);
    this.dateTextView = dateTextView;
    this.dateTimeLayout = dateTimeLayout;
    this.feedbackTitle2TextView = feedbackTitle2TextView;
    this.feedbackTitleTextView = feedbackTitleTextView;
    this.giveFeedbackButton = giveFeedbackButton;
    this.itemsDetailTitleTextView = itemsDetailTitleTextView;
    this.itemsOrderedRecyclerView = itemsOrderedRecyclerView;
    this.skipButton = skipButton;
    this.timeTextView = timeTextView;
    this.totalTextView = totalTextView;
    this.totalTitleTextView = totalTitleTextView;
  }
}
