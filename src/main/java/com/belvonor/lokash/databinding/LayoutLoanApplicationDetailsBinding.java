/*
 * Binds the layout_loan_application_details layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up fifteen descendant views by ID, casts
 * the root to LinearLayoutCompat and passes everything to the private constructor. The result
 * holds only final references, so every field is fixed once bind returns. A layout lacking any of
 * the IDs makes bind throw instead of returning a partly filled binding.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;

public final class LayoutLoanApplicationDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind obtains it by
   * casting the view it was given, so that view must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed only as View, so callers that need more than View methods must cast it themselves.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final View colorView2;

  /**
   * Both guarantor cards are separate required lookups, so a layout that declares only one of them
   * fails in bind.
   */
  @NonNull
  public final CardView cvGuarantor1;

  @NonNull
  public final CardView cvGuarantor2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvGuarantor1Name;

  @NonNull
  public final TextView tvGuarantor1Phone;

  @NonNull
  public final TextView tvGuarantor1Status;

  @NonNull
  public final TextView tvGuarantor2Name;

  @NonNull
  public final TextView tvGuarantor2Phone;

  @NonNull
  public final TextView tvGuarantor2Status;

  @NonNull
  public final TextView tvGuarantorStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurpose;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private LayoutLoanApplicationDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View colorView, @NonNull View colorView2, @NonNull CardView cvGuarantor1,
      @NonNull CardView cvGuarantor2, @NonNull TextView tvAmount,
      @NonNull TextView tvApprovalStatus, @NonNull TextView tvGuarantor1Name,
      @NonNull TextView tvGuarantor1Phone, @NonNull TextView tvGuarantor1Status,
      @NonNull TextView tvGuarantor2Name, @NonNull TextView tvGuarantor2Phone,
      @NonNull TextView tvGuarantor2Status, @NonNull TextView tvGuarantorStatus,
      @NonNull TextView tvName, @NonNull TextView tvPurpose) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.colorView2 = colorView2;
    this.cvGuarantor1 = cvGuarantor1;
    this.cvGuarantor2 = cvGuarantor2;
    this.tvAmount = tvAmount;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvGuarantor1Name = tvGuarantor1Name;
    this.tvGuarantor1Phone = tvGuarantor1Phone;
    this.tvGuarantor1Status = tvGuarantor1Status;
    this.tvGuarantor2Name = tvGuarantor2Name;
    this.tvGuarantor2Phone = tvGuarantor2Phone;
    this.tvGuarantor2Status = tvGuarantor2Status;
    this.tvGuarantorStatus = tvGuarantorStatus;
    this.tvName = tvName;
    this.tvPurpose = tvPurpose;
  }

  /**
   * Returns the exact view bind received, typed as LinearLayoutCompat instead of the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutLoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and done below by addView, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_loan_application_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only the root's descendants,
   * so none of these IDs can match the root itself.
   */
  @NonNull
  public static LayoutLoanApplicationDetailsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that when a lookup breaks out, id still names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; only a run in which every view is found reaches the return.
    missingId: {
      // Lookups run in constructor-parameter order, and only the first missing view is reported.
      // For example, with both tvName and tvPurpose absent, the message names tvName.
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.colorView2;
      View colorView2 = ViewBindings.findChildViewById(rootView, id);
      if (colorView2 == null) {
        break missingId;
      }

      id = R.id.cvGuarantor1;
      CardView cvGuarantor1 = ViewBindings.findChildViewById(rootView, id);
      if (cvGuarantor1 == null) {
        break missingId;
      }

      id = R.id.cvGuarantor2;
      CardView cvGuarantor2 = ViewBindings.findChildViewById(rootView, id);
      if (cvGuarantor2 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvApprovalStatus;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tvGuarantor1Name;
      TextView tvGuarantor1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantor1Name == null) {
        break missingId;
      }

      id = R.id.tvGuarantor1Phone;
      TextView tvGuarantor1Phone = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantor1Phone == null) {
        break missingId;
      }

      id = R.id.tvGuarantor1Status;
      TextView tvGuarantor1Status = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantor1Status == null) {
        break missingId;
      }

      id = R.id.tvGuarantor2Name;
      TextView tvGuarantor2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantor2Name == null) {
        break missingId;
      }

      id = R.id.tvGuarantor2Phone;
      TextView tvGuarantor2Phone = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantor2Phone == null) {
        break missingId;
      }

      id = R.id.tvGuarantor2Status;
      TextView tvGuarantor2Status = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantor2Status == null) {
        break missingId;
      }

      id = R.id.tvGuarantorStatus;
      TextView tvGuarantorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantorStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even when every child
      // view was found.
      return new LayoutLoanApplicationDetailsBinding((LinearLayoutCompat) rootView, colorView,
          colorView2, cvGuarantor1, cvGuarantor2, tvAmount, tvApprovalStatus, tvGuarantor1Name,
          tvGuarantor1Phone, tvGuarantor1Status, tvGuarantor2Name, tvGuarantor2Phone,
          tvGuarantor2Status, tvGuarantorStatus, tvName, tvPurpose);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, so the message
    // points at the exact view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException instead of yielding a binding with null
    // fields, which keeps the @NonNull promise of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
