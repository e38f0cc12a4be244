package cm.lib.utils

/**
 * What asking for a page ad did: shown now, loading (shown when ready), or the request failed.
 */
enum class AdStatus {
    SHOW_SUCCESS,
    LOADING,
    FAIL_REQUEST,
}
