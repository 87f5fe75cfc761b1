/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the parser factory that follows the
 * CDS version of each project's database.
 */
package com.sap.cds.ddl.parser;

import com.sap.cds.ddl.internal.parser.DdlRndParserApi;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;

/**
 * Creates one parser per project, for the client version the subclass maps the project to, and
 * gives it the annotations that version supports. The parsers are cached in
 * {@link #parserByProject}, which all factories share.
 */
public abstract class DdlParserFactoryBackendVersion implements IDdlParserFactoryBackendVersion {

	/** The parser of each project. */
	protected static final Map<IProject, IDdlParser> parserByProject = Collections
			.synchronizedMap(new HashMap<IProject, IDdlParser>());

	private IDdlParserVersionFactory versionFactory;

	/**
	 * @return the client version of the parser that fits the project's database, e.g. "5"
	 */
	protected abstract String mapToClientVersion(IProject project);

	/**
	 * @return the annotation definitions of the version, parsed with the parser; null if they
	 *         cannot be had
	 */
	protected abstract ICompilationUnit getSupportedAnnotations(IProject project, IDdlParser parser, String version);

	/**
	 * @return the factory of the grammar versions
	 */
	protected abstract IDdlParserVersionFactory createVersionFactory();

	/**
	 * @return a new parser of the version
	 */
	public abstract IDdlParser createParser(String version);

	/**
	 * @return the factory of the grammar versions, created on the first call
	 */
	public synchronized IDdlParserVersionFactory getVersionFactory() {
		if (versionFactory == null) {
			versionFactory = createVersionFactory();
		}
		return versionFactory;
	}

	/**
	 * The project's parser: the cached one, else a new one for the project's client version, which
	 * gets the annotations of that version and is cached (a null project gets a parser that is not
	 * cached).
	 */
	public IDdlParser getOrCreateParser(IProject project) {
		IDdlParser parser = parserByProject.get(project);
		if (parser != null) {
			return parser;
		}
		String version = mapToClientVersion(project);
		parser = createParser(version);
		if (parser instanceof DdlRndParserApi) {
			((DdlRndParserApi) parser).setSupportedAnnotations(getSupportedAnnotations(project, parser, version));
		}
		if (project != null) {
			parserByProject.put(project, parser);
		}
		return parser;
	}

	/**
	 * @return the resolver of the version's grammar
	 */
	public IPadFileResolver createResolver(String version) {
		return getVersionFactory().createPadFileResolver(version);
	}

	/**
	 * @return the resolver of the grammar of the project's parser
	 */
	public IPadFileResolver createResolver(IProject project) {
		IDdlParser parser = parserByProject.get(project);
		String version = parser != null && parser.getVersion() != null ? parser.getVersion() : mapToClientVersion(project);
		return createResolver(version);
	}
}
