/*
 * Gives typed access to the transactions_list_item layout, a ConstraintLayout row with title,
 * description, amount and invoice texts, two image views and two LinearLayout cells. Both inflate
 * overloads create the row and pass it to bind, which looks up eight children in a fixed order. If
 * any is missing, bind throws a NullPointerException naming the first id it cannot find.
 * transactionsRootView is not looked up but taken from the root itself, so it and getRoot return
 * the same view.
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

public final class TransactionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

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
   * The same view as the private rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout transactionsRootView;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this only after every
   * lookup has returned a non-null view.
   */
  private TransactionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull LinearLayout amountCellContainer,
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
  public static TransactionsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eight lookups, the view reported is the first missing one in the order below. For
    // instance, if both invoice and title are absent, the break fires at invoice with id set to
    // it, and title is never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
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

      // Taken straight from the root after all lookups succeed, so it cannot cause the missing-id
      // error. A root that is not a ConstraintLayout fails here with a ClassCastException, as it
      // would at the cast in the next statement.
      ConstraintLayout transactionsRootView = (ConstraintLayout) rootView;

      return new TransactionsListItemBinding((ConstraintLayout) rootView, amount,
          amountCellContainer, cellIcon, description, invoice, invoiceUrl, title,
          transactionCellContainer, transactionsRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TransactionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Passing attachToParent true with a
    // null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.transactions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
