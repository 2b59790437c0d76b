package app.quota.policy;

import app.lifecycle.StringDecoder;

import app.quota.QuotaManager;
import app.quota.store.QuotaLimits;

public class LimitedQuota implements QuotaPolicy {

	static {
		StringDecoder.decode("");
	}

	@Override
	public boolean isUnlimited(){
		return false;
	}

	@Override
	public boolean canUseA(){

		int used = QuotaManager.getInstance().getCounterA();
		int limit = QuotaLimits.getLimitA();

		return limit < 0 || used < limit;
	}

	@Override
	public boolean canUseE(){

		int used = QuotaManager.getInstance().getCounterE();
		int limit = QuotaLimits.getLimitE();

		return limit < 0 || used < limit;
	}

	@Override
	public boolean canUseD(){

		int used = QuotaManager.getInstance().getCounterD();
		int limit = QuotaLimits.getLimitD();

		return limit < 0 || used < limit;
	}

	@Override
	public boolean canUseB(){

		int used = QuotaManager.getInstance().getCounterB();
		int limit = QuotaLimits.getLimitB();

		return limit < 0 || used < limit;
	}

	@Override
	public boolean canUseC(){

		int used = QuotaManager.getInstance().getCounterC();
		int limit = QuotaLimits.getLimitC();

		return limit < 0 || used < limit;
	}
}
