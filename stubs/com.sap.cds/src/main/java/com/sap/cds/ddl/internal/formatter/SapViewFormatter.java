/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the formatter of DDL sources, as far
 * as its callers use it: the case of words.
 */
package com.sap.cds.ddl.internal.formatter;

import com.sap.cds.ddl.internal.formatter.DdlSourceFormattingStyle.WordFormattingEnum;

import java.util.Locale;

/**
 * Writes words the way the formatting style says.
 */
public class SapViewFormatter {

	private final DdlSourceFormattingStyle style = new DdlSourceFormattingStyle();

	/**
	 * @return the formatting settings
	 */
	public DdlSourceFormattingStyle getFormatingStyle() {
		return style;
	}

	/**
	 * Writes the text in the given case. Quoted identifiers (in double quotes) are case-sensitive
	 * and stay as they are.
	 */
	public String formatBasedOnFormattingSettings(String text, WordFormattingEnum formatting) {
		if (text == null || formatting == null || text.startsWith("\"")) { //$NON-NLS-1$
			return text;
		}
		switch (formatting) {
		case LowerCase:
			return text.toLowerCase(Locale.ENGLISH);
		case UpperCase:
			return text.toUpperCase(Locale.ENGLISH);
		case CamelCase:
			if (text.length() == 0) {
				return text;
			}
			return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1).toLowerCase(Locale.ENGLISH);
		default:
			return text;
		}
	}
}
