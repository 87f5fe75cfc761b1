/*
 * Stand-in for the CDS DDL tooling, which no registry serves: creates the grammar and the parser
 * of a grammar version.
 */
package com.sap.cds.ddl.parser;

import com.sap.cds.ddl.internal.parser.AbstractDdlParser;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IParserScanner;

/**
 * Knows the grammar versions: their byte code resolvers and their parser classes.
 */
public interface IDdlParserVersionFactory {

	/**
	 * @return the resolver of the version's byte code
	 * @throws UnsupportedOperationException
	 *             if the version is not known
	 */
	IPadFileResolver createPadFileResolver(String ddlParserVersion);

	/**
	 * @return a new parser of the version, reading from the scanner
	 * @throws UnsupportedOperationException
	 *             if the version is not known
	 */
	AbstractDdlParser createParser(String ddlParserVersion, IByteCode byteCode, IParserScanner parserScanner,
			ISemanticCodeCompletionRepositoryAccess repoAccess);
}
