/*
 * Highlights a script by splitting it into tokens with the inner scanner and classifying each as a
 * number, quoted string, keyword or comment. The styled ranges are chained into a TextRangeInfo
 * list. The scan keeps its cursor, current token and list ends in instance fields that getStyles
 * resets on entry, so one instance must not run two scans at once. The class also derives
 * parameter names and "%Pn%" input tags from a table type's position in its node, with hooks that
 * subclasses override for normalization and keyword checks.
 */
package com.sap.ndb.studio.flowgraph.script;

import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.HashSet;
import java.util.Set;

public class SimpleScriptEditHelper implements ScriptEditHelper {

	private final Set<String> keywords;
	private final String lineCommentStart;
	private final String blockCommentStart;
	private final String blockCommentEnd;
	private final boolean caseSensitive;

	private MyScanner scanner;
	private int position, length;
	private String script, token;
	private int totalLength;
	/**
	 * readAhead is set when tryReadComment has already fetched the next token, so the loop uses
	 * that token instead of reading another.
	 */
	private boolean readAhead;

	private TextRangeInfo start, info, prev;
	private String bodyPrefix;
	private String bodySuffix;

	public SimpleScriptEditHelper(String [] keywords, String lineCommentStart,
			String blockCommentStart, String blockCommentEnd, boolean caseSensitive, String bodyPrefix, String bodySuffix) {
		this.caseSensitive= caseSensitive;
		// Without case sensitivity, keywords are stored lower-cased and isKeyword lower-cases its
		// input to match.
		this.keywords= new HashSet<String>(keywords.length);
		for (String keyword : keywords) {
			this.keywords.add(caseSensitive ? keyword : keyword.toLowerCase());
		}
		this.lineCommentStart= lineCommentStart;
		this.blockCommentStart= blockCommentStart;
		this.blockCommentEnd= blockCommentEnd;
		this.bodyPrefix = bodyPrefix;
		this.bodySuffix = bodySuffix;
	}

	public SimpleScriptEditHelper() {
		this(new String [] {}, "//", "/*", "*/", true, null, null);
	}

	private boolean isKeyword(String token) {
		return keywords.contains(caseSensitive ? token : token.toLowerCase());
	}
	
	public static String getInputTag(TableType input) {
		// The index is the table's position among all of the node's table types, e.g. the second
		// gives "%P1%"; a table type not in that list gives "%P-1%".
		int index= input.getNode().getAllTableTypes().indexOf(input);
		return "%P" + index + "%";
	}	
	
	public String getSafeParameterName(TableType tableType) {
		ScriptNode scriptNode = (ScriptNode)tableType.getNode();
		String name = tableType.getName();		
		// A blank name becomes 'T' plus the table's index, e.g. "T2" for the third table; the name
		// is then normalized and gets a '_' suffix if it is a keyword.
		if (name == null || name.trim().length() == 0)
			name = 'T'+String.valueOf(scriptNode.getAllTableTypes().indexOf(tableType));
		name = normalizeParameterName(name);
		if (!isLegalParameterName(name))
			name = name + '_';
		return name;
	}
	
	protected String normalizeParameterName(String paramName)
	{
		return paramName;
	}
	
	protected boolean isLegalParameterName(String paramName)
	{
		return !isKeyword(paramName);
	}
	
	public TextRangeInfo getStyles(String code) {
		this.script= code;
		totalLength= script.length();
		scanner= new MyScanner(script);
		length= 0;
		position= 0;
		info= null;
		start= null;
		prev= null;
		readAhead= false;

		while (readAhead || scanner.hasNext()) {
			// A node is reused until a rule gives it a code, so unclassified tokens leave no
			// range; a new node is linked only after the current one has been styled.
			if (info == null || info.code >= 0) {
				prev= info;
				info= new TextRangeInfo();
				info.code= -1;
				if (prev != null)
					prev.next= info;
				else
					start= info;
			}
			if (!readAhead)
				read();
			readAhead= false;
			info.start= Math.max(0, position);
			info.length= Math.min(length, totalLength - info.start);
			// Numbers are tried first, so a token that Double.parseDouble accepts, such as "NaN",
			// is styled as a number even when it is also a keyword.
			if (tryReadNumber())
				continue;
			if (tryReadString('"'))
				continue;
			if (tryReadString('\''))
				continue;
			if (isKeyword(token)) {
				info.code= STYLE_KEYWORD;
				continue;
			}
			if (tryReadComment(lineCommentStart, "\n"))
				continue;
			if (tryReadComment(blockCommentStart, blockCommentEnd))
				continue;
		}
		// Unlinks the last node if no rule styled it; if it is the only node the result is null,
		// as it is for an empty script.
		if (info != null && info.code < 0) {
			if (info == start)
				start= null;
			else
				prev.next= null;
		}
		return start;
	}

