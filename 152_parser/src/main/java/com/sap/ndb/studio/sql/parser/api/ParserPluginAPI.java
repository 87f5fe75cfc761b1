/*
 * Exposes one dialect and version as a single parser plug-in API, passing parser creation to a
 * SqlParserFactory and editor features to a ParserDisplayCapabilities. The constructor wires them
 * in a fixed order: factory first, then its resolver, then the display side that needs that
 * resolver. The resolver is built once and shared by the completion processor and createResolver.
 */
package com.sap.ndb.studio.sql.parser.api;

import com.sap.ndb.studio.parser.rnd.api.IParserPluginAPI;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.IOccurrenceFinder;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

public class ParserPluginAPI implements IParserPluginAPI {

	/**
	 * Used for both parser and resolver creation; it may switch to a lower existing version when
	 * the requested one is missing.
	 */
	private SqlParserFactory sqlParserFactory;
	private ParserDisplayCapabilities parserDisplayCapabilities;
	private IPadFileResolver resolver;
	
	/**
	 * @param dialect the dialect for the specified parser
	 * @param version the version for the dialect
	 * @param versionUpperLimit the highest version that may be used instead of a missing one
	 */
	public ParserPluginAPI(final Dialect dialect, final Float version, final Float versionUpperLimit) {
		// Building the factory also triggers the one-time ParserServices scan of the available pad
		// versions.
		this.sqlParserFactory = new SqlParserFactory(dialect, version, versionUpperLimit);
		// Null when the version is missing and no fallback fits; e.g. with versions [4.0, 3.0,
		// 2.0], requesting 5.0 with limit 3.5 gives 3.0, and with no limit gives null.
		this.resolver = sqlParserFactory.createResolver();
		// Receives the version as passed in, not any fallback chosen by the factory.
		this.parserDisplayCapabilities = new ParserDisplayCapabilities(dialect.getValue(), version, resolver);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createCompletionProcessor(com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser, java.util.Map)
	 */
	public IContentAssistProcessor createCompletionProcessor(
			IRndExtendedParser parser, Map<String, Object> parameters) {
		return parserDisplayCapabilities.createCompletionProcessor(parser, parameters);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createPresentationReconcilerFactory(com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser, java.util.Map)
	 */
	public RndPresentationReconcilerFactory createPresentationReconcilerFactory(
			IRndExtendedParser parser, Map<String, Object> parameters) {
		return parserDisplayCapabilities.createPresentationReconcilerFactory(parser, parameters);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createWordCompletion()
	 */
	@Deprecated
	public RndWordCompletion createWordCompletion() {
		// Always null here, since the display capabilities return null.
		return parserDisplayCapabilities.createWordCompletion();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createOccurenceFinder(com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser)
	 */
	public IOccurrenceFinder createOccurenceFinder(IRndExtendedParser parser) {
		return parserDisplayCapabilities.createOccurenceFinder(parser);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserFactory#createParser(java.util.Map)
	 */
	@Override
	public IRndExtendedParser createParser(Map<String, Object> parameters)
			throws CoreException {
		// Returns null, after logging an error, when no usable version exists.
		return this.sqlParserFactory.createParser(parameters);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserFactory#createParser()
	 */
	@Override
	public IRndExtendedParser createParser() throws CoreException {
		// Same as passing a null parameter map.
		return this.sqlParserFactory.createParser();
	}

	/**
	 * @return the resolver created together with this API instance
	 */
	public IPadFileResolver createResolver() {
		// Returns the instance built in the constructor, not a new one, and may be null.
		return this.resolver;
	}
}
