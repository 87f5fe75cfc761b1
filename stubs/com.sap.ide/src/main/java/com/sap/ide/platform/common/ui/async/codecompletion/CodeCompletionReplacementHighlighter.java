/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewerExtension5;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.ContentAssistEvent;
import org.eclipse.jface.text.contentassist.ICompletionListener;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * While a proposal of the assistant is selected, draws a box in the editor around the text that
 * the proposal will replace.
 */
public class CodeCompletionReplacementHighlighter {

	private final IdeContentAssistant assistant;

	private final ISourceViewer viewer;

	private IRegion range;

	private StyledText widget;

	private final ICompletionListener completionListener = new ICompletionListener() {

		@Override
		public void assistSessionStarted(ContentAssistEvent event) {
			show(null);
		}

		@Override
		public void assistSessionEnded(ContentAssistEvent event) {
			show(null);
		}

		@Override
		public void selectionChanged(ICompletionProposal proposal, boolean smartToggle) {
			show(assistant.getReplacementRange(proposal));
		}
	};

	private final PaintListener paintListener = new PaintListener() {

		@Override
		public void paintControl(PaintEvent event) {
			paint(event.gc);
		}
	};

	public CodeCompletionReplacementHighlighter(IdeContentAssistant assistant, ISourceViewer viewer) {
		this.assistant = assistant;
		this.viewer = viewer;
	}

	/** Starts following the assistant's selection. */
	public void enable() {
		if (widget != null) {
			return;
		}
		StyledText text = viewer.getTextWidget();
		if (text == null || text.isDisposed()) {
			return;
		}
		widget = text;
		widget.addPaintListener(paintListener);
		assistant.addCompletionListener(completionListener);
	}

	/** Stops following the assistant and removes the box. */
	public void dispose() {
		assistant.removeCompletionListener(completionListener);
		if (widget != null && !widget.isDisposed()) {
			widget.removePaintListener(paintListener);
			widget.redraw();
		}
		widget = null;
		range = null;
	}

	private void show(IRegion newRange) {
		range = newRange;
		if (widget != null && !widget.isDisposed()) {
			widget.redraw();
		}
	}

	private void paint(GC gc) {
		IRegion shown = toWidget(range);
		if (shown == null || shown.getLength() <= 0) {
			return;
		}
		int start = shown.getOffset();
		int end = Math.min(start + shown.getLength(), widget.getCharCount());
		if (start >= end) {
			return;
		}
		gc.setForeground(widget.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		int line = widget.getLineAtOffset(start);
		int lastLine = widget.getLineAtOffset(end - 1);
		for (; line <= lastLine; line++) {
			int lineStart = widget.getOffsetAtLine(line);
			int lineEnd = lineStart + widget.getLine(line).length();
			int from = Math.max(start, lineStart);
			int to = Math.min(end, lineEnd);
			if (from < to) {
				Rectangle bounds = widget.getTextBounds(from, to - 1);
				gc.drawRectangle(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);
			}
		}
	}

	/** The range in widget offsets, or null when it is not visible. */
	private IRegion toWidget(IRegion modelRange) {
		if (modelRange == null) {
			return null;
		}
		if (viewer instanceof ITextViewerExtension5) {
			return ((ITextViewerExtension5) viewer).modelRange2WidgetRange(modelRange);
		}
		IRegion visible = viewer.getVisibleRegion();
		int offset = modelRange.getOffset() - visible.getOffset();
		if (offset < 0 || offset + modelRange.getLength() > visible.getLength()) {
			return null;
		}
		return new Region(offset, modelRange.getLength());
	}
}
