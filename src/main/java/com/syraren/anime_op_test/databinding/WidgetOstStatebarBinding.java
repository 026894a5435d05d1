/*
 * Binds the status bar layout: a ConstraintLayout root with a timer card, coin and HP icons, and
 * four text views for HP, score, score hint and timer, each held as a public non-null field. The
 * inflate overloads delegate to bind, which finds all seven children in declaration order and
 * builds the binding only if none is missing; otherwise it throws with the resource name of the
 * first absent one.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class WidgetOstStatebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTimer;

  @NonNull
  public final ImageView icCoins;

  @NonNull
  public final ImageView icHP;

  @NonNull
  public final TextView tvHP;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreHint;

  @NonNull
  public final TextView tvTimer;

  private WidgetOstStatebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTimer, @NonNull ImageView icCoins, @NonNull ImageView icHP,
      @NonNull TextView tvHP, @NonNull TextView tvScore, @NonNull TextView tvScoreHint,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cardTimer = cardTimer;
    this.icCoins = icCoins;
    this.icHP = icHP;
    this.tvHP = tvHP;
    this.tvScore = tvScore;
    this.tvScoreHint = tvScoreHint;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOstStatebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOstStatebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_ost_statebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOstStatebarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run in the fixed order cardTimer through tvTimer; the first null exits the block
    // with id still holding that ID, so if both tvScore and tvTimer were absent only tvScore is
    // reported.
    missingId: {
      id = R.id.cardTimer;
      CardView cardTimer = ViewBindings.findChildViewById(rootView, id);
      if (cardTimer == null) {
        break missingId;
      }

      id = R.id.icCoins;
      ImageView icCoins = ViewBindings.findChildViewById(rootView, id);
      if (icCoins == null) {
        break missingId;
      }

      id = R.id.icHP;
      ImageView icHP = ViewBindings.findChildViewById(rootView, id);
      if (icHP == null) {
        break missingId;
      }

      id = R.id.tvHP;
      TextView tvHP = ViewBindings.findChildViewById(rootView, id);
      if (tvHP == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreHint;
      TextView tvScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHint == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new WidgetOstStatebarBinding((ConstraintLayout) rootView, cardTimer, icCoins, icHP,
          tvHP, tvScore, tvScoreHint, tvTimer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
