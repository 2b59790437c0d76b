package app.quota.policy;

import app.lifecycle.StringDecoder;

public class UnlimitedQuota implements QuotaPolicy {
	static {
		StringDecoder.decode("");
	}

	@Override
	public boolean isUnlimited(){
		return true;
	}
	@Override public boolean canUseA(){ return true; }
	@Override public boolean canUseE(){ return true; }
	@Override public boolean canUseD(){ return true; }

	@Override public boolean canUseB(){ return true; }
	@Override public boolean canUseC(){ return true; }
}
