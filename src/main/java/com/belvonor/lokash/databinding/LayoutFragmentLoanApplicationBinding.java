/*
 * Holds typed references to the 34 views of the loan application screen: three buttons, the amount
 * EditText, an image, six LinearLayouts, the repayment-period Spinner, 21 text views and one plain
 * View. inflate builds the tree and passes it to bind. bind looks up every ID in field order and
 * either returns a binding with all of them set or throws with the first ID that is absent, so no
 * field of a returned binding is null.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout_fragment_loan_application: product terms, the amount and repayment-period
 * form, the offer panel and the complete-profile and review-ongoing panels, under a ScrollView
 * root.
 */
public final class LayoutFragmentLoanApplicationBinding implements ViewBinding {
  /**
   * Private; getRoot() hands it out typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields carry their concrete widget classes, so callers can use MaterialButton, EditText or
   * Spinner methods without casting.
   */
  @NonNull
  public final MaterialButton btCompleteProfile;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btOffer;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivReviewOngoing;

  @NonNull
  public final LinearLayout llCompleteProfile;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLoanOffer;

  @NonNull
  public final LinearLayout llRepaymentPeriod;

  @NonNull
  public final LinearLayout llReviewOngoing;

  @NonNull
  public final LinearLayout llViewLoanOffer;

  @NonNull
  public final Spinner spRepaymentPeriod;

  @NonNull
  public final TextView tvAmountApplied;

  @NonNull
  public final TextView tvDisbursingAmount;

  @NonNull
  public final TextView tvInsuranceFee;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInvalidAmount;

  @NonNull
  public final TextView tvLateFee;

  @NonNull
  public final TextView tvLateFeePenalty;

  @NonNull
  public final TextView tvLoanProductDescription;

  @NonNull
  public final TextView tvLoanProductName;

  @NonNull
  public final TextView tvMaximumAmount;

  @NonNull
  public final TextView tvMaximumTenure;

  @NonNull
  public final TextView tvMinimumAmount;

  @NonNull
  public final TextView tvMinimumTenure;

  @NonNull
  public final TextView tvMpesaStatements;

  @NonNull
  public final TextView tvNationalId;

  @NonNull
  public final TextView tvNextOfKin;

  @NonNull
  public final TextView tvRPError;

  @NonNull
  public final TextView tvRepayingAmount;

  @NonNull
  public final TextView tvRepaymentPeriod;

  @NonNull
  public final TextView tvServiceCharge;

  /**
   * Declared as a plain View, so a view of any class with this ID binds, and callers get no
   * narrower type.
   */
  @NonNull
  public final View vRepaymentPeriod;

