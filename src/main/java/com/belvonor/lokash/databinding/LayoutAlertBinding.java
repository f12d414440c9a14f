/*
 * Holds typed references to the layout_alert layout's views: a LinearLayoutCompat root, two
 * buttons, a LottieAnimationView and a message TextView. The inflate overloads create the tree and
 * pass it to bind, which checks all four ids and fails with NullPointerException naming the first
 * one missing.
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

public final class LayoutAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btOkay;

  @NonNull
  public final LottieAnimationView lavAlert;

  @NonNull
  public final TextView tvMessage;

  private LayoutAlertBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btCancel,
      @NonNull MaterialButton btOkay, @NonNull LottieAnimationView lavAlert,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOkay = btOkay;
    this.lavAlert = lavAlert;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own view; attaching is done by
    // hand below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOkay;
      MaterialButton btOkay = ViewBindings.findChildViewById(rootView, id);
      if (btOkay == null) {
        break missingId;
      }

      // The ids here use underscores, lav_alert and tv_message, while the fields use camel case;
      // the R.id names, not the field names, must match the layout.
      id = R.id.lav_alert;
      LottieAnimationView lavAlert = ViewBindings.findChildViewById(rootView, id);
      if (lavAlert == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException instead of the missing-view error.
      return new LayoutAlertBinding((LinearLayoutCompat) rootView, btCancel, btOkay, lavAlert,
          tvMessage);
    }
    // The order of the checks decides which id is named: with btOkay and tv_message both absent,
    // the message names btOkay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
