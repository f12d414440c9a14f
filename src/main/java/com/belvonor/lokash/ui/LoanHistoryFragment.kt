/*
 * Loan history screen that inflates its layout through view binding. Once the view exists, it runs
 * initComponents, which calls addEvents. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.belvonor.lokash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.belvonor.lokash.R
import com.belvonor.lokash.databinding.LayoutLoanHistoryFragmentBinding
import com.belvonor.lokash.util.ProgressDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanHistoryFragment : Hilt_LoanHistoryFragment(R.layout.layout_loan_history_fragment) {
    private var _binding: LayoutLoanHistoryFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutLoanHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }


    private fun initComponents() {
        addEvents()
    }

    private fun toggleLoaderIndicator(visibilityStatus: Int){
        // VISIBLE shows the progress dialog over the host activity; any other value, such as GONE
        // or INVISIBLE, dismisses it.
        if (visibilityStatus == VISIBLE){
            ProgressDialog.showProgress(requireActivity());
        }else{
            ProgressDialog.dismissProgressDialog();
        }
    }

    private fun addEvents() {

    }

    private fun showError(title: String, message: String){

    }

    companion object {

        /**
         * simpleName is nullable, so TAG has type String? rather than String.
         */
        val TAG = LoanHistoryFragment::class.simpleName

    }
}
