/*
 * Renames columns of one view in the views that depend on it, and builds a status tree for the
 * result. renameColumns first asks the repository which objects use objectURI and adds a warning
 * for each script-based calculation view, procedure and analytic privilege among them. It then
 * renames in one of two ways, chosen by whether rAgentView is null: it loads and saves each
 * checked view URI, or it renames the checked in-memory column views directly. Open editors for
 * the checked URIs are closed later on the UI thread, and the root message, with the errorList
 * summary, is attached to the caller's message.
 */
package com.sap.ndb.studio.modeler.job.type.renamecolumns;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * This class takes required parameters to rename the columns in related calculations and analytic views.
 */
public class RenameColumnsHandler {

	private URI objectURI;

	private IRepository repository;

	private ColumnView cView;

	/**
	 * Passed unchanged as the rename mapping to every renameElementsOfRequiredEntity call in both
	 * branches.
	 */
	Map<String, String> renameElementMap = new HashMap<String, String>();

	/**
	 * Only whether this is null is read: null selects the load-and-save branch, and non-null
	 * selects the in-memory branch over checkedColumnViewList.
	 */
	Map<ColumnView, ResourceAgent> rAgentView = new HashMap<ColumnView, ResourceAgent>();

	private IResourceManager resourceManager;

	/**
	 * Drives the load-and-save branch and also the matching of open editors to close.
	 */
	List<URI> checkedURIList = new ArrayList<URI>();

	/**
	 * Only its toString() text is reported, as an OK child of the root message.
	 */
	List<String> errorList = new ArrayList<String>();

	List<ColumnView> checkedColumnViewList = new ArrayList<ColumnView>();

	/**
	 * Stores the caller's references in place of the empty initial collections, so later changes
	 * the caller makes to these lists or maps are seen here, and a null argument stays null.
	 */
	public RenameColumnsHandler(URI objectURI, IResourceManager resourceManager,
			IRepository repository, List<URI> checkedURIList,
			List<ColumnView> checkedColumnViewList, ColumnView cView,
			Map<String, String> renameElementMap, List<String> errorList,
			Map<ColumnView, ResourceAgent> rAgentView) {
		this.repository = repository;
		this.resourceManager = resourceManager;
		this.cView = cView;
		this.errorList = errorList;
		this.rAgentView = rAgentView;
		this.renameElementMap = renameElementMap;
		this.objectURI = objectURI;
		this.checkedURIList = checkedURIList;
		this.checkedColumnViewList = checkedColumnViewList;
	}

