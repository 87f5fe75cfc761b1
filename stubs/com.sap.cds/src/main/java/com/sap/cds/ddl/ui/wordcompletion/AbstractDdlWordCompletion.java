/*
 * Stand-in for the CDS DDL tooling, which no registry serves: keyword completion in DDL sources.
 */
package com.sap.cds.ddl.ui.wordcompletion;

import com.sap.cds.ddl.ui.viewer.AbstractDdlSourceViewer;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.texteditor.AbstractTextEditor;

/**
 * Completes DDL keywords. In a DDL source viewer the parser and the grammar are the viewer's;
 * subclasses for editors give their own.
 */
public abstract class AbstractDdlWordCompletion extends RndWordCompletion {

	/**
	 * Completion in a viewer on the given document.
	 */
	public AbstractDdlWordCompletion(IDocument document, AbstractDdlSourceViewer sourceViewer, IPreferenceStore store) {
		super(null, sourceViewer, store);
		this.documentViaConstructor = document;
	}

	/**
	 * Completion in the viewer of an editor.
	 */
	public AbstractDdlWordCompletion(AbstractTextEditor editor, ISourceViewer sourceViewer, IPreferenceStore store) {
		super(editor, sourceViewer, store);
	}

	/**
	 * Completion in the viewer of an editor, optionally proposing the words used most first.
	 */
	public AbstractDdlWordCompletion(AbstractTextEditor editor, ISourceViewer sourceViewer, IPreferenceStore store,
			boolean sortCompletionsByMostUsages) {
		super(editor, sourceViewer, store, sortCompletionsByMostUsages);
	}

	/**
	 * @return the parser of the DDL source viewer completed in, or null in another viewer
	 */
	@Override
	protected IRndParser getParser() {
		if (sourceViewer instanceof AbstractDdlSourceViewer) {
			return ((AbstractDdlSourceViewer) sourceViewer).getParser();
		}
		return null;
	}

	/**
	 * @return the grammar of the DDL source viewer completed in, or null in another viewer
	 */
	@Override
	protected IPadFileResolver getPadFileResolver() {
		if (sourceViewer instanceof AbstractDdlSourceViewer) {
			return ((AbstractDdlSourceViewer) sourceViewer).getPadFileResolver();
		}
		return null;
	}
}
