package com.sap.ndb.studio.flowgraph.resources.parser.impl;

import com.sap.ndb.studio.flowgraph.resources.parser.SQLExpressionPartition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;

/**
 * Lexer of the SQL expressions of flowgraphs, producing the token types of {@link SQLExpParser}.
 * <ul>
 * <li>identifiers: unquoted (IDNQ: a letter or '_' followed by letters, digits, '_', '#', '$'),
 * quoted in double quotes with "" for a quote (STRDQ), or a double quote left open (OPENQ, e.g.
 * while a name is being typed);</li>
 * <li>string literals in single quotes with '' for a quote (STRINGLITERAL), integer and decimal
 * numbers with optional exponent (INT_LITERAL, FLOAT_LITERAL);</li>
 * <li>variables <code>$$name$$</code> and <code>:name</code> (VARID);</li>
 * <li>the keywords AND, OR, NOT, IS, IN, LIKE, NULL, TRUE, FALSE, IF, ELSE, RETURN, BEGIN, END and
 * the CURRENT_ date and time functions, in any case;</li>
 * <li>operators and separators: . , ( ) &lt; &gt; &lt;= &gt;= = != &lt;&gt; ^ * / % - + : ; ? $ [ ];</li>
 * <li>white space (WS) and comments, <code>-- ...</code> to the end of the line or
 * <code>/* ... *&#47;</code> (LINECOMMENT), on the hidden channel; the comments are also collected,
 * see {@link #getLineComments()};</li>
 * <li>any other character as NOISE.</li>
 * </ul>
 * Unterminated string literals and block comments run to the end of the input and are reported
 * as errors unless {@link #setSuppressErrors(boolean) suppressed}.
 */
public class SQLExpLexer extends Lexer {

	private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
	static {
		KEYWORDS.put("AND", SQLExpParser.AND); //$NON-NLS-1$
		KEYWORDS.put("OR", SQLExpParser.OR); //$NON-NLS-1$
		KEYWORDS.put("NOT", SQLExpParser.NOT); //$NON-NLS-1$
		KEYWORDS.put("IS", SQLExpParser.IS); //$NON-NLS-1$
		KEYWORDS.put("IN", SQLExpParser.IN); //$NON-NLS-1$
		KEYWORDS.put("LIKE", SQLExpParser.LIKE); //$NON-NLS-1$
		KEYWORDS.put("NULL", SQLExpParser.NULL); //$NON-NLS-1$
		KEYWORDS.put("TRUE", SQLExpParser.BOOL_TRUE); //$NON-NLS-1$
		KEYWORDS.put("FALSE", SQLExpParser.BOOL_FALSE); //$NON-NLS-1$
		KEYWORDS.put("IF", SQLExpParser.IF); //$NON-NLS-1$
		KEYWORDS.put("ELSE", SQLExpParser.ELSE); //$NON-NLS-1$
		KEYWORDS.put("RETURN", SQLExpParser.RETURN); //$NON-NLS-1$
		KEYWORDS.put("BEGIN", SQLExpParser.BEGIN); //$NON-NLS-1$
		KEYWORDS.put("END", SQLExpParser.END); //$NON-NLS-1$
		KEYWORDS.put("CURRENT_DATE", SQLExpParser.CURRENT_DATE); //$NON-NLS-1$
		KEYWORDS.put("CURRENT_TIME", SQLExpParser.CURRENT_TIME); //$NON-NLS-1$
		KEYWORDS.put("CURRENT_TIMESTAMP", SQLExpParser.CURRENT_TIMESTAMP); //$NON-NLS-1$
		KEYWORDS.put("CURRENT_UTCDATE", SQLExpParser.CURRENT_UTCDATE); //$NON-NLS-1$
		KEYWORDS.put("CURRENT_UTCTIME", SQLExpParser.CURRENT_UTCTIME); //$NON-NLS-1$
		KEYWORDS.put("CURRENT_UTCTIMESTAMP", SQLExpParser.CURRENT_UTCTIMESTAMP); //$NON-NLS-1$
	}

