/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the CDS DDL parser of one grammar
 * version as the editors use it. Scanning is real (DdlScanner). The grammar's byte code (*.pad) is
 * not available, so parsing is a plain stand-in: the parser of the version runs on the RND
 * runtime's stand-in parse, which reports that it could not parse; a parse gives a compilation
 * unit with the scanned tokens and no statements, and completion gives no keyword proposals.
 */
package com.sap.cds.ddl.internal.parser;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal;
import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.IDdlParserVersionFactory;
import com.sap.cds.ddl.parser.ISemanticCodeCompletionRepositoryAccess;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.rnd.rndrt.ByteCodeFactory;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parser of one grammar version: for each request it creates a scanner and, through the
 * version factory, a parser; {@link #initBeforeParseSource(AbstractDdlParser)} prepares each parser
 * before it parses. The byte code of each release is read once and shared.
 */
public abstract class DdlRndParserApi implements IDdlParser {

	/** The byte code of each release; a release without byte code maps to null. */
	private static final Map<String, IByteCode> BYTE_CODE_BY_RELEASE = new HashMap<String, IByteCode>();

	private final String version;
	private final IDdlParserVersionFactory versionFactory;
	private final boolean strictSeparationAtPlusMinus;
	private final boolean strictSeparationAtSlash;
	private final boolean createDotDotTokens;
	private final boolean createEnumIdTokens;
	private final boolean createColonFollowedByIdTokens;
	private final boolean createPipePipeTokens;
	private final boolean createDashArrowNoWsTokens;
	private ICompilationUnit supportedAnnotations;

	/**
	 * @param version
	 *            the grammar version
	 * @param versionFactory
	 *            creates the parser of the version
	 * @param strictSeparationAtPlusMinus
	 *            scanner flag, see {@link DdlScanner}
	 * @param strictSeparationAtSlash
	 *            scanner flag
	 * @param createDotDotTokens
	 *            scanner flag
	 * @param createEnumIdTokens
	 *            scanner flag
	 * @param createColonFollowedByIdTokens
	 *            scanner flag
	 * @param createPipePipeTokens
	 *            scanner flag
	 * @param createDashArrowNoWsTokens
	 *            scanner flag
	 */
	public DdlRndParserApi(String version, IDdlParserVersionFactory versionFactory, boolean strictSeparationAtPlusMinus,
			boolean strictSeparationAtSlash, boolean createDotDotTokens, boolean createEnumIdTokens,
			boolean createColonFollowedByIdTokens, boolean createPipePipeTokens, boolean createDashArrowNoWsTokens) {
		this.version = version;
		this.versionFactory = versionFactory;
		this.strictSeparationAtPlusMinus = strictSeparationAtPlusMinus;
		this.strictSeparationAtSlash = strictSeparationAtSlash;
		this.createDotDotTokens = createDotDotTokens;
		this.createEnumIdTokens = createEnumIdTokens;
		this.createColonFollowedByIdTokens = createColonFollowedByIdTokens;
		this.createPipePipeTokens = createPipePipeTokens;
		this.createDashArrowNoWsTokens = createDashArrowNoWsTokens;
	}

	/**
	 * Prepares a parser before it parses a source (for example its start rule).
	 */
	protected abstract void initBeforeParseSource(AbstractDdlParser parser);

	public String getVersion() {
		return version;
	}

	/**
	 * Sets the annotation definitions the parsers complete annotations from.
	 */
	public void setSupportedAnnotations(ICompilationUnit supportedAnnotations) {
		this.supportedAnnotations = supportedAnnotations;
	}

	/**
	 * @return the byte code of the resolver's release, read on the first request; null if the
	 *         release has none
	 */
	private static IByteCode getByteCode(IPadFileResolver resolver) {
		if (resolver == null) {
			return null;
		}
		String release = resolver.getRelease();
		synchronized (BYTE_CODE_BY_RELEASE) {
			if (BYTE_CODE_BY_RELEASE.containsKey(release)) {
				return BYTE_CODE_BY_RELEASE.get(release);
			}
			IByteCode byteCode = null;
			InputStream stream = resolver.getPadFileContent();
			try {
				byteCode = ByteCodeFactory.readByteCode(stream, release, true);
			} catch (IOException e) {
				byteCode = null;
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						// the byte code has been read or not; nothing else is to be done
					}
				}
			}
			BYTE_CODE_BY_RELEASE.put(release, byteCode);
			return byteCode;
		}
	}

	private DdlScanner createScanner(IByteCode byteCode) {
		return new DdlScanner(byteCode, strictSeparationAtPlusMinus, strictSeparationAtSlash, createDotDotTokens,
				createEnumIdTokens, createColonFollowedByIdTokens, createPipePipeTokens, createDashArrowNoWsTokens);
	}

	private AbstractDdlParser createParser(IPadFileResolver resolver, ISemanticCodeCompletionRepositoryAccess repositoryAccess) {
		IByteCode byteCode = getByteCode(resolver);
		AbstractDdlParser parser = versionFactory.createParser(version, byteCode, createScanner(byteCode), repositoryAccess);
		parser.setSupportedAnnotations(supportedAnnotations);
		initBeforeParseSource(parser);
		return parser;
	}

	public List<Token> tokenize(IPadFileResolver resolver, String source) {
		DdlScanner scanner = createScanner(getByteCode(resolver));
		scanner.setInput(source == null ? "" : source, new CursorPos(1, 1, null), null); //$NON-NLS-1$
		return new ArrayList<Token>(scanner.getInput());
	}

	/**
	 * Parses the source; the tokens carry the error states the parse left.
	 */
	public List<Token> parseSource(IPadFileResolver resolver, String source) {
		ICompilationUnit cu = createParser(resolver, null).parse(source);
		return cu.getTokenList();
	}

	/**
	 * @param line
	 *            0-based line of the completion position
	 * @param column
	 *            0-based column of the completion position
	 * @return the keywords that can follow at the position
	 */
	public List<String> getCompletions(IPadFileResolver resolver, String source, int line, int column) {
		AbstractDdlParser parser = createParser(resolver, null);
		List<String> result = new ArrayList<String>();
		for (AbstractDdlCodeCompletionProposal proposal : parser.complete(source, line + 1, column + 1)) {
			if (AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.KEYWORD == proposal.getType()) {
				result.add(proposal.getName());
			}
		}
		return result;
	}

	public ICompilationUnit parseAndGetAst(IPadFileResolver resolver, ISemanticCodeCompletionRepositoryAccess repositoryAccess,
			String source) {
		return createParser(resolver, repositoryAccess).parse(source);
	}

	/**
	 * Parses the definitions from the grammar's start rule (annotation definitions are statements
	 * of the language).
	 */
	public ICompilationUnit parseAnnotationDefinition(IPadFileResolver resolver, String source) {
		AbstractDdlParser parser = createParser(resolver, null);
		parser.setStartRuleName(null);
		return parser.parse(source);
	}

	public List<AbstractDdlCodeCompletionProposal> getTypedCodeCompletions(IPadFileResolver resolver,
			ISemanticCodeCompletionRepositoryAccess repositoryAccess, String source, int line, int column) {
		AbstractDdlParser parser = createParser(resolver, repositoryAccess);
		if (parser.isAstNeededForCoCo()) {
			parser.setCoCoCompilationUnit(createParser(resolver, repositoryAccess).parse(source));
		}
		return parser.complete(source, line, column);
	}
}
