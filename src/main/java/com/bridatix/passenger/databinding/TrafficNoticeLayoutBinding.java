/*
 * Collects the views of the traffic_notice_layout layout, ten children under a FrameLayout root,
 * into typed, non-null fields. inflate builds the layout, attaches it to parent only on request,
 * and passes the root to bind. bind is the only place that creates an instance. It looks up each
 * child by id in declaration order and builds the binding only after all ten are found. If any is
 * missing, bind throws an exception that names the first id it could not find.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class TrafficNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final PoTextView btnReport;

  @NonNull
  public final AppCompatImageView mapCenterPin;

  @NonNull
  public final PoTextView obstructionTitle;

  @NonNull
  public final RadioGroup radioGroupLayout;

  @NonNull
  public final RadioButton rbCarAccident;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbRoadWork;

  @NonNull
  public final RadioButton rbTraffic;

  @NonNull
  public final PoTextView selectedItemText;

  /**
   * Private, so an instance always holds all ten views that bind found.
   */
  private TrafficNoticeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull PoTextView btnReport,
      @NonNull AppCompatImageView mapCenterPin, @NonNull PoTextView obstructionTitle,
      @NonNull RadioGroup radioGroupLayout, @NonNull RadioButton rbCarAccident,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbRoadWork, @NonNull RadioButton rbTraffic,
      @NonNull PoTextView selectedItemText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReport = btnReport;
    this.mapCenterPin = mapCenterPin;
    this.obstructionTitle = obstructionTitle;
    this.radioGroupLayout = radioGroupLayout;
    this.rbCarAccident = rbCarAccident;
    this.rbOther = rbOther;
    this.rbRoadWork = rbRoadWork;
    this.rbTraffic = rbTraffic;
    this.selectedItemText = selectedItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root parent's layout params without attaching it; the attach
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.traffic_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficNoticeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The first null ends the block and id still names that view. For example, if every view up to
    // rbOther is found but rbRoadWork is not, the error names rbRoadWork, and rbTraffic and
    // selectedItemText are never searched for.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReport;
      PoTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.mapCenterPin;
      AppCompatImageView mapCenterPin = ViewBindings.findChildViewById(rootView, id);
      if (mapCenterPin == null) {
        break missingId;
      }

      id = R.id.obstructionTitle;
      PoTextView obstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (obstructionTitle == null) {
        break missingId;
      }

      // The radio group and each radio button are searched for separately, all starting from
      // rootView, so each button only has to be a descendant of rootView; nothing here checks that
      // the buttons sit inside radioGroupLayout.
      id = R.id.radioGroupLayout;
      RadioGroup radioGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLayout == null) {
        break missingId;
      }

      id = R.id.rbCarAccident;
      RadioButton rbCarAccident = ViewBindings.findChildViewById(rootView, id);
      if (rbCarAccident == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbRoadWork;
      RadioButton rbRoadWork = ViewBindings.findChildViewById(rootView, id);
      if (rbRoadWork == null) {
        break missingId;
      }

      id = R.id.rbTraffic;
      RadioButton rbTraffic = ViewBindings.findChildViewById(rootView, id);
      if (rbTraffic == null) {
        break missingId;
      }

      id = R.id.selectedItemText;
      PoTextView selectedItemText = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TrafficNoticeLayoutBinding((FrameLayout) rootView, btnClose, btnReport,
          mapCenterPin, obstructionTitle, radioGroupLayout, rbCarAccident, rbOther, rbRoadWork,
          rbTraffic, selectedItemText);
    }
    // getResourceName turns the numeric id into its resource name, and that name is appended to
    // the message, so the report names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
