/*
 * Supplies the editor pieces for one parser. The presentation reconciler factory is built from the
 * parser alone. The completion processor is built from the parser plus the dialect, version and
 * pad file resolver captured at construction. Word completion and the occurrence finder are not
 * provided and come back as null.
 */
package com.sap.ndb.studio.parser.rnd.api;

import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.IOccurrenceFinder;
import com.sap.ndb.studio.parser.rnd.ui.PresentationReconcilerFactory;
import com.sap.ndb.studio.parser.rnd.ui.SimpleCompletionProcessor;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.Map;

import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

public class GeneralDisplayCapability implements IParserDisplayCapabilities{

	private final String dialect;
	private final Float version;
	private final IPadFileResolver padFileResolver;
	
	public GeneralDisplayCapability(String dialect, Float version,
			Float versionUpperLimit, IPadFileResolver padFileResolver) {
		this.dialect = dialect;
		this.version = version;
		this.padFileResolver = padFileResolver;
	}

	@Override
	public RndPresentationReconcilerFactory createPresentationReconcilerFactory(IRndExtendedParser parser, Map<String,Object> parameters){
		return new PresentationReconcilerFactory(parser);
	}

	@Override
	public RndWordCompletion createWordCompletion() {
		// Returns null, so callers must check the result before using it.
		return null;
	}

	@Override
	public IContentAssistProcessor createCompletionProcessor(IRndExtendedParser parser, Map<String,Object> parameters) {
		// Every processor this instance creates gets the same dialect, version and resolver.
		return new SimpleCompletionProcessor(parser,dialect, version, padFileResolver);
	}

	@Override
	public IOccurrenceFinder createOccurenceFinder(IRndExtendedParser parser) {
		return null;
	}
	
}
