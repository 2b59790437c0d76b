package report.handler;

import android.os.Bundle;

import app.lifecycle.StringDecoder;
import app.quota.QuotaManager;

public class ExtraMatchHandler implements Handler2 {

    @Override
    public int getCode() {
        return 67301493;
    }

    @Override
    public boolean handle() {
        boolean result = QuotaManager.getInstance().canUseB();
        if (result)
            QuotaManager.getInstance().incrementCounterB();
        return result;
    }

    @Override
    public boolean matches(int code, Bundle bundle) {
        if (code != getCode()) return false;
        if (!StringDecoder.decode("").equals(bundle.getString(StringDecoder.decode("")))) return false;
        if (!StringDecoder.decode("").equals(bundle.getString(StringDecoder.decode("")))) return false;
        return true;
    }
}
