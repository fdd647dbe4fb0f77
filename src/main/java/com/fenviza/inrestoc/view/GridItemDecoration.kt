package com.fenviza.inrestoc.view

import com.fenviza.inrestoc.common.GridSpacesItemDecoration

/**
 * Spacing between the cells of the gallery grid, outer edges included.
 */
class GridItemDecoration(spacingPx: Int, spanCount: Int) :
    GridSpacesItemDecoration(spacingPx, spanCount, true)
