package com.fenviza.inrestoc.adapters

/**
 * Lists three states: none, left visible or right visible.
 */
enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
