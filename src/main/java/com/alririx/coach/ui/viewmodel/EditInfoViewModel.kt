/*
 * Backs a profile-edit screen with data-bound text and sex fields. init fills those fields from a
 * UserInfo, or starts with an empty one, and then fetches the province and city tree. The picker
 * callbacks updateBirthday and updateAddress each write the shown text and the matching parts of
 * the shared userInfo. upPortrait uploads an image and keeps its returned path on userInfo. commit
 * checks the fields, sends them with userInfo's ids and picture, and on success saves userInfo
 * locally and posts it. init must run first, because every other method reads the lateinit
 * userInfo.
 */
package com.alririx.coach.ui.viewmodel

import android.net.Uri
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alririx.coach.R
import com.alririx.coach.data.model.api.apiService
import com.alririx.coach.data.model.api.upAipService
import com.alririx.coach.data.model.bean.AddressResponse
import com.alririx.coach.data.model.bean.CityBean
import com.alririx.coach.data.model.bean.UploadPicResponse
import com.alririx.coach.data.model.bean.UserInfoRequest
import com.alririx.coach.utils.UserUtils
import com.alririx.common.model.bean.BirthdayBean
import com.alririx.common.model.bean.DefaultAddress
import com.alririx.common.model.bean.UserInfo
import com.alririx.common.utils.CalendarUtils
import com.alririx.common.utils.CommonSpUtils
import com.alririx.ktx.appContext
import com.alririx.ktx.core.util.TimeUtils
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.yalantis.ucrop.util.FileUtils

