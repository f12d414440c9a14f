/*
 * Binds the error layout variant that has a single OK button: a LinearLayoutCompat root holding a
 * Lottie animation, a title, a message and that button. inflate reads the layout and passes it to
 * bind. bind finds all four children, or throws naming the first one absent, and wraps them with
 * the root in an immutable binding. It uses the same lav_error, tv_message and tvTitle ids as the
 * two-button error layout.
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

public final class LayoutErrorNoActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView lavError;

  /**
   * Found under the id mt_ok; the snake-case id and camel-case field differ, so a renamed id has
   * to be updated in bind, not inferred from this name.
   */
  @NonNull
  public final MaterialButton mtOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutErrorNoActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView lavError, @NonNull MaterialButton mtOk,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lavError = lavError;
    this.mtOk = mtOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorNoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorNoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and only then added, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_error_no_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorNoActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The four lookups run in field order except that the id is what is searched, and the first
    // null leaves the block with id pointing at that view.
    missingId: {
      id = R.id.lav_error;
      LottieAnimationView lavError = ViewBindings.findChildViewById(rootView, id);
      if (lavError == null) {
        break missingId;
      }

      id = R.id.mt_ok;
      MaterialButton mtOk = ViewBindings.findChildViewById(rootView, id);
      if (mtOk == null) {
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

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new LayoutErrorNoActionBinding((LinearLayoutCompat) rootView, lavError, mtOk,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the recorded integer id into its resource name, so the message names
    // the view rather than printing a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
