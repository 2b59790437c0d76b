package app.quota.store;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.lifecycle.StringDecoder;
import app.quota.keys.Keys;
import app.quota.model.QuotaState;
import app.context.AppContextHolder;

public class QuotaStateStore {
	public static class Holder {
		public static final QuotaStateStore INSTANCE = new QuotaStateStore();
		public static QuotaStateStore get(){
			return INSTANCE;
		}
	}

	public static QuotaStateStore getInstance() {
		return Holder.get();
	}

	public final ConcurrentHashMap<Integer, QuotaState> states =
			new ConcurrentHashMap<>();

	public static final QuotaState EMPTY_STATE = new QuotaState();

	public QuotaStateStore() {
	}



	//
	// raw store
	//

	public final String readRaw(int level) {

		// only level 1 has a stored state
		if (level == 1) {
			return AppContextHolder.getProperty(StringDecoder.decode(""), Keys.KEY);
		}

		return "";
	}

	//
	// parser
	//

	@NonNull
	public final QuotaState parse(int level, String raw) {

		QuotaState state = new QuotaState();

		if (TextUtils.isEmpty(raw)) {
			return state;
		}

		try {

			JSONObject root = new JSONObject(raw);

			JSONObject lim = root.optJSONObject(
					StringDecoder.decode("")
			);

			JSONObject c = root.optJSONObject(
					StringDecoder.decode("")
			);

			if (lim != null) {

				state.limits.limitB =
						lim.optInt(StringDecoder.decode(""), -1);

				state.limits.limitC =
						lim.optInt(StringDecoder.decode(""), -1);

				state.limits.limitD =
						lim.optInt(StringDecoder.decode(""), -1);

				state.limits.limitE =
						lim.optInt(StringDecoder.decode(""), -1);

				state.limits.limitA =
						lim.optInt(StringDecoder.decode(""), -1);
			}

			if (c != null) {

				state.counts.counterA =
						c.optInt(StringDecoder.decode(""), -1);

				state.counts.counterB =
						c.optInt(StringDecoder.decode(""), -1);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return state;
	}

	//
	// lifecycle
	//

	public void refreshDefault() {
		refresh(1);
	}

	@NonNull
	public QuotaState getState(int level) {
		QuotaState state = states.get(level);
		return state != null ? state : EMPTY_STATE;
	}

	public void putState(int level, String raw) {

			QuotaState state = parse(level, raw);
			states.put(level, state);

	}


	//
	// refresh pipeline
	//

	public void refresh(int level) {

		String raw = readRaw(level);

		putState(level, raw);
	}

}
