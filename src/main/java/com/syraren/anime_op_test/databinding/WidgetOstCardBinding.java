/*
 * Binds one widget_ost_card: a CardView root with an image and a name text. bind finds the two
 * children by id and also exposes the root itself as mainLay. WidgetOstCardsLayBinding calls bind
 * once for each card it contains. A card missing either child makes bind throw with that child's
 * resource name.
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

public final class WidgetOstCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Always the same CardView as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView mainLay;

  @NonNull
  public final TextView name;

  private WidgetOstCardBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView mainLay, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.mainLay = mainLay;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOstCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOstCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_ost_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOstCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The image is checked before the name, so a card lacking both reports
      // com.syraren.anime_op_test:id/image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because the id lookup scans only the
      // root's descendants.
      CardView mainLay = (CardView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and mainLay receive the same cast root, so getRoot() == mainLay holds for every
      // instance.
      return new WidgetOstCardBinding((CardView) rootView, image, mainLay, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
