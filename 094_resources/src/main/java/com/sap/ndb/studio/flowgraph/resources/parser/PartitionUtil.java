/*
 * Breaks SQL expression text into typed partitions ordered by position, and computes
 * code-completion suggestions for a typed prefix. Both paths start from getTokens, which runs the
 * generated lexer over the text and returns every token before end of input. getPart maps each
 * token's numeric type to a partition kind, and countIdentifierTokens with getIdentifierPartition
 * merges a run of identifier tokens joined by type 20 tokens into one identifier partition. For
 * completion, normalizePrefix turns the typed text into normalized segments, findMatches picks a
 * schema scope from them and filters the LocalContext inputs, fields and functions with
 * possibleMatch, and the name helpers build displayed and inserted texts with or without quotes.
 */
package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphResourcesPlugin;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;
import com.sap.ndb.studio.flowgraph.resources.parser.CompletionSuggestion.CompletionSuggestionType;
import com.sap.ndb.studio.flowgraph.resources.parser.impl.SQLExpLexer;
import com.sap.ndb.studio.flowgraph.resources.parser.impl.SQLExpParserImpl;
import com.sap.ndb.studio.flowgraph.resources.parser.impl.SQLExpPartitionImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.eclipse.osgi.util.NLS;

/**
 * A utility class that helps to partition SQL expressions into tokens.
 */
public class PartitionUtil {
	
