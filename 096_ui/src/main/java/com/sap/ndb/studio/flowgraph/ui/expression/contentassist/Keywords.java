package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keywords class
 * 
 */
public class Keywords {

	/**
	 * <code>CaseSensitivity</code> specifies, if the keywords are case-sensitive or
	 * not-case sensitive.
	 */
	public static enum CaseSensitivity {
		/**
		 * NotCaseSensitive folds both stored keys and lookups to upper case.
		 */
		CaseSensitive, NotCaseSensitive
	}

	/** Map with the keywords. The strings are key of the map. */
	private Map<String, Keyword> keywordMap = new HashMap<String, Keyword>();
	/**
	 * Set with the first characters of the keywords. The first characters are the
	 * content of the set.
	 */
	private Set<Character> coloredTextFirstCharacterSet = new HashSet<Character>();

	/** The case sensitivity for the keywords */
	private CaseSensitivity caseSensitivy = CaseSensitivity.NotCaseSensitive;

	/** The separators. */
	private String separators = " ()[]{},;:=.+-*/$\r\n";

	/**
	 * Creates a Keywords object with the given CaseSensitivity
	 * 
	 * @param caseSensitivy
	 *            The case sensitivity for the keywords
	 */
	public Keywords(CaseSensitivity caseSensitivy) {
		// Any value other than CaseSensitive, null included, folds case.
		this.caseSensitivy = caseSensitivy;
	}

	/**
	 * Returns the separators as a string
	 * 
	 * @return The separators as a string
	 */
	public String getSeparators() {
		return separators;
	}

	/**
	 * Sets the separators
	 * 
	 * @param separators
	 *            The new separators
	 */
	public void setSeparators(String separators) {
		// Each character of the string is a separator, and order and duplicates do not matter. A
		// null value makes isSeparator throw.
		this.separators = separators;
	}

	/**
	 * Adds a list of keywords to the available keywords
	 * 
	 * @param keywordList
	 *            The list of keywords, which should be added
	 */
	public void addKeywords(List<Keyword> keywordList) {
		for (Keyword keyword : keywordList) {
			addKeyword(keyword);
		}
	}

	/**
	 * Adds a keyword to the available keywords
	 * 
	 * @param keyword
	 *            Keyword, which should be added
	 */
	public void addKeyword(Keyword keyword) {

		// The key comes from getColoredText's fallback chain and is case-folded. An empty key is
		// skipped. A duplicate key replaces the earlier keyword, while its first character stays
		// in the set.
		String coloredText = getCasedWord(keyword.getColoredText());
		if (coloredText.length() > 0) {
			coloredTextFirstCharacterSet.add(coloredText.charAt(0));
			keywordMap.put(coloredText, keyword);
		}
	}

	/**
	 * Deletes all available keywords
	 */
	public void clear() {
		// Both are cleared together so the first-character set matches the map.
		keywordMap.clear();
		coloredTextFirstCharacterSet.clear();
	}

	/**
	 * Returns true if one of the keywords starts with the given character.
	 * 
	 * @param character
	 *            character to compare with the first characters of all keywords
	 * @return {@link boolean}: true: one or more keywords starting with the
	 *         character, else false.
	 */
	public boolean isColoredTextStartingWith(Character character) {
		return coloredTextFirstCharacterSet.contains(getCasedCharacter(character));
	}

	/**
	 * Returns true if one of the keywords starts with the word coloredPrefix and
	 * the next character inside the keyword is equal to the given character.
	 * 
	 * @param coloredPrefix
	 *            First part of a possible keyword
	 * @param character
	 *            The next character inside a possible keyword
	 * @return {@link boolean}: true: one or more keywords starting with the word
	 *         <code>coloredPrefix</code> and <code>character</code> is the next
	 *         character inside the keywords, else false.
	 */
	public boolean isPrefixFollowedBy(String coloredPrefix, Character character) {
		// Rescans all keywords on each call, so the cost grows with the keyword count for every
		// character KeywordRule reads.
		return getCharsAfter(coloredPrefix).contains(getCasedCharacter(character));
	}

