/*
 * Binds the activity_play layout, whose ConstraintLayout root holds custom widget views, a
 * CardView, a ProgressBar and three included sub-layouts. bind looks up seven ids in order; each
 * include is found as a plain View and immediately wrapped in its own binding class, so cardsLay,
 * hintBar and stats expose nested bindings. The first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.OSTQuizGameCore.widgets.PseudoAudioVisualizer;
import com.syraren.anime_op_test.R;
import com.syraren.anime_op_test.widgets.myStepView;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PseudoAudioVisualizer, so the view with id blast must be of that class. The generic
   * lookup casts on assignment, and a view of another class there throws ClassCastException.
   */
  @NonNull
  public final PseudoAudioVisualizer blast;

  @NonNull
  public final CardView blastCard;

  /**
   * This field and hintBar and stats hold nested bindings built from included layouts, not views;
   * the widgets inside each include are reached through them.
   */
  @NonNull
  public final WidgetOstCardsLayBinding cardsLay;

  @NonNull
  public final WidgetOstHintBarBinding hintBar;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final myStepView playStepView;

  @NonNull
  public final WidgetOstStatebarBinding stats;

  private ActivityPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PseudoAudioVisualizer blast, @NonNull CardView blastCard,
      @NonNull WidgetOstCardsLayBinding cardsLay, @NonNull WidgetOstHintBarBinding hintBar,
      @NonNull ProgressBar loadingProgressBar, @NonNull myStepView playStepView,
      @NonNull WidgetOstStatebarBinding stats) {
    this.rootView = rootView;
    this.blast = blast;
    this.blastCard = blastCard;
    this.cardsLay = cardsLay;
    this.hintBar = hintBar;
    this.loadingProgressBar = loadingProgressBar;
    this.playStepView = playStepView;
    this.stats = stats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blast;
      PseudoAudioVisualizer blast = ViewBindings.findChildViewById(rootView, id);
      if (blast == null) {
        break missingId;
      }

      id = R.id.blastCard;
      CardView blastCard = ViewBindings.findChildViewById(rootView, id);
      if (blastCard == null) {
        break missingId;
      }

      id = R.id.cardsLay;
      // Each include is checked for null before its nested bind runs. That bind happens right
      // away, ahead of the hintBar lookup, so the work follows the id order.
      View cardsLay = ViewBindings.findChildViewById(rootView, id);
      if (cardsLay == null) {
        break missingId;
      }
      WidgetOstCardsLayBinding binding_cardsLay = WidgetOstCardsLayBinding.bind(cardsLay);

      id = R.id.hintBar;
      View hintBar = ViewBindings.findChildViewById(rootView, id);
      if (hintBar == null) {
        break missingId;
      }
      WidgetOstHintBarBinding binding_hintBar = WidgetOstHintBarBinding.bind(hintBar);

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The id is play_StepView while the field is playStepView; the view found must be a
      // myStepView.
      id = R.id.play_StepView;
      myStepView playStepView = ViewBindings.findChildViewById(rootView, id);
      if (playStepView == null) {
        break missingId;
      }

      id = R.id.stats;
      View stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }
      WidgetOstStatebarBinding binding_stats = WidgetOstStatebarBinding.bind(stats);

      // Reached only after all seven ids resolved. The constructor takes the nested bindings, not
      // the raw include views, and the root cast to ConstraintLayout can still throw
      // ClassCastException.
      return new ActivityPlayBinding((ConstraintLayout) rootView, blast, blastCard,
          binding_cardsLay, binding_hintBar, loadingProgressBar, playStepView, binding_stats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
