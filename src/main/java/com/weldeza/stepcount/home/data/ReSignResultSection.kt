/*
 * Immutable wrapper for a single landmark string that may be null.
 */
package com.weldeza.stepcount.home.data

data class ReSignResultSection(val landmark: String?)
