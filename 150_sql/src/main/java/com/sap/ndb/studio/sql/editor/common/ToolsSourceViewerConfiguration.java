/*
 * Sets up the tools editor's viewer. It configures syntax colouring for each partition, a
 * reconciler that parses the whole document, a content assistant, and a hyperlink detector that
 * never finds links. One presentation reconciler is created in the constructor and kept in a
 * field. A text listener registered by getPresentationReconciler shares that reconciler and
 * uninstalls it once the document grows past the highlighting limit. The partitioning name
 * returned here must match the one the document provider installs.
 */
package com.sap.ndb.studio.sql.editor.common;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.common.toolseditor.ColorProvider;
import com.sap.ndb.studio.sql.editor.common.toolseditor.ReconcilingStrategy;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextListener;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.TextEvent;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.reconciler.IReconciler;
import org.eclipse.jface.text.reconciler.MonoReconciler;
import org.eclipse.jface.text.rules.BufferedRuleBasedScanner;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.source.DefaultAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * SQLinput Source viewer configuration
*/
public class ToolsSourceViewerConfiguration extends SourceViewerConfiguration {
	
	/**
	 * Handed to each ReconcilingStrategy so that reconcile results go back to this editor.
	 */
	private ToolsTextEditor fEditor;
	/**
	 * Kept as a field rather than a local so that FileTooBigListener can uninstall the same
	 * instance the viewer uses.
	 */
	private PresentationReconciler reconciler;
	
	public ToolsSourceViewerConfiguration(ToolsTextEditor editor)  {
		fEditor = editor;
		reconciler = new PresentationReconciler();
	}

	/**
	 * Returning null from detectHyperlinks means no hyperlink is found at any offset.
	 */
	public class NoHyperlinkDetector implements IHyperlinkDetector {
		public IHyperlink[] detectHyperlinks(
			ITextViewer textViewer,
			IRegion region,
			boolean canShowMultipleHyperlinks) {
			return null;
		}
	}

	public String getConfiguredDocumentPartitioning(ISourceViewer sourceViewer) {
		return ToolsTextEditor.TOOLS_PARTITIONING;
	}

	public IAnnotationHover getAnnotationHover(ISourceViewer sourceViewer) {
		return new DefaultAnnotationHover();
	}

	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		// The size check has to be attached before the reconciler is returned, so that
		// highlighting can be turned off on the first edit that crosses the limit.
		sourceViewer.addTextListener(fInternalListener);
		
		reconciler.setDocumentPartitioning(getConfiguredDocumentPartitioning(sourceViewer));

	    // Add repair and damager for standard partition
	    DefaultDamagerRepairer dr = new DefaultDamagerRepairer(ToolsTextEditor.getDefault().getCodeScanner());
	    reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
	    reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

	    // Add repair and damager for all other partitons
	    dr = new DefaultDamagerRepairer(new SingleTokenScanner(new TextAttribute(ToolsTextEditor.getDefault().getColorProvider().getColor(ColorProvider.MULTI_LINE_COMMENT))));
	    // One damager/repairer serves both comment partition types and paints each whole region in
	    // the multi-line comment colour.
	    reconciler.setDamager(dr, "__tools_multiline_comment");
	    reconciler.setRepairer(dr, "__tools_multiline_comment");
	    
	    reconciler.setDamager(dr, "__tools_single_comment");
	    reconciler.setRepairer(dr, "__tools_single_comment");

		return reconciler;
	}
	
	/**
	 * No rules are added, so every character returns the default token and the whole partition
	 * gets one colour.
	 */
	static class SingleTokenScanner extends BufferedRuleBasedScanner {
		public SingleTokenScanner(TextAttribute attribute) {
			setDefaultReturnToken(new Token(attribute));
		}
	}

	public IReconciler getReconciler(ISourceViewer sourceViewer) {
		// The false flag makes the reconciler non-incremental, so the strategy sees the whole
		// document on each pass.
		MonoReconciler reconciler = new MonoReconciler(new ReconcilingStrategy(fEditor), false);
		reconciler.setProgressMonitor(new NullProgressMonitor());
		// Reconciling starts 400 ms after the last edit, which batches quick typing into one
		// parse.
		reconciler.setDelay(400);
		return reconciler;
	}
	
	public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
		ContentAssistant assistant = new ContentAssistant();
		assistant.setDocumentPartitioning(getConfiguredDocumentPartitioning(sourceViewer));
		// No processor is registered for the default content type.
		assistant.setContentAssistProcessor(null, IDocument.DEFAULT_CONTENT_TYPE);
		// With auto insert on, a single proposal is inserted directly without showing a popup.
		assistant.enableAutoInsert(true);
		return assistant;
	}
	
	/**
	 * Workaround for very big documents: once the document exceeds
	 * {@link ToolsTextEditor#MAX_HIGHLIGHTING_DOC_LENGTH}, syntax highlighting is disabled
	 * to keep the editor from freezing.
	 */
	class FileTooBigListener implements ITextListener {
		/**
		 * This runs after every text change. For example, an edit that makes the document
		 * 4,000,001 characters long is over the 4,000,000 limit, so highlighting is turned off for
		 * the rest of the viewer's life.
		 */
		public void textChanged(TextEvent event) {
			if (event.getDocumentEvent() != null) { // Always check for null-values
				if (event.getDocumentEvent().getDocument().getLength() > ToolsTextEditor.MAX_HIGHLIGHTING_DOC_LENGTH) {
					SQLStudioUIPlugin.error("File too big: syntax highlighting disabled");
					reconciler.uninstall();
				}
			}
		}
	}
	/**
	 * Field initialisers run before any method can be called, so the listener already exists when
	 * getPresentationReconciler adds it.
	 */
	private FileTooBigListener fInternalListener = new FileTooBigListener();


	public IHyperlinkDetector[] getHyperlinkDetectors(ISourceViewer sourceViewer) {
		// A null viewer gets no detectors; any other viewer gets the single no-op detector.
		if ((sourceViewer == null)) {
			return null;
		}

		return new IHyperlinkDetector[] { new NoHyperlinkDetector()};
	}

}
