/*
 * Binds a screen layout to typed view references. inflate builds the view tree from the layout
 * resource, bind looks up fifteen required child views by id, and the private constructor stores
 * them in public final fields alongside the root. Callers either inflate directly or hand an
 * existing tree to bind. Either path returns a fully populated object or throws, and getRoot
 * exposes the top-level ConstraintLayout.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ActivityContinueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coninueButtonSkip;

  @NonNull
  public final CardView continueButtonRate;

  @NonNull
  public final CardView continueButtonShare;

  @NonNull
  public final CardView continueButtonWatch;

  @NonNull
  public final CardView continueCardTimer;

  @NonNull
  public final CardView continueMainLayout;

  @NonNull
  public final TextView continueMotivationText;

  @NonNull
  public final TextView continueTextHpForRateUs;

  @NonNull
  public final TextView continueTextHpForShareIt;

  @NonNull
  public final TextView continueTextHpForViewAds;

  @NonNull
  public final TextView continueTextRate;

  @NonNull
  public final TextView continueTextShare;

  @NonNull
  public final TextView continueTextWatch;

  @NonNull
  public final TextView continueTimerTextTimeSeconds;

  @NonNull
  public final TextView continueTimerTextTimeTensSeconds;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coninueButtonSkip, @NonNull CardView continueButtonRate,
      @NonNull CardView continueButtonShare, @NonNull CardView continueButtonWatch,
      @NonNull CardView continueCardTimer, @NonNull CardView continueMainLayout,
      @NonNull TextView continueMotivationText, @NonNull TextView continueTextHpForRateUs,
      @NonNull TextView continueTextHpForShareIt, @NonNull TextView continueTextHpForViewAds,
      @NonNull TextView continueTextRate, @NonNull TextView continueTextShare,
      @NonNull TextView continueTextWatch, @NonNull TextView continueTimerTextTimeSeconds,
      @NonNull TextView continueTimerTextTimeTensSeconds) {
    // Stores references only; no view is changed or given a listener here.
    this.rootView = rootView;
    this.coninueButtonSkip = coninueButtonSkip;
    this.continueButtonRate = continueButtonRate;
    this.continueButtonShare = continueButtonShare;
    this.continueButtonWatch = continueButtonWatch;
    this.continueCardTimer = continueCardTimer;
    this.continueMainLayout = continueMainLayout;
    this.continueMotivationText = continueMotivationText;
    this.continueTextHpForRateUs = continueTextHpForRateUs;
    this.continueTextHpForShareIt = continueTextHpForShareIt;
    this.continueTextHpForViewAds = continueTextHpForViewAds;
    this.continueTextRate = continueTextRate;
    this.continueTextShare = continueTextShare;
    this.continueTextWatch = continueTextWatch;
    this.continueTimerTextTimeSeconds = continueTimerTextTimeSeconds;
    this.continueTimerTextTimeTensSeconds = continueTimerTextTimeTensSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand. This way the value
    // passed to bind is the layout's own root, not the parent, which inflate would return if asked
    // to attach.
    View root = inflater.inflate(R.layout.activity_continue, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinueBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error message after the block can name the
    // first one that was missing.
    int id;
    // The lookups run in order, and the first null breaks out of this labelled block and skips the
    // return. Lookups after it are never attempted, so only one missing id is reported.
    missingId: {
      id = R.id.coninue_button_skip;
      // findChildViewById returns null rather than throwing when no child with this id exists,
      // which is what drives the break below.
      TextView coninueButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (coninueButtonSkip == null) {
        break missingId;
      }

      id = R.id.continue_button_rate;
      CardView continueButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonRate == null) {
        break missingId;
      }

      id = R.id.continue_button_share;
      CardView continueButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonShare == null) {
        break missingId;
      }

      id = R.id.continue_button_watch;
      CardView continueButtonWatch = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonWatch == null) {
        break missingId;
      }

      id = R.id.continue_card_timer;
      CardView continueCardTimer = ViewBindings.findChildViewById(rootView, id);
      if (continueCardTimer == null) {
        break missingId;
      }

      id = R.id.continue_main_layout;
      CardView continueMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueMainLayout == null) {
        break missingId;
      }

      id = R.id.continue_motivation_text;
      TextView continueMotivationText = ViewBindings.findChildViewById(rootView, id);
      if (continueMotivationText == null) {
        break missingId;
      }

      id = R.id.continue_text_hp_for_rate_us;
      TextView continueTextHpForRateUs = ViewBindings.findChildViewById(rootView, id);
      if (continueTextHpForRateUs == null) {
        break missingId;
      }

      id = R.id.continue_text_hp_for_share_it;
      TextView continueTextHpForShareIt = ViewBindings.findChildViewById(rootView, id);
      if (continueTextHpForShareIt == null) {
        break missingId;
      }

      id = R.id.continue_text_hp_for_view_ads;
      TextView continueTextHpForViewAds = ViewBindings.findChildViewById(rootView, id);
      if (continueTextHpForViewAds == null) {
        break missingId;
      }

      id = R.id.continue_text_rate;
      TextView continueTextRate = ViewBindings.findChildViewById(rootView, id);
      if (continueTextRate == null) {
        break missingId;
      }

      id = R.id.continue_text_share;
      TextView continueTextShare = ViewBindings.findChildViewById(rootView, id);
      if (continueTextShare == null) {
        break missingId;
      }

      id = R.id.continue_text_watch;
      TextView continueTextWatch = ViewBindings.findChildViewById(rootView, id);
      if (continueTextWatch == null) {
        break missingId;
      }

      id = R.id.continue_timer_text_time_seconds;
      TextView continueTimerTextTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (continueTimerTextTimeSeconds == null) {
        break missingId;
      }

      // The last required view. Adding another view needs a lookup here, a constructor parameter
      // and a field, all kept in the same order.
      id = R.id.continue_timer_text_time_tens_seconds;
      TextView continueTimerTextTimeTensSeconds = ViewBindings.findChildViewById(rootView, id);
      if (continueTimerTextTimeTensSeconds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // the layout's root and not some other view.
      return new ActivityContinueBinding((ConstraintLayout) rootView, coninueButtonSkip,
          continueButtonRate, continueButtonShare, continueButtonWatch, continueCardTimer,
          continueMainLayout, continueMotivationText, continueTextHpForRateUs,
          continueTextHpForShareIt, continueTextHpForViewAds, continueTextRate, continueTextShare,
          continueTextWatch, continueTimerTextTimeSeconds, continueTimerTextTimeTensSeconds);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
