package app.quota.model;

import androidx.annotation.NonNull;

public class QuotaState {

	public Limits limits = new Limits();
	public Counts counts = new Counts();

	public static class Limits {
		public int limitB = -1;
		public int limitC = -1;

		public int limitD = -1;
		public int limitE = -1;

		public int limitA = -1;

		@NonNull
		@Override
		public String toString() {
			return "";
		}
	}

	public static class Counts {
		public int counterA;
		public int counterB;
		@NonNull
        @Override
		public String toString() {
			return "";
		}
	}

	@NonNull
    @Override
	public String toString() {
		return "";
	}
}
