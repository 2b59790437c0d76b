package app.host;

import com.weldeza.bridge.paster.PasteManager;

import app.lifecycle.StringDecoder;
import app.strings.BaseAppInfo;

public final class HostUrls extends BaseAppInfo {

    @Override
    public String getApiBaseUrl()     { return StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + StringDecoder.decode(""); }

    @Override
    public String getWebBaseUrl()     { return StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + StringDecoder.decode(""); }

    @Override
    public String getAppSecret()      { return StringDecoder.decode("") + PasteManager.INSTANCE.getHostName() + StringDecoder.decode(""); }

}
