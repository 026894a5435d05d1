/*
 * Binds the widget_ost_cards_lay layout: a LinearLayout root holding four cards, each wrapped in
 * its own WidgetOstCardBinding. bind walks card1 to card4 in order, finding each card view and
 * binding it at once. card1's image and name are therefore checked before card2 is even looked up.
 * Any absent card or card child stops the walk with a NullPointerException naming that id.
 */
package com.syraren.anime_op_test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syraren.anime_op_test.R;

public final class WidgetOstCardsLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card field is a nested binding. card1.getRoot() is the CardView under R.id.card1, and
   * card1.image and card1.name are its children.
   */
  @NonNull
  public final WidgetOstCardBinding card1;

  @NonNull
  public final WidgetOstCardBinding card2;

  @NonNull
  public final WidgetOstCardBinding card3;

  @NonNull
  public final WidgetOstCardBinding card4;

  /**
   * Refers to the same LinearLayout as getRoot(), because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout cardsLay;

  private WidgetOstCardsLayBinding(@NonNull LinearLayout rootView, @NonNull WidgetOstCardBinding card1,
      @NonNull WidgetOstCardBinding card2, @NonNull WidgetOstCardBinding card3,
      @NonNull WidgetOstCardBinding card4, @NonNull LinearLayout cardsLay) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.cardsLay = cardsLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOstCardsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOstCardsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_ost_cards_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOstCardsLayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card1;
      // Found as a plain View. WidgetOstCardBinding.bind casts it to CardView, so a card of any
      // other type throws ClassCastException there.
      View card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      // Binding right away means a failure inside card1, such as a missing name, is reported with
      // R.id.name, not R.id.card1, and the later cards are not examined.
      WidgetOstCardBinding binding_card1 = WidgetOstCardBinding.bind(card1);

      id = R.id.card2;
      View card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }
      WidgetOstCardBinding binding_card2 = WidgetOstCardBinding.bind(card2);

      id = R.id.card3;
      View card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }
      WidgetOstCardBinding binding_card3 = WidgetOstCardBinding.bind(card3);

      id = R.id.card4;
      View card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }
      WidgetOstCardBinding binding_card4 = WidgetOstCardBinding.bind(card4);

      LinearLayout cardsLay = (LinearLayout) rootView;

      return new WidgetOstCardsLayBinding((LinearLayout) rootView, binding_card1, binding_card2,
          binding_card3, binding_card4, cardsLay);
    }
    // Only card-level misses reach this line. For example, if card3 is absent, the message names
    // com.syraren.anime_op_test:id/card3. Misses inside a card throw from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
