/*
 * Holds one page of results plus the total count.
 */
package com.alririx.common.model.bean

data class AppListResponse<T>(val totalCount: Int, val result: ArrayList<T>?) {
  fun isEmpty():Boolean{
    return result == null || result.isEmpty()
  }

  fun hasMore(offset:Int):Boolean{
    if (isEmpty()){
      return false
    }
    // Example: total 50 and offset 20 give true.
    return totalCount > offset
  }
}
