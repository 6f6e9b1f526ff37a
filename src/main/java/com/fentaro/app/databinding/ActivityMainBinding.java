/*
 * Holds direct references to the eight child views of the activity_main layout, whose root is a
 * FrameLayout. Callers either use one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root to bind. bind looks up every child by id before building the
 * object, so a constructed instance always has all of its view fields set.
 */
package com.fentaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaro.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabPrinter;

  @NonNull
  public final View navBarScrim;

  @NonNull
  public final TextView noInternetBanner;

  @NonNull
  public final LinearLayout offlineView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabPrinter, @NonNull View navBarScrim,
      @NonNull TextView noInternetBanner, @NonNull LinearLayout offlineView,
      @NonNull ProgressBar progressBar, @NonNull Button retryButton,
      @NonNull View statusBarScrim, @NonNull WebView webView) {
    this.rootView = rootView;
    this.fabPrinter = fabPrinter;
    this.navBarScrim = navBarScrim;
    this.noInternetBanner = noInternetBanner;
    this.offlineView = offlineView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.statusBarScrim = statusBarScrim;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here and is done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so id at the break always
    // names that view. For example, if navBarScrim is absent, id holds R.id.navBarScrim and
    // webView is never searched for.
    missingId: {
      id = R.id.fabPrinter;
      FloatingActionButton fabPrinter = ViewBindings.findChildViewById(rootView, id);
      if (fabPrinter == null) {
        break missingId;
      }

      id = R.id.navBarScrim;
      View navBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (navBarScrim == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      TextView noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.offlineView;
      LinearLayout offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.statusBarScrim;
      View statusBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, fabPrinter, navBarScrim,
          noInternetBanner, offlineView, progressBar, retryButton, statusBarScrim, webView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
