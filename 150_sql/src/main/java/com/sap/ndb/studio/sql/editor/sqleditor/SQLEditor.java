package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.common.ToolsSourceViewerConfiguration;
import com.sap.ndb.studio.sql.editor.common.ToolsTextEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * The SQL text page of the SQL console ({@link SQLEditorFormEditor}). It edits the buffer of a
 * {@link ResourceEditorInput}, offers content assist with schemas, tables, keywords and templates,
 * formats SQL, saves to files, writes autosave copies and hands the statements of the text to the
 * form editor one by one.
 */
public class SQLEditor extends ToolsTextEditor {

	/**
	 * Content assistant whose popup can be kept open while the proposals of a sequence are shown.
	 */
	public class SQLContentAssistant extends ContentAssistant {

		private boolean preventHide = false;

		/**
		 * While set, requests to hide the proposal popup are ignored.
		 */
		public void setPreventHide(boolean preventHide) {
			this.preventHide = preventHide;
		}

		public boolean isPreventHide() {
			return preventHide;
		}

		@Override
		protected void hide() {
			if (!preventHide) {
				super.hide();
			}
		}
	}

	/**
	 * Viewer configuration of the SQL console: the tools configuration with SQL content assist.
	 */
	private class SQLSourceViewerConfiguration extends ToolsSourceViewerConfiguration {

		SQLSourceViewerConfiguration() {
			super(SQLEditor.this);
		}

