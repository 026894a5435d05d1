/*
 * Holds the views of one item_score_table_row: a ConstraintLayout root, an inner LinearLayout, and
 * title and description texts. bind checks the three child ids in order and throws, naming the
 * first one not found. The root itself is taken without a lookup. Both inflate overloads end in
 * bind, so every route checks the same views.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ItemScoreTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * The same object as rootView, exposed publicly, so getRoot and mainLay always return one view.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemScoreTableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull ConstraintLayout mainLay,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.mainLay = mainLay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreTableRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Taken straight from the root instead of looked up, because the id search scans only the
      // root's descendants. The cast runs before the description and title lookups, so a root that
      // is not a ConstraintLayout throws ClassCastException here even if those texts are also
      // missing.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts are of one object, so rootView
      // and mainLay cannot differ.
      return new ItemScoreTableRowBinding((ConstraintLayout) rootView, layout, mainLay,
          tvDescription, tvTitle);
    }
    // Only the first failed lookup is named. A row missing both texts reports tvDescription, since
    // it is checked before tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
