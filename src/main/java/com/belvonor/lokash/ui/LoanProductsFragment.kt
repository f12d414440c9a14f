/*
 * Shows a list of loan products from LoanProductsViewModel in a RecyclerView inside a
 * pull-to-refresh layout, and swaps to an error panel when the list is empty or a request fails.
 * Once the view exists, initComponents subscribes to the view model's LiveData and then addEvents
 * wires up the refresh and scroll listeners. Every observer is tied to viewLifecycleOwner. Both a
 * retry signal from GeneralPurposeViewModel and each swipe refresh re-request products through
 * getLoanProducts. The binding exists only between onCreateView and onDestroyView.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonor.lokash.R
import com.belvonor.lokash.adapter.LoanProductAdapter
import com.belvonor.lokash.databinding.LayoutLoanProductsFragmentBinding
import com.belvonor.lokash.util.ProgressDialog
import com.belvonor.lokash.util.Util
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel
import com.belvonor.lokash.viewmodel.LoanProductsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanProductsFragment : Hilt_LoanProductsFragment() {
    
    private var _binding : LayoutLoanProductsFragmentBinding? = null
    /**
     * Reading binding after onDestroyView has cleared _binding throws, so it is only touched from
     * view-lifecycle callbacks and listeners on that view.
     */
    private val binding get() = _binding!!

    private val lpViewModel by viewModels<LoanProductsViewModel>()
    private val generalPurposeViewModel by viewModels<GeneralPurposeViewModel>()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutLoanProductsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance itself may stay alive.
        _binding = null
    }

    private fun initComponents() {
        generalPurposeViewModel.retry.observe(viewLifecycleOwner, Observer {
            // A retry only re-requests products while the view's lifecycle is resumed, as judged
            // by Util.lifeCycleResumed.
            if (Util.lifeCycleResumed(viewLifecycleOwner)) {
                lpViewModel.getLoanProducts()
            }
        })

        lpViewModel.loanProducts.observe(viewLifecycleOwner, Observer { products ->
            if (products.isNullOrEmpty()) {
                showError(
                    title = getString(R.string.no_loan_products),
                    description = getString(R.string.loan_products_will_appear_here)
                )
            } else {
                // Each emission builds a new adapter and layout manager, so a refresh replaces the
                // whole list rather than updating it in place.
                val adapter = LoanProductAdapter(ArrayList(products))
                binding.rvLoanProducts.run {
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    this.adapter = adapter
                }
                binding.tvSelectLoanProduct.visibility = View.VISIBLE
                binding.rvLoanProducts.visibility = View.VISIBLE
                binding.llNoLoanProducts.visibility = View.GONE
            }
        })

        // The non-null assertion assumes the view model never posts a null error message.
        lpViewModel.error.observe(viewLifecycleOwner, Observer { message ->
            showError(title = getString(R.string.request_failed), description = message!!)
        })

        // A loading value of View.VISIBLE shows the progress dialog; anything else hides it
        lpViewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading == View.VISIBLE) ProgressDialog.showProgress(requireActivity())
            else ProgressDialog.dismissProgressDialog()
        })

        addEvents()
    }

    private fun addEvents() {
        binding.srlLoanProducts.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimaryDark,
            R.color.colorAccent
        )

        binding.srlLoanProducts.setOnRefreshListener {
            // Hiding the spinner and reloading are posted with a 1 ms delay instead of running
            // inside the listener. The spinner disappears at once, and the loading observer's
            // progress dialog shows the request instead.
            binding.srlLoanProducts.postDelayed({
                binding.srlLoanProducts.isRefreshing = false
                lpViewModel.getLoanProducts()
            }, 1L)
        }

        binding.rvLoanProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Pull-to-refresh is enabled only while item 0 is fully visible. For example, once
                // the list is scrolled so that item 2 is the first fully visible item, this
                // returns 2 and refresh is disabled, so a downward swipe scrolls the list back
                // instead.
                val scrollListenerEnabled: Boolean =
                    layoutManager.findFirstCompletelyVisibleItemPosition() == 0

                binding.srlLoanProducts.isEnabled = scrollListenerEnabled
            }
        })
    }

    companion object {
        val TAG : String? = LoanProductsFragment::class.simpleName
    }

    /**
     * Hides the list and its header and fills the error panel, which is shared by the empty-list
     * and failed-request cases.
     */
    private fun showError(title: String, description: String) {
        binding.apply {
            rvLoanProducts.visibility = View.GONE
            tvSelectLoanProduct.visibility = View.GONE
            llNoLoanProducts.visibility = View.VISIBLE
            tvErrorTitle.text = title
            tvErrorDescription.text = description
        }
    }
}
