package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Scanner;
import com.sap.rnd.rndrt.Token;

import java.util.Locale;

import org.eclipse.core.runtime.Assert;

public final class DdlScanner extends Scanner {

	private boolean doStrictSeparationOfTokensAtPlusMinus;
	private boolean doStrictSeparationOfTokensAtSlash;
	private boolean createDotDotTokens;
	private boolean createEnumIdTokens;
	private boolean createColonFollowedByIdTokens;
	private boolean createPipePipeTokens;
	private boolean createDashArrowNoWsTokens;

	protected short anyKeyword;
	protected short eof;
	private short nl;
	private short comment1;
	private short comment2;
	private short dot;
	private short comma;
	protected short colon;
	protected short colonFollowedById;
	private short lparen;
	private short rparen;
	private short lt;
	private short gt;
	private short lbrack;
	private short rbrack;
	private short lbrace;
	private short rbrace;
	protected short stringConst;
	protected short binaryConst;
	protected short intConst;
	protected short longIntConst;
	protected short decConst;
	protected short realConst;
	protected short dateConst;
	protected short timeConst;
	protected short timestampConst;
	private short at;
	protected short pipe;
	protected short pipePipe;
	private short star;
	private short plus;
	private short ge;
	private short ne;
	protected short dash_arrow;
	protected short dash_arrow_no_ws;
	private short colonColon;
	private short sysCmd;
	protected short id;
	protected short enumId;

	/**
	 * Every constructor ends here, so token numbers are resolved once per instance; flags that are
	 * not passed stay false.
	 */
	public DdlScanner(IByteCode byteCode) {
		super(byteCode);
		initializeTokenNumbers();
	}

	public DdlScanner(IByteCode byteCode, boolean doStrictSeparationOfTokensAtPlusMinus) {
		this(byteCode);
		this.doStrictSeparationOfTokensAtPlusMinus = doStrictSeparationOfTokensAtPlusMinus;
	}

	public DdlScanner(IByteCode byteCode, boolean doStrictSeparationOfTokensAtPlusMinus, boolean doStrictSeparationOfTokensAtSlash) {
		this(byteCode, doStrictSeparationOfTokensAtPlusMinus);
		this.doStrictSeparationOfTokensAtSlash = doStrictSeparationOfTokensAtSlash;
	}

	public DdlScanner(IByteCode byteCode, boolean doStrictSeparationOfTokensAtPlusMinus, boolean doStrictSeparationOfTokensAtSlash, boolean createDotDotTokens) {
		this(byteCode, doStrictSeparationOfTokensAtPlusMinus, doStrictSeparationOfTokensAtSlash);
		this.createDotDotTokens = createDotDotTokens;
	}

	public DdlScanner(IByteCode byteCode, boolean doStrictSeparationOfTokensAtPlusMinus, boolean doStrictSeparationOfTokensAtSlash, boolean createDotDotTokens, boolean createEnumIdTokens) {
		this(byteCode, doStrictSeparationOfTokensAtPlusMinus, doStrictSeparationOfTokensAtSlash, createDotDotTokens);
		this.createEnumIdTokens = createEnumIdTokens;
	}

	public DdlScanner(IByteCode byteCode, boolean doStrictSeparationOfTokensAtPlusMinus, boolean doStrictSeparationOfTokensAtSlash, boolean createDotDotTokens, boolean createEnumIdTokens,
                      boolean createColonFollowedByIdTokens) {
		this(byteCode, doStrictSeparationOfTokensAtPlusMinus, doStrictSeparationOfTokensAtSlash, createDotDotTokens, createEnumIdTokens);
		this.createColonFollowedByIdTokens = createColonFollowedByIdTokens;
	}

	public DdlScanner(IByteCode byteCode, boolean doStrictSeparationOfTokensAtPlusMinus, boolean doStrictSeparationOfTokensAtSlash, boolean createDotDotTokens, boolean createEnumIdTokens,
			boolean createColonFollowedByIdTokens, boolean createPipePipeTokens) {
		this(byteCode, doStrictSeparationOfTokensAtPlusMinus, doStrictSeparationOfTokensAtSlash, createDotDotTokens, createEnumIdTokens, createColonFollowedByIdTokens);
		this.createPipePipeTokens= createPipePipeTokens;
	}

	public DdlScanner(IByteCode byteCode, boolean doStrictSeparationOfTokensAtPlusMinus, boolean doStrictSeparationOfTokensAtSlash, boolean createDotDotTokens, boolean createEnumIdTokens,
			boolean createColonFollowedByIdTokens, boolean createPipePipeTokens, boolean createDashArrowNoWsTokens) {
		this(byteCode, doStrictSeparationOfTokensAtPlusMinus, doStrictSeparationOfTokensAtSlash, createDotDotTokens, createEnumIdTokens,
			 createColonFollowedByIdTokens, createPipePipeTokens);
		this.createDashArrowNoWsTokens = createDashArrowNoWsTokens;
	}


	/**
	 * Built through the full constructor, so the copy gets the byte code and all seven flags. None
	 * of this scanner's position or annotation fields are carried over.
	 */
	public static DdlScanner createCopy(DdlScanner scanner) {
		DdlScanner result = new DdlScanner((IByteCode) scanner.m_byte_code, scanner.doStrictSeparationOfTokensAtPlusMinus, scanner.doStrictSeparationOfTokensAtSlash, scanner.createDotDotTokens, scanner.createEnumIdTokens, scanner.createColonFollowedByIdTokens, scanner.createPipePipeTokens, scanner.createDashArrowNoWsTokens);
		return result;
	}
	
	public final short getIntegerConstantTokenNumber()
	{
		return intConst;
	}
	
	public final short getEofTokenNumber()
	{
		return eof;
	}
	
	public final short getColonFollowedByIdTokenNumber() {
		return colonFollowedById;
	}
	
	public final short getColonTokenNumber() {
		return colon;
	}
	
	public final short getAnyKwTokenNumber() {
		return anyKeyword;
	}

	/**
	 * tok_begin is the offset of the next unread character and tok_end the scan end of the current
	 * token. line and column give the position of tok_begin, used for new tokens and cursor
	 * checks.
	 */
	Integer tok_begin = 0;
	Integer tok_end = 0;
	int column, line;
	boolean inAnnotation = false;		// Current token is annotation identifier or annotation value
	boolean annotationColonFound = false;
	/**
	 * 0 while no '{' or '[' has opened an annotation value; afterwards it is the bracket kind
	 * whose depth annotationNestingLevel counts.
	 */
	char annotationFirstOpeningChar = 0;
	int annotationNestingLevel = 0;

/** Tokenizes the input string 's' and marks the incomplete token at the cursor position 'cursorPos' */

