/*
 * Splits a script into statements one call at a time. Each nextToken() call resumes scanning the
 * char buffer at the shared nextPos cursor and collects text into sval until the command
 * separator. It then returns an MSS_ code. Quoted strings, quoted identifiers and line comments
 * are tracked so that a separator inside them does not end the statement. When the separator is a
 * single semicolon, checkUDE watches for routine definitions such as CREATE PROCEDURE or DO
 * blocks; while createUde is set, separators are not matched, and nested block openers are counted
 * until functionEnd finds the closing END. The helpers move nextPos themselves, so the main loop
 * and every lookahead share one read position.
 */
package com.sap.ndb.studio.sql.editor.common.toolseditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.unicode.Utf16String;

import java.util.Locale;
import java.util.StringTokenizer;

/**
 * One instance scans one text; call nextToken repeatedly until it returns MSS_EOF.
 */
public final class StatementSplitter {

	private static final char DEFAULT_UDE_SEPARATOR = ';';
	private static final String MULTI_LINE_COMMENT_END = "*/";
	private static final String MULTI_LINE_COMMENT_BEGIN = "/*";
	private static final String TOK_UDE_END = "end";
	private static final String TOK_CASE = "case";
	private static final String TOK_FOR = "for";
	/**
	 * Token codes returned by nextToken. MSS_STRLIT or MSS_SPIDENT comes back only when the buffer
	 * ends inside an unclosed single- or double-quoted section.
	 */
	public static final int MSS_EOF = -2;
	public static final int MSS_STMT = -3;
	public static final int MSS_STRLIT = -4;
	public static final int MSS_SPIDENT = -5;

	/**
	 * Text of the last token, or an empty string after MSS_EOF. The separator, and anything after
	 * it on the same line, is never included.
	 */
	public String sval;
	/**
	 * One more than the buffer index where the current token's scan began, so it is 1 for the
	 * first token.
	 */
	public int pos;

	private static final char SQL_CHR_SQUOTE = '\'';
	private static final char SQL_CHR_DQUOTE = '\"';
	private static final char SEP_TRAILER_CHAR = '\n';
	private static final char SEP_TRAILER2_CHAR = '\r';

	private char buffer[];
	/**
	 * nextPos is the read cursor shared by nextToken and all helpers. The other two fields cache
	 * the array lengths.
	 */
	private int bufferLength, separatorHeaderLength, nextPos;
	private char separatorHeader[];
	/**
	 * Set while inside a routine body. nextToken does not reset it, so it carries into the next
	 * call when the buffer ran out inside a body.
	 */
	private boolean createUde; // User Defined Elements
	/**
	 * Suppresses UDE detection for the rest of the current nextToken call once functionEnd has
	 * decided that a procedure header is not a body.
	 */
	private boolean ignoreUde;
	/**
	 * Number of open blocks that still need an END. It is reset at the start of every token.
	 */
	private int beginOpen;
	/**
	 * Tracks block comments, but is only updated while inside a routine body.
	 */
	private boolean multiLineComment;
	private String udeEnd = TOK_UDE_END;
	
	/**
	 * Survives between calls; it is cleared by a line break or a separator match.
	 */
	private boolean singleLineComment = false;

	private StatementSplitter(char[] buffer, char[] separatorHeader) throws Exception {

		this.buffer = buffer;
		this.bufferLength = buffer.length;
		this.separatorHeader = separatorHeader;
		this.separatorHeaderLength = separatorHeader.length;
		this.nextPos = 0;
		sval = null;
		pos = 0;

	}

	/**
	 * The separator comes from the plugin's command separator and may be several characters long.
	 */
	public StatementSplitter(String buffer) throws Exception {

		this(buffer.toCharArray(), SQLStudioUIPlugin.getCMDSeparator().toCharArray());
	}

