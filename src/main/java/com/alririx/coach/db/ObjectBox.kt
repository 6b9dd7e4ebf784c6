/*
 * Keeps one process-wide ObjectBox database whose name is tied to the current user id from
 * CommonSpUtils. The companion creates the singleton lazily with double-checked locking. boxStore
 * and boxFor call init with the app context on every access, so callers need no explicit setup.
 * cleanHelper closes the store and drops the singleton, so the next access reopens it under
 * whatever user id is stored then.
 */
package com.alririx.coach.db

import android.content.Context
import com.alririx.coach.data.model.bean.MyObjectBox
import com.alririx.common.utils.CommonSpUtils
import com.alririx.ktx.appContext
import io.objectbox.Box
import io.objectbox.BoxStore

class ObjectBox private constructor(context: Context, userId: String) {

    private val mBoxStore: BoxStore?

    // Each user gets a separate database file
    private fun createDbName(userId: String?): String {
        // For example, user id 42 gives "alriRixF30Coach_42".
        return "alriRixF30Coach_$userId"
    }

    companion object {
        private var gHelper: ObjectBox? = null

        @JvmStatic
        fun <T> boxFor(clazz: Class<T>): Box<T> {
            return boxStore!!.boxFor(clazz)
        }

        @JvmStatic
        val boxStore: BoxStore?
            get() {
                init(appContext)
                return gHelper!!.mBoxStore
            }

        fun init(context: Context): ObjectBox? {
            if (null == gHelper) {
                synchronized(ObjectBox::class.java) {
                    if (null == gHelper) {
                        try {
                            // If building the store throws, the error is only printed and gHelper
                            // stays null, so a later init call tries to create it again.
                            gHelper = ObjectBox(context, CommonSpUtils.userId)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            return gHelper
        }

        @JvmStatic
        fun cleanHelper() {
            synchronized(ObjectBox::class.java) {
                if (null != gHelper) {
                    gHelper!!.clean()
                }
                gHelper = null
            }
        }
    }

    init {
        mBoxStore = MyObjectBox.builder()
            .name(createDbName(userId))
            .androidContext(context)
            .build()
    }

    private fun clean() {
        // Closing is skipped when the store is absent or already closed, so running cleanup more
        // than once does not close it twice.
        if (null != mBoxStore && !mBoxStore.isClosed) {
            mBoxStore.close()
        }
    }
}
