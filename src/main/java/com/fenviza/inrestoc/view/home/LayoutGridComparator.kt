package com.fenviza.inrestoc.view.home

import com.fenviza.inrestoc.database.entities.ResConfig.Brand.WlaAppSettings.ActiveTheme.LayoutGrid

/**
 * Orders home grid tiles by their index.
 */
class LayoutGridComparator : Comparator<LayoutGrid> {

    /**
     * Sorts by index in ascending order.
     */
    override fun compare(o1: LayoutGrid, o2: LayoutGrid): Int = compareValues(o1.index, o2.index)
}
