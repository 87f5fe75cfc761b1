/*
 * Chooses and builds the CDS DDL parser, its resolver and its annotation definitions from the
 * version number the connected backend reports. A project's version comes first from the parser
 * cached for it in the inherited static parserByProject map, and otherwise from a fresh backend
 * query. A destination reuses the parser of any cached project bound to the same destination.
 * Backend numbers become version strings in versionAsString, and each string selects the parser's
 * token options and the annotations.txt resource loaded next to the matching resolver class. Every
 * parser built through createParser starts at the syntax coloring rule.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions;

import com.sap.cds.ddl.internal.parser.AbstractDdlParser;
import com.sap.cds.ddl.internal.parser.DdlRndParserApi;
import com.sap.cds.ddl.parser.DdlParserFactoryBackendVersion;
import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.IDdlParserVersionFactory;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.ndb.studio.cds.editor.Activator;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.v1.CdsDdlParserResolver;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.CdsVersionCheckUtil;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.DatabaseUtil;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;

public class DdlParserFactoryRespectingBackendVersion extends
		DdlParserFactoryBackendVersion {

	/**
	 * Shared instance of the factory; the per-project parsers live in the inherited static
	 * parserByProject, which is why clearCache can reach them without an instance.
	 */
	public static final DdlParserFactoryRespectingBackendVersion eInstance = new DdlParserFactoryRespectingBackendVersion();

	// converts the backend version , which always different from the
	// client version to a client version
	@Override	
	protected String mapToClientVersion(IProject project) {
		// A cached parser answers with its own version, so a project that already has one skips
		// the backend round trip whenever that version is non-null.
		IDdlParser parser = parserByProject.get(project);
		if (parser != null) {
			final String version = parser.getVersion();
			if (version != null) {
				return version;
			}
		}

		// will not be there very often. So, do not put the
		// result into a cache.
		final String version = getCdsFeatureWithTimeout(project);
		return version;
	}

	// requests the connected SAP DB for its version of the parser
	// and returns the resultant parser together with its resolver.
	// If the client is outdated, a parser for version 5 is created and
	// returned.
	public Object[] createParserAndResolver(IDestination destination) {
		// use parser from another project in case it is same destination
		IDdlParser parser = getFromCache(destination);
		// A cache hit is found by destination, not by project; its version string also picks the
		// resolver, and nothing is asked of the backend.
		if (parser != null) {
			String v = parser.getVersion();
			IPadFileResolver resolver = createResolver(v);
			return new Object[] { parser, resolver };
		}

		// On a miss the backend is asked for its feature number; the new parser is returned to the
		// caller but is not stored in parserByProject.
		try {
			final Integer version = CdsVersionCheckUtil
					.getCdsFeature(destination);
			// A null number means no version could be determined, and the caller gets null instead
			// of the two-element array of parser and resolver, so it has to check before indexing.
			if (version == null) {
				return null;
			}
			// Example: a backend number of 0 becomes "1" and 3 stays "3"; the same string then
			// picks both the parser options and the resolver.
			String v = versionAsString(version);
			parser = createParser(v);
			IPadFileResolver resolver = createResolver(v);
			return new Object[] { parser, resolver };
		} catch (DatabaseUtil.OutdatedClientException e) {
			// fall back to version 5
			Activator.log(e);
			parser = createParser("5");
			IPadFileResolver resolver = createResolver("5");
			return new Object[] { parser, resolver };
		}
	}

	private IDdlParser getFromCache(IDestination destination) {
		// Returns the parser of the first cached project whose IHanaProject destination equals the
		// argument, in the map's iteration order. Projects that do not adapt to IHanaProject or
		// have no destination are skipped, and null is returned when nothing matches.
		for (IProject p : parserByProject.keySet()) {
			IHanaProject hp = (IHanaProject) p.getAdapter(IHanaProject.class);
			if (hp == null) {
				continue;
			}
			IDestination d = hp.getDestination();
			if ((d != null) && d.equals(destination)) {
				IDdlParser res = parserByProject.get(p);
				return res;
			}
		}
		return null;
	}

	/**
	 * Unlike createParserAndResolver, an outdated client is swallowed silently here; the version
	 * then stays null and versionAsString maps it to "5".
	 */
	private String getCdsFeatureWithTimeout(final IProject project) {
		Integer version = null;
		try {
			version = CdsVersionCheckUtil.getAndCheckCdsFeature(
					new NullProgressMonitor(), project, true);
		} catch (DatabaseUtil.OutdatedClientException e) {
			// falls back to the default version below
		}
		String result = versionAsString(version);
		return result;
	}

	/**
	 * Maps a backend feature number to a version string: null gives "5", 0 gives "1", and any
	 * other value gives its decimal text, e.g. 4 gives "4" and 7 gives "7".
	 */
	private String versionAsString(Integer version) {
		String result = null;

		if (version == null) {
			result = "5";
		} else if (version == 0) {
			result = "1";
		} else {
			result = version.toString();
		}
		return result;
	}

	@Override	
	protected ICompilationUnit getSupportedAnnotations(IProject project,
			IDdlParser parser, String version) {
		// Loads the definitions text for the version and parses it with that version's resolver.
		// Before returning, it logs the first erroneous token; a load failure yields null.
		try {
			String annotationDefinitions = getAnnotationDefinitions(version);
			ICompilationUnit cu = parser.parseAnnotationDefinition(
					createResolver(version), annotationDefinitions);
			assertTokens(cu);
			return cu;
		} catch (IOException e) {
			// ignore and do not analyze if we cannot load annotation definitions
			Activator.log(e);
		}
		return null;
	}
	
	/**
	 * Same loading and parsing as the project-aware override, but without the erroneous-token
	 * check, so parse problems in the definitions are not logged here.
	 */
	public ICompilationUnit getSupportedAnnotations(IDdlParser parser, String version) {
		try {
			String annotationDefinitions = getAnnotationDefinitions(version);
			ICompilationUnit cu = parser.parseAnnotationDefinition(
					createResolver(version), annotationDefinitions);
			return cu;
		} catch (IOException e) {
			// ignore and do not analyze if we cannot load annotation definitions
			Activator.log(e);
		}
		return null;
	}

	// every token of the parsed annotation definitions is checked for an
	// erroneous error state; the first such token is logged
	private void assertTokens(ICompilationUnit cu) {
		// A null token list is passed over without a log. The loop returns after the first
		// erroneous token, so at most one entry is logged per compilation unit.
		List<Token> tokens = cu.getTokenList();
		if (tokens != null) {
			for (Token t : tokens) {
				if (ErrorState.Erroneous.equals(t.m_err_state)) {
					Activator
							.log(new IllegalStateException(
									"couldn't parse annotation definitions. errorneous token found: "
											+ t));
					return;
				}
			}
		}
	}

	// opens the "annotations.txt" stream from class loader and returns it as
	// string
	private String getAnnotationDefinitions(String version) throws IOException {
		InputStream stream = null;
		try {
			// Versions "1" to "5" each read annotations.txt next to their own resolver class.
			if ("1".equals(version)) {
				stream = CdsDdlParserResolver.class
						.getResourceAsStream("annotations.txt");

				final String annots = FileUtils.toString(stream);
				return annots;
			} else if ("2".equals(version)) {
				stream = com.sap.ndb.studio.cds.editor.internal.parser.versions.v2.CdsDdlParserResolver.class
						.getResourceAsStream("annotations.txt");
				final String annots = FileUtils.toString(stream);
				return annots;
			} else if ("3".equals(version)) {
				stream = com.sap.ndb.studio.cds.editor.internal.parser.versions.v3.CdsDdlParserResolver.class
						.getResourceAsStream("annotations.txt");
				final String annots = FileUtils.toString(stream);
				return annots;
			} else if ("4".equals(version)) {
				stream = com.sap.ndb.studio.cds.editor.internal.parser.versions.v4.CdsDdlParserResolver.class
						.getResourceAsStream("annotations.txt");
				final String annots = FileUtils.toString(stream);
				return annots;
			} else if ("5".equals(version)) {
				stream = com.sap.ndb.studio.cds.editor.internal.parser.versions.v5.CdsDdlParserResolver.class
						.getResourceAsStream("annotations.txt");
				final String annots = FileUtils.toString(stream);
				return annots;
			}
			// Every other version string, null included and higher numbers such as "6", falls
			// through to the v4 definitions, not the v5 ones.
			stream = com.sap.ndb.studio.cds.editor.internal.parser.versions.v4.CdsDdlParserResolver.class
					.getResourceAsStream("annotations.txt");
			final String annots = FileUtils.toString(stream);
			return annots;

		} finally {
			// The stream is closed even when reading throws; a close failure is only logged, so it
			// never replaces the result or the exception of the try block.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Activator.log(e);
				}
			}
		}
	}

	@Override	
	protected IDdlParserVersionFactory createVersionFactory() {
		return new VersionsFactory();
	}

	public static void clearCache(IProject project) {
		// Drops the project's cached parser. After this, mapToClientVersion queries the backend
		// for that project, and getFromCache no longer offers its parser to other projects on the
		// same destination.
		parserByProject.remove(project);
	}

	public IDdlParser createParser(String version) {
		// Some options are fixed for every version: strict separation at plus, minus and slash, no
		// dot-dot tokens, and pipe-pipe tokens on. Only "1" and "2" switch off enum IDs and
		// colon-followed-by-ID tokens; "3" or "5", for example, keep both on.
		final boolean strictSeparationAtPlusMinus = true;
		final boolean strictSeparationAtSlash = true;
		final boolean createDotDotTokens = false;
		boolean createEnumIDs = true;
		if (("1".equals(version)) || ("2".equals(version))) {
			createEnumIDs = false;
		}
		boolean createColonFollowedByIdTokens = true;
		if (("1".equals(version)) || ("2".equals(version))) {
			createColonFollowedByIdTokens = false;
		}
		final boolean createPipePipeTokens = true;
		return createParserWithDifferentStartRule(version,
				strictSeparationAtPlusMinus, strictSeparationAtSlash,
				createDotDotTokens, createEnumIDs,
				createColonFollowedByIdTokens, createPipePipeTokens);

	}

	// creates a parser that starts parsing at the syntax coloring rule
	private IDdlParser createParserWithDifferentStartRule(String version,
			boolean strictSeparationPlusMinus, boolean strictSeparationSlash,
			boolean createDotDotTokens, boolean createEnumIDs,
			boolean createColonFollowedByIdTokens, boolean createPipePipeTokens) {
		// The parser gets this factory's version factory, and its initBeforeParseSource hook is
		// overridden to set the start rule on the underlying AbstractDdlParser.
		return new DdlRndParserApi(version, getVersionFactory(),
				strictSeparationPlusMinus, strictSeparationSlash,
				createDotDotTokens, createEnumIDs, createColonFollowedByIdTokens,
				createPipePipeTokens, false) {
			@Override
			protected void initBeforeParseSource(AbstractDdlParser parser) {
				parser.setStartRuleName(IBaseCdsDdlParserConstants.START_SYNTAX_COLORING_RULE_NAME);
			}
		};
	}
	
	public void injectParser(IProject project, String version) {
		// Replaces any cached parser for the project, which makes mapToClientVersion report this
		// version for it. With a null project the parser is built and then discarded.
		IDdlParser parser = createParser(version);
		if (project != null) {
			parserByProject.put(project, parser);
		}
	}
}
