/*
 * Exposes the children of a list-item view as typed final fields, each looked up once by id. The
 * inflate overloads build the view tree from the layout resource and pass the root to bind. bind
 * checks eight children in field order, throws a NullPointerException naming the first missing id,
 * and otherwise hands every view to the private constructor. The root appears twice in each
 * instance: as the private rootView behind getRoot and as the public transactionsRootView field.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class MartipassHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id amount must be a PoTextView; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PoTextView amount;

  @NonNull
  public final LinearLayout amountCellContainer;

  @NonNull
  public final AppCompatImageView cellIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final AppCompatImageView invoiceUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout transactionCellContainer;

  /**
   * Same object as rootView, taken by casting the root in bind instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout transactionsRootView;

  private MartipassHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PoTextView amount, @NonNull LinearLayout amountCellContainer,
      @NonNull AppCompatImageView cellIcon, @NonNull TextView description,
      @NonNull TextView invoice, @NonNull AppCompatImageView invoiceUrl, @NonNull TextView title,
      @NonNull LinearLayout transactionCellContainer,
      @NonNull ConstraintLayout transactionsRootView) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountCellContainer = amountCellContainer;
    this.cellIcon = cellIcon;
    this.description = description;
    this.invoice = invoice;
    this.invoiceUrl = invoiceUrl;
    this.title = title;
    this.transactionCellContainer = transactionCellContainer;
    this.transactionsRootView = transactionsRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MartipassHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and the item is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MartipassHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent.
    // Attaching happens on the next line, so bind always receives the item root itself.
    View root = inflater.inflate(R.layout.martipass_history_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MartipassHistoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.amount;
      PoTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountCellContainer;
      LinearLayout amountCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountCellContainer == null) {
        break missingId;
      }

      id = R.id.cellIcon;
      AppCompatImageView cellIcon = ViewBindings.findChildViewById(rootView, id);
      if (cellIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoiceUrl;
      AppCompatImageView invoiceUrl = ViewBindings.findChildViewById(rootView, id);
      if (invoiceUrl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactionCellContainer;
      LinearLayout transactionCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionCellContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      ConstraintLayout transactionsRootView = (ConstraintLayout) rootView;

      return new MartipassHistoryListItemBinding((ConstraintLayout) rootView, amount,
          amountCellContainer, cellIcon, description, invoice, invoiceUrl, title,
          transactionCellContainer, transactionsRootView);
    }
    // Example: with amount, amountCellContainer and cellIcon found but no description view, id
    // still holds R.id.description when the block is left. The message therefore names that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
