/*
 * Abstract binding for a web-based payment screen that holds its WebViews, progress bars and the
 * timer and refresh controls. Seven views arrive through the constructor and five more are found
 * by id under the root, each null if the layout lacks that id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.pririnex.compass.foodbook.R;

public abstract class PaymentWebBinding extends ViewDataBinding {
   public final ProgressBar finalProgressBar;
   public final ConstraintLayout refreshView;
   public final AppCompatButton refreshbtn;
   public final ConstraintLayout timerText;
   public final AppCompatButton timerbtn;
   public final WebView web;
   public final ProgressBar webViewLoader;
   public final WebView paymentWebView;
   public final ProgressBar progressBar;
   public final TextView refreshTimerButton;
   public final TextView timerButton;
   public final ConstraintLayout timerLayout;

   /**
    * Argument order is progress bar, refresh layout, web view, loader, timer button, timer layout,
    * refresh button; two ProgressBars and two AppCompatButtons share types.
    */
   public PaymentWebBinding(Object bindingComponent, View root, ProgressBar finalProgressBar, ConstraintLayout refreshView, WebView web, ProgressBar webViewLoader, AppCompatButton timerbtn, ConstraintLayout timerText, AppCompatButton refreshbtn) {
      super(bindingComponent, root, 0);
      this.finalProgressBar = finalProgressBar;
      this.refreshView = refreshView;
      this.web = web;
      this.webViewLoader = webViewLoader;
      this.timerbtn = timerbtn;
      this.timerText = timerText;
      this.refreshbtn = refreshbtn;
      // paymentWebView is looked up separately from the web argument; the two are the same object
      // only if web itself carries the id paymentWebView.
      this.paymentWebView = root.findViewById(R.id.paymentWebView);
      // progressBar is likewise found independently of finalProgressBar and webViewLoader.
      this.progressBar = root.findViewById(R.id.progressBar);
      this.refreshTimerButton = root.findViewById(R.id.refreshTimerButton);
      this.timerButton = root.findViewById(R.id.timerButton);
      this.timerLayout = root.findViewById(R.id.timerLayout);
   }
}
