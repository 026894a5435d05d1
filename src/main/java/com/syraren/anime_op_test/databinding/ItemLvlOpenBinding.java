/*
 * Wraps the item_lvl_open layout: a CardView root with an image, two text views and a star row
 * that is bound as its own WidgetLvlItemStarsBinding. bind checks the four ids in order, then
 * hands the rating view to the star binding. A successful bind therefore gives every view of the
 * card, stars included, as non-null fields. Any absent view ends in a NullPointerException naming
 * its resource id.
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

public final class ItemLvlOpenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemLvlImage;

  @NonNull
  public final TextView itemLvlName;

  @NonNull
  public final TextView lvlCount;

  /**
   * A nested binding rather than a View. Its star1 to star3 fields reach the three star images,
   * and its getRoot is the view found under R.id.rating.
   */
  @NonNull
  public final WidgetLvlItemStarsBinding rating;

  private ItemLvlOpenBinding(@NonNull CardView rootView, @NonNull ImageView itemLvlImage,
      @NonNull TextView itemLvlName, @NonNull TextView lvlCount,
      @NonNull WidgetLvlItemStarsBinding rating) {
    this.rootView = rootView;
    this.itemLvlImage = itemLvlImage;
    this.itemLvlName = itemLvlName;
    this.lvlCount = lvlCount;
    this.rating = rating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvlOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvlOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lvl_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvlOpenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.itemLvlImage;
      ImageView itemLvlImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLvlImage == null) {
        break missingId;
      }

      id = R.id.itemLvlName;
      TextView itemLvlName = ViewBindings.findChildViewById(rootView, id);
      if (itemLvlName == null) {
        break missingId;
      }

      id = R.id.lvlCount;
      TextView lvlCount = ViewBindings.findChildViewById(rootView, id);
      if (lvlCount == null) {
        break missingId;
      }

      id = R.id.rating;
      // Looked up as a plain View because its concrete type is fixed only by the nested binding,
      // which casts it to LinearLayout.
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Runs only after the rating id is confirmed present. If the star row itself lacks a star,
      // the exception comes from the nested bind and names that star's id, not rating.
      WidgetLvlItemStarsBinding binding_rating = WidgetLvlItemStarsBinding.bind(rating);

      return new ItemLvlOpenBinding((CardView) rootView, itemLvlImage, itemLvlName, lvlCount,
          binding_rating);
    }
    // id still holds whichever lookup failed. For example, it is R.id.lvlCount if the image and
    // name were found but the count text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