	private boolean checkNextTokenForLiteral = false;
	public void setInput(String s, CursorPos startPos, CursorPos cursorPos) {

		resetInput();
		// The trailing '\0' is a sentinel. It lets the many s.charAt(tok_begin + 1) look-aheads
		// read one past the last real character, and isNL/isWS treat it as a terminator, so the
		// scanning loops stop on it. An empty string gets no sentinel: the loop below never runs
		// and the result is just the EOF token.
		if (s.length() > 0 && !(s.charAt(s.length()-1) == '\0')) s+= "\0";
		this.tok_begin = 0;
		this.tok_end = 0;
		this.line = startPos.m_line;
		this.column = startPos.m_column;

		// Holds the offset where the word scan last stopped for the cursor. Without it, a cursor
		// exactly at a word start would yield an empty token at the same offset on every pass and
		// the loop would make no progress.
		int last_hit_cursor_offset = -1;  // avoid double-processing of cursor situation at two successive code positions

		while (tok_begin < s.length()) {
			// Characters without a case leave the switch and reach the literal checks and the word
			// scan below.
			switch (s.charAt(tok_begin)) {
			case '\n': case '\r' : // new line encountered
				if (isCursor(line,column, cursorPos)) {	// add empty keyword coming before newline 
					addEmptyAnyKeywordToken();
				}
				int lineBreakLength = getLineBreakLength(s, tok_begin);		// Line breaks: $0D$0A | $0A | $00
				tok_begin+=lineBreakLength;
				startNewLine();

				continue;
			
			case '\t':
			case '\f':
			case ' ':
			case 0xA0:
			case 0x0B:
			case 0x85: // white space continue
				if (isCursor(line, column, cursorPos)) {	// add empty keyword coming before white space
					addEmptyAnyKeywordToken();
				}
				tok_begin++;
				column++;
				continue;

			// The parenthesised part ends at ')' or at a '\n', and that character is included in
			// the token.
			case '%': { // pattern: '%' {A-Z}* '(' '*' ')'?
							tok_end = tok_begin + 1;
							while (s.charAt(tok_end) >= 'A'
									&& s.charAt(tok_end) <= 'Z')
								tok_end++;

							if (s.charAt(tok_end) == '(') {
								do
									tok_end++;
								while (s.charAt(tok_end) != ')'
										&& s.charAt(tok_end) != '\n');

								tok_end++;
							}

							String tok_txt = s.substring(tok_begin, tok_end);
							m_input.add(new Token(sysCmd, tok_txt,
									Category.CAT_LITERAL, tok_begin, line,
									column, false, ErrorState.Correct, (short) 0));
							column += tok_end - tok_begin;
							tok_begin = tok_end;
							continue;
						}

			case '*':
				if ('/' == s.charAt(tok_begin + 1)) {
					m_input.add(new Token(comment1, s.substring(tok_begin,
							tok_begin + 2), Category.CAT_IDENTIFIER,
							tok_begin, line, column, false, ErrorState.Erroneous,
							(short) 0));
					tok_begin += 2;
					column += 2;
					continue;
				} else {
					processSingleChar(s, '*', star, cursorPos);
					continue;
				}

			case '/': {
				boolean fallThrough = false;
				switch (s.charAt(tok_begin + 1)) {
				case '*':
					if (isCursor(line, column, cursorPos)) { // add empty keyword coming before comment token
						addEmptyAnyKeywordToken();
					}
					tok_end = tok_begin + 2; // 2 for '/' '*'
					int columnPos = column + 2;
					int linePos = line;

// Leaving the labelled block via break hallo skips the fallback below, which clamps tok_end for an
// unterminated comment. Lines and columns are counted so the next token gets the right position;
// the '\0' sentinel counts as a line break through isNL.
hallo:				{	try {
							do {
								// check for closing sequence
								if (s.charAt(tok_end) == '*'
										&& s.charAt(tok_end + 1) == '/') {
									// closing sequence
									tok_end += 2;
									columnPos += 2;
									break hallo;
								}
								if (isNL(s.charAt(tok_end))) {
									// handle line breaks inside comments
									lineBreakLength = getLineBreakLength(s, tok_end);
									tok_end += lineBreakLength;
									linePos = linePos + 1;
									columnPos = 1;
								} else if (tok_end >= s.length())
									break hallo;
								else {
									tok_end++;
									columnPos++;
								}
							} while (tok_end < s.length());
							tok_end = s.length() - 1;		// unterminated comment ends before the trailing '\0'
						}
						catch (StringIndexOutOfBoundsException e) {
							tok_end = s.length() - 1;
						}
					}
					String tok_txt = s.substring(tok_begin, tok_end);
					m_input.add(new Token(comment1, tok_txt,
							Category.CAT_IDENTIFIER, tok_begin, line,
							column, false, ErrorState.Erroneous, (short) 0));
					column = columnPos;
					line = linePos;
					tok_begin = tok_end;
					break;

				case '/': // single-line comment
					if (isCursor(line, column, cursorPos)) { // add empty keyword coming before comment token
						addEmptyAnyKeywordToken();
					}
					consumeCompleteLine(s, Category.CAT_IDENTIFIER, ErrorState.Erroneous);	// we treat the comment line as missing properly erroneous attribute value.
					break;
					
				default:
					fallThrough = true;
				};
				if (fallThrough) {
					// erroneous comment syntax will be treated by the following code
					if (doStrictSeparationOfTokensAtSlash) {	// single-char token '/'
						handleSlash(s);
						continue;
					}
					// Leaves the switch, so the '/' begins a word in the scan below. Since '/' is
					// not punctuation, 'a/b' is one word.
					break;
				} else {
					continue;
				}
			}


			case '<':
				// '<>' is one ne token. With the cursor between the two characters, an incomplete
				// '<' is emitted and the ne token keeps only '>'.
				if (s.charAt(tok_begin + 1) == '>') {
					String sub = s.substring(tok_begin, tok_begin + 2);
					if (isCursor(line,column, cursorPos)) { // add empty keyword coming before "<>"
						addEmptyAnyKeywordToken();
					}					
					else if (isCursor(line,column+1, cursorPos)) {
						sub = sub.substring(1);
						addAnyKeywordToken("<");
					}

					m_input.add(new Token(ne, sub, Category.CAT_OPERATOR,
							tok_begin, line, column, false, ErrorState.Correct,
							(short) 0));
					tok_begin += 2;
					column += 2;
					continue;
				} else if (s.charAt(tok_begin + 1) == '=') {
					String sub = s.substring(tok_begin, tok_begin + 2);
					if (isCursor(line,column, cursorPos)) { // add empty keyword coming before "<="
						addEmptyAnyKeywordToken();
					}
					else if (isCursor(line,column+1, cursorPos)) {
						sub = sub.substring(1);
						addAnyKeywordToken("<");
					}

					m_input.add(new Token(ge, sub, Category.CAT_OPERATOR,
							tok_begin, line, column, false, ErrorState.Correct,
							(short) 0));
					tok_begin += 2;
					column += 2;
					continue;
				} else {
					processSingleCharSeparateAnyKwToken(s, '<', lt, cursorPos);
					continue;
				}

			case '>':
				if (s.charAt(tok_begin + 1) == '=') {
					String sub = s.substring(tok_begin, tok_begin + 2);
					if (isCursor(line,column, cursorPos)) { // add empty keyword coming before ">="
						addEmptyAnyKeywordToken();
					}
					else if (isCursor(line,column+1, cursorPos)) {
						sub = sub.substring(1);
						addAnyKeywordToken(">");
					}

					m_input.add(new Token(ge, sub, Category.CAT_OPERATOR,
							tok_begin, line, column, false, ErrorState.Correct,
							(short) 0));
					tok_begin += 2;
					column += 2;
					continue;
				} else {
					processSingleCharSeparateAnyKwToken(s, '>', gt, cursorPos);
					continue;
				}

			case '=':
				// '=>' is tested before the single '=' so it is never split.
				if (s.charAt(tok_begin + 1) == '>') {
					handleDashArrow(s, cursorPos);
					continue;
				}
				Category maybeKeywordCategoryForEqualsSign = Category.CAT_KEYWORD;
				{
					String lexemEquals = String.valueOf('=');
					short numEquals = getTokenIndex(lexemEquals);
					// With the cursor on '=', the separating variant puts an empty incomplete
					// token before the '=' token.
					processSingleCharWithOperatorInternal(s, '=', numEquals, cursorPos, maybeKeywordCategoryForEqualsSign, true);
					continue;
				}

			case ';': {
				short num = getTokenIndex(String.valueOf(';'));
				Category maybeKeywordCategory = Category.CAT_MAYBE_KEYWORD;
				processSingleCharWithOperator(s, ';', num, cursorPos, maybeKeywordCategory);
				continue;
			}

			case ',':
				processSingleChar(s, ',', comma, cursorPos);
				continue;

			case '(':
				processSingleChar(s, '(', lparen, cursorPos);
				continue;

			case '@':
				try {
					// '@<' starts a fresh annotation. The state is reset before inAnnotation is
					// set, so an earlier unfinished annotation does not carry over.
					if (s.charAt(tok_begin + 1) == '<') {
						String sub = s.substring(tok_begin, tok_begin + 2);
						if (isCursor(line, column, cursorPos)) { // add an empty keyword coming before "@<"
							addEmptyAnyKeywordToken();
						}
						short atLeNum = getTokenIndex("@<");
						Token atLeToken = new Token(atLeNum, sub, Category.CAT_OPERATOR, tok_begin, line, column, false, ErrorState.Correct, (short) 0);
						atLeToken.setPayload(new AnnotationPayload());
						resetAnnotationState();
						inAnnotation = true;
						m_input.add(atLeToken);
						tok_begin += 2;
						column += 2;
						continue;
					}
				} catch (IndexOutOfBoundsException e) {
					// Not enough input to expect "@<".
				}
				processSingleChar(s, '@', at, cursorPos);
				continue;

			case ')': {
				short num;
				Category cat;
				String lexem;
				if (isCursor(line, column, cursorPos)) { // add empty keyword
															// coming before the
															// closing
					// parenthesis
					num = anyKeyword;
					cat = Category.CAT_INCOMPLETE;
					lexem = "";
				} else {
					num = rparen;
					cat = Category.CAT_OPERATOR;
					lexem = ")";
				}

				m_input.add(new Token(num, lexem, cat, tok_begin, line, column,
						false, ErrorState.Correct, (short) 0));
				column++;
				tok_begin++;
				continue;
			}

			case '{':
				processSingleChar(s, '{', lbrace, cursorPos);
				continue;

			case '!':
			if (s.charAt(tok_begin + 1) == '=') {
				m_input.add(new Token(getTokenIndex("!="), s.substring(tok_begin, tok_begin + 2), Category.CAT_OPERATOR, tok_begin, line, column, false, ErrorState.Correct, (short) 0));
				tok_begin += 2;
				column += 2;
				continue;
			}
			if (s.charAt(tok_begin + 1) == '{') {
				handleLBracket(s);
				continue;
			}
			m_input.add(new Token(getTokenIndex("!"), s.substring(tok_begin, tok_begin + 1), Category.CAT_OPERATOR, tok_begin, line, column, false, ErrorState.Correct, (short) 0));
			tok_begin++;
			column++;
			continue;

			case '"':
				if (isCursor(line, column, cursorPos)) { // add empty keyword
															// coming before
															// the literal
					addEmptyAnyKeywordToken();
				}
				consumeIdentifierStartingWithQuotationMark(s, cursorPos);
				continue;

			case '}':
				processSingleChar(s, '}', rbrace, cursorPos);
				continue;

			case '[':
				processSingleChar(s, '[', lbrack, cursorPos);
				continue;

			case ']':
				processSingleChar(s, ']', rbrack, cursorPos);
				continue;

			case '.':
				try {
					// '..' is one token only with createDotDotTokens; otherwise it gives two dot
					// tokens.
					if (createDotDotTokens) {
						// check for token .. which may be used in partition lists
						if (s.charAt(tok_begin + 1) == '.') {
							short dotDotNum = getTokenIndex("..");
							m_input.add(new Token(dotDotNum, s.substring(tok_begin, tok_begin + 2), Category.CAT_OPERATOR, tok_begin, line, column, false, ErrorState.Correct, (short) 0));
							tok_begin += 2;
							column += 2;
							continue;
						}
					}
					processSingleChar(s, '.', dot, cursorPos);
					continue;
				} catch (IndexOutOfBoundsException e) { // last '.' has no next
														// char
					processSingleChar(s, '.', dot, cursorPos);
					continue;
				}

			case '|':
				char nextChar = 0;
				try {
					nextChar = s.charAt(tok_begin + 1);
				}
				catch (StringIndexOutOfBoundsException e) {	//last '|' has no next char
				}
				// '||' is one token only with createPipePipeTokens; a '|' at the very end leaves
				// nextChar at 0.
				if (createPipePipeTokens && nextChar == '|') {
					m_input.add(new Token(pipePipe, s.substring(tok_begin, tok_begin + 2), Category.CAT_OPERATOR, tok_begin, line, column, false, ErrorState.Correct, (short) 0));
					tok_begin += 2;
					column += 2;
					continue;
				}
				processSingleChar(s, '|', pipe, cursorPos);
				continue;

			case '+': {
				String[] nextNumberLiteral = new String[1];
				int[] endNumberIndex = new int[1];
				short[] numConst = new short[1];
				if (!doStrictSeparationOfTokensAtPlusMinus && !previousIsNumber() && nextIsNumber(s, nextNumberLiteral, endNumberIndex, numConst)) {
					if (nextNumberLiteral[0].length() == 0) {
						m_input.add(new Token(plus, String.valueOf('+'),
								Category.CAT_OPERATOR, tok_begin, line, column,
								false, ErrorState.Correct, (short) 0));
					}
					else m_input.add(new Token(numConst[0], "+" + nextNumberLiteral[0],
							Category.CAT_LITERAL, tok_begin, line, column, false,
							ErrorState.Correct, (short) 0));
					
					
					column += endNumberIndex[0] - tok_begin;
					tok_begin = endNumberIndex[0];
					continue;
				} else {
					processSingleChar(s, '+', plus, cursorPos);
					continue;
				}
			}

			case '-':
				// Must come before the sign handling, or the first '-' of a '--' comment could be
				// read as a sign or an operator.
				if (handleSqlLineComment(s)) {
					continue;
				}
				String[] nextNumberLiteral = new String[1];
				int[] endNumberIndex = new int[1];
				short[] numConst = new short[1];
				// Unless strict separation is on, a sign becomes part of the number when the
				// previous token is no number. 'x -5' yields the literal '-5'; '3 -5' yields '3',
				// '-' and '5'.
				if (!doStrictSeparationOfTokensAtPlusMinus && !previousIsNumber() && nextIsNumber(s, nextNumberLiteral, endNumberIndex, numConst)) {
					m_input.add(new Token(numConst[0], "-" + nextNumberLiteral[0],
							Category.CAT_LITERAL, tok_begin, line, column, false,
							ErrorState.Correct, (short) 0));
					column += endNumberIndex[0] - tok_begin;
					tok_begin = endNumberIndex[0];
					continue;
				} else {
					short minusNumId = getTokenIndex(String.valueOf('-'));
					processSingleCharWithOperator(s, '-', minusNumId, cursorPos, Category.CAT_OPERATOR);
					continue;
				}

			case 0:	 // end-of-range symbol
					if (isCursor(line, column, cursorPos)) {	// add empty keyword coming before the final '0' byte
						addEmptyAnyKeywordToken();
					}
					tok_begin++;
					continue;	// EOF token is inserted at the end of this method.
			
			case ':' :
					handleColon(s, cursorPos);
					continue;
			case '\'' :{ 
						if (isCursor(line,column, cursorPos)) {		// incomplete token with token number 0 coming before the quoted text
							short num = 0;
							Category cat = Category.CAT_INCOMPLETE;
							m_input.add(new Token(num, "", cat, tok_begin, line, column, false, ErrorState.Correct, (short) 0));
						}
						consumeIdentifierStartingWithSingleQuotationMark(s, cursorPos);
						continue;
			}
			} // switch

			Integer beginEOFtokenSearchIdx = tok_begin;

			boolean hit_cursor = false;
			
			
			// consume sql line comments if present
			if (handleSqlLineComment(s)) {
				continue;
			}
			
			// consume HEX literals if present
			if (handleHexLiteral(s)) {
				continue;
			}
			
			// consume date literals if present
			if (handleDateConstLiteral(s)) {
				continue;
			}
			
			// consume time literals if present
			if (handleTimeConstLiteral(s)) {
				continue;
			}
			// consume timestamp literals if present
			if (handleTimestampConstLiteral(s)) {
				continue;
			}

			// The word runs until whitespace, punctuation, a brace, a single quote, '--', ';' or
			// '='. It stops at the '\0' sentinel at the latest, since isWS accepts it.
			tok_end = beginEOFtokenSearchIdx;
			int tok_col = column;
			boolean foundToken = false;

			while (   !this.isWS(s.charAt(tok_end))
					&& !isPunctation(s, tok_end) 
					&&	s.charAt(tok_end) != '{'
					&&	s.charAt(tok_end) != '}'
					&&	s.charAt(tok_end) != '\''
					&&	!isLineComment(s, tok_end)
					&&	s.charAt(tok_end) != ';'
					&&	s.charAt(tok_end) != '='
					) {

				// Checked before advancing, so a cursor on the first character of a word yields an
				// empty incomplete token. The offset guard makes the next pass skip this check at
				// the same offset.
				if (isCursor(line, tok_col, cursorPos) && !(tok_end==last_hit_cursor_offset)) { // cursor found on identifier; we can assume complete input text in a single run apart from the single hit cursor token!				
					hit_cursor = true;
					last_hit_cursor_offset = tok_end;
					break;		// break loop
				}

				if (doStrictSeparationOfTokensAtSlash && s.charAt(tok_end) == '/') {
					break;		// break loop as isPunctation always returns false for '/'
				}

				tok_end++;
				tok_col++;

				// Checked again after advancing, so a cursor inside or right after a word cuts it
				// there. E.g. for 'select' with the cursor before the 'e', the incomplete token is
				// 'sel' and the next pass scans 'ect'.
				if (isCursor(line, tok_col, cursorPos) && !(tok_end==last_hit_cursor_offset)) {	// cursor found on identifier; we can assume complete input text in a single run!				
					hit_cursor = true;
					last_hit_cursor_offset = tok_end;
					break;		// break loop
				}

				// A '.' between digits passes isPunctation, so '1.5' stays one word. Once the text
				// holds a letter the dot ends it: 'a1.5' becomes 'a1', then '.', then '5'.
				if (s.charAt(tok_end) == '.') {	// a '.' ends the token unless the text so far contains no letters
					boolean isNumber = true;
					String txt = s.substring(tok_begin, tok_end);
					for (int i = 0; i < txt.length(); ++i) {
						if (Character.isLetter(txt.charAt(i))) {
							isNumber = false;
							break;
						}
					}

					if (!isNumber) {
						break;
					}
				}

			}

			String tok_txt = s.substring(tok_begin, tok_end);
			// Keyword lookup is case-insensitive; Locale.ENGLISH keeps the lowering independent of
			// the default locale. -1 means no keyword.
			short num = getTokenIndex(tok_txt.toLowerCase(Locale.ENGLISH));
			Category cat;

			if (num == -1) {
				// check for integer or real literal	
				int it = tok_begin;
				boolean isLongInt = false;
				boolean isDec = false;
				boolean hasDot = false;
				// Accepts digits, 'e'/'E' in exponent position, signs, a dot between digits, and a
				// trailing L/l/m/M. The flags are taken from the following character: '12L' sets
				// isLongInt when 'L' is next, '2e5' sets hasDot at the 'e', and '1.5M' first sets
				// hasDot, then isDec, which clears it again.
				while (it != tok_end &&
						  ( isDigitWithE(s.charAt(it), s, it) 
						 || isDotInNumberLiteral(s, it) 
						 || s.charAt(it) == 'e' || s.charAt(it) == 'E'
						 || s.charAt(it) == '-'
						 || s.charAt(it) == '+'
						 || (it == tok_end-1 && (s.charAt(it) == 'L' || s.charAt(it) == 'l' || s.charAt(it) == 'm' || s.charAt(it) == 'M'))
					    )
						 && !tok_txt.equalsIgnoreCase("l") && !tok_txt.equalsIgnoreCase("m")		// a single "l" or "m" is no literal
						 && (s.charAt(it) != 'e' && s.charAt(it) != 'E' || isDigitWithE(s.charAt(it), s, it))
					   ) {
					it++;
					// the flags are taken from the character following the accepted one
					if (s.charAt(it) == 'e' || s.charAt(it) =='E') {
						if (!isDigitWithE(s.charAt(it), s, it)) {	// exclude non-numeric literal starting with a "e"
							break;
						}
						hasDot = true;
					}
					if (s.charAt(it) == 'L' || s.charAt(it) == 'l') {
						isLongInt = true;
						hasDot = false;
					}
					if (s.charAt(it) == 'm' || s.charAt(it) == 'M') {
						isDec = true;
						hasDot = false;
					}
					if (isDotInNumberLiteral(s, it)) {
						hasDot = true;
					}
				}

				// Only text consumed to its end is a number; any other character, as in '12ab',
				// makes it an identifier.
				foundToken = it == tok_end;
				if (foundToken) {
					if (isLongInt) {
						num = longIntConst;						
					}
					else if (isDec) {
						num = decConst;						
					}
					else if (hasDot) {
						num = realConst;
					} else {
						num = intConst;
					}
					cat = Category.CAT_LITERAL;
				} else {
					// Recognition of ENUM identifiers
					if (createEnumIdTokens && tok_txt.startsWith("#")) {
						num = enumId;
					} else {
						num = id;
					}
					cat = Category.CAT_IDENTIFIER;
				}
			} else { // we found a keyword
				cat = Category.CAT_MAYBE_KEYWORD;
			}

			// The cursor overrides the classification: keyword, number or identifier text becomes
			// an incomplete token.
			if (hit_cursor) {
				num = anyKeyword;
				cat = Category.CAT_INCOMPLETE;
				last_hit_cursor_offset = tok_end;
			}
   
            // a colon followed by the literal TRUE or FALSE is turned back into a plain colon token
            if (checkNextTokenForLiteral) {
                // Only identifiers are checked, so if the grammar knows 'true' or 'false' as
                // keywords the colon keeps the colonFollowedById number. The flag is cleared after
                // one word either way.
                if (cat == Category.CAT_IDENTIFIER) {	// tok_txt must be one of 'TRUE' | 'FALSE' 
                	if ("true".equalsIgnoreCase(tok_txt) || "false".equalsIgnoreCase(tok_txt)) {
                		changePreviousTokenToColonToken();
                	}
                }
                checkNextTokenForLiteral = false;
            }

			Token t = new Token(num, tok_txt, cat, tok_begin, line, column, false, ErrorState.Correct, (short) 0);
			// Decides whether this word continues the current annotation. After the annotation's
			// ':' only the word right after the colon, or a word inside an open '{' or '[' value,
			// belongs to it. Before the colon, a word glued to '@', a word after a '.', or a word
			// right after '@<' belongs to it. A word without payload ends the annotation state.
			if (inAnnotation)
			{			
				Token last = this.getPreviousTokenIgnoringComments(m_input.size());  // We assume to be at the end of the token list.
				if (annotationColonFound)
				{
					if (":".equals(last.m_lexem))
						t.setPayload(new AnnotationPayload());
					else if (annotationNestingLevel > 0)
						t.setPayload(new AnnotationPayload());
				}
				else
				{
					char previousChar = s.charAt(t.m_offset - 1);
					if ("@".equals(last.m_lexem) && !isWS(previousChar))
						t.setPayload(new AnnotationPayload());
					else if (previousChar == '.')
						t.setPayload(new AnnotationPayload());
					else if (previousChar == '<' && "@<".equals(last.m_lexem))
						t.setPayload(new AnnotationPayload());	// Indexed annotation selector <Annotation>@<<AnnotationValue> but no attribute
				}
				if (t.getPayload() == null)
					resetAnnotationState();
			}

			m_input.add(t);
			column += tok_end - tok_begin;
			tok_begin = tok_end;

		}

		// Always appended, even for empty input; the read position is then rewound to the first
		// token.
		m_input.add(new Token(eof, "#EOF#",
				Category.CAT_WS, tok_begin, line, column, false, ErrorState.Correct,
				(short) 0));
		m_state.m_input_pos = 0;
}

