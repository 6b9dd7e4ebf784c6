/*
 * Class with no fields or members; an instance carries nothing but its type.
 */
package com.alririx.coach.data.model.bean

class CourseEmptyBean
