/*
 * Each invoke builds a fresh value from the fragment, chosen by kind; the colours come back as
 * Ints.
 */
package app.resource

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.main.MainActivityListener
import com.rendator.bestchoicemaker.R
import com.rendator.bestchoicemaker.ui.main.MainActivity

/**
 * Values of the results screen read when first needed, by kind: 0 the resources, 1 the background
 * of the tinted score-table rows, 2 the table's text colour, 3 the activity's toolbar holder.
 */
class FragmentValueProducer(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.resources
        // Kinds other than 0 need an attached fragment, because requireContext and requireActivity
        // throw IllegalStateException otherwise. Every kind but 0, 1 and 2 casts the activity to
        // MainActivity.
        1 -> ContextCompat.getColor(fragment.requireContext(), R.color.colorGrey)
        2 -> ContextCompat.getColor(fragment.requireContext(), R.color.colorText)
        else -> MainActivityListener(fragment.requireActivity() as MainActivity)
    }
}