		@Override
		public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
			SQLContentAssistant assistant = new SQLContentAssistant();
			assistant.setDocumentPartitioning(getConfiguredDocumentPartitioning(sourceViewer));
			assistant.setContentAssistProcessor(new CompletionProcessor(SQLEditor.this, assistant),
					IDocument.DEFAULT_CONTENT_TYPE);
			assistant.enableAutoInsert(true);
			assistant.enableAutoActivation(true);
			assistant.setAutoActivationDelay(500);
			return assistant;
		}
	}

	/**
	 * Keywords that start a new line, indented by the parenthesis depth, when formatting.
	 */
	private static final Set<String> NEW_LINE_KEYWORDS = new HashSet<String>(Arrays.asList("and", "begin", //$NON-NLS-1$ //$NON-NLS-2$
			"catch", "else", "end", "from", "group", "inner", "into", "if", "left", "or", "order", "right", "set", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
			"then", "try", "union", "where", "while")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	/**
	 * Keeps the text the user wrote while the statement history replaces the whole text, so that
	 * {@link #restoreEditorContent()} can bring it back. A change of part of the text (the user
	 * typing) makes the current text the user's text again.
	 */
	private class ContentKeeper implements IDocumentListener {
		public void documentAboutToBeChanged(DocumentEvent event) {
			if (m_restoring) {
				return;
			}
			IDocument document = event.getDocument();
			boolean wholeText = event.getOffset() == 0 && event.getLength() == document.getLength();
			if (!wholeText) {
				m_editorContent = null;
			} else if (m_editorContent == null) {
				m_editorContent = document.get();
			}
		}

		public void documentChanged(DocumentEvent event) {
		}
	}

	private final SQLEditorFormEditor m_parent;
	private boolean m_editable = true;
	private boolean m_generateSQLConsole = false;
	private final ContentKeeper m_contentKeeper = new ContentKeeper();
	private IDocument m_keptDocument;
	private String m_editorContent;
	private boolean m_restoring = false;

	/**
	 * @param parent the form editor that holds this page and runs its statements
	 * @param readOnly true if the text must not be changed or saved
	 */
	public SQLEditor(SQLEditorFormEditor parent, boolean readOnly) {
		super(new SQLSyntax());
		m_parent = parent;
		setDocumentProvider(new SQLEditorDocumentProvider(this, readOnly));
		setSourceViewerConfiguration(new SQLSourceViewerConfiguration());
	}

	public SQLEditorFormEditor getParent() {
		return m_parent;
	}

	/**
	 * @return the whole text, or "" before an input is set
	 */
	public String getText() {
		IDocument document = getDocument();
		return document == null ? "" : document.get(); //$NON-NLS-1$
	}

	/**
	 * Appends the text at the end of the document; null is ignored.
	 */
	public void append(String text) {
		IDocument document = getDocument();
		if (document == null || text == null) {
			return;
		}
		try {
			document.replace(document.getLength(), 0, text);
		} catch (BadLocationException e) {
			SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Removes the whole text.
	 */
	public void clear() {
		IDocument document = getDocument();
		if (document != null) {
			document.set(""); //$NON-NLS-1$
		}
	}

	/**
	 * Switches the text between editable and read-only. A page opened read-only stays read-only.
	 */
	public void setEditable(boolean editable) {
		m_editable = editable;
		ISourceViewer viewer = getSourceViewer();
		if (viewer != null) {
			viewer.setEditable(isEditable());
		}
	}

	@Override
	public boolean isEditable() {
		return m_editable && super.isEditable();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return true;
	}

	/**
	 * Brings back the text the user wrote before the statement history replaced it. Does nothing if
	 * the text was not replaced since the user last changed it.
	 */
	public void restoreEditorContent() {
		IDocument document = getDocument();
		if (document == null || m_editorContent == null) {
			return;
		}
		m_restoring = true;
		try {
			document.set(m_editorContent);
		} finally {
			m_restoring = false;
		}
		m_editorContent = null;
	}

	@Override
	protected void doSetInput(IEditorInput input) throws CoreException {
		if (m_keptDocument != null) {
			m_keptDocument.removeDocumentListener(m_contentKeeper);
			m_keptDocument = null;
		}
		m_editorContent = null;
		super.doSetInput(input);
		m_keptDocument = getDocument();
		if (m_keptDocument != null) {
			m_keptDocument.addDocumentListener(m_contentKeeper);
		}
	}

	/**
	 * Marks the page as a console opened for generated SQL: formatting then covers the whole text.
	 */
	public void setGenerateSQLConsole(boolean generateSQLConsole) {
		m_generateSQLConsole = generateSQLConsole;
	}

	public boolean isGenerateSQLConsole() {
		return m_generateSQLConsole;
	}

	/**
	 * Brings the editing actions in line with the current selection and state, for example when
	 * the focus moves between the text and the log.
	 */
	public void updateActions() {
		updateSelectionDependentActions();
		updateStateDependentActions();
	}

	/**
	 * Ends a statement loop before its last statement, when the execution was cancelled or stopped
	 * at an error: the partitioner that the statement parser attached to the document is removed,
	 * as it is when the loop runs to its end.
	 */
	public void finishStatementLoop() {
		IDocument document = getDocument();
		if (document == null) {
			return;
		}
		IDocumentPartitioner partitioner = document.getDocumentPartitioner();
		if (partitioner != null) {
			document.setDocumentPartitioner(null);
			partitioner.disconnect();
		}
	}

	/**
	 * Formats the SQL in the selection, or in the whole document if nothing is selected or the page
	 * shows generated SQL. Certain keywords start a new line indented by the parenthesis depth,
	 * commas and SELECT are followed by a line break and a tab, and runs of white space become one
	 * space.
	 */
	public void format() {
		IDocument document = getDocument();
		if (document == null) {
			return;
		}
		int start = 0;
		int length = document.getLength();
		if (!m_generateSQLConsole && getSelectionProvider() != null
				&& getSelectionProvider().getSelection() instanceof ITextSelection) {
			ITextSelection selection = (ITextSelection) getSelectionProvider().getSelection();
			if (selection.getLength() > 0) {
				start = selection.getOffset();
				length = selection.getLength();
			}
		}
		try {
			String newText = formatRange(document, start, length);
			document.replace(start, length, newText);
		} catch (BadLocationException ex) {
			m_parent.logError(Resources.Error_Format_SQL_NOTR, ex);
		}
	}

	private String formatRange(IDocument document, int start, int length) throws BadLocationException {
		RuleBasedScanner scan = getCodeScanner();
		scan.setRange(document, start, length);
		StringBuilder newText = new StringBuilder();
		int depth = 0;
		IToken tok = scan.nextToken();
		while (tok != null && !tok.isEOF()) {
			String tokText = document.get(scan.getTokenOffset(), scan.getTokenLength());
			if (tok.isWhitespace()) {
				newText.append(' ');
			} else if (tok.getData() instanceof TextAttribute) {
				String word = tokText.toLowerCase(Locale.ENGLISH);
				if (NEW_LINE_KEYWORDS.contains(word)) {
					newText.append(SQLStudioUIPlugin.LINE_SEP).append(buildIndentation(depth)).append(tokText);
				} else if ("select".equals(word)) { //$NON-NLS-1$
					newText.append(tokText).append(SQLStudioUIPlugin.LINE_SEP).append('\t');
				} else if ("execute".equals(word)) { //$NON-NLS-1$
					newText.append(buildIndentation(depth)).append(tokText).append(SQLStudioUIPlugin.LINE_SEP);
				} else if (tokText.trim().startsWith(SQLStudioUIPlugin.getCMDSeparator())) {
					newText.append(SQLStudioUIPlugin.LINE_SEP).append(tokText);
				} else {
					newText.append(tokText);
				}
			} else if (",".equals(tokText)) { //$NON-NLS-1$
				newText.append(tokText).append(SQLStudioUIPlugin.LINE_SEP).append('\t');
			} else if ("(".equals(tokText)) { //$NON-NLS-1$
				depth++;
				newText.append(tokText);
			} else if (")".equals(tokText)) { //$NON-NLS-1$
				newText.append(tokText);
				// An unmatched ")" does not make the indentation negative.
				depth = Math.max(0, depth - 1);
			} else {
				newText.append(tokText);
			}
			tok = scan.nextToken();
		}
		return newText.toString();
	}

	/**
	 * Saves the text to a file the user chooses; the page then edits that file.
	 */
	@Override
	protected void performSaveAs(IProgressMonitor progressMonitor) {
		FileDialog dialog = new FileDialog(getSite().getShell(), SWT.SAVE);
		dialog.setFilterExtensions(new String[] { "*.sql", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
		dialog.setOverwrite(true);
		String path = dialog.open();
		if (path == null) {
			if (progressMonitor != null) {
				progressMonitor.setCanceled(true);
			}
			return;
		}
		if (!path.contains(".")) { //$NON-NLS-1$
			path = path + ".sql"; //$NON-NLS-1$
		}
		ResourceEditorInput newInput = new ResourceEditorInput(new SQLResource(getConnectionParent(), path), getText());
		IDocumentProvider provider = getDocumentProvider();
		try {
			provider.aboutToChange(newInput);
			provider.saveDocument(progressMonitor, newInput, getDocument(), true);
		} catch (CoreException e) {
			m_parent.logError(Resources.ErrorText_Save_Editor_YMSG, e);
			return;
		} finally {
			provider.changed(newInput);
		}
		setInput(newInput);
		if (progressMonitor != null) {
			progressMonitor.setCanceled(false);
		}
	}

	/**
	 * Writes the text to a new autosave file in the plug-in's state location and records it as an
	 * item of the memento, with the file the page edits as its base if that file exists. On close
	 * the page switches to the autosave file, so the restored console shows the autosaved text.
	 */
	public void doAutosave(IMemento memento, IProgressMonitor monitor, boolean onClose) {
		File file = SQLEditorAutosaveHandler.getNextFile();
		Writer writer = null;
		try {
			writer = new OutputStreamWriter(new FileOutputStream(file), "utf-8"); //$NON-NLS-1$
			writer.write(getText());
		} catch (IOException e) {
			m_parent.logError(Resources.ErrorText_Save_Editor_YMSG, e);
			return;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
		IMemento item = memento.createChild(SQLEditorAutosaveHandler.TYPE_ITEM);
		item.putString(SQLEditorAutosaveHandler.KEY_URI, file.toURI().toString());
		IEditorInput input = getEditorInput();
		if (input instanceof ResourceEditorInput) {
			ResourceEditorInput resourceInput = (ResourceEditorInput) input;
			if (resourceInput.exists() && resourceInput.getURI() != null) {
				item.putString(SQLEditorAutosaveHandler.KEY_BASE, resourceInput.getURI().toString());
			}
			if (onClose) {
				ResourceEditorInput autosaveInput = new ResourceEditorInput(
						new SQLResource(getConnectionParent(), file.getAbsolutePath()), getText());
				autosaveInput.setAutosaveItem(newAutosaveItem(item));
				setInput(autosaveInput);
			} else {
				resourceInput.setAutosaveItem(newAutosaveItem(item));
			}
		}
		if (monitor != null) {
			monitor.worked(1);
		}
	}

	private SQLEditorAutosaveHandler.AutosaveItem newAutosaveItem(IMemento item) {
		SQLEditorAutosaveHandler handler = SQLStudioUIPlugin.getAutoSaveHandler();
		return handler == null ? null : handler.new AutosaveItem(item);
	}

	/**
	 * The connection (system) the edited SQL resource belongs to, kept when the page switches to
	 * another file.
	 */
	private IConnectionResource getConnectionParent() {
		IEditorInput input = getEditorInput();
		if (input instanceof ResourceEditorInput && ((ResourceEditorInput) input).getResource() != null) {
			return ((ResourceEditorInput) input).getResource().getParent();
		}
		return null;
	}

	private IDocument getDocument() {
		IDocumentProvider provider = getDocumentProvider();
		if (provider == null || getEditorInput() == null) {
			return null;
		}
		return provider.getDocument(getEditorInput());
	}
}
