package com.alririx.common.weight.stickHeader

/**
 * Marks a list item that stands as a sticky section header.
 */
interface StickyHeaderModel
