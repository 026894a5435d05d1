/*
 * Holds typed references to the views of the activity_win layout: a RelativeLayout root, one
 * Button and two TextViews. Both inflate overloads end in bind. bind looks each child up by id
 * under the root and builds the holder only when all three are found. Otherwise it throws with the
 * resource name of the first id it could not find.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ActivityWinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button winGoMenuBtn;

  @NonNull
  public final TextView wow;

  @NonNull
  public final TextView youWinText;

  private ActivityWinBinding(@NonNull RelativeLayout rootView, @NonNull Button winGoMenuBtn,
      @NonNull TextView wow, @NonNull TextView youWinText) {
    this.rootView = rootView;
    this.winGoMenuBtn = winGoMenuBtn;
    this.wow = wow;
    this.youWinText = youWinText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent. Attaching by hand below keeps the binding wrapped around the inflated root rather
    // than around the parent, which inflate(..., true) would return.
    View root = inflater.inflate(R.layout.activity_win, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.win_go_menu_btn;
      Button winGoMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (winGoMenuBtn == null) {
        break missingId;
      }

      id = R.id.wow;
      TextView wow = ViewBindings.findChildViewById(rootView, id);
      if (wow == null) {
        break missingId;
      }

      id = R.id.you_win_text;
      TextView youWinText = ViewBindings.findChildViewById(rootView, id);
      if (youWinText == null) {
        break missingId;
      }

      return new ActivityWinBinding((RelativeLayout) rootView, winGoMenuBtn, wow, youWinText);
    }
    // If you_win_text is absent, the message ends with com.syraren.anime_op_test:id/you_win_text.
    // Lookups stop at the first missing id, so ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
