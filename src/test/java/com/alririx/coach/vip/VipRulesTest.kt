/*
 * Pins the member rules behind the coach's member screens: the name comparator's order and index
 * letters, the age text built from a birthday, the order in which the add and edit forms report
 * their first failing check, and the edit form's changed flag. View model tests attach a forever
 * observer to the toast LiveData first, act, then drain the main looper before reading the newest
 * message or flag.
 */
package com.alririx.coach.vip

import android.os.Bundle
import android.os.Looper
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.ui.viewmodel.AddVipViewModel
import com.alririx.coach.ui.viewmodel.ComparatorVipName
import com.alririx.coach.ui.viewmodel.EditVipViewModel
import com.alririx.common.model.bean.BirthdayBean
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The rules the member jobs rest on: list order, index letter, age, form checks, change detection. */
@RunWith(RobolectricTestRunner::class)
class VipRulesTest {

    /**
     * Collects every toast message in the order emitted; tests read only the newest entry, so this
     * must be attached before the action under test.
     */
    private fun toasts(viewModel: BaseViewModel): List<String?> {
        val seen = ArrayList<String?>()
        viewModel.toastChange.showToast.observeForever { seen.add(it) }
        return seen
    }

    /**
     * Drains the main looper so values a view model posts reach observers before an assertion
     * reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun membersSortByIndexLetterWithNamelessLast() {
        val list = arrayListOf(
            VipInfo("1", "张三", 1), VipInfo("2", "", 2), VipInfo("3", "bob", 1),
            VipInfo("4", "李四", 2), VipInfo("5", "Anna", 2), VipInfo("6", null, 1)
        )
        // Latin and Chinese names interleave by index letter (A, B, L, Z) whatever their script or
        // case; the empty and null names both get '#' and sort after every lettered name, here in
        // their input order.
        list.sortWith(ComparatorVipName.instance)
        assertEquals(listOf("Anna", "bob", "李四", "张三", "", null), list.map { it.name })
        assertEquals(listOf('A', 'B', 'L', 'Z', '#', '#'), list.map { it.firstChar })
    }

    @Test
    fun ageCountsWholeYearsUpToTheBirthday() {
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        // Calendar months count from zero, so the birthday is built from the month plus one.
        val month = now[Calendar.MONTH] + 1
        val day = now[Calendar.DAY_OF_MONTH]
        val vip = VipInfo("1", "张三", 1, BirthdayBean(year - 30, month, day))
        // A birthday exactly thirty years ago today already counts, giving 30 and not 29.
        assertEquals("30岁", vip.showAge)
        // A birthday still to come this year counts one year less.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); add(Calendar.YEAR, -30) }
        vip.birthday = BirthdayBean(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH] + 1, tomorrow[Calendar.DAY_OF_MONTH])
        assertEquals("29岁", vip.showAge)
        vip.birthday = null
        assertEquals("", vip.showAge)
    }

    @Test
    fun addFormChecksFieldsInOrder() {
        val viewModel = AddVipViewModel()
        val seen = toasts(viewModel)
        fun addGives(message: String) {
            viewModel.addVip(); idle()
            assertEquals(message, seen.last())
        }
        // Each step fills only the field the previous message named, so the next call stops at the
        // next check: name, height, weight, birthday, sex, phone, then code.
        addGives("名称不能为空")
        viewModel.nickNameField.set("张三")
        addGives("身高不能为空")
        viewModel.heightField.set("170")
        addGives("体重不能为空")
        viewModel.weightField.set("60")
        addGives("生日不能为空")
        viewModel.updateBirthday(Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.time)
        viewModel.sexMaleField.set(false)
        addGives("请选择性别")
        viewModel.sexFeMaleFiled.set(true)
        addGives("请输入正确的手机号")
        viewModel.phoneNumField.set("13800000000")
        addGives("请输入验证码")

        // sendCode runs its own phone checks apart from addVip: an empty number and a malformed
        // one give different messages.
        viewModel.phoneNumField.set("")
        viewModel.sendCode(); idle()
        assertEquals("手机号不能为空", seen.last())
        viewModel.phoneNumField.set("138-0000")
        viewModel.sendCode(); idle()
        assertEquals("手机号不正确", seen.last())
    }

    /**
     * Hands the member to init under the "VipInfo" key, and init fills the form fields from it.
     */
    private fun editing(vip: VipInfo) = EditVipViewModel().apply {
        init(Bundle().apply { putParcelable("VipInfo", vip) })
    }

    @Test
    fun editFormChecksFieldsInOrder() {
        // With an empty name and birthday, height and weight blanked after init, commit meets the
        // same check order as the add form, up to the birthday.
        val viewModel = editing(VipInfo("7", "", 1, BirthdayBean(1990, 5, 3), "13800000000", 170f, 60f))
        viewModel.birthdayField.set("")
        viewModel.heightField.set("")
        viewModel.weightField.set("")
        val seen = toasts(viewModel)
        fun commitGives(message: String) {
            viewModel.commit(); idle()
            assertEquals(message, seen.last())
        }
        commitGives("名称不能为空")
        viewModel.nickNameField.set("李四")
        commitGives("身高不能为空")
        viewModel.heightField.set("171")
        commitGives("体重不能为空")
        viewModel.weightField.set("61")
        commitGives("生日不能为空")
    }

    @Test
    fun saveShowsOnlyWhileSomethingDiffers() {
        // Every flag compares the form against this loaded member; with the sex fields set to
        // female first, the opening check reports no change.
        val viewModel = editing(VipInfo("7", "李四", 2, BirthdayBean(1990, 5, 3), "13800000000", 170.5f, 60f))
        viewModel.sexMaleField.set(false)
        viewModel.sexFeMaleFiled.set(true)
        fun changed(): Boolean? {
            viewModel.checkUpdate(); idle()
            return viewModel.uiUpdateInfoStatus.value
        }
        assertEquals(false, changed())
        viewModel.nickNameField.set("李四四")
        assertEquals(true, changed())
        viewModel.nickNameField.set("李四")
        assertEquals(false, changed())
        // Height compares as a number: "170.50" is what is stored.
        viewModel.heightField.set("170.50")
        assertEquals(false, changed())
        viewModel.weightField.set("59")
        assertEquals(true, changed())
        viewModel.weightField.set("60")
        viewModel.sexMaleField.set(true)
        assertEquals(true, changed())
        viewModel.sexMaleField.set(false)
        assertEquals(false, changed())
        // May 4 against the stored May 3, a one-day shift, counts as a change; Calendar.MAY is the
        // zero-based month for the stored 5.
        viewModel.updateBirthday(Calendar.getInstance().apply { set(1990, Calendar.MAY, 4) }.time)
        assertEquals(true, changed())
    }
}
