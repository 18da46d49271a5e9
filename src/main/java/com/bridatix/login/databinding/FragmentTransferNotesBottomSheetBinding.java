/*
 * Gives typed access to the views of the transfer notes bottom sheet layout: a note input, a close
 * icon and a save button. The inflate overloads create the layout and pass its root to bind. Bind
 * resolves each child by id, wraps the save button include in its own binding, and throws with the
 * name of the first missing id. The root NestedScrollView is held twice, in a private field that
 * getRoot returns and in the public rootView field.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonDockedRectanglePrimaryBinding;

/**
 * FragmentTransferNotesBottomSheetBinding is a code-generated binding class for layout resource file {@code fragment_transfer_notes_bottom_sheet.xml}.
 * <p>
 * This class provides direct and type-safe access to views defined in the XML layout,
 * allowing developers to interact with UI elements without using {@code findViewById()}.
 * </p>
 *
 */
public final class FragmentTransferNotesBottomSheetBinding implements ViewBinding {
  /**
   * Named rootScrollView because the public field rootView is taken by the layout's root; both
   * fields end up holding the same NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * An included layout from the resource module, exposed as the
   * ButtonDockedRectanglePrimaryBinding that bind builds from the view found under btnSave.
   */
  @NonNull
  public final ButtonDockedRectanglePrimaryBinding btnSave;

  @NonNull
  public final LinearLayout btnSaveContainer;

  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final FrameLayout noteBox;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so only bind creates instances, and it does so only after all lookups have passed the
   * null checks.
   */
  private FragmentTransferNotesBottomSheetBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull ButtonDockedRectanglePrimaryBinding btnSave,
      @NonNull LinearLayout btnSaveContainer, @NonNull AppCompatEditText etNote,
      @NonNull AppCompatImageView ivClose, @NonNull FrameLayout noteBox,
      @NonNull NestedScrollView rootView, @NonNull PoTextView tvDescription,
      @NonNull PoTextView tvTitle) {
    this.rootScrollView = rootScrollView;
    this.btnSave = btnSave;
    this.btnSaveContainer = btnSaveContainer;
    this.etNote = etNote;
    this.ivClose = ivClose;
    this.noteBox = noteBox;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns rootScrollView, which is the view passed to bind or, for the inflate methods, the
   * freshly inflated layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentTransferNotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferNotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params; attaching, if requested, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_notes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferNotesBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing view's id
    // for the message after the block.
    missingId: {
      id = R.id.btnSave;
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      ButtonDockedRectanglePrimaryBinding btnSaveBinding = ButtonDockedRectanglePrimaryBinding.bind(btnSave);

      id = R.id.btnSaveContainer;
      LinearLayout btnSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContainer == null) {
        break missingId;
      }

      id = R.id.etNote;
      AppCompatEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.noteBox;
      FrameLayout noteBox = ViewBindings.findChildViewById(rootView, id);
      if (noteBox == null) {
        break missingId;
      }

      // Named rootView2 because the parameter already uses rootView; the cast throws
      // ClassCastException if the root is not a NestedScrollView, and id is not changed here.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootScrollView, so the first and seventh arguments are the same
      // object.
      return new FragmentTransferNotesBottomSheetBinding((NestedScrollView) rootView, btnSaveBinding,
          btnSaveContainer, etNote, ivClose, noteBox, rootView2, tvDescription, tvTitle);
    }
    // Reached only through a break; the resource name of the failed id makes the exception message
    // point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