	/**
	 * Clears parts, then adds one partition per token, except that an identifier partition covers
	 * its whole multi-segment run. The index then jumps by the count from countIdentifierTokens so
	 * those tokens are not emitted again; a run of identifier, type 20 and identifier tokens
	 * advances it by 3. The list is sorted by start index at the end, and true is returned once
	 * the loop finishes.
	 */
	public static boolean getPartitions(String valueExpression, List<SQLExpressionPartition> parts) {
						  
		int idxToken = 0;
		int numTokens = 0;
				
		final List<Token> tokens = getTokens(valueExpression);		
		
		parts.clear();
		
		while (idxToken < tokens.size()) {
			SQLExpressionPartition part = getPart(tokens, idxToken);												
			
			// getPart leaves the result null only for token type 13; the index then moves past it,
			// and the text of the token now at the new index is logged as invalid.
			if (part == null) {
				
				idxToken++;
				
				Token invalidToken = tokens.get(idxToken);
				
				if (invalidToken != null) {
					if (invalidToken.getText() != null) {
						FlowgraphResourcesPlugin.getInstance().logError(
								NLS.bind(Messages.EXP_ERR_EXPRESSION_INVALID_TOKEN_YMSE, invalidToken.getText()));
					}
				}
				
			} else {
				
				parts.add(part);
				
				// Every non-identifier partition covers exactly one token.
				if (part.getType() != SQLPartitionType.IDENTIFIER) {				
					idxToken++;				
					continue;
				}				
				
				numTokens = countIdentifierTokens(tokens, idxToken);
				
				idxToken += numTokens;
			}				
		}		
				
		sortPartitions(parts);
		
		return true;		
	}	
	
	
	/**
	 * Lexes the whole expression only to collect the line comments the lexer gathers as it goes.
	 * Returns null when no input stream can be built for the text. Unlike getTokens, lexer errors
	 * are not suppressed here.
	 */
	public static List<SQLExpressionPartition> getComments(String valueExpression) {		
		
		ANTLRInputStream ais = SQLExpParserImpl.getInputStream(valueExpression);
		if (ais == null) {
			return null;
		}
		
		SQLExpLexer lex = new SQLExpLexer(ais);						
				
		TokenStream ts = new CommonTokenStream(lex);				
				
		Token tk = ts.LT(1);
		
		// run the lexer over the whole input so it collects the line comments
		while (tk.getType() != Token.EOF) {
			ts.consume();
			tk = ts.LT(1);
		}	
		
		List<SQLExpressionPartition> ret = lex.getLineComments();
				
		return ret;		
	}
	
	
	/**
	 * @param userTypedPrefix - the prefix (partially qualified names are also supported) that needs to
	 *                          be completed 
	 * @param ctxLocalOrig	- context containing objects in the scope. 
	 * 
	 * @return list of completion suggestions. If the last character of the userTypedPrefix is "." punctuation
	 *         character, then only fields will be identified (no schemas or function names will be identified) 
	 *         
	 * @throws IllegalArgumentException : when first argument is null.   
	 */
	public static List<CompletionSuggestion> findMatches(String userTypedPrefix, LocalContext ctxLocalOrig, boolean qualifyAllFields, boolean quoteAllIdentifiers) {
		
		if (userTypedPrefix == null) throw new IllegalArgumentException();
		
		LocalContext ctxLocal = ctxLocalOrig;		
		
		List<Token> tokens = new ArrayList<Token>();
		List<String> normSegs = new ArrayList<String>();
		
		// normalizePrefix fills tokens and normSegs as side outputs and returns the normalized
		// text. If the lexer yields an identifier token and then a type 20 token for a typed "s.",
		// prefix becomes "S." and normSegs is ["S"].
		final String prefix = normalizePrefix(userTypedPrefix, tokens, normSegs);		
		
		// "S." and "S.F" count as qualified, while a lone "." does not, because the trailing dot
		// needs at least one character before it.
		final boolean userQualified = (prefix.endsWith(".") && prefix.length() > 1) || normSegs.size() > 1;		
		
		String schemaName = "";
		String schemaNamePrefix = "";				
		
		List<TableType> schemas = new ArrayList<TableType>();
		List<Attribute> fields = new ArrayList<Attribute>();		
		List<Attribute> qualifiedFields = new ArrayList<Attribute>();
		
		// Picks the schema scope. One segment looks the schema up by exact name. An empty prefix
		// leaves the scope open, so every schema and field matches the empty prefix. A non-empty
		// prefix with no segments yields null. Two or more segments take the first segment as the
		// schema name.
		if (normSegs.size() == 1) {
			if (userQualified) {
												
				// The normalized segment is tried first. The fallback uses the raw text without
				// its final character, so a schema stored in mixed case and typed exactly still
				// resolves. If neither matches, schemaName stays empty, and since userQualified is
				// true the loop below adds nothing, so an empty list is returned.
				TableType sch = findInputSchema(normSegs.get(0), ctxLocal);
				if (sch == null) {
					sch = findInputSchema(userTypedPrefix.substring(0, userTypedPrefix.length() - 1), ctxLocal);
				}
				if (sch != null) {
					schemaName = sch.getName();
				}
			} else  {				
								
				TableType sch = findInputSchema(normSegs.get(0), ctxLocal);
				// The raw text is retried only when normalizing changed it and SQLUtil says it
				// needs quotes.
				if (sch == null && !userTypedPrefix.equals(normSegs.get(0)) && SQLUtil.needsQuotes(userTypedPrefix)) {
					sch = findInputSchema(userTypedPrefix, ctxLocal);
				}
				
				if (sch != null) {
					schemaName = sch.getName();
				}
																
				// With one unqualified segment, the normalized prefix also filters schema and
				// field names below.
				schemaNamePrefix = prefix;
			}
		} else if (prefix.isEmpty()) {			
			
		} else if (normSegs.isEmpty()) {
			
			return null;
			
		} else {
			
			final int lastSegIdx = normSegs.size() - 1;			
			
			if (lastSegIdx > 0) {
				
				// Only the first segment becomes the schema; normSegs.get(1) later filters that
				// schema's fields, and any further segments are ignored.
				schemaName = normSegs.get(0);
			}
		}
		
		for (TableType s : ctxLocal.getInputs()) {									
			
			// Inside a known schema, input names are compared ignoring case and all of the
			// schema's fields are candidates. They are filtered by the second segment when one
			// exists; otherwise they are offered qualified when the user qualified or
			// qualifyAllFields is set.
			if (!schemaName.isEmpty()) {
				
				if (!s.getName().equalsIgnoreCase(schemaName)) {
					continue;
				}
				
				for (Attribute f : s.getAttributes()) {
					if (normSegs.size() > 1) {
						final String fieldNamePrefix = normSegs.get(1);
						
						if (possibleMatch(f.getName(), fieldNamePrefix)) {
							qualifiedFields.add(f);
						}						
					} else if (qualifyAllFields || userQualified) {
						qualifiedFields.add(f);						
					} else {
						fields.add(f);						
					}															
				}				   
			} else  if (!userQualified) {
								
				if (possibleMatch(s.getName(), schemaNamePrefix)
				|| possibleMatch(s.getName(), userTypedPrefix)) {					
					schemas.add(s);
				}
				
				for (Attribute f : s.getAttributes()) {  					
					if (possibleMatch(f.getName(), schemaNamePrefix)
					||  possibleMatch(f.getName(), userTypedPrefix)) {						
						if (qualifyAllFields) { qualifiedFields.add(f); } else { fields.add(f); }
					}
				}				
			}			
		}
		
		// Suggestions are ordered schemas, then unqualified fields, then qualified fields, then
		// functions.
		List<CompletionSuggestion> ret = new ArrayList<CompletionSuggestion>();
		
		for (TableType s : schemas) {
			
			String insertedText = getSchemaName(s.getName(), quoteAllIdentifiers);
			
			CompletionSuggestion suggestion = new CompletionSuggestion(s.getName(), insertedText);
			suggestion.setCompletionSuggestionType(CompletionSuggestionType.Schema); 
			
			ret.add(suggestion);			
		}				
		
		for (Attribute f : fields) {	
			// The inserted text may carry quotes forced by quoteAllIdentifiers, while the
			// displayed text only has quotes the name itself needs.
			String insertedText = getFieldName(f, qualifyAllFields, quoteAllIdentifiers);									
			String displayedText = getFieldName(f, qualifyAllFields, false);
			
			CompletionSuggestion cmplSuggestion = new CompletionSuggestion(displayedText, insertedText);
			cmplSuggestion.setCompletionSuggestionType(CompletionSuggestionType.Field);
			
			ret.add(cmplSuggestion);
		}
		
		for (Attribute qf : qualifiedFields) {
			
			String insertedName;
			String displayedName;
			
			if (userQualified) {				
				// If the typed text without its final character is quoted, the schema part of the
				// inserted name is quoted too.
				final boolean userQuoted = IdentifierUtil.isQuoted(userTypedPrefix.substring(0, userTypedPrefix.length() - 1));
				insertedName = getQualifiedFieldName(qf, userQuoted || quoteAllIdentifiers, quoteAllIdentifiers);
				displayedName = getQualifiedFieldName(qf, false, false);
				
			} else {
												
				displayedName = getQualifiedFieldName(qf, false, false);
				insertedName = getFieldName(qf, qualifyAllFields, quoteAllIdentifiers); 								
			}
			
			CompletionSuggestion cmplSuggestion = new CompletionSuggestion(displayedName, insertedName);
			cmplSuggestion.setCompletionSuggestionType(CompletionSuggestionType.Field);
			
			ret.add(cmplSuggestion);		
		}	
		
		// Function names are offered only when the prefix is unqualified.
		if (!userQualified) {
			ret.addAll(findFunctionNameMatches(ctxLocal, prefix));
		}
		
		return ret;		
	}	
		  