	/**
	 * Nothing is returned: warnings and the summary go into a child added to renamedElementMsg.
	 * Exceptions are caught per object and logged, so one bad URI does not stop the rest.
	 */
	public void renameColumns(IStatusMessage renamedElementMsg) {
		// get all the related objects that are using the object URI
		List<URI> usedByURIsWithSystem = repository.getRelatedFiles(objectURI,
				RelationType.USED_BY);

		IStatusMessage stMsg = null;
		List<URI> affectedURIList = checkedURIList;
		List<ColumnView> checkedColumnViewList = this.checkedColumnViewList;
		ViewEditorInput editorInput = null;
		// A single list is shared by every rename call in both branches as the last argument.
		BasicEList list = new BasicEList();
		// Root of this run's report; it is attached to renamedElementMsg only at the very end.
		stMsg = new StatusMessage(IStatusMessage.StatusType.OK,
				"Renaming of Columns Initialized");
		// traverse through the required objects to find if the
		// calculations are script based or if there are any procedure
		// or analytic privileges are impacted
		for (URI uri : usedByURIsWithSystem) {
			// Each dependent gets its own try, so a bad URI is logged and the loop moves on to the
			// next one.
			try {
				ResourceType resType = URIToolKit.getResourceTypeFromURI(uri);
				String usedByObjName = URIToolKit.getObjectNameFromURI(uri);
				String usedByPackName = URIToolKit.getPackageNameFromURI(uri);
				String errorMsg = null;
				// Types are compared by name; dependents of any other type, or with a null type,
				// produce no message.
				if (resType != null
						&& resType.getName().equals(
								BIResourceType.CALCULATION_VIEW.getName())) {
					// check whether the calculation view is a script based
					// calculation view
					IResourceController impactedObjectResourceController = resourceManager
							.get(uri);
					((AbstractResourceController) impactedObjectResourceController)
							.load();
					// The controller is loaded before its model object is read. If it is not a
					// CalculationViewResourceController, no script-based check is made.
					if (impactedObjectResourceController instanceof CalculationViewResourceController) {
						CalculationScenarioType calType = ((CalculationScenario) ((CalculationViewResourceController) impactedObjectResourceController)
								.getModelObject()).getCalculationScenarioType();
						if (CalculationScenarioType.SCRIPT_BASED.getName()
								.equals(calType.getName())) {
							// Message is the localized text, a space, then name(package); for an
							// object SALES in package demo it ends with "SALES(demo)".
							errorMsg = new StringBuilder(
									String.valueOf(Messages.SCRIPT_BASE_CV_XMSG))
									.append(" ").append(usedByObjName)
									.append("(").append(usedByPackName)
									.append(")").toString();
							if (errorMsg != null) {
								StatusMessage stMsgError = new StatusMessage(
										IStatusMessage.StatusType.WARNING,
										errorMsg);
								stMsg.getChildren().add(stMsgError);
							}
						}
					}
				} else if (resType != null
						&& resType.getName().equals(BIResourceType.PROCEDURE
								.getName())) {
					// Procedures are only reported; nothing in them is renamed here.
					errorMsg = new StringBuilder(String.valueOf(Messages.PROCEDURE_XMSG))
							.append(" ").append(usedByObjName).append("(")
							.append(usedByPackName).append(")").toString();
					if (errorMsg != null) {
						StatusMessage stMsgError = new StatusMessage(
								IStatusMessage.StatusType.WARNING, errorMsg);
						stMsg.getChildren().add(stMsgError);
					}
				} else if (resType != null
						&& resType.getName().equals(
								BIResourceType.ANALYTIC_PRIVILEGE.getName())) {
					// Analytic privileges are likewise only warned about, in the same
					// name(package) format.
					errorMsg = new StringBuilder(String.valueOf(Messages.ANALYTIC_PRIVILEGE_XMSG))
							.append(" ").append(usedByObjName).append("(")
							.append(usedByPackName).append(")").toString();
					if (errorMsg != null) {
						StatusMessage stMsgError = new StatusMessage(
								IStatusMessage.StatusType.WARNING, errorMsg);
						stMsg.getChildren().add(stMsgError);
					}
				}

			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} catch (InformationModelException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} catch (IOException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		// if ResourceAgent is not null it means the analytic
		// view is open in Editor
		if (rAgentView == null) {
			// The loop variable hides the objectURI field, so inside this loop it is the checked
			// view's URI, not the source object's. Null entries are skipped.
			for (URI objectURI : affectedURIList) {
				if (objectURI != null) {
					try {
						ResourceType type = URIToolKit
								.getResourceTypeFromURI(objectURI);
						// Matched against the base resource type, unlike the name comparison used
						// for dependents above.
						if (type != null
								&& type.equals(BIResourceType.ANALYTIC_VIEW
										.getBaseResourceType())) {
							// call the rename utility for AV
							editorInput = new ViewEditorInput(objectURI,
									new NewViewInfo(type), Locale.ENGLISH);
							// The agent loads the view from the navigator resource, not from an
							// open editor, using an English-locale editor input.
							ResourceAgent rAgent = new NavigatorBasedResourceAgent(
									editorInput);
							ColumnView columnView = (ColumnView) rAgent
									.getModelObject();
							// The source view's fully qualified name picks which referenced
							// entity's elements are renamed; this branch passes true where the
							// in-memory branch passes false.
							columnView
									.renameElementsOfRequiredEntity(
											cView.getFullQualifiedName(),
											renameElementMap, true, list);
							// Each view is saved on its own, so a failure in one view is logged
							// and the views already saved stay changed.
							rAgent.save();
						} else if (type != null
								&& type.equals(BIResourceType.CALCULATION_VIEW
										.getBaseResourceType())) {
							// call the rename utility for CV
							editorInput = new ViewEditorInput(objectURI,
									new NewViewInfo(type), Locale.ENGLISH);
							ResourceAgent rAgent = new NavigatorBasedResourceAgent(
									editorInput);
							ColumnView columnView = (ColumnView) rAgent
									.getModelObject();
							columnView
									.renameElementsOfRequiredEntity(
											cView.getFullQualifiedName(),
											renameElementMap, true, list);

							rAgent.save();
						}
					} catch (ResourceException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					} catch (UnsupportedOperationException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					} catch (IOException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					} catch (DataModelException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					} catch (InvalidURIException e) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		} else {
			// this is the case when the
			// analytic view in open in
			// editor, thus call the rename
			// utility directly on the object
			for (ColumnView cView : checkedColumnViewList) {
				try {
					if (rAgentView != null) {
						cView.renameElementsOfRequiredEntity(
								cView.getFullQualifiedName(), renameElementMap,
								false, list);
					}
				} catch (DataModelException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				} catch (UnsupportedOperationException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
		// Close the view, privilege and file editors of the checked
		// objects which are open while renaming the column
		if (checkedURIList != null && !checkedURIList.isEmpty()) {
			// Runs later on the UI thread, so editors may still be open when this method returns
			// and the status is reported.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// With no active window or page, nothing is closed.
					if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null &&
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
						final IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
						// Every open editor is tested against every checked URI.
						for(final IEditorReference reference : activePage.getEditorReferences()){
							for (URI sourceObjURI : checkedURIList) {
								URI objURI = sourceObjURI;
								try {
									final IEditorInput editorInput = reference.getEditorInput();
									if(editorInput instanceof ViewEditorInput){
										// View editors match when the hashCode of the two URIs is
										// equal.
										if(objURI.hashCode() ==  ((ViewEditorInput)editorInput).getObjectUri().hashCode()){
											// Closed without saving, so any unsaved edits in that
											// editor are dropped.
											activePage.closeEditor(reference.getEditor(false), false);
										}
									}else if(editorInput instanceof PrivilegeEditorInput){
										if(objURI.hashCode() ==  ((PrivilegeEditorInput)editorInput).getURI().hashCode()){
											activePage.closeEditor(reference.getEditor(false), false);
										}
									}else if(editorInput instanceof FileEditorInput){
										// A file editor matches when its URI text contains the
										// object name anywhere, so a name that is a substring of a
										// longer file name also matches.
										if (((FileEditorInput)editorInput).getURI().toString().contains(URIToolKit.getObjectNameFromURI(objURI))){
											activePage.closeEditor(reference.getEditor(false), false);										
										}
									}
								} catch (PartInitException e) {
									ModelerBaseActivator.getLogger().log(e.getMessage(), e);
								} catch (InvalidURIException e) {
									ModelerBaseActivator.getLogger().log(e.getMessage(), e);
								} 
							}
						}
					}
				}
			});
		}
		// Added even when nothing failed; an empty errorList yields the text "[]".
		StatusMessage stMsg1 = new StatusMessage(
				IStatusMessage.StatusType.OK, errorList.toString());
		stMsg.getChildren().add(stMsg1);
		// Attaches the whole tree, warnings and summary together, under the caller's message.
		renamedElementMsg.getChildren().add(stMsg);
	}
}
