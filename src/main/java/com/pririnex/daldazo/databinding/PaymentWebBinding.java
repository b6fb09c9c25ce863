package com.pririnex.daldazo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentWebBinding extends ViewDataBinding {
   public final ProgressBar finalProgressBar;
   public final ConstraintLayout refreshView;
   public final AppCompatButton refreshbtn;
   public final ConstraintLayout timerText;
   public final AppCompatButton timerbtn;
   public final WebView web;
   public final ProgressBar webViewLoader;

   public PaymentWebBinding(Object bindingComponent, View root, ProgressBar finalProgressBar, ConstraintLayout refreshView, WebView web, ProgressBar webViewLoader, AppCompatButton timerbtn, ConstraintLayout timerText, AppCompatButton refreshbtn) {
      super(bindingComponent, root, 0);
      this.finalProgressBar = finalProgressBar;
      this.refreshView = refreshView;
      this.web = web;
      this.webViewLoader = webViewLoader;
      this.timerbtn = timerbtn;
      this.timerText = timerText;
      this.refreshbtn = refreshbtn;
   }
}
