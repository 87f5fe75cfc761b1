package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.osgi.util.NLS;

public class TextValidationUtil {
	
	/**
	 * The listing built by getInvalidUnicodeCharacters follows this order, so reordering the array
	 * changes the message text.
	 */
	public static final char[] INVALID_RESOURCE_CHARACTERS = { 0x5C, 0x2F, 0x3A, 0x2A, 0x3F, 0x22, 0x3C, 0x3E, 0x7C, '.', '&', ';', '\'', '$', '%', ',', '!', '#', '+', '`'};
	public static final String SPACE=" ";
    
	/**
	 * This method is used for resource name validation
	 * @param value
	 * @return
	 */
	public static boolean checkValidUnicodeChar(String value) {
	    // value must not be null; an empty string passes.
	    char[] arrayValue = value.toCharArray();
		for(char c : arrayValue) {
			for (Character invalidChar : INVALID_RESOURCE_CHARACTERS) {
				if (invalidChar.equals(Character.toLowerCase(c))) {
					return false;
				}	
			}
						
			// Plain spaces and line feeds are rejected as well, but other whitespace such as tabs
			// is not.
			if ((c==' ')) {
				return false;
			}
			if (c == '\n') {
				return false;     
			}
		}
		return true;
	}
	
	/**
	 * This method is used for name validation and validation message
	 * @return the validation message listing the invalid characters
	 */
	public static String invalidUnicodeTextErrMsg() {
		String invalidCharString = getInvalidUnicodeCharacters();
		return NLS.bind(Messages.INVALID_UNICODE_NAME_XMSG, invalidCharString); 
	}
	
	public static String getInvalidUnicodeCharacters() {
		String invalidCharString = "";
		// Joins all 20 characters with single spaces, giving a 39-character string with no
		// trailing space.
		for(int index=0;index<=INVALID_RESOURCE_CHARACTERS.length-1;index++){
			invalidCharString += INVALID_RESOURCE_CHARACTERS[index];
			if(index!=INVALID_RESOURCE_CHARACTERS.length-1)
				invalidCharString += SPACE; 
		}
				
		return invalidCharString;
	}
}
