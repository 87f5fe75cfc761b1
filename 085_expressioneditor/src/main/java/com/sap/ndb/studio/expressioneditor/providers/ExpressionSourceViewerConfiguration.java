/*
 * Configures a source viewer to colour its text with one rule-based scanner whose rules are
 * supplied at run time. Callers add rules one at a time. Each addition rebuilds the scanner's rule
 * array from the accumulated list. The presentation reconciler uses that same scanner as damager
 * and repairer for the default content type, so rules added later reach it too.
 */
package com.sap.ndb.studio.expressioneditor.providers;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * This class configures the src viewer such as set rules and so on
 * and constructs and returns the text presentation reconcilier
 */

public class ExpressionSourceViewerConfiguration extends SourceViewerConfiguration {

	private List<IRule> ruleList = null;
	private RuleBasedScanner scanner = new RuleBasedScanner();
	
	public ExpressionSourceViewerConfiguration() {
		resetRules(); // Initialize the rules list
	}
	public void resetRules() {
		ruleList = new ArrayList<IRule>();
	}
	/**
	 * The list order is copied into the array, so the scanner tries rules in the order they were
	 * added. resetRules empties the list but leaves the scanner's current rules in place until the
	 * next call here.
	 */
	public void addRule(IRule rule) {
		ruleList.add(rule);
		// Add rule to the scanner
		IRule[] ruleArray = new IRule[ruleList.size()];
		ruleList.toArray(ruleArray);
		scanner.setRules(ruleArray);        
	}
	
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		DefaultDamagerRepairer defaultDamagerRepairer =
			new DefaultDamagerRepairer( scanner );
		PresentationReconciler reconciler = new PresentationReconciler();
		reconciler.setDocumentPartitioning(getConfiguredDocumentPartitioning(sourceViewer));
		reconciler.setDamager(defaultDamagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(defaultDamagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);
		return reconciler;
	}
}
