/*
 * Binds the success screen, a LinearLayoutCompat root holding a MaterialButton, a
 * LottieAnimationView and a TextView. inflate loads R.layout.layout_success, optionally adds it to
 * a parent, and calls bind. bind looks up the three views in order and throws a
 * NullPointerException naming the first id not found. Otherwise it constructs the binding with all
 * three fields non-null.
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

/**
 * A view binding for the success layout.
 */
public final class LayoutSuccessBinding implements ViewBinding {

    @NonNull private final LinearLayoutCompat rootView;

    /**
     * The field names are camel-case forms of the snake-case ids looked up in bind. For example,
     * R.id.cv_done fills cvDone and R.id.tv_message fills tvMessage.
     */
    public final MaterialButton cvDone;
    public final LottieAnimationView lavSuccess;
    public final TextView tvMessage;

    private LayoutSuccessBinding(
            @NonNull LinearLayoutCompat rootView,
            MaterialButton cvDone,
            LottieAnimationView lavSuccess,
            TextView tvMessage) {
        this.rootView = rootView;
        this.cvDone = cvDone;
        this.lavSuccess = lavSuccess;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. LayoutInflater receives it only to
     * build layout params, and addView does the attaching.
     */
    @NonNull
    public static LayoutSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSuccessBinding bind(@NonNull View rootView) {
        int id;
        // If any of the three lookups returns null, breaking out of this block skips construction.
        // The throw below then reports the id held in id at that moment.
        missingId: {
            id = R.id.cv_done;
            MaterialButton cvDone = ViewBindings.findChildViewById(rootView, id);
            if (cvDone == null) {
                break missingId;
            }

            id = R.id.lav_success;
            LottieAnimationView lavSuccess = ViewBindings.findChildViewById(rootView, id);
            if (lavSuccess == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a
            // non-LinearLayoutCompat root throws ClassCastException at this point.
            return new LayoutSuccessBinding((LinearLayoutCompat) rootView, cvDone, lavSuccess,
                    tvMessage);
        }
        // Converts the failing id to its full resource name, such as
        // "com.belvonor.lokash:id/lav_success", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
