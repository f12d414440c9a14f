/*
 * Shows the About screen. It inflates a view binding, and once the view exists it registers a menu
 * provider that hides the About menu entry. It then wires click handlers on the contact and legal
 * text views: terms, privacy and website taps open a web page through Util.openUrl, while phone
 * and email taps copy the view's current text to the clipboard and confirm with a short toast. The
 * version label is filled in last from the package manager. The binding is only valid between
 * onCreateView and onDestroyView, so all listener setup and the version lookup must run inside
 * that window.
 */
package com.belvonor.lokash.ui

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutAboutFragmentBinding
import com.belvonor.lokash.util.ShowToast
import com.belvonor.lokash.util.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentAbout : Hilt_FragmentAbout() {

    companion object {
        val TAG = FragmentAbout::class.simpleName
    }
    private var _binding: LayoutAboutFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used from view
     * callbacks and listeners attached to that view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutAboutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

    private fun initComponents() {
        // Bound to viewLifecycleOwner at RESUMED, so the provider is active only while this view
        // is resumed and removed as it drops below that state, keeping the About entry hidden only
        // on this screen.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            // Hide the About entry while this screen is shown
            override fun onPrepareMenu(menu: Menu) {
                menu.findItem(R.id.fragmentAbout)?.isVisible = false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves every item selection to other providers and the activity.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        addEvents()
    }

    private fun addEvents() {
        binding.tvTerms.setOnClickListener {
            Util.openUrl(
                url = "https://finance-app.example/terms-and-conditions#terms",
                activity = requireActivity()
            )
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            Util.openUrl(
                url = "https://finance-app.example/privacy-policy#privacy",
                requireActivity()
            )
        }
        binding.tvPhoneNumber.setOnClickListener {
            // Copies the text as displayed, so whatever the layout shows is what ends up on the
            // clipboard.
            Util.copyToClipBoard(requireContext(), "phone", binding.tvPhoneNumber.text.toString())
            ShowToast.showMessage(
                requireContext(),
                "Phone number copied",
                Toast.LENGTH_SHORT
            )
        }
        binding.tvEmail.setOnClickListener {
            Util.copyToClipBoard(requireContext(), "email", binding.tvEmail.text.toString())
            ShowToast.showMessage(requireContext(), "Email copied", Toast.LENGTH_SHORT)
        }
        binding.tvWebSite.setOnClickListener {
            Util.openUrl(
                url = requireContext().getString(R.string.http_www_longitudefinance_co_ke),
                requireActivity()
            )
        }
        getVersionCode()
    }

    private fun getVersionCode() {
        // Builds a label such as "Version: 42(1.4.0)" from the long version code cast to Int and
        // the version name; if the package lookup throws NameNotFoundException, a fixed fallback
        // label is shown instead.
        val version: String = try {
            val pkg: PackageManager = requireContext().packageManager
            val info: PackageInfo = pkg.getPackageInfo(requireContext().packageName, 0)
            "Version: ${PackageInfoCompat.getLongVersionCode(info).toInt()}(${info.versionName})"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Version: Unknown-01"
        }
        binding.tvVersion.text = version
    }

}
