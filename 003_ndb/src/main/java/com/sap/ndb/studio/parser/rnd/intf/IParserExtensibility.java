/*
 * Extension hooks that let an implementation supply its own core parser for a given pad-file
 * resolver and its own scanner built from bytecode.
 */
package com.sap.ndb.studio.parser.rnd.intf;

import com.sap.ndb.studio.parser.rnd.common.HanaRndCoreParser;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IParserScanner;

/**
 * extensibility points for the parser interface
 */
public interface IParserExtensibility {

	HanaRndCoreParser getParser(IPadFileResolver resolver);

	IParserScanner getScanner(IByteCode bytecode);
}