	/**
	 * Returns each context function whose name starts with the trimmed prefix, lower-cased in the
	 * English locale. The function name is not lower-cased, so a function abs matches prefix "AB"
	 * and yields "abs()" for both display and insertion, but a function ABS would not match.
	 */
	private static List<CompletionSuggestion> findFunctionNameMatches(LocalContext localCtx, String userTypedPrefix) {
		
		String prefix = userTypedPrefix.trim().toLowerCase(Locale.ENGLISH);		
		List<CompletionSuggestion> ret = new ArrayList<CompletionSuggestion>();
				
		for (FunctionNode f : localCtx.getFunctions()) {			
			if (!f.getName().startsWith(prefix)) {
				continue;				
			} else {
				String textToInsert = new StringBuilder(f.getName()).append("()").toString();				
				
				CompletionSuggestion cmplSuggestion = new CompletionSuggestion(textToInsert, textToInsert);
				cmplSuggestion.setCompletionSuggestionType(CompletionSuggestionType.Function);
								
				ret.add(cmplSuggestion);
			}
		}	
		
		return ret; 		 	
	}
	
	/** Joins the parts with ".", quoting every part that needs quotes. */
	public static String getQualifiedName(String... identifierParts) {
		if (identifierParts == null) throw new IllegalArgumentException();
		
		StringBuilder sb = new StringBuilder();
		
		// With no parts the result is empty; for ("S","F") where neither part needs quotes, the
		// result is S.F.
		for (int i = 0; i < identifierParts.length; i++) {
			String identifierPart = identifierParts[i];
			
			if (SQLUtil.needsQuotes(identifierPart)) {
				sb.append(SQLUtil.getValidIdentifier(identifierPart));
			} else {
				sb.append(identifierPart);
			}
			
			if (i < identifierParts.length - 1) {				
					sb.append(".");			
			}
		}
		
		return sb.toString();
	} 
	
