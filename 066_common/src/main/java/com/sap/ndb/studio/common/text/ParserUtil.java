package com.sap.ndb.studio.common.text;

import com.sap.ndb.studio.common.i18n.Messages;
import com.sap.ndb.studio.unicode.Utf16String;

import java.util.ArrayList;
import java.util.List;

public class ParserUtil {

	public final static String STRING_BLANK = " ";
	public final static String STRING_EMPTY = "";
	private static final String special_characters = "[^a-zA-Z0-9]";

	/**
	 * Counts the number of whitespace character at the beginning of the String.
	 * 
	 * @param text text to be parsed
	 * @return number of whitespace character at the beginning of the String
	 */
	public static int amountOfLeadingWhitespace(String text) {
		char[] buf = text.toCharArray();
		int count = 0;

		for (int i = 0; i < buf.length; i++) {
			if (Character.isWhitespace(buf[i])) {
				count++;
			} else {
				break;
			}
		}
		return count;
	}

	/**
	 * Counts the number of whitespace character at the end of the String.
	 * 
	 * @param text text to be parsed
	 * @return number of whitespace character at the end of the String
	 */
	public static int amountOfTrailingWhitespace(String text) {
		char[] buf = text.toCharArray();
		int count = 0;

		for (int i = buf.length - 1; i >= 0; i--) {
			if (Character.isWhitespace(buf[i])) {
				count++;
			} else {
				break;
			}
		}
		return count;
	}

	/**
	 * Returns the length of the first word at or after offset, skipping leading whitespace, not an
	 * absolute position. For example, ("ab  cd ef", 2) gives 2. An offset beyond the text gives
	 * -1.
	 */
	public static int getNextWordPosition(String text, int offset) {
		if (offset > text.length()) {
			return -1;
		}
		text = text.substring(offset);
		text = text.trim();
		char[] buf = text.toCharArray();
		int count = 0;

		for (int i = 0; i < buf.length; i++) {
			if (!Character.isWhitespace(buf[i])) {
				count++;
			} else {
				break;
			}
		}
		return count;
	}

	/**
	 * Counts the non-whitespace characters at the end of the text limited to offset, plus one for
	 * the preceding blank. For example, "foo bar" gives 4.
	 */
	public static int getPreviousWordPosition(String text, int offset) {
		text = Utf16String.limitLength(text, offset);
		char[] buf = text.toCharArray();
		int count = 0;

		for (int i = buf.length - 1; i >= 0; i--) {
			if (!Character.isWhitespace(buf[i])) {
				count++;
			} else {
				break;
			}
		}
		return count + 1;
	}

	/**
	 * Removes all characters after a certain length and adds some dots afterwards.
	 * If the cut part contains no word boundary, the text is returned uncut.
	 * 
	 * @param text text to be parsed
	 * @param length length of the text to be returned
	 * @return resulting text
	 */
	public static String shortenText(String text, int length) {
		if (text == null) {
			return null;
		}
		// Remove special and duplicate whitespaces
		text = text.replaceAll("\r", STRING_BLANK);
		text = text.replaceAll("\n", STRING_BLANK);
		text = text.replaceAll("\t", STRING_BLANK);

		// Replace multiple whitespaces by one
		int securityCounter = 0;
		// Each pass turns every double blank into one, so a run of n blanks becomes ceil(n/2). The
		// counter caps this at 101 passes.
		while (text.indexOf("  ") > 0) {
			text = text.replaceAll("  ", STRING_BLANK);
			securityCounter++;
			if (securityCounter > 100) { // prevent infinite loop
				break;
			}
		}
		// Cut text
		if (text.length() <= length) {
			return text;
		}
		String shortened = Utf16String.limitLength(text, length);
		// If shortened is "hello wo" with length 8, iPrev is 3, so the text is cut to "hello" and
		// " ..." is appended. When no blank is found, iPrev >= length and the whole text is
		// returned.
		int iPrev = getPreviousWordPosition(shortened, length);
		if (iPrev < length) {
			shortened = Utf16String.limitLength(shortened, length - iPrev);
			return shortened + " ...";
		} else {
			return text;
		}
	}

