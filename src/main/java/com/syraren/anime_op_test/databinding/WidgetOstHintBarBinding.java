/*
 * Binds the hint bar layout: a LinearLayout root holding three ImageView buttons, exposed as
 * public fields. Both inflate overloads lead into bind, which looks up each child by ID and builds
 * the binding only when every one is found; otherwise it throws, naming the first missing ID.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class WidgetOstHintBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnHint2x;

  @NonNull
  public final ImageView btnHint50x50;

  @NonNull
  public final ImageView btnHintSkip;

  private WidgetOstHintBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnHint2x,
      @NonNull ImageView btnHint50x50, @NonNull ImageView btnHintSkip) {
    this.rootView = rootView;
    this.btnHint2x = btnHint2x;
    this.btnHint50x50 = btnHint50x50;
    this.btnHintSkip = btnHintSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOstHintBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOstHintBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching
    // the view; attaching is done separately below, so passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.widget_ost_hint_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOstHintBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed, so with btnHint50x50 absent the message names btnHint50x50 and btnHintSkip is never
    // searched.
    missingId: {
      id = R.id.btnHint2x;
      ImageView btnHint2x = ViewBindings.findChildViewById(rootView, id);
      if (btnHint2x == null) {
        break missingId;
      }

      id = R.id.btnHint50x50;
      ImageView btnHint50x50 = ViewBindings.findChildViewById(rootView, id);
      if (btnHint50x50 == null) {
        break missingId;
      }

      id = R.id.btnHintSkip;
      ImageView btnHintSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnHintSkip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetOstHintBarBinding((LinearLayout) rootView, btnHint2x, btnHint50x50,
          btnHintSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
