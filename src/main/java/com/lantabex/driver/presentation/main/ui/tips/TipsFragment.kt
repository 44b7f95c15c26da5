/*
 * Requests the driver's tips once the view exists and shows them as month cards under a grand
 * total. It shows a progress indicator while the request is loading.
 */
package com.lantabex.driver.presentation.main.ui.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.databinding.FragmentTipsBinding
import com.lantabex.driver.domain.TipData
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import org.koin.android.ext.android.inject

/** The driver's tips by month, newest first, with the grand total. */
class TipsFragment : BaseFragment() {

    private lateinit var binding: FragmentTipsBinding
    private val viewModel: TipsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTipsBinding.inflate(inflater, container, false)
        binding.alltipsRV.layoutManager = LinearLayoutManager(requireContext())
        binding.navMenu.setOnClickListener { openDrawer() }
        binding.noRecordFoundTV.text = "No record found"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading shows the indicator, and both success and error hide it, so it comes down after
        // any answer.
        viewModel.getTips(AppData.userID).observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    @Suppress("UNCHECKED_CAST")
                    val months = it.data as List<TipData>
                    binding.noRecordFoundTV.visibility = if (months.isEmpty()) View.VISIBLE else View.GONE
                    // Flattening every month's tips into one list means the grand total carries
                    // the currency of the first tip overall. For example, months [[GBP 5], [GBP
                    // 7.5]] give "GBP 12.50".
                    binding.totalTV.text = TipsAdapter.total(months.flatMap { month -> month.data.orEmpty() })
                    binding.alltipsRV.adapter = TipsAdapter(months)
                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)
                }
            }
        }
    }
}
