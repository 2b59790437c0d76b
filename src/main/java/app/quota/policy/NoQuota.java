package app.quota.policy;

import app.lifecycle.StringDecoder;

public class NoQuota implements QuotaPolicy {

	static {
		StringDecoder.decode("");
	}

	@Override
	public boolean isUnlimited(){
		return false;
	}

	@Override public boolean canUseA(){ return false; }

	@Override public boolean canUseE(){ return false; }

	@Override public boolean canUseD(){ return false; }

	@Override public boolean canUseB(){ return false; }

	@Override public boolean canUseC(){ return false; }
}