	/**
	 * Prepends the field's table type name only when includeSchema is set; both forms go through
	 * the varargs overload, so each part is quoted as needed.
	 */
	private static String getQualifiedName(Attribute schemaField, boolean includeSchema) {
		
		if (schemaField == null) throw new IllegalArgumentException();
		
		if (includeSchema) {
			
			return getQualifiedName(schemaField.getTableType().getName(), schemaField.getName());
			
		} else {
			return getQualifiedName(schemaField.getName());
		}
	}
		  
	/**
	 * Checks three cases in order. qualifyAll gives schema.field, with every segment quoted when
	 * quoteAll is set. quoteAll alone quotes every segment of the bare name. Otherwise the bare
	 * name is quoted only if IdentifierUtil says it needs quotes.
	 */
	private static String getFieldName(Attribute schemaField, boolean qualifyAll, boolean quoteAll) {
		if (qualifyAll) {
			String qualifiedName = getQualifiedName(schemaField, true);
			return quoteAll ? IdentifierUtil.quoteAllSegments(qualifiedName) : qualifiedName;
		}
		
		if (quoteAll) {			
			return IdentifierUtil.quoteAllSegments(schemaField.getName());
		}

		String fieldName = schemaField.getName();
		if (IdentifierUtil.needsQuotes(fieldName)) {
			return quote(fieldName);
		} else {
			return fieldName;
		}
	}
	

	/**
	 * Each side is quoted when forced by its flag or when IdentifierUtil.needsQuotes says so;
	 * schema S and field F with quoteSchemaName true give "S".F, if neither name needs quotes.
	 */
	private static String getQualifiedFieldName(Attribute schemaField, boolean quoteSchemaName, boolean quoteFieldName) {
		
		String schemaName = schemaField.getTableType().getName();
		String fieldName = schemaField.getName();
		
		String ret = !quoteSchemaName && !IdentifierUtil.needsQuotes(schemaName) ? 
				schemaName : quote(schemaName) ;
			
		ret = ret + "." + (!quoteFieldName && !IdentifierUtil.needsQuotes(fieldName) ? 
			    fieldName : quote(fieldName));
		
		return ret;		
	}
	
	private static String getSchemaName(String schemaName, boolean quoteAll) {
		return quoteAll ? IdentifierUtil.quoteAllSegments(schemaName) : schemaName;
	}
		
		
	/**
	 * Takes LT(1) before each consume, so every token up to but not including EOF lands in the
	 * list in input order, with lexer error reporting suppressed. Returns null when no input
	 * stream can be built.
	 */
	private static List<Token> getTokens(String exp) {
		
		List<Token> ret = new ArrayList<Token>();			
			
		ANTLRInputStream ais = SQLExpParserImpl.getInputStream(exp);
		if (ais == null) {
			return null;
		}
		
		SQLExpLexer lex = new SQLExpLexer(ais);		
		
		TokenStream ts = new CommonTokenStream(lex);		
		
		lex.setSuppressErrors(true);	
		
		Token tk = ts.LT(1);
		
		while (tk.getType() != Token.EOF) {
									
			ts.consume();
			
			ret.add(tk);
			
			tk = ts.LT(1);
		}
		
		return ret;		  		
	}
	
