package com.sap.ndb.studio.sql.parser.common;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IRNDRawScanner;
import com.sap.rnd.rndrt.ITokenIndexResolver;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Character-level scanner of SQL and SQLScript text. It cuts the source into the token kinds of
 * {@link SQLParserTokens}: comments, string, number, date and time literals, quoted and plain
 * identifiers, keywords and operators. White space produces no token. A word is a keyword when the
 * grammar's token table (the {@link ITokenIndexResolver}) knows it, otherwise an identifier. The
 * token list always ends with the "#EOF#" token at the '\0' that terminates the source.
 */
public class SQLParserRawScannerImplre2j implements IRNDRawScanner {

	private static final String EOF_TOKEN_NAME = "#EOF#"; //$NON-NLS-1$

	/** White space, line breaks included. */
	private static final Pattern WHITE_SPACE = Pattern.compile("[ \\t\\f\\r\\n\\u000B]+"); //$NON-NLS-1$

	/** "--" or "//" up to the end of the line. */
	private static final Pattern LINE_COMMENT = Pattern.compile("(?:--|//)[^\\r\\n\\x00]*"); //$NON-NLS-1$

	/** "/*" up to the closing "*&#47;", or up to the end of the source when it is not closed. */
	private static final Pattern BLOCK_COMMENT = Pattern.compile("/\\*[^\\x00]*?(?:\\*/|(?=\\x00)|\\z)"); //$NON-NLS-1$

	/** DATE, TIME or TIMESTAMP followed by a string: a typed literal. */
	private static final Pattern TYPED_LITERAL = Pattern
			.compile("(?i:(DATE|TIMESTAMP|TIME))[ \\t]*'(?:[^'\\x00]|'')*'"); //$NON-NLS-1$

	/** N'...', X'...' or B'...': national string, hexadecimal and bit string literals. */
	private static final Pattern PREFIXED_STRING = Pattern.compile("([NnXxBb])'(?:[^'\\x00]|'')*'"); //$NON-NLS-1$

	/** A string literal; a quote inside is written twice. */
	private static final Pattern STRING = Pattern.compile("'(?:[^'\\x00]|'')*'"); //$NON-NLS-1$

	/** A string literal that is not closed before the end of the source. */
	private static final Pattern UNFINISHED_STRING = Pattern.compile("'(?:[^'\\x00]|'')*"); //$NON-NLS-1$

	/** A quoted identifier; a double quote inside is written twice. */
	private static final Pattern QUOTED_ID = Pattern.compile("\"(?:[^\"\\x00]|\"\")*\""); //$NON-NLS-1$

	/** A quoted identifier that is not closed before the end of the source. */
	private static final Pattern UNFINISHED_QUOTED_ID = Pattern.compile("\"(?:[^\"\\x00]|\"\")*"); //$NON-NLS-1$

	/** 0x followed by hexadecimal digits. */
	private static final Pattern HEX_NUMBER = Pattern.compile("0[xX][0-9a-fA-F]+"); //$NON-NLS-1$

	/** A number with a fraction or an exponent. */
	private static final Pattern REAL_NUMBER = Pattern
			.compile("(?:[0-9]+\\.(?!\\.)[0-9]*(?:[eE][+-]?[0-9]+)?|\\.[0-9]+(?:[eE][+-]?[0-9]+)?|[0-9]+[eE][+-]?[0-9]+)"); //$NON-NLS-1$

	/** An integer followed by "..", as in a range 1..5. */
	private static final Pattern INT_BEFORE_DOT_DOT = Pattern.compile("[0-9]+(?=\\.\\.)"); //$NON-NLS-1$

	/** An integer. */
	private static final Pattern INTEGER = Pattern.compile("[0-9]+"); //$NON-NLS-1$

	/** A plain word: a letter or '_', then letters, digits, '_', '$' or '#'. */
	private static final Pattern WORD = Pattern.compile("[\\p{L}_][\\p{L}\\p{N}_$#]*"); //$NON-NLS-1$

