/*
 * Hosts the app's navigation graph in a single activity. It wires the toolbar and bottom
 * navigation to the NavController, shows or hides both bars per destination from that
 * destination's arguments, and routes intents carrying a clickAction extra to loan screens. Logout
 * starts from the overflow menu's logout item or from a retry emitted by GeneralPurposeViewModel,
 * and both go through LogoutViewModel, whose message, error and loading LiveData drive
 * Util.logout, error alerts and a progress dialog. A refresh_token_expired broadcast calls
 * Util.logout directly; its receiver is registered at the end of onCreate and unregistered in
 * onDestroy.
 */
package com.belvonor.lokash.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import com.belvonor.lokash.R
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.HelperViewModel
import com.belvonor.lokash.viewmodel.LogoutViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {

    /**
     * Built once in onCreate from the graph and reused by onSupportNavigateUp, so the action bar
     * and Up handling agree on which destination is top-level.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned in registerBroadCast and read by deRegisterBroadCast; unregisterReceiver must
     * receive this same instance.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver
    private val helperViewModel: HelperViewModel by viewModels()
    private val logoutViewModel: LogoutViewModel by viewModels()
    private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        //Install SplashScreen Api
        installSplashScreen()

        // The splash screen is installed before super.onCreate, as the SplashScreen library
        // requires.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_navigation_activity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // If no NavHostFragment sits under this id, onCreate returns here and skips everything
        // below: bar setup, the observers and broadcast registration.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment?
                ?: return
        val navController = navHostFragment.navController
        val navGraph = navController.graph

        // A null openable layout means there is no drawer. Because the fallback listener returns
        // false, navigateUp reports false when the controller cannot go up.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBar(navController, appBarConfiguration)
        setupBottomNavMenu(navController)
        // Each destination opts in through its arguments. A ShowBottomNav or ShowToolBar value of
        // true shows that bar, while a missing flag, false or null arguments hide it; for example,
        // arguments {ShowBottomNav=true} show the bottom bar and hide the toolbar.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            when (arguments?.getBoolean("ShowBottomNav", false)) {
                true -> bottomNavigationView.visibility = View.VISIBLE
                false -> bottomNavigationView.visibility = View.GONE
                else -> bottomNavigationView.visibility = View.GONE
            }
            when (arguments?.getBoolean("ShowToolBar", false)) {
                true -> {
                    toolbar.visibility = View.VISIBLE
                }

                false -> {
                    toolbar.visibility = View.GONE
                }

                else -> {
                    toolbar.visibility = View.GONE
                }
            }
        }
        // Only runs on a fresh start. After recreation savedInstanceState is non-null, so the same
        // clickAction intent is not navigated a second time.
        if (savedInstanceState == null) {
            setupRedirectionFromFcm(intent)
        }

        //Retry Logic
        generalPurposeViewModel.retry.observe(this) {
            // Any retry emission, whatever its value, starts a new logout request.
            logoutViewModel.logout()
        }
        logoutViewModel.message.observe(this) {
            // Any message from the logout call, whatever its text, completes logout through
            // Util.logout with the current NavController.
            Util.logout(helperViewModel, findNavController(R.id.my_nav_host_fragment))
        }
        logoutViewModel.error.observe(this) {
            Alerts.showErrorMessage(this, it, generalPurposeViewModel)
        }
        logoutViewModel.loading.observe(this) {
            // A loading value of View.VISIBLE shows the progress dialog, and any other value
            // dismisses it.
            when (it) {
                View.VISIBLE -> {
                    ProgressDialog.showProgress(this)
                }

                else -> {
                    ProgressDialog.dismissProgressDialog()
                }
            }
        }

        // Register global broadcast
        registerBroadCast()

    }

    private fun setupBottomNavMenu(navController: NavController) {
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // With saveState false, switching bottom-nav items does not save or restore each item's
        // back stack.
        NavigationUI.setupWithNavController(bottomNav!!, navController, false)
    }

    private fun setupActionBar(
        navController: NavController,
        appBarConfig: AppBarConfiguration
    ) {
        setupActionBarWithNavController(navController, appBarConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.overflow_menu, menu)
        // Returning true makes the inflated overflow menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Logout is handled here rather than by navigation, and its result arrives through the
        // LogoutViewModel observers. Other items navigate to the destination whose id matches the
        // menu item id, and fall back to the default handling when none matches.
        return when (item.itemId) {
            R.id.logout -> {
                logoutViewModel.logout()
                true
            }

            else -> item.onNavDestinationSelected(findNavController(R.id.my_nav_host_fragment))
                    || super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.my_nav_host_fragment)
        // Uses the same appBarConfiguration, so the graph's start destination shows no Up arrow
        // and Up from it returns false.
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() returning this latest intent rather than the one that launched the
        // activity.
        setIntent(intent)
        // Redirects only when helperViewModel.userId is non-zero; with userId 0 the intent is
        // stored but not acted on.
        if(helperViewModel.userId != 0){
            setupRedirectionFromFcm(intent)
        }
    }


    /**
     * Reads the clickAction extra and navigates with resourceId parsed as the loanId argument; a
     * missing resourceId gives loanId 0, and a missing or unknown clickAction does nothing. Loan
     * declined, approved, payment received and payment reminder open fragmentLoanDetails, while
     * guarantor declined and approved open fragmentLoanApplicationDetails. For example,
     * onGuarantorApproved with resourceId "42" opens fragmentLoanApplicationDetails with loanId
     * 42.
     */
    private fun setupRedirectionFromFcm(intent: Intent?) {
        intent?.let {
            val clickAction = it.getStringExtra("clickAction")
            clickAction?.let { action ->

                when (action) {
                    "onLoanDeclined" -> {
                       val loanId = intent.getStringExtra("resourceId")?.toInt() ?: 0
                        val bundle = bundleOf("loanId" to loanId)
                        findNavController(R.id.my_nav_host_fragment).navigate(
                            R.id.fragmentLoanDetails,
                            bundle,
                            Util.navOptions()
                        )
                    }
                    "onLoanApproved" -> {
                        val loanId = intent.getStringExtra("resourceId")?.toInt() ?: 0
                        val bundle = bundleOf("loanId" to loanId)
                        findNavController(R.id.my_nav_host_fragment).navigate(
                            R.id.fragmentLoanDetails,
                            bundle,
                            Util.navOptions()
                        )
                    }
                    "onGuarantorDeclined" -> {
                        val loanId = intent.getStringExtra("resourceId")?.toInt() ?: 0
                        val bundle = bundleOf("loanId" to loanId)
                        findNavController(R.id.my_nav_host_fragment).navigate(
                            R.id.fragmentLoanApplicationDetails,
                            bundle,
                            Util.navOptions()
                        )
                    }
                    "onGuarantorApproved" -> {
                        val loanId = intent.getStringExtra("resourceId")?.toInt() ?: 0
                        val bundle = bundleOf("loanId" to loanId)
                        findNavController(R.id.my_nav_host_fragment).navigate(
                            R.id.fragmentLoanApplicationDetails,
                            bundle,
                            Util.navOptions()
                        )
                    }
                    "onLoanPaymentReceived" -> {
                        val loanId = intent.getStringExtra("resourceId")?.toInt() ?: 0
                        val bundle = bundleOf("loanId" to loanId)
                        findNavController(R.id.my_nav_host_fragment).navigate(
                            R.id.fragmentLoanDetails,
                            bundle,
                            Util.navOptions()
                        )
                    }
                    "onLoanPaymentReminder" -> {
                        val loanId = intent.getStringExtra("resourceId")?.toInt() ?: 0
                        val bundle = bundleOf("loanId" to loanId)
                        findNavController(R.id.my_nav_host_fragment).navigate(
                            R.id.fragmentLoanDetails,
                            bundle,
                            Util.navOptions()
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate so it stops receiving once the activity
        // is destroyed.
        deRegisterBroadCast()
    }

    private fun registerBroadCast() {
        val intentFilter = IntentFilter().apply {
            // Only this action is matched, so the receiver ignores every other broadcast.
            addAction("refresh_token_expired")
        }
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Logs out through Util.logout directly, without a LogoutViewModel request,
                // whatever extras the broadcast carries.
                Util.logout(helperViewModel, findNavController(R.id.my_nav_host_fragment))
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app, and
        // ContextCompat applies the flag across platform versions.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun deRegisterBroadCast() {
        unregisterReceiver(broadcastReceiver)
    }

}