	/**
	 * Checks whether the password contains the character classes required by the password layout.
	 * @param password password to be checked
	 * @param password_layout password layout
	 * @return true if the password fits the layout or one of the parameters is null
	 */

	public static boolean checkPasswordLayout(String password, String password_layout) {
		boolean password_layout_correct = true;
		int found = 0;
		int found_proved = 0;
		boolean upper_case = false;
		boolean lower_case = false;
		boolean digits = false;
		boolean special_characters_proved = false;
		List <String> list_password_special = new ArrayList<>();
		List <String> list_password_layout_special = new ArrayList<>();

		// If either argument is null, the result is true.
		if(password != null && password_layout != null) {
			char[] characters_rule = password_layout.toCharArray();
			char[] characters_password = password.toCharArray();


			// found counts every layout character that is upper case, lower case or a digit.
			// found_proved counts each class the password contains, at most once. The two must be
			// equal.
			for(char character : characters_rule) {
				if(Character.isUpperCase(character)) {
					upper_case = true;
					found++;
				}
				if(Character.isLowerCase(character)) {
					lower_case = true;
					found++;
				}
				if(Character.isDigit(character)) {
					digits = true;
					found++;
				}
				// Layout special characters go into list_password_special, and the password's go
				// into list_password_layout_special.
				if ((Character.toString(character).matches(special_characters))) {
					list_password_special.add(Character.toString(character));
				}
			}

			for(char password_character : characters_password) {
				if ((Character.toString(password_character).matches(special_characters))) {
					list_password_layout_special.add(Character.toString(password_character));
				}
			}

			if(upper_case) {
				for(char password_character : characters_password) {
					if(Character.isUpperCase(password_character)) {
						found_proved++;
						break;
					}
				}
			}
			if(lower_case) {
				for(char password_character : characters_password) {
					if(Character.isLowerCase(password_character)) {
						found_proved++;
						break;
					}
				}				
			}
			if(digits) {
				for(char password_character : characters_password) {
					if(Character.isDigit(password_character)) {
						found_proved++;
						break;
					}
				}		
			}

			// False only when the layout has special characters and the password has none.
			if((list_password_special.size() == 0) && (list_password_layout_special.size() != 0) || ((list_password_special.size() != 0) && (list_password_layout_special.size() != 0))
					|| ((list_password_special.size() == 0) && (list_password_layout_special.size() == 0))) {
				special_characters_proved = true;
			}

			if(found == found_proved && special_characters_proved) {
				password_layout_correct = true;
			} else {
				password_layout_correct = false;
			}
		}
		return password_layout_correct;
	}

	/**
	 * Returns the number in the String Format. Very Important change this method, If you want 
	 * to do the translation in other than  English.
	 * @param count Number
	 * @return  String representation of number
	 */

	public static String numberTostring (int count){
		// Only 1 to 9 map to message texts. 0, negatives and 10 or more come back as digits.
		String number = null;
		switch (count) {
		case 1:
			number = Messages.One_XMSG;
			break;
		case 2:
			number = Messages.Two_XMSG;
			break;
		case 3:
			number = Messages.Three_XMSG;
			break;
		case 4:
			number = Messages.Four_XMSG;
			break;
		case 5:
			number = Messages.Five_XMSG;
			break;
		case 6:
			number = Messages.Six_XMSG;
			break;
		case 7:
			number = Messages.Seven_XMSG;
			break;
		case 8:
			number = Messages.Eight_XMSG;
			break;
		case 9:
			number = Messages.Nine_XMSG;
			break;

		default:
			number =String.valueOf(count);
			break;
		}
		return number;
	}