	/**
	 * Emits '=>'. With createDashArrowNoWsTokens it becomes dash_arrow_no_ws when neither side is
	 * whitespace or '/'. The cursor right after it, the '\0' sentinel, or the start of the text
	 * also count as no whitespace. E.g. 'a=>b' gives dash_arrow_no_ws and 'a => b' gives
	 * dash_arrow.
	 */
	private void handleDashArrow(String s, CursorPos cursorPos) {
		String dashArrow = "=>";
		String lexem = s.substring(tok_begin, tok_begin + dashArrow.length());
		short tokenNumber = dash_arrow;
		// We need to distinguish whitespace around the '=>', because the dash_arrow_no_ws must not contain any whitespace, where dash_arrow may do.
		if (createDashArrowNoWsTokens)
			try {
				char previous = s.charAt(tok_begin - 1);
				char next = s.charAt(tok_begin + 2);
				if (!isWS(previous) && previous != '/' && (!isWS(next) && next != '/' || isCursor(line, column + dashArrow.length(), cursorPos) || next == 0))
					tokenNumber = dash_arrow_no_ws;
			}
			catch (IndexOutOfBoundsException e)
			{
				tokenNumber = dash_arrow_no_ws;		// '=>' at beginning or end of expression
			}
		if (isCursor(line, column, cursorPos)) { // add an empty keyword coming
													// before "=>"
			addEmptyAnyKeywordToken();
		}
		m_input.add(new Token(tokenNumber, lexem, Category.CAT_OPERATOR, tok_begin, line, column, false,
				ErrorState.Correct, (short) 0));
		tok_begin += dashArrow.length();
		column += dashArrow.length();
	}