	/** Operators of two characters, tried before the single characters. */
	private static final String[] TWO_CHAR_OPERATORS = { "||", "<=", ">=", "<>", "!=", ":=", "..", "->", "=>" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

	private List<Token> tokens;
	private ITokenIndexResolver tokenIndexResolver;
	private String source;
	private int line;
	private int column;
	private int lastTokenLine;

	@Override
	public void tokenize(List<Token> tokens, StringBuilder completionPrefix, String source, CursorPos startPos,
			CursorPos completionPos, ITokenIndexResolver tokenIndexResolver) {
		this.tokens = tokens;
		this.tokenIndexResolver = tokenIndexResolver;
		this.source = source;
		this.line = startPos != null && startPos.m_line >= 1 ? startPos.m_line : 1;
		this.column = startPos != null && startPos.m_column >= 1 ? startPos.m_column : 1;
		this.lastTokenLine = -1;
		int firstToken = tokens.size();

		Matcher matcher = WHITE_SPACE.matcher(source);
		int pos = 0;
		int end = source.indexOf('\0');
		if (end < 0) {
			end = source.length();
		}
		while (pos < end) {
			matcher.region(pos, end);
			pos = scanOne(matcher, pos);
		}
		add(eofTokenNumber(), EOF_TOKEN_NAME, Category.CAT_WS, end, end, ErrorState.Correct);

		if (completionPrefix != null) {
			appendCompletionPrefix(completionPrefix, tokens, firstToken, completionPos);
		}
	}

	/**
	 * Scans the token (or white space) starting at pos and returns the position after it.
	 */
	private int scanOne(Matcher matcher, int pos) {
		if (lookingAt(matcher, WHITE_SPACE)) {
			advance(pos, matcher.end());
			return matcher.end();
		}
		if (lookingAt(matcher, LINE_COMMENT)) {
			return add(SQLParserTokens.NUM_COMMENT2, Category.CAT_COMMENT, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, BLOCK_COMMENT)) {
			boolean closed = source.startsWith("*/", matcher.end() - 2) && matcher.end() - pos >= 4; //$NON-NLS-1$
			return add(SQLParserTokens.NUM_COMMENT1, Category.CAT_COMMENT, pos, matcher.end(),
					closed ? ErrorState.Correct : ErrorState.Erroneous);
		}
		if (lookingAt(matcher, TYPED_LITERAL)) {
			String kind = matcher.group(1).toUpperCase(Locale.ENGLISH);
			int num = "DATE".equals(kind) ? SQLParserTokens.NUM_DATE_LITERAL //$NON-NLS-1$
					: "TIME".equals(kind) ? SQLParserTokens.NUM_TIME_LITERAL //$NON-NLS-1$
							: SQLParserTokens.NUM_TIMESTAMP_LITERAL;
			return add(num, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, PREFIXED_STRING)) {
			char prefix = Character.toUpperCase(matcher.group(1).charAt(0));
			int num = prefix == 'N' ? SQLParserTokens.NUM_NSTR_LITERAL
					: prefix == 'X' ? SQLParserTokens.NUM_BINARY_LITERAL : SQLParserTokens.NUM_BIT_LITERAL;
			return add(num, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, STRING)) {
			return add(SQLParserTokens.NUM_SLITERAL, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, UNFINISHED_STRING)) {
			return add(SQLParserTokens.NUM_SLITERAL, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Erroneous);
		}
		if (lookingAt(matcher, QUOTED_ID)) {
			return add(SQLParserTokens.NUM_QUOTED_ID, Category.CAT_IDENTIFIER, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, UNFINISHED_QUOTED_ID)) {
			return add(SQLParserTokens.NUM_UNFINISHED_QUOTED_ID, Category.CAT_IDENTIFIER, pos, matcher.end(),
					ErrorState.Erroneous);
		}
		if (lookingAt(matcher, HEX_NUMBER)) {
			return add(SQLParserTokens.NUM_HEX_LITERAL, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, INT_BEFORE_DOT_DOT)) {
			return add(SQLParserTokens.NUM_INTDDOT_LITERAL, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, REAL_NUMBER)) {
			return add(SQLParserTokens.NUM_REAL_LITERAL, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, INTEGER)) {
			return add(SQLParserTokens.NUM_ILITERAL, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, WORD)) {
			String word = matcher.group();
			int keyword = keywordTokenNumber(word);
			if (keyword >= 0) {
				return add(keyword, Category.CAT_KEYWORD, pos, matcher.end(), ErrorState.Correct);
			}
			return add(SQLParserTokens.NUM_ID, Category.CAT_IDENTIFIER, pos, matcher.end(), ErrorState.Correct);
		}
		return scanOperator(pos);
	}

	private int scanOperator(int pos) {
		for (String operator : TWO_CHAR_OPERATORS) {
			if (source.startsWith(operator, pos)) {
				int num = twoCharOperatorTokenNumber(operator);
				if (num >= 0) {
					return add(num, Category.CAT_OPERATOR, pos, pos + 2, ErrorState.Correct);
				}
			}
		}
		char c = source.charAt(pos);
		int num = singleCharTokenNumber(c);
		if (num >= 0) {
			return add(num, Category.CAT_OPERATOR, pos, pos + 1, ErrorState.Correct);
		}
		// A character no SQL token starts with: the error token, so that parsing can go on behind it.
		return add(SQLParserTokens.NUM_ERROR, Category.CAT_UNDEF, pos, pos + 1, ErrorState.Erroneous);
	}

	private int twoCharOperatorTokenNumber(String operator) {
		switch (operator) {
		case "||": //$NON-NLS-1$
			return SQLParserTokens.CONCAT_OP;
		case "<=": //$NON-NLS-1$
			return SQLParserTokens.LE_OP;
		case ">=": //$NON-NLS-1$
			return SQLParserTokens.GE_OP;
		case "<>": //$NON-NLS-1$
			return SQLParserTokens.NE_OP;
		case "!=": //$NON-NLS-1$
			return SQLParserTokens.NE_OP2;
		case ":=": //$NON-NLS-1$
			return SQLParserTokens.NUM_ASSIGN_OP;
		case "..": //$NON-NLS-1$
			return SQLParserTokens.NUM_DOT_DOT;
		case "->": //$NON-NLS-1$
			return SQLParserTokens.NUM_MINUS_GT;
		default:
			// Operators without a fixed number (such as "=>") are tokens only if the grammar has one.
			return tokenIndex(operator);
		}
	}

	private static int singleCharTokenNumber(char c) {
		switch (c) {
		case '.':
			return SQLParserTokens.NUM_DOT;
		case ',':
			return SQLParserTokens.NUM_COMMA;
		case ':':
			return SQLParserTokens.NUM_COLON;
		case ';':
			return SQLParserTokens.NUM_SEMICOLON;
		case '(':
			return SQLParserTokens.NUM_LPAREN;
		case ')':
			return SQLParserTokens.NUM_RPAREN;
		case '{':
			return SQLParserTokens.NUM_LCURLY;
		case '}':
			return SQLParserTokens.NUM_RCURLY;
		case '[':
			return SQLParserTokens.NUM_LBRACK;
		case ']':
			return SQLParserTokens.NUM_RBRACK;
		case '=':
			return SQLParserTokens.NUM_EQ;
		case '<':
			return SQLParserTokens.NUM_LT;
		case '>':
			return SQLParserTokens.NUM_GT;
		case '*':
			return SQLParserTokens.NUM_STAR;
		case '+':
			return SQLParserTokens.NUM_PLUS;
		case '-':
			return SQLParserTokens.NUM_MINUS;
		case '/':
			return SQLParserTokens.NUM_DIV;
		case '^':
			return SQLParserTokens.NUM_EXP;
		case '!':
			return SQLParserTokens.NUM_BANG;
		case '@':
			return SQLParserTokens.NUM_ATSYM;
		case '&':
			return SQLParserTokens.NUM_AMPERSAND;
		case '|':
			return SQLParserTokens.NUM_PIPE;
		case '?':
			return SQLParserTokens.NUM_PARAMQ;
		case '#':
			return SQLParserTokens.NUM_HASH;
		case '$':
			return SQLParserTokens.NUM_DOLLAR;
		default:
			return -1;
		}
	}

	/**
	 * @return the number of the keyword in the grammar's token table (looked up in upper case,
	 *         then in lower case), or -1 if the word is no keyword of the grammar
	 */
	private int keywordTokenNumber(String word) {
		int num = tokenIndex(word.toUpperCase(Locale.ENGLISH));
		if (num < 0) {
			num = tokenIndex(word.toLowerCase(Locale.ENGLISH));
		}
		return num;
	}

	/**
	 * @return the number of the grammar's end token, or 0 when the token table does not name it
	 */
	private short eofTokenNumber() {
		int num = tokenIndex(EOF_TOKEN_NAME);
		return (short) (num < 0 ? 0 : num);
	}

	private int tokenIndex(String name) {
		if (tokenIndexResolver == null) {
			return -1;
		}
		return tokenIndexResolver.getTokenIndex(name);
	}

	private static boolean lookingAt(Matcher matcher, Pattern pattern) {
		matcher.usePattern(pattern);
		return matcher.lookingAt();
	}

	/**
	 * Adds the token source[start, end) and returns end.
	 */
	private int add(int num, Category category, int start, int end, ErrorState errorState) {
		add(num, source.substring(start, end), category, start, end, errorState);
		return end;
	}

	private void add(int num, String lexem, Category category, int start, int end, ErrorState errorState) {
		boolean startOfLine = line != lastTokenLine;
		tokens.add(new Token((short) num, lexem, category, start, line, column, startOfLine, errorState, (short) 0));
		advance(start, end);
		// a token over several lines (a block comment) leaves its last line taken
		lastTokenLine = line;
	}

	/**
	 * Moves line and column over source[start, end); "\r\n", "\r" and "\n" each end a line.
	 */
	private void advance(int start, int end) {
		for (int i = start; i < end; i++) {
			char c = source.charAt(i);
			if (c == '\n' || (c == '\r' && (i + 1 >= source.length() || source.charAt(i + 1) != '\n'))) {
				line++;
				column = 1;
			} else if (c != '\r') {
				column++;
			}
		}
	}

	/**
	 * Puts the text of the word in which the completion position stands, up to that position, into
	 * the completion prefix.
	 */
	private static void appendCompletionPrefix(StringBuilder completionPrefix, List<Token> tokens, int firstToken,
			CursorPos completionPos) {
		if (completionPos == null || completionPos.m_line < 1 || completionPos.m_column < 1) {
			return;
		}
		for (int i = firstToken; i < tokens.size(); i++) {
			Token token = tokens.get(i);
			if (token.m_line != completionPos.m_line || token.m_lexem == null) {
				continue;
			}
			int length = completionPos.m_column - token.m_column;
			boolean word = token.m_category == Category.CAT_IDENTIFIER || token.m_category == Category.CAT_KEYWORD;
			if (word && length > 0 && length <= token.m_lexem.length()) {
				completionPrefix.append(token.m_lexem, 0, length);
				return;
			}
		}
	}
}
