/*
 * Sets up syntax highlighting for a source viewer through one rule-based scanner, whose rules
 * build up through addRule in the order they are added. The presentation reconciler uses that
 * scanner to damage and repair the default content type. The same scanner is shared by every
 * reconciler this configuration returns, so rules added later also reach viewers that are already
 * set up.
 */
package com.sap.ndb.studio.view.ui.expressioneditor;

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

public class ExpressionSourceViewerConfiguration extends SourceViewerConfiguration
{

	private List<IRule> ruleList = null;
	private RuleBasedScanner scanner = new RuleBasedScanner();

	/**
	 * Create a source viewer configuration with no rules to use for syntax highlighting.
	 */
	public ExpressionSourceViewerConfiguration()
	{
		resetRules();
	}

	/**
	 * Only the list is replaced here; the scanner keeps its last rule array until the next addRule
	 * pushes the new list.
	 */
	public void resetRules()
	{
		ruleList = new ArrayList<IRule>();
	}

	public void addRule(IRule rule)
	{
		ruleList.add(rule);
		// The scanner takes an array, so the whole list is copied on each add; rules are tried in
		// the order they were added.
		IRule[] ruleArray = new IRule[ruleList.size()];
		ruleList.toArray(ruleArray);
		scanner.setRules(ruleArray);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.text.source.SourceViewerConfiguration#getPresentationReconciler(org.eclipse.jface.text.source.ISourceViewer)
	 */
	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer)
	{
		DefaultDamagerRepairer defaultDamagerRepairer = new DefaultDamagerRepairer(scanner);
		
		PresentationReconciler reconciler = new PresentationReconciler();
		reconciler.setDocumentPartitioning(getConfiguredDocumentPartitioning(sourceViewer));

		reconciler.setDamager(defaultDamagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(defaultDamagerRepairer, IDocument.DEFAULT_CONTENT_TYPE);

		return reconciler;
	}
}
