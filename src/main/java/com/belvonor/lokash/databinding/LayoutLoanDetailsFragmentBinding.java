/*
 * Binds the layout_loan_details_fragment layout, whose root is a LinearLayoutCompat. inflate
 * creates the tree and hands the root to bind. bind finds twelve descendant views by ID, takes
 * llContainer to be the root itself, and passes all of them to the private constructor. Any
 * missing ID makes bind throw, so a returned binding has every field set.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutLoanDetailsFragmentBinding implements ViewBinding {
  /**
   * Same object as llContainer; both are set from the single root view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btPayLoan;

  /**
   * Typed as LottieAnimationView from the Lottie library, so callers drive the animation directly
   * through this field.
   */
  @NonNull
  public final LottieAnimationView lavRepaymentSchedules;

  /**
   * Not looked up by ID: bind assigns the root to it, so changes made through llContainer and
   * through getRoot() affect one view.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llPaymentSchedules;

  @NonNull
  public final RecyclerView rvRepaymentSchedule;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLoanPayments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutstandingAmount;

  @NonNull
  public final TextView tvViewAllPaymentSchedules;

  /**
   * Private; bind is its only caller and has already ensured each argument is non-null.
   */
  private LayoutLoanDetailsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btPayLoan, @NonNull LottieAnimationView lavRepaymentSchedules,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayout llPaymentSchedules,
      @NonNull RecyclerView rvRepaymentSchedule, @NonNull TextView tvAmount,
      @NonNull TextView tvDueDate, @NonNull TextView tvError, @NonNull TextView tvInterest,
      @NonNull TextView tvLoanPayments, @NonNull TextView tvName,
      @NonNull TextView tvOutstandingAmount, @NonNull TextView tvViewAllPaymentSchedules) {
    this.rootView = rootView;
    this.btPayLoan = btPayLoan;
    this.lavRepaymentSchedules = lavRepaymentSchedules;
    this.llContainer = llContainer;
    this.llPaymentSchedules = llPaymentSchedules;
    this.rvRepaymentSchedule = rvRepaymentSchedule;
    this.tvAmount = tvAmount;
    this.tvDueDate = tvDueDate;
    this.tvError = tvError;
    this.tvInterest = tvInterest;
    this.tvLoanPayments = tvLoanPayments;
    this.tvName = tvName;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvViewAllPaymentSchedules = tvViewAllPaymentSchedules;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static LayoutLoanDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns this layout's root; parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.layout_loan_details_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only below the root, which is why llContainer, being the root, is
   * taken by a cast instead of a lookup.
   */
  @NonNull
  public static LayoutLoanDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.btPayLoan;
      MaterialButton btPayLoan = ViewBindings.findChildViewById(rootView, id);
      if (btPayLoan == null) {
        break missingId;
      }

      id = R.id.lavRepaymentSchedules;
      LottieAnimationView lavRepaymentSchedules = ViewBindings.findChildViewById(rootView, id);
      if (lavRepaymentSchedules == null) {
        break missingId;
      }

      // The root view itself is the llContainer layout
      LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView;

      // Declared as android.widget.LinearLayout, not LinearLayoutCompat, so a view of another type
      // under this ID causes a ClassCastException at this assignment.
      id = R.id.llPaymentSchedules;
      LinearLayout llPaymentSchedules = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSchedules == null) {
        break missingId;
      }

      id = R.id.rvRepaymentSchedule;
      RecyclerView rvRepaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvRepaymentSchedule == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvLoanPayments;
      TextView tvLoanPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPayments == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutstandingAmount;
      TextView tvOutstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.tvViewAllPaymentSchedules;
      TextView tvViewAllPaymentSchedules = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllPaymentSchedules == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llContainer, so both fields hold the same
      // object.
      return new LayoutLoanDetailsFragmentBinding((LinearLayoutCompat) rootView, btPayLoan,
          lavRepaymentSchedules, llContainer, llPaymentSchedules, rvRepaymentSchedule, tvAmount,
          tvDueDate, tvError, tvInterest, tvLoanPayments, tvName, tvOutstandingAmount,
          tvViewAllPaymentSchedules);
    }
    // Resolves the numeric ID of the first missing view to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding with a null field ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
