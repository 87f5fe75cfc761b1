/*
 * Opens a modeler object, identified by a URI, in the editor that matches its resource type, after
 * first closing whatever editor is currently active. execute only schedules a UIJob and returns
 * null at once. The job later closes the active editor, saving it only when saveEditor is true. It
 * then resolves the resource type from uri to pick an editor ID, builds an editor input from the
 * URI, object name, flags and locale, and opens it. The fields are read when the job runs, so
 * setForeignWorkspace should be called before execute for its value to reach the new editor input.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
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

/*
 * OpenEditorHandler will open the view editor specific to the type
 * of the view.
 * using this URI instances will be created and editor instance
 * will be set into the page.
 */
public class OpenEditorHandler extends AbstractHandler {

	/**
	 * Passed into the editor input; the two-argument constructor leaves it false.
	 */
	private boolean active = false;
	/**
	 * Never changed in this class, so every editor input built here is created with readOnly true.
	 */
	private boolean readOnly = true;
	private URI uri; //Input file
	private Locale locale = null;
	private final String ATTRIBUTE_VIEW_EDITOR_ID = "com.sap.ndb.studio.bi.attributeview.multipageeditor"; //$NON-NLS-1$
	private final String ANALYTIC_VIEW_EDITOR_ID = "com.sap.ndb.studio.bi.cube.editors.CubeMultiPageEditor"; //$NON-NLS-1$
	private final String CALCULATION_VIEW_EDITOR_ID = "com.sap.ndb.studio.bi.scenario.editors.ScenarioMultiPageEditor"; //$NON-NLS-1$
	private final String ANALYTIC_PRIVILLEGE_EDITOR_ID = "com.sap.ndb.studio.bi.analyticprivilege.editor"; //$NON-NLS-1$	
	// Procedure Id
	private final String PROCEDURE_EDITOR_ID = "com.sap.ndb.studio.bi.sql.script.editor"; //$NON-NLS-1$
	private final String DECISION_TABLE_EDITOR_ID = "com.sap.ndb.studio.rules.decisiontable.multipageeditor"; //$NON-NLS-1$
	private final String DOUBLE_DOT = ".."; //$NON-NLS-1$
	/**
	 * Copied onto the editor input when the job runs; null unless setForeignWorkspace was called.
	 */
	IWorkspace foreignWorkspace;
	/**
	 * When true, the editor that is closed before the new one opens is saved first; only the
	 * four-argument constructor sets it.
	 */
	private boolean saveEditor = false;

	public OpenEditorHandler(URI uri, boolean active, Locale locale) {
		this.uri = uri;
		this.active = active;
		this.locale = locale;	
	}
	
    public OpenEditorHandler(URI uri, boolean active, Locale locale, boolean saveEditor) {  
        this.uri = uri;
        this.active = active;
        this.locale = locale;
        this.saveEditor = saveEditor;
    }

	/**
	 * Leaves active and saveEditor at false.
	 */
	public OpenEditorHandler(URI uri, Locale locale) {
		this.uri = uri;
		this.locale = locale;
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The job runs later on the UI thread; execute returns null without waiting for the editor
		// to open.
		UIJob uiJob = new UIJob(Messages.OPENING_EDITOR_XSEL + DOUBLE_DOT) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				IWorkbenchWindow activeWorkbenchWin = ModelerEditorActivator
				.getDefault().getWorkbench().getActiveWorkbenchWindow();
				IWorkbenchPage activePage = activeWorkbenchWin.getActivePage();
				if(activePage != null){
					// Closes the currently active editor before the new one is opened.
					activePage.closeEditor(activePage.getActiveEditor(), saveEditor);    
				}

				String editorId = null;
				ResourceType resourceType = null;
				try {
					resourceType = URIToolKit.getResourceTypeFromURI(uri);
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					// An unresolvable URI ends the job without opening anything.
					return null; 
				}
				// Each branch maps one base resource type to its editor ID. A null type, or any
				// type not listed, falls through to the generic modeler editor. For example, a
				// calculation view URI yields the scenario multi-page editor ID.
				if(resourceType != null && 
						resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType())){
					editorId = ATTRIBUTE_VIEW_EDITOR_ID;
				}else if( resourceType != null && 
						resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())){
					editorId = ANALYTIC_VIEW_EDITOR_ID;
				}else if( resourceType != null && 
						resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())){
					editorId = CALCULATION_VIEW_EDITOR_ID;
				} else if( resourceType != null && 
						resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())){
					editorId = ANALYTIC_PRIVILLEGE_EDITOR_ID;
				}
				else if(resourceType != null &&
						resourceType.equals(BIResourceType.PROCEDURE.getBaseResourceType())) {
					editorId = PROCEDURE_EDITOR_ID;
				}
				else if(resourceType != null &&
						resourceType.equals(BIResourceType.TABLE.getBaseResourceType())) {
					editorId = ModelerEditorInput.CATALOG_TABLE_EDITOR_ID;
				} else if(resourceType != null &&
						resourceType.equals(BIResourceType.DECISIONTABLE.getBaseResourceType())) {
					editorId = DECISION_TABLE_EDITOR_ID;
				}  
				else {
					editorId = "com.sap.ndb.studio.modeler.base.ModelerEditor"; //$NON-NLS-1$
				}
				IWorkbench workbench = ModelerEditorActivator
				.getDefault().getWorkbench();
				if (workbench != null) {
					IWorkbenchWindow window = workbench
					.getActiveWorkbenchWindow();
					if (window != null) {
						IWorkbenchPage page = window.getActivePage();		
						// If the name cannot be read from the URI, the failure is only logged and
						// the editor input is built with a null name.
						String objectName = null;
						try {
							objectName = URIToolKit
							.getObjectNameFromURIString(uri.toString());

						} catch (InvalidURIException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						}
						try {
							// Analytic privileges need a PrivilegeEditorInput; every other type,
							// including the fallback, uses ModelerEditorInput.
							if(resourceType != null &&
									resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())) {
								PrivilegeEditorInput privilegeEditorInput = 
									new PrivilegeEditorInput(uri,objectName,readOnly,active,locale);
								privilegeEditorInput.setForeignWorkspace(foreignWorkspace);
								// MATCH_NONE makes the page open a new editor instead of reusing
								// one whose input matches.
								page.openEditor(privilegeEditorInput, editorId, true, IWorkbenchPage.MATCH_NONE);
							} else {
								ModelerEditorInput modelerInput = new ModelerEditorInput(uri,
										objectName, readOnly, active, locale);
								modelerInput.setForeignWorkspace(foreignWorkspace);
								page.openEditor(modelerInput, editorId, true, IWorkbenchPage.MATCH_NONE);
							}
						} catch (PartInitException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							// A failed editor start makes the job report CANCEL_STATUS rather than
							// an error status.
							return Status.CANCEL_STATUS;
						}
					}
				}
				return Status.OK_STATUS;
			}
		};
		uiJob.schedule();
		return null;
	}
	
	public void setForeignWorkspace(IWorkspace foreignWorkspace) {
		this.foreignWorkspace = foreignWorkspace;
	}
}
