package com.sap.ndb.planviz.common.model.parser.L;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LParser {

	static private final Logger logger = LoggerFactory.getLogger(LParser.class.getName());

	public static final String L_CODE_FRAGMENT_DETAIL_NAME = "L Code Fragment";

	private static final String PARENTHESIS_BEGIN = "(";

	private static final String COMMENT_PREFIX = "//";
	private static final String PRAGMA_PREFIX = "#pragma";
	private static final String CURLY_BRACKET_END = "}";
	private static final String CURLY_BRACKET_BEGIN = "{";

	private static final boolean SKIP_COMMENT = false;
	private static final boolean PRINT_CURRENT_LINE = false;

	private final String originalLString;
	/**
	 * Lines are split on LF or CRLF and trimmed; blank lines are kept, so lineNum matches the
	 * script's physical line numbers.
	 */
	private final Iterator<String> lineIterator;
	private String currentLine;
	/**
	 * Position within currentLine up to which text is already consumed; getLine resets it to zero.
	 */
	private int currentPos;
	private int lineNum;

	private final Map<Integer, String> scriptLineNodeIdMap;

	public LParser(String L, Map<Integer, String> scriptLineNodeIdMap) {
		if (Strings.isNullOrEmpty(L)) {
			throw new RuntimeException("The given L string is empty or null.");
		}
		originalLString = L;
		this.scriptLineNodeIdMap = scriptLineNodeIdMap;
		this.lineNum = 0;
		lineIterator = Splitter.onPattern("\r?\n").trimResults().split(L).iterator();
	}

	public LScript parse() throws LParsingException {
		final LPragma pragma = parsePragma(getLine());
		final LFunction function = parseFunction(getLine());
		return new LScript(pragma, function);
	}

	/**
	 * walks to the next non-empty line (or the last line if only empty ones
	 * remain) or throws an exception if the script's end is reached before
	 * 
	 * @return the parsed line
	 * @throws LParsingException
	 */
	private String getLine() throws LParsingException {
		if (!lineIterator.hasNext()) {
			throw new LParsingException("There is no more lines to parse L Script. Current line: " + getCurrentLine());
		}
		currentLine = lineIterator.next().trim();
		// Skipped blank lines are counted too, so lineNum is the one-based number of the returned
		// line in the original text.
		lineNum++;
		while (lineIterator.hasNext() && Strings.isNullOrEmpty(currentLine)) {
			currentLine = lineIterator.next().trim();
			lineNum++;
		}
		currentPos = 0;
		return currentLine;
	}

	public String getCurrentLine() {
		return currentLine;
	}

	private LPragma parsePragma(String pragmaStr) throws LParsingException {
		LPragma pragma;
		if (!pragmaStr.startsWith(PRAGMA_PREFIX)) {
			throw new LParsingExpectedException(PRAGMA_PREFIX);
		}
		currentPos = PRAGMA_PREFIX.length();
		final LPragmaType pragmaType = parsePragmaType();
		String pragmaDetail = getRemainingLine();
		pragmaDetail = pragmaDetail.substring(1, pragmaDetail.length() - 1).trim();
		pragma = new LPragma(pragmaType, pragmaDetail);
		return pragma;
	}

	private LPragmaType parsePragmaType() {
		final String text = getRemainingLine();
		LPragmaType ret = LPragmaType.UNKNOWN;
		// Matches the lowercase constant name as a prefix; with no match, the cursor skips the
		// first space-separated word so the detail still starts after the type.
		for (LPragmaType pragmaType : LPragmaType.values()) {
			if (text.startsWith(pragmaType.name().toLowerCase())) {
				ret = pragmaType;
				break;
			}
		}
		if (ret == LPragmaType.UNKNOWN) {
			currentPos += Splitter.on(' ').split(text).iterator().next().length();
		} else {
			currentPos += ret.name().length();
		}
		return ret;
	}

	private String getRemainingLine() {
		removeLeadingWhitespace();
		return getCurrentLine().substring(currentPos).trim();
	}

	private void removeLeadingWhitespace() {
		while (currentPos < currentLine.length() && Character.isWhitespace(currentLine.charAt(currentPos))) {
			currentPos++;
		}
	}

	private LFunction parseFunction(String functionDef) throws LParsingException {
		// The header either ends with the opening brace, which is cut off, or the next line must
		// be exactly that brace.
		if (functionDef.endsWith(CURLY_BRACKET_BEGIN)) {
			functionDef = functionDef.substring(0, functionDef.length() - 1).trim();
		} else {
			if (!getLine().equals(CURLY_BRACKET_BEGIN)) {
				throw new LParsingExpectedException(CURLY_BRACKET_BEGIN);
			}
		}
		// parseBody ignores its argument and works on currentLine, which here is the first line
		// after the brace.
		final LBody body = parseBody(getLine());
		return new LFunction(functionDef, body);
	}

	private LBody parseBody(final String statementStr) throws LParsingException {
		final List<LStatement> statements = Lists.newArrayList();
		// Only a line that is exactly "}" after trimming ends the block; nested constructs consume
		// their own closing braces, so this loop never sees them.
		while (!getCurrentLine().equals(CURLY_BRACKET_END)) {
			statements.add(parseStatement());
		}
		final LBody body = new LBody(statements);
		// Consumes the closing brace so the caller continues on the following line; this throws if
		// the brace is the script's last line.
		getLine();
		return body;
	}

	private LStatement parseStatement() throws LParsingException {
		final String statementStr = getCurrentLine();
		if (isPragma(statementStr)) {
			final LPragma pragma = parsePragma(statementStr);
			final String next = getLine();
			LBody body;
			if (next.startsWith(CURLY_BRACKET_BEGIN)) {
				body = parseBody(getLine());
				return new LBodyPragma(pragma, body);
			} else {
				final LStatement nextStatement = parseStatement();
				List<LStatement> statements;
				if (nextStatement.isControlFlow() && nextStatement.castToControlFlow().getControlFlowType() == LControlFlowType.IF) {
					statements = Lists.newArrayList(nextStatement);
					try {
						while (parseControlFlowType() != null) {
							// The loop test has already moved the cursor past the keyword, and
							// parseControlFlow matches the keyword again from the start of the
							// line.
							currentPos = 0;
							statements.add(parseControlFlow(getCurrentLine()));
						}
					} catch (LParsingException e) {
						//do nothing since this means no more if group parts are starting
					}
				} else {
					statements = Lists.newArrayList(nextStatement);
				}
				return new LBodyPragma(pragma, new LBody(statements));
			}
		} else if (isControlFlow(statementStr)) {
			return parseControlFlow(statementStr);
		} else if (statementStr.startsWith(CURLY_BRACKET_BEGIN)) {
			return parseBodyStatement(statementStr);
		} else {
			// lineNum still refers to statementStr's line here, because getLine runs only after
			// the statement is built.
			if (scriptLineNodeIdMap.keySet().contains(lineNum)) {
				final LLinkStatement ret = new LLinkStatement(statementStr, scriptLineNodeIdMap.get(lineNum), lineNum);
				getLine();
				return ret;
			} else {
				final LStringStatement ret = new LStringStatement(statementStr);
				getLine();
				return ret;
			}
		}
	}

	private boolean isPragma(final String statementStr) {
		return statementStr.startsWith(PRAGMA_PREFIX);
	}

	private boolean isControlFlow(String statementStr) {
		//case-insensitive prefix match against the enum constant names
		boolean ret = false;
		for (LControlFlowType controlFlowType : LControlFlowType.values()) {
			// Matching names rather than keywords still catches "else if", since it starts with
			// ELSE.
			ret |= statementStr.regionMatches(true, 0, controlFlowType.name(), 0, controlFlowType.name().length());
		}
		return ret;
	}

	private LStatement parseControlFlow(String controlFlowStr) throws LParsingException {
		final LControlFlowType controlFlowType = parseControlFlowType();
		String controlFlowCondition;
		if (controlFlowType.hasCondition()) {
			controlFlowCondition = parseControlFlowCondition();
		} else {
			controlFlowCondition = "";
		}
		// For "if (a) { x = 1; }" the greedy group spans the first "{" to the last "}", giving a
		// body of one string statement "x = 1;".
		final Pattern pattern = Pattern.compile("\\{(.*)\\}");
		final Matcher matcher = pattern.matcher(getCurrentLine());
		LBody controlFlowBody;
		if (matcher.find()) {
			final String bodyString = matcher.group(1).trim();
			controlFlowBody = new LBody(Lists.newArrayList((LStatement) new LStringStatement(bodyString)));
			getLine();
		} else {
			// When the header does not end with a brace, the brace is taken to be on the next
			// line, which is skipped without being read.
			if (!getCurrentLine().endsWith(CURLY_BRACKET_BEGIN)) {
				getLine();
			}
			controlFlowBody = parseBody(getLine());
		}
		return new LControlFlow(controlFlowType, controlFlowCondition, controlFlowBody);
	}

	private LControlFlowType parseControlFlowType() throws LParsingExpectedException {
		final String controlFlowStr = getCurrentLine();
		// Relies on currentPos being zero; in declaration order, "else if" matches ELSE_IF before
		// ELSE could.
		for (LControlFlowType controlFlowType : LControlFlowType.values()) {
			if (controlFlowStr.regionMatches(true, 0, controlFlowType.toString(), 0, controlFlowType.toString().length())) {
				currentPos += controlFlowType.toString().length();
				return controlFlowType;
			}
		}
		throw new LParsingExpectedException("Control Flow (if, else, while...)");
	}

	private String parseControlFlowCondition() throws LParsingExpectedException {
		final String conditionStr = getRemainingLine();
		if (!conditionStr.startsWith(PARENTHESIS_BEGIN)) {
			throw new LParsingExpectedException(PARENTHESIS_BEGIN);
		}
		// Takes everything between the opening parenthesis and the last ")" on the line, so "(f(x)
		// > 0) {" gives "f(x) > 0".
		return conditionStr.substring(1, conditionStr.lastIndexOf(')')).trim();
	}

	private LStatement parseBodyStatement(String statementStr) throws LParsingException {
		// Any text after the opening brace on the same line is not parsed.
		final LBodyStatement bodyBranch = new LBodyStatement(parseBody(getLine()));
		return bodyBranch;
	}

	public String getOriginalLString() {
		return originalLString;
	}

}
