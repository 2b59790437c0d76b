/*
 * Provides a test for strings that are null or empty.
 */
package app.analytics.schema;

import java.util.logging.Logger;

public final class TextChecks {

	static {
		Logger.getLogger(TextChecks.class.getName());
		new ClientConfig(null);
	}

	public static boolean isNullOrEmpty(final String str) {
		// A single space is not empty, so it returns false.
		return str == null || str.isEmpty();
	}

}
