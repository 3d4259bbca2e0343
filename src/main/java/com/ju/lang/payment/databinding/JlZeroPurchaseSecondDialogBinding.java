/*
 * Binds the second zero-purchase dialog layout to typed references for its child views. inflate
 * creates the tree from R.layout.jl_zero_purchase_second_dialog, optionally attaches it, and hands
 * the root to bind. bind requires nineteen children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The constructor then stores them and
 * looks up one more view, bottom_text, itself; bind never checks that view. getRoot returns the
 * root bind was given.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCodec;

public final class JlZeroPurchaseSecondDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView accelerateSpellOutText;

  @NonNull
  public final View bgView;

  @NonNull
  public final RoundTextView brandText;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView brandStatementText;

  @NonNull
  public final TextView brandStatement2Text;

  @NonNull
  public final TextView dailyPriceText;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final ImageView headHot1Image;

  @NonNull
  public final ImageView headHot2Image;

  @NonNull
  public final ImageView headHot3Image;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundTextView productAllowanceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RoundConstraintLayout spellOutLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * Unlike every other child field, this one is not passed in by bind but set in the constructor
   * from its own lookup.
   */
  @NonNull
  public final TextView bottomText;

  /**
   * Several parameters do not share their field's name: layout is stored as contentLayout,
   * numberTv as numberText and productIv as productImage.
   */
  private JlZeroPurchaseSecondDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView accelerateSpellOut, @NonNull View bg, @NonNull RoundTextView brand,
      @NonNull LinearLayout brandLayout, @NonNull TextView brandStatement,
      @NonNull TextView brandStatement2, @NonNull TextView dailyPrice,
      @NonNull RoundConstraintLayout dialogLayout, @NonNull ImageView headHot1,
      @NonNull ImageView headHot2, @NonNull ImageView headHot3,
      @NonNull ConstraintLayout layout, @NonNull TextView numberTv, @NonNull TextView price,
      @NonNull RoundTextView productAllowance, @NonNull ImageView productIv,
      @NonNull RoundConstraintLayout spellOutLayout, @NonNull TextView title,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.accelerateSpellOutText = accelerateSpellOut;
    this.bgView = bg;
    this.brandText = brand;
    this.brandLayout = brandLayout;
    this.brandStatementText = brandStatement;
    this.brandStatement2Text = brandStatement2;
    this.dailyPriceText = dailyPrice;
    this.dialogLayout = dialogLayout;
    this.headHot1Image = headHot1;
    this.headHot2Image = headHot2;
    this.headHot3Image = headHot3;
    this.contentLayout = layout;
    this.numberText = numberTv;
    this.priceText = price;
    this.productAllowanceText = productAllowance;
    this.productImage = productIv;
    this.spellOutLayout = spellOutLayout;
    this.titleText = title;
    this.topImage = topIv;
    // bind does not check bottom_text before construction, so the field holds whatever
    // findViewById returns for it from the root.
    this.bottomText = rootView.findViewById(R.id.bottom_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's own root, which bind casts and stores,
    // instead of the parent.
    View root = inflater.inflate(R.layout.jl_zero_purchase_second_dialog, parent, false);
    // When attaching, parent must be non-null or addView throws NullPointerException; attaching
    // after inflation keeps the returned root the same in both modes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseSecondDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups go from accelerate_spell_out to top_iv, and the first null one breaks out. If both
    // brand and title are absent, only brand is reported. bottom_text is not in this list.
    missingId: {
      id = R.id.accelerate_spell_out;
      RoundTextView accelerateSpellOut = rootView.findViewById(id);
      if (accelerateSpellOut == null) {
        break missingId;
      }

      // bg is fetched as a plain View, so any view type with this id satisfies the check.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.brand;
      RoundTextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_layout;
      LinearLayout brandLayout = rootView.findViewById(id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brand_statement;
      TextView brandStatement = rootView.findViewById(id);
      if (brandStatement == null) {
        break missingId;
      }

      id = R.id.brand_statement2;
      TextView brandStatement2 = rootView.findViewById(id);
      if (brandStatement2 == null) {
        break missingId;
      }

      id = R.id.daily_price;
      TextView dailyPrice = rootView.findViewById(id);
      if (dailyPrice == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RoundConstraintLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.head_hot1;
      ImageView headHot1 = rootView.findViewById(id);
      if (headHot1 == null) {
        break missingId;
      }

      id = R.id.head_hot2;
      ImageView headHot2 = rootView.findViewById(id);
      if (headHot2 == null) {
        break missingId;
      }

      id = R.id.head_hot3;
      ImageView headHot3 = rootView.findViewById(id);
      if (headHot3 == null) {
        break missingId;
      }

      // The id named layout becomes the contentLayout field; a rename in the layout file has to be
      // matched here and in the constructor.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_allowance;
      RoundTextView productAllowance = rootView.findViewById(id);
      if (productAllowance == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = rootView.findViewById(id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.spell_out_layout;
      RoundConstraintLayout spellOutLayout = rootView.findViewById(id);
      if (spellOutLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // Reached only when all nineteen checked lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new JlZeroPurchaseSecondDialogBinding((ConstraintLayout) rootView, accelerateSpellOut,
          bg, brand, brandLayout, brandStatement, brandStatement2, dailyPrice, dialogLayout,
          headHot1, headHot2, headHot3, layout, numberTv, price, productAllowance, productIv,
          spellOutLayout, title, topIv);
    }
    // id holds the id of the failed lookup; its full package:type/entry name is appended to the
    // StringCodec.encode result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.encode("")
        .concat(missingId));
  }
}
