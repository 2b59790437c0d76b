package app.core.common;

import com.weldeza.bridge.paster.PasteManager;

import app.lifecycle.StringDecoder;

public final class ServerUrls {

    public static final Urls INSTANCE = new Urls();
    
    /**
     * The one setting that points the app at this machine: a system property holding a base URL such as
     * http://127.0.0.1:8080/. Without it the code's own addresses stand.
     */
    public static final String SERVER_SETTING = "stepcount.server";
    public static final String server = System.getProperty(SERVER_SETTING);

    public static final String baseUrl = server != null ? server : StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + "/";
    public static final String secondaryUrl = server != null ? server : StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + "/";

    public static final String getSecondaryUrl() {
        return secondaryUrl;
    }

    public static final String getBaseUrl() {
        return baseUrl;
    }

    public static final class Urls {

        public Urls() {
        }

        public final String getSecondaryUrl() {
            return ServerUrls.getSecondaryUrl();
        }


        public final String getBaseUrl() {
            return ServerUrls.getBaseUrl();
        }

    }
}
