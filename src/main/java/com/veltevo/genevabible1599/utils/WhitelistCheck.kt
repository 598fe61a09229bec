package com.veltevo.genevabible1599.utils

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.veltevo.genevabible1599.BuildConfig

/**
 * Asks WhatsApp whether it has added a sticker pack of this app. Each WhatsApp app (consumer and business)
 * answers through its whitelist content provider; an app that is not installed answers false.
 */
class WhitelistCheck {
    val CONSUMER_WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    val SMB_WHATSAPP_PACKAGE_NAME = "com.whatsapp.w4b"

    /**
     * True when at least one WhatsApp app is installed and every installed one has the pack.
     */
    fun isWhitelisted(context: Context, identifier: String): Boolean {
        val packageManager = context.packageManager
        val consumerInstalled = isWhatsAppConsumerAppInstalled(packageManager)
        val smbInstalled = isWhatsAppSmbAppInstalled(packageManager)
        if (!consumerInstalled && !smbInstalled) return false
        return (!consumerInstalled || isStickerPackWhitelistedInWhatsAppConsumer(context, identifier)) &&
            (!smbInstalled || isStickerPackWhitelistedInWhatsAppSmb(context, identifier))
    }

    fun isWhatsAppConsumerAppInstalled(packageManager: PackageManager): Boolean =
        isPackageInstalled(CONSUMER_WHATSAPP_PACKAGE_NAME, packageManager)

    fun isWhatsAppSmbAppInstalled(packageManager: PackageManager): Boolean =
        isPackageInstalled(SMB_WHATSAPP_PACKAGE_NAME, packageManager)

    fun isStickerPackWhitelistedInWhatsAppConsumer(context: Context, identifier: String): Boolean =
        isWhitelistedInPackage(context, identifier, CONSUMER_WHATSAPP_PACKAGE_NAME)

    fun isStickerPackWhitelistedInWhatsAppSmb(context: Context, identifier: String): Boolean =
        isWhitelistedInPackage(context, identifier, SMB_WHATSAPP_PACKAGE_NAME)

    /**
     * Installed and enabled.
     */
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Queries content://<package>.provider.sticker_whitelist_check/is_whitelisted with this app's sticker
     * provider authority and the pack identifier; the answer is 1 in the "result" column of the first row.
     */
    private fun isWhitelistedInPackage(context: Context, identifier: String, whatsappPackageName: String): Boolean {
        if (!isPackageInstalled(whatsappPackageName, context.packageManager)) return false
        val whitelistAuthority = "$whatsappPackageName.provider.sticker_whitelist_check"
        if (context.packageManager.resolveContentProvider(whitelistAuthority, PackageManager.GET_META_DATA) == null) {
            return false
        }
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(whitelistAuthority)
            .appendPath("is_whitelisted")
            .appendQueryParameter("authority", BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            .appendQueryParameter("identifier", identifier)
            .build()
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1
            }
        }
        return false
    }
}
