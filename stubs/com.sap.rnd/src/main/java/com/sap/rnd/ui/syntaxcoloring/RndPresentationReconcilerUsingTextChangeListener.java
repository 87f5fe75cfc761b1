/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the presentation
 * reconciler that also parses whenever the text changes, so annotations follow each edit.
 */
package com.sap.rnd.ui.syntaxcoloring;

import com.sap.rnd.rndrt.IPadFileResolver;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextListener;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.TextEvent;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.widgets.Display;

/**
 * An {@link RndPresentationReconciler} that listens to the viewer's text changes and parses the
 * changed part (widened by {@link #extendSourceToValidCode(IDocument, org.eclipse.jface.text.IRegion)})
 * right away, or after typing pauses if so configured.
 */
public class RndPresentationReconcilerUsingTextChangeListener extends RndPresentationReconciler {

	private static final int TYPING_PAUSE_MILLIS = 500;

	private final boolean parseWhenTypingPauses;

	private int pendingChanges;

	private final ITextListener textListener = new ITextListener() {

		public void textChanged(TextEvent event) {
			if (event.getDocumentEvent() == null) {
				return;
			}
			final int offset = event.getOffset();
			final int length = event.getText() == null ? 0 : event.getText().length();
			if (!parseWhenTypingPauses) {
				parseChange(offset, length);
				return;
			}
			final int change = ++pendingChanges;
			Display display = Display.getCurrent();
			if (display == null) {
				parseChange(offset, length);
				return;
			}
			display.timerExec(TYPING_PAUSE_MILLIS, new Runnable() {

				public void run() {
					if (change == pendingChanges) {
						parseChange(offset, length);
					}
				}
			});
		}
	};

	/**
	 * @param wordRule
	 *            the rule that colours the tokens
	 * @param sourceViewer
	 *            the viewer to colour
	 * @param resolver
	 *            supplies the parser's grammar
	 * @param createAnnotations
	 *            whether tokens get annotations in the viewer's annotation model
	 * @param parseWhenTypingPauses
	 *            true to parse only once typing pauses, false to parse at each change
	 * @param factory
	 *            chooses presentations and annotations
	 */
	public RndPresentationReconcilerUsingTextChangeListener(RndColoringWordRule wordRule, ISourceViewer sourceViewer,
			IPadFileResolver resolver, boolean createAnnotations, boolean parseWhenTypingPauses,
			RndPresentationReconcilerFactory factory) {
		super(wordRule, sourceViewer, resolver, createAnnotations, factory);
		this.parseWhenTypingPauses = parseWhenTypingPauses;
	}

	private void parseChange(int offset, int length) {
		IDocument document = sourceViewer.getDocument();
		if (document == null) {
			return;
		}
		int start = Math.max(0, Math.min(offset, document.getLength()));
		int end = Math.max(start, Math.min(offset + length, document.getLength()));
		ensureParsed(document, new Region(start, end - start));
	}

	@Override
	public void install(ITextViewer viewer) {
		super.install(viewer);
		viewer.addTextListener(textListener);
	}

	@Override
	public void uninstall() {
		sourceViewer.removeTextListener(textListener);
		super.uninstall();
	}
}
