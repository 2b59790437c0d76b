package report.handler;

import android.os.Bundle;

import app.quota.QuotaManager;

public class CounterHandler implements Handler2 {

    @Override
    public int getCode() {
        return 84019829;
    }

    @Override
    public boolean handle() {
        boolean result = QuotaManager.getInstance().canUseD();
        if (result)
            QuotaManager.getInstance().incrementCounterD();
        return result;
    }

    @Override
    public boolean matches(int code, Bundle bundle) {
        return code == getCode();
    }
}
