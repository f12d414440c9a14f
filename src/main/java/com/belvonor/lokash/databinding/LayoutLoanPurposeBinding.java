/*
 * Gives typed access to the views of the layout_loan_purpose layout, whose root is a ScrollView.
 * Callers get an instance only through inflate or bind. inflate builds the view tree from
 * R.layout.layout_loan_purpose, adds it to a parent if asked, and hands the root to bind. bind
 * looks up twenty child views by ID and calls the private constructor only when every one is
 * found. The constructor stores each view in a final public field, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutLoanPurposeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ScrollView because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field from here on holds a view that bind found under rootView. They are final
   * with no setters, so callers read them directly and can never point them at another view.
   */
  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btPrevious;

  @NonNull
  public final TextInputEditText etExistingLoansAmount;

  @NonNull
  public final TextInputEditText etPurpose;

  @NonNull
  public final LinearLayout existingLoansAmount;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llSourceOfRepayment;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgHasExistingLoans;

  @NonNull
  public final RelativeLayout rlSourceOfRepayment;

  @NonNull
  public final Spinner spSourceOfRepayment;

  @NonNull
  public final TextInputLayout tilExistingLoansAmount;

  @NonNull
  public final TextInputLayout tilPurpose;

  @NonNull
  public final TextView tvInvalidAmount;

  @NonNull
  public final TextView tvPurposeError;

  @NonNull
  public final TextView tvRBError;

  @NonNull
  public final TextView tvSORError;

  @NonNull
  public final TextView tvSourceOfRepayment;

  /**
   * Typed as plain View rather than a subclass, so callers get only View methods on it unless they
   * cast.
   */
  @NonNull
  public final View vSourceOfRepayment;

  /**
   * Private, so the only way in is bind. It checks nothing, relying on bind to have rejected every
   * null. The parameter order must match the argument order in bind's return statement.
   */
  private LayoutLoanPurposeBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btNext,
      @NonNull MaterialButton btPrevious, @NonNull TextInputEditText etExistingLoansAmount,
      @NonNull TextInputEditText etPurpose, @NonNull LinearLayout existingLoansAmount,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayout llSourceOfRepayment,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rgHasExistingLoans,
      @NonNull RelativeLayout rlSourceOfRepayment, @NonNull Spinner spSourceOfRepayment,
      @NonNull TextInputLayout tilExistingLoansAmount, @NonNull TextInputLayout tilPurpose,
      @NonNull TextView tvInvalidAmount, @NonNull TextView tvPurposeError, @NonNull TextView tvRBError,
      @NonNull TextView tvSORError, @NonNull TextView tvSourceOfRepayment,
      @NonNull View vSourceOfRepayment) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.etExistingLoansAmount = etExistingLoansAmount;
    this.etPurpose = etPurpose;
    this.existingLoansAmount = existingLoansAmount;
    this.llContainer = llContainer;
    this.llSourceOfRepayment = llSourceOfRepayment;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgHasExistingLoans = rgHasExistingLoans;
    this.rlSourceOfRepayment = rlSourceOfRepayment;
    this.spSourceOfRepayment = spSourceOfRepayment;
    this.tilExistingLoansAmount = tilExistingLoansAmount;
    this.tilPurpose = tilPurpose;
    this.tvInvalidAmount = tvInvalidAmount;
    this.tvPurposeError = tvPurposeError;
    this.tvRBError = tvRBError;
    this.tvSORError = tvSORError;
    this.tvSourceOfRepayment = tvSourceOfRepayment;
    this.vSourceOfRepayment = vSourceOfRepayment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would look in
    // the wrong place.
    View root = inflater.inflate(R.layout.layout_loan_purpose, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanPurposeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Lookups run in field order, so only the first absent view is reported. If both btNext and
    // tvSORError are missing, the exception names btNext alone.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btPrevious;
      MaterialButton btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.etExistingLoansAmount;
      TextInputEditText etExistingLoansAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExistingLoansAmount == null) {
        break missingId;
      }

      id = R.id.etPurpose;
      TextInputEditText etPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.existingLoansAmount;
      LinearLayout existingLoansAmount = ViewBindings.findChildViewById(rootView, id);
      if (existingLoansAmount == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSourceOfRepayment;
      LinearLayout llSourceOfRepayment = ViewBindings.findChildViewById(rootView, id);
      if (llSourceOfRepayment == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgHasExistingLoans;
      RadioGroup rgHasExistingLoans = ViewBindings.findChildViewById(rootView, id);
      if (rgHasExistingLoans == null) {
        break missingId;
      }

      id = R.id.rlSourceOfRepayment;
      RelativeLayout rlSourceOfRepayment = ViewBindings.findChildViewById(rootView, id);
      if (rlSourceOfRepayment == null) {
        break missingId;
      }

      id = R.id.spSourceOfRepayment;
      Spinner spSourceOfRepayment = ViewBindings.findChildViewById(rootView, id);
      if (spSourceOfRepayment == null) {
        break missingId;
      }

      id = R.id.tilExistingLoansAmount;
      TextInputLayout tilExistingLoansAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilExistingLoansAmount == null) {
        break missingId;
      }

      id = R.id.tilPurpose;
      TextInputLayout tilPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tilPurpose == null) {
        break missingId;
      }

      id = R.id.tvInvalidAmount;
      TextView tvInvalidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidAmount == null) {
        break missingId;
      }

      id = R.id.tvPurposeError;
      TextView tvPurposeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeError == null) {
        break missingId;
      }

      id = R.id.tvRBError;
      TextView tvRBError = ViewBindings.findChildViewById(rootView, id);
      if (tvRBError == null) {
        break missingId;
      }

      id = R.id.tvSORError;
      TextView tvSORError = ViewBindings.findChildViewById(rootView, id);
      if (tvSORError == null) {
        break missingId;
      }

      id = R.id.tvSourceOfRepayment;
      TextView tvSourceOfRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceOfRepayment == null) {
        break missingId;
      }

      id = R.id.vSourceOfRepayment;
      View vSourceOfRepayment = ViewBindings.findChildViewById(rootView, id);
      if (vSourceOfRepayment == null) {
        break missingId;
      }

      // Casting a root of any type other than ScrollView throws ClassCastException, even when all
      // twenty views were found.
      return new LayoutLoanPurposeBinding((ScrollView) rootView, btNext, btPrevious,
          etExistingLoansAmount, etPurpose, existingLoansAmount, llContainer, llSourceOfRepayment,
          rbNo, rbYes, rgHasExistingLoans, rlSourceOfRepayment, spSourceOfRepayment,
          tilExistingLoansAmount, tilPurpose, tvInvalidAmount, tvPurposeError, tvRBError, tvSORError,
          tvSourceOfRepayment, vSourceOfRepayment);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, so a
    // missing tvRBError appears as ...:id/tvRBError in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
