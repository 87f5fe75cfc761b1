package com.sap.ndb.studio.admin.mergedtrace.fast;

import org.eclipse.jface.text.IUndoManager;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * This class defines the configuration of the Source Viewer which is 
 * the editor pane of the Merged Trace Editor
 * 
 */
public class MergedTraceFastSourceViewerConfiguration extends SourceViewerConfiguration {
	
	/**
	 * The constructor of the class
	 * @param mergedTraceFormPage the form page for which the source 
	 * viewer has to be configured
	 */

	public MergedTraceFastSourceViewerConfiguration(MergedTraceFastFormPage mergedTraceFormPage) {
	}
	
	
	/**
	 * Returns the undo manager for the given source viewer.
	 *
	 * @param sourceViewer the source viewer
	 * @return the undo manager, <code>null</code> if undo/redo not supported
	 */
	@Override
	public IUndoManager getUndoManager(ISourceViewer sourceViewer) {
		// No undo manager is installed, so the viewer keeps no undo history. The constructor does
		// not keep the form page either, so this configuration holds no state.
		return null;
	}

}
