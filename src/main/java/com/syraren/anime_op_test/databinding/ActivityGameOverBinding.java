/*
 * Binds a second layout to typed references in the same way: inflate builds the tree, bind
 * resolves each required child by id, and the private constructor keeps them in public final
 * fields. Four of the children are not kept as plain views but are wrapped by
 * ItemScoreTableRowBinding.bind, so this object exposes nested bindings for them. The other fields
 * are the views themselves, including a Lottie animation view and two TextViewOutline views. A
 * missing id ends the call with an exception instead of a partial object.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syraren.anime_op_test.R;
import com.syraren.anime_op_test.widgets.TextViewOutline;

public final class ActivityGameOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHideAll;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final ImageView gameoverBtnRestartIcon;

  @NonNull
  public final ImageView gameoverBtnRestartIconVideo;

  @NonNull
  public final TextView gameoverBtnRestartText;

  @NonNull
  public final ImageView icCoinLeft;

  @NonNull
  public final ImageView icCoinRight;

  @NonNull
  public final ImageView icStar1;

  @NonNull
  public final ImageView icStar2;

  @NonNull
  public final ImageView icStar3;

  @NonNull
  public final ImageView imgRadialLight;

  @NonNull
  public final LottieAnimationView lavConfetti;

  @NonNull
  public final ConstraintLayout linearButtonRestart;

  /**
   * Unlike the view fields, row1 to row4 hold bindings built from sub-layout roots, so callers
   * work through these nested bindings rather than the row views.
   */
  @NonNull
  public final ItemScoreTableRowBinding row1;

  @NonNull
  public final ItemScoreTableRowBinding row2;

  @NonNull
  public final ItemScoreTableRowBinding row3;

  @NonNull
  public final ItemScoreTableRowBinding row4;

  @NonNull
  public final TextViewOutline tvCoins;

  @NonNull
  public final TextViewOutline tvTitle;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityGameOverBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHideAll,
      @NonNull CardView btnNext, @NonNull ImageView gameoverBtnRestartIcon,
      @NonNull ImageView gameoverBtnRestartIconVideo, @NonNull TextView gameoverBtnRestartText,
      @NonNull ImageView icCoinLeft, @NonNull ImageView icCoinRight, @NonNull ImageView icStar1,
      @NonNull ImageView icStar2, @NonNull ImageView icStar3, @NonNull ImageView imgRadialLight,
      @NonNull LottieAnimationView lavConfetti, @NonNull ConstraintLayout linearButtonRestart,
      @NonNull ItemScoreTableRowBinding row1, @NonNull ItemScoreTableRowBinding row2,
      @NonNull ItemScoreTableRowBinding row3, @NonNull ItemScoreTableRowBinding row4,
      @NonNull TextViewOutline tvCoins, @NonNull TextViewOutline tvTitle) {
    this.rootView = rootView;
    this.btnHideAll = btnHideAll;
    this.btnNext = btnNext;
    this.gameoverBtnRestartIcon = gameoverBtnRestartIcon;
    this.gameoverBtnRestartIconVideo = gameoverBtnRestartIconVideo;
    this.gameoverBtnRestartText = gameoverBtnRestartText;
    this.icCoinLeft = icCoinLeft;
    this.icCoinRight = icCoinRight;
    this.icStar1 = icStar1;
    this.icStar2 = icStar2;
    this.icStar3 = icStar3;
    this.imgRadialLight = imgRadialLight;
    this.lavConfetti = lavConfetti;
    this.linearButtonRestart = linearButtonRestart;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.tvCoins = tvCoins;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done afterwards with addView, so bind receives the
    // layout's own root; letting inflate attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_game_over, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameOverBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after the block names the first missing view.
    int id;
    // Lookups run top to bottom, and the first null leaves this labelled block. The return at its
    // end is reached only when all nineteen views are found.
    missingId: {
      id = R.id.btnHideAll;
      Button btnHideAll = ViewBindings.findChildViewById(rootView, id);
      if (btnHideAll == null) {
        break missingId;
      }

      id = R.id.btnNext;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gameover_btn_restart_icon;
      ImageView gameoverBtnRestartIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameoverBtnRestartIcon == null) {
        break missingId;
      }

      id = R.id.gameover_btn_restart_icon_video;
      ImageView gameoverBtnRestartIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (gameoverBtnRestartIconVideo == null) {
        break missingId;
      }

      id = R.id.gameover_btn_restart_text;
      TextView gameoverBtnRestartText = ViewBindings.findChildViewById(rootView, id);
      if (gameoverBtnRestartText == null) {
        break missingId;
      }

      id = R.id.icCoinLeft;
      ImageView icCoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (icCoinLeft == null) {
        break missingId;
      }

      id = R.id.icCoinRight;
      ImageView icCoinRight = ViewBindings.findChildViewById(rootView, id);
      if (icCoinRight == null) {
        break missingId;
      }

      id = R.id.icStar_1;
      ImageView icStar1 = ViewBindings.findChildViewById(rootView, id);
      if (icStar1 == null) {
        break missingId;
      }

      id = R.id.icStar_2;
      ImageView icStar2 = ViewBindings.findChildViewById(rootView, id);
      if (icStar2 == null) {
        break missingId;
      }

      id = R.id.icStar_3;
      ImageView icStar3 = ViewBindings.findChildViewById(rootView, id);
      if (icStar3 == null) {
        break missingId;
      }

      id = R.id.imgRadialLight;
      ImageView imgRadialLight = ViewBindings.findChildViewById(rootView, id);
      if (imgRadialLight == null) {
        break missingId;
      }

      id = R.id.lavConfetti;
      // Holds a Lottie animation view; the binding only stores it and does not start or configure
      // it.
      LottieAnimationView lavConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lavConfetti == null) {
        break missingId;
      }

      id = R.id.linear_button_restart;
      ConstraintLayout linearButtonRestart = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonRestart == null) {
        break missingId;
      }

      id = R.id.row1;
      // Looked up as a plain View, because only its presence is checked here; the nested binding
      // is then built from it.
      View row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }
      // Wrapped in its own binding before the later ids are looked up, so this nested binding is
      // thrown away if a view further down turns out to be missing.
      ItemScoreTableRowBinding binding_row1 = ItemScoreTableRowBinding.bind(row1);

      id = R.id.row2;
      View row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }
      ItemScoreTableRowBinding binding_row2 = ItemScoreTableRowBinding.bind(row2);

      id = R.id.row3;
      View row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }
      ItemScoreTableRowBinding binding_row3 = ItemScoreTableRowBinding.bind(row3);

      id = R.id.row4;
      View row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }
      ItemScoreTableRowBinding binding_row4 = ItemScoreTableRowBinding.bind(row4);

      id = R.id.tvCoins;
      TextViewOutline tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewOutline tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the nested bindings, not the row views, to the constructor. The cast requires
      // rootView to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityGameOverBinding((ConstraintLayout) rootView, btnHideAll, btnNext,
          gameoverBtnRestartIcon, gameoverBtnRestartIconVideo, gameoverBtnRestartText, icCoinLeft,
          icCoinRight, icStar1, icStar2, icStar3, imgRadialLight, lavConfetti, linearButtonRestart,
          binding_row1, binding_row2, binding_row3, binding_row4, tvCoins, tvTitle);
    }
    // Reached only through a break. getResourceName converts the stored numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