	private boolean suppressErrors;

	private final List<SQLExpressionPartition> lineComments = new ArrayList<SQLExpressionPartition>();

	public SQLExpLexer() {
	}

	public SQLExpLexer(CharStream input) {
		this(input, new RecognizerSharedState());
	}

	public SQLExpLexer(CharStream input, RecognizerSharedState state) {
		super(input, state);
	}

	@Override
	public String getGrammarFileName() {
		return "SQLExp.g"; //$NON-NLS-1$
	}

	@Override
	public String[] getTokenNames() {
		return SQLExpParser.tokenNames;
	}

	/**
	 * @param suppressErrors
	 *            true to drop error reports, e.g. for partly typed expressions
	 */
	public void setSuppressErrors(boolean suppressErrors) {
		this.suppressErrors = suppressErrors;
	}

	/**
	 * @return the comments read so far, as COMMENT partitions in input order
	 */
	public List<SQLExpressionPartition> getLineComments() {
		return lineComments;
	}

	@Override
	public void reportError(RecognitionException e) {
		if (!suppressErrors) {
			super.reportError(e);
		}
	}

	@Override
	public void mTokens() throws RecognitionException {
		int c = input.LA(1);
		int start = input.index();

		if (isWhitespace(c)) {
			while (isWhitespace(input.LA(1))) {
				input.consume();
			}
			state.type = SQLExpParser.WS;
			state.channel = Token.HIDDEN_CHANNEL;
		} else if (c == '-' && input.LA(2) == '-') {
			while (input.LA(1) != CharStream.EOF && input.LA(1) != '\n' && input.LA(1) != '\r') {
				input.consume();
			}
			comment(start);
		} else if (c == '/' && input.LA(2) == '*') {
			input.consume();
			input.consume();
			while (!(input.LA(1) == '*' && input.LA(2) == '/')) {
				if (input.LA(1) == CharStream.EOF) {
					reportError(new MismatchedTokenException('*', input));
					break;
				}
				input.consume();
			}
			if (input.LA(1) == '*') {
				input.consume();
				input.consume();
			}
			comment(start);
		} else if (isIdentifierStart(c)) {
			StringBuilder word = new StringBuilder();
			while (isIdentifierPart(input.LA(1))) {
				word.append((char) input.LA(1));
				input.consume();
			}
			Integer keyword = KEYWORDS.get(word.toString().toUpperCase(Locale.ENGLISH));
			state.type = keyword != null ? keyword.intValue() : SQLExpParser.IDNQ;
		} else if (c == '"') {
			input.consume();
			state.type = SQLExpParser.OPENQ;
			while (input.LA(1) != CharStream.EOF) {
				if (input.LA(1) == '"') {
					input.consume();
					if (input.LA(1) == '"') {
						input.consume();
					} else {
						state.type = SQLExpParser.STRDQ;
						break;
					}
				} else {
					input.consume();
				}
			}
		} else if (c == '\'') {
			input.consume();
			boolean closed = false;
			while (input.LA(1) != CharStream.EOF) {
				if (input.LA(1) == '\'') {
					input.consume();
					if (input.LA(1) == '\'') {
						input.consume();
					} else {
						closed = true;
						break;
					}
				} else {
					input.consume();
				}
			}
			if (!closed) {
				reportError(new MismatchedTokenException('\'', input));
			}
			state.type = SQLExpParser.STRINGLITERAL;
		} else if (isDigit(c) || (c == '.' && isDigit(input.LA(2)))) {
			number();
		} else if (c == '$' && input.LA(2) == '$' && isIdentifierStart(input.LA(3))) {
			input.consume();
			input.consume();
			while (isIdentifierPart(input.LA(1)) && !(input.LA(1) == '$' && input.LA(2) == '$')) {
				input.consume();
			}
			if (input.LA(1) == '$' && input.LA(2) == '$') {
				input.consume();
				input.consume();
			}
			state.type = SQLExpParser.VARID;
		} else if (c == ':' && isIdentifierStart(input.LA(2))) {
			input.consume();
			while (isIdentifierPart(input.LA(1))) {
				input.consume();
			}
			state.type = SQLExpParser.VARID;
		} else {
			operator(c);
		}
	}

