/*
 * Maps a DDL parser version string, "1" through "5", to a pad file resolver and to a parser for
 * that version. createPadFileResolver accepts any of the five constants and rejects anything else
 * with UnsupportedOperationException. createParser builds the version's CdsDdlParserResolver from
 * the given byte code and scanner. It hands that parser the repository access used for semantic
 * code completion and attaches a DdlErrorRecoveryHook before the caller receives it.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions;

import com.sap.cds.ddl.internal.parser.AbstractDdlParser;
import com.sap.cds.ddl.parser.IDdlParserVersionFactory;
import com.sap.cds.ddl.parser.ISemanticCodeCompletionRepositoryAccess;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.v1.CdsDdlParserResolver;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IParserScanner;

public class VersionsFactory implements IDdlParserVersionFactory {

	public final static String version1 = "1"; 
	public final static String version2 = "2"; 
	public final static String version3 = "3"; 
	public final static String version4 = "4"; 
	public final static String version5 = "5"; 
	/**
	 * Points at the highest supported constant, currently version5.
	 */
	public final static String versionLast = version5; 

	public IPadFileResolver createPadFileResolver(String ddlParserVersion) {
		
		// Each test calls equals on the constant rather than on the argument, so a null version
		// reaches the exception instead of a NullPointerException.
		if ( version1.equals(ddlParserVersion) ||
			 version2.equals(ddlParserVersion) ||
			 version3.equals(ddlParserVersion) ||
			 version4.equals(ddlParserVersion) ||
			 version5.equals(ddlParserVersion) ) {
			return new CdsDdlPadFileResolver(ddlParserVersion);
		} else {
			throw new UnsupportedOperationException("Version '" + ddlParserVersion + "' of DDL Parser not supported by client. Please update your IDE.");
		}
	}
	
	public AbstractDdlParser createParser(final String ddlParserVersion, final IByteCode byteCode, final IParserScanner parserScanner, final ISemanticCodeCompletionRepositoryAccess repoAccess) {
		
		// Declared outside the try so the finally block can reach it; it stays null for an unknown
		// version or if a constructor throws.
		BaseCdsDdlParser parser = null;
		try {
			if ( version1.equals(ddlParserVersion) ) {
				parser = new CdsDdlParserResolver(byteCode, parserScanner);
				parser.setSemanticCodeCompletionRepositoryAccess(repoAccess);
				return parser;
			} else if ( version2.equals(ddlParserVersion) ) {
				parser = new com.sap.ndb.studio.cds.editor.internal.parser.versions.v2.CdsDdlParserResolver(byteCode, parserScanner);
				parser.setSemanticCodeCompletionRepositoryAccess(repoAccess);
				return parser;
			} else if ( version3.equals(ddlParserVersion) ) {
				parser = new com.sap.ndb.studio.cds.editor.internal.parser.versions.v3.CdsDdlParserResolver(byteCode, parserScanner);
				parser.setSemanticCodeCompletionRepositoryAccess(repoAccess);
				return parser;
			} else if ( version4.equals(ddlParserVersion) ) {
				parser = new com.sap.ndb.studio.cds.editor.internal.parser.versions.v4.CdsDdlParserResolver(byteCode, parserScanner);
				parser.setSemanticCodeCompletionRepositoryAccess(repoAccess);
				return parser;
			} else if ( version5.equals(ddlParserVersion) ) {
				parser = new com.sap.ndb.studio.cds.editor.internal.parser.versions.v5.CdsDdlParserResolver(byteCode, parserScanner);
				parser.setSemanticCodeCompletionRepositoryAccess(repoAccess);
				return parser;
			} else {
				throw new UnsupportedOperationException();
			}
		} finally {
			// The finally block runs before each return completes, so the parser carries its
			// recovery hook when the caller gets it; on the unsupported branch parser is null and
			// nothing is set.
			setErrorRecoveryHook(parser);
		}					
	}

	private void setErrorRecoveryHook(BaseCdsDdlParser parser) {
		if ( parser == null )
			return;
		// The hook is built around the same parser it is installed on.
		parser.setErrorRecoveryHook(new DdlErrorRecoveryHook(parser));		
	}
}
