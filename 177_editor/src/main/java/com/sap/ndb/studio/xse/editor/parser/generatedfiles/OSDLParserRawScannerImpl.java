package com.sap.ndb.studio.xse.editor.parser.generatedfiles;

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
 * Character-level scanner of OData service definitions (.xsodata). It cuts the source into the
 * token kinds of {@link OSDLParserTokens}: comments, the punctuation characters, words and quoted
 * strings. A quoted string is told apart by its content: a multiplicity ("1", "*", "0..1",
 * "1..*"), a repository object ("package::object"), a catalog object ("SCHEMA"."OBJECT", two
 * quoted names joined by a dot) or else a quoted identifier. A word is a keyword when the grammar's
 * token table knows it, otherwise an identifier. White space produces no token. The token list
 * always ends with the "#EOF#" token at the '\0' that terminates the source.
 */
public class OSDLParserRawScannerImpl implements IRNDRawScanner {

	private static final String EOF_TOKEN_NAME = "#EOF#"; //$NON-NLS-1$

	private static final String ERROR_TOKEN_NAME = "#ERROR#"; //$NON-NLS-1$

	/** White space, line breaks included. */
	private static final Pattern WHITE_SPACE = Pattern.compile("[ \\t\\f\\r\\n\\u000B]+"); //$NON-NLS-1$

	/** "//" up to the end of the line. */
	private static final Pattern LINE_COMMENT = Pattern.compile("//[^\\r\\n\\x00]*"); //$NON-NLS-1$

	/** "/*" up to the closing "*&#47;", or up to the end of the source when it is not closed. */
	private static final Pattern BLOCK_COMMENT = Pattern.compile("/\\*[^\\x00]*?(?:\\*/|(?=\\x00)|\\z)"); //$NON-NLS-1$

	/** Two quoted names joined by a dot: a catalog object "SCHEMA"."OBJECT". */
	private static final Pattern CATALOG_OBJECT = Pattern
			.compile("\"(?:[^\"\\x00\\r\\n]|\"\")*\"[ \\t]*\\.[ \\t]*\"(?:[^\"\\x00\\r\\n]|\"\")*\""); //$NON-NLS-1$

	/** A quoted string; a double quote inside is written twice. */
	private static final Pattern QUOTED = Pattern.compile("\"(?:[^\"\\x00\\r\\n]|\"\")*\""); //$NON-NLS-1$

	/** A quoted string that is not closed before the end of the line. */
	private static final Pattern UNFINISHED_QUOTED = Pattern.compile("\"(?:[^\"\\x00\\r\\n]|\"\")*"); //$NON-NLS-1$

	/** A plain word: a letter or '_', then letters, digits or '_'. */
	private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}_][\\p{L}\\p{N}_]*"); //$NON-NLS-1$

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
			return add(OSDLParserTokens.NUM_COMMENT2, Category.CAT_COMMENT, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, BLOCK_COMMENT)) {
			boolean closed = source.startsWith("*/", matcher.end() - 2) && matcher.end() - pos >= 4; //$NON-NLS-1$
			return add(OSDLParserTokens.NUM_COMMENT1, Category.CAT_COMMENT, pos, matcher.end(),
					closed ? ErrorState.Correct : ErrorState.Erroneous);
		}
		if (lookingAt(matcher, CATALOG_OBJECT)) {
			return add(OSDLParserTokens.NUM_CATOBJECT, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, QUOTED)) {
			String content = source.substring(pos + 1, matcher.end() - 1);
			return add(quotedTokenNumber(content), Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Correct);
		}
		if (lookingAt(matcher, UNFINISHED_QUOTED)) {
			return add(OSDLParserTokens.NUM_QUOTED_ID, Category.CAT_LITERAL, pos, matcher.end(), ErrorState.Erroneous);
		}
		if (lookingAt(matcher, WORD)) {
			int keyword = keywordTokenNumber(matcher.group());
			if (keyword >= 0) {
				return add(keyword, Category.CAT_KEYWORD, pos, matcher.end(), ErrorState.Correct);
			}
			return add(OSDLParserTokens.NUM_ID, Category.CAT_IDENTIFIER, pos, matcher.end(), ErrorState.Correct);
		}
		int num = punctuationTokenNumber(source.charAt(pos));
		if (num >= 0) {
			return add(num, Category.CAT_OPERATOR, pos, pos + 1, ErrorState.Correct);
		}
		// A character no OSDL token starts with: the grammar's error token (or else an erroneous
		// identifier), so that parsing can go on behind it.
		int error = tokenIndex(ERROR_TOKEN_NAME);
		return add(error >= 0 ? error : OSDLParserTokens.NUM_ID, Category.CAT_UNDEF, pos, pos + 1,
				ErrorState.Erroneous);
	}

	/**
	 * @return the token kind of a quoted string with the given content (quotes removed)
	 */
	static int quotedTokenNumber(String content) {
		switch (content) {
		case "1": //$NON-NLS-1$
			return OSDLParserTokens.MULTIPLICITY_ONE;
		case "*": //$NON-NLS-1$
			return OSDLParserTokens.MULTIPLICITY_MANY;
		case "0..1": //$NON-NLS-1$
			return OSDLParserTokens.MULTIPLICITY_ZERO_OR_ONE;
		case "1..*": //$NON-NLS-1$
		case "0..*": //$NON-NLS-1$
			return OSDLParserTokens.MULTIPLICITY_ONE_OR_MORE;
		default:
			return content.indexOf("::") > 0 ? OSDLParserTokens.NUM_REPOBJECT : OSDLParserTokens.NUM_QUOTED_ID; //$NON-NLS-1$
		}
	}

	private static int punctuationTokenNumber(char c) {
		switch (c) {
		case '.':
			return OSDLParserTokens.NUM_DOT;
		case ',':
			return OSDLParserTokens.NUM_COMMA;
		case ':':
			return OSDLParserTokens.NUM_COLON;
		case ';':
			return OSDLParserTokens.NUM_SEMICOLON;
		case '(':
			return OSDLParserTokens.NUM_LPAREN;
		case ')':
			return OSDLParserTokens.NUM_RPAREN;
		case '{':
			return OSDLParserTokens.NUM_LCURLY;
		case '}':
			return OSDLParserTokens.NUM_RCURLY;
		default:
			return -1;
		}
	}

	/**
	 * @return the number of the keyword in the grammar's token table (looked up as written, then
	 *         in lower and in upper case), or -1 if the word is no keyword of the grammar
	 */
	private int keywordTokenNumber(String word) {
		int num = tokenIndex(word);
		if (num < 0) {
			num = tokenIndex(word.toLowerCase(Locale.ENGLISH));
		}
		if (num < 0) {
			num = tokenIndex(word.toUpperCase(Locale.ENGLISH));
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
