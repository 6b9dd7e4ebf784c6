/*
 * Holds one purpose option: a name, a numeric value, a picture reference, a tree-end flag and an
 * id.
 */
package com.alririx.coach.data.model.bean

data class PurposeBean(
        val name: String?,
        val value: Int,
        val pic: String?,
        val treeEnd: Boolean,
        val id: String?)
