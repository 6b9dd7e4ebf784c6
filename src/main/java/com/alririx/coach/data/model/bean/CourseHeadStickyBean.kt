/*
 * Declares an empty class whose only trait is that it implements StickyHeaderModel.
 */
package com.alririx.coach.data.model.bean

import com.alririx.common.weight.stickHeader.StickyHeaderModel

class CourseHeadStickyBean:StickyHeaderModel{

}