	/**
	 * Sorts ascending by start index; for non-negative character offsets the subtraction cannot
	 * overflow.
	 */
	private static void sortPartitions(List<SQLExpressionPartition> parts) {		
		
		Comparator<SQLExpressionPartition> cmpAscending = new Comparator<SQLExpressionPartition>() {
			 @Override
			 public int compare(SQLExpressionPartition first, SQLExpressionPartition second) {
				 return first.getStartIdx() - second.getStartIdx();				 
			 }
		};
		
		Collections.sort(parts, cmpAscending);
	}
	
	/**
	 * The partition spans from the first token's start to one past the last token's stop index,
	 * and the token texts are joined without separators. Tokens at offsets 0, 1 and 2 with texts
	 * S, ., F give start 0, stop 3 and text S.F.
	 */
	private static SQLExpPartitionImpl getIdentifierPartition(List<Token> tokens, int firstIdx, int numTokens) {
		
		CommonToken lastToken;
		
		CommonToken tk = (CommonToken) tokens.get(firstIdx);
		
		int start = tk.getStartIndex();
		int stop = tk.getStopIndex() + 1;
		String id = tk.getText();
		
		for (int idx = 1; idx < numTokens; idx++) {
			lastToken = (CommonToken) tokens.get(firstIdx + idx);						
			stop = lastToken.getStopIndex() + 1;
			id += lastToken.getText();			
		}
		
		SQLExpPartitionImpl ret = SQLExpPartitionImpl.createIdentiferPartition(start, stop, id);					
					
		return ret;
	}		 	
	
