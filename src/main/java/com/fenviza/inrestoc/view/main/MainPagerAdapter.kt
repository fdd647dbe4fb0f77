/*
 * Supplies ViewPager2 with one page per bottom navigation item, in the list's order, and creates a
 * new fragment for the item at each position. FragmentStateAdapter keeps and restores those
 * fragments through the given fragment manager and lifecycle.
 */
package com.fenviza.inrestoc.view.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenviza.inrestoc.network.retrofit.model.BottomNavigationItem
import com.fenviza.inrestoc.view.order.OrderFragment
import com.fenviza.inrestoc.view.profile.ProfileFragment

class MainPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val bottomNavigationItems: List<BottomNavigationItem>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so it must cover every BottomNavigationItem value, and a
        // position outside the list throws IndexOutOfBoundsException.
        return when (bottomNavigationItems[position]) {
            BottomNavigationItem.HOME -> HomeContainerFragment.newInstance()
            BottomNavigationItem.ORDER -> OrderFragment.newInstance()
            BottomNavigationItem.PROFILE -> ProfileFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return bottomNavigationItems.size
    }
}
