/*
 * Builds the URLs the app loads in web views and for images, badges, shared locations and
 * chatbots. The host of each URL is picked from a build type string and an optional dynamicPath: a
 * non-empty dynamicPath yields a host under that name plus ".com", otherwise a fixed default host
 * is used. The help center and wallet getters all go through buildWebViewUrl, which adds language,
 * light or dark mode and the access token last stored by updateAccessToken. So updateAccessToken
 * must run before these getters for their URLs to carry the current token.
 */
package com.bridatix.base.utils

import android.content.Context
import android.net.Uri
import com.bridatix.base.basepackage.domain.entitiy.type.HelpCenterTags
import com.bridatix.base.utils.extensions.URLBuilder

object StaticUrls {

    private var base_web_view_url = "https://webview-new-app.rideapp-dev.example"
    private var base_fun_fact_url = "https://search-images.rideapp.example"

    /**
     * Only updateBaseWebViewURL reads this field; methods with a dynamicPath parameter use the
     * parameter instead.
     */
    private var dynamicPath: String? = ""
    private var tag : Int = HelpCenterTags.Menu.value
    /**
     * Sent as the accessToken query value by every buildWebViewUrl call with needToken true.
     */
    private var accessToken: String = ""

    /**
     * A null token stores an empty string, so later URLs still carry an accessToken parameter,
     * just with an empty value.
     */
    fun updateAccessToken(token: String?) {
        accessToken = token ?: ""
    }

    /**
     * The getter asks for the "release" base, so the host depends only on dynamicPath.
     * Uri.Builder.appendPath encodes the segment, so a slash inside imagePath becomes part of one
     * segment. A blank imagePath returns the bare base.
     */
    fun getFunFactImageUrl(imagePath: String, dynamicPath: String?): String {
        val baseUrl = getBaseFunFactUrl("release", dynamicPath)
        val uriBuilder = Uri.parse(baseUrl).buildUpon()

        if (imagePath.isNotBlank()) {
            uriBuilder.appendPath(imagePath)
        }

        return uriBuilder.build().toString()
    }


    /**
     * No path and no extra params, so the result is the base plus lang, mode and accessToken, and
     * isChatBot only when it is given.
     */
    fun getMenuHelpCenterUrl(
        context: Context,
        dynamicPath: String?,
        isChatBot: Boolean? = null
    ): String {
        return buildWebViewUrl(
            context = context,
            path = "",
            queryParams = emptyMap(),
            dynamicPath = dynamicPath,
            isChatBot = isChatBot
        )
    }

    fun getTagHelpCenterUrl(context : Context, dynamicPath : String?, isChatBot: Boolean? = null): String {
        return buildWebViewUrl(
            context = context,
            path = "help-center",
            queryParams = mapOf(
                "app" to "2",
                "tag" to "3",
            ),
            dynamicPath = dynamicPath,
            isChatBot = isChatBot
        )
    }

    /**
     * needToken false drops accessToken, and no isChatBot is passed, so that parameter never
     * appears.
     */
    fun getWalletUrl(context: Context, dynamicPath: String?): String {
        return buildWebViewUrl(
            context = context,
            path = "help-center",
            queryParams = mapOf(
                "app" to "3",
                "tag" to "3",
                "type" to "2",
                "id" to "266",
                "parent-id" to "256",
            ),
            dynamicPath = dynamicPath,
            needToken = false
        )
    }

    fun getRiderHelpCenterUrl(
        context: Context,
        dynamicPath: String?,
        isChatBot : Boolean? = null
    ): String {
        return buildWebViewUrl(
            context = context,
            path = "help-center",
            queryParams = mapOf(
                "app" to "3",
                "tag" to "2",
            ),
            dynamicPath = dynamicPath,
            isChatBot = isChatBot
        )
    }

