/*
 * Creates analytic view files. The base ColumnView receives the OLAP engine. It is then named,
 * qualified with the package, labelled with the description, marked as a cube and given two join
 * nodes before the analytic view editor opens.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.modeler.base.NewAnalyticViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.ui.projectexplorer.ModelerObjects;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class AnalyticViewFileCreationWizard extends
		AbstractFileCreationWizard {
	private static final String ANALYTIC_VIEW_EDITOR_ID = ModelerObjects.ANALYTIC_VIEW
			.getEditorId();

	public AnalyticViewFileCreationWizard() {
		super(new NewAnalyticViewInfo(
				ResourceType.Registry.getInstance().getResourceTypeByName(
						BIResourceType.ANALYTIC_VIEW.getName())));
	}

	@Override
	protected ResourceType getResourceType() {
		return ResourceType.Registry.getInstance().getResourceTypeByName(
				BIResourceType.ANALYTIC_VIEW.getName());
	}

	protected void initializeRootObject(EObject rootObject) {
		// Both checks must pass. The constructor always supplies a NewAnalyticViewInfo, and the
		// base createInitialModel always returns a ColumnView.
		if (getViewInfo() instanceof NewAnalyticViewInfo) {
			if (rootObject instanceof ColumnView) {
				ColumnView view = (ColumnView) rootObject;
				view.setName(getViewInfo().getName());
				view.setNameQualifier(getViewInfo().getPackage());
				view.getEndUserTexts().setLabel(getViewInfo().getDescription());
				// The CUBE data category is set before the nodes are added.
				view.setDataCategory(DataCategory.CUBE);
				createViewNodes(view);
			}
		}
	}

	/**
	 * Adds two join nodes in a fixed order: "Data Foundation", then a second node. Only the second
	 * is made the default node, and its name depends on Util.isSP8UIFeatureSupported.
	 */
	protected void createViewNodes(ColumnView columnView) {
		JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
		joinNode.setName("Data Foundation");
		columnView.getViewNodes().add(joinNode);
		joinNode = ViewFactory.eINSTANCE.createJoinNode();
		if(Util.isSP8UIFeatureSupported())
		{
		joinNode.setName("Star Join");	
		}else{
			joinNode.setName("Logical Join");
		}
		columnView.getViewNodes().add(joinNode);
		columnView.setDefaultNode(joinNode);
	}

	@Override
	protected ColumnEngine getColumnEngine() {
		// Passed by the base createInitialModel into the new view's execution hints.
		return ColumnEngine.OLAP;
	}

	/**
	 * Unlike the privilege wizard's version, this override is public. A PartInitException shows an
	 * error dialog and returns false after the file has already been written.
	 */
	public boolean openEditor(IFile newFile) {
		final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		final IWorkbenchPage page = workbenchWindow.getActivePage();
		try {
			page.openEditor(new FileEditorInput(newFile),
					AnalyticViewFileCreationWizard.ANALYTIC_VIEW_EDITOR_ID);
		} catch (PartInitException exception) {
			MessageDialog.openError(workbenchWindow.getShell(), "Open Editor",
					exception.getMessage());
			return false;
		}
		return true;
	}
}
