/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the damager and
 * repairer of synchronous syntax colouring, on JFace's DefaultDamagerRepairer.
 */
package com.sap.rnd.ui.syntaxcoloring.synchronous.internal;

import com.sap.rnd.rndrt.Token;

import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Computes the region to colour again after a change and colours it with the word rule. An edit
 * inside a block comment damages the whole comment; other edits damage what JFace's
 * {@link DefaultDamagerRepairer} reports. Subclasses refine the damage in
 * {@link #getDamageRegionInternal(ITypedRegion, DocumentEvent, boolean)}.
 */
public class SynchronousDamageRepairer extends DefaultDamagerRepairer {

	/** The word rule, which knows the tokens of the document. */
	protected final SynchronousColoringWordRule rule;

	private final ISourceViewer viewer;


	/**
	 * @param scanner
	 *            the scanner running the word rule
	 * @param rule
	 *            the word rule
	 * @param viewer
	 *            the viewer coloured
	 */
	public SynchronousDamageRepairer(RuleBasedScanner scanner, SynchronousColoringWordRule rule, ISourceViewer viewer) {
		super(scanner);
		this.rule = rule;
		this.viewer = viewer;
	}

	@Override
	public IRegion getDamageRegion(ITypedRegion partition, DocumentEvent event, boolean documentPartitioningChanged) {
		return getDamageRegionInternal(partition, event, documentPartitioningChanged);
	}

	/**
	 * @return the region to colour again after the change
	 */
	protected IRegion getDamageRegionInternal(ITypedRegion partition, DocumentEvent event, boolean documentPartitioningChanged) {
		if (!documentPartitioningChanged && rule.isInMultilineComment(event.getOffset())) {
			int start = goBackToStartMultilineComment(event.getOffset());
			int end = goForwardToEndMultilineComment(event.getOffset());
			return new Region(start, end - start);
		}
		return super.getDamageRegion(partition, event, documentPartitioningChanged);
	}

	/**
	 * @return the start of the block comment that covers the offset, or the offset itself
	 */
	protected int goBackToStartMultilineComment(int offset) {
		Token token = rule.tokenAt(offset);
		return token == null ? offset : token.m_offset;
	}

	/**
	 * @return the end of the block comment that covers the offset (at most the document's end), or
	 *         the offset itself
	 */
	protected int goForwardToEndMultilineComment(int offset) {
		Token token = rule.tokenAt(offset);
		if (token == null) {
			return offset;
		}
		int end = token.m_offset + token.getLength();
		IDocument document = fDocument != null ? fDocument : viewer.getDocument();
		return document == null ? end : Math.min(end, document.getLength());
	}
}
