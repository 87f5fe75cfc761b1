/*
 * Embeds an SQL editor in a panel so a Procedure's definition can be edited as text.
 * createComposite must run first: it builds the editor, its resource input and the panel, and
 * makes this object the site's selection provider. init then loads the stored definition, or a
 * generated default script, into the editor document. It also registers this object as document
 * listener, so every edit is written back through procedure.setDefinition. handleErrors reads an
 * activation job's error messages and marks the reported position with an error annotation in the
 * editor.
 */
package com.sap.ndb.studio.bi.sql.function.editors;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.bi.sql.function.SQLFunctionPlugin;
import com.sap.ndb.studio.bi.sql.function.actions.OpenSQLEditorAction;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.sql.model.ude.Language;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * Script editor for the definition of a SQL function.
 */
public class SQLFunctionScriptEditor implements IDocumentListener, ISelectionProvider {

	private SQLEditor sqlEditor;

	// inputs for the sql editor
	private ResourceEditorInput resourceEditorInput;

	private SQLFunctionContext sqlFunctionContext;

	/** The panel hosting the SQL editor. */
	protected EditorPanel panelEditingZone;

	private Procedure procedure;
	private IDocument document;

	protected SQLFunctionScriptEditor(Procedure procedure, SQLFunctionContext sqlFunctionContext) {
		this.procedure = procedure;
		this.sqlFunctionContext = sqlFunctionContext;

	}

	public void createComposite(Composite parent, IWorkbenchSite site) {
		panelEditingZone = new EditorPanel(parent, SWT.NONE);
		panelEditingZone.setText(Messages.MESSAGES_SCRIPT_VIEW_XTXT);
		panelEditingZone.setFont(Fonts.getDefaultBoldFont());

		SQLEditorFormEditor formEditor = new SQLEditorFormEditor();

		// If the file URI is invalid, the error is only logged and the SQLResource below is built
		// with a null connection resource.
		IConnectionResource resource = null;
		try {
			resource = ConnectionUtil.getConnectionResource(EmfURIToolkit.getFileURI(procedure.eResource().getURI()));

		} catch (InvalidURIException e1) {
			SQLFunctionPlugin.getLogger().log(e1.getMessage(), e1);
		}

		SQLResource sqlResource = new SQLResource(resource, procedure.getName());
		resourceEditorInput = new ResourceEditorInput(sqlResource);

		// The anonymous subclass adds an execute action to the context menu, but only when some
		// text is selected.
		sqlEditor = new SQLEditor(formEditor, sqlFunctionContext.isReadOnly()) {
			@Override
			protected void editorContextMenuAboutToShow(IMenuManager menu) {
				String selection = "";
				// The cast assumes the editor's selection provider always returns a TextSelection.
				TextSelection textSelection = (TextSelection) sqlEditor.getSelectionProvider().getSelection();
				if (textSelection.getLength() > 0) {
					selection = textSelection.getText();
					// This replaces the buffer that isDirty compares with the document, so the
					// dirty state after opening the menu is measured against the selected text.
					resourceEditorInput.setBuffer(selection);
					OpenSQLEditorAction sqlEditorAction = new OpenSQLEditorAction(resourceEditorInput.getResource(),
							selection);
					sqlEditorAction.setText(Messages.EXECUTE_ACTION_XMIT);
					menu.add(sqlEditorAction);
				}

			}
		};
		try {
			// The form editor is only initialised for an editable context; the SQL editor itself
			// is initialised in both cases.
			if (!sqlFunctionContext.isReadOnly()) {
				formEditor.init(((IEditorSite) site), resourceEditorInput);
			}
			sqlEditor.init(((IEditorSite) site), resourceEditorInput);
		} catch (PartInitException e) {
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}
		sqlEditor.createPartControl(panelEditingZone);
		sqlEditor.setFocus();
		sqlEditor.setEditable(false);

		List<String> keyWords = new ArrayList<String>();
		
		sqlFunctionContext.setKeywords(keyWords.toArray(new String[keyWords.size()]));

		((IEditorSite) site).setSelectionProvider(this);
	}

	

	public void dispose() {
		sqlEditor.dispose();
		panelEditingZone.dispose();

	}

	/**
	 * Needs init to have run, because it reads the document. A null buffer always counts as not
	 * dirty.
	 */
	public boolean isDirty() {
		if (resourceEditorInput.getBuffer() != null && !resourceEditorInput.getBuffer().equals(document.get())) {
			return true;
		}
		return false;
	}

	public void init() {
		procedure.getDefinition();

		String stringToLoad = "";
		if (procedure.getDefinition() == null) {
			stringToLoad = getNewFunctionScript();
			procedure.setDefinition(stringToLoad);
			// Writing the default script marks the resource as modified, so the flag is reset
			// right after.
			procedure.eResource().setModified(false); // the generated default script
														// does not count as a
														// modification
		} else {
			stringToLoad = procedure.getDefinition();
		}

		IDocumentProvider documentProvider = sqlEditor.getDocumentProvider();
		document = documentProvider.getDocument(resourceEditorInput);
		// The listener is registered before set, so the document.set call also runs
		// documentChanged and writes the text back to the procedure.
		document.addDocumentListener(this);
		document.set(stringToLoad);
		// Stores the loaded text as the baseline for isDirty.
		resourceEditorInput.setBuffer(document.get());

	}

