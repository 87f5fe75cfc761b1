/*
 * Opens a migration dialog for one system and, when the user confirms, schedules a multi-language
 * migration job for the objects chosen in the dialog, using the dialog's activate option. The
 * system URI comes from the constructor, and changes to the workbench selection or part are
 * ignored.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.dialog.MigrateDialog;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class MigrateAction extends Action implements	IObjectActionDelegate {
	
	@SuppressWarnings("unused")
	private MigrateDialog migrateDialog;
	private URI systemURI = null;
	
	
	public MigrateAction(URI systemURI) {
		this.systemURI = systemURI;
	}

	public void run(IAction action) {
		MigrateDialog migrateDialog = new MigrateDialog(new Shell(),systemURI);
		int userAction = migrateDialog.open();
		// 0 is the dialog's OK return code; any other result, such as cancel, schedules nothing.
		if(userAction == 0){
			ModelerJobFactory internalRunnerFactory = ModelerJobFactory.getInstance();
			ModelerJob migratejob=internalRunnerFactory.createMultiLanguageMigrationJob(Messages.MIGRATION_OF_MODELS_XMSG,systemURI,getSelectedObjects(migrateDialog.getiStructuredSelection()), migrateDialog.getActivateOption());
			migratejob.schedule();
		}
	}

	/**
	 * Keeps only the selected elements of the two accepted types and returns their URIs in
	 * selection order; an empty selection gives an empty list.
	 */
	private ArrayList<URI> getSelectedObjects(IStructuredSelection iStructuredSelection) {
		Object[] selectionArray = iStructuredSelection.toArray();
		ArrayList<URI> uriList = new ArrayList<URI>();
		for(Object selection:selectionArray){
			if(selection instanceof AnalyticalObjectsResource || selection instanceof InformationModel){
				URI selectedURI = ((AnalyticalObjectsResource) selection).getURI();
				uriList.add(selectedURI);
			}
		}
		return uriList;
	}

	public void selectionChanged(IAction action, ISelection selection) {
        //do nothing
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		//do nothing		
	}
}
