/*
 * Binds the activity_no_internet_connection layout to a RelativeLayout root with one Button, one
 * TextView and one LinearLayout. inflate creates the hierarchy and delegates to bind, which finds
 * the three views in order and throws a NullPointerException naming the first one that is absent.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ActivityNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkInternetConnectionBtn;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final LinearLayout nointernetActivityLinearMain;

  private ActivityNoInternetConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkInternetConnectionBtn, @NonNull TextView noInternetText,
      @NonNull LinearLayout nointernetActivityLinearMain) {
    this.rootView = rootView;
    this.checkInternetConnectionBtn = checkInternetConnectionBtn;
    this.noInternetText = noInternetText;
    this.nointernetActivityLinearMain = nointernetActivityLinearMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because addView is called on it.
   * Inflating without attaching keeps the returned view as the layout root instead of parent.
   */
  @NonNull
  public static ActivityNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips the return and reaches the throw with id set to the view that was not
    // found. For instance, a missing no_internet_text stops the lookups before
    // nointernet_activity_linear_main is searched.
    missingId: {
      id = R.id.check_internet_connection_btn;
      Button checkInternetConnectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInternetConnectionBtn == null) {
        break missingId;
      }

      id = R.id.no_internet_text;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.nointernet_activity_linear_main;
      LinearLayout nointernetActivityLinearMain = ViewBindings.findChildViewById(rootView, id);
      if (nointernetActivityLinearMain == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all three views were found.
      return new ActivityNoInternetConnectionBinding((RelativeLayout) rootView,
          checkInternetConnectionBtn, noInternetText, nointernetActivityLinearMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
