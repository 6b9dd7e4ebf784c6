package com.alririx.libumeng.model

/**
 * A social account's profile as a third-party sign-in returns it. LoginViewModel.loginThird sends
 * every field to the server, so none is null; an unknown value is "".
 *
 * @property uid the account's id on that platform (sent as unionId and uniqueKey)
 * @property gender "男" or "女" ("" when unknown)
 * @property iconurl address of the avatar
 */
data class BaseInfo(
    var uid: String = "",
    var name: String = "",
    var gender: String = "",
    var iconurl: String = "",
    var city: String = "",
    var province: String = ""
)