    /**
     * Parameter order and precedence come from Map plus: caller params come first, then lang, mode
     * and accessToken, then isChatBot. On a key clash, the later map wins. Example:
     * getRiderHelpCenterUrl with a null dynamicPath and isChatBot true gives the default host,
     * then "/help-center", then "?app=3&tag=2&lang=…&mode=…&accessToken=…&isChatBot=true".
     */
    private fun buildWebViewUrl(
        context: Context,
        path: String,
        queryParams: Map<String, String>,
        dynamicPath: String?,
        needToken: Boolean = true,
        isChatBot: Boolean? = null
    ): String {
        val theme = if (context.isDarkTheme()) "dark" else "light"
        // The build type is fixed to "release", so only dynamicPath changes the host here.
        val baseUrl = getBaseWebViewUrl("release", dynamicPath)
        val lang =context.getSavedLanguageFromPrefs()
        // Reads the token once, so the whole URL uses one value.
        val token = accessToken

        val uriBuilder = Uri.parse(baseUrl).buildUpon()

        if (path.isNotBlank()) {
            uriBuilder.appendPath(path)
        }

        val defaultQueryParams = mapOf(
            "lang" to lang,
            "mode" to theme,
            "accessToken" to token
        )

        // A null isChatBot leaves this map empty and omits the parameter; false is sent as
        // "false".
        val optionalChatBotParams = buildMap {
            isChatBot?.let {
                put("isChatBot", it.toString())
            }
        }

        val mergedParams = queryParams + defaultQueryParams + optionalChatBotParams

        for ((key, value) in mergedParams) {
            if (!needToken && key == "accessToken") continue
            uriBuilder.appendQueryParameter(key, value)
        }

        return uriBuilder.build().toString()
    }


    /**
     * Any build type other than "release" or "staging" falls to the dev host. dynamicPath "xyz"
     * under release gives the webview-new-app subdomain of "xyz.com".
     */
    private fun getBaseWebViewUrl(buildType: String, dynamicPath: String?): String {
        return when (buildType) {
            "release" -> {
                if (!dynamicPath.isNullOrEmpty()) {
                    "https://webview-new-app.$dynamicPath.com"
                } else {
                    "https://webview-new-app.rideapp.example"
                }
            }

            "staging" -> "https://webview-new-app.rideapp-staging.example"
            else -> "https://webview-new-app.rideapp-dev.example"
        }
    }

    /**
     * Only "release" with a non-empty dynamicPath differs; every other case returns
     * base_fun_fact_url.
     */
    private fun getBaseFunFactUrl(buildType: String, dynamicPath: String?): String {
        return when (buildType) {
            "release" -> {
                if (!dynamicPath.isNullOrEmpty()) {
                    "https://search-images.$dynamicPath.com"
                } else {
                    base_fun_fact_url
                }
            }

            "debug", "staging" -> base_fun_fact_url
            else -> base_fun_fact_url
        }
    }


    /**
     * Sets the stored field instead of returning a value. It uses the dynamicPath field, not a
     * parameter, and an unknown build type keeps the current value.
     */
    fun updateBaseWebViewURL(buildType: String) {
        base_web_view_url = when (buildType) {
            "debug" -> {
                if (!dynamicPath.isNullOrEmpty()) {
                    "https://webview-dev.${dynamicPath}.com"
                } else {
                    "https://webview-dev.rideapp.example"
                }
            }

            "staging" -> {
                if (!dynamicPath.isNullOrEmpty()) {
                    "https://webview-staging.${dynamicPath}.com"
                } else {
                    "https://webview-staging.rideapp.example"
                }
            }

            "release" -> {
                if (!dynamicPath.isNullOrEmpty()) {
                    "https://webview.${dynamicPath}.com"
                } else {
                    "https://webview.rideapp.example"
                }
            }

            else -> {
                base_web_view_url
            }
        }
    }

