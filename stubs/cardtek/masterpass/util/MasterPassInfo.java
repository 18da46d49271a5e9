// Stand-in for the Masterpass payment SDK (not served by any registry): the service settings the app sets.
package cardtek.masterpass.util;

import java.util.Map;

/** The service settings the app gives once before its calls. */
public final class MasterPassInfo {

    private static String url;
    private static String clientId;
    private static String macroMerchantId;
    private static String language;
    private static Map<String, Object> additionalParameters;

    private MasterPassInfo() {
    }

    public static void setUrl(String url) {
        MasterPassInfo.url = url;
    }

    public static String getUrl() {
        return url;
    }

    public static void setClientID(String clientId) {
        MasterPassInfo.clientId = clientId;
    }

    public static String getClientID() {
        return clientId;
    }

    public static void setMacroMerchantId(String macroMerchantId) {
        MasterPassInfo.macroMerchantId = macroMerchantId;
    }

    public static String getMacroMerchantId() {
        return macroMerchantId;
    }

    public static void setLanguage(String language) {
        MasterPassInfo.language = language;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setAdditionalParameters(Map<String, Object> additionalParameters) {
        MasterPassInfo.additionalParameters = additionalParameters;
    }

    public static Map<String, Object> getAdditionalParameters() {
        return additionalParameters;
    }
}