	private void addEmptyAnyKeywordToken() {
		addAnyKeywordToken(""); // add empty keyword coming the constant
	}

	/**
	 * The incomplete token takes the current offset and column without advancing them, so the real
	 * token at that spot is still scanned afterwards.
	 */
	private void addAnyKeywordToken(String lexem) {
		Token t = new Token(anyKeyword,	lexem, Category.CAT_INCOMPLETE, tok_begin, line, column, 
						    false, ErrorState.Correct, (short) 0);	

		m_input.add(t);
	}

	/**
	 * Three outcomes. '::' becomes one colonColon token. With createColonFollowedByIdTokens, a ':'
	 * directly before a letter or '"' becomes colonFollowedById and sets checkNextTokenForLiteral.
	 * Anything else gives a plain colon.
	 */
	private void handleColon(String s, CursorPos cursorPos) {
		// if next src character is a colon, create a specific operator token
		char nextChar = 0;
		try {
			nextChar = s.charAt(tok_begin + 1);
			if (nextChar == ':') {
				m_input.add(new Token(colonColon, s.substring(tok_begin, tok_begin + 2), Category.CAT_OPERATOR, tok_begin, line, column, false, ErrorState.Correct, (short) 0));
				tok_begin += 2;
				column += 2;
				return;
			}
			// a colon directly followed by a letter or a quotation mark may precede a literal;
			// the flag makes the following token be checked for that case
			else if (createColonFollowedByIdTokens && (Character.isLetter(nextChar) || '\"' == nextChar)) {
				checkNextTokenForLiteral = true;
				processSingleChar(s, ':', colonFollowedById, cursorPos);
				return;
			}
		}

		catch (IndexOutOfBoundsException e) { // if the colon is last character in the input text 
		}
		processSingleChar(s, ':', colon, cursorPos);
	}
	


