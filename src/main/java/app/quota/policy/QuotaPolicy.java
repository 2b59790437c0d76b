package app.quota.policy;

public interface QuotaPolicy {

	boolean canUseA();

	boolean canUseB();

	boolean canUseC();

	boolean canUseD();

	boolean canUseE();


	boolean isUnlimited();
}
