/*
 * Contract for the editor features a parser offers: a presentation reconciler factory, content
 * assist, occurrence finding and the deprecated word completion. Each creator except word
 * completion receives the parser it serves.
 */
package com.sap.ndb.studio.parser.rnd.api;

import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.IOccurrenceFinder;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.Map;

import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

public interface IParserDisplayCapabilities {
	RndPresentationReconcilerFactory createPresentationReconcilerFactory(IRndExtendedParser parser, Map<String,Object> parameters);
	@Deprecated
	RndWordCompletion createWordCompletion();
	IContentAssistProcessor createCompletionProcessor(IRndExtendedParser parser, Map<String,Object> parameters);
	IOccurrenceFinder createOccurenceFinder(IRndExtendedParser parser);
}