	public int nextToken() {

		int tok = MSS_STMT;
		StringBuffer s = new StringBuffer("");
		sval = null;
		beginOpen = 0;
		udeEnd = TOK_UDE_END;
		ignoreUde = false;

		// Recorded before scanning, so pos marks this token's start even though nextPos moves on.
		pos = nextPos + 1;

		if (nextPos < bufferLength) {
			while (nextPos < bufferLength) {
				int i = 0;

				// The separator is only tried in plain text outside bodies and line comments;
				// otherwise i stays 0 and the test below fails.
				if (tok != MSS_STRLIT && tok != MSS_SPIDENT && !createUde && !singleLineComment) {
					// check multi-character separator match
					for (i = 0; i < separatorHeaderLength && nextPos + i < bufferLength
							&& buffer[nextPos + i] == separatorHeader[i]; i++)
						;
				}

				// The separator is consumed but not appended. The rest of its line is skipped, and
				// the cursor is left on the line break, which then opens the next token's text.
				if (tok != MSS_STRLIT && tok != MSS_SPIDENT && i == separatorHeaderLength) {
					nextPos += i;
					tok = MSS_STMT;
					singleLineComment = false;

					while (nextPos < bufferLength && (buffer[nextPos] != SEP_TRAILER_CHAR && buffer[nextPos] != SEP_TRAILER2_CHAR)) {
						nextPos++;
					}

					break;
				} else {
					/* check for comment */
					if (nextPos < bufferLength - 1 && tok == MSS_STMT) {
						if (buffer[nextPos] == '-' && buffer[nextPos + 1] == '-') {
							singleLineComment = true;
						}
						if (createUde && (buffer[nextPos] == '/' && buffer[nextPos + 1] == '/')) {
							singleLineComment = true;
						}
					}
					
					boolean have_squote = false, have_dquote = false;

					if (!singleLineComment) {
						have_squote = buffer[nextPos] == SQL_CHR_SQUOTE;
						have_dquote = buffer[nextPos] == SQL_CHR_DQUOTE;
					}

					// A quote opens a literal of its own kind; a quote of the other kind inside a
					// literal is just text.
					if (have_squote || have_dquote) {
						int teststate = have_squote ? MSS_STRLIT : MSS_SPIDENT;

						if (tok == MSS_STMT) {
							tok = teststate;
						} else if (tok == teststate) {
							// check if doubled quote
							if (nextPos + 1 < bufferLength && buffer[nextPos + 1] == buffer[nextPos]) {
								nextPos++;
								s.append(buffer[nextPos]);
							} else
								tok = MSS_STMT;
						}

						s.append(buffer[nextPos]);
					} else {
						s.append(buffer[nextPos]);

						// A line break ends any "--" comment, but the break itself is still part
						// of the statement.
						if (buffer[nextPos] == SEP_TRAILER_CHAR || buffer[nextPos] == SEP_TRAILER2_CHAR) {
							singleLineComment = false;
						}

						if (checkForMultiLineCommment(s)) {
							tok = MSS_STMT;
						}

						if (tok != MSS_STRLIT && tok != MSS_SPIDENT) {
							if (!ignoreUde) {
								// True means the final END; of a body was reached, with the
								// semicolon already appended. The cursor steps past it and drops
								// the rest of the line.
								if (checkUDE(s)) {
									nextPos++;
									while (nextPos < bufferLength && (buffer[nextPos] != SEP_TRAILER_CHAR && buffer[nextPos] != SEP_TRAILER2_CHAR)) {
										nextPos++;
									}

									break;
								}
							}
						}
					}
				}

				nextPos++;
			}
		} else {
			tok = MSS_EOF;
		}
		// createUde set indirectly the ignoreUde and must be ignored once here
		ignoreUde = false;

		sval = s.toString();
		
		if(sval.toUpperCase().indexOf("DISTI_NUMERIC_WEIGHTAGE_DISTRIBUTION") > 0) {
			return tok;
		}
		
		return tok;
	}

