package cm.largeboard.bean

/** The device login reply. */
class LoginResult {
    var access_token: String? = null
    var user_device_id: String? = null
}
