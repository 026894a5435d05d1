/*
 * Binds the item_lvl_locked layout, a CardView root holding an image and a text view, into one
 * object with typed fields. Each inflate route goes through bind. bind requires both children to
 * be present and otherwise throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class ItemLvlLockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemLvlImage;

  @NonNull
  public final TextView value;

  private ItemLvlLockedBinding(@NonNull CardView rootView, @NonNull ImageView itemLvlImage,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.itemLvlImage = itemLvlImage;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvlLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the card is created detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvlLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lvl_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvlLockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // itemLvlImage is checked before value, so a layout missing both reports itemLvlImage.
      id = R.id.itemLvlImage;
      ImageView itemLvlImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLvlImage == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemLvlLockedBinding((CardView) rootView, itemLvlImage, value);
    }
    // getResourceName turns the int id back into package:type/entry form, for example
    // com.syraren.anime_op_test:id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
