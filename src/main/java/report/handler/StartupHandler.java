package report.handler;

import android.os.Bundle;

import app.quota.QuotaManager;

public class StartupHandler implements Handler2 {
    @Override
    public int getCode() {
        return 67301749;
    }

    @Override
    public boolean handle() {
        boolean result = QuotaManager.getInstance().canUseA();
        if (result)
            QuotaManager.getInstance().incrementCounterA();
        return result;
    }

    @Override
    public boolean matches(int code, Bundle bundle) {
        return code == getCode();
    }
}