	/**
	 * SQLSCRIPT functions get a BEGIN/END block between marker comments. Any other language gets a
	 * bare BEGIN/END with a placeholder line.
	 */
	protected String getNewFunctionScript() {
		String sampleScript = "\n /********* Begin Procedure Script ************/ \nBEGIN \n";

		sampleScript += "\nEND;\n /********* End Procedure Script ************/";

		if (!procedure.getLanguage().equals(Language.SQLSCRIPT)) {
			sampleScript = "BEGIN \n\n ... \n\n";
			sampleScript += "END;";
		}
		return sampleScript;
	}

	public void documentAboutToBeChanged(DocumentEvent event) {
	}

	public void documentChanged(DocumentEvent event) {
		IDocumentProvider p = sqlEditor.getDocumentProvider();
		// With no document provider there is no document to copy, so the procedure keeps its old
		// definition.
		if (p == null)
			return;
		IDocument document = p.getDocument(resourceEditorInput);
		procedure.setDefinition(document.get());
	}

	public ISelectionProvider getSelectionProvider() {
		return this;
	}

	public ISelection getSelection() {
		if (procedure != null) {
			return new StructuredSelection(procedure);
		}
		return null;
	}

	/**
	 * This and the other selection methods do nothing, so registered listeners are never told
	 * about selection changes.
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {

	}

	public void setFocus() {

	}

	public void setSelection(ISelection selection) {

	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {

	}

	/**
	 * Looks through the job's top-level error messages. For each one whose text equals "Activating
	 * at Repository", ignoring case, it searches the children for the repository error text, and
	 * the last match found wins. The annotation is placed at the first valid statement only if one
	 * exists.
	 */
	public void handleErrors(ModelerJob job) {
		String errorMessage = "";

		ModelerJob modelerJob = job;

		List<IStatusMessage> children = modelerJob.getJobResult().getChildren(IStatusMessage.StatusType.ERROR);
		for (IStatusMessage message : children) {
			if (message.getMessage().equalsIgnoreCase("Activating at Repository")) {
				errorMessage = getErrorMessage(message, "");
			}
		}
		if (!errorMessage.isEmpty()) {
			sqlEditor.initValidStatements();
			if (sqlEditor.hasNextValidStatement()) {
				sqlEditor.nextValidStatement();
				sqlEditor.addErrorAnnotation(getErrorAnnotation(errorMessage), getErrorPosition(errorMessage));
			}
		}
	}

	/*
	 * extract the error text between the "type: 2}: " marker and the last
	 * ": line" of the message
	 */
	private String getErrorAnnotation(String errorMessage) {
		// Cuts from the marker up to the last ": line". The marker "type: 2}: " is 10 characters
		// long, so substring(10) drops it and leaves only the error text.
		errorMessage = errorMessage.substring(errorMessage.indexOf("type: 2}: "), errorMessage.lastIndexOf(": line"));
		return errorMessage.substring(10,errorMessage.length());
	}

	/*
	 * get the position of the error relative to the BEGIN of the create
	 * procedure statement
	 */
	private int getErrorPosition(String errorMessage) {
		// Keeps the text from "create procedure" onward, minus the last character. The "(at pos "
		// prefix is 8 characters long. For example, with BEGIN at index 40 and "(at pos 120)", the
		// result is 120 - 40 + 1 = 81.
		errorMessage = errorMessage.substring(errorMessage.indexOf("create procedure"), errorMessage.length() - 1);
		String beginText = "BEGIN";
		int beginIndex = errorMessage.indexOf(beginText);
		String posText = errorMessage.substring(errorMessage.indexOf("(at pos "), errorMessage.lastIndexOf(")"));
		return Integer.valueOf(posText.substring(8, posText.length())) - beginIndex +1;
	}

	/*
	 * search recursively for the repository error message
	 */
	private String getErrorMessage(IStatusMessage message, String errorMessage) {
		
		// The search is depth-first and stops at the first non-empty result, so the shallowest,
		// earliest matching message is returned.
		if (message.getMessage().contains("Repository: Encountered an error")) {
			errorMessage = message.getMessage();
		}
		if (message.getChildren(IStatusMessage.StatusType.ERROR) != null) {
			for (IStatusMessage statusMessage : message.getChildren(IStatusMessage.StatusType.ERROR)) {

				errorMessage = getErrorMessage(statusMessage, errorMessage);
				if (!errorMessage.isEmpty()) {
					break;
				}
			}
		}
		
		return errorMessage;

	}

}