	/**
	 * Returns the message with the different password layout text.
	 * @param password_layout password layout
	 * @return password layout text
	 */

	public static String passwordLayoutText ( String password_layout){

		char[] characters_rule = password_layout.toCharArray();
		// Anything outside ASCII letters and digits counts as special. A non-ASCII letter such as
		// 'Ä' therefore counts both as upper case and as special.
		String special_characters = "[^a-zA-Z0-9]";
		boolean specialCharacter = false;
		StringBuffer stBuffer = new StringBuffer();
		boolean uppercase = false;
		boolean lowercase = false;
		boolean digits = false;

		for(char character : characters_rule) {
			if(Character.isUpperCase(character)) {
				uppercase = true;
			}
			if(Character.isLowerCase(character)) {
				lowercase = true;
			}
			if(Character.isDigit(character)) {
				digits = true;
			}
			if ((Character.toString(character).matches(special_characters))) {
				specialCharacter = true;
			}
		}
		// The parts are joined by ", " only between the classes present, e.g. upper case and
		// digits give two parts.
		if(uppercase) {
			stBuffer.append(Messages.Password_Upper_Case_XMSG);
		}
		if(lowercase) {
			if(uppercase) {
				stBuffer.append(", " + Messages.Password_Lower_Case_XMSG);
			}
			else{
				stBuffer.append(Messages.Password_Lower_Case_XMSG);
			}
		}
		if(digits) {
			if(uppercase || lowercase) {
				stBuffer.append(", " + Messages.Password_Digits_XMSG);
			}
			else{
				stBuffer.append(Messages.Password_Digits_XMSG);	
			}
		}
		if(specialCharacter) {
			if(uppercase || lowercase || digits) {
				stBuffer.append(", " + Messages.Password_Special_Character_XMSG);
			}
			else{
				stBuffer.append(Messages.Password_Special_Character_XMSG);
			}
		}
		return stBuffer.toString();
	}

	/**
	 * Returns whether the quotation marks are in  String or not.
	 * @param password String
	 * @return true if the String is not null and contains no quotation marks
	 */

	public static boolean checkQuotationMark(String password){
		boolean quotationmarks = false;
		// null returns false, the same as a password containing a quotation mark.
		if(password != null) {
			if(!password.contains("\"")){
				quotationmarks = true;
			}
		}

		return quotationmarks;
	}

	/**
	 * Checks whether the name contains no spaces and only letters, digits and underscores.
	 * @param name String
	 * @return true if the name is a single word of letters, digits and underscores
	 */

	public static boolean checkNameForSpaces(String name){
		boolean spaces = false;
		String names[] = name.split("\\s+");
		// The pattern allows an empty string, so "" returns true.
		if (names.length == 1 && name.matches("[_a-zA-Z0-9]*")) {  
			spaces = true;
		}
		return spaces;
	}

	/**
	 * Collects the characters that are not allowed in a user name.
	 * @param text String value
	 * @return the not allowed characters, or null if there are none
	 */
	public static String checkForUtf8UserName(String text) {
		StringBuffer sb = new StringBuffer();
		// Steps by code point, so a surrogate pair is checked and reported as one character.
		for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
			int codePoint = text.codePointAt(i);
			// Allows non-ASCII code points up to 65535, ASCII letters and digits, and three listed
			// ASCII code points. Supplementary code points above 65535 are reported.
			if (codePoint > 127 && codePoint <= 65535 || ((codePoint == 95) || (codePoint == 38) || (codePoint == 35))
					|| (codePoint >= 97 && codePoint <= 122) 
					|| (codePoint >= 65 && codePoint <= 90)
					|| (codePoint >= 48 && codePoint <= 57)) {
				continue;
			} else {
				sb.appendCodePoint(codePoint);
			}
		}
		// An empty input, or one with only allowed characters, returns null rather than "".
		if (sb.length() == 0)
			return null;
		return sb.toString();
	}
}
