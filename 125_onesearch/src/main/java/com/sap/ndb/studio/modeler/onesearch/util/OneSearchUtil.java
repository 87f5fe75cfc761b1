/*
 * Shared constants and small helpers for the search view: element type names, result-group keys,
 * fixed RGB values for its colors, an operating-system check and ampersand doubling and halving
 * for strings.
 */
package com.sap.ndb.studio.modeler.onesearch.util;

import org.eclipse.swt.graphics.RGB;

public class OneSearchUtil {

	/**
	 * Keys for getColor; each maps to one fixed RGB value.
	 */
	public enum OneSearchColorEnum {
		HIGHLIGHT_COLOR, TREE_ITEM_BG_COLOR, TREE_ITEM_LINE_SEPERATOR_COLOR, JUNO_WS_GRADIENT_COLOR, JUNO_WS_COLOR, MAC_WS_GRADIENT_COLOR, MAC_WS_COLOR;
	}

	public static final String NO_RESULTS = "no results";
	public static final String TABLE_COLUMNS = "tableColumns";
	public static final String DELIMITER_COMMA = ",";
	public static final String ROOT_DESC = "root desc";
	public static final String ROOT = "root";
	public static final String INFO = "info";
	public static final String USER_DEFINED = "USER DEFINED";
	
	public static final String HYPHEN = "-";
	public static final String ASTERISK = "*";
	public static final String AMPERSAND = "&";
	public static final String AMPERSAND_DOUBLE = "&&";
	
	public static final String ColumnViewResults = "ColumnViewResults";
	public static final String ModelResults = "ModelResults";
	public static final String TableResults = "TableResults";
	public static final String TableFunctionResults = "TableFunctionResults"; 
	
	public static final String ARIAL = "Arial";
	
	 public static final String MODELING_PERSPECTIVE_ID = "com.sap.ndb.studio.modeling.perspective"; 

	/**
	 * Returns size spaces; zero or a negative size gives an empty string.
	 */
	public static String generateNumberOfSpaces(int size) {
		StringBuilder sbr = new StringBuilder();
		for (int i = 0; i < size; i++) {
			sbr.append(" ");
		}
		return sbr.toString();
	}

	/**
	 * Returns a new RGB on each call; the default branch leaves null, and a null argument makes
	 * the switch throw NullPointerException.
	 */
	public static RGB getColor(OneSearchColorEnum oneSearchColorEnum) {
		RGB colorRGB = null;
		switch (oneSearchColorEnum) {
		case HIGHLIGHT_COLOR:
			colorRGB = new RGB(250, 230, 179);
			break;
		case TREE_ITEM_BG_COLOR:
			colorRGB = new RGB(250, 247, 246);
			break;
		case TREE_ITEM_LINE_SEPERATOR_COLOR:
			colorRGB = new RGB(240, 240, 240);
			break;
		case JUNO_WS_GRADIENT_COLOR:
			colorRGB = new RGB(236, 244, 252);
			break;
		case JUNO_WS_COLOR:
			colorRGB = new RGB(206, 221, 237);
			break;
		case MAC_WS_GRADIENT_COLOR:
			colorRGB = new RGB(243, 242, 240);
			break;
		case MAC_WS_COLOR:
			colorRGB = new RGB(190, 185, 179);
			break;
		default:
			break;
		}
		return colorRGB;

	}

	public static boolean isMac() {
		// Case-insensitive search for mac anywhere in the os.name system property.
		String OS = System.getProperty("os.name").toLowerCase();
		if (OS.indexOf("mac") >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces every & with &&, so 'A&B' becomes 'A&&B'. Because & has no special meaning in a
	 * regular expression, replaceAll treats it literally; null and strings without & come back
	 * unchanged.
	 */
	public static String doubleAmpersandInString(String stringToDouble) {
		if (stringToDouble != null
				&& (stringToDouble == null || stringToDouble.contains(AMPERSAND))) {
			String doubleReturnString = stringToDouble;
			doubleReturnString = stringToDouble.replaceAll(AMPERSAND,
					AMPERSAND_DOUBLE);

			return doubleReturnString;
		}
		return stringToDouble;
	}

	/**
	 * Reverses the doubling: 'A&&B' becomes 'A&B'. Pairs are replaced left to right without
	 * overlap, so 'A&&&B' becomes 'A&&B'.
	 */
	public static String halveAmpersandInString(
			String stringContainingMultipleAmpersand) {
		if (stringContainingMultipleAmpersand != null
				&& (stringContainingMultipleAmpersand == null || stringContainingMultipleAmpersand
						.contains(AMPERSAND))) {
			String halveAmpersandReturnString = stringContainingMultipleAmpersand;
			halveAmpersandReturnString = stringContainingMultipleAmpersand
					.replaceAll(AMPERSAND_DOUBLE, AMPERSAND);

			return halveAmpersandReturnString;
		}
		return stringContainingMultipleAmpersand;
	}
}
