/*
 * Closes the active editor and opens the view editor for a repository URI in a UI job. The editor
 * type is chosen from the resource type in the URI: decision tables get their own editor, and
 * everything else gets the view multi-page editor. Any file suffix is stripped from the URI before
 * the editor input is built. The input carries the active-version flag, the locale and an optional
 * foreign workspace. Every input is opened read-only, because readOnly is never changed from true.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;

import java.net.URI;
import java.util.Locale;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.progress.UIJob;

public class OpenEditorHandler extends AbstractHandler {

	private URI uri;
	/**
	 * Sets the input's active-version flag; it stays false when the two-argument constructor is
	 * used.
	 */
	private boolean active = false;
	private boolean readOnly = true;
	private Locale locale = null;
	/**
	 * Passed to closeEditor, so it decides whether the closed editor is saved first.
	 */
	private boolean saveEditor = false;

	private final String ONE_VIEW_EDITOR_ID = "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor";
	private final String DECISION_TABLE_EDITOR_ID = "com.sap.ndb.studio.view.ui.editors.DecisionTableViewEditor";
	/**
	 * Optional; stays null unless setForeignWorkspace is called before execute runs the job.
	 */
	IWorkspace foreignWorkspace;


	public OpenEditorHandler(URI uri,boolean isActive, Locale language) {
		this.uri = uri;
		active = isActive;
		locale = language;
	}
	public OpenEditorHandler(URI uri,boolean isActive, Locale language, boolean saveEditor) {
		this.uri = uri;
		active = isActive;
		locale = language;
		this.saveEditor=saveEditor;
	}
	public OpenEditorHandler(URI uri, Locale language) {
		this.uri = uri;
		locale = language;
	}

	public Object execute(ExecutionEvent executionEvent) throws ExecutionException {
		// The work runs later on the UI thread, so execute returns null before any editor is
		// closed or opened.
		UIJob uiJob1 = new UIJob(Messages.OPENING_EDITOR_XMSG){
			public IStatus runInUIThread(IProgressMonitor arg0) {
				IWorkbenchWindow win = ModelerEditorActivator.getDefault().getWorkbench().getActiveWorkbenchWindow();
				IWorkbenchPage page = win.getActivePage();
				if (page != null) {
					// The currently active editor is closed before the new one opens.
					page.closeEditor(page.getActiveEditor(), saveEditor);

				}
				final IWorkbench workbench = ModelerEditorActivator.getDefault().getWorkbench();

				if (workbench != null) {

					final IWorkbenchWindow win2 = workbench.getActiveWorkbenchWindow();
					if (win2 != null) {
						final IWorkbenchPage page2 = win2.getActivePage();

					String editorID = ONE_VIEW_EDITOR_ID;
					ResourceType resourceType = null;
					try {
						resourceType = URIToolKit.getResourceTypeFromURI(uri);
						// Compares against the base resource type of DECISIONTABLE; a null or
						// different type keeps the default view editor.
						if (resourceType != null && resourceType.equals(BIResourceType.DECISIONTABLE.getBaseResourceType()))
							editorID = DECISION_TABLE_EDITOR_ID;


						// Example: "pkg/views/Sales.calculationview" becomes "pkg/views/Sales".
						// Only the last path segment is checked for a dot, so that segment holds
						// the last dot. The uri field itself changes, so later runs see the
						// stripped URI.
						if (URIToolKit.containsFileSuffix(uri.toString())) {
							String[] u = uri.toString().split("/");
							if (u[u.length - 1].contains("."))
								uri = URI.create(uri.toString().substring(0, uri.toString().lastIndexOf(".")));
						}

					} catch (InvalidURIException e) {
						// If the URI is invalid, only a log entry is written, and resourceType may
						// stay null when NewViewInfo is built.
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					ViewEditorInput input = null;
					try {
						input = new ViewEditorInput(uri,new NewViewInfo(resourceType), locale);
						input.setActiveVersion(active);
						input.setReadOnly(readOnly); 
						input.setForeignWorkspace(foreignWorkspace);
						
						// MATCH_NONE opens a new editor even when an editor with an equal input is
						// already open.
						page2.openEditor(input, editorID, true, IWorkbenchPage.MATCH_NONE);
					} catch (PartInitException e1) {
						ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
						// The job finishes with CANCEL_STATUS after logging when the editor cannot
						// be initialised.
						return Status.CANCEL_STATUS;
					}
					}

				}
				return Status.OK_STATUS;
			}
		};

		uiJob1.schedule();
		return null;
	}
	public void setForeignWorkspace(IWorkspace foreignWorkspace) {
		this.foreignWorkspace = foreignWorkspace;
	}
}
