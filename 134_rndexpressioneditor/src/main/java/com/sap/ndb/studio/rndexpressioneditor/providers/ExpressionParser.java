/*
 * Parses, tokenizes and offers completions for expressions with a grammar loaded through an
 * IPadFileResolver. The language and the specification map are static fields, so they are shared
 * by every instance and by the nested PadFileResolver. Constructing a parser or calling
 * changeLanguage switches the grammar for all of them. Each call reloads the byte code and picks
 * HanaExprParserResolver or SQLExprParserResolver by comparing the language with the Messages
 * constants. getCompletions returns syntactic suggestions as strings and keeps the resolver's
 * semantic Keyword list, which callers read afterwards through getMySemanticCompletions.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.rndexpressioneditor.impl.LanguageSpecificationImpl;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keyword;
import com.sap.rnd.rndrt.ByteCodeFactory;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IHaltedCallback;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.IRNDPath;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoCompletion;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tokenizes and parses expressions by using the parser of the current
 * language (HANA or SQL)
 */

public class ExpressionParser implements IRndParser {

	/**
	 * Static so that PadFileResolver, a static nested class, can look up the grammar file for the
	 * current language.
	 */
	private static HashMap<String, LanguageSpecificationImpl> languageSpecMap;

	private static String currentLanguage;

	private List<IIdentifierProvider> identifierProviders;

	private List<Keyword> mySemanticCompletions;

	public ExpressionParser(String language, HashMap<String, LanguageSpecificationImpl> specMap,
			List<IIdentifierProvider> identifierProviders) {
		ExpressionParser.languageSpecMap = specMap;
		ExpressionParser.currentLanguage = language;
		this.identifierProviders = identifierProviders;
	}