	/**
	 * Resolves each token kind by name in the grammar byte code. The '#'-delimited names stand for
	 * token classes such as identifiers and constants; a name the grammar lacks yields -1.
	 */
	protected void initializeTokenNumbers() {
		anyKeyword = getTokenIndex("#ANYKW#");
		eof = getTokenIndex("#EOF#");
		nl = getTokenIndex("#NL#");
		comment1 = getTokenIndex("#COMMENT1#");
		comment2 = getTokenIndex("#COMMENT2#");
		dot = getTokenIndex(".");
		comma = getTokenIndex(",");
		colon = getTokenIndex(":");
		colonFollowedById = getTokenIndex("#COLON_FOLLOWED_BY_ID#");
		pipePipe = getTokenIndex("#PIPE_PIPE#");
		lparen = getTokenIndex("(");
		rparen = getTokenIndex(")");
		lt = getTokenIndex("<");
		gt = getTokenIndex(">");
		lbrack = getTokenIndex("[");
		rbrack = getTokenIndex("]");
		lbrace = getTokenIndex("{");
		rbrace = getTokenIndex("}");
		stringConst = getTokenIndex("#STR_CONST#");
		binaryConst = getTokenIndex("#BINARY_CONST#");
		intConst = getTokenIndex("#INT_CONST#");
		longIntConst = getTokenIndex("#LINT_CONST#");
		decConst = getTokenIndex("#DEC_CONST#");
		realConst = getTokenIndex("#REAL_CONST#");
		dateConst = getTokenIndex("#DATE_CONST#");
		timeConst = getTokenIndex("#TIME_CONST#");
		timestampConst = getTokenIndex("#TIMESTAMP_CONST#");
		at = getTokenIndex("@");
		star = getTokenIndex("*");
		pipe = getTokenIndex("|");
		plus = getTokenIndex("+");
		ge = getTokenIndex(">=");
		ne = getTokenIndex("<>");
		colonColon = getTokenIndex("::");
		id = getTokenIndex("#ID#");
		enumId = getTokenIndex("#ENUM_ID#");
		dash_arrow = getTokenIndex("=>");
		dash_arrow_no_ws = getTokenIndex("#DASH_ARROW_NONE_WS#");

	}

	/**
	 * A single '/' becomes a keyword if the grammar knows it, otherwise an identifier with number
	 * -1.
	 */
	private void handleSlash(String s) {
		tok_end = tok_begin;
		tok_end++;
	
		String tok_txt = s.substring(tok_begin, tok_end);
		short num = getTokenIndex(tok_txt.toLowerCase(Locale.ENGLISH));
		Category cat = Category.CAT_MAYBE_KEYWORD;
		
		if (num == -1) {
			cat = Category.CAT_IDENTIFIER;
		}
		Token t = new Token(num, tok_txt, cat, tok_begin, line, column, false, ErrorState.Correct, (short) 0);
		
		m_input.add(t);
		column += tok_end - tok_begin;
		tok_begin = tok_end;		
	}

	/**
	 * Consumes timestamp'...' as one literal, prefix matched case-insensitively. Without a closing
	 * quote the literal runs to the end but excludes the '\0' sentinel. With fewer than ten
	 * characters left, substring throws and the method returns false, leaving the text to the word
	 * scan.
	 */
	private boolean handleTimestampConstLiteral(String s) {
		boolean foundSometimestamp = false;
		int start = tok_begin;
		int startCol = column;
	
		try {
			// consume timestamp literal
			if (!s.substring(start, start + 10).equalsIgnoreCase("timestamp'")) {
				return false;
			}

			start += 10;
			try {
				do {					
					if (s.charAt(start) == '\'') {
						foundSometimestamp = true;
						start++;
						break;
					}
					start++;
				} while (start < s.length());
				if (!foundSometimestamp) {
					start--;
				}
			}
			catch (IndexOutOfBoundsException e) {
				start--;
			}						
			
			// change colon to operator token confirming it is part of literal 
			changePreviousTokenToColonToken();
			
			String tok_txt = s.substring(tok_begin, start);
			m_input.add(new Token(timestampConst, tok_txt, Category.CAT_LITERAL, tok_begin, line, startCol, false, ErrorState.Correct, (short) 0));
			column += start - tok_begin;
			tok_begin = start;
			return true;
		}
		catch (IndexOutOfBoundsException e) {
			// no more characters available
			return false;
		}
	}

	/**
	 * Same scheme as handleTimestampConstLiteral, for the five-character prefix time'.
	 */
	private boolean handleTimeConstLiteral(String s) {
		boolean foundSometime = false;
		int start = tok_begin;
		int startCol = column;
	
		try {
			// consume time literal
			if (!s.substring(start, start + 5).equalsIgnoreCase("time'")) {
				return false;
			}

			start += 5;
			try {
				do {					
					if (s.charAt(start) == '\'') {
						foundSometime = true;
						start++;
						break;
					}
					start++;
				} while (start < s.length());
				if (!foundSometime) {
					start--;
				}
			}
			catch (IndexOutOfBoundsException e) {
				start--;
			}						
			
			// change colon to operator token confirming it is part of literal 
			changePreviousTokenToColonToken();
			
			String tok_txt = s.substring(tok_begin, start);
			m_input.add(new Token(timeConst, tok_txt, Category.CAT_LITERAL, tok_begin, line, startCol, false, ErrorState.Correct, (short) 0));
			column += start - tok_begin;
			tok_begin = start;
			return true;
		}
		catch (IndexOutOfBoundsException e) {
			// no more characters available
			return false;
		}
	}
	
	/**
	 * Same scheme as handleTimestampConstLiteral, for the five-character prefix date'.
	 */
	private boolean handleDateConstLiteral(String s) {
		boolean foundSomedate = false;
		int start = tok_begin;
		int startCol = column;
	
		try {
			// consume date literal
			if (!s.substring(start, start + 5).equalsIgnoreCase("date'")) {
				return false;
			}

			start += 5;
			try {
				do {					
					if (s.charAt(start) == '\'') {
						foundSomedate = true;
						start++;
						break;
					}
					start++;
				} while (start < s.length());
				if (!foundSomedate) {
					start--;
				}
			}
			catch (IndexOutOfBoundsException e) {
				start--;
			}						
			
			// change colon to operator token confirming it is part of literal 
			changePreviousTokenToColonToken();
			
			String tok_txt = s.substring(tok_begin, start);
			m_input.add(new Token(dateConst, tok_txt, Category.CAT_LITERAL, tok_begin, line, startCol, false, ErrorState.Correct, (short) 0));
			column += start - tok_begin;
			tok_begin = start;
			return true;
		}
		catch (IndexOutOfBoundsException e) {
			// no more characters available
			return false;
		}
	}

	/**
	 * Reverts the token just emitted by handleColon to a plain colon once the text after it turns
	 * out to be a literal. It acts only while checkNextTokenForLiteral is set, and that flag is
	 * only set after a token has been added.
	 */
	private void changePreviousTokenToColonToken() {
		if (checkNextTokenForLiteral) {
			Token lastToken = (Token) m_input.get(m_input.size()-1);
			lastToken.m_num = colon;
		}
	}

