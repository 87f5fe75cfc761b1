/*
 * Performs the same script view migration for objects addressed by repository URIs instead of
 * workspace files, leaving the shared work to ScriptMigrationUtil. In copy mode it creates a new
 * calculation view through a navigator-based resource agent, fills it from the source view and
 * saves it. In migration mode it converts the source view in place inside a non-undoable command,
 * saves it through the current resource agent, and reopens the active editor. Table function
 * creation is handed straight to the utility.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.migration.migrationstep.impl.ScriptMigrationUtil;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.ScriptMigrationDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.IOException;
import java.net.URI;
import java.util.Locale;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Navigator-based handler; in the copy path fileObject is expected to be a java.net.URI.
 */
public class ScriptMigrationNavigatiorBasedHandler  implements IScriptMigration{

	private IViewContext context=null;
	private ColumnView columnView=null;
	private ScriptMigrationDialog dialog=null;
	
	
	public ScriptMigrationNavigatiorBasedHandler(IViewContext context,ColumnView columnView,ScriptMigrationDialog dialog) {
		this.context=context;
		this.columnView=columnView;
		this.dialog=dialog;
	}

	
	/**
	 * Does nothing and returns null.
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
	public void createResourceForCalcView(Object fileObject) 
	{
		
		// Migration rewrites the opened view in place and ignores fileObject; only the copy path
		// below creates a new object.
		if(dialog.isMigration()){
			migrateScriptView(fileObject);
			return;
		}
		
		ColumnView newColumnView=null;
		// Create calculation view information data model in EMF and updated with details
		final NewCalculationViewInfo info = new NewCalculationViewInfo(ResourceType.Registry.getInstance().getResourceTypeByName(BIResourceType.CALCULATION_VIEW.getName()));

		ResourceType resourceType = null;
		final URI objectURI= (URI) fileObject;
		try {
			// A bad URI is logged and leaves resourceType null, which is still set on the editor
			// input below.
			resourceType = URIToolKit.getResourceTypeFromURI(objectURI);
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		}

		try {
			// Fills the info from the source view and the context's package; the name is then
			// taken from the URI's object name.
			ScriptMigrationUtil.buildInfoModel(info, columnView,context.getPackageName());
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		}
		try {
			info.setName(URIToolKit.getObjectNameFromURI(objectURI));
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(),e);
		}

		// The editor input pairs the target URI with the info; setNewModel flags it as a new
		// model.
		ViewEditorInput viewEditorInput = new ViewEditorInput(objectURI, info, new Locale("en"));

		viewEditorInput.setResourceType(resourceType);
		viewEditorInput.setNewModel(true);
		NavigatorBasedResourceAgent resourceAgent = new NavigatorBasedResourceAgent(viewEditorInput);
		try {
			// The first save comes before getModelObject, which yields the new view. The second
			// save persists it after buildCalculationModel fills it from the source, with false
			// here and true in the in-place case below.
			resourceAgent.save();
			newColumnView = (ColumnView)resourceAgent.getModelObject();
			ScriptMigrationUtil.buildCalculationModel(newColumnView, columnView, dialog.getTableFunctionName(), false);
			resourceAgent.save();
		} catch (UnsupportedOperationException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		} catch (ResourceException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		} catch (IOException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(),e1);
		}

		// Migration returned earlier, so in this path the current editor stays open and the new
		// view opens in addition to it.
		if(dialog.isOpenViewChkBtnSelected()){

			IWorkbench workbench = PlatformUI.getWorkbench();
			if (workbench != null) {
				IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
				if (activeWorkbenchWindow != null) {
					IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
					if (activePage != null&& dialog.isMigration()) {
						//Close the opened editor for this file if any
						activePage.closeEditor(activePage.getActiveEditor(), false);
					}

					try {
						// Opens the new input in the multi-page view editor by its id; a failure
						// is only logged.
						activePage.openEditor(viewEditorInput,"com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor");
					} catch (PartInitException e) {
						ViewUIActivator.getLogger().log(e.getMessage(),e);
					}
				}
			}
		}
	}

	/**
	 * This method will migrate the opened script view into a calculation view in place
	 * @param fileObject
	 */
	private void migrateScriptView(Object fileObject) {

		// Create calculation view information data model in EMF and updated with details
		final NewCalculationViewInfo info = new NewCalculationViewInfo(ResourceType.Registry.getInstance().getResourceTypeByName(BIResourceType.CALCULATION_VIEW.getName()));

		// The info is built before the command because the command body stores it on the active
		// editor's input.
		try {
			ScriptMigrationUtil.buildInfoModel(info, columnView,context.getPackageName());
		} catch (InvalidURIException e1) {
			e1.printStackTrace();
		} 
		TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(columnView.getDefaultNode());

		// Runs as one non-undoable write on the view's editing domain. It converts the view in
		// place, attaches the info to the active editor's input, saves through the current
		// resource agent, and then sets the execution pattern.
		ted.getCommandStack().execute(new RecordingCommand(ted) {
			protected void doExecute() {

				ScriptMigrationUtil.buildCalculationModel(columnView, columnView, dialog.getTableFunctionName(), true);

				// Requires the active editor to be a ViewMultiPageEditor holding a
				// ViewEditorInput, and the context to be a ViewContext; other types fail these
				// casts.
				ViewEditorInput viewEditorInput=((ViewEditorInput)((ViewMultiPageEditor)context.getSite().getPage().
						getActiveEditor()).getEditorInput());
				viewEditorInput.setNewViewInfo(info);

				NavigatorBasedResourceAgent ra= (NavigatorBasedResourceAgent) Util.getResourceAgent();
				try {
					// setExecutionPattern runs only when the save succeeds, because a save
					// exception skips it.
					ra.save();
					((ViewContext)context).setExecutionPattern();
				} catch (UnsupportedOperationException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				} catch (ResourceException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				} catch (IOException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				}
			}

			public boolean canUndo() {
				return false;
			}

			public boolean canRedo() {
				return false;
			}

		});

		// The input is read before the editor is closed, because afterwards a different editor may
		// be active.
		ViewEditorInput editorInput =(ViewEditorInput)((ViewMultiPageEditor)context.getSite().getPage().getActiveEditor()).getEditorInput();

		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null) {
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
				// isMigration is always true on this path, so the active editor is closed without
				// saving and then reopened on the same input to show the converted view.
				if (activePage != null && dialog.isMigration()) {
					//Close the opened editor for this file if any
					activePage.closeEditor(activePage.getActiveEditor(), false);
				}
				try {
					activePage.openEditor(editorInput,"com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor");
				} catch (PartInitException e) {
					ViewUIActivator.getLogger().log(e.getMessage(),e);
				}
			}
		}

	}

	/**
	 * This method will create resources for table functions
	 * @param fileObject
	 * @throws Exception
	 */
	@Override
	public void createResourceForTableFunction(Object fileObject) throws Exception {
		// Delegates entirely to the utility, passing the dialog's table function name, the
		// context's connection, the source view and its name qualifier.
		ScriptMigrationUtil.createResourceForTableFunction(fileObject,dialog.getTableFunctionName(), 
				context.getConnection(), columnView, columnView.getNameQualifier());
	}

	
}
