/*
 * Stores keywords under their colored text, upper-cased unless case-sensitive, along with the set
 * of first characters. It answers the character-by-character questions KeywordRule asks while
 * scanning: whether a character is a separator, whether any keyword starts with it, whether a
 * prefix can be followed by it, and whether a word is a complete keyword. Prefix queries scan
 * every entry on each call.
 */
package com.sap.ndb.studio.sqldesigner.expressioneditor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Keywords {
	public static enum CaseSensitivity {
		CaseSensitive, NotCaseSensitive
	}

	/**
	 * Keys are cased colored text, so a second keyword with the same cased text replaces the
	 * first.
	 */
	private Map<String, Keyword> keywordMap = new HashMap<String, Keyword>();
	private Set<Character> coloredTextFirstCharacterSet = new HashSet<Character>();
	private CaseSensitivity caseSensitivy = Keywords.CaseSensitivity.NotCaseSensitive;
	private String separators = null;

	public Keywords(CaseSensitivity caseSensitivy) {
		this.caseSensitivy = caseSensitivy;
	}

	/**
	 * A null or empty value falls back to the default separator list.
	 */
	public String getSeparators() {
		if (separators == null || separators.length() == 0)
			return " ()[]{},;:.+-*/$\r\n";

		return separators;
	}

	public void setSeparators(String separators) {
		this.separators = separators;
	}

	public void addKeywords(List<Keyword> keywordList) {
		for (Keyword keyword : keywordList)
			addKeyword(keyword);
	}

	/**
	 * Keywords with empty colored text are skipped; when not case-sensitive, "group by" is stored
	 * under "GROUP BY" with first character 'G'.
	 */
	public void addKeyword(Keyword keyword) {
		String coloredText = getCasedWord(keyword.getColoredText());
		if (coloredText.length() > 0) {
			coloredTextFirstCharacterSet.add(coloredText.charAt(0));
			keywordMap.put(coloredText, keyword);
		}
	}

	public void clear() {
		keywordMap.clear();
		coloredTextFirstCharacterSet.clear();
	}

	public boolean isColoredTextStartingWith(Character character) {
		return coloredTextFirstCharacterSet.contains(getCasedCharacter(character));
	}

	/**
	 * With the SQL keywords, prefix "OR" followed by 'D' is true (from "ORDER BY"), but followed
	 * by ' ' it is false, since "OR" has no further character.
	 */
	public boolean isPrefixFollowedBy(String coloredPrefix, Character character) {
		return getCharsAfter(coloredPrefix).contains(getCasedCharacter(character));
	}

	public Keyword getKeyword(String coloredText) {
		return keywordMap.get(getCasedWord(coloredText));
	}

	public boolean isKeyword(String coloredText) {
		if (getKeyword(coloredText) != null)
			return true;
		return false;
	}

	public List<Keyword> getKeywordsStartingBy(String coloredPrefix) {
		List<Keyword> keywordList = new ArrayList<Keyword>();
		String casedColoredPrefix = getCasedWord(coloredPrefix);
		for (final Map.Entry<String, Keyword> entry : keywordMap.entrySet()) {
			if (getCasedWord(entry.getKey()).startsWith(casedColoredPrefix))
				keywordList.add(entry.getValue());
		}
		return keywordList;
	}

	/**
	 * Any index other than -1 means the character occurs in the separator string.
	 */
	public boolean isSeparator(Character character) {
		if (getSeparators().lastIndexOf((char) character) != -1)
			return true;
		return false;
	}

	/**
	 * Collects the character at the prefix's length from every longer keyword whose colored text
	 * starts with that prefix, cased the same way as the lookups.
	 */
	private Set<Character> getCharsAfter(String coloredPrefix) {
		List<Keyword> keywordList = getKeywordsStartingBy(coloredPrefix);
		Set<Character> charSet = new HashSet<Character>();
		int coloredPrefixLength = coloredPrefix.length();
		for (Keyword keyword : keywordList) {
			String text = keyword.getColoredText();
			if (text.length() > coloredPrefixLength)
				charSet.add(getCasedCharacter(text.charAt(coloredPrefixLength)));
		}
		return charSet;
	}

	private Character getCasedCharacter(Character character) {
		if (caseSensitivy == CaseSensitivity.CaseSensitive)
			return character;
		return Character.toUpperCase(character);
	}

	private String getCasedWord(String word) {
		if (caseSensitivy == CaseSensitivity.CaseSensitive)
			return word;
		return word.toUpperCase();
	}
}