	//The purpose of this method is to deliver the result of a look-ahead, no more no less. The result 
	//is not evaluated and not used to extend the input or being used to do any further steps.
	private boolean nextIsNumber(String source, String[] retNumberLiteral, int[] retEndIndex, short[] retNum) {
		try {
			int i = tok_begin + 1;
			// skip line breaks following the current character
			while (isNL(source.charAt(i))) ++i;
			int before = i;
			while (   !this.isWS(source.charAt(i))
							   && !isPunctation(source, i)
							   &&	source.charAt(i) != '{'
							   &&	source.charAt(i) != '}'
							   &&	source.charAt(i) != '\''
							   &&	!isLineComment(source, i)
							   &&	source.charAt(i) != ';'
							   &&	source.charAt(i) != '='
							   ) {
					// automatically catches index out-of-bounds exception
					i++;
			}
			
			// here we already have a candidate to be checked. 
			String next = source.substring(before, i);
			// an empty candidate is no number
			if (next.length() == 0) return false;
			
			boolean isNumber = true;
			for (int q = 0; q < next.length(); ++q) {
				final char c = next.charAt(q);

				// check next character if it is a digit
				if (c == '.') {
					retNum[0] = realConst;
				}
				else if (isDigitWithE(c, next, q)) {
					if (c == 'e') {
						retNum[0] = realConst;
					}
				}
				else {
					// check last character if it is an "long int" identifier
					if (q == next.length() - 1 && (c == 'L' || c == 'l')) retNum[0] = longIntConst;
					// check last character if it is an "dec" identifier
					else if (q == next.length() - 1 && (c == 'm' || c == 'M')) retNum[0] = decConst;
					else {
						isNumber = false;
						break;
					}
				}
			}
			if (isNumber) {
				retNumberLiteral[0] = next;
				retEndIndex[0] = i;
				// retNum[0] starts as 0 from the fresh array, so a word of plain digits ends up as
				// intConst.
				if (retNum[0] == 0) retNum[0] = intConst;
				return true;
			}
			else {
				// next not a number
				return false;
			}
		}
		catch (Exception e) {
			// no more characters available
			return false;
		}
	}

	/**
	 * Looks only at the very last token, so a comment in between counts as a non-number.
	 */
	private boolean previousIsNumber() {
		int size = m_input.size();
		if (size > 0) {
			Token last = (Token) m_input.get(size-1);
			if (isNumber(last)) return true;
		}
		return false;
	}

	private boolean isNumber(Token t) {
		if (t != null && t.m_num == intConst) return true;
		if (t != null && t.m_num == longIntConst) return true;
		if (t != null && t.m_num == decConst) return true;
		if (t != null && t.m_num == realConst) return true;
		return false;
	}

	private void startNewLine() {
		line++;
		column = 1;
	}

	/**
	 * Call only at the first character of a break. '\r\n' gives 2; a lone '\r', a lone '\n' or the
	 * '\0' sentinel gives 1. At the '\n' of a '\r\n' pair, or at any other character, it gives 0,
	 * and a caller adding that would not advance.
	 */
	private int getLineBreakLength(String s, int lineBreakPosition) {
		int lineBreakLength = 0;
		// $0A$0D not allowed
		if (s.charAt(lineBreakPosition) == '\r' && s.charAt(lineBreakPosition + 1) == '\n') {
				lineBreakLength = 2;
		}
		else if (s.charAt(lineBreakPosition) == '\r' && s.charAt(lineBreakPosition + 1) != '\n') {	// not a $0D $0A sequence --> nl
			lineBreakLength = 1;
		}
		else if (lineBreakPosition > 0 && s.charAt(lineBreakPosition) == '\n' && s.charAt(lineBreakPosition-1) != '\r') {	// not a $0D $0A sequence --> nl
			lineBreakLength = 1;
		} else if (lineBreakPosition == 0 && s.charAt(lineBreakPosition) == '\n') {
			lineBreakLength = 1;
		} else if (s.charAt(lineBreakPosition) == '\0') {
			lineBreakLength = 1;
		}
		return lineBreakLength;
	}

	private void resetAnnotationState() {
		inAnnotation = false;
		annotationColonFound = false;
		annotationFirstOpeningChar = 0;
		annotationNestingLevel = 0;
	}

	/**
	 * True only at a '.' with a digit on both sides, as in '1.5'. A dot at offset 0, or one
	 * followed by a non-digit, is not.
	 */
	private boolean isDotInNumberLiteral(String s, Integer position) {
		if (position == 0) {
			return false;
		}
		try {
			// dot is local to a number literal if it is preceded and followed by digits
			return isDigit(s.charAt(position - 1))
					&& s.charAt(position) == '.'
					&& isDigit(s.charAt(position + 1));
		} catch (StringIndexOutOfBoundsException e) {
			// no preceding or following character available
			return false;
		}
	}
	
	/**
	 * Scans a "..." identifier, in which a doubled quote stands for one quote. A cursor inside
	 * splits off the part before it as an incomplete token and starts a new token at the cursor. A
	 * line break ends the token before the break and marks it Erroneous. Without a closing quote
	 * the token ends before the '\0' sentinel.
	 */
	protected String consumeIdentifierStartingWithQuotationMark(String s, CursorPos cursorPos) {
		int start = tok_begin;
		int startColumn = column;
		boolean hitCursor = false;
		ErrorState errorState = ErrorState.Correct;
		try {
			while (true) {
				tok_begin++;
				column++;

				if (isCursor(line, column, cursorPos)) {

					String lexem = s.substring(start, tok_begin);
					m_input.add(new Token(anyKeyword, lexem,
							Category.CAT_INCOMPLETE, start, line,
							startColumn, false, ErrorState.Correct, (short) 0));
					start = tok_begin;
					startColumn = column;
				}

				if (tok_begin >= s.length()) {
					tok_begin--;
					column--;
				} else {
					char c = s.charAt(tok_begin);
					if (c == '\r' || c == '\n') {	// identifiers are not allowed to span more than one line
						errorState = ErrorState.Erroneous; 
					} else {
						if (s.charAt(tok_begin) != '"') {
							continue;
						}
						tok_begin++;
						column++;
						try {
							if (s.charAt(tok_begin) == '"') // don't break in
															// case of an
															// escaped
							// " which is part of the
							// identifier
							{
								continue;
							}
						} catch (IndexOutOfBoundsException e) {
						}
					}
				}

				if (isCursor(line, column, cursorPos)) { 
					// we treat the case in which the end quote sign is hit by the cursor 
					// as incomplete since it might be the beginning of a double quote sign that is yet to be completed.
					hitCursor = true;
				}
				break;
			} // while

		} 
		catch (StringIndexOutOfBoundsException e) {
			tok_begin--;
			column--;
		}

		String tok_txt = s.substring(start, tok_begin);

		if (hitCursor) {
			// complete identifier that is handled as an incomplete text
			m_input.add(new Token(anyKeyword, tok_txt,
					Category.CAT_INCOMPLETE, start, line, startColumn,
					false, ErrorState.Correct, (short) 0));
		} else {
			m_input.add(new Token(id, tok_txt,
					Category.CAT_IDENTIFIER, start, line, startColumn,
					false, errorState, (short) 0));
		}
		return tok_txt;
	}
	
	/**
	 * Same as consumeIdentifierStartingWithQuotationMark, for '...' text with a doubled single
	 * quote inside; the result is also an id token.
	 */
	protected String consumeIdentifierStartingWithSingleQuotationMark(String s, CursorPos cursorPos) {
		int start = tok_begin;
		int startColumn = column;
		boolean hitCursor = false;
		ErrorState errorState = ErrorState.Correct;
		try {
			while (true) {
				tok_begin++;
				column++;

				if (isCursor(line, column, cursorPos)) {

					String lexem = s.substring(start, tok_begin);
					m_input.add(new Token(anyKeyword, lexem,
							Category.CAT_INCOMPLETE, start, line,
							startColumn, false, ErrorState.Correct, (short) 0));
					start = tok_begin;
					startColumn = column;
				}

				if (tok_begin >= s.length()) {
					tok_begin--;
					column--;
				} else {
					char c = s.charAt(tok_begin);
					if (c == '\r' || c == '\n') {	// identifiers are not allowed to span more than one line
						errorState = ErrorState.Erroneous; 
					} else {
						if (s.charAt(tok_begin) != '\'') {
							continue;
						}
						tok_begin++;
						column++;
						try {
							if (s.charAt(tok_begin) == '\'') // don't break in
															// case of an
															// escaped
							// ' which is part of the
							// identifier
							{
								continue;
							}
						} catch (IndexOutOfBoundsException e) {
						}
					}
				}

				if (isCursor(line, column, cursorPos)) { 
					// we treat the case in which the end quote sign is hit by the cursor 
					// as incomplete since it might be the beginning of a double quote sign that is yet to be completed.
					hitCursor = true;
				}
				break;
			} // while

		} 
		catch (StringIndexOutOfBoundsException e) {
			tok_begin--;
			column--;
		}

		String tok_txt = s.substring(start, tok_begin);

		if (hitCursor) {
			// complete identifier that is handled as an incomplete text
			m_input.add(new Token(anyKeyword, tok_txt,
					Category.CAT_INCOMPLETE, start, line, startColumn,
					false, ErrorState.Correct, (short) 0));
		} else {
			m_input.add(new Token(id, tok_txt,
					Category.CAT_IDENTIFIER, start, line, startColumn,
					false, errorState, (short) 0));
		}
		return tok_txt;
	}

