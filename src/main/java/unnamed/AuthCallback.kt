package unnamed

interface AuthCallback {
    fun onAuthResult(platform: String, platformUid: String?)
}
