/*
 * Shows the user's loan applications in a vertical list, or a title-and-message panel when the
 * list is empty or a request fails. It watches the view model's list, error and loading data and
 * reflects each one in the layout or a progress dialog. Data is requested again from the view
 * model when the shared retry event fires or when the user pulls to refresh. All view access goes
 * through the binding, which exists only between onCreateView and onDestroyView.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.LoanApplicationsAdapter
import com.belvonor.lokash.databinding.LayoutLoanApplicationsFragmentBinding
import com.belvonor.lokash.util.Alerts
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.LoanApplicationsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentLoanApplications : Hilt_FragmentLoanApplications()
{
	private var _binding: LayoutLoanApplicationsFragmentBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, because it dereferences _binding
	 * without a check.
	 */
	private val binding get() = _binding!!

	private val laViewModel: LoanApplicationsViewModel by viewModels()
	private val generalPurposeViewModel: GeneralPurposeViewModel by viewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		_binding = LayoutLoanApplicationsFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		initComponents()
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		// Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
		_binding = null
	}

	private fun initComponents()
	{
		generalPurposeViewModel.retry.observe(viewLifecycleOwner) { _ ->
			if (Util.lifeCycleResumed(viewLifecycleOwner))
			{
				laViewModel.getLoanApplications()
			}
		}
		// Each emission builds a new adapter from a copy of the list, so the whole list is
		// replaced on every update. A null or empty list shows the no-applications panel instead.
		laViewModel.loanApplications.observe(viewLifecycleOwner) { loanApplications ->
			if (!loanApplications.isNullOrEmpty())
			{
				val adapter = LoanApplicationsAdapter(ArrayList(loanApplications))
				binding.rvLoanApplications.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
				binding.rvLoanApplications.adapter = adapter
				binding.rvLoanApplications.visibility = View.VISIBLE
				binding.llNoLoanApplications.visibility = View.GONE
			}
			else
			{
				showError(getString(R.string.no_loan_applications), getString(R.string.loan_applications_will_appear_here))
			}
		}
		laViewModel.error.observe(viewLifecycleOwner) { errorMessage ->
			if (Util.lifeCycleResumed(viewLifecycleOwner))
			{
				// Throws if the error data emits null, because of the non-null assertion.
				showError(getString(R.string.request_failed), errorMessage!!)
				Alerts.showErrorMessage(requireActivity(), errorMessage, generalPurposeViewModel)
			}
		}
		laViewModel.loading.observe(viewLifecycleOwner) { isLoadingVisible ->
			if (Util.lifeCycleResumed(viewLifecycleOwner))
			{
				// Loading carries a View visibility constant: VISIBLE shows the dialog, and any
				// other value, such as GONE or INVISIBLE, dismisses it.
				if (isLoadingVisible == View.VISIBLE)
				{
					ProgressDialog.showProgress(requireActivity())
				}
				else
				{
					ProgressDialog.dismissProgressDialog()
				}
			}
		}
		addEvents()
	}

	private fun addEvents()
	{
		binding.srlLoanApplications.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent)
		binding.srlLoanApplications.setOnRefreshListener {
			// The swipe spinner is hidden at once, so progress during the reload is shown by the
			// loading dialog.
			binding.srlLoanApplications.postDelayed({
				binding.srlLoanApplications.isRefreshing = false
				laViewModel.getLoanApplications()
			}, 1L)
		}
		// Pull-to-refresh is only enabled while the list is scrolled to the top
		binding.rvLoanApplications.addOnScrollListener(object : RecyclerView.OnScrollListener()
		{
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
			{
				val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
				// The index is 0 only when the first row is fully visible. It is -1 when no row is
				// fully visible, for example when the first row is taller than the list, and
				// refresh is then disabled.
				val shouldEnable = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
				binding.srlLoanApplications.isEnabled = shouldEnable
			}
		})
	}

	private fun showError(title: String, message: String)
	{
		binding.rvLoanApplications.visibility = View.GONE
		binding.llNoLoanApplications.visibility = View.VISIBLE
		binding.tvErrorTitle.text = title
		binding.tvErrorDescription.text = message
	}

	companion object
	{
		// Nullable because simpleName can return null.
		val TAG: String? = FragmentLoanApplications::class.simpleName
	}
}
