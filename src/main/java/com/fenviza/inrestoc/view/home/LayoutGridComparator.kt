package com.fenviza.inrestoc.view.home

import com.fenviza.inrestoc.database.entities.ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid

/**
 * Casts both items to LayoutGrid, so any other type throws ClassCastException.
 */
class LayoutGridComparator<T> : Comparator<T> {

    /**
     * Sorts by index in ascending order, and null indexes sort first.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as LayoutGrid).index, (o2 as LayoutGrid).index)
}
