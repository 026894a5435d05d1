/*
 * Gives typed access to the privacy_policy_dialog layout: a RelativeLayout root with one Button
 * and one TextView. inflate creates the view tree and hands its root to bind. bind finds both
 * children by id and builds the binding, or throws naming the absent id. bind also works on a tree
 * inflated elsewhere, as long as its root is a RelativeLayout.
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

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacyPolicyLinks;

  private PrivacyPolicyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrivacyPolicy, @NonNull TextView tvPrivacyPolicyLinks) {
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.tvPrivacyPolicyLinks = tvPrivacyPolicyLinks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the dialog view detached; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives. Attachment,
    // when asked for, is done just below.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is looked up first, so if both views are absent the error names
      // btnPrivacyPolicy.
      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLinks;
      TextView tvPrivacyPolicyLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLinks == null) {
        break missingId;
      }

      return new PrivacyPolicyDialogBinding((RelativeLayout) rootView, btnPrivacyPolicy,
          tvPrivacyPolicyLinks);
    }
    // For example, a missing link text gives "Missing required view with ID:
    // com.syraren.anime_op_test:id/tvPrivacyPolicyLinks".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