	/**
	 * Reads the grammar byte code from the resolver's stream and always closes that stream. On an
	 * IOException it returns null.
	 */
	private IByteCode getByteCode(IPadFileResolver resolver) {

		InputStream stream = resolver.getPadFileContent();

		BufferedInputStream istream = new BufferedInputStream(stream);

		IByteCode byteCode = null;

		try {
			byteCode = ByteCodeFactory.readByteCode(istream, resolver.getRelease(), true);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (null != stream) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return byteCode;
	}

	/**
	 * Parses the incoming string and returns its tokens.
	 */

	public List<Token> parseSource(IPadFileResolver padfileResolver, String source) {

		// The byte code is read again on every call and is not cached between calls.
		IByteCode byteCode = getByteCode(padfileResolver);

		DdlScanner scanner = new DdlScanner(byteCode, true, true);

		// If the language matches neither constant, no parse runs and the method returns null.
		if (currentLanguage != null && currentLanguage.equals(Messages.COLUMN_ENGINE_XMSG)) {

			HanaExprParserResolver parser = new HanaExprParserResolver(byteCode, scanner, this.identifierProviders);

			parser.TRACING_ENABLED = true;
			parser.m_resync = true;

			// The parse runs with COMPL_MODE_NONE and a callback that always returns true. The
			// returned list is the scanner's tokens after parsing, so they carry error states set
			// during the parse, such as those from HanaExprParserResolver.onCommitMatch.
			parser.setInput(source, new CursorPos(1, 1, null), new CursorPos(-1, -1, null), null);
			parser.run(TokenCoCoParser.CompletionModes.COMPL_MODE_NONE.getValue(), new IHaltedCallback() {

				public boolean run() {
					return true;
				}
			}, 500000000);

			// The tokens are taken from the parser's own scanner field, which is the scanner built
			// above.
			return parser.m_scanner.getInput();
		} else if (currentLanguage != null && currentLanguage.equals(Messages.SQL_XMSG)) {

			SQLExprParserResolver parser = new SQLExprParserResolver(byteCode, scanner, this.identifierProviders);

			parser.TRACING_ENABLED = true;
			parser.m_resync = true;

			parser.setInput(source, new CursorPos(1, 1, null), new CursorPos(-1, -1, null), null);
			parser.run(TokenCoCoParser.CompletionModes.COMPL_MODE_NONE.getValue(), new IHaltedCallback() {

				public boolean run() {
					return true;
				}
			}, 500000000);

			return parser.m_scanner.getInput();
		}

		return null;
	}

	/**
	 * Only tokenizes the incoming string.
	 */

	public List<Token> tokenize(IPadFileResolver padfileResolver, String source) {

		// Unlike parseSource, no resolver runs here, so the tokens get no parse-time error
		// marking.
		IByteCode byteCode = getByteCode(padfileResolver);

		DdlScanner scanner = new DdlScanner(byteCode);
		scanner.setInput(source, new CursorPos(1, 1, null), new CursorPos(-1, -1, null));

		return scanner.getInput();
	}

	/**
	 * Returns the list of strings which can occur in particular position as
	 * token completion.
	 * 
	 */
	@Override
	public List<String> getCompletions(IPadFileResolver padfileResolver, String source, int line, int column) {

		IByteCode byteCode = getByteCode(padfileResolver);

		DdlScanner scanner = new DdlScanner(byteCode);

		List<String> completionNames = new ArrayList<String>();

		LanguageSpecificationImpl impl = languageSpecMap.get(currentLanguage);

		if (currentLanguage != null && currentLanguage.equals(Messages.COLUMN_ENGINE_XMSG)) {
			HanaExprParserResolver resolver = new HanaExprParserResolver(byteCode, scanner, identifierProviders);

			resolver.setInput(source, new CursorPos(1, 1, null), new CursorPos(line + 1, column + 1, null), "");

			resolver.run(TokenCoCoParser.CompletionModes.COMPL_MODE_UNIQUE.getValue(), null, 100000);

			completionNames = getCompletions(resolver);
			// The stored semantic list is replaced only when the resolver returns a non-null list;
			// otherwise the previous list stays.
			if (null != resolver.getMySemanticCompletions())
				setMySemanticCompletions(resolver.getMySemanticCompletions());

		} else if (currentLanguage != null && currentLanguage.equals(Messages.SQL_XMSG)) {
			SQLExprParserResolver resolver = new SQLExprParserResolver(byteCode, scanner, identifierProviders);

			resolver.setInput(source, new CursorPos(1, 1, null), new CursorPos(line + 1, column + 1, null), "");
			resolver.run(TokenCoCoParser.CompletionModes.COMPL_MODE_UNIQUE.getValue(), null, 100000);

			completionNames = getCompletions(resolver);
			if (null != resolver.getMySemanticCompletions())
				setMySemanticCompletions(resolver.getMySemanticCompletions());
		}

		return completionNames;
	}

	private void setMySemanticCompletions(List<Keyword> mySemanticCompletions) {
		this.mySemanticCompletions = mySemanticCompletions;

	}

	public List<Keyword> getMySemanticCompletions() {
		return mySemanticCompletions;
	}

	/**
	 * Builds one string from each completion path's next tokens. Names are joined with spaces, an
	 * opening parenthesis is attached without a space, and reading stops at the first identifier
	 * or literal token class. For example, tokens CAST, (, #ID# give " CAST(", which trims to
	 * "CAST(".
	 */
	private List<String> getCompletions(Parser resolver) {

		List<String> result = new ArrayList<String>();

		/* get the set of completion paths */
		List<IRNDPath> completionPaths = resolver.getCompletionPaths();

		// If a path has no completion, its token array stays empty and it yields an empty string,
		// which is dropped below.
		for (IRNDPath completion : completionPaths) {

			String np = "";

			Short[] tokens = new Short[0];

			if (null != completion.getCompletion()) {
				tokens = ((TokenCoCoCompletion) completion.getCompletion()).m_next_tokens.toArray(new Short[0]);
			}

			for (Short t : tokens) {
				/* look up the token name */
				String name = resolver.getByteCodeTokenInfo().getTokenNameUS(t);

				if (null != name && ((name.equals("#ID#")) || (name.equals("#ENUM_ID#")) || (name.equals("#COLON_FOLLOWED_BY_ID#"))
						|| (name.equals("#INT_CONST#")) || (name.equals("#LINT_CONST#"))
						|| (name.equals("#DEC_CONST#")) || (name.equals("#REAL_CONST#"))
						|| (name.equals("#DATE_CONST#")) || (name.equals("#TIME_CONST#"))
						|| (name.equals("#TIMESTAMP_CONST#")) || (name.equals("#STR_CONST#"))
						|| (name.equals("#BINARY_CONST#")))) {
					/*
					 * if there is an ID in initial positions -> stop
					 * recursing here
					 */

					break;

				} else if ("#".equals(name))

					/*
					 * skip separator tokens
					 */

					continue;
				else if ("(".equals(name))
					np += name;
				else
					np += " " + name;
			}
			np = np.trim();
			// The scanner's name for the concatenation operator is mapped to its source form.
			if (np.equals("#PIPE_PIPE#"))
				np = "||";

			// The space-joining above produces "$extension . *", so it is collapsed to the text a
			// user would type.
			if ("$extension . *".equals(np)) {
				np = "$extension.*";
			}
			if ("$parameters .".equals(np) || "$parameters".equals(np)) {
				np = "$parameters.";
			}

			// Empty results are dropped, which covers paths that begin with an identifier or
			// literal. Duplicates are dropped too, so the first occurrence keeps its position.
			if (np.length() != 0)
				if (!result.contains(np)) {
					result.add(np);
				}
		}

		return result;

	}

	/**
	 * Loads the grammar file named by the specification for the current static language through
	 * the thread's context class loader. The ExpressionParser constructor must have set the map
	 * first. getRelease returns a fixed string that getByteCode passes to readByteCode.
	 */
	public static class PadFileResolver implements IPadFileResolver {

		@Override
		public InputStream getPadFileContent() {
			LanguageSpecificationImpl langaugeSpec = languageSpecMap.get(currentLanguage);
			return Thread.currentThread().getContextClassLoader().getResourceAsStream(langaugeSpec.getGrammerFile());
		}

		@Override
		public String getRelease() {
			return "unique_id";
		}
	}

	/**
	 * Because the field is static, this changes the language for every ExpressionParser and for
	 * PadFileResolver.
	 */
	public void changeLanguage(String language) {
		ExpressionParser.currentLanguage = language;
	}
}
