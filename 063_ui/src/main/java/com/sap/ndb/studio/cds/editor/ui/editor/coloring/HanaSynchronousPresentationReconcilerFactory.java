/*
 * Supplies the synchronous presentation reconciler with HanaSynchronousDamageRepairer instead of
 * the default repairer. Reconcilers built by the inherited factory flow then compute damage
 * regions with that class's annotation-aware rules.
 */
package com.sap.ndb.studio.cds.editor.ui.editor.coloring;

import com.sap.rnd.ui.syntaxcoloring.internal.RndRuleBasedScanner;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousColoringWordRule;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousDamageRepairer;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconcilerFactory;

import org.eclipse.jface.text.source.ISourceViewer;

public class HanaSynchronousPresentationReconcilerFactory extends SynchronousPresentationReconcilerFactory {

	@Override
	protected SynchronousDamageRepairer createRndDamageRepairer(final ISourceViewer sourceViewer,
			final RndRuleBasedScanner scanner, final SynchronousColoringWordRule wordRule) {
		// The parent passes the viewer first, but the constructor expects the scanner, the word
		// rule and then the viewer.
		return new HanaSynchronousDamageRepairer(scanner, wordRule, sourceViewer);
	}
}
