/*
 * Builds a list of four menu items, each with a decoded label, an icon id and a click action that
 * opens a page. Each action passes a decoded title and a URL read from PasteManager to
 * openPrivacyPage. openPrivacyPage passes the request on to the LoginBridge module. Every item's
 * click lambda captures the given activity.
 */
package com.weldeza.stepcount.wp.adapter

import android.app.Activity
import app.base.module.login.LoginBridge
import app.module.ModuleLocator
import app.lifecycle.StringDecoder
import app.ui.theme.DrawableIds
import app.ui.menu.MenuItem
import com.weldeza.bridge.paster.PasteManager

object PrivacySettingInit {

    fun initPrivacyStatement(activity: Activity): List<MenuItem> {
        return listOf(
            MenuItem(StringDecoder.decode("iqzUj8S3ovzc0en+"), DrawableIds.privacyAgreementIcon) {
                // Only this first item passes true for the flag; the other three rely on the
                // default false.
                openPrivacyPage(activity, StringDecoder.decode("iqzUj8S3ovzc0en+"), PasteManager.INSTANCE.privacyAgreement, true)
            },
            MenuItem(StringDecoder.decode("iqzUj8S3ovzc0en+hafcgMW3"), DrawableIds.privacyPolicySummaryIcon) {
                openPrivacyPage(activity, StringDecoder.decode("iqzUj8S3ovzc0en+hafcgMW3"), PasteManager.INSTANCE.summaryOfPrivacyPolicyUrl)
            },
            MenuItem(StringDecoder.decode("hrL7j8iToNDJ0v7Sh4nljuKZoNf+0M7Mi5HAjeuvoefp0d/5hbzgjNmMrcnY0dvN"), DrawableIds.childrenInformationIcon) {
                // This title is decoded from a different string than the item's label, unlike the
                // other three items.
                openPrivacyPage(activity, StringDecoder.decode("hrL7j8iToNDJ0v7Sh4nljuKZoNf+0M7Mi5HAjeuv"), PasteManager.INSTANCE.childrenInformationUrl)
            },
            MenuItem(StringDecoder.decode("h4zWgOKio9Xy0dDAhb7zgNeQoefU0erJhKbCgMSyoeD608vihrPoj9mQ"), DrawableIds.accountRulesIcon) {
                openPrivacyPage(activity, StringDecoder.decode("h4zWgOKio9Xy0dDAhb7zgNeQoefU0erJhKbCgMSyoeD608vihrPoj9mQ"), PasteManager.INSTANCE.accountManagementRulesConvention)
            }
        )
    }

    /**
     * The bridge is looked up through ModuleLocator on every call rather than cached, and all four
     * arguments are passed to openUrl unchanged.
     */
    fun openPrivacyPage(activity: Activity, title: String, url: String, flag: Boolean = false) {
        ModuleLocator.get(LoginBridge::class.java).openUrl(activity, title, url, flag)
    }
}