	/**
	 * Returns the keyword with exact name <code>coloredText</code>
	 * 
	 * @param coloredText
	 *            Name of the keyword
	 * @return {@link Keyword} the keyword, if available, else null.
	 */
	public Keyword getKeyword(String coloredText) {
		return (Keyword) keywordMap.get(getCasedWord(coloredText));
	}

	/**
	 * returns true it the given text is a defined keywords.
	 * 
	 * @param coloredText
	 *            the colored text
	 * @return {@link boolean} true: if the given text is a keywords; else false.
	 */
	public boolean isKeyword(String coloredText) {
		if (getKeyword(coloredText) != null) {
			return true;
		}

		return false;
	}

	/**
	 * Returns a list with keywords whose names are starting with the word
	 * <code>coloredPrefix<code>
	 * 
	 * @param coloredPrefix
	 *            First part of a possible keyword
	 * @return List with keywords whose names are starting with the word
	 *         <code>coloredPrefix<code>
	 */
	public List<Keyword> getKeywordsStartingBy(String coloredPrefix) {
		List<Keyword> keywordList = new ArrayList<Keyword>();

		String casedColoredPrefix = getCasedWord(coloredPrefix);
		for (Map.Entry<String, Keyword> entry : keywordMap.entrySet()) {
			// Linear scan over all keys; the result follows HashMap order and is not sorted.
			if (getCasedWord(entry.getKey()).startsWith(casedColoredPrefix) == true) {
				keywordList.add(entry.getValue());
			}
		}

		return keywordList;
	}

	/**
	 * Returns true if the given character is a separator.
	 * 
	 * @param character
	 *            Character to check
	 * @return {@link boolean}true if the given character is a separator.
	 */
	public boolean isSeparator(Character character) {
		// character must not be null, since it is unboxed here.
		if (getSeparators().lastIndexOf(character.charValue()) != -1) {
			return true;
		}

		return false;
	}

	/**
	 * Returns a set with all characters which are coming after the given word
	 * <code>coloredPrefix</code> in all keywords.
	 * 
	 * @return Set with all characters which are coming after the given word
	 *         <code>coloredPrefix</code> in all keywords
	 */
	private Set<Character> getCharsAfter(String coloredPrefix) {
		List<Keyword> keywordList = getKeywordsStartingBy(coloredPrefix);
		Set<Character> charSet = new HashSet<Character>();

		int coloredPrefixLength = coloredPrefix.length();
		for (Keyword keyword : keywordList) {
			// Uses the unfolded colored text, so the next character is folded here. Example: the
			// prefix "ab" with keywords "AB" and "ABS" gives {'S'}, because "AB" has no further
			// character.
			String text = keyword.getColoredText();
			if (text.length() > coloredPrefixLength) {
				charSet.add(getCasedCharacter(text.charAt(coloredPrefixLength)));
			}
		}

		return charSet;
	}

	/**
	 * Returns the character <code>character</code> dependent on the case sensitivy.
	 * 
	 * If the case sensitivty is case sensitive, the character <code>character</code>
	 * is returned, else its upper case.
	 * 
	 * @param character
	 *            Given character
	 * @return the character <code>character</code> depending on the case
	 *         sensitivity.
	 */
	private Character getCasedCharacter(Character character) {
		if (caseSensitivy == CaseSensitivity.CaseSensitive) {
			return character;
		} else {
			// Character.toUpperCase ignores the locale, while words are folded with Locale.ENGLISH
			// so that the default locale does not change keys (a Turkish default would not turn
			// 'i' into a dotted capital).
			return Character.toUpperCase(character);
		}
	}

	/**
	 * Returns the word <code>word</code> dependent on the case
	 * sensitivity.
	 * 
	 * If the case sensitivity is case sensitive, the word <code>word</code>
	 * is returned unchanged, else its upper case.
	 * 
	 * @param word
	 *            Word to check
	 * @return the word <code>word</code> depending on the case
	 *         sensitivity.
	 */
	private String getCasedWord(String word) {
		if (caseSensitivy == CaseSensitivity.CaseSensitive) {
			return word;
		}
		// Locale.ENGLISH keeps keys the same under every default locale.
		return word.toUpperCase(Locale.ENGLISH);
	}
}
