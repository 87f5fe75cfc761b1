/*
 * Semantic parser for OSDL that builds an OSDL_1_0Resolver over an OSDLScanner.
 * getParser(resolver) returns the parser already held by the base class when there is one;
 * otherwise it obtains a scanner for the resolver and creates a new parser from the byte code and
 * that scanner, or returns null when no scanner is available.
 */
package com.sap.ndb.studio.xse.editor.parser;

import com.sap.ndb.studio.parser.rnd.common.HanaRndCoreParser;
import com.sap.ndb.studio.parser.rnd.common.SemanticParser;
import com.sap.ndb.studio.xse.editor.parser.common.OSDLCoreParser;
import com.sap.ndb.studio.xse.editor.parser.common.OSDLScanner;
import com.sap.ndb.studio.xse.editor.parser.generatedfiles.OSDL_1_0Resolver;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.Scanner;

import java.util.Map;

/**
 * OSDL parser qualified with semantics
 */
public class OSDLSemanticParser extends SemanticParser {

    /**
     * Constructor
     * 
     * @param dialect dialect
     * @param version version
     * @param parserParameters parser parameters
     */
    public OSDLSemanticParser(final String dialect, final Float version,
            final Map<String, Object> parserParameters) {
        super(dialect, version, parserParameters);
    }

    @Override
    public Map<String, Object> getProperties() {
        // No properties are exposed for this dialect.
        return null;
    }

    @Override
    public HanaRndCoreParser getParser(final IPadFileResolver resolver) {
        // The cast requires that any parser held by the base class be an OSDLCoreParser or null.
        OSDLCoreParser parser = (OSDLCoreParser) getParser();
        if (parser != null) {
            return parser;
        }
        Scanner scanner = (Scanner) getScanner(resolver);

        if (scanner == null) {
            return null;
        }

        // The new parser is returned without being stored by this method, so later calls that find
        // no held parser build another.
        parser = new OSDL_1_0Resolver(getByteCode(), (OSDLScanner) scanner);
        return parser;
    }

    @Override
    public IParserScanner getScanner(final IByteCode byteCode) {
        // Each call creates a new scanner over the given byte code.
        return new OSDLScanner(byteCode);
    }

    @Override
    public void updateParameterFromEditor() {

    }

}
