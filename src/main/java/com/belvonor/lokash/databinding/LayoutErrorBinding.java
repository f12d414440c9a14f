/*
 * Binds the error layout: a LinearLayoutCompat root with a title, a message, a Lottie animation
 * and two buttons. Inflating goes through bind, which finds the five children in turn. It either
 * returns a binding holding all of them or throws on the first one missing, using the same lookup
 * pattern as the other layout bindings here. Click handlers for the buttons can only be attached
 * once inflate or bind has returned.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names are camel case while some ids are snake case: lavError is found under lav_error
   * and tvMessage under tv_message, so a renamed id in the layout must be matched by the R.id
   * reference in bind.
   */
  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btRetry;

  @NonNull
  public final LottieAnimationView lavError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutErrorBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btCancel,
      @NonNull MaterialButton btRetry, @NonNull LottieAnimationView lavError,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRetry = btRetry;
    this.lavError = lavError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    // The root was inflated with attachToRoot false, so it is added here explicitly; this
    // dereferences parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters only for reporting: with btRetry and tvTitle both absent, the break at btRetry
    // means only that id appears in the exception.
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btRetry;
      MaterialButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.lav_error;
      LottieAnimationView lavError = ViewBindings.findChildViewById(rootView, id);
      if (lavError == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException if bind was given a view of
      // another type.
      return new LayoutErrorBinding((LinearLayoutCompat) rootView, btCancel, btRetry, lavError,
          tvMessage, tvTitle);
    }
    // e.g. "com.belvonor.lokash:id/lav_error" if the animation view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