	/**
	 * '--' starts a line comment even inside a word, since the word scan stops at it.
	 */
	private boolean isLineComment(String s, int position) {
		return 		s.charAt(position) == '-'
				&&	s.charAt(position + 1) == '-'
				;
	}

	private boolean handleSqlLineComment(String s) {
		if (isLineComment(s, tok_begin)) {
			// consume line until we reach an EOL character
			consumeCompleteLine(s, Category.CAT_COMMENT, ErrorState.Correct);
			return true;
		} else return false;
	}

	/**
	 * Emits the rest of the line, without the break, as one comment2 token of the given category,
	 * then consumes the break and starts a new line. It ends at the first '\r', '\n' or '\0'.
	 */
	private void consumeCompleteLine(String s, Category category, ErrorState errorState) {
		tok_end = tok_begin;
		while (!isNL(s.charAt(tok_end))) {
			tok_end++;
		}
		int lineBreakPosition = tok_end;
		int lineBreakLength = getLineBreakLength(s, lineBreakPosition);
		String tok_txt = s.substring(tok_begin, tok_end);
		m_input.add(new Token(comment2, tok_txt, category, tok_begin, line, column, false, errorState, (short) 0));
		tok_end = tok_end + lineBreakLength;
		startNewLine();
		tok_begin = tok_end;
	}

	/**
	 * Consumes x'...' or X'...' as a binary literal. The scan stops at a quote, punctuation or
	 * whitespace, and the stopping character belongs to the literal unless it is whitespace. E.g.
	 * X'0A' yields the whole text including both quotes. tok_end is not used here.
	 */
	private boolean handleHexLiteral(String s) {
		int start = tok_begin;
		int startCol = column;
	
		if ((s.charAt(tok_begin) == 'x' || s.charAt(tok_begin) == 'X')
				&& s.charAt(tok_begin + 1) == '\'') {
			try {
				tok_begin++;
				column++;
				do {
					tok_begin++;
					column++;
				} while (s.charAt(tok_begin) != '\'' && !isPunctation(s, tok_begin) && !isWS(s.charAt(tok_begin)));
				if (!isWS(s.charAt(tok_begin))) {
					tok_begin++;
					column++;
				}
			}
			catch (IndexOutOfBoundsException e) {
				tok_begin--;
				column--;
			}						
			// change colon to operator token confirming it is part of literal 
			changePreviousTokenToColonToken();
			
			String tok_txt = s.substring(start, tok_begin);
			m_input.add(new Token(binaryConst, tok_txt,
					Category.CAT_LITERAL, start, line, startCol, false, ErrorState.Correct, (short) 0));
			return true;
		}
		return false;
	}

	
	/**
	 * The three wrappers differ only in category and in whether the cursor case always splits into
	 * an empty incomplete token plus the real token.
	 */
	private void processSingleCharSeparateAnyKwToken(String s, char c, short token_num, CursorPos cursorPos) {
		processSingleCharWithOperatorInternal(s, c, token_num, cursorPos, Category.CAT_OPERATOR, true);
	}

	private void processSingleChar(String s, char c, short token_num, CursorPos cursorPos) {
		processSingleCharWithOperatorInternal(s, c, token_num, cursorPos, Category.CAT_OPERATOR, false);
	}

	private void processSingleCharWithOperator(String s, char c, short token_num, CursorPos cursorPos, Category category) {
		processSingleCharWithOperatorInternal(s, c, token_num, cursorPos, category, false);
	}

	/**
	 * Does nothing unless the current character is c. With the cursor on it, '}' ',' ';' ':' '{'
	 * '@' (or any character when separateTokenWithEmptyLexemForAnyKw is set) give an empty
	 * incomplete token followed by the real token. Any other character becomes an incomplete token
	 * carrying the character itself, with no operator token: e.g. '(' under the cursor gives an
	 * incomplete '('. The position always advances by one.
	 */
	private void processSingleCharWithOperatorInternal(String s, char c, short token_num, CursorPos cursorPos, Category category, boolean separateTokenWithEmptyLexemForAnyKw) {
		if (s.charAt(tok_begin) == c) {
			if (isCursor(line, column, cursorPos)) { // add empty incomplete keyword token coming before 'character'
				String sub = s.substring(tok_begin, tok_begin + 1);
				String lexemToBeAddedAfterAnyKw = null;
				if ("}".equals(sub) || ",".equals(sub) || ";".equals(sub) || ":".equals(sub) || "{".equals(sub) || "@".equals(sub)
						|| separateTokenWithEmptyLexemForAnyKw) {

					lexemToBeAddedAfterAnyKw = sub;
					sub = "";
				}
				
				Token t = new Token(anyKeyword, sub,
						Category.CAT_INCOMPLETE, tok_begin, line, column, 
									    false, ErrorState.Correct, (short) 0);	
				handleAnnotationSingleChar(c, t);
				m_input.add(t);
				if (separateTokenWithEmptyLexemForAnyKw) {
					t = new Token(token_num, s.substring(tok_begin, tok_begin + 1), category, tok_begin, line, column, false, ErrorState.Correct, (short) 0);
					handleAnnotationSingleChar(c, t);
					m_input.add(t);
				}
				else if (lexemToBeAddedAfterAnyKw != null) {
					t = new Token(token_num, lexemToBeAddedAfterAnyKw, category, tok_begin, line, column, false, ErrorState.Correct, (short) 0);
					m_input.add(t);
				}
			} else {
				Token t = new Token(token_num, s.substring(tok_begin,
						tok_begin + 1), category, tok_begin, line, column, false,
						ErrorState.Correct, (short) 0);
				handleAnnotationSingleChar(c, t);
				m_input.add(t);				
			}

			tok_begin++;
			column++;
		}
	}

	/**
	 * Handles annotation relevant characters
	 * 
	 * @param c		Character
	 * @param t		Token payload to be set
	 */
	private void handleAnnotationSingleChar(char c, Token t) {
		// Annotation state machine. '@' starts an annotation and ':' moves to its value. The first
		// '{' or '[' after the colon fixes which bracket kind is counted; only that kind changes
		// annotationNestingLevel, and closing back to zero ends the annotation. E.g. in '@A: { b:
		// [1] }' only the braces count: level 1 at '{', back to 0 at the final '}'.
		if (c == '@') {
			t.setPayload(new AnnotationPayload());
			resetAnnotationState();
			inAnnotation = true;
		}
		if (inAnnotation && c == ':') {
			t.setPayload(new AnnotationPayload());
			annotationColonFound = true;
		}
		if (inAnnotation && !annotationColonFound && c == '.') {
			t.setPayload(new AnnotationPayload());
		}
		if (inAnnotation && annotationColonFound && c == '{') {
			if (annotationFirstOpeningChar == 0) {
				annotationFirstOpeningChar = c;
				annotationNestingLevel++;
			} else if (annotationFirstOpeningChar == '{')
				annotationNestingLevel++;
		}
		if (inAnnotation && annotationColonFound && c == '}' && annotationFirstOpeningChar == '{') {
			annotationNestingLevel--;
			t.setPayload(new AnnotationPayload());
			if (annotationNestingLevel == 0)
				resetAnnotationState();
		}
		if (inAnnotation && annotationColonFound && c == '[') {
			if (annotationFirstOpeningChar == 0) {
				annotationFirstOpeningChar = c;
				annotationNestingLevel++;
			} else if (annotationFirstOpeningChar == '[')
				annotationNestingLevel++;
		}
		if (inAnnotation && annotationColonFound && c == ']' && annotationFirstOpeningChar == '[') {
			annotationNestingLevel--;
			t.setPayload(new AnnotationPayload());
			if (annotationNestingLevel == 0)
				resetAnnotationState();
		}
		if (inAnnotation && m_input.size() > 0) {
			// a token following a ':' and a '<' following an '@' belong to the annotation
			Token last = this.getPreviousTokenIgnoringComments(m_input.size());
			if (last != null) {
				if (":".equals(last.m_lexem))
					t.setPayload(new AnnotationPayload());
				else if ("<".equals(t.m_lexem) && "@".equals(last.m_lexem))
					t.setPayload(new AnnotationPayload());
			}
		}
		if (inAnnotation) {
			// Inside Annotation with a complex Annotation value all elements are stripped (like "{", "." ...)until its closed.
			if (annotationNestingLevel > 0)
				t.setPayload(new AnnotationPayload());
		}		
	}

