/*
 * Gives typed access to the views of the layout_fragment_upload_mpesa_statements layout: a
 * ScrollView root holding two buttons, a passcode field with its TextInputLayout, and three text
 * views. Both inflate overloads end in bind, which looks up each child id in a fixed order and
 * hands all of them, with the cast root, to the private constructor. The public fields are
 * therefore set once and are never null. If any id is absent, bind throws a NullPointerException
 * naming the first missing id and returns no partial binding.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutFragmentUploadMpesaStatementsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btPickPDF;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final TextInputEditText etPasscode;

  @NonNull
  public final TextInputLayout tilPasscode;

  @NonNull
  public final TextView tvPDFError;

  @NonNull
  public final TextView tvPasscodeError;

  @NonNull
  public final TextView tvPickedPDF;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private LayoutFragmentUploadMpesaStatementsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btPickPDF, @NonNull MaterialButton btSubmit,
      @NonNull TextInputEditText etPasscode, @NonNull TextInputLayout tilPasscode,
      @NonNull TextView tvPDFError, @NonNull TextView tvPasscodeError, @NonNull TextView tvPickedPDF) {
    this.rootView = rootView;
    this.btPickPDF = btPickPDF;
    this.btSubmit = btSubmit;
    this.etPasscode = etPasscode;
    this.tilPasscode = tilPasscode;
    this.tvPDFError = tvPDFError;
    this.tvPasscodeError = tvPasscodeError;
    this.tvPickedPDF = tvPickedPDF;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUploadMpesaStatementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUploadMpesaStatementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's own root and not the parent, while a
    // non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.layout_fragment_upload_mpesa_statements, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUploadMpesaStatementsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the first id not found; for
    // example, with btSubmit absent, btPickPDF passes and the error names btSubmit.
    missingId: {
      id = R.id.btPickPDF;
      MaterialButton btPickPDF = ViewBindings.findChildViewById(rootView, id);
      if (btPickPDF == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etPasscode;
      TextInputEditText etPasscode = ViewBindings.findChildViewById(rootView, id);
      if (etPasscode == null) {
        break missingId;
      }

      id = R.id.tilPasscode;
      TextInputLayout tilPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tilPasscode == null) {
        break missingId;
      }

      id = R.id.tvPDFError;
      TextView tvPDFError = ViewBindings.findChildViewById(rootView, id);
      if (tvPDFError == null) {
        break missingId;
      }

      id = R.id.tvPasscodeError;
      TextView tvPasscodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasscodeError == null) {
        break missingId;
      }

      id = R.id.tvPickedPDF;
      TextView tvPickedPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedPDF == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView; any other root type fails here with a
      // ClassCastException.
      return new LayoutFragmentUploadMpesaStatementsBinding((ScrollView) rootView, btPickPDF,
          btSubmit, etPasscode, tilPasscode, tvPDFError, tvPasscodeError, tvPickedPDF);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
