/*
 * Migrates a script-based calculation view into workspace files. One path creates a table function
 * file from the source view's script; the other writes a new graphical calculation view file whose
 * model takes that table function as its input. Both paths use the three fields set in the
 * constructor: the view context for connection and package, the source column view, and the
 * migration dialog holding the user's choices. The table function is written inside a
 * non-cancelable progress dialog, and its failures are shown to the user. The calculation view is
 * built in an EMF resource, filled inside a non-undoable recording command, saved, and then
 * optionally opened in the editor.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.migration.migrationstep.impl.ScriptMigrationUtil;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.ScriptMigrationDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.projectexplorer.ModelerObjects;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Handler for workspace files, where fileObject is expected to be an IFile.
 */
public class ScriptMigrationFileBasedHandler extends AbstractHandler implements IScriptMigration{

	/**
	 * Supplies the database connection and the repository resource used for the schema and package
	 * lookups.
	 */
	private IViewContext context=null;
	/**
	 * Script view being migrated; its default node supplies the copied elements and the
	 * transactional editing domain.
	 */
	private ColumnView columnView=null;
	/**
	 * Holds the user's choices: schema, table function name, migration versus copy, and whether to
	 * open the result.
	 */
	private ScriptMigrationDialog dialog=null;
	
	
	public ScriptMigrationFileBasedHandler(IViewContext context,ColumnView columnView,ScriptMigrationDialog dialog) {
		this.context=context;
		this.columnView=columnView;
		this.dialog=dialog;
	}

	/**
	 * Does nothing and returns null; files are created only through the createResource methods
	 * below.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		return null;
	}

	/**
	 * This method will create resources for calculation views for copy and migrate options
	 * @param fileObject
	 */
	@Override
	public void createResourceForCalcView(Object fileObject) {

		//Create a file
		final IFile newFile = (IFile) fileObject;
		// Failures inside are logged, not thrown, so the editor step below still runs even when
		// the file was not written.
		createResourceFile(newFile);

		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = workbenchWindow.getActivePage();  
		openEditor(newFile, page);
	}

