/*
 * Shows a list of offers that are themed with colors from Prefs, loaded through OffersViewModel
 * and filtered by date windows. onViewCreated themes the toolbar and calls fetchOffers, which
 * shows a loading overlay, runs the view model fetch on the IO dispatcher, then observes
 * getOffers() on the view lifecycle. Each emission hides the overlay and either shows the empty
 * panel or builds a fresh OfferAdapter and filter spinner. The spinner picks online, dine-in or
 * combined offers whose validity window contains today.
 */
package com.fenviza.inrestoc.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenviza.inrestoc.R
import com.fenviza.inrestoc.adapters.OfferAdapter
import com.fenviza.inrestoc.database.entities.Offer
import com.fenviza.inrestoc.databinding.FragmentOffersBinding
import com.fenviza.inrestoc.ktxextensions.hide
import com.fenviza.inrestoc.ktxextensions.setOnSingleClickListener
import com.fenviza.inrestoc.ktxextensions.setTextColorFromString
import com.fenviza.inrestoc.ktxextensions.show
import com.fenviza.inrestoc.utils.Prefs
import com.fenviza.inrestoc.viewmodel.OffersViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OffersFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before that throws, so view work must start no earlier
     * than onViewCreated.
     */
    internal lateinit var offersBinding: FragmentOffersBinding
    /**
     * Created lazily on first access and scoped to this fragment rather than its view; the factory
     * builds it with no arguments.
     */
    internal val offersViewModel: OffersViewModel by viewModels {
        OffersViewModel.OffersViewModelFactory()
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ): OffersFragment = OffersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        offersBinding = FragmentOffersBinding.inflate(inflater, container, false)
        return offersBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Color.parseColor expects a string such as #RRGGBB or a named color, so
        // Prefs.primaryBgColor and Prefs.textColor must hold that form.
        offersBinding.appBarLayout.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(Prefs.primaryBgColor))
        offersBinding.toolbarTitle.setTextColorFromString(Prefs.textColor)
        offersBinding.back.imageTintList = ColorStateList.valueOf(Color.parseColor(Prefs.textColor))
        // Returns at once because the work is launched in a coroutine, so the back listener below
        // is attached before any offers arrive.
        fetchOffers()
        offersBinding.back.setOnSingleClickListener {
            activity?.onBackPressed()
        }
    }

    private fun fetchOffers() {
        viewLifecycleOwner.lifecycleScope.launch {
            offersBinding.flLoading.root.show()
            // The fetch runs on the IO dispatcher while this coroutine suspends on the main
            // thread, so the loading overlay stays visible until the fetch finishes.
            async(Dispatchers.IO) {
                offersViewModel.fetchOffers()
            }.await()
            delay(100)
            // Both steps run in the view's scope and observe viewLifecycleOwner, so they stop once
            // the view is destroyed.
            setObserver()
        }
    }

    private fun setObserver() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Every emission, including an empty list, hides the loading overlay before choosing
            // between the empty panel and the list.
            offersViewModel.getOffers().observe(viewLifecycleOwner) { offers ->
                offersBinding.flLoading.root.hide()
                if (offers.isEmpty()) {
                    showNoOffer(true)
                } else {
                    showNoOffer(false)
                    // Must run before initData, because the spinner listener casts the list's
                    // adapter to the OfferAdapter installed here.
                    initializeOfferAdapter(offers)
                    initData(offers)
                }
            }
        }
    }

    private fun initData(offersList: List<Offer>) {
        // Creating the ArrayAdapter from the offer filter options
        val aa = ArrayAdapter.createFromResource(
            requireContext(), R.array.offer_filter, R.layout.spinner_item_main
        )
        // Setting the drop down view layout with array adapter resources
        aa.setDropDownViewResource(R.layout.spinner_item_drop_down)
        // Setting the ArrayAdapter data on the Spinner
        offersBinding.spinner.adapter = aa

        // Positions follow R.array.offer_filter: 1 shows online-order offers, 2 shows dine-in
        // offers, and 0 or any other position shows the combined list from filterOffer. Windows
        // are inclusive at both ends, so an offer whose from or till equals today still matches.
        offersBinding.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    when (position) {
                        1 -> {
                            val onlineOffers = offersList.filter { it.onlineOrderFlag }
                                .filter { today >= format.parse(it.onlineOrderValidFrom)  && today <= format.parse(it.onlineOrderValidTill) }
                            if (onlineOffers.isEmpty()) {
                                showNoOffer(true)
                            } else {
                                showNoOffer(false)
                                (offersBinding.offerList.adapter as OfferAdapter).setList(
                                    onlineOffers
                                )
                            }
                        }
                        2 -> {
                            val dineInOffers = offersList.filter { it.dineInFlag }
                                .filter { today >= format.parse(it.dineInValidFrom)  && today <= format.parse(it.dineInValidTill) }
                            if (dineInOffers.isEmpty()) {
                                showNoOffer(true)
                            } else {
                                showNoOffer(false)
                                (offersBinding.offerList.adapter as OfferAdapter).setList(
                                    dineInOffers
                                )
                            }
                        }
                        else -> {
                            if (filterOffer(offersList).isEmpty()) {
                                showNoOffer(true)
                            } else {
                                showNoOffer(false)
                                (offersBinding.offerList.adapter as OfferAdapter).setList(
                                    filterOffer(
                                        offersList
                                    )
                                )
                            }
                        }
                    }
                }

                // With no selection the combined list is shown, the same as position 0.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    (offersBinding.offerList.adapter as OfferAdapter).setList(filterOffer(offersList))
                }
            }
    }

    /**
     * Fixed when the fragment instance is created; every window check compares against this one
     * instant rather than the current time.
     */
    var today = Date()
    /**
     * The trailing 'Z' is read as the UTC zone marker, so timestamps mean the same moment in any
     * device zone.
     */
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX")

    /**
     * Collects dine-in offers, then online offers, whose windows contain today, and drops repeats
     * by offerId, keeping the first. With A valid for dine-in, B for online and C for both,
     * tempList is A, C, B, C and the result is A, C, B.
     */
    fun filterOffer(offersList: List<Offer>): List<Offer> {
        val tempList = ArrayList<Offer>()
        //check below codition Dine in order flag and on/off
        val dineInOffers = offersList.filter { it.dineInFlag }
            .filter { today >= format.parse(it.dineInValidFrom) && today <= format.parse(it.dineInValidTill) }
        tempList.addAll(dineInOffers)
        //check below codition online order flag and on/off
        val onlineOffers = offersList.filter { it.onlineOrderFlag }
            .filter {
                today >= format.parse(it.onlineOrderValidFrom) && today <= format.parse(
                    it.onlineOrderValidTill
                )
            }
        tempList.addAll(onlineOffers)
        return tempList.distinctBy { it.offerId }
    }

    /**
     * Installs a new OfferAdapter and a vertical layout each time it runs, then shows the combined
     * filterOffer list as the default view.
     */
    private fun initializeOfferAdapter(offerList: List<Offer>) {
        offersBinding.offerList.apply {
            adapter = OfferAdapter()
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        (offersBinding.offerList.adapter as OfferAdapter).setList(filterOffer(offerList))
    }

    /**
     * true shows clNoOffer and hides offerMain; false does the reverse, so after each call only
     * one of the two panels is visible.
     */
    fun showNoOffer(show: Boolean) {
        if (show) {
            offersBinding.clNoOffer.show()
            offersBinding.offerMain.hide()
        } else {
            offersBinding.clNoOffer.hide()
            offersBinding.offerMain.show()

        }
    }

}
