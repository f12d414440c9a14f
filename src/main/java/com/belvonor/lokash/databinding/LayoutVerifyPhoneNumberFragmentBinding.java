/*
 * Gives typed access to the views of the verify-phone-number layout, either by inflating
 * R.layout.layout_verify_phone_number_fragment or by wrapping an already inflated root. Both
 * inflate overloads end in bind, which looks up each of the seven required child views by id. It
 * hands them, with the root cast to ScrollView, to the private constructor. If any lookup fails,
 * bind throws instead of returning a partly filled binding, so every public field of a returned
 * instance is non-null.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LayoutVerifyPhoneNumberFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with its ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llRequestOtp;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvInvalidPhoneNoFormat;

  private LayoutVerifyPhoneNumberFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btContinue, @NonNull TextInputEditText etPhoneNumber,
      @NonNull ImageView ivGoBack, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayout llRequestOtp, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextView tvInvalidPhoneNoFormat) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.ivGoBack = ivGoBack;
    this.llContainer = llContainer;
    this.llRequestOtp = llRequestOtp;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvInvalidPhoneNoFormat = tvInvalidPhoneNoFormat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyPhoneNumberFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, while attaching is forced to false and done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_verify_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each null lookup breaks out of this labeled block with id still set to that view, so the
    // first missing view in this fixed order is the one reported; for example, if btContinue is
    // found but etPhoneNumber is not, id stays R.id.etPhoneNumber.
    missingId: {
      id = R.id.btContinue;
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llRequestOtp;
      LinearLayout llRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (llRequestOtp == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvInvalidPhoneNoFormat;
      TextView tvInvalidPhoneNoFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPhoneNoFormat == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new LayoutVerifyPhoneNumberFragmentBinding((ScrollView) rootView, btContinue,
          etPhoneNumber, ivGoBack, llContainer, llRequestOtp, tilPhoneNumber,
          tvInvalidPhoneNoFormat);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
