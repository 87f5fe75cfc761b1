/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: builds synchronous
 * syntax colouring for a source viewer on JFace's presentation reconciler.
 */
package com.sap.rnd.ui.syntaxcoloring.synchronous.internal;

import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.syntaxcoloring.synchronous.internal.ISynchronousColoringParser;
import com.sap.rnd.ui.syntaxcoloring.internal.RndRuleBasedScanner;

import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Creates the {@link SynchronousPresentationReconciler} of a viewer: a word rule on the parser, a
 * rule based scanner running it, and the damager and repairer (which subclasses can replace).
 */
public class SynchronousPresentationReconcilerFactory {

	public SynchronousPresentationReconcilerFactory() {
	}

	/**
	 * @param sourceViewer
	 *            the viewer to colour
	 * @param parser
	 *            the parser whose tokens are coloured
	 * @param resolver
	 *            supplies the parser's grammar
	 * @param createAnnotations
	 *            whether erroneous tokens get error annotations in the viewer
	 * @return the reconciler, to be returned from the viewer configuration
	 */
	public SynchronousPresentationReconciler createReconciler(ISourceViewer sourceViewer, ISynchronousColoringParser parser,
			IPadFileResolver resolver, boolean createAnnotations) {
		SynchronousColoringWordRule wordRule = new SynchronousColoringWordRule(sourceViewer, parser, resolver);
		RndRuleBasedScanner scanner = new RndRuleBasedScanner(wordRule);
		SynchronousDamageRepairer damageRepairer = createRndDamageRepairer(sourceViewer, scanner, wordRule);
		return new SynchronousPresentationReconciler(sourceViewer, wordRule, damageRepairer, createAnnotations);
	}

	/**
	 * @return the damager and repairer of the reconciler
	 */
	protected SynchronousDamageRepairer createRndDamageRepairer(ISourceViewer sourceViewer, RndRuleBasedScanner scanner,
			SynchronousColoringWordRule wordRule) {
		return new SynchronousDamageRepairer(scanner, wordRule, sourceViewer);
	}
}
