/*
 * Declares an empty listener interface holding just an empty companion object.
 */
package com.alririx.coach.ui.fragment.course

interface ChooseMovementListener {
    companion object
}
