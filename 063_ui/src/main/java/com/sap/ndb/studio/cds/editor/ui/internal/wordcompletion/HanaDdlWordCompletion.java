/*
 * Supplies word completion for the DDL source editor, backed by the preference store of the
 * plugin's Activator. Three constructors accept a document and viewer, an editor and viewer, or
 * just an editor. Only the editor-only constructor keeps the editor, and then the parser and pad
 * file resolver come from that editor instead of from the base class. Word completion is always
 * reported as on, and it is bound to this plugin's complete-word command.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wordcompletion;

import com.sap.cds.ddl.ui.viewer.AbstractDdlSourceViewer;
import com.sap.cds.ddl.ui.wordcompletion.AbstractDdlWordCompletion;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.editor.CDSTextEditor;
import com.sap.ndb.studio.cds.editor.ui.internal.viewer.HanaDdlSourceViewer;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;

import org.eclipse.jface.text.IDocument;

public class HanaDdlWordCompletion extends AbstractDdlWordCompletion {

	/**
	 * Set only by the single-argument constructor and null otherwise; it decides where getParser
	 * and getPadFileResolver get their objects.
	 */
	private CDSTextEditor editor;

	public HanaDdlWordCompletion(final IDocument document,
			final AbstractDdlSourceViewer sourceViewer) {
		super(document, sourceViewer, Activator.getDefault()
				.getPreferenceStore());

	}

	public HanaDdlWordCompletion(final CDSTextEditor sourceEditor,
			final HanaDdlSourceViewer hanaDdlSourceViewer) {
		super(sourceEditor, hanaDdlSourceViewer, Activator.getDefault()
				.getPreferenceStore());
	}

	public HanaDdlWordCompletion(final CDSTextEditor editor) {
		super(editor, editor.getViewer(), Activator.getDefault()
				.getPreferenceStore(), true);
		this.editor = editor;
	}

	@Override
	protected String getKeywordCompletionPreferenceProperty() {
		// No preference key is supplied for keyword completion.
		return null;
	}

	@Override
	protected String getCompleteWordCommandId() {
		return "com.sap.ndb.studio.cds.editor.completeWord"; //$NON-NLS-1$
	}

	@Override
	protected boolean isWordCompletionPreferenceOn() {
		// Word completion is reported as on without consulting any preference.
		return true;
	}

	@Override
	protected IRndParser getParser() {
		// The editor's parser is created on first use and then shared with the editor.
		if (editor != null) {
			return editor.getOrCreateParser();
		}
		return super.getParser();
	}

	@Override
	protected IPadFileResolver getPadFileResolver() {
		if (editor != null) {
			return editor.getPadFileResolver();
		}
		return super.getPadFileResolver();
	}
}
