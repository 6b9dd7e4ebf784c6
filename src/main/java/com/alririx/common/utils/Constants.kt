package com.alririx.common.utils

/**
 * CommonSpUtils uses the KEY_ strings as SharedPreferences keys. Renaming one leaves values
 * already saved on a device unreadable.
 */
object Constants {
    //----------------MAC 物理层协议支持-----------------
    //前导码1
    const val PHY_PREAMBLE_NUM1 = 0xD5
    //前导码2
    const val PHY_PREAMBLE_NUM2 = 0xC8
    //协议打开
    const val MAC_START_METHOD = 1
    //协议暂停
    const val MAC_PAUSE_METHOD = 2
    //协议继续（暂停后继续）
    const val MAC_CONTINUE_METHOD = 3
    //协议停止
    const val MAC_STOP_METHOD = 4
    //协议设置
    const val MAC_SET_METHOD = 5
    //协议结果获取
    const val MAC_GET_METHOD = 6
    //协议的数据传输
    const val MAC_PUT_METHOD = 7
    //协议数据回复
    const val MAC_ACK_METHOD = 8
    //协议的PWM波形
    const val MAC_PWM_METHOD = 9
    //更新协议
    const val MAC_UPDATE_METHOD = 10
    //设备关闭
    const val MAC_SHUTDOWN_METHOD = 11
    //通道参数
    const val MAC_PARAMS_METHOD = 12
    //同步时间
    const val MAC_SYNC_METHOD = 13

    //查询设备状态
    const val MAC_STATUS_METHOD = 14

    //----------------应用层命令----------------
    //连接状态-已连接
    const val CONNECTION_STATUS_CONNECT = 1

    //连接状态-断开连接
    const val CONNECTION_STATUS_DISCONNECT = 2

    //连接状态-连接失败
    const val CONNECTION_STATUS_FAIL = 3

    //设备的名字
    const val EMS_NAME_PREFIX_SINGLE = "B_FF"
    /**
     * "B_FF" is itself a prefix of these four names, so a startsWith check against it also matches
     * them. Test the longer prefixes first where the devices must be told apart.
     */
    const val EMS_NAME_PREFIX_SINGLE1 = "B_FFF1"
    const val EMS_NAME_PREFIX_SINGLE2 = "B_FFF2"
    const val EMS_NAME_PREFIX_SINGLE1_NEW = "B_FF11"
    const val EMS_NAME_PREFIX_SINGLE2_NEW = "B_FF22"
    const val EMS_NAME_PREFIX_THREE = "M_F"
    const val EMS_SHOE_NAME_PREFIX_SINGLE = "ABC BOX nano"
    /**
     * "ABC BOX nano" is a prefix of this name, so check this one before it.
     */
    const val EMS_SHOE_NAME_PREFIX_SINGLES = "ABC BOX nano-s"
    const val EMS_SHOE_NAME_PREFIX_THREE = "ABC BOX mini"
    const val EMS_BODY_ONE_SQUARE_TYPE = 2
    const val EMS_BODY_ONE_CIRCULAR_TYPE = 1
    const val EMS_BODY_THREE_TYPE = 12
    const val DEVICE_VERSION = "00.00.00"

    /*******************Key begin*******************/
    //用户Token SP KEY
    const val KEY_JWT_TOKEN = "app_jwt_token"

    //用户Token到期信息 SP KEY
    const val KEY_JWT_TOKEN_EXP = "app_jwt_token_exp"
    /**
     * Cleared, along with its expire time, by loginOut through saveMagicToken.
     */
    const val KEY_MAGIC_TOKEN = "app_magic_token"

    //MagicToken有效期 SP KEY
    const val KEY_MAGIC_TOKEN_EXPIRE_TIME = "app_magic_token_expire_time"

    //用户ID，用于标记用户是否登录的SP KEY
    const val KEY_USER_ID = "user_id"
    //用户信息的 SP KEY
    const val KEY_USER_INFO = "user_info"

    //app来源渠道
    const val CHANNEL = "android-c"

    const val KEY_FROM_ID = "from_action_id"

    /*******************Key end*******************/

    /*******************性别 begin***********************/
    const val SEX_MALE = 1
    const val SEX_FAMALE = 2

    /*******************性别 end***********************/

    /*******************接口相关配置 begin***********************/

    const val PAGE_OFFSET = 20

    /*******************接口相关配置 end***********************/

    //----------------协议-----------------
    // BLE 服务 UUID
    const val UUID_SERVICE_EMS_SERVER_STR = "0000ffe0-0000-1000-8000-00805f9b34fb"

    // BLE 特征 UUID
    const val UUID_CHARACTERISTIC_EMS_SERVER_STR = "0000ffe1-0000-1000-8000-00805f9b34fb"

    //用户协议
    const val URL_USER_AGREEMENT = "static/html/4182167af2de51a1b9410e60c6e5acd6.html"
    //隐私政策
    const val URL_PRIVACY_POLICY = "static/html/7303530f81984c089bd3a2167cf7988c.html"
    //指南
    const val URL_INSTRUCTIONS = "static/html/74f870f4062e36529ea48e3a5155b388.html"

}
