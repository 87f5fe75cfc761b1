/*
 * Builds a new attribute view model for the file-creation wizard and opens it in the attribute
 * view editor. A derived view points at an existing base view through a proxy. Any other column
 * view gets one join node as its default node and, for an auto-created time dimension, time tables
 * plus a helper from the inner service. performFinish runs before the base finish: for derived
 * views it loads the base view's file, rejects a base that is itself derived, and stores the
 * base's privilege type in a field that initializeRootObject applies to a derived root.
 */
package com.sap.ndb.studio.view.ui.projectexplorer.wizard;

import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.NewAttributeViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.resource.util.RepositoryResourceUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.helpers.TimeDimensionHelper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.projectexplorer.ModelerObjects;
import com.sap.ndb.studio.view.ui.projectexplorer.util.SearchService;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Wizard to create an attribute view resource file.
 */
public class AttributeViewFileCreationWizard extends
		AbstractFileCreationWizard {

	private static final String ATTRIBUTE_VIEW_EDITOR_ID = ModelerObjects.ATTRIBUTE_VIEW.getEditorId();
	
	/**
	 * Name of the single join node made by createViewNodes; that node becomes the default node,
	 * which is where time tables are added as inputs.
	 */
	private static final String JOIN_NODE_DATA_FOUNDATION = "Data Foundation"; 
	
	/**
	 * Separates package from object name in the base view name, so "pkg::View" splits into "pkg"
	 * and "View"; it contains no regex metacharacters, so split treats it literally.
	 */
	private static final String PACKAGE_SEPARATOR = "::";

	/**
	 * Filled in performFinish from the loaded base view and stays at its earlier value, null at
	 * first, when the view is not derived or loading the base fails.
	 */
	private PrivilegeType privilegeType;
	/**
	 * Constructor
	 */
	public AttributeViewFileCreationWizard() {

		// Uses the same registry lookup by attribute view name as getResourceType, so the view
		// info and the wizard agree on the resource type.
		super(new NewAttributeViewInfo(ResourceType.Registry.getInstance()
				.getResourceTypeByName(
						BIResourceType.ATTRIBUTE_VIEW.getName())));
	}

	/**
	 * @see AbstractFileCreationWizard#getResourceType() 
	 */
	@Override
	protected ResourceType getResourceType() {
		return ResourceType.Registry.getInstance().getResourceTypeByName(
				BIResourceType.ATTRIBUTE_VIEW.getName());
	}

	/**
	 * @see AbstractFileCreationWizard#createInitialModel()
	 */
	@Override
	protected EObject createInitialModel() {
		// A derived view is built here when the info is derived or is not attribute view info; any
		// other case falls through to the base class. Hints are attached before the engine is set
		// so the getExecutionHints call below has an object to write to.
		if(!(getViewInfo() instanceof NewAttributeViewInfo) || ((NewAttributeViewInfo) getViewInfo()).isDerived()) {
			DerivedColumnView derivedColumnView = (DerivedColumnView) ViewFactory.eINSTANCE.createDerivedColumnView();
			ExecutionHints executionHints = ViewFactory.eINSTANCE.createExecutionHints();
			derivedColumnView.setExecutionHints(executionHints) ;
			// getColumnEngine in this class returns JOIN, so the derived view gets the JOIN engine
			// unless a subclass overrides it.
			if(getColumnEngine() != null) {
				((DerivedColumnView)derivedColumnView).getExecutionHints().setEngine(getColumnEngine());
			}
			derivedColumnView.initializeNewResource();
			return derivedColumnView;
		}
		return super.createInitialModel();
	}
	
	/**
	 * @see AbstractFileCreationWizard#initializeRootObject(EObject)
	 */
	@Override
	protected void initializeRootObject(EObject rootObject) {
		if (getViewInfo() instanceof NewAttributeViewInfo) {
			ColumnView view = (ColumnView) rootObject;
			NewAttributeViewInfo attributeViewInfo = (NewAttributeViewInfo) getViewInfo();
			
			view.setName(attributeViewInfo.getName());
			view.setNameQualifier(getViewInfo().getPackage());
			view.getEndUserTexts().setLabel(attributeViewInfo.getDescription());
			// Only a DerivedColumnView enters this branch; every other column view goes to the
			// else branch for nodes and dimension type.
			if((!(rootObject instanceof ColumnView)) || rootObject instanceof DerivedColumnView) {
				if ((rootObject instanceof DerivedColumnView) && attributeViewInfo.isDerived()){
					String baseFullyQualifiedName = attributeViewInfo.getBaseFullyQualifiedName();
					// A name without "::" yields one token, and token[1] then throws
					// ArrayIndexOutOfBoundsException.
					String[] token = baseFullyQualifiedName.split(PACKAGE_SEPARATOR);
					String packageName = token[0];
					String objectName = token[1];
					// The proxy stands for the base view by package and name and always gets JOIN
					// engine hints of its own.
					ColumnViewProxy baseViewProxy = (ColumnViewProxy) ColumnViewProxy.createColumnViewProxyRepositoryObject(packageName,objectName);
					baseViewProxy.setNameQualifier(packageName);
					baseViewProxy.setName(objectName);
					baseViewProxy.setExecutionHints(ViewFactory.eINSTANCE.createExecutionHints());
					baseViewProxy.getExecutionHints().setEngine(ColumnEngine.JOIN);
					((DerivedColumnView) rootObject).setBaseView(baseViewProxy);
					((DerivedColumnView) rootObject).setApplyPrivilegeType(privilegeType);
				}
			}
			else {
				// Nodes are created first so the default node exists when time tables are added as
				// inputs.
				createViewNodes(view);
				view.setDimensionType(attributeViewInfo.getDimensionType());
				if (attributeViewInfo.getDimensionType().equals(
						DimensionType.TIME) && attributeViewInfo.isAutoCreate()) {
					// When no connection is returned, time setup is skipped silently and the view
					// keeps the TIME type with no tables.
					Connection connection = getConnection(true);

					if (connection != null) {
						TimeDimensionService service = new TimeDimensionService(
								connection, getSystemName());

						service.initialiseTimeAttributeView(view,
								attributeViewInfo);
					}
				}
			}
		}
	}
	
	@Override
	public boolean performFinish() {
		NewAttributeViewInfo attributeViewInfo = (NewAttributeViewInfo) getViewInfo();
		if (attributeViewInfo.isDerived()){
			// The base view's file is resolved in the wizard page's current project and loaded
			// into a fresh resource set; only the first root object is inspected.
			RepositoryResourceUtil repositoryResourceUtil = new RepositoryResourceUtil(viewWizardPage.getCurrentHanaProject());
			String baseFullyQualifiedName = attributeViewInfo.getBaseFullyQualifiedName();
			String[] token = baseFullyQualifiedName.split(PACKAGE_SEPARATOR);
			String packageName = token[0];
			String objectName = token[1];
			try {
				URI uri = repositoryResourceUtil.getURI(packageName, objectName, getResourceType().getFileSuffix());
		 		ResourceSet resourceSet = new ResourceSetImpl();
		 		org.eclipse.emf.common.util.URI emfURI = org.eclipse.emf.common.util.URI.createURI(uri.toString());
		 		Resource resource =  resourceSet.getResource(emfURI, true);	
		 		EObject eObject = (EObject) resource.getContents().get(0);
		 		// A derived base is refused: the error dialog is queued on the UI thread and false
		 		// is returned, so the base finish never runs.
		 		if(eObject instanceof DerivedColumnView)
		 		{
		 			
		 			Display.getDefault().asyncExec(new Runnable() {
		 				public void run() {
		 				   MessageDialog dialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.OPEN_FAILED_XTIT,
		 						 null,Messages.DERIVED_ATTRIBUTE_VIEW_YMSG, MessageDialog.ERROR,new String[] { IDialogConstants.OK_LABEL }, 0);
		 				    dialog.open();
		 				}
		 			});
		 			return false; 
		 		}
		 		else if (eObject instanceof ColumnView) {
		 			// The base's privilege type is kept so the derived root applies the same type.
		 			privilegeType = ((ColumnView)eObject).getApplyPrivilegeType() ;
		 		}
			} catch (IOException e) {
				// A load failure is only logged; finishing continues with privilegeType unchanged.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return (super.performFinish());
	}

	/**
	 * @see AbstractFileCreationWizard#createViewNodes(ColumnView)
	 */
	@Override
	protected void createViewNodes(ColumnView view) {
		JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
		joinNode.setName(JOIN_NODE_DATA_FOUNDATION);
		view.getViewNodes().add(joinNode);
		view.setDefaultNode(joinNode);
	}
	
	/**
	 * @see AbstractFileCreationWizard#getColumnEngine()
	 */
	@Override
	protected ColumnEngine getColumnEngine() {
		return ColumnEngine.JOIN;
	}
	
	@Override
	protected boolean openEditor(IFile newFile) {
		// The editor opens on the active page; a PartInitException shows an error dialog and
		// reports false.
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
		try {
			activePage.openEditor(new FileEditorInput(newFile),
					ATTRIBUTE_VIEW_EDITOR_ID);
			return true;
		} catch (PartInitException exception) {
			MessageDialog.openError(activeWorkbenchWindow.getShell(),
					"Open Editor", exception.getMessage());
			return false;
		}
	}
	
	/**
	 * Inner, non-static class: it reads the outer wizard page's search service and keeps
	 * connection and system name for the SP6 check.
	 */
	class TimeDimensionService {
		private Connection connection;
		private String systemName;

		public TimeDimensionService(Connection connection, String systemName) {
			this.connection = connection;
			this.systemName = systemName;
		}

		/**
		 * Automatically create join between a time table and the attribute view
		 * on the timekey column.
		 * 
		 * @param view
		 * @param info
		 * 
		 */
		public void initialiseTimeAttributeView(ColumnView view,
				NewAttributeViewInfo info) {
			// add the appropriate time table
			addTimeDimensionTable(info, view);

			// create the helper
			new TimeDimensionHelper(view, info, isSP6Feature());
		}

		private boolean isSP6Feature() {

			// The result decides which variant TimeDimensionHelper is built with.
			if (FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES
					.isSupported(systemName, connection)) {
				return true;
			}

			return false;
		}

		/**
		 * Adds time dimension table by selected option to the default node of the view.
		 * 
		 * @param newAttributeViewInfo
		 * @param view
		 */
		private void addTimeDimensionTable(NewAttributeViewInfo newAttributeViewInfo,
				ColumnView view) {
			// Each entry is read as "schema.table", split on a literal dot: "S.T" gives "S" and
			// "T"; parts after a second dot are ignored, and an entry with no dot throws.
			ArrayList<String> selectedTables = newAttributeViewInfo.getTables();
			for (String string : selectedTables) {
				String schemaName = ((String[]) string.split("\\."))[0];
				String tableName = ((String[]) string.split("\\."))[1];
				SearchService searchService=	viewWizardPage.getSearchService();
				Entity entity;
				try {
					// A CoreException is logged for that table only, and the loop goes on with the
					// next one.
					entity = searchService.fetchEntity(schemaName, tableName);
				
				
				if (entity != null) {
					Input input = ViewFactory.eINSTANCE.createInput();
					input.setEntity(entity);
					// Without a default node the fetched entity is dropped.
					if(view.getDefaultNode() != null) {
						view.getDefaultNode().getInputs().add(input);
					}
				}
				} catch (CoreException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}
}