import java.io.File
import java.util.Date

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditInfoViewModel : BaseViewModel() {

    val nameFiled = ObservableField<String>("")
    val brandField = ObservableField<String>("")
    val phoneFiled = ObservableField<String>("")
    val birthdayField = ObservableField<String>("")
    val addressFiled = ObservableField<String>("")
    /**
     * Male and female are kept as two flags, so both can be false; setUserInfoShow leaves both
     * false when the loaded sex is neither 1 nor 2.
     */
    val sexMaleField = ObservableField<Boolean>(true)
    val sexFeMaleFiled = ObservableField<Boolean>(false)
    var addressList: List<AddressResponse>? = null

    /**
     * Runs parallel to addressList: entry i holds the cities of province i, or an empty list when
     * that province has no children, so a picker's index pair addresses both lists alike.
     */
    val options2Items: MutableList<ArrayList<CityBean>> = mutableListOf()
    lateinit var userInfo: UserInfo
    val postUserInfoState = MutableLiveData<UserInfo>()

    val userInfoStatus = MutableLiveData<UserInfo>()

    /**
     * A null model starts a blank UserInfo, and the fields keep their defaults, with male
     * preselected.
     */
    fun init(model: UserInfo?) {
        if(model!=null){
            userInfo = model
            setUserInfoShow(model)
        }
        else{
            userInfo = UserInfo()
        }
        loadAddressList()
    }



    private fun setUserInfoShow(userInfo: UserInfo) {
        brandField.set(userInfo.brandName)
        nameFiled.set(userInfo.userName)
        phoneFiled.set(userInfo.phone)
        // The codes match commit's mapping: 2 is female and 1 is male.
        sexFeMaleFiled.set(userInfo.sex == 2)
        sexMaleField.set(userInfo.sex == 1)

        if (userInfo.birthday != null) {
            birthdayField.set(UserUtils.getBirthdayStr(userInfo.birthday!!))
        }
        addressFiled.set(userInfo.getAddressStr())
    }

    fun commit() {
        if (TextUtils.isEmpty(nameFiled.get())) {
            toastChange.showToast.postValue(appContext.getString(R.string.edit_nickname_empty_tip))
            return
        }
        if (TextUtils.isEmpty(birthdayField.get())) {
            toastChange.showToast.postValue(appContext.getString(R.string.edit_birthday_empty_tip))
            return
        }
        if (TextUtils.isEmpty(addressFiled.get())) {
            toastChange.showToast.postValue("所在城市不能为空")
            return
        }
        if (TextUtils.isEmpty(brandField.get())) {
            toastChange.showToast.postValue("品牌名称不能为空")
            return
        }
        // Reached only when neither flag is set, which happens when the loaded sex was neither 1
        // nor 2 and the user has not picked one.
        if (sexFeMaleFiled.get() == false && sexMaleField.get() == false) {
            toastChange.showToast.postValue("请选择性别")
            return
        }

        requestApi(
            {
                // Sex is 2 when the female flag is set and 1 otherwise; the birthday is parsed
                // again from the shown text, and the city, province and picture come from userInfo
                // as set by the pickers and upPortrait.
                val request = UserInfoRequest(
                    nameFiled.get(),
                    if (sexFeMaleFiled.get() == true) 2 else 1,
                    brandField.get(),
                    userInfo.cityId,
                    userInfo.provinceId,
                    UserUtils.getBirthday(birthdayField.get() ?: ""),
                    userInfo.pic
                )
                // userInfo is changed before the call is made, so it holds the edited values even
                // if the request then fails.
                userInfo.userName = nameFiled.get()
                userInfo.sex = request.sex
                userInfo.birthday = request.birthday
                userInfo.brandName = request.brand_name
                apiService.upDateUserInfo(request)
            },
            {
                //保存user到本地
                CommonSpUtils.saveUserInfo(userInfo)
                // Posted only after the local save, so observers of postUserInfoState see the
                // stored values.
                postUserInfoState.postValue(userInfo)
            },
            {
                toastChange.showToast.postValue(it.errorMsg)

            }
        )

    }


    /**
     * 上传头像至OSS上传服务，然后持有存储地址，当用户保存基本信息的时候，会将oss地址一并提交
     */
    fun upPortrait(uri: Uri) {
        // When no path can be resolved from the uri, nothing is uploaded and no message is shown.
        val srcPath = FileUtils.getPath(appContext, uri)
        if (!TextUtils.isEmpty(srcPath)) {
            val file = File(srcPath)
            val fileBody = file.asRequestBody("image/jpg".toMediaType());
            val requestBody = MultipartBody.Builder()
                .addFormDataPart("file", file.name, fileBody)
                .addFormDataPart("ftype", "1")
                .setType(MultipartBody.FORM)
                .build()
            requestApi(
                { upAipService.upLoadMultiMediaFile(requestBody) },
                {
                    // Only the first returned item's path is kept; it reaches the server with the
                    // next commit.
                    userInfo.pic = it[0].oss
                },
                isShowDialog = true
            )

        }

    }

    fun updateBirthday(date: Date) {
        // The text takes the form yyyy-MM-dd, for example 1990-03-05, and is what commit checks
        // and parses.
        birthdayField.set(TimeUtils.simpleDateFormat("yyyy-MM-dd", date))
        val data = CalendarUtils.getDate(date)
        // The first three entries from CalendarUtils.getDate become the BirthdayBean's three
        // values.
        val birthday = BirthdayBean(data[0], data[1], data[2])
        userInfo.birthday = birthday
    }

    /**
     * index1 picks the province and index2 the city within it; both must come from a picker built
     * on the loaded lists, or options2Items throws an index error.
     */
    fun updateAddress(index1: Int, index2: Int) {
        val option1 = this.addressList?.get(index1)
        val option2 = this.options2Items[index1][index2]

        val address = DefaultAddress(option1?.pickerViewText, option2.pickerViewText)
        addressFiled.set(address.province + " " + address.city)

        // Ids are stored as strings; the province values go through safe calls, so they are
        // null-based when addressList has not loaded yet.
        userInfo.cityId = option2.id.toString()
        userInfo.cityName = option2.name
        userInfo.provinceId = option1?.id.toString()
        userInfo.provinceName = option1?.name

    }


    /**
     * 使用协程获取城市信息
     */
    private fun loadAddressList() {
        // The dialog is shown before the launch, and each of the three exit paths below dismisses
        // it.
        loadingChange.showDialog.postValue("请稍后...")

        viewModelScope.launch {
            val response = try {
                apiService.getAddressList()
            } catch (e: Exception) {
                loadingChange.dismissDialog.postValue(false)
                return@launch
            }
            if (response.isSuccessful) {
                // Each province gets its position as index, and options2Items is appended in the
                // same order, so position i matches in both lists.
                val newList = response.data as List<AddressResponse>
                newList.forEachIndexed { index, addressResponse ->
                    addressResponse.index = index
                    val optionChild = addressResponse.child
                    if (optionChild == null) {
                        options2Items.add(ArrayList())
                    } else {
                        options2Items.add(optionChild)
                    }
                }
                // Assigned only after options2Items is filled, so a non-null addressList means the
                // city lists are ready.
                addressList = newList
                loadingChange.dismissDialog.postValue(false)

            } else {
                loadingChange.dismissDialog.postValue(false)
            }
        }
    }
}
