package com.sap.ndb.studio.sql.parser.api;

import com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.IOccurrenceFinder;
import com.sap.ndb.studio.sql.parser.common.SQLCompletionProcessor;
import com.sap.ndb.studio.sql.parser.common.SQLPresentationReconcilerFactory;
import com.sap.ndb.studio.sql.parser.common.SQLScriptVariableOccurrenceFinder;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.Map;

import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

/**
 * 
 * This class responsible to context completion (RndContextCompletion) - get the
 * possible suggestions and relevant images for the user.
 * 
 */
public class ParserDisplayCapabilities implements IParserDisplayCapabilities {

	/** Dialect and version of the display */
	private String dialect;
	/**
	 * Holds the version as passed in. The resolver may have been built for a lower fallback
	 * version chosen by SqlParserFactory.
	 */
	private Float version;
	
	/**
	 * May be null when SqlParserFactory found no usable version. It is handed on unchanged.
	 */
	private IPadFileResolver resolver ;
	
	/**
	 * 
	 * @param dialect
	 *            the dialect to use
	 * @param version
	 *            the version to use
	 * @param resolver
	 *            the pad file resolver to use
	 */
	public ParserDisplayCapabilities(final String dialect, final Float version, final IPadFileResolver resolver){
		this.dialect = dialect;
		this.version = version;
		this.resolver = resolver ;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createCompletionProcessor
	 * (com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser, java.util.Map)
	 */
	public IContentAssistProcessor createCompletionProcessor(
			final IRndExtendedParser parser,
			final Map<String, Object> parameters) {
		 // Each call builds a new processor. The parameters map is not used.
		 return new SQLCompletionProcessor(parser, dialect, version, resolver) ;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createPresentationReconcilerFactory
	 * (com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser, java.util.Map)
	 */
	public RndPresentationReconcilerFactory createPresentationReconcilerFactory(
			final IRndExtendedParser parser,
			final Map<String, Object> parameters) {
		// The parameters map is not used here either.
		return new SQLPresentationReconcilerFactory(parser);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createWordCompletion()
	 */
	@Deprecated
	public RndWordCompletion createWordCompletion() {
		// Always returns null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.parser.rnd.api.IParserDisplayCapabilities#createOccurenceFinder
	 * (com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser)
	 */
	public IOccurrenceFinder createOccurenceFinder(final IRndExtendedParser parser) {
		// Each call builds a new finder bound to the given parser.
		return new SQLScriptVariableOccurrenceFinder(parser);
	}
}
