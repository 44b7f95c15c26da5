/*
 * Sends the customer rating and comment for a booking when done is tapped, and shows progress
 * while the request runs. On success it pops back to the home destination. On error it shows an
 * alert with the error text and stays on this screen.
 */
package com.lantabex.driver.presentation.main.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.databinding.FragmentFeedbackBinding
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.DeliveryFeedBack
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import org.koin.android.ext.android.inject

/** Rates the customer of the booking that just ended (passed under "key"), then goes home. */
class FeedbackFragment : BaseFragment() {

    private lateinit var binding: FragmentFeedbackBinding
    private val viewModel: FeedbackViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        binding.doneBtn.setOnClickListener { sendFeedback() }
        return binding.root
    }

    private fun sendFeedback() {
        // requireArguments and the cast throw when the fragment was opened without a Booking under
        // "key".
        val booking = requireArguments().getSerializable("key") as Booking
        val request = DeliveryFeedBack().apply {
            booking_id = booking.bookingID
            user_id = AppData.userID
            // The rating is truncated to an int, so a half-star value of 3.5 is sent as 3.
            rate = binding.ratingBar.rating.toInt()
            comments = binding.commentET.text.toString()
        }
        // Each tap creates a new LiveData and a new observer, so a second tap sends the request
        // again.
        viewModel.customerFeedback(request).observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    // With inclusive set to false, nav_home stays on top and every destination
                    // above it is removed.
                    MainActivity.navController.popBackStack(R.id.nav_home, false)
                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)
                }
            }
        }
    }
}