  /**
   * Private, so instances come only from bind after every view was found; the argument order
   * matches the field order.
   */
  private LayoutFragmentLoanApplicationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btCompleteProfile, @NonNull MaterialButton btNext,
      @NonNull MaterialButton btOffer, @NonNull EditText etAmount,
      @NonNull ImageView ivReviewOngoing, @NonNull LinearLayout llCompleteProfile,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llLoanOffer,
      @NonNull LinearLayout llRepaymentPeriod, @NonNull LinearLayout llReviewOngoing,
      @NonNull LinearLayout llViewLoanOffer, @NonNull Spinner spRepaymentPeriod,
      @NonNull TextView tvAmountApplied, @NonNull TextView tvDisbursingAmount,
      @NonNull TextView tvInsuranceFee, @NonNull TextView tvInterest,
      @NonNull TextView tvInterestRate, @NonNull TextView tvInvalidAmount,
      @NonNull TextView tvLateFee, @NonNull TextView tvLateFeePenalty,
      @NonNull TextView tvLoanProductDescription, @NonNull TextView tvLoanProductName,
      @NonNull TextView tvMaximumAmount, @NonNull TextView tvMaximumTenure,
      @NonNull TextView tvMinimumAmount, @NonNull TextView tvMinimumTenure,
      @NonNull TextView tvMpesaStatements, @NonNull TextView tvNationalId,
      @NonNull TextView tvNextOfKin, @NonNull TextView tvRPError,
      @NonNull TextView tvRepayingAmount, @NonNull TextView tvRepaymentPeriod,
      @NonNull TextView tvServiceCharge, @NonNull View vRepaymentPeriod) {
    // Only assignments; null checks were already done in bind.
    this.rootView = rootView;
    this.btCompleteProfile = btCompleteProfile;
    this.btNext = btNext;
    this.btOffer = btOffer;
    this.etAmount = etAmount;
    this.ivReviewOngoing = ivReviewOngoing;
    this.llCompleteProfile = llCompleteProfile;
    this.llContainer = llContainer;
    this.llLoanOffer = llLoanOffer;
    this.llRepaymentPeriod = llRepaymentPeriod;
    this.llReviewOngoing = llReviewOngoing;
    this.llViewLoanOffer = llViewLoanOffer;
    this.spRepaymentPeriod = spRepaymentPeriod;
    this.tvAmountApplied = tvAmountApplied;
    this.tvDisbursingAmount = tvDisbursingAmount;
    this.tvInsuranceFee = tvInsuranceFee;
    this.tvInterest = tvInterest;
    this.tvInterestRate = tvInterestRate;
    this.tvInvalidAmount = tvInvalidAmount;
    this.tvLateFee = tvLateFee;
    this.tvLateFeePenalty = tvLateFeePenalty;
    this.tvLoanProductDescription = tvLoanProductDescription;
    this.tvLoanProductName = tvLoanProductName;
    this.tvMaximumAmount = tvMaximumAmount;
    this.tvMaximumTenure = tvMaximumTenure;
    this.tvMinimumAmount = tvMinimumAmount;
    this.tvMinimumTenure = tvMinimumTenure;
    this.tvMpesaStatements = tvMpesaStatements;
    this.tvNationalId = tvNationalId;
    this.tvNextOfKin = tvNextOfKin;
    this.tvRPError = tvRPError;
    this.tvRepayingAmount = tvRepayingAmount;
    this.tvRepaymentPeriod = tvRepaymentPeriod;
    this.tvServiceCharge = tvServiceCharge;
    this.vRepaymentPeriod = vRepaymentPeriod;
  }

  /**
   * Returns the ScrollView passed at construction, which is the same object bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentLoanApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout attributes of the XML root are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentLoanApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added after inflation rather than by the inflater. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_loan_application, parent, false);
    // On attach, addView uses the LayoutParams that the inflater built from parent, because parent
    // was given to inflate even though attaching was put off.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the inflated tree, so a layout that lacks any of the IDs throws here rather
    // than later, when the views are used.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as its root is a ScrollView that
   * holds all 34 IDs.
   */
  @NonNull
  public static LayoutFragmentLoanApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.btCompleteProfile;
      // findChildViewById searches only the descendants of rootView. Its generic result is cast to
      // the type of the local, so a view of another class under this ID throws ClassCastException
      // instead of breaking to missingId.
      MaterialButton btCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btOffer;
      MaterialButton btOffer = ViewBindings.findChildViewById(rootView, id);
      if (btOffer == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivReviewOngoing;
      ImageView ivReviewOngoing = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewOngoing == null) {
        break missingId;
      }

      id = R.id.llCompleteProfile;
      LinearLayout llCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteProfile == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLoanOffer;
      LinearLayout llLoanOffer = ViewBindings.findChildViewById(rootView, id);
      if (llLoanOffer == null) {
        break missingId;
      }

      id = R.id.llRepaymentPeriod;
      LinearLayout llRepaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llRepaymentPeriod == null) {
        break missingId;
      }

      id = R.id.llReviewOngoing;
      LinearLayout llReviewOngoing = ViewBindings.findChildViewById(rootView, id);
      if (llReviewOngoing == null) {
        break missingId;
      }

      id = R.id.llViewLoanOffer;
      LinearLayout llViewLoanOffer = ViewBindings.findChildViewById(rootView, id);
      if (llViewLoanOffer == null) {
        break missingId;
      }

      id = R.id.spRepaymentPeriod;
      // Only the Spinner reference is taken here; its adapter and selection are left to the
      // caller.
      Spinner spRepaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spRepaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tvAmountApplied;
      TextView tvAmountApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountApplied == null) {
        break missingId;
      }

      id = R.id.tvDisbursingAmount;
      TextView tvDisbursingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbursingAmount == null) {
        break missingId;
      }

      id = R.id.tvInsuranceFee;
      TextView tvInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFee == null) {
        break missingId;
      }

      // Example: if tvInterest is missing, the fifteen views before it were found, id holds
      // R.id.tvInterest when the block is left, and the eighteen views after it are never
      // searched.
      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvInvalidAmount;
      TextView tvInvalidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAmount == null) {
        break missingId;
      }

      id = R.id.tvLateFee;
      TextView tvLateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFee == null) {
        break missingId;
      }

      id = R.id.tvLateFeePenalty;
      TextView tvLateFeePenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFeePenalty == null) {
        break missingId;
      }

      id = R.id.tvLoanProductDescription;
      TextView tvLoanProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanProductDescription == null) {
        break missingId;
      }

      id = R.id.tvLoanProductName;
      TextView tvLoanProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanProductName == null) {
        break missingId;
      }

      id = R.id.tvMaximumAmount;
      TextView tvMaximumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumAmount == null) {
        break missingId;
      }

      id = R.id.tvMaximumTenure;
      TextView tvMaximumTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumTenure == null) {
        break missingId;
      }

      id = R.id.tvMinimumAmount;
      TextView tvMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumAmount == null) {
        break missingId;
      }

      id = R.id.tvMinimumTenure;
      TextView tvMinimumTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumTenure == null) {
        break missingId;
      }

      id = R.id.tvMpesaStatements;
      TextView tvMpesaStatements = ViewBindings.findChildViewById(rootView, id);
      if (tvMpesaStatements == null) {
        break missingId;
      }

      id = R.id.tvNationalId;
      TextView tvNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalId == null) {
        break missingId;
      }

      id = R.id.tvNextOfKin;
      TextView tvNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOfKin == null) {
        break missingId;
      }

      id = R.id.tvRPError;
      TextView tvRPError = ViewBindings.findChildViewById(rootView, id);
      if (tvRPError == null) {
        break missingId;
      }

      id = R.id.tvRepayingAmount;
      TextView tvRepayingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayingAmount == null) {
        break missingId;
      }

      id = R.id.tvRepaymentPeriod;
      TextView tvRepaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 34 views are present.
      id = R.id.vRepaymentPeriod;
      View vRepaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vRepaymentPeriod == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; another root type throws
      // ClassCastException here, even after every view was found.
      return new LayoutFragmentLoanApplicationBinding((ScrollView) rootView, btCompleteProfile,
          btNext, btOffer, etAmount, ivReviewOngoing, llCompleteProfile, llContainer, llLoanOffer,
          llRepaymentPeriod, llReviewOngoing, llViewLoanOffer, spRepaymentPeriod, tvAmountApplied,
          tvDisbursingAmount, tvInsuranceFee, tvInterest, tvInterestRate, tvInvalidAmount,
          tvLateFee, tvLateFeePenalty, tvLoanProductDescription, tvLoanProductName, tvMaximumAmount,
          tvMaximumTenure, tvMinimumAmount, tvMinimumTenure, tvMpesaStatements, tvNationalId,
          tvNextOfKin, tvRPError, tvRepayingAmount, tvRepaymentPeriod, tvServiceCharge,
          vRepaymentPeriod);
    }
    // getResourceName gives the full package:type/entry form of the missing ID, and the failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
