/*
 * Text and offset helpers for editor code completion: backward and forward scans for stop
 * characters around an offset, working out the replacement region from scanner tokens, checking a
 * proposal against typed text, and copying lists. The static offsetDifference is shared state:
 * getPervSpaceForOSDL and calculateScannerOffset write it and calculateOffset reads it, so
 * calculateOffset reflects whichever of those ran last, across all callers.
 */
package com.sap.ndb.studio.parser.rnd.utils;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.IDocument;

public final class StringUtil {
  
 /**
  * Keeps only the text before the first '#' and trims it, so "col # note" becomes "col".
  */
 public static String rectifyReplacement(String repl)
  {
    int pos = repl.indexOf("#");
    if (pos >= 0)
      return repl.substring(0,pos).trim();
    return repl.trim();
  }
  
 
 /**
  * REGULAR scans stop only at the characters in specialChars; any other value also stops at '/'
  * and '*'.
  */
 @Deprecated
 public static enum BlankType { 
   REGULAR, STAR_AND_SLASH
 };   
 

private static final List<Character> specialChars = new ArrayList<Character>(Arrays.asList(

		' ','\n','\r',':'
));
 
private static final List<Character> starAndSlash = new ArrayList<Character>(Arrays.asList(

		'/','*'
));

/**
 * Distance between the cursor and the start of the last computed region; see calculateOffset.
 */
private static int offsetDifference;
  
	/**
	 * Steps back one from offset, then keeps moving left while isBlank is true and returns the
	 * index of the first stop character, or 0 on reaching the start. For "ab cd" at offset 5 it
	 * checks 'd' at 4, 'c' at 3, and stops on the space at 2, returning 2.
	 */
	@Deprecated
	public static int getPervSpace (final String source, int offset, BlankType blankType) {
		char c = '\0';
		if (isNullOrEmpty(source) == true) {
			return 0;
		}	
		try {		
			if (offset > 0) {
				offset--;
			}
			c = source.charAt(offset);	
			boolean b = isBlank(c);
			if(blankType!= BlankType.REGULAR) {
				b= b && isBlankWithStarAndSlash(source,offset,c);
			}			
			while (b){					
				if (offset > 0) {
					offset--; 
				}
				c = source.charAt(offset);
				if (offset == 0) {
					return offset;
				}
				b = isBlank(c);
				if(blankType!= BlankType.REGULAR) {
					b= b && isBlankWithStarAndSlash(source,offset,c);
				}
			}
		} catch (StringIndexOutOfBoundsException e) {
			ParserPlugin.getLogger().error("error in getPervSpace method", e);
		}
		return offset;
	}	
	
	/**
	 * Same scan as getPervSpace, but it also records offsetDifference as startOffset - offset - 1;
	 * in the "ab cd" case that is 5 - 2 - 1 = 2, the length of "cd".
	 */
	@Deprecated
	public static int getPervSpaceForOSDL(final String source, int offset, BlankType blankType) {
		char c = '\0';
		int startOffset = offset;
		if (isNullOrEmpty(source) == true) {
			return 0;
		}	
		try {		
			if (offset > 0) {
				offset--;
			}
			c = source.charAt(offset);	
			boolean b = isBlank(c);
			if(blankType!= BlankType.REGULAR) {
				b= b && isBlankWithStarAndSlash(source,offset,c);
			}			
			while (b){					
				if (offset > 0) {
					offset--; 
				}
				c = source.charAt(offset);
				if (offset == 0) {
					break;
				}
				b = isBlank(c);
				if(blankType!= BlankType.REGULAR) {
					b= b && isBlankWithStarAndSlash(source,offset,c);
				}
			}
		} catch (StringIndexOutOfBoundsException e) {
			ParserPlugin.getLogger().error("error in getPervSpace method", e);
		}
		offsetDifference = startOffset - offset - 1;
		return offset;
	}	
	
	/**
	 * Returns false for space, newline, carriage return and colon, and true for every other
	 * character.
	 */
	@Deprecated
	public static  boolean isBlank(final char c) throws  StringIndexOutOfBoundsException{
		for(final Character blank : specialChars) {
			if(c == blank) {
				return false;
			}
		}
		return true;		
	}
	
	@Deprecated
	public static  boolean isBlankWithStarAndSlash(final String source, int offset, final char c) throws  StringIndexOutOfBoundsException{
		for(final Character blank : starAndSlash) {
			if(c == blank) {
				return false;
			}
		}
		return true;		
	}
  
    /**
     * Moves right from offset and returns the index of the first space or line break, or the last
     * index if neither is found. An offset equal to the length is returned unchanged.
     */
    @Deprecated
	public static int getNextSpace( final String source, int offset ) {		
		try {			
			if( offset == source.length() ) {
				return offset;				
			}		
			 char c =  source.charAt( offset );
			 while( c != ' ') {				
				if( offset ==  source.length()-1) {
					return offset;					
				}
				if( c == '\n' || c == '\r' ) {
					return offset;					
				}				
				offset++;
				c = source.charAt(offset);		
			}
		} catch ( StringIndexOutOfBoundsException e ) {
			ParserPlugin.getLogger().error("error in getNextSpace method", e);
		}		
		return  offset; 
	}
    
	public static String getDefaultAutoActivationCharacters() {
		return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ _";
	}
    