	private void processLiteral(String s, char delimeter, short nUM_SLITERAL, CursorPos cursorPos) {
		if (s.charAt(tok_begin) == delimeter) {
			int lColumn = column;
			tok_end = tok_begin;

			if (isCursor(line, lColumn, cursorPos)) { // string is preceded by
														// the cursor position
				String tok_txt = s.substring(tok_begin, tok_end);
				addAnyKeywordToken(tok_txt);
			}

			int startLine = line;
			int startColumn = column;
			while (true) {
				tok_end++;
				lColumn++;

				if (isCursor(line, lColumn, cursorPos)) { // cursor is located
															// inside string
					String tok_txt = s.substring(tok_begin, tok_end);
					addAnyKeywordToken(tok_txt);
				}

				if (s.charAt(tok_end) == delimeter && isNotEscaped(s)) {
					tok_end++;
					lColumn++;
					if (s.charAt(tok_end) != delimeter)
						break;
				}

				switch (s.charAt(tok_end)) {
				case '\0':
					String tok_txt = s.substring(tok_begin, tok_end);
					Token t = new Token(nUM_SLITERAL, tok_txt,
							Category.CAT_LITERAL, tok_begin, startLine,
							startColumn, false, ErrorState.Correct, (short) 0);
					handleAnnotationSingleChar('a', t);	 // 'a' is just a dummy letter which is not relevant in the switch-statement 
					m_input.add(t);
					column = lColumn;
					tok_begin = tok_end;
					return;

				case '\n':
					line++;
					lColumn = 0;
				}

			}

			if (isCursor(line, lColumn - 1, cursorPos)) { // found cursor behind
															// string
				String tok_txt = s.substring(tok_begin, tok_end - 1);
				addAnyKeywordToken(tok_txt);
			}

			String tok_txt = s.substring(tok_begin, tok_end);
			Token t = new Token(nUM_SLITERAL, tok_txt, Category.CAT_LITERAL,
					tok_begin, startLine, startColumn, false,
					ErrorState.Correct, (short) 0);
			handleAnnotationSingleChar('a', t);	 // 'a' is just a dummy letter which is not relevant in the switch-statement 
			m_input.add(t);
			column = lColumn;
			tok_begin = tok_end;
			return;
		}

	}

	protected boolean isNotEscaped(String s) {
		if (s.charAt(tok_end-1) == '\\') {
			if (s.charAt(tok_end-2) == '\\') {
				return true;
			}
			return false;
		}
		return true;
	}

	private void handleLBracket(String s) {
		// skip the following characters, counting line breaks
		tok_end = tok_begin;
		while (true) {
			switch (s.charAt(tok_end)) {
			case '\n':
				break;
			case '\r':
				Assert.isTrue(s.charAt(tok_end + 1) == '\n');
				break;
			default:
				column++;
				tok_end++;
				continue;
			}
			line++;
			column = 0;
			if (s.charAt(tok_end) == '\r')
				tok_end++;	// consume '\r'
			tok_end++;
		}
	}


	/**
	 * '\0' counts as a line break; this is how the sentinel ends line comments and line scans.
	 */
	public static boolean isNL(char X) {
		if (X == '\n' || X == '\r' || X == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Besides digits, accepts a sign followed by a digit, and an 'e'/'E' with a digit before it
	 * and a digit or sign after it, as in '2e+3'. It reads one character past tokenIndex.
	 */
	private boolean isDigitWithE(char X, String s, int tokenIndex) {
		if (X >= '0' && X <= '9') {
			return true;
		} else {
			if ((X == '-' || X == '+') && isDigit(s.charAt(tokenIndex + 1))) {
				return true;
			}
			if (!(tokenIndex > 0)) return false;
			// 'e' or 'E' is part of a numeric literal if it is preceded by a digit and followed by a digit or a sign
			if ((X != 'e' && X != 'E')) return false;
			final char prev = s.charAt(tokenIndex - 1);
			final char next = s.charAt(tokenIndex + 1);
			if (isDigit(prev) && (isDigit(next) || next == '-' || next == '+'))	return true;
		}
		return false;
	}

	private boolean isDigit(char X) {
		if (X >= '0' && X <= '9') {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A '+' or '-' after an 'e'/'E' that follows a digit is part of an exponent, so '1e-5' stays
	 * one word; every other sign is punctuation. A dot between digits is never punctuation. '/' is
	 * not listed; braces, ';', '=' and the quote are tested by the callers.
	 */
	private boolean isPunctation(String s, Integer position)
	{
		if (isDotInNumberLiteral(s, position)) {
			return false;
		}
		char X = s.charAt(position);
		if (X == '-' || X == '+') {
			try {
				char previous = s.charAt(position - 1);
				if (previous == 'E' || previous == 'e') {
					char previousPrevious = s.charAt(position - 2);
					if (!isDigit(previousPrevious)) {
						return true;
					}
				} else {
					return true;
				}
			}
			catch (Exception e) {
				// previous or previous-previous character not available
				return true;
			}
		}
		else if	(	   X == ':'
				|| X == ','
				|| X == '.'
				|| X == '('
				|| X == ')'
				|| X == '@'
				|| X == '<'
				|| X == '>'
				|| X == '['
				|| X == ']'
				|| X == '|'
				|| X == '*'
				|| X == '!'
				) {
			return true;
		}

		return false;
	}

	/**
	 * Includes line breaks and '\0' via isNL, so every scan that stops at whitespace also stops at
	 * the sentinel.
	 */
	public static boolean isWS(char X)
	{
		if (	   X == ' '
				|| X == '\t'
				|| X == 0x0B
				|| X == '\f'
				|| X == 0xA0
				|| X == 0x85
				|| X == '\t' // tabs
				|| isNL(X)) {
			return true;
		}
		return false;
	}

	/**
	 * Exact match on line and column; setInput restarts columns at 1 after each line break.
	 */
	private boolean isCursor(int X, int Y, CursorPos compl_pos)
	{
		if ( X==compl_pos.m_line && Y==compl_pos.m_column) {
			return true;
		}
		return false;
	}

	/**
	 * Overrides the base implementation by ignoring comments and newlines.
	 * 
	 * @param nestingLevel
	 *            nesting level passed to the base implementation
	 * @return the index of the next token
	 */
	@Override
	public int getNextToken(int nestingLevel) {
		// Keeps asking the base scanner until the token number is none of comment1, comment2 or
		// nl; the category is not consulted here.
		int nextToken = super.getNextToken(nestingLevel);
		short num;
		// skip comments and newlines
		do {
			Token t = (Token) m_input.get(nextToken);
			num = t.m_num;
			if (num == comment1 || num == comment2 || num == nl) {
				nextToken = super.getNextToken(nestingLevel);
			} else {
				break;
			}
		} while (true);
		return nextToken;
	}
	
	public Token getNextTokenIgnoringComments(int tokenIndex) {
		return null;
	}
	
	/**
	 * tokenIndex is the position just past the token wanted, e.g. m_input.size() for the last
	 * token. Only CAT_COMMENT tokens are skipped; block comments and '//' lines are emitted as
	 * CAT_IDENTIFIER and are returned. Returns null when nothing precedes.
	 */
	public Token getPreviousTokenIgnoringComments(int tokenIndex) {
		if (--tokenIndex < 0)
			return null;
		Token token = (Token) m_input.get(tokenIndex);
		while (Category.CAT_COMMENT.equals(token.m_category)) {
			if (--tokenIndex < 0)
				return null;
			token = (Token) m_input.get(tokenIndex);
		}
		return token;
	}
	
	public static class AnnotationPayload { }

}
