/*
 * Holds one language's keywords and answers the lookups that highlighting and completion need.
 * These are: exact match by colored text, whether a character can start or extend a keyword, which
 * keywords start with a prefix, and which characters separate words. Unless the set is case
 * sensitive, stored texts and looked-up characters and words are uppercased. Keys are cased at the
 * moment a keyword is added, so the sensitivity should be set before keywords are added.
 */
package com.sap.ndb.studio.expressioneditor.keywords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Keywords {

	/**
	 * Used whenever no custom separator list, or an empty one, has been set.
	 */
	private static final String CONST_SEPARATORS = " ()[]{},;:.+-*/<>%=!$\r\n";

	public enum CaseSensitivity {
		CaseSensitive, NotCaseSensitive
	}

	/**
	 * Keyed by cased colored text, so a second keyword whose cased text is equal replaces the
	 * earlier map entry.
	 */
	private Map<String, Keyword> keywordMap = new HashMap<String, Keyword>();
	private Set<Keyword> keywordList = new HashSet<Keyword>();
	/**
	 * First characters of every stored colored text, which lets the rule reject most positions
	 * with a single set lookup.
	 */
	private Set<Character> coloredTextFirstCharacterSet = new HashSet<Character>();
	private CaseSensitivity caseSensitive = CaseSensitivity.NotCaseSensitive;
	private String separators = null;

	public Keywords(CaseSensitivity caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public String getSeparators() {
		if (separators != null && separators.length() != 0)
			return separators;
		return CONST_SEPARATORS;
	}

	public void setSeparators(String separators) {
		this.separators = separators;
	}

	public void addKeywords(List<Keyword> keywordList) {
		for (Keyword keyword : keywordList)
			addKeyword(keyword);
	}

	public void setCaseSensitivity(CaseSensitivity caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public CaseSensitivity getCaseSensitivity() {
		return this.caseSensitive;
	}

	public void addKeyword(Keyword keyword) {
		String coloredText = getCasedWord(keyword.getColoredText());
		// A keyword with empty colored text is ignored entirely, so it is neither highlighted nor
		// offered for completion.
		if (coloredText.length() > 0) {
			coloredTextFirstCharacterSet.add(coloredText.charAt(0));
			keywordMap.put(coloredText, keyword);
			keywordList.add(keyword);
		}
	}

	public void clear() {
		keywordMap.clear();
		keywordList.clear();
		coloredTextFirstCharacterSet.clear();
	}

	public boolean isColoredTextStartingWith(Character character) {
		return coloredTextFirstCharacterSet.contains(getCasedCharacter(character));
	}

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

	public List<Keyword> getKeywordsStartingBy(String coloredPrefix, boolean considerSeperators) {
		List<Keyword> sortedKeywordList = new ArrayList<Keyword>();
		String casedColoredPrefix = getCasedWord(coloredPrefix);
		for (Keyword keyword : keywordList) {
			// With considerSeperators true, a prefix whose last character is a separator, such as
			// "x(", matches every keyword. An empty prefix succeeds through startsWith("") and
			// never reaches the substring call.
			if (getCasedWord(keyword.getInsertedText()).startsWith(casedColoredPrefix) || (considerSeperators && isSeparator(coloredPrefix.substring(coloredPrefix.length() - 1, coloredPrefix.length())))) {
				sortedKeywordList.add(keyword);
			} else if (getCasedWord(keyword.getDisplayedText()).startsWith(casedColoredPrefix)) {
				sortedKeywordList.add(keyword);
			}
		}
		return sortedKeywordList;
	}

	public List<Keyword> getKeywordsStartingBy(String coloredPrefix) {
		return getKeywordsStartingBy(coloredPrefix, true);
	}

	/**
	 * Expects a one-character string; a longer string would be searched for as a run inside the
	 * separator list.
	 */
	private boolean isSeparator(String substring) {
		if (getSeparators().lastIndexOf(substring) != -1)
			return true;
		return false;
	}

	public boolean isSeparator(Character character) {
		if (getSeparators().lastIndexOf(character) != -1)
			return true;
		return false;
	}

	private Set<Character> getCharsAfter(String coloredPrefix) {
		// Candidates are chosen by inserted or displayed text, but the next character is read from
		// each candidate's colored text at the prefix's length.
		List<Keyword> keywordList = getKeywordsStartingBy(coloredPrefix, false);
		Set<Character> charSet = new HashSet<Character>();
		int coloredPrefixLength = coloredPrefix.length();
		for (Keyword keyword : keywordList) {
			String text = keyword.getColoredText();
			if (text.length() > coloredPrefixLength) {
				charSet.add(getCasedCharacter(text.charAt(coloredPrefixLength)));
			}
		}
		return charSet;
	}

	/**
	 * Uppercasing is the only normalization, so stored keys and lookups agree only while
	 * caseSensitive keeps the value it had when the keywords were added.
	 */
	private Character getCasedCharacter(Character character) {
		if (caseSensitive == CaseSensitivity.CaseSensitive)
			return character;
		else
			return Character.toUpperCase(character);

	}

	private String getCasedWord(String word) {
		if (caseSensitive == CaseSensitivity.CaseSensitive)
			return word;
		else
			return word.toUpperCase();
	}
}
