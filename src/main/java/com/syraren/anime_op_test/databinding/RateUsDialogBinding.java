/*
 * Collects the ten views of the rate_us_dialog layout into one object with typed fields. They are
 * two buttons, five LinearLayouts, a RatingBar, an ImageView and the RelativeLayout root again
 * under its own field. bind looks up the nine child ids one at a time in a fixed order and stops
 * at the first one not found, throwing a NullPointerException that names it. The private
 * constructor runs only when every lookup succeeds, so an instance never holds a null field.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button rateUsButtonMaybeLaterId;

  @NonNull
  public final Button rateUsButtonRateId;

  @NonNull
  public final LinearLayout rateUsLinearButonRateId;

  @NonNull
  public final LinearLayout rateUsLinearButtonMaybeLaterId;

  @NonNull
  public final LinearLayout rateUsLinearButtonsId;

  @NonNull
  public final LinearLayout rateUsLinearContentId;

  @NonNull
  public final LinearLayout rateUsLinearMainId;

  @NonNull
  public final RatingBar rateUsRatingBarId;

  /**
   * Not a child view: bind fills it with the root view itself, so rateUsRelativeMainId and
   * getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rateUsRelativeMainId;

  @NonNull
  public final ImageView ratingUsImageGirlId;

  private RateUsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button rateUsButtonMaybeLaterId, @NonNull Button rateUsButtonRateId,
      @NonNull LinearLayout rateUsLinearButonRateId,
      @NonNull LinearLayout rateUsLinearButtonMaybeLaterId,
      @NonNull LinearLayout rateUsLinearButtonsId, @NonNull LinearLayout rateUsLinearContentId,
      @NonNull LinearLayout rateUsLinearMainId, @NonNull RatingBar rateUsRatingBarId,
      @NonNull RelativeLayout rateUsRelativeMainId, @NonNull ImageView ratingUsImageGirlId) {
    this.rootView = rootView;
    this.rateUsButtonMaybeLaterId = rateUsButtonMaybeLaterId;
    this.rateUsButtonRateId = rateUsButtonRateId;
    this.rateUsLinearButonRateId = rateUsLinearButonRateId;
    this.rateUsLinearButtonMaybeLaterId = rateUsLinearButtonMaybeLaterId;
    this.rateUsLinearButtonsId = rateUsLinearButtonsId;
    this.rateUsLinearContentId = rateUsLinearContentId;
    this.rateUsLinearMainId = rateUsLinearMainId;
    this.rateUsRatingBarId = rateUsRatingBarId;
    this.rateUsRelativeMainId = rateUsRelativeMainId;
    this.ratingUsImageGirlId = ratingUsImageGirlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a RelativeLayout, because bind casts it for both rootView and
    // rateUsRelativeMainId.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed sequence, and the first null jumps to the error path. With several
      // views absent, only the earliest one in this sequence is reported.
      id = R.id.rate_us_button_maybe_later_id;
      Button rateUsButtonMaybeLaterId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButtonMaybeLaterId == null) {
        break missingId;
      }

      id = R.id.rate_us_button_rate_id;
      Button rateUsButtonRateId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsButtonRateId == null) {
        break missingId;
      }

      id = R.id.rate_us_linear_buton_rate_id;
      LinearLayout rateUsLinearButonRateId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLinearButonRateId == null) {
        break missingId;
      }

      id = R.id.rate_us_linear_button_maybe_later_id;
      LinearLayout rateUsLinearButtonMaybeLaterId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLinearButtonMaybeLaterId == null) {
        break missingId;
      }

      id = R.id.rate_us_linear_buttons_id;
      LinearLayout rateUsLinearButtonsId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLinearButtonsId == null) {
        break missingId;
      }

      id = R.id.rate_us_linear_content_id;
      LinearLayout rateUsLinearContentId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLinearContentId == null) {
        break missingId;
      }

      id = R.id.rate_us_linear_main_id;
      LinearLayout rateUsLinearMainId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLinearMainId == null) {
        break missingId;
      }

      id = R.id.rate_us_rating_bar_id;
      // The generic lookup is typed by this assignment. If the view under this id is not a
      // RatingBar, it fails with ClassCastException rather than with the missing-view message.
      RatingBar rateUsRatingBarId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRatingBarId == null) {
        break missingId;
      }

      // This root cast runs before the image lookup. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, even if the image is also absent.
      RelativeLayout rateUsRelativeMainId = (RelativeLayout) rootView;

      id = R.id.rating_us_image_girl_id;
      ImageView ratingUsImageGirlId = ViewBindings.findChildViewById(rootView, id);
      if (ratingUsImageGirlId == null) {
        break missingId;
      }

      // The root is cast again for rootView, so that field and rateUsRelativeMainId point at the
      // same object.
      return new RateUsDialogBinding((RelativeLayout) rootView, rateUsButtonMaybeLaterId,
          rateUsButtonRateId, rateUsLinearButonRateId, rateUsLinearButtonMaybeLaterId,
          rateUsLinearButtonsId, rateUsLinearContentId, rateUsLinearMainId, rateUsRatingBarId,
          rateUsRelativeMainId, ratingUsImageGirlId);
    }
    // id holds the last value assigned before the break, for example R.id.rating_us_image_girl_id
    // when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
