package app.quota;

import app.lifecycle.StringDecoder;

import app.prefs4.PrefsHelper;
import app.quota.prefs.VersionSource;

import app.quota.policy.LimitedQuota;
import app.quota.policy.NoQuota;
import app.quota.policy.QuotaPolicy;
import app.quota.policy.UnlimitedQuota;
import app.quota.store.QuotaStateStore;

import app.context.AppContextHolder;

public class  QuotaManager {

	// ================= Keys =================

	static {
		StringDecoder.decode("");
		StringDecoder.decode("");
		StringDecoder.decode("");
	}

	public static final String keyCounterA =
			StringDecoder.decode("");

	public static final String keyVersion =
			StringDecoder.decode("");

	public static final String keyCounterB =
			StringDecoder.decode("");


	// ================= Singleton =================

	public static class Holder {
		public static final QuotaManager INSTANCE = new QuotaManager();
		public static QuotaManager get(){
			return INSTANCE;
		}
	}

	public static QuotaManager getInstance() {
		return Holder.get();
	}

	public static void init() {
		getInstance();
	}



	// ================= State =================

	public volatile QuotaPolicy policy = new UnlimitedQuota();

	// ================= Locks =================

	public final Object stateLock = new Object();

	public final Object levelLock = new Object();


	// ================= Version Cache =================

	public volatile long cachedVersion = 0L;

	public int level = 0;

	/**
	 * Initializes quota state and the active level.
	 */
	public QuotaManager() {

		QuotaStateStore.getInstance().refreshDefault();
		loadLevel();
	}


	public void refresh(int level) {
		QuotaStateStore.getInstance().refresh(level);
	}

	/**
	 * Checks whether the version changed since the last check
	 * and stores the new one.
	 *
	 * Returns : true if version changed
	 */
	public final boolean versionChanged() {

		long newVersion;

		try {
			newVersion = VersionSource.currentVersion();
		} catch (Exception e) {
			return false;
		}

		if (cachedVersion == 0L) {

			synchronized (stateLock) {

				if (cachedVersion == 0L) {
					cachedVersion =
							PrefsHelper.getSecondaryPrefs()
									.getLong(keyVersion, 0L);
				}
			}
		}

		boolean changed = newVersion != cachedVersion;

		if (changed) {
			PrefsHelper.openSecondaryEditor()
					.putLong(keyVersion, newVersion)
					.apply();
			cachedVersion = newVersion;
		}

		return changed;
	}

	/**
	 * Is called before reading quota values
	 * If version changed clear the counters
	 */
	public final void clearIfVersionChanged() {
		if (versionChanged()) {
			synchronized (stateLock) {
				PrefsHelper.openPrimaryEditor().clear().apply();
			}
		}
	}

	public void loadLevel() {
		setLevel(readSavedLevel());
	}

	public static int readSavedLevel() {

		String value = AppContextHolder.getProperty(
				StringDecoder.decode(""),
				StringDecoder.decode("")
		);

		int level;
		try {
			level = Integer.parseInt(value);
		} catch (Exception e) {
			level = 0;
		}

		if (level != 0 && level != 1 && level != 2) {
			level = 0;
		}

		return level;
	}


	public void setLevel(int newLevel) {

		if (level == newLevel) return;

		synchronized (levelLock) {

			if (level == newLevel) return;

			level = newLevel;

			QuotaPolicy p;

			if (newLevel == 0) {
				p = new UnlimitedQuota();

			} else if (newLevel == 1) {
				p = new LimitedQuota();

			} else if (newLevel == 2) {
				p = new NoQuota();

			} else {
				return;
			}

			policy = p;
		}
	}

	public int getCounterA() {

		int val = PrefsHelper.getPrimaryPrefs().getInt(keyCounterA, 0);

		return val;
	}

	public int getCounterB() {
		return PrefsHelper.getPrimaryPrefs().getInt(keyCounterB, 0);
	}

	// ================= Counter E =================

	public static final String keyCounterE =
			StringDecoder.decode("");

	public int getCounterE() {
		return PrefsHelper.getPrimaryPrefs().getInt(keyCounterE, 0);
	}

	// ================= Counter C =================

	public static final String keyCounterC =
			StringDecoder.decode("");

	public int getCounterC() {
		return PrefsHelper.getPrimaryPrefs().getInt(keyCounterC, 0);
	}

	public int getCounterD() {
		return PrefsHelper.getPrimaryPrefs().getInt(keyCounterD, 0);
	}

	public static final String keyCounterD =
			StringDecoder.decode("");

	public void incrementCounterA() {
		PrefsHelper.openPrimaryEditor()
				.putInt(keyCounterA, getCounterA() + 1)
				.apply();
	}

	public void incrementCounterB() {
		PrefsHelper.openPrimaryEditor()
				.putInt(keyCounterB, getCounterB() + 1)
				.apply();
	}

	public void incrementCounterE() {
		PrefsHelper.openPrimaryEditor()
				.putInt(keyCounterE, getCounterE() + 1)
				.apply();
	}

	public void incrementCounterC() {
		PrefsHelper.openPrimaryEditor()
				.putInt(keyCounterC, getCounterC() + 1)
				.apply();
	}

	public void incrementCounterD() {
		PrefsHelper.openPrimaryEditor()
				.putInt(keyCounterD, getCounterD() + 1)
				.apply();
	}


	// ==========================
	// PUBLIC API
	// ==========================

	public boolean canUseA() {
		clearIfVersionChanged();
		return policy.canUseA();
	}

	public boolean canUseB() {
		clearIfVersionChanged();
		return policy.canUseB();
	}

	public boolean canUseE() {
		clearIfVersionChanged();
		return policy.canUseE();
	}

	public boolean isUnlimited() {
		clearIfVersionChanged();
		return policy.isUnlimited();
	}

	public boolean canUseC() {
		clearIfVersionChanged();
		return policy.canUseC();
	}

	public boolean canUseD() {
		clearIfVersionChanged();
		return policy.canUseD();
	}

}
