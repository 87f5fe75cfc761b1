/*
 * Creates analytic privilege files. It replaces the base ColumnView model with a RootPrivilege
 * wrapping an AnalyticPrivilege whose type follows the page's SQL flag. It then names and
 * describes that privilege from the view info and opens the privilege editor. It supplies no
 * column engine and adds no view nodes.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.projectexplorer.ModelerObjects;
import com.sap.ndb.studio.view.ui.projectexplorer.wizard.page.ModelerViewWizardPage;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class AnalyticPrivilegeFileCreationWizard extends
		AbstractFileCreationWizard {
	/**
	 * Public so other code can open the same editor for privilege files.
	 */
	public static final String PRIVILEGE_EDITOR_ID = ModelerObjects.ANALYTIC_PRIVILEGE
			.getEditorId();

	public AnalyticPrivilegeFileCreationWizard() {
		super(
				new NewViewInfo(
						ResourceType.Registry.getInstance().getResourceTypeByName(
								BIResourceType.ANALYTIC_PRIVILEGE.getName())));
	}

	@Override
	protected ResourceType getResourceType() {
		 // Resolves the same registry entry that the constructor passes to the base class.
		 return ResourceType.Registry.getInstance().getResourceTypeByName(
					BIResourceType.ANALYTIC_PRIVILEGE.getName());
	}

	protected EObject createInitialModel() {
		RootPrivilege rootPrivilege = PrivilegeFactory.eINSTANCE
				.createRootPrivilege();
		AnalyticPrivilege analyticPrivilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
		analyticPrivilege.initializeNewResource();
		// The privilege type is set only when the starting page is a ModelerViewWizardPage.
		// Otherwise it keeps whatever initializeNewResource left.
		if (getStartingPage() instanceof ModelerViewWizardPage) {
			ModelerViewWizardPage page = ((ModelerViewWizardPage) getStartingPage());
			if (page.isSQlTypeAP) {
				analyticPrivilege.setPrivilegeType(PrivilegeType.SQL_ANALYTIC_PRIVILEGE);
			}
			else{
			analyticPrivilege.setPrivilegeType(PrivilegeType.ANALYTIC_PRIVILEGE);
			}
		}
		rootPrivilege.setAnalyticPrivilege(analyticPrivilege);
		return rootPrivilege;
	}

	/**
	 * Any other root, including null, is ignored. A new Descriptions object replaces any existing
	 * one, with the view info description as its default.
	 */
	protected void initializeRootObject(EObject rootObject) {
		if (rootObject instanceof RootPrivilege) {
			AnalyticPrivilege analyticPrivilege = ((RootPrivilege) rootObject)
					.getAnalyticPrivilege();
			analyticPrivilege.setName(getViewInfo().getName());
			Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
			descriptions.setDefaultDescription(getViewInfo().getDescription());
			analyticPrivilege.setDescriptions(descriptions);
		}
	}

	@Override
	protected ColumnEngine getColumnEngine() {
		// Not consulted during creation, because createInitialModel is overridden here and never
		// reaches the base engine check.
		return null;
	}

	/**
	 * On PartInitException an error dialog is shown and false is returned, so performFinish fails
	 * even though the file has already been saved.
	 */
	protected boolean openEditor(IFile file) {
		final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		final IWorkbenchPage page = workbenchWindow.getActivePage();
		try {
			page.openEditor(new FileEditorInput(file),
					AnalyticPrivilegeFileCreationWizard.PRIVILEGE_EDITOR_ID);
		} catch (PartInitException exception) {
			MessageDialog.openError(workbenchWindow.getShell(), "Open Editor",
					exception.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Left empty because a privilege model has no view nodes.
	 */
	protected void createViewNodes(ColumnView columnView) {

	}
}
