/*
 * Builds a dialog that lists the given phone numbers and opens the phone dialer with the one that
 * is tapped. newInstance copies the numbers into the arguments bundle, and onViewCreated reads
 * them back to feed a ContactNumberAdapter. That adapter's callback is onContactNumberSelected,
 * which builds the dial intent. The dialog window is made full width in onCreateView, before the
 * layout is inflated.
 */
package com.fenviza.inrestoc.view.restaurant

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenviza.inrestoc.databinding.DialogContactNumbersBinding

class ContactNumberDialogFragment : DialogFragment() {

    private lateinit var contactNumbersBinding: DialogContactNumbersBinding

    companion object {
        private const val ARG_CONTACT_NUMBERS = "contact_numbers"
        @JvmStatic
        fun newInstance(
            contactNumbers: List<String>?
        ): ContactNumberDialogFragment {
            return ContactNumberDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null list leaves the key out of the bundle entirely, and onViewCreated
                    // then falls back to an empty list, so the dialog shows no rows.
                    contactNumbers?.let {
                        // putStringArrayList accepts only an ArrayList, so any other List is
                        // copied into one.
                        putStringArrayList(ARG_CONTACT_NUMBERS, ArrayList(it))
                    }
                }
            }
        }
        /**
         * The class's canonical name serves as the tag when the dialog is shown or looked up in a
         * FragmentManager.
         */
        val FRAGMENT_TAG: String = ContactNumberDialogFragment::class.java.canonicalName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window exists only when the fragment is shown as a dialog. Writing the edited params
        // back to attributes applies the full width and the wrapped height.
        dialog?.window?.apply {
            val params = attributes
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        // The binding is stored because onViewCreated, which runs after this method, reads the
        // RecyclerView from it.
        contactNumbersBinding = DialogContactNumbersBinding.inflate(inflater)
        return contactNumbersBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contactNumbersBinding.rvContactNumbers.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ContactNumberAdapter(arguments?.getStringArrayList(ARG_CONTACT_NUMBERS) ?: emptyList(),
                ::onContactNumberSelected)
        }
    }

    private fun onContactNumberSelected(contactNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
        // example, "5551234" becomes the URI tel:5551234.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${contactNumber}")
        }
        startActivity(intent)
    }
}
