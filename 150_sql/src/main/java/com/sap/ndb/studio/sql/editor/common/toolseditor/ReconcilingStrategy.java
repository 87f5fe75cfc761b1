package com.sap.ndb.studio.sql.editor.common.toolseditor;

import com.sap.ndb.studio.sql.editor.common.ToolsTextEditor;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.reconciler.DirtyRegion;
import org.eclipse.jface.text.reconciler.IReconcilingStrategy;
import org.eclipse.jface.text.reconciler.IReconcilingStrategyExtension;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.swt.widgets.Display;

/**
 * Splits the editor's document into statements after each change and hands them to the editor,
 * which updates the outline and the folding. Above
 * {@link ToolsTextEditor#MAX_OUTLINE_DOC_LENGTH} characters the outline shows only a note that it
 * is not available.
 */
public class ReconcilingStrategy implements IReconcilingStrategy, IReconcilingStrategyExtension {

	private final ToolsTextEditor editor;
	private IDocument document;
	private IProgressMonitor monitor;

	public ReconcilingStrategy(ToolsTextEditor editor) {
		this.editor = editor;
	}

	public void setDocument(IDocument document) {
		this.document = document;
	}

	public void setProgressMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
	}

	public void initialReconcile() {
		calculate();
	}

	public void reconcile(DirtyRegion dirtyRegion, IRegion subRegion) {
		calculate();
	}

	public void reconcile(IRegion partition) {
		calculate();
	}

	/**
	 * Parses a copy of the text, so the parser's partitioner never touches the editor's document,
	 * and passes the statements to the editor on the UI thread.
	 */
	private void calculate() {
		if (document == null) {
			return;
		}
		final List<Statement> model;
		if (document.getLength() > ToolsTextEditor.MAX_OUTLINE_DOC_LENGTH) {
			model = new StatementParser(null).createDisabledModel();
		} else {
			// A scanner of its own, because this runs outside the UI thread.
			StatementParser parser = new StatementParser(
					new FastPartitioner(new PartitionScanner(), PartitionScanner.TOOLS_PARTITION_TYPES));
			model = parser.parse(new Document(document.get()));
		}
		if (monitor != null && monitor.isCanceled()) {
			return;
		}
		Display display = Display.getDefault();
		if (display == null || display.isDisposed()) {
			return;
		}
		display.asyncExec(new Runnable() {
			public void run() {
				editor.setModel(model);
			}
		});
	}
}