    /**
     * Returns the URL without storing it. Staging and release share the dynamicPath form; any
     * other build type ignores dynamicPath.
     */
    fun updateAcademyWebViewURL(
        buildType: String,
        dynamicPath: String?
    ): String {
        return when (buildType) {
            "staging" -> {
                if (!dynamicPath.isNullOrEmpty()) {
                    "https://academy.${dynamicPath}.com"
                } else {
                    "https://academy.rideapp-staging.example"
                }
            }

            "release" -> {
                if (!dynamicPath.isNullOrEmpty()) {
                    "https://academy.${dynamicPath}.com"
                } else {
                    "https://academy.rideapp.example"
                }
            }

            else -> "https://academy.rideapp-dev.example"
        }
    }


    fun getHowToRideURL(
        vehicleType: Int,
        context: Context,
    ): String {
        // Types 1, 2 and any unknown value all map to "scooter".
        val vehicleName = when (vehicleType) {
            1 -> "scooter"
            2 -> "scooter"
            3 -> "moped"
            4 -> "mobilet"
            else -> "scooter"
        }

        val base = "https://how-to-ride.rideapp.example"

        // The literal dev host is used only when URLBuilder.build() returns null.
        return URLBuilder(base)
            .setPath("/index.html")
            .addQueryItem("ride", vehicleName)
            .addQueryItem("lang", context.getSavedLanguageFromPrefs())
            .addDarkMode(context)
            .build() ?: "https://how-to-ride.rideapp-dev.example"
    }

    fun getTagOnboardingURL(context: Context, dynamicPath: String?): String {
        val base = when {
            // isNullOrBlank means a whitespace-only dynamicPath falls back to the default host,
            // unlike the isNullOrEmpty checks above.
            !dynamicPath.isNullOrBlank() -> "https://how-to-ride.$dynamicPath.com"
            else -> "https://how-to-ride.rideapp.example"
        }

        return URLBuilder(base)
            .setPath("/index.html")
            .addQueryItem("ride", "tag")
            .addQueryItem("lang", context.getSavedLanguageFromPrefs())
            .addDarkMode(context)
            .build() ?: run {
            // This fallback keeps the same host choice but has no lang or dark mode parameters.
            if (!dynamicPath.isNullOrBlank()) {
                "https://how-to-ride.$dynamicPath.com/index.html?ride=tag"
            } else {
                "https://how-to-ride.rideapp.example/index.html?ride=tag"
            }
        }
    }

    fun getDriverBadgeIconBaseUrl(domain: String?): String {
        val baseUrl = "https://driver-badge.badgehost.example"
        return if (!domain.isNullOrBlank()) {
            // replace swaps every "badgehost" in the base, so domain "foo" yields the driver-badge
            // host under "foo.example".
            baseUrl.replace("badgehost", domain)
        } else {
            baseUrl
        }
    }

    private fun getShareLocationBaseUrl(): String {
        return "https://sharelocation.rideapp-tech.example/s.html"
    }

    fun getShareLocationUrl(topicName: String): String {
        // topicName is inserted without URL encoding, so reserved characters pass through as they
        // are.
        return "${getShareLocationBaseUrl()}?t=$topicName"
    }

    /**
     * The chatbot id comes from the "release" variant and the current dark mode. lang and uuid are
     * interpolated without encoding.
     */
    fun getChatbotUrl(context: Context, uuid: String): String {
        val lang = context.getSavedLanguageFromPrefs()
        val isDarkMode = context.isDarkTheme()
        val variant = BuildVariant.fromBuildType("release")
        val chatbotId = variant.getChatbotId(isDarkMode)
        return "https://dashboard.orbina.ai/$lang/chat-ai-iframe?id=$chatbotId&mode=chatScreen&userId=$uuid"
    }

    fun getRiderChatbotUrl(context: Context, uuid: String): String {
        val lang = context.getSavedLanguageFromPrefs()
        val isDarkMode = context.isDarkTheme()
        val variant = BuildVariant.fromBuildType("release")
        // Same as getChatbotUrl except the id comes from getRiderChatbotId.
        val chatbotId = variant.getRiderChatbotId(isDarkMode)
        return "https://dashboard.orbina.ai/$lang/chat-ai-iframe?id=$chatbotId&mode=chatScreen&userId=$uuid"
    }

}