    public static boolean isNullOrEmpty(final String string) {
    	boolean result = false;
    	
    	if(string == null|| string.isEmpty()) {
    		result = true;
    	}
    	
    	return result;
     }
    
    /**
     * The separator is a regular expression, because String.split treats it as one.
     */
    public static String[] split(final String string, final String separator) {
    	if(StringUtil.isNullOrEmpty(string)) {
    		return new String[0];
    	} 
    	final String[] splitStrings = string.split(separator);
    	return splitStrings;
    	
    }
    
    /**
     * With the cursor at 20 and a stored difference of 2, this returns 18.
     */
    public static int calculateOffset(final int offset) {
    	return offset - offsetDifference;
    }
    
    
    /**
     * Uses the first token whose start is at or after the cursor and looks at the tokens before
     * it. For a, ., b followed by the cursor token, the region starts at a with length 2, which
     * covers "a.". In operator mode the length drops the dot. If the preceding token ends exactly
     * at the cursor, that token is the region; otherwise the region is empty at the cursor.
     */
    public static CodeCompletionCalculationInformation calculateScannerOffset(final List<Token> scannerTokens, final int offset, boolean isOperator) {
	  // finds the region to replace before the cursor, including a qualifier followed by '.'
    	CodeCompletionCalculationInformation  calcInfo = null;
    	for(int i=0; i<scannerTokens.size(); i++) {
    		if(scannerTokens.get(i).m_offset< offset) {
    			continue;
    		}
    		if(i<=0) {
    			continue;
    		}
    		if(!scannerTokens.get(i-1).m_lexem.equals(".") || isOperator) {
    			if(i>1) {
    				if(scannerTokens.get(i-2).m_lexem.equals(".") && !isOperator) {
    					calcInfo = new CodeCompletionCalculationInformation(scannerTokens.get(i-3).getOffset(), scannerTokens.get(i-3).getLength()+1);
    					break;
    				}
    				else if(scannerTokens.get(i-2).m_lexem.equals(".")) {
    					calcInfo = new CodeCompletionCalculationInformation(scannerTokens.get(i-3).getOffset(), scannerTokens.get(i-3).getLength());
    					break;
    				}
    			}
    				if(offset - (scannerTokens.get(i-1).m_offset + scannerTokens.get(i-1).m_lexem.length() ) == 0) {
    					calcInfo = new CodeCompletionCalculationInformation(scannerTokens.get(i-1).getOffset(), scannerTokens.get(i-1).getLength());
    				}
    				
    				else {
    					calcInfo = new CodeCompletionCalculationInformation(offset,0);
    				}
    				
    			
    			break;
        	}
    		else if(scannerTokens.get(i-1).m_lexem.equals(".") && !isOperator) {
    			calcInfo = new CodeCompletionCalculationInformation(scannerTokens.get(i-2).getOffset(), scannerTokens.get(i-2).getLength()+1);
    			break;
    		}
    		
    	}
    	
    	// Stored so that calculateOffset can map the cursor back to the region start; the fallback
    	// path below leaves the previous value in place.
    	if(calcInfo!=null){
    		offsetDifference = offset - calcInfo.getReplacementOffset();
    		return calcInfo;
    	}
    	ParserPlugin.getLogger().warning("Scanner tokenizer is empty");
    	return new CodeCompletionCalculationInformation(offset,0);
    }
    
    
    /**
     * Returns one entry mapping the proposal to offset - currOff when the typed text is found
     * inside it ignoring case, for example typed "sel" against "SELECT" gives {SELECT=3}.
     * Otherwise the map is empty, and a null proposal maps a null key to 0.
     */
    public static Map<String,Integer> calculateReplacementString(final String replacementString, final int offset,final IDocument document, final int currOff) {
  	  // check if replacement string contain the former text;
    	Map<String,Integer> mapRepStringLen = new HashMap<String, Integer>();
    	int replacementLength = offset - currOff;
    	if (replacementString == null){
    		mapRepStringLen.put(replacementString, 0);
    		return mapRepStringLen;
    	}
    	String source;    	  	
    	source  = document.get();
    	
		String inputString = source.substring(currOff, offset);
		String tempReplacementString = replacementString.toUpperCase();
		String tempInputString = inputString.toUpperCase();
		if(tempReplacementString.contains(tempInputString)) {
			mapRepStringLen.put(replacementString,replacementLength);
			return mapRepStringLen;
		}
		return mapRepStringLen;   	
    }

	/**
	 * Returns a new list with the same element references, or null for null input.
	 */
	public static List<String> cloneTypes(List<String> inTypes) {
    	if(inTypes == null) {
    		return null;
    	}
    	List<String> types = new ArrayList<String>(inTypes);
		@SuppressWarnings("unchecked")
		List<String> newTypes = (ArrayList<String>) ((ArrayList<String>) types).clone();
		return (List<String>) newTypes.subList(0, newTypes.size());    	
    }
    
	public static List<MetadataType> cloneMetadataTypes(List<MetadataType> inMetadataTypes) {
    	if(inMetadataTypes == null) {
    		return null;
    	}
    	List<MetadataType> metadataTypes = new ArrayList<MetadataType>(inMetadataTypes);
		@SuppressWarnings("unchecked")
		List<MetadataType> newTypes = (ArrayList<MetadataType>) ((ArrayList<MetadataType>) metadataTypes).clone();
		return (List<MetadataType>) newTypes.subList(0, newTypes.size());    	
    }
}
