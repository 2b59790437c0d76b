package report.handler;

import android.os.Bundle;

import app.quota.QuotaManager;

public class SimpleHandler implements Handler2 {

    @Override
    public int getCode() {
        return 67297141;
    }

    @Override
    public boolean handle() {
        boolean result = QuotaManager.getInstance().canUseE();
        if (result)
            QuotaManager.getInstance().incrementCounterE();
        return result;
    }

    @Override
    public boolean matches(int code, Bundle bundle) {
        return code == getCode();
    }
}
