package com.fenviza.inrestoc.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Computes the app hash that the SMS Retriever API looks for at the end of an OTP message, one per
 * signing certificate: the first 9 bytes of SHA-256 over "<package name> <certificate>", in Base64,
 * which is 11 characters. The OTP request sends it so the server can put it in the SMS.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    val appSignatures: ArrayList<String>
        get() {
            @Suppress("DEPRECATION")
            val signatures = packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            // A package with no signatures gives an empty list. Otherwise the list holds one hash
            // per certificate, in the order the package manager gives them.
            return signatures.orEmpty().mapTo(ArrayList()) { hash(it.toCharsString()) }
        }

    private fun hash(signature: String): String {
        // The input is the package name, one space, then the certificate as hex characters.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        // 9 bytes encode to 12 Base64 characters without padding, and the first 11 are kept.
        return Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP)
            .substring(0, 11)
    }
}
