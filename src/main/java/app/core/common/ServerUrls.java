package app.core.common;

import com.weldeza.bridge.paster.PasteManager;

import app.lifecycle.StringDecoder;

public final class ServerUrls {

    public static final Urls INSTANCE = new Urls();
    
    public static final String baseUrl = StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + "/";
    public static final String secondaryUrl = StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + "/";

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
