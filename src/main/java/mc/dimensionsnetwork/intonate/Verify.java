package mc.dimensionsnetwork.intonate;

import java.util.regex.Pattern;

public class Verify {
	// Clean words that hold a swear
	static final String[] cleanWords = {"class", "pass", "assume", "grass", "cocktail", "scunthorpe"};

	// Input is letters-only lowercase text with every i as l: is the swear there outside clean words?
	public static boolean checkWord(String swear, String input) {
		for (String clean : cleanWords) {
			input = input.replace(clean.replace('i', 'l'), "");
		}
		return CurseFilter.containsIgnoreRepeat(input, swear.replace('i', 'l'));
	}

	// A domain counts after a letter or digit and before no letter.
	public static boolean checkExtension(String domain, String input) {
		return Pattern.compile("[\\p{L}\\p{N}]" + Pattern.quote(domain) + "(?!\\p{L})").matcher(input).find();
	}
}