	/**
	 * 
	 * Check if an User Defined Element (UDE) is used and ignore the content of that UDE.  
	 * 
	 * @param s the statement text collected so far
	 * @return true if an UDE is used
	 */
	private boolean checkUDE(StringBuffer s) {
		// Routine bodies are recognized only when the separator is exactly ";".
		if (separatorHeader.length == 1 && separatorHeader[0] == ';') {			
			
			// CREATE FUNCTION:
			if (!createUde) {
				// Detection starts once the text passes 14 characters. It is re-run on every
				// appended character until a keyword pair matches.
				if (s.length() > TOK_UDE_END.length() + 11) {
					String createFunc = s.toString().trim();
					if (createFunc.length() > TOK_UDE_END.length() + 11) {						
						// A leading comment is stripped so that the first word is the statement
						// keyword.
						createFunc = removeCommments(createFunc);										
						StringTokenizer strTok = new StringTokenizer(createFunc);						
						if(strTok.countTokens() > 1) {							
							String tmpNextToken = strTok.nextToken().toLowerCase(Locale.ENGLISH);
							if (tmpNextToken.startsWith("create")) {								
								String tmpVal = strTok.nextToken().trim().toLowerCase(Locale.ENGLISH);
								if (tmpVal.startsWith("function") || tmpVal.startsWith("procedure")
										|| tmpVal.startsWith("trigger")|| tmpVal.startsWith("aggregate")
										|| tmpVal.startsWith("window")|| tmpVal.startsWith("library")) {	
									this.createUde = true;
								}
								if (tmpVal.startsWith("or")) {
									tmpVal = strTok.nextToken().trim().toLowerCase(Locale.ENGLISH);
									if (tmpVal.startsWith("replace") && strTok.hasMoreTokens()) {	
										tmpVal = strTok.nextToken().trim().toLowerCase(Locale.ENGLISH);
										if (tmpVal.startsWith("function") || tmpVal.startsWith("procedure")) {	
											this.createUde = true;
										}
									}
								}
							}							
							//ALTER FUNCTION || PROCEDURE
							if (tmpNextToken.startsWith("alter")) {								
								String tmpVal = strTok.nextToken().trim().toLowerCase(Locale.ENGLISH);
								if (tmpVal.startsWith("function") || tmpVal.startsWith("procedure")) {
									this.createUde = true;
								}																	
							}
							//DO
							if (tmpNextToken.startsWith("do") || tmpNextToken.startsWith("do(")) {								
								String tmpVal = strTok.nextToken().trim().toLowerCase(Locale.ENGLISH);
								if (tmpVal.startsWith("begin")) {									
									beginOpen++;
									this.createUde = true;
								} else if (tmpVal.equalsIgnoreCase("()")) {									
									this.createUde = true;
								} else if (tmpVal.endsWith("in") || tmpVal.endsWith("out")) {									
									this.createUde = true;
								} else if(tmpVal.equalsIgnoreCase("(")){									
									tmpVal = strTok.nextToken().trim().toLowerCase(Locale.ENGLISH);
									if(tmpVal.equalsIgnoreCase("in") || tmpVal.equalsIgnoreCase("out") || tmpVal.equalsIgnoreCase(")")) {										
										this.createUde = true;
									}
								} else if(tmpVal.equalsIgnoreCase(")")){									
									this.createUde = true;
								}								
							}							
							//REPLACE FUNCTION
							if (tmpNextToken.startsWith("replace")) {								
								String tmpVal = strTok.nextToken().trim().toLowerCase(Locale.ENGLISH);
								if (tmpVal.startsWith("function")) {
									this.createUde = true;
								}								
							}
						}												
					}
				}
			} else if (s.length() > 15) {
				String ude = s.toString().trim().toLowerCase(Locale.ENGLISH);
				if (ude.length() > 17) {
					// Keywords inside block comments are ignored until the closing marker is seen.
					if (ude.endsWith(MULTI_LINE_COMMENT_BEGIN)) {
						multiLineComment = true;
					}
					if (multiLineComment && ude.endsWith(MULTI_LINE_COMMENT_END)) {
						multiLineComment = false;
					}					
					if (!multiLineComment) {
						// CASE or FOR counts only as a whole word, meaning the preceding character
						// is not an identifier part.
						if ((ude.endsWith(TOK_CASE) && !Character.isJavaIdentifierPart(ude.charAt(ude.length() - TOK_CASE.length() - 1))) ||
							(ude.endsWith(TOK_FOR) && !Character.isJavaIdentifierPart(ude.charAt(ude.length() - TOK_FOR.length() - 1)))){							
							// skipNextWhiteSpaces leaves nextPos on the last whitespace character,
							// so buffer[nextPos + 1] is the first letter of the next word.
							int wsCount = skipNextWhiteSpaces(s);
							if(wsCount > 0 && !singleLineComment) {
								beginOpen++; // increase open beginOpen
								// The increment is undone when the next word matches one of the
								// letter patterns checked here, the first being "each".
								if(nextPos < bufferLength - 4 && Character.toLowerCase(buffer[nextPos + 1]) == 'e' && Character.toLowerCase(buffer[nextPos + 2]) == 'a' && Character.toLowerCase(buffer[nextPos + 3]) == 'c' && Character.toLowerCase(buffer[nextPos + 4]) == 'h'){
									beginOpen--;								
								}								
								if(nextPos < bufferLength - 12 && Character.toLowerCase(buffer[nextPos + 1]) == 's' && Character.toLowerCase(buffer[nextPos + 2]) == 'q' && Character.toLowerCase(buffer[nextPos + 3]) == 'l' && Character.toLowerCase(buffer[nextPos + 11]) == 'o' && Character.toLowerCase(buffer[nextPos + 12]) == 'n'){
									beginOpen--;
								}								
								if(nextPos < bufferLength - 6 && Character.toLowerCase(buffer[nextPos + 1]) == 's' && Character.toLowerCase(buffer[nextPos + 2]) == 'e' && Character.toLowerCase(buffer[nextPos + 3]) == 'l' && Character.toLowerCase(buffer[nextPos + 6]) == 't'){
									beginOpen--;
								}								
								if(nextPos < bufferLength - 14 && Character.toLowerCase(buffer[nextPos + 1]) == 's' && Character.toLowerCase(buffer[nextPos + 2]) == 'q' && Character.toLowerCase(buffer[nextPos + 3]) == 'l' && Character.toLowerCase(buffer[nextPos + 14]) == 'e'){
									beginOpen--;
								}	
							} else {								
								// With no whitespace after the keyword, a following non-identifier
								// character such as "(" is consumed and the block is counted. A
								// letter means a longer identifier, so the cursor steps back.
								if(nextPos < bufferLength - 1) {									
									nextPos++;
									if(!Character.isJavaIdentifierStart(buffer[nextPos])) {
										s.append(buffer[nextPos]);
										beginOpen++;
									} else {
										nextPos--;										
									}
								} else {
									beginOpen++;
								}								
							}
						}
					}
					if (createUde && !multiLineComment) {
						// BEGIN followed by whitespace opens one more block.
						if (ude.endsWith("begin")) {
							if(skipNextWhiteSpaces(s) > 0) {
								beginOpen++;
							}
						}
						// Example: in BEGIN BEGIN ... END; END; the count reaches 2, the inner
						// END; lowers it to 1, and the outer END; clears createUde and ends the
						// statement.
						if (functionEnd(s)) {
							if (beginOpen <= 1) {
								createUde = false;
								return true;
							} else {
								beginOpen--;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Decides whether the text just appended closes a block. In doing so it may move nextPos and
	 * append lookahead characters to s.
	 */
	private boolean functionEnd(StringBuffer s) {
		String ude = s.toString().trim().toLowerCase(Locale.ENGLISH);

		//CASE 1:
		
		int endPos = ude.length() - this.udeEnd.length();
		// Case 1: the text ends in "end", and the character before it is whitespace or cannot
		// start an identifier.
		if (ude.endsWith(this.udeEnd)
				&& (Character.isWhitespace(Utf16String.charAt(ude, endPos - 1)) || !Character
						.isJavaIdentifierStart(Utf16String.charAt(ude, endPos - 1)))) {		
			int wsCount = skipNextWhiteSpaces(s);
			ude = s.toString();
			// In a nested block, END FOR closes a counted block, while END IF and END WHILE are
			// consumed and return false because IF and WHILE are never counted when opened.
			if (beginOpen > 1) {
				if(wsCount > 0) {
					if (nextPos < bufferLength - 3) {									
						if (Character.toLowerCase(buffer[nextPos + 1]) == 'f' && Character.toLowerCase(buffer[nextPos + 2]) == 'o' && Character.toLowerCase(buffer[nextPos + 3]) == 'r') {
							for(int a=0; a<3;a++) {
								nextPos++;
								s.append(buffer[nextPos]);
							}
							return true;
						}  else if (Character.toLowerCase(buffer[nextPos + 1]) == 'i' && Character.toLowerCase(buffer[nextPos + 2]) == 'f') {
							for(int a=0; a<2;a++) {
								nextPos++;
								s.append(buffer[nextPos]);
							}
							return false;
						}  else if (Character.toLowerCase(buffer[nextPos + 1]) == 'w' && Character.toLowerCase(buffer[nextPos + 2]) == 'h' && Character.toLowerCase(buffer[nextPos + 3]) == 'i') {
							if(nextPos < bufferLength - 5) {
								for(int a=0; a<5;a++) {
									nextPos++;
									s.append(buffer[nextPos]);
								}
								return false;
							} else {
								return true;
							}
						}  else {
							return true;
						} 												
					} else {
						return true;
					}									
				} else {
					// With no space after END, a non-identifier character such as ";" is appended
					// and closes the block. A letter means END was part of a longer word.
					if(nextPos < bufferLength - 1) {
						nextPos++;
						if(!Character.isJavaIdentifierStart(buffer[nextPos])) {
							s.append(buffer[nextPos]);
							return true;
						} else {
							nextPos--;
							return false;
						}
					} else {
						return true;
					}
				}
			} else {
				// The outermost END must be followed, after optional whitespace, directly by ";",
				// which is appended. Reaching the buffer end also counts as closing.
				if(nextPos < bufferLength - 1) {
					nextPos++;
					if(buffer[nextPos] == ';') {
						s.append(buffer[nextPos]);
						return true;
					} else {
						nextPos--;
						return false;
					}
				} else {
					return true;
				}
			}
		//CASE 2:
		// check for sample procedure: CREATE PROCEDURE with empty set of parameters and closing brackets on a new line and first parameter parameter starts with IN or INOUT...
		} else if(ude.endsWith("in") && (Character.isWhitespace(Utf16String.charAt(ude, ude.length() - 3)) || !Character.isJavaIdentifierStart(Utf16String
				.charAt(ude, ude.length() - 3)))){			
			// Case 2: text of four to six words that starts with CREATE PROCEDURE and ends in a
			// lone IN is treated as a header, not a body.
			String tmp = new String(ude);
			String[] procParts = tmp.split("[\\s]+");
			if(procParts != null && (4 <= procParts.length && procParts.length <= 6)){
				if(procParts[0].trim().equalsIgnoreCase("CREATE") && procParts[1].trim().equalsIgnoreCase("PROCEDURE")) {					
					if(!procParts[procParts.length-2].trim().endsWith("(") && !procParts[procParts.length-2].trim().endsWith(",") && procParts[procParts.length-1].trim().equalsIgnoreCase("IN")) {						
						if(nextPos < bufferLength - 1) {
							nextPos++;
							if(Character.isWhitespace(buffer[nextPos])) {
								s.append(buffer[nextPos]);
								skipNextWhiteSpaces(s);
								// Leaves body mode, so the statement then ends at the next plain
								// separator.
								createUde = false;
								ignoreUde = true;
							} else {
								nextPos--;
							}
						}
					}
				}
			}
			return false;
		// CASE 3:	
		} else if(ude.endsWith("only") && (Character.isWhitespace(Utf16String.charAt(ude, ude.length() - 5)) || !Character.isJavaIdentifierStart(Utf16String
				.charAt(ude, ude.length() - 5)))){				
			// Case 3: a CREATE or ALTER of a procedure or function that ends in HEADER ONLY closes
			// at once.
			String tmp = new String(ude);
			String[] procParts = tmp.split("[\\s]+");
			if(procParts != null && (6 <= procParts.length)){
				if((procParts[0].trim().equalsIgnoreCase("CREATE") || procParts[0].trim().equalsIgnoreCase("ALTER"))&& 
						(procParts[1].trim().equalsIgnoreCase("PROCEDURE") || procParts[1].trim().equalsIgnoreCase("FUNCTION"))) {
					if(procParts[procParts.length-2].trim().equalsIgnoreCase("HEADER") && procParts[procParts.length-1].trim().equalsIgnoreCase("ONLY")) {
						return true;
					} 					
				}				
			}
			return false;	
		} else {
			return false;
		}
	}
	
	/**
	 * Appends the whitespace after the current position to s and returns how many characters it
	 * took; 0 means the next character is not whitespace.
	 */
	private int skipNextWhiteSpaces(StringBuffer s) {
		int whiteSpaceCount = 0;
		// The cursor never moves past the last buffer index.
		while(nextPos < bufferLength - 1) {
			nextPos++;
			if(!Character.isWhitespace(buffer[nextPos])) {
				nextPos--;
				break;
			} else {
				s.append(buffer[nextPos]);
				whiteSpaceCount++;
			}
		}
		return whiteSpaceCount;		
	}
	
    /**
     * Drops one leading comment, so that the first remaining word can be tested as a keyword.
     */
    private String removeCommments(String token) {
    	//comment block
        if (token.startsWith("/*")) {
            final int index = token.lastIndexOf("*/");
            if (index > 2) {
                return token.substring(index + 2).trim();
            }
        } 
        //line comment
        if (token.startsWith("--")) {
            // For a "--" comment, only the text after the last CR is kept, or after the last LF
            // when there is no CR.
            int index = token.lastIndexOf(13);
            if (index > 1) {
                return token.substring(index + 1).trim();
            }
            if (index < 0) {
                index = token.lastIndexOf(10);
            }
            if (index > 1) {
                return token.substring(index + 1).trim();
            }
        }
        return token.trim();
    }	
	
	private boolean checkForMultiLineCommment(StringBuffer s) {
		String tmp = s.toString().trim();
		if (tmp.startsWith("/*")) {
			if (tmp.endsWith("*/")) {
				return true;
			}
		}
		return false;
	}

}
