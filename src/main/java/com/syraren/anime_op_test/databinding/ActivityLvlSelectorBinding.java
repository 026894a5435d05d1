/*
 * Binds the activity_lvl_selector layout. inflate builds it, and bind finds the RecyclerView, the
 * player_status ConstraintLayout and the stars include under the root, wrapping the include in its
 * own WidgetStarsCollectedBinding. A missing id raises a NullPointerException naming it, and the
 * root must be a ConstraintLayout.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ActivityLvlSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lvlRecyclerView;

  @NonNull
  public final ConstraintLayout playerStatus;

  /**
   * Holds a nested binding rather than a View, so the stars widget's own views are reached through
   * this field.
   */
  @NonNull
  public final WidgetStarsCollectedBinding stars;

  private ActivityLvlSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lvlRecyclerView, @NonNull ConstraintLayout playerStatus,
      @NonNull WidgetStarsCollectedBinding stars) {
    this.rootView = rootView;
    this.lvlRecyclerView = lvlRecyclerView;
    this.playerStatus = playerStatus;
    this.stars = stars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvlSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvlSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, because inflating with attach true would return
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_lvl_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvlSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lvlRecyclerView;
      RecyclerView lvlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lvlRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_status;
      ConstraintLayout playerStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerStatus == null) {
        break missingId;
      }

      id = R.id.stars;
      // Looked up as a plain View; typed access comes from the nested bind that follows, which
      // runs only once the view is known to exist.
      View stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }
      WidgetStarsCollectedBinding binding_stars = WidgetStarsCollectedBinding.bind(stars);

      return new ActivityLvlSelectorBinding((ConstraintLayout) rootView, lvlRecyclerView,
          playerStatus, binding_stars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
