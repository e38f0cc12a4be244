package app.solrovex.ext

import cm.tt.cmmediationchina.core.`in`.IMediationConfig

/**
 * Runs [block] when this [IMediationConfig] matches a specific key.
 * @param adKey The key to match.
 * @param block The block to run with this config.
 */
fun IMediationConfig.whenAdKeyMatches(
    adKey: String,
    block: (config: IMediationConfig) -> Unit
) {
    // The block runs with this config only on an exact key match.
    if (isAdKeyMatch(adKey)) {
        block(this)
    }
}

/**
 * Checks if the [IMediationConfig] matches given adKey.
 * @param adKey The key to match.
 */
fun IMediationConfig.isAdKeyMatch(adKey: String): Boolean {
    // Plain string equality, so case and whitespace must match exactly.
    return adKey == this.adKey
}
