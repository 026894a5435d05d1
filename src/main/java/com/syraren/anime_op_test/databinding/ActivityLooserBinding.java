/*
 * Maps the views of the activity_looser layout onto typed, final fields, so callers can reach each
 * widget without doing their own lookups. Both inflate methods build the layout and pass its root
 * to bind. bind finds 25 required views under that root in a fixed order and hands them to the
 * private constructor, along with the root cast to RelativeLayout. The first view that cannot be
 * found stops the lookups and raises a NullPointerException naming its id, so a binding object
 * exists only when all 25 views were found.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ActivityLooserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type records that the layout's top view is
   * a RelativeLayout, which bind enforces with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor from the lookups in bind, so each
   * keeps pointing at the view found at bind time.
   */
  @NonNull
  public final CardView cardViewButtonRate;

  @NonNull
  public final CardView cardViewButtonRestart;

  @NonNull
  public final CardView cardViewButtonShare;

  @NonNull
  public final CardView cardViewButtonWatch;

  @NonNull
  public final ImageView imageHeartRate;

  @NonNull
  public final ImageView imageHeartShare;

  @NonNull
  public final ImageView imageHeartWatch;

  @NonNull
  public final ImageView imageRate;

  @NonNull
  public final ImageView imageRestart;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageWatch;

  @NonNull
  public final LinearLayout linearButtonRate;

  @NonNull
  public final LinearLayout linearButtonRestart;

  @NonNull
  public final LinearLayout linearButtonShare;

  @NonNull
  public final LinearLayout linearButtonWatch;

  @NonNull
  public final LinearLayout looserLayoutMain;

  @NonNull
  public final TextView textLoose;

  @NonNull
  public final TextView textPlusRandom;

  @NonNull
  public final TextView textPlusRate;

  @NonNull
  public final TextView textPlusShare;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textRestart;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textWatch;

  /**
   * Only bind calls this constructor, and the parameters arrive in the same order as bind's
   * lookups. Neighbouring parameters share a type (four CardViews, several ImageViews and
   * TextViews), so a swapped argument would still compile but wire up the wrong widget.
   */
  private ActivityLooserBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewButtonRate, @NonNull CardView cardViewButtonRestart,
      @NonNull CardView cardViewButtonShare, @NonNull CardView cardViewButtonWatch,
      @NonNull ImageView imageHeartRate, @NonNull ImageView imageHeartShare,
      @NonNull ImageView imageHeartWatch, @NonNull ImageView imageRate,
      @NonNull ImageView imageRestart, @NonNull ImageView imageShare, @NonNull ImageView imageWatch,
      @NonNull LinearLayout linearButtonRate, @NonNull LinearLayout linearButtonRestart,
      @NonNull LinearLayout linearButtonShare, @NonNull LinearLayout linearButtonWatch,
      @NonNull LinearLayout looserLayoutMain, @NonNull TextView textLoose,
      @NonNull TextView textPlusRandom, @NonNull TextView textPlusRate,
      @NonNull TextView textPlusShare, @NonNull TextView textRate, @NonNull TextView textRestart,
      @NonNull TextView textScore, @NonNull TextView textShare, @NonNull TextView textWatch) {
    this.rootView = rootView;
    this.cardViewButtonRate = cardViewButtonRate;
    this.cardViewButtonRestart = cardViewButtonRestart;
    this.cardViewButtonShare = cardViewButtonShare;
    this.cardViewButtonWatch = cardViewButtonWatch;
    this.imageHeartRate = imageHeartRate;
    this.imageHeartShare = imageHeartShare;
    this.imageHeartWatch = imageHeartWatch;
    this.imageRate = imageRate;
    this.imageRestart = imageRestart;
    this.imageShare = imageShare;
    this.imageWatch = imageWatch;
    this.linearButtonRate = linearButtonRate;
    this.linearButtonRestart = linearButtonRestart;
    this.linearButtonShare = linearButtonShare;
    this.linearButtonWatch = linearButtonWatch;
    this.looserLayoutMain = looserLayoutMain;
    this.textLoose = textLoose;
    this.textPlusRandom = textPlusRandom;
    this.textPlusRate = textPlusRate;
    this.textPlusShare = textPlusShare;
    this.textRate = textRate;
    this.textRestart = textRestart;
    this.textScore = textScore;
    this.textShare = textShare;
    this.textWatch = textWatch;
  }

  /**
   * Returns the same root object that bind received, typed as RelativeLayout; an activity can pass
   * it to setContentView after calling inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy: with no parent, nothing is attached and the root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityLooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach because inflate with attach true would return parent
   * instead of the new root, which bind could not use. parent then only supplies LayoutParams, and
   * attaching is done by hand with addView. When attachToParent is true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_looser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere. rootView itself must be a RelativeLayout,
   * otherwise the cast at construction throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityLooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block, skipping the return and falling through to the throw
    // below. id is declared outside the block, so it still holds the failing lookup's value there,
    // while the view locals go out of scope.
    missingId: {
      id = R.id.card_view_button_rate;
      // findChildViewById searches the views under rootView and returns null if none has the id.
      // Its generic result is cast to the declared type on assignment, so a view that has this id
      // but a different class throws ClassCastException instead of breaking.
      CardView cardViewButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonRate == null) {
        break missingId;
      }

      id = R.id.card_view_button_restart;
      CardView cardViewButtonRestart = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonRestart == null) {
        break missingId;
      }

      id = R.id.card_view_button_share;
      CardView cardViewButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonShare == null) {
        break missingId;
      }

      id = R.id.card_view_button_watch;
      CardView cardViewButtonWatch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonWatch == null) {
        break missingId;
      }

      id = R.id.image_heart_rate;
      ImageView imageHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (imageHeartRate == null) {
        break missingId;
      }

      id = R.id.image_heart_share;
      ImageView imageHeartShare = ViewBindings.findChildViewById(rootView, id);
      if (imageHeartShare == null) {
        break missingId;
      }

      id = R.id.image_heart_watch;
      ImageView imageHeartWatch = ViewBindings.findChildViewById(rootView, id);
      if (imageHeartWatch == null) {
        break missingId;
      }

      // Lookups stop at the first null. If image_rate is absent, the seven lookups above succeed,
      // this one breaks, and the exception names image_rate; the later ids are never checked.
      id = R.id.image_rate;
      ImageView imageRate = ViewBindings.findChildViewById(rootView, id);
      if (imageRate == null) {
        break missingId;
      }

      id = R.id.image_restart;
      ImageView imageRestart = ViewBindings.findChildViewById(rootView, id);
      if (imageRestart == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_watch;
      ImageView imageWatch = ViewBindings.findChildViewById(rootView, id);
      if (imageWatch == null) {
        break missingId;
      }

      id = R.id.linear_button_rate;
      LinearLayout linearButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonRate == null) {
        break missingId;
      }

      id = R.id.linear_button_restart;
      LinearLayout linearButtonRestart = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonRestart == null) {
        break missingId;
      }

      id = R.id.linear_button_share;
      LinearLayout linearButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonShare == null) {
        break missingId;
      }

      id = R.id.linear_button_watch;
      LinearLayout linearButtonWatch = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonWatch == null) {
        break missingId;
      }

      id = R.id.looser_layout_main;
      LinearLayout looserLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (looserLayoutMain == null) {
        break missingId;
      }

      id = R.id.text_loose;
      TextView textLoose = ViewBindings.findChildViewById(rootView, id);
      if (textLoose == null) {
        break missingId;
      }

      id = R.id.text_plus_random;
      TextView textPlusRandom = ViewBindings.findChildViewById(rootView, id);
      if (textPlusRandom == null) {
        break missingId;
      }

      id = R.id.text_plus_rate;
      TextView textPlusRate = ViewBindings.findChildViewById(rootView, id);
      if (textPlusRate == null) {
        break missingId;
      }

      id = R.id.text_plus_share;
      TextView textPlusShare = ViewBindings.findChildViewById(rootView, id);
      if (textPlusShare == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_restart;
      TextView textRestart = ViewBindings.findChildViewById(rootView, id);
      if (textRestart == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_watch;
      TextView textWatch = ViewBindings.findChildViewById(rootView, id);
      if (textWatch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the result is null.
      return new ActivityLooserBinding((RelativeLayout) rootView, cardViewButtonRate,
          cardViewButtonRestart, cardViewButtonShare, cardViewButtonWatch, imageHeartRate,
          imageHeartShare, imageHeartWatch, imageRate, imageRestart, imageShare, imageWatch,
          linearButtonRate, linearButtonRestart, linearButtonShare, linearButtonWatch,
          looserLayoutMain, textLoose, textPlusRandom, textPlusRate, textPlusShare, textRate,
          textRestart, textScore, textShare, textWatch);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example com.syraren.anime_op_test:id/text_score.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never gets a partly filled binding; the
    // exception leaves bind before the constructor runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
