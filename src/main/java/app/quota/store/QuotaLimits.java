package app.quota.store;

import androidx.annotation.NonNull;

import app.quota.model.QuotaState;

public class QuotaLimits {

	@NonNull
	public static QuotaState currentState() {
		return QuotaStateStore.getInstance()
				.getState(1);
	}

	public static int getLimitA() {
		return currentState().limits.limitA;
	}

	public static int getLimitB() {

		int limit = currentState().limits.limitB;

		return limit;
	}

	public static int getLimitE() {
		return currentState().limits.limitE;
	}

	public static int getLimitC() {
		return currentState().limits.limitC;
	}

	public static int getLimitD() {
		return currentState().limits.limitD;
	}

}
