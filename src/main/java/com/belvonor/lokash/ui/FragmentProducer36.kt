/*
 * Returns the same wrapped Fragment on every call, as a no-argument function.
 */
package com.belvonor.lokash.ui

import androidx.fragment.app.Fragment

class FragmentProducer36(private val fragment: Fragment): Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
