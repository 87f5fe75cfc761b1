/*
 * Creates a decision table file through the shared file-creation wizard flow, using one
 * NewDecisionTableViewInfo that is also handed to the single DTModelerViewWizardPage. The page
 * fills that info object with name, package and description. createInitialModel then builds a
 * DTColumnView holding an empty decision table with an empty layout, a default schema object, an
 * alias set with a generated GUID, and variables. initializeRootObject copies the name, package
 * and description into the view and adds a default join node. openEditor opens the resulting file
 * in the decision table editor.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.brms.rom.edit.impl.DecisionTableOperationsHelper;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.utils.GUIDGenerator;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.modeler.base.INewViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.impl.ViewmodelFactoryImpl;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.FileEditorInput;

public class DecisionTableFileCreationWizard extends AbstractFileCreationWizard {

	/**
	 * Editor id passed to openEditor, so the new file opens in the decision table editor rather
	 * than the default editor for its type.
	 */
	private static final String DECISION_TABLE_EDITOR_ID = "com.sap.ndb.studio.view.ui.editors.DecisionTableViewEditor"; //$NON-NLS-1$
	/**
	 * Name given to the single join node that createViewNodes adds as the view's default node.
	 */
	private static final String JOIN_NODE_DATA_FOUNDATION = "Data Foundation"; //$NON-NLS-1$

	public DecisionTableFileCreationWizard() {
		// The info object is looked up by the same DECISIONTABLE name that getResourceType uses,
		// so the page and the model agree on the file suffix.
		super(new NewDecisionTableViewInfo(ResourceType.Registry.getInstance().getResourceTypeByName(
				BIResourceType.DECISIONTABLE.getName())));
	}

	protected ResourceType getResourceType() {
		return ResourceType.Registry.getInstance().getResourceTypeByName(
				BIResourceType.DECISIONTABLE.getName());
	}

	protected ColumnEngine getColumnEngine() {
		return ColumnEngine.SQL;
	}

	protected void initializeRootObject(EObject rootObject) {

		// Any other info type leaves the root untouched. The cast to DTColumnView assumes the root
		// came from createInitialModel.
		if (getViewInfo() instanceof NewDecisionTableViewInfo) {
			NewDecisionTableViewInfo info = (NewDecisionTableViewInfo) this.getViewInfo();
			DTColumnView view = (DTColumnView) rootObject;
			view.setName(info.getName());
			view.setNameQualifier(this.getViewInfo().getPackage());
			// The description typed on the page becomes the view's end-user label.
			view.getEndUserTexts().setLabel(info.getDescription());

			createViewNodes(view);
		}
	}

	/**
	 * Returns false and shows an error dialog with the exception text when the editor cannot be
	 * opened.
	 */
	protected boolean openEditor(IFile file) {
		IWorkbenchWindow workbenchWindow = ViewUIActivator.getDefault().getWorkbench()
				.getActiveWorkbenchWindow();
		IWorkbenchPage page = workbenchWindow.getActivePage();
		try {
			page.openEditor(new FileEditorInput(file), DECISION_TABLE_EDITOR_ID);
			return true;
		} catch (PartInitException exception) {
			MessageDialog.openError(workbenchWindow.getShell(), "Open Editor", //$NON-NLS-1$
					exception.getMessage());
			return false;
		}
	}

	protected void createViewNodes(ColumnView columnView) {
		JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
		joinNode.setName(JOIN_NODE_DATA_FOUNDATION);
		columnView.getViewNodes().add(joinNode);
		columnView.setDefaultNode(joinNode);
	}

	public void addPages() {
		// The page receives this wizard's own info object, so the name, package and description it
		// validates flow back into model creation.
		viewWizardPage = new DTModelerViewWizardPage(Messages.VIEW_WIZARD_PAGE_NAME_YTEC, this.getViewInfo(),
				getSelectedProjectPath());
		addPage(viewWizardPage);
	}

	protected EObject createInitialModel() {

		DTColumnView columnView = ViewmodelFactoryImpl.eINSTANCE.createDTColumnView();

		INewViewInfo viewInfo = getViewInfo();

		// The name is the base name the page stored after a successful validation, without the
		// file suffix.
		String dtName = viewInfo.getName();
		DecisionTable emptyDT = DecisionTableOperationsHelper.createEmptyDecisionTable(dtName);

		// creating an empty layout
		TableLayout emptyLayout = TableFactory.eINSTANCE.createTableLayout();
		emptyDT.setTablelayout(emptyLayout);
		columnView.setDecisiontable(emptyDT);

		SchemaMappingBasedObject mappingBasedObject = BaseFactory.eINSTANCE
				.createSchemaMappingBasedObject();
		columnView.setDefaultSchema(mappingBasedObject);

		AliasSet aliasSet = AliasFactory.eINSTANCE.createAliasSet();
		
		// The alias set's GUID is generated from the identifier "AS".
		String aSet_guid_identifier = "AS"; //$NON-NLS-1$
		String guid = GUIDGenerator.generateGUID(aSet_guid_identifier);
		aliasSet.setGuid(guid);

		columnView.setAliasset(aliasSet);

		Variables variables = DecisiontablemodelFactory.eINSTANCE.createVariables();
		columnView.setVariables(variables);

		// Runs last, after the decision table, schema, alias set and variables are all attached to
		// the view.
		columnView.initializeNewResource();

		return columnView;
	}
}
