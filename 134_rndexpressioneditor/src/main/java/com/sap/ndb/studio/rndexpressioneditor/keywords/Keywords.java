/*
 * Stores the keywords the editor colors and completes against. addKeyword files each keyword under
 * its colored text, uppercased unless case-sensitive, and records the text's first character. A
 * scanner can therefore ask isColoredTextStartingWith first, then isPrefixFollowedBy character by
 * character, and finally isKeyword on the whole word. getKeywordsStartingBy serves completion by
 * matching inserted or displayed text. Case sensitivity should be set before keywords are added,
 * since setCaseSensitivity does not rekey entries already stored.
 */
package com.sap.ndb.studio.rndexpressioneditor.keywords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Keywords
{
    public enum CaseSensitivity {CaseSensitive, NotCaseSensitive}
    /**
     * Default separators, used whenever no non-empty custom string has been set.
     */
    private static final String CONST_SEPARATORS = " ()[]{},;:.+-*/<>%=!$\r\n";
    
	private Map<String, Keyword> keywordMap = new HashMap<String,Keyword>();
	private Set<Keyword> keywordList = new HashSet<Keyword>();
	private Set<Character> coloredTextFirstCharacterSet = new HashSet<Character>();
	private CaseSensitivity caseSensitive = CaseSensitivity.NotCaseSensitive;
	private String separators = null;
	
	public Keywords(CaseSensitivity caseSensitive)
	{
		this.caseSensitive = caseSensitive;
	}
	
	public String getSeparators()
	{
	    if (separators == null || separators.length() == 0) {
	        return CONST_SEPARATORS;
	    } else {
	        return separators;
	    }
	}
	
	public void setSeparators(String separators)
	{
	    this.separators = separators;
	}
	
	public void addKeywords(List<Keyword> keywordList)
	{
		for(Keyword keyword: keywordList)
		{
			addKeyword(keyword);
		}
	}
	
	public void setCaseSensitivity(CaseSensitivity caseSensitive)
	{
		this.caseSensitive = caseSensitive;
	}
	
	public CaseSensitivity getCaseSensitivity()
	{
		return this.caseSensitive;
	}
	
	/**
	 * Adds a keyword to the list.
	 */
	public void addKeyword(Keyword keyword)
	{
		// Keywords with empty colored text are skipped; a later keyword whose cased colored text
		// matches an earlier one replaces it in the map.
		String coloredText = getCasedWord(keyword.getColoredText());
		if(coloredText.length() > 0)
		{
			coloredTextFirstCharacterSet.add(coloredText.charAt(0));
		    keywordMap.put(coloredText, keyword);
		    keywordList.add(keyword);
		}
	}
	
	/**
	 * Clears the list.
	 */
	public void clear()
	{
		keywordMap.clear();
		keywordList.clear();
		coloredTextFirstCharacterSet.clear();
	}
	
	/**
	 * Returns true if the colored text of a keyword starts with the given character.
	 */
	public boolean isColoredTextStartingWith(Character character)
	{
	    return coloredTextFirstCharacterSet.contains(getCasedCharacter(character));
	}
	
    public boolean isPrefixFollowedBy(String coloredPrefix, Character character)
    {
        return getCharsAfter(coloredPrefix).contains(getCasedCharacter(character));
    }    
	/**
	 *  Returns a keyword if it exists , otherwise returns null.
	 */
	public Keyword getKeyword(String coloredText)
	{
	    return keywordMap.get(getCasedWord(coloredText));
	}

	public boolean isKeyword(String coloredText)
	{
	    if(getKeyword(coloredText) != null) {
	        return true;
	    } else {
	        return false;
	    }
	}

	public List<Keyword> getKeywordsStartingBy(String coloredPrefix, boolean considerSeperators)
	{
		List<Keyword> sortedKeywordList = new ArrayList<Keyword>();
		
		String casedColoredPrefix = getCasedWord(coloredPrefix);
		
		for(Keyword keyword: keywordList)
		{
		    // A keyword is taken when its cased inserted text starts with the prefix, or when
		    // separators count and the prefix ends in a separator, which takes every keyword: "SU"
		    // picks SUM, while "a(" picks all. The last character is read, so the prefix must be
		    // non-empty in that case.
		    boolean addElement =
		            getCasedWord(keyword.getInsertedText()).startsWith(casedColoredPrefix) 
		            || (considerSeperators && isSeparator(coloredPrefix.substring(coloredPrefix.length()-1, coloredPrefix.length()))); 
		    if (addElement) {
		        sortedKeywordList.add(keyword);
		    } else {
		        // Otherwise the displayed text gets the same prefix test. The result keeps the
		        // hash set's iteration order.
		        if (getCasedWord(keyword.getDisplayedText()).startsWith(casedColoredPrefix)) {
		            sortedKeywordList.add(keyword);
		        }
		    }
		}
		
        return sortedKeywordList;
	}

    public List<Keyword> getKeywordsStartingBy(String coloredPrefix)
    {
        return getKeywordsStartingBy(coloredPrefix, true);
    }

    private boolean isSeparator(String substring)
    {
        // True when the string occurs anywhere in the separator list, not only when it is a single
        // character.
        if(getSeparators().lastIndexOf(substring) != -1) {
            return true;
        }
        return false;
    }

    public boolean isSeparator(Character character)
    {
		if(getSeparators().lastIndexOf(character) != -1) {
			return true;
		}
		return false;
	}
	
	private Set<Character> getCharsAfter(String coloredPrefix)
    {
        // Searches without the separator shortcut, then takes the colored-text character at the
        // prefix's length. Prefix "SU" over SUM and SUBSTR yields M and B; texts no longer than
        // the prefix add nothing.
        List<Keyword> keywordList = getKeywordsStartingBy(coloredPrefix, false);
        Set<Character> charSet = new HashSet<Character>();
        int coloredPrefixLength = coloredPrefix.length();
        
        for(Keyword keyword: keywordList)
        {
            String text = keyword.getColoredText();
            if (text.length() > coloredPrefixLength) {
                charSet.add(getCasedCharacter(text.charAt(coloredPrefixLength)));
            }
        }
        
        return charSet;
    }

	private Character getCasedCharacter(Character character)
	{
		 if(caseSensitive == CaseSensitivity.CaseSensitive) {
			 return character;
		 } else {
			 // Uppercasing matches the keys that addKeyword stores when case is ignored.
			 return Character.toUpperCase(character);
		 }
	}
	
	private String getCasedWord(String word)
	{
		 if(caseSensitive == CaseSensitivity.CaseSensitive) {
			 return word;
		 } else {
			 return word.toUpperCase();
		 }
	 }

}
