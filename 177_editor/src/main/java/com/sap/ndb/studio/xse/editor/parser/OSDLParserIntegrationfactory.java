/*
 * Factory the editor calls to obtain OSDL parsing pieces: a semantic parser, a pad file resolver
 * and a completion processor, each created for dialect "OSDL" and the current VERSION. Occurrence
 * finding and word completion are not supplied, so both return null, parser parameters are
 * ignored, and create() hands back the factory itself.
 */
package com.sap.ndb.studio.xse.editor.parser;

import com.sap.ndb.studio.editor.parser.AbstractParserIntegrationFactory;
import com.sap.ndb.studio.parser.rnd.ELogger;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.IOccurrenceFinder;
import com.sap.ndb.studio.xse.editor.Activator;
import com.sap.ndb.studio.xse.editor.parser.common.XSEPadFileResolver;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents OSDL factory class, invoked out of code completion from editor
 * 
 */
public final class OSDLParserIntegrationfactory extends AbstractParserIntegrationFactory {

    /**
     * OSDL as unique key
     */
    public static final String DIALECT = "OSDL";

    /**
     * OSDL version
     */
    public static float VERSION = 1.0F;

    private final ELogger logger = Activator.getLogger();

    @Override
    public IRndExtendedParser createParser() throws CoreException {
        // Parser parameters are passed as null because this dialect uses none.
        return new OSDLSemanticParser(DIALECT, VERSION, null);
    }

    @Override
    public IPadFileResolver createResolver() {
        return new XSEPadFileResolver(DIALECT, VERSION, logger);
    }

    @Override
    public void setVersion(final Float version) {
        // VERSION is static, so a new value applies to every factory instance and to every parser,
        // resolver and processor created afterwards; objects already created keep the version they
        // were given.
        VERSION = version;

    }

    @Override
    public void setParserParameters(final Map<String, Object> parserParameters) {
        // no parser parameters are used
        
    }

    @Override
    public void addParserParameter(String parameterType, Object parameterValue) {
        // no parser parameters are used
        
    }

    @Override
    public BaseCompletionProcessor createCompletionProcessor(final IRndExtendedParser parser,
            final Map<String, Object> parameters) {
        // The processor gets a fresh resolver of its own rather than one from createResolver, and
        // the parameters argument is not consulted.
        return new OSDLCompletionProcessor(parser, DIALECT, VERSION, new XSEPadFileResolver(
                DIALECT, VERSION, logger));
    }

    @Override
    public IOccurrenceFinder createOccurenceFinder(final IRndExtendedParser parser) {
      // not used
        return null;
    }

    @Override
    public RndWordCompletion createWordCompletion() {
        // not used
        return null;
    }

    @Override
    public Object create() throws CoreException {
        // The factory serves as its own product, so callers get this same instance back.
        return this;
    }
}
