/*
 * Binds the settings screen, whose root is a LinearLayoutCompat, and exposes six descendant views
 * plus the root itself, the latter as llSettings. inflate uses R.layout.layout_setting_fragment,
 * optionally adds the result to a parent, then calls bind. bind looks up the six child views in
 * order and throws a NullPointerException naming the first id not found. It takes llSettings from
 * the root rather than by lookup. As a result, llSettings and getRoot() refer to the same object.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;

/**
 * A view binding for the settings fragment layout.
 */
public final class LayoutSettingFragmentBinding implements ViewBinding {

    @NonNull private final LinearLayoutCompat rootView;

    /**
     * Every view field is non-null on a returned binding, because bind breaks out before
     * construction whenever a lookup returns null.
     */
    public final LinearLayoutCompat llFingerPrint;
    public final LinearLayoutCompat llPushNotifications;
    /**
     * Holds the same object as rootView. Bind passes the root for both parameters, so changes made
     * through either reference affect one view.
     */
    public final LinearLayoutCompat llSettings;
    public final SwitchCompat scFingerPrint;
    public final SwitchCompat scPushNotifications;
    public final TextView tvGeneral;
    public final TextView tvOptedIntoBiometrics;

    /**
     * Only bind calls this. The first and fourth arguments are the same root view.
     */
    private LayoutSettingFragmentBinding(
            @NonNull LinearLayoutCompat rootView,
            LinearLayoutCompat llFingerPrint,
            LinearLayoutCompat llPushNotifications,
            LinearLayoutCompat llSettings,
            SwitchCompat scFingerPrint,
            SwitchCompat scPushNotifications,
            TextView tvGeneral,
            TextView tvOptedIntoBiometrics) {
        this.rootView = rootView;
        this.llFingerPrint = llFingerPrint;
        this.llPushNotifications = llPushNotifications;
        this.llSettings = llSettings;
        this.scFingerPrint = scFingerPrint;
        this.scPushNotifications = scPushNotifications;
        this.tvGeneral = tvGeneral;
        this.tvOptedIntoBiometrics = tvOptedIntoBiometrics;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The caller must add getRoot() to a container later.
     */
    @NonNull
    public static LayoutSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called directly.
     */
    @NonNull
    public static LayoutSettingFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the explicit addView,
        // so the inflated root is what gets bound.
        View root = inflater.inflate(R.layout.layout_setting_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSettingFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break the message names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.llFingerPrint;
            // findChildViewById skips rootView itself and searches only below it. That is why the
            // settings container, which is the root, is not obtained this way.
            LinearLayoutCompat llFingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (llFingerPrint == null) {
                break missingId;
            }

            id = R.id.llPushNotifications;
            LinearLayoutCompat llPushNotifications = ViewBindings.findChildViewById(rootView, id);
            if (llPushNotifications == null) {
                break missingId;
            }

            // The root view itself is the settings container.
            LinearLayoutCompat llSettings = (LinearLayoutCompat) rootView;

            id = R.id.scFingerPrint;
            SwitchCompat scFingerPrint = ViewBindings.findChildViewById(rootView, id);
            if (scFingerPrint == null) {
                break missingId;
            }

            id = R.id.scPushNotifications;
            SwitchCompat scPushNotifications = ViewBindings.findChildViewById(rootView, id);
            if (scPushNotifications == null) {
                break missingId;
            }

            id = R.id.tvGeneral;
            TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }

            id = R.id.tvOptedIntoBiometrics;
            TextView tvOptedIntoBiometrics = ViewBindings.findChildViewById(rootView, id);
            if (tvOptedIntoBiometrics == null) {
                break missingId;
            }

            // rootView is cast to LinearLayoutCompat before any child lookup, so a root of another
            // type fails with ClassCastException even if every child exists.
            return new LayoutSettingFragmentBinding(llSettings, llFingerPrint, llPushNotifications,
                    llSettings, scFingerPrint, scPushNotifications, tvGeneral, tvOptedIntoBiometrics);
        }
        // getResourceName expands the failing id to its "package:type/entry" name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
