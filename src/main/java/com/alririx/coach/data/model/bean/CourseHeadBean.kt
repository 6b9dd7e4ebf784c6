/*
 * Declares an empty class that holds no data and defines no behaviour.
 */
package com.alririx.coach.data.model.bean

class CourseHeadBean
