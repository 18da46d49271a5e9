package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.bridatix.login.R;

/**
 * A view binding class for the fragment_pdf_viewer.xml layout file.
 * This class provides a direct reference to the views in the layout.
 */
public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final PDFView pdfView;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for a freshly inflated view.
   *
   * @param inflater The LayoutInflater.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for a freshly inflated view and attaches it to the root.
   *
   * @param inflater The LayoutInflater.
   * @param root The parent ViewGroup.
   * @param attachToRoot True if the binding should be attached to the root, otherwise false.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes false so the returned view is always the layout root, never the parent. Root only
    // supplies layout params here, and attaching is done below.
    View view = inflater.inflate(R.layout.fragment_pdf_viewer, root, false);
    if (attachToRoot) {
      // Root is @Nullable, but asking to attach with a null root throws a NullPointerException on
      // this line.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout for a given View.
   *
   * @param rootView The view for which to create a binding.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a failed lookup breaks out with id naming the
    // first missing view, checked in the order listed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after both children were found.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, btnBack, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: <package>:id/pdfView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