	private void comment(int start) {
		state.type = SQLExpParser.LINECOMMENT;
		state.channel = Token.HIDDEN_CHANNEL;
		int stop = input.index();
		lineComments.add(SQLExpPartitionImpl.createCommentPartition(start, stop, input.substring(start, stop - 1)));
	}

	private void number() {
		boolean decimal = false;
		while (isDigit(input.LA(1))) {
			input.consume();
		}
		if (input.LA(1) == '.' && isDigit(input.LA(2))) {
			decimal = true;
			input.consume();
			while (isDigit(input.LA(1))) {
				input.consume();
			}
		}
		int e = input.LA(1);
		if ((e == 'e' || e == 'E')
				&& (isDigit(input.LA(2)) || ((input.LA(2) == '+' || input.LA(2) == '-') && isDigit(input.LA(3))))) {
			decimal = true;
			input.consume();
			if (input.LA(1) == '+' || input.LA(1) == '-') {
				input.consume();
			}
			while (isDigit(input.LA(1))) {
				input.consume();
			}
		}
		state.type = decimal ? SQLExpParser.FLOAT_LITERAL : SQLExpParser.INT_LITERAL;
	}

	private void operator(int c) {
		input.consume();
		int next = input.LA(1);
		switch (c) {
			case '.':
				state.type = SQLExpParser.DOT;
				break;
			case ',':
				state.type = SQLExpParser.COMMA;
				break;
			case '(':
				state.type = SQLExpParser.LPAREN;
				break;
			case ')':
				state.type = SQLExpParser.RPAREN;
				break;
			case '<':
				if (next == '=') {
					input.consume();
					state.type = SQLExpParser.LESSEREQ;
				} else if (next == '>') {
					input.consume();
					state.type = SQLExpParser.NOTEQUAL;
				} else {
					state.type = SQLExpParser.LESSER;
				}
				break;
			case '>':
				if (next == '=') {
					input.consume();
					state.type = SQLExpParser.GREATEREQ;
				} else {
					state.type = SQLExpParser.GREATER;
				}
				break;
			case '=':
				state.type = SQLExpParser.EQUALS;
				break;
			case '!':
				if (next == '=') {
					input.consume();
					state.type = SQLExpParser.NOTEQUALS;
				} else {
					state.type = SQLExpParser.NOISE;
				}
				break;
			case '^':
				state.type = SQLExpParser.POWER;
				break;
			case '*':
				state.type = SQLExpParser.ASTERISK;
				break;
			case '/':
				state.type = SQLExpParser.SOLIDUS;
				break;
			case '%':
				state.type = SQLExpParser.MOD;
				break;
			case '-':
				state.type = SQLExpParser.MINUS;
				break;
			case '+':
				state.type = SQLExpParser.ADD;
				break;
			case ':':
				state.type = SQLExpParser.COLON;
				break;
			case ';':
				state.type = SQLExpParser.SEMICOLON;
				break;
			case '?':
				state.type = SQLExpParser.QUESTION_MARK;
				break;
			case '$':
				state.type = SQLExpParser.DOLLAR;
				break;
			case '[':
				state.type = SQLExpParser.LBRACKET;
				break;
			case ']':
				state.type = SQLExpParser.RBRACKET;
				break;
			default:
				state.type = SQLExpParser.NOISE;
				break;
		}
	}

	private static boolean isWhitespace(int c) {
		return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f';
	}

	private static boolean isDigit(int c) {
		return c >= '0' && c <= '9';
	}

	private static boolean isIdentifierStart(int c) {
		return c != CharStream.EOF && (c == '_' || Character.isLetter(c));
	}

	private static boolean isIdentifierPart(int c) {
		return c != CharStream.EOF && (c == '_' || c == '#' || c == '$' || Character.isLetterOrDigit(c));
	}
}
