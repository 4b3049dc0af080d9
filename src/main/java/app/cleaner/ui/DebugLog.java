/*
 * Formatting helper that applies String.format only when arguments are given; the log methods act
 * only while the static enabled flag is true.
 */
package app.cleaner.ui;

public final class DebugLog {
	public static boolean enabled = false;

	public static void logError(String tag, String msg, Object... args) {
		if (enabled) {
			format(msg, args);
			throw null;
		}
	}

	/**
	 * Returns a formatted string if {@code args} is not null/empty.
	 */
	public static String format(String msg, Object... args) {
		// Example: format("%d files", 3) gives "3 files"; with no args the message comes back
		// unchanged, so a literal "%" is not parsed.
		String formattedString = msg;
		if (args != null && args.length > 0) {
			formattedString = String.format(msg, args);
		}
		return formattedString;
	}

	public static void logWarn(String tag, String msg, Object... args) {
		if (enabled) {
			format(msg, args);
			throw null;
		}
	}

	public static void logException(Throwable tr) {
		if (enabled) {
			throw null;
		}
	}
}
