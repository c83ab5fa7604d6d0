/*
 * Shared word and domain lists plus two string helpers, one stripping accents, one testing ASCII.
 */
package mc.dimensionsnetwork.intonate;

import java.text.Normalizer;

public class Lang {
	public static final String[] badWords = {"fuck", "shit", "bitch", "cunt", "ass", "cock", "pussy", "whore", "slut", "bastard"};
	public static final String[] topLevelDomains = {".com", ".net", ".org", ".io", ".gg", ".co", ".tv", ".xyz", ".info"};

	// Look-alikes become the ASCII they imitate
	public static String deobfuscate(String input) {
		// NFKD splits ŝ into s plus a combining mark, which \p{M} then removes.
		return Normalizer.normalize(input, Normalizer.Form.NFKD).replaceAll("\\p{M}", "");
	}

	public static boolean isAllASCII(String input) {
		return input.chars().allMatch(c -> c < 128);
	}
}
