/*
 * Typed holder for the activity_no_location layout, whose root is a FrameLayout holding two image
 * views, a button and a text view. inflate creates the tree, and bind looks each child up by id in
 * the order bluredImage, btnEnableLoc, imageView19, textView9. bind returns an instance only when
 * all four exist; a missing child ends the lookup and raises NullPointerException carrying the
 * resource name of that id.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class ActivityNoLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; bind's cast requires the layout's top element to be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bluredImage;

  @NonNull
  public final Button btnEnableLoc;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView textView9;

  private ActivityNoLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView bluredImage,
      @NonNull Button btnEnableLoc, @NonNull ImageView imageView19, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.bluredImage = bluredImage;
    this.btnEnableLoc = btnEnableLoc;
    this.imageView19 = imageView19;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching with attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so on break it holds the id that failed. Example: if
    // imageView19 is missing, the first two lookups succeed and the message names imageView19.
    missingId: {
      id = R.id.bluredImage;
      // findChildViewById searches the children below rootView, so the root itself never matches
      // these ids.
      ImageView bluredImage = ViewBindings.findChildViewById(rootView, id);
      if (bluredImage == null) {
        break missingId;
      }

      id = R.id.btnEnableLoc;
      Button btnEnableLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLoc == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new ActivityNoLocationBinding((FrameLayout) rootView, bluredImage, btnEnableLoc,
          imageView19, textView9);
    }
    // getResourceName maps the int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