	/** True if the token at idxDOT is a dot followed by an identifier segment. */
	private static boolean isAnotherSegment(List<Token> tokens, int idxDOT) {
		int idxSeg = idxDOT + 1;
		
		// With no token after idxDOT the result is false, so a trailing type 20 token ends the
		// run.
		if (idxSeg >= tokens.size()) return false;				
		
		if (tokens.get(idxDOT).getType() == 20
		&& (tokens.get(idxSeg).getType() == 139 || tokens.get(idxSeg).getType() == 135)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns 0 unless the first token is of type 135 or 139. Otherwise it returns 1 plus 2 for
	 * each following pair that isAnotherSegment accepts, so S . T . F counts 5 and S followed by a
	 * lone dot counts 1.
	 */
	private static int countIdentifierTokens(List<Token> tokens, int idxFirst) {
		
		CommonToken tk = (CommonToken) tokens.get(idxFirst);
		int ret = 0;								
		
		if (tk.getType() != 135 && tk.getType() != 139) {				
			return ret;
		}
		
		ret = 1;
		
		int idxDOT = idxFirst + 1;
		
		while (isAnotherSegment(tokens, idxDOT)) {
			
			idxDOT += 2;
			
			ret += 2;
		}				
				
		return ret;		
	}
	
	private static SQLExpressionPartition getPart(List<Token> tokens, int idxFirst) {		
				
		CommonToken tk = (CommonToken) tokens.get(idxFirst);
		
		int tokenType = tk.getType();
		int start = tk.getStartIndex();		
		int stop = tk.getStopIndex() + 1;
		int numTokens = 0;
		
		SQLExpressionPartition ret = null;				
		
		// Maps each lexer token type to a partition kind; unlisted types fall to UNKNOWN, and
		// several listed types are made UNKNOWN explicitly.
		switch (tokenType) {
		case 8: case 132:
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.VARIABLE, start, stop, tk.getText());
			break;
		// With assertions disabled, type 13 leaves ret null, and getPartitions handles that null.
		case 13: 
			assert(false);
			break;
		// Identifier-type tokens absorb the following segment run; for types 135 and 139,
		// getPartitions advances by the same count.
		case 16: case 135: case 139: 
			numTokens = countIdentifierTokens(tokens, idxFirst);			
			ret = getIdentifierPartition(tokens, idxFirst, numTokens);	
			break;
		case 20: case 21: case 22: case 23: case 41:
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.SEPARATOR, start, stop, tk.getText());
			break;
		case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 31: 
		case 32: case 33: case 34: case 35: case 36: case 52: case 54:	
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.OPERATOR, start, stop, tk.getText());						
			break;				
		case 37: case 38: case 39: case 42: case 43: 
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.UNKNOWN, start, stop, tk.getText());
			break;
		case 64: 
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.SQLKEYWORD, start, stop, tk.getText());
			break;
		case 134: 
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.STRINGLITERAL, start, stop, tk.getText());			
			break;			
		case 136:
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.UNKNOWN, start, stop, tk.getText());
			break;
		case 140: case 141:
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.NUMERIC, start, stop, tk.getText());
			break;
		case 146:
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.UNKNOWN, start, stop, tk.getText());
			break;
			
		default:
			ret = SQLExpPartitionImpl.createPartition(SQLPartitionType.UNKNOWN, start, stop, tk.getText());
		}
		
		return ret;
	}
	
	/**
	 * Prefix test that takes quoting into account. A quoted real name against an unquoted partial
	 * skips the opening quote and compares with case. A quoted partial is unquoted and compared
	 * with case. Two unquoted names compare ignoring case in the English locale, so Price matches
	 * "pr".
	 */
	private static boolean possibleMatch(String realName, String partialName) {
		
		boolean rnQuoted = IdentifierUtil.isQuoted(realName);
		boolean pnQuoted = IdentifierUtil.isQuoted(partialName);
		
		if (rnQuoted && !pnQuoted) {
			return realName.startsWith(partialName, 1);
		}
		assert(!rnQuoted);
		
		if (pnQuoted) {			
			return realName.startsWith(IdentifierUtil.unQuote(partialName));
		} else {
			return realName.toLowerCase(Locale.ENGLISH).startsWith(partialName.toLowerCase(Locale.ENGLISH));
		}		
	}
	
	/**
	 * Returns the first input whose name equals schemaName exactly, case included, or null when
	 * none does.
	 */
	private static TableType findInputSchema(String schemaName, LocalContext ctxLocal) {
		
		for (TableType s : ctxLocal.getInputs()) {
			if (s.getName().equals(schemaName)) {
				return s;
			}
		}
		
		return null;		
	}
	
	/** Examples: "a" becomes "A"
	 *            "A" becomes "A"
	 *            "\"a\"" becomes "a"
	 */
	private static String normalizeSegment(String segment) {		
		if (IdentifierUtil.isQuoted(segment)) {			
			return IdentifierUtil.unQuote(segment);
		} else {
			// Upper-cases in the JVM default locale, unlike the English-locale comparisons
			// elsewhere in this class.
			return segment.toUpperCase();
		}
	}
	
	/**
	 * Rebuilds the typed prefix from its tokens. Types 135 and 139 add a normalized segment, type
	 * 20 adds ".", type 136 adds its text minus the first character as a segment, and other types
	 * add nothing. tokens and segs are filled as side outputs for findMatches.
	 */
	private static String normalizePrefix(String userPrefix, List<Token> tokens, List<String> segs) {
		

		String ret = "";
		
		tokens.addAll(getTokens(userPrefix));		
		
		for (int i = 0; i < tokens.size(); i++) {
			CommonToken tk = (CommonToken) tokens.get(i);
			if (tk.getType() == 139 || tk.getType() == 135) {
				String seg = tk.getText();
				
				String normSeg = normalizeSegment(seg);
				segs.add(normSeg);
				
				ret = ret + normSeg;
				
			} else if (tk.getType() == 20) {
				ret = ret + ".";								
			} else if (tk.getType() == 136) {
				String seg = tk.getText().substring(1);
				
				segs.add(seg);
				
				ret = ret + seg;				
			} else {
				assert(false);
			}
		}							
		
		return ret;		
	}		  
	
	private static String quote(String s) {		
		return new StringBuilder("\"").append(s).append("\"").toString();
	}
}
