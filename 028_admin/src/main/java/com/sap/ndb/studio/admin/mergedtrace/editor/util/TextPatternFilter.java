package com.sap.ndb.studio.admin.mergedtrace.editor.util;

import org.eclipse.osgi.util.NLS;

/**
 * This filter class is used for filtering based on a Text Pattern string, 
 * which would usually be coming from a labeled edit-box or combo box on 
 * the UI. The text that is input in the box can contain the following
 * special character sets:
 * - * - is a filter that represents "any latter, number, or symbol string" 
 * - ? - is a filter that represents "any single latter, number, or symbol" 
 */
public class TextPatternFilter extends MergedTraceFilter {

	static final String UI_ESCAPED_ANY_STRING_WILDCARD = "\\*"; //$NON-NLS-1$
	static final String UI_ESCAPED_ANY_CHAR_WILDCARD = "\\?";  //$NON-NLS-1$
	static final String SQL_ESCAPED_ANY_CHAR_WILDCARD = "\\\\_"; //$NON-NLS-1$
	static final String SQL_ESCAPED_ANY_STRING_WILDCARD = "\\\\%"; //$NON-NLS-1$
	static final String SQL_ANY_CHAR_WILDCARD = "_"; //$NON-NLS-1$
	static final String SQL_ANY_STRING_WILDCARD = "%"; //$NON-NLS-1$
	static final String UI_ANY_WILDCARD = "*"; //$NON-NLS-1$

	String pattern = ""; //$NON-NLS-1$
	
	public TextPatternFilter(String iD) {
		super(iD);
	}

	public String toString() {
		// Only a null pattern yields no condition. An empty pattern still becomes a LIKE that
		// matches everything.
		if ( pattern == null ) return ""; //$NON-NLS-1$

		String result = pattern;
		// Wrapping the pattern in * makes it match anywhere in the value. For example, "ab"
		// becomes "*ab*".
		result = result.startsWith(UI_ANY_WILDCARD) ? result : UI_ANY_WILDCARD + result;
		result = result.endsWith(UI_ANY_WILDCARD) ? result : result + UI_ANY_WILDCARD;
		// Literal % and _ are escaped before * and ? are turned into them. Reversing this order
		// would escape the wildcards just produced.
		result = result.replaceAll(SQL_ANY_STRING_WILDCARD, SQL_ESCAPED_ANY_STRING_WILDCARD);
		result = result.replaceAll(SQL_ANY_CHAR_WILDCARD, SQL_ESCAPED_ANY_CHAR_WILDCARD);
		result = result.replaceAll("\\"+ UI_ANY_WILDCARD, SQL_ANY_STRING_WILDCARD); //$NON-NLS-1$
		result = result.replaceAll(UI_ESCAPED_ANY_CHAR_WILDCARD, SQL_ANY_CHAR_WILDCARD);
		result = result.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
		// In the template, '' yields a single quote. Bound arguments are inserted unchanged, so
		// quotes doubled above stay doubled. For example, "a_b" gives (ID LIKE '%a\_b%' ESCAPE
		// '\').
		return NLS.bind("({0} LIKE ''{1}'' ESCAPE ''\\'')", iD, result); //$NON-NLS-1$
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
}
