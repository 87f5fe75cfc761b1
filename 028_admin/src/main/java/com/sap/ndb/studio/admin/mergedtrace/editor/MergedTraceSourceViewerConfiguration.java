/*
 * Source viewer setup for the merged trace text: undo is turned off, and hyperlinks are detected
 * both for trace text and for URLs.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceFormPage;

import org.eclipse.jface.text.IUndoManager;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;
import org.eclipse.jface.text.hyperlink.URLHyperlinkDetector;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class MergedTraceSourceViewerConfiguration extends SourceViewerConfiguration {

	public MergedTraceSourceViewerConfiguration(MergedTraceFormPage mergedTraceFormPage) {
		// don't need this
	}

	@Override
	public IUndoManager getUndoManager(ISourceViewer sourceViewer) {
		// Returning null gives the viewer no undo manager.
		return null; // no undo/redo
	}

	@Override
	public IHyperlinkDetector[] getHyperlinkDetectors(ISourceViewer sourceViewer) {
		// Detectors are created anew on each call, with the trace text detector listed ahead of
		// the URL detector.
		return new IHyperlinkDetector[] { new TraceTextHyperlinkDetector(), new URLHyperlinkDetector() };
	}
}
