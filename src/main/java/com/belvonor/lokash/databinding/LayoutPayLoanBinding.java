/*
 * Wraps an inflated pay-loan screen whose root must be a ScrollView and exposes sixteen of its
 * descendant views as public final fields, so callers read them directly instead of looking them
 * up. Both inflate overloads inflate R.layout.layout_pay_loan, optionally add the result to a
 * parent, and pass the root to bind. bind is the only code that calls the private constructor. It
 * looks up each required view by id in a fixed order. At the first view it cannot find, it throws
 * a NullPointerException that names that id. Otherwise it returns a binding with every field set.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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

/**
 * A view binding for the pay loan layout.
 */
public final class LayoutPayLoanBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is the same object that bind received,
     * cast to ScrollView.
     */
    @NonNull private final ScrollView rootView;

    /**
     * Every view field is set once by the constructor. Only bind calls the constructor, and bind
     * rejects any null lookup, so none of these fields is ever null on a returned binding.
     */
    public final MaterialButton btPayLoan;
    public final TextInputEditText etAmount;
    public final TextInputEditText etPhoneNumber;
    public final LinearLayoutCompat llContainer;
    public final RadioButton rbNo;
    public final RadioButton rbYes;
    public final RadioGroup rgFullAmount;
    public final TextInputLayout tilAmount;
    public final TextInputLayout tilPhoneNumber;
    public final TextView tvAmount;
    public final TextView tvAmountDue;
    public final TextView tvAmountError;
    public final TextView tvDueDate;
    public final TextView tvName;
    public final TextView tvOutstandingAmount;
    public final TextView tvPhoneError;

    /**
     * The arguments are stored as given, with no checks. The non-null guarantee comes entirely
     * from bind, which is why the constructor stays private.
     */
    private LayoutPayLoanBinding(
            @NonNull ScrollView rootView,
            MaterialButton btPayLoan,
            TextInputEditText etAmount,
            TextInputEditText etPhoneNumber,
            LinearLayoutCompat llContainer,
            RadioButton rbNo,
            RadioButton rbYes,
            RadioGroup rgFullAmount,
            TextInputLayout tilAmount,
            TextInputLayout tilPhoneNumber,
            TextView tvAmount,
            TextView tvAmountDue,
            TextView tvAmountError,
            TextView tvDueDate,
            TextView tvName,
            TextView tvOutstandingAmount,
            TextView tvPhoneError) {
        this.rootView = rootView;
        this.btPayLoan = btPayLoan;
        this.etAmount = etAmount;
        this.etPhoneNumber = etPhoneNumber;
        this.llContainer = llContainer;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgFullAmount = rgFullAmount;
        this.tilAmount = tilAmount;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tvAmount = tvAmount;
        this.tvAmountDue = tvAmountDue;
        this.tvAmountError = tvAmountError;
        this.tvDueDate = tvDueDate;
        this.tvName = tvName;
        this.tvOutstandingAmount = tvOutstandingAmount;
        this.tvPhoneError = tvPhoneError;
    }

    /**
     * Returns the ScrollView rather than a plain View, so callers get the narrower type without
     * casting. This is the view to hand to setContentView or return from a fragment's view
     * creation.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. The inflated root gets no layout params from a parent,
     * and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static LayoutPayLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutPayLoanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets LayoutInflater build layout params
        // suited to that parent. Adding the view is then left to the explicit addView below, so
        // the root view is returned either way. Asking LayoutInflater to attach would instead
        // return the parent.
        View root = inflater.inflate(R.layout.layout_pay_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so an exception for a missing view leaves the root
        // already added to the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a ScrollView. Any other type makes the final
     * cast throw ClassCastException after all lookups succeed.
     */
    @NonNull
    public static LayoutPayLoanBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when a lookup fails it holds the id that failed. The
        // error message after the block is built from it.
        int id;
        // A labeled block that works as a one-exit goto. Each break skips the remaining lookups
        // and the return, and falls through to the throw. Only the first missing view is reported.
        // If tvAmount and tvName were both absent, the message names tvAmount, because tvAmount is
        // checked earlier.
        missingId: {
            id = R.id.btPayLoan;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself, and
            // returns null when nothing matches. The result is cast to the declared local type, so
            // a view with this id but a different class throws ClassCastException here instead of
            // being reported as missing.
            MaterialButton btPayLoan = ViewBindings.findChildViewById(rootView, id);
            if (btPayLoan == null) {
                break missingId;
            }

            id = R.id.etAmount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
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

            id = R.id.rgFullAmount;
            RadioGroup rgFullAmount = ViewBindings.findChildViewById(rootView, id);
            if (rgFullAmount == null) {
                break missingId;
            }

            id = R.id.tilAmount;
            TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
            if (tilAmount == null) {
                break missingId;
            }

            id = R.id.tilPhoneNumber;
            TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAmountDue;
            TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountDue == null) {
                break missingId;
            }

            id = R.id.tvAmountError;
            TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountError == null) {
                break missingId;
            }

            id = R.id.tvDueDate;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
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

            id = R.id.tvPhoneError;
            TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneError == null) {
                break missingId;
            }

            // The cast is the only place the root's type is checked. The argument order must match
            // the constructor's parameter order, because several neighbouring parameters share a
            // type and a swap would still compile.
            return new LayoutPayLoanBinding((ScrollView) rootView, btPayLoan, etAmount, etPhoneNumber,
                    llContainer, rbNo, rbYes, rgFullAmount, tilAmount, tilPhoneNumber, tvAmount, tvAmountDue,
                    tvAmountError, tvDueDate, tvName, tvOutstandingAmount, tvPhoneError);
        }
        // getResourceName yields the full "package:type/entry" form of the id, for example
        // something like "com.belvonor.lokash:id/tvPhoneError". This makes the message easier to
        // trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so the @NonNull contract of
        // bind and both inflate overloads holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