	private void read() {

		token= scanner.getNextToken();
		// The scanner skips whitespace, so the token's offset is found by searching the script
		// from just after the previous token.
		position= script.indexOf(token, position + length);
		length= token.length();
	}

	private boolean tryReadComment(String start, String end) {

		// The range starts at the marker inside the token and runs past the end marker, or to the
		// end of the script when there is none. Tokens up to that point are consumed so they are
		// not styled again.
		if (start != null && token.indexOf(start) >= 0) {
			info.start= position + token.indexOf(start);
			int theEnd= -1;
			if (end != null) {
				theEnd= script.indexOf(end, position);
				theEnd= theEnd >= 0 ? theEnd + end.length() : -1;
			}
			if (theEnd < 0) theEnd= totalLength;
			while (position < theEnd && scanner.hasNext()) {
				read();
				readAhead= true;
			}
			info.length= theEnd - info.start;
			info.code= STYLE_COMMENT;
			return true;
		}
		return false;
	}

	private boolean tryReadNumber() {

		try {

			// Only whether parsing throws matters; the parsed value is discarded.
			Double.parseDouble(token);
			info.code= STYLE_NUMBER;
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private boolean tryReadString(char quot) {

		// The scanner makes a quote its own token, so stripping it usually leaves "". For "ab" at
		// offset 0, the tokens ab at 1 and the closing quote at 3 are read; firstRealQuot finds 0
		// in the last, stop is 1, and the length is 3 + 1 = 4.
		if (token.startsWith(quot + "")) {
			token= token.substring(1);
			boolean read= false;
			while (scanner.hasNext() && firstRealQuot(token, quot) < 0) {
				read();
				read= true;
			}
			int stop= firstRealQuot(token, quot) + 1;
			// Without a closing quote the range ends with the last token read.
			if (stop == 0) stop= length;
			info.length= (position - info.start) + stop;
			if (!read) info.length++;
			info.code= STYLE_STRING;
			return true;
		}
		return false;
	}

	private static int firstRealQuot(String str, char quot) {
		for (int i= 0; i < str.length(); i++) {
			char ch= str.charAt(i);
			// A backslash skips the next character, so an escaped quote does not close the string.
			if (ch == '\\')
				i++;
			else if (ch == quot)
				return i;
		}
		return -1;
	}

	/**
	 * Splits text into tokens: whitespace is skipped, each separator character is a one-character
	 * token, and other text runs up to the next separator. One token of lookahead is kept in
	 * nextToken, which is null at the end.
	 */
	private class MyScanner {
		
		private final String string;
		private int pos;
		private String nextToken;
		
		public MyScanner(String string) 
		{
			this.string = string;
			this.pos = 0;
			computeNext();
		}
		
		private void computeNext()
		{
			nextToken = null;
			
			if (pos >= string.length())
				return;
			
			while (pos < string.length() && Character.isWhitespace(string.charAt(pos)))
				++pos;
			if (pos >= string.length())
				return;
			
			int start= pos++;
			
			if (!isSeparatorAt(start))
			{
				// The character after a token's first one is taken without a separator check, so
				// "x+1" comes out as one token.
				++pos;
				while (pos < string.length() && !isSeparatorAt(pos))
					++pos;
			}
			// That unchecked step overshoots when the token starts at the last character; clamping
			// keeps substring in range.
			pos = Math.min(pos, string.length());
			nextToken = string.substring(start, pos);
		}

		private boolean isSeparatorAt(int position)
		{
			char ch = string.charAt(position);
			char prev = (position > 0) ? string.charAt(position - 1) : 0;
			char next = (position < string.length() - 1) ? string.charAt(position + 1) : 0;
			// '<' counts only when not followed by '-', and '*' or '/' counts only right after a
			// '/'.
			if (
				Character.isWhitespace(ch)
			||	ch == '"' || ch == '\'' 	
			||	ch == '.' || ch == ',' || ch == '$'
			||	ch == '=' 
			||	ch == '<' && next != '-'
			||	ch == '>'
			||	ch == '(' || ch == ')' || ch == '[' || ch == ']'
			||	ch == '+' || ch == '-' 	
			||	prev == '/' && (ch == '*' || ch == '/')	
			)
				return true;
			return false;
		}
		
		public String getNextToken()
		{
			String result = nextToken;
			computeNext();
			return result;
		}
		
		public boolean hasNext()
		{
			if (nextToken != null)
				return true;
			return false;
			
		}
	}

	@Override
	public TextRangeInfo getMarkers(String script) {
		// No markers are produced; this returns null.
		return null;
	}

	@Override
	public String generateSignature(ScriptNode node) {
		return null;
	}

	@Override
	public String getBodyPrefix() {
		return bodyPrefix;
	}
	
	@Override
	public String getBodySuffix() {
		return bodySuffix;
	}

}