	/**
	 * This method will create resources for table functions
	 * @param fileObject
	 * @throws Exception
	 */
	@Override
	public void createResourceForTableFunction(Object fileObject) throws Exception {
		final IFile newFile = (IFile) fileObject;

		// The CoreException is rethrown unchecked because run may only throw
		// InvocationTargetException. The modal context wraps it in one whose target is handled
		// below, and monitor.done runs either way.
		IRunnableWithProgress op = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor)  throws InvocationTargetException {
				try {
					createTableFunction(newFile, monitor);
				} catch (CoreException e) {
					throw new RuntimeException(e.getMessage());
				} finally {
					monitor.done();
				}
			}
		};

		try {
			// fork=true runs the operation off the UI thread, and cancelable=false hides the
			// cancel button.
			new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, false, op);
		} catch (InterruptedException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		} catch (InvocationTargetException e) {
			// The target is the RuntimeException created in run, which carries the CoreException's
			// message, so that text appears in the error dialog.
			Throwable realException = e.getTargetException();
			MessageDialog.openError(Display.getDefault().getActiveShell(), 
					"Error", realException.getMessage());
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		}
	}
	/**
	 * This method will create the table function file in the selected location
	 * @param newFile
	 * @param monitor
	 * @throws CoreException
	 */
	private void createTableFunction(IFile newFile,IProgressMonitor monitor) throws CoreException {

		IDeploymentSchemaService deploymentSchemaService=null;
		String schemaName=null;

		// Two units of work: one for writing the file and one for the final step reported below.
		monitor.beginTask("Creating " + newFile.getName(), 2);

		try {
			
				// A non-empty schema chosen in the dialog wins. Otherwise the connection's
				// deployment schema service is asked for the schema of the view's name qualifier.
				// If that lookup fails it is only logged, and schemaName stays null when passed to
				// the body builder.
				if(!"".equals(dialog.getSelectedSchema()) && dialog.getSelectedSchema()!=null){
					schemaName=dialog.getSelectedSchema();
				}
				else{
					try {
						deploymentSchemaService=DeploymentSchemaServiceFactory.getDeploymentSchemaService(context.getConnection());
						schemaName=deploymentSchemaService.getDeploymentSchemaName(context.getConnection(), columnView.getNameQualifier());
					} catch (ConnectionException e) {
						ViewUIActivator.getLogger().log(e.getMessage(),e);
					} catch (InvalidInputException e) {
						ViewUIActivator.getLogger().log(e.getMessage(),e);
					}
				}
			
			// create tf content
			InputStream stream = openContentStream(ScriptMigrationUtil.constructTableFunctionBody(newFile.getName(), schemaName, 
					columnView, columnView.getNameQualifier()));
			// An existing file is overwritten with force and local history kept; otherwise it is
			// created. A CoreException here propagates to run and ends in the error dialog.
			if (newFile.exists()) {
				newFile.setContents(stream, true, true, monitor);
			} else {
				newFile.create(stream, true, monitor);
			}
			// Closing the in-memory stream is the only source of the IOException caught in this
			// block.
			stream.close();
		} catch (IOException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		}

		// Both units are reported only after the file is written.
		monitor.worked(1);
		monitor.setTaskName("Opening file for editing...");
		monitor.worked(1);
	}

	/**
	 * This method will open the newly created calc view in the editor
	 * @param newFile
	 * @param page
	 */
	private void openEditor(final IFile newFile,IWorkbenchPage page){
		// Nothing happens unless the dialog's open-view check box is set. When migrating, the
		// active editor is closed without saving (false) before the new file opens in the
		// calculation view editor.
		if(dialog.isOpenViewChkBtnSelected()){
			if(dialog.isMigration() && page!=null){
				if(dialog.isMigration()){
					//Close the opened editor for this file if any
					page.closeEditor(page.getActiveEditor(), false);
				}
			}
			Util.openEditor(newFile, ModelerObjects.CALCULATION_VIEW.getEditorId());
		}
	}
	
	/**
	 * This method will build the new calculation model with the table function as its input
	 * @param newColumnView
	 */
	private void buildCalculationModel(ColumnView newColumnView) {
		// Wraps the source view's script as a catalog-only table function entity and hands it, as
		// an Input, to the shared routine that fills the new view from the source.
		ScriptEntity tf=ViewFactory.eINSTANCE.createScriptEntity();
		// copyAll adds copies so the source view keeps its own elements; adding the originals
		// would move them, since an EMF object has only one container.
		tf.getElements().addAll(EcoreUtil.copyAll(columnView.getDefaultNode().getElements()));
		// The entity name is the dialog's table function name with the table function extension
		// removed.
		tf.setName(ScriptMigrationUtil.removeFileExtension(dialog.getTableFunctionName(),ScriptMigrationUtil.TF_EXTENSION));

		/* Set TF properties */
		tf.setNameQualifier(columnView.getNameQualifier());
		tf.setCatalogOnly(true);

		Input newNodeAsInput = ViewFactory.eINSTANCE.createInput();
		newNodeAsInput.setEntity(tf);
		
		ScriptMigrationUtil.copyDataToNewCalculationModel(newColumnView, columnView, newNodeAsInput);
	}

	/**
	 * This method will create the calculation view file  
	 * @param newFile
	 */
	private void createResourceFile(final IFile newFile){

		// The info carries name, data category and package into initializeRootObject inside the
		// recording command.
		final NewCalculationViewInfo info = new NewCalculationViewInfo(ResourceType.Registry.getInstance().getResourceTypeByName(BIResourceType.CALCULATION_VIEW.getName()));

		try {

			// A new resource set holds the new file's model separately from the source view's
			// resources.
			URI fileURI = URI.createPlatformResourceURI(newFile.getFullPath().toString(),true);
			ResourceSet resourceSet = new ResourceSetImpl();
			Resource resource = resourceSet.createResource(fileURI);

			EObject rootObject = createInitialModel();
			if (rootObject != null) {
				resource.getContents().add(rootObject);

			}
			// Create calculation view information data model in EMF and updated with details
			buildInfoModel(info);

			/* Assign the new file name to the created calc view */
			info.setName(ScriptMigrationUtil.removeFileExtension(newFile.getName(),ScriptMigrationUtil.CALC_EXTENSION));
			// The edits run as a command on the source view's transactional editing domain.
			// Because canUndo and canRedo return false, the step cannot be undone or redone.
			TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(columnView.getDefaultNode());

			ted.getCommandStack().execute(new RecordingCommand(ted) {
				protected void doExecute() {
					// Name and default nodes are set before the source data is copied in.
					initializeRootObject(rootObject, info);
					buildCalculationModel((ColumnView)rootObject);
				}

				public boolean canUndo() {
					return false;
				}

				public boolean canRedo() {
					return false;
				}

			});

			try {
				// null selects default save options; a failed save is only logged.
				resource.save(null);
			} catch (IOException e) {
				ViewUIActivator.getLogger().log(e.getMessage(),e);
			}
			// Modification tracking is enabled after the save, so the resource starts out
			// unmodified.
			resource.setTrackingModification(true);

		} catch (Exception exception) {  
			ViewUIActivator.getLogger().log(exception.getMessage(),exception);
		}
	}

	/**
	 * this method will fill the calculation view information model
	 * @param info
	 */
	private void buildInfoModel(NewCalculationViewInfo info) {

		// Only a CUBE source gives a cube with multidimensional reporting; any other category,
		// null included, becomes a dimension.
		if(DataCategory.CUBE==columnView.getDataCategory()){
			info.setEnableMDReporting(true);
			info.setDataCatagory(DataCategory.CUBE.getName());
		}
		else{
			info.setEnableMDReporting(false);
			info.setDataCatagory(DataCategory.DIMENSION.getName());
		}
		info.setStarJoin(false);
		// The package comes from the repository package of the context's resource.
		info.setPackage(HanaProjectUtil.getRepositoryPackageName(context.getResource()));

		info.setGraphicalType(true);
	}

	/**
	 * Builds an empty root view set to the calculation engine. The hints are attached before
	 * setEngine because getExecutionHints returns that same object.
	 */
	private EObject createInitialModel() {
		ColumnView columnView = ViewFactory.eINSTANCE.createColumnView();
		ExecutionHints hints=ViewFactory.eINSTANCE.createExecutionHints();
		columnView.setExecutionHints(hints);
		columnView.getExecutionHints().setEngine(ColumnEngine.CALC);
		columnView.initializeNewResource();
		return columnView;
	}

	private void initializeRootObject(EObject rootObject,NewCalculationViewInfo info){

		// Any root object that is not a ColumnView is left unchanged.
		if(rootObject instanceof ColumnView){

			ColumnView newColumnView = (ColumnView)rootObject;
			newColumnView.setName(info.getName());
			newColumnView.getEndUserTexts().setLabel(info.getDescription());

			createViewNodes(newColumnView,info);

		}
	}

	//Creates the default view nodes
	private void createViewNodes(ColumnView view,NewCalculationViewInfo info){

		ViewNode viewNode=null;
		// Delegates default node creation to Util, passing the context's connection, the info and
		// the SP8 modeler feature set, with viewNode as null.
		Util.createViewNodes(view, viewNode, context.getConnection(),info,
				FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES);
	}

	private InputStream openContentStream(String tfTemplate) {
		// getBytes encodes the template with the platform default charset.
		return new ByteArrayInputStream(tfTemplate.getBytes());
	}



}
