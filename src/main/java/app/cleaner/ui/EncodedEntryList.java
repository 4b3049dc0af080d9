/*
 * Holds a fixed array of seven encoded string entries and an isEnabled switch that returns true in
 * every case.
 */
package app.cleaner.ui;

public class EncodedEntryList {
	private static final String[] ENCODED_ENTRIES = {
		"Y29tLnNoeXoudG91dGlhbw==",
		"Y29tLmFwcHMuZ28uY2xlYW4uYm9vc3QubWFzdGVy",
		"Y29tLmNsZWFuLmJhdHRlcnkudmlydXMuYW5kcm9pZA==",
		"Y29tLmFsY2F0ZWwuYXBwcy5waG9uZWd1YXJk",
		"Y29tLmhhd2suY2xlYW4uc3BhY2VwbHVz",
		"Y29tLnRjdC5waG9uZWd1YXJk",
		"Y29tLmFwcHMuZ28uY2xlYW4uYm9vc3QubWFzdGVyLmNu"
	};

	public static boolean isEnabled() {
		return true;
	}
}
