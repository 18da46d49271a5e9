/*
 * Holds typed references to the views of the banner_layout card: the arrow background, the icon,
 * the text view and the card root. inflate creates the hierarchy and hands it to bind. bind looks
 * up each required child by id and fails fast if one is missing, so every public field is non-null
 * once an instance exists.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

/**
 * 
 * ViewBinding for banner_layout
 * 
 */
public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout arrowBg;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final AppCompatTextView coloredTextView;

  private BannerLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout arrowBg,
      @NonNull CardView bannerCard, @NonNull AppCompatImageView bannerIcon,
      @NonNull AppCompatTextView coloredTextView) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.bannerCard = bannerCard;
    this.bannerIcon = bannerIcon;
    this.coloredTextView = coloredTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first missing
    // view. For example, if arrowBg is found but bannerIcon is not, the exception names
    // bannerIcon.
    missingId: {
      id = R.id.arrowBg;
      LinearLayout arrowBg = ViewBindings.findChildViewById(rootView, id);
      if (arrowBg == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so bannerCard and getRoot return the same
      // object. A root that is not a CardView fails here with a ClassCastException.
      CardView bannerCard = (CardView) rootView;

      id = R.id.bannerIcon;
      AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.coloredTextView;
      AppCompatTextView coloredTextView = ViewBindings.findChildViewById(rootView, id);
      if (coloredTextView == null) {
        break missingId;
      }

      return new BannerLayoutBinding((CardView) rootView, arrowBg, bannerCard, bannerIcon,
          coloredTextView);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
