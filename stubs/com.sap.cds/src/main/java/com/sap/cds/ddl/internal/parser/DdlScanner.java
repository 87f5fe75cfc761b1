/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the scanner of CDS DDL sources. It is
 * a real scanner: it splits a source into identifiers, quoted identifiers, keywords, literals,
 * operators and comments, with their offsets, lines and columns, and marks the code completion
 * position. Token numbers come from the grammar's token table (keywords and operators by their
 * text, names by "#ID#", the completion marker by "#ANYKW#", the end by "#EOF#"). The grammar's byte
 * code is not available, so without a table the numbers stay -1 (the marker and the end get 0 and
 * 2, the numbers the parsers check for) and the reserved words are recognised from the list below.
 */
package com.sap.cds.ddl.internal.parser;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Scanner;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.util.ScannerCoCoInserter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Scans CDS DDL. Comments (<code>//</code>, <code>--</code>, <code>/* *&#47;</code>) are tokens of
 * category {@link Category#CAT_COMMENT}, which {@link #getNextToken(int)} skips; blanks and line
 * breaks are no tokens. The list ends with an end-of-input token. The flags given to the
 * constructor choose how some character sequences are split.
 */
public class DdlScanner extends Scanner {

	/**
	 * Payload of the tokens of an annotation; parsers set it with Token.setPayload while matching.
	 */
	public static class AnnotationPayload {
	}

	/** Token number of the code completion marker when the grammar does not name one. */
	private static final short DEFAULT_ANY_KEYWORD = 0;

	/** Token number of the end of input when the grammar does not name one. */
	private static final short DEFAULT_EOF = 2;

	private static final Set<String> RESERVED_WORDS = new HashSet<String>(Arrays.asList("accesspolicy", "all", "and", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"annotation", "array", "as", "asc", "aspect", "association", "between", "by", "case", "cast", "const", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"context", "default", "define", "desc", "distinct", "element", "else", "end", "entity", "enum", "escape", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"exists", "false", "first", "flatten", "from", "grant", "group", "having", "in", "is", "join", "key", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"last", "like", "mixin", "namespace", "new", "not", "null", "nulls", "of", "on", "or", "order", "role", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
			"select", "then", "to", "true", "type", "union", "using", "view", "when", "where", "with")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$

	private final boolean strictSeparationAtPlusMinus;
	private final boolean strictSeparationAtSlash;
	private final boolean createDotDotTokens;
	private final boolean createEnumIdTokens;
	private final boolean createColonFollowedByIdTokens;
	private final boolean createPipePipeTokens;
	private final boolean createDashArrowNoWsTokens;

	private final short anyKeyword;
	private final short eof;
	private final short id;

	// scanning state
	private String source;
	private int position;
	private int line;
	private int column;
	private boolean firstOnLine;

	/**
	 * @param byteCode
	 *            the grammar, whose token table gives the token numbers; may be null
	 * @param strictSeparationAtPlusMinus
	 *            true: a sign is always a token of its own; false: a sign directly before a digit
	 *            belongs to the number
	 * @param strictSeparationAtSlash
	 *            true: "/" is always a token of its own; false: "/" between name characters joins
	 *            them into one word (as in package paths)
	 * @param createDotDotTokens
	 *            true: ".." is one token
	 * @param createEnumIdTokens
	 *            true: "#Symbol" is one token
	 * @param createColonFollowedByIdTokens
	 *            true: ":" directly followed by a name is one token
	 * @param createPipePipeTokens
	 *            true: "||" is one token
	 * @param createDashArrowNoWsTokens
	 *            true: "-&gt;" is one token
	 */
	public DdlScanner(IByteCode byteCode, boolean strictSeparationAtPlusMinus, boolean strictSeparationAtSlash,
			boolean createDotDotTokens, boolean createEnumIdTokens, boolean createColonFollowedByIdTokens,
			boolean createPipePipeTokens, boolean createDashArrowNoWsTokens) {
		super(byteCode);
		this.strictSeparationAtPlusMinus = strictSeparationAtPlusMinus;
		this.strictSeparationAtSlash = strictSeparationAtSlash;
		this.createDotDotTokens = createDotDotTokens;
		this.createEnumIdTokens = createEnumIdTokens;
		this.createColonFollowedByIdTokens = createColonFollowedByIdTokens;
		this.createPipePipeTokens = createPipePipeTokens;
		this.createDashArrowNoWsTokens = createDashArrowNoWsTokens;
		this.anyKeyword = number("#ANYKW#", DEFAULT_ANY_KEYWORD); //$NON-NLS-1$
		this.eof = number("#EOF#", DEFAULT_EOF); //$NON-NLS-1$
		this.id = number("#ID#", (short) -1); //$NON-NLS-1$
	}

	/**
	 * @return a new scanner with the same grammar and flags, and no input
	 */
	public static DdlScanner createCopy(DdlScanner scanner) {
		return new DdlScanner((IByteCode) scanner.m_byte_code, scanner.strictSeparationAtPlusMinus,
				scanner.strictSeparationAtSlash, scanner.createDotDotTokens, scanner.createEnumIdTokens,
				scanner.createColonFollowedByIdTokens, scanner.createPipePipeTokens, scanner.createDashArrowNoWsTokens);
	}

	/**
	 * @return true for blanks, tabs, form feeds, line breaks and the end-of-input character '\0'
	 */
	public static boolean isWS(char c) {
		return c == ' ' || c == '\t' || c == '\f' || c == 0x0B || c == 0xA0 || c == 0x85 || c == '\n' || c == '\r' || c == 0;
	}

	private short number(String tokenName, short fallback) {
		short number = getTokenIndex(tokenName);
		return number >= 0 ? number : fallback;
	}

	/**
	 * Scans the source. A completion position (line and column at least 1) is marked by an
	 * incomplete token: the word it stands in or after, cut at the position, or an empty token.
	 */
	@Override
	public void setInput(String text, CursorPos startPos, CursorPos completionPos) {
		resetInput();
		this.source = text == null ? "" : text; //$NON-NLS-1$
		this.position = 0;
		this.line = startPos == null || startPos.m_line < 1 ? 1 : startPos.m_line;
		this.column = startPos == null || startPos.m_column < 1 ? 1 : startPos.m_column;
		this.firstOnLine = true;
		while (position < source.length()) {
			scanToken();
		}
		if (completionPos != null && completionPos.m_line >= 1 && completionPos.m_column >= 1) {
			new ScannerCoCoInserter().insertCodeCompletionPosition(m_input, completionPos, anyKeyword, m_byte_code,
					offsetOf(completionPos, startPos));
			for (Token token : m_input) {
				if (token.m_category == Category.CAT_INCOMPLETE) {
					m_completion_prefix.append(token.m_lexem);
					break;
				}
			}
		}
		m_input.add(new Token(eof, "", Category.CAT_UNDEF, source.length(), line, column, false, ErrorState.Correct, (short) 0)); //$NON-NLS-1$
		m_state.m_input_pos = 0;
	}

	/**
	 * Skips comments.
	 */
	@Override
	public int getNextToken(int nestingLevel) {
		int index = super.getNextToken(nestingLevel);
		while (index < m_input.size() - 1 && m_input.get(index).m_category == Category.CAT_COMMENT) {
			index = super.getNextToken(nestingLevel);
		}
		return index;
	}

	private int offsetOf(CursorPos pos, CursorPos startPos) {
		int currentLine = startPos == null || startPos.m_line < 1 ? 1 : startPos.m_line;
		int offset = 0;
		while (currentLine < pos.m_line && offset < source.length()) {
			char c = source.charAt(offset++);
			if (c == '\r' && offset < source.length() && source.charAt(offset) == '\n') {
				offset++;
			}
			if (c == '\n' || c == '\r') {
				currentLine++;
			}
		}
		return Math.min(source.length(), offset + pos.m_column - 1);
	}

	private char charAt(int index) {
		return index < source.length() ? source.charAt(index) : 0;
	}

	private void scanToken() {
		char c = source.charAt(position);
		if (c == '\r' || c == '\n') {
			position += c == '\r' && charAt(position + 1) == '\n' ? 2 : 1;
			line++;
			column = 1;
			firstOnLine = true;
			return;
		}
		if (isWS(c)) {
			advance(1);
			return;
		}
		if ((c == '/' && charAt(position + 1) == '/') || (c == '-' && charAt(position + 1) == '-')) {
			int end = position;
			while (end < source.length() && charAt(end) != '\n' && charAt(end) != '\r') {
				end++;
			}
			add((short) -1, Category.CAT_COMMENT, end);
			return;
		}
		if (c == '/' && charAt(position + 1) == '*') {
			scanBlockComment();
			return;
		}
		if (c == '\'') {
			add((short) -1, Category.CAT_LITERAL, endOfQuoted(position, '\''));
			return;
		}
		if (c == '"') {
			add(id, Category.CAT_IDENTIFIER, endOfQuoted(position, '"'));
			return;
		}
		if (Character.isDigit(c) || (c == '.' && Character.isDigit(charAt(position + 1)) && !createDotDotTokens)
				|| (!strictSeparationAtPlusMinus && (c == '+' || c == '-') && Character.isDigit(charAt(position + 1)))) {
			scanNumber();
			return;
		}
		if (isNameStart(c)) {
			scanWord();
			return;
		}
		if (c == '#' && createEnumIdTokens && isNameStart(charAt(position + 1))) {
			add(id, Category.CAT_LITERAL, endOfName(position + 1));
			return;
		}
		if (c == ':' && createColonFollowedByIdTokens && isNameStart(charAt(position + 1))) {
			add(id, Category.CAT_IDENTIFIER, endOfName(position + 1));
			return;
		}
		scanOperator(c);
	}

	private void scanBlockComment() {
		int end = source.indexOf("*/", position + 2); //$NON-NLS-1$
		end = end < 0 ? source.length() : end + 2;
		String text = source.substring(position, end);
		Token token = new Token((short) -1, text, Category.CAT_COMMENT, position, line, column, firstOnLine,
				end == source.length() && !text.endsWith("*/") ? ErrorState.Erroneous : ErrorState.Correct, (short) 0); //$NON-NLS-1$
		m_input.add(token);
		firstOnLine = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n' || (c == '\r' && (i + 1 >= text.length() || text.charAt(i + 1) != '\n'))) {
				line++;
				column = 1;
			} else if (c != '\r') {
				column++;
			}
		}
		position = end;
	}

	/**
	 * @return the end of a literal or identifier in quotes; a doubled quote stands for one quote
	 *         inside it; an unclosed one ends at the end of the line
	 */
	private int endOfQuoted(int start, char quote) {
		int i = start + 1;
		while (i < source.length()) {
			char c = source.charAt(i);
			if (c == quote) {
				if (charAt(i + 1) == quote) {
					i += 2;
					continue;
				}
				return i + 1;
			}
			if (c == '\n' || c == '\r') {
				return i;
			}
			i++;
		}
		return i;
	}

	private void scanNumber() {
		int i = position;
		if (source.charAt(i) == '+' || source.charAt(i) == '-') {
			i++;
		}
		while (Character.isDigit(charAt(i))) {
			i++;
		}
		boolean decimal = false;
		if (charAt(i) == '.' && Character.isDigit(charAt(i + 1))) {
			decimal = true;
			i++;
			while (Character.isDigit(charAt(i))) {
				i++;
			}
		}
		if ((charAt(i) == 'e' || charAt(i) == 'E')
				&& (Character.isDigit(charAt(i + 1)) || ((charAt(i + 1) == '+' || charAt(i + 1) == '-') && Character.isDigit(charAt(i + 2))))) {
			decimal = true;
			i += 2;
			while (Character.isDigit(charAt(i))) {
				i++;
			}
		}
		add((short) -1, Category.CAT_LITERAL, i);
	}

	private static boolean isNameStart(char c) {
		return Character.isLetter(c) || c == '_' || c == '$';
	}

	private static boolean isNamePart(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$';
	}

	private int endOfName(int start) {
		int i = start;
		while (isNamePart(charAt(i)) || (!strictSeparationAtSlash && charAt(i) == '/' && isNamePart(charAt(i + 1)) && i > start)) {
			i++;
		}
		return i;
	}

	private void scanWord() {
		int end = endOfName(position);
		String word = source.substring(position, end);
		short number = getTokenIndex(word.toUpperCase(Locale.ENGLISH));
		if (number < 0) {
			number = getTokenIndex(word.toLowerCase(Locale.ENGLISH));
		}
		if (number >= 0 || (m_byte_code == null && RESERVED_WORDS.contains(word.toLowerCase(Locale.ENGLISH)))) {
			add(number, Category.CAT_KEYWORD, end);
		} else {
			add(id, Category.CAT_IDENTIFIER, end);
		}
	}

	private void scanOperator(char c) {
		String two = source.substring(position, Math.min(source.length(), position + 2));
		int length = 1;
		if ("::".equals(two) || "<=".equals(two) || ">=".equals(two) || "<>".equals(two) || "!=".equals(two) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				|| "=>".equals(two) || (createDotDotTokens && "..".equals(two)) || (createPipePipeTokens && "||".equals(two)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				|| (createDashArrowNoWsTokens && "->".equals(two))) { //$NON-NLS-1$
			length = 2;
		}
		String text = source.substring(position, position + length);
		short number = getTokenIndex(text);
		add(number, Character.isLetterOrDigit(c) ? Category.CAT_UNDEF : Category.CAT_OPERATOR, position + length);
	}

	private void add(short number, Category category, int end) {
		String text = source.substring(position, end);
		m_input.add(new Token(number, text, category, position, line, column, firstOnLine, ErrorState.Correct, (short) 0));
		firstOnLine = false;
		advance(end - position);
	}

	private void advance(int count) {
		position += count;
		column += count;
	}
}
