/*
 * Gives typed access to the activity_main_menu layout: eight required views (a Button, three
 * ImageButtons and four TextViews) under a RelativeLayout root. inflate builds the layout,
 * optionally attaches it to a parent and hands the root to bind. bind checks the ids one by one
 * and either builds the binding through the private constructor or throws a NullPointerException
 * naming the first absent id.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGDPRPrivacySettings;

  @NonNull
  public final TextView lastScore;

  @NonNull
  public final ImageButton mainMenuRecordBtn;

  @NonNull
  public final ImageButton mainMenuShareBtn;

  @NonNull
  public final ImageButton mainMenuStartBtn;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView tvPrivacyPolicyMainMenu;

  /**
   * Arguments must follow bind's lookup order. lastScore, record, team and tvPrivacyPolicyMainMenu
   * are all TextViews, so swapping any two of them would compile and silently mix them up.
   */
  private ActivityMainMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGDPRPrivacySettings, @NonNull TextView lastScore,
      @NonNull ImageButton mainMenuRecordBtn, @NonNull ImageButton mainMenuShareBtn,
      @NonNull ImageButton mainMenuStartBtn, @NonNull TextView record, @NonNull TextView team,
      @NonNull TextView tvPrivacyPolicyMainMenu) {
    this.rootView = rootView;
    this.btnGDPRPrivacySettings = btnGDPRPrivacySettings;
    this.lastScore = lastScore;
    this.mainMenuRecordBtn = mainMenuRecordBtn;
    this.mainMenuShareBtn = mainMenuShareBtn;
    this.mainMenuStartBtn = mainMenuStartBtn;
    this.record = record;
    this.team = team;
    this.tvPrivacyPolicyMainMenu = tvPrivacyPolicyMainMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps parent only as a source of LayoutParams. Attaching is done
   * by addView, so bind receives the inflated root rather than parent. Setting attachToParent to
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup; if it fails, id already identifies btnGDPRPrivacySettings when
      // control reaches the throw.
      id = R.id.btnGDPRPrivacySettings;
      Button btnGDPRPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGDPRPrivacySettings == null) {
        break missingId;
      }

      id = R.id.last_score;
      TextView lastScore = ViewBindings.findChildViewById(rootView, id);
      if (lastScore == null) {
        break missingId;
      }

      id = R.id.main_menu_record_btn;
      ImageButton mainMenuRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRecordBtn == null) {
        break missingId;
      }

      id = R.id.main_menu_share_btn;
      ImageButton mainMenuShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuShareBtn == null) {
        break missingId;
      }

      id = R.id.main_menu_start_btn;
      ImageButton mainMenuStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuStartBtn == null) {
        break missingId;
      }

      // Example: if record is missing, the five lookups above succeed, this one breaks out, and
      // team and tvPrivacyPolicyMainMenu are never searched.
      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyMainMenu;
      TextView tvPrivacyPolicyMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyMainMenu == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight lookups succeed, so a wrong root type
      // shows up as a ClassCastException, not as a missing-view error.
      return new ActivityMainMenuBinding((RelativeLayout) rootView, btnGDPRPrivacySettings,
          lastScore, mainMenuRecordBtn, mainMenuShareBtn, mainMenuStartBtn, record, team,
          tvPrivacyPolicyMainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
