/*
 * Binds the OTP entry layout, whose ScrollView root holds three MaterialButtons, four EditTexts,
 * several container layouts, an ImageView and two TextViews. bind resolves all fourteen child
 * views in a fixed order. The first one not found aborts binding with a NullPointerException
 * carrying its resource name, so any instance returned has all fourteen fields set. The inflate
 * overloads only create the tree from R.layout.layout_otp_fragment before calling bind.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutOtpFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btActivate;

  @NonNull
  public final MaterialButton btActivateHolder;

  @NonNull
  public final MaterialButton btResend;

  @NonNull
  public final LinearLayoutCompat cvTimer;

  /**
   * The four EditTexts are separate fields rather than a collection, and bind resolves and checks
   * each one on its own.
   */
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayout llAcceptAndActivate;

  /**
   * llContainer is declared as a ConstraintLayout, not a LinearLayout. Changing that view's type
   * in the layout requires changing this field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayoutCompat llGoBack;

  @NonNull
  public final TextView tvEnterCodeText;

  @NonNull
  public final TextView tvTimer;

  /**
   * The constructor takes fourteen views plus the root, and several parameters share a type (three
   * MaterialButtons, four EditTexts). The argument order in bind's return must match this list,
   * since a swap would still compile.
   */
  private LayoutOtpFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btActivate, @NonNull MaterialButton btActivateHolder,
      @NonNull MaterialButton btResend, @NonNull LinearLayoutCompat cvTimer,
      @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3,
      @NonNull EditText etOtp4, @NonNull ImageView ivGoBack,
      @NonNull LinearLayout llAcceptAndActivate, @NonNull ConstraintLayout llContainer,
      @NonNull LinearLayoutCompat llGoBack, @NonNull TextView tvEnterCodeText,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btActivate = btActivate;
    this.btActivateHolder = btActivateHolder;
    this.btResend = btResend;
    this.cvTimer = cvTimer;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.ivGoBack = ivGoBack;
    this.llAcceptAndActivate = llAcceptAndActivate;
    this.llContainer = llContainer;
    this.llGoBack = llGoBack;
    this.tvEnterCodeText = tvEnterCodeText;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the view is added to parent only
    // through the explicit addView, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves the
    // failing ID available for the error message.
    missingId: {
      id = R.id.btActivate;
      MaterialButton btActivate = ViewBindings.findChildViewById(rootView, id);
      if (btActivate == null) {
        break missingId;
      }

      id = R.id.btActivateHolder;
      MaterialButton btActivateHolder = ViewBindings.findChildViewById(rootView, id);
      if (btActivateHolder == null) {
        break missingId;
      }

      id = R.id.btResend;
      MaterialButton btResend = ViewBindings.findChildViewById(rootView, id);
      if (btResend == null) {
        break missingId;
      }

      id = R.id.cvTimer;
      LinearLayoutCompat cvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvTimer == null) {
        break missingId;
      }

      // The EditTexts are looked up one ID at a time. If etOtp3 is absent, the exception names
      // etOtp3 even when etOtp4 is missing too.
      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.llAcceptAndActivate;
      LinearLayout llAcceptAndActivate = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptAndActivate == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llGoBack;
      LinearLayoutCompat llGoBack = ViewBindings.findChildViewById(rootView, id);
      if (llGoBack == null) {
        break missingId;
      }

      id = R.id.tvEnterCodeText;
      TextView tvEnterCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCodeText == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The ScrollView cast is the last check. A root of any other type fails with
      // ClassCastException, and only after all fourteen lookups succeed.
      return new LayoutOtpFragmentBinding((ScrollView) rootView, btActivate, btActivateHolder,
          btResend, cvTimer, etOtp1, etOtp2, etOtp3, etOtp4, ivGoBack, llAcceptAndActivate,
          llContainer, llGoBack, tvEnterCodeText, tvTimer);
    }
    // For example, if only tvTimer is absent, all thirteen earlier lookups pass and the message
    // carries a resource name ending in id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
