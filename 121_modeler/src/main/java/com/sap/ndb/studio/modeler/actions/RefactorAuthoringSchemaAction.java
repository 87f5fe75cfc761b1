/*
 * Lets the user remap authoring database and schema values for models of one system. run builds
 * the dialog, sizes it to 650 by 700 and places it relative to the workbench window. On OK it
 * schedules a job with the chosen objects and the from/to database and schema values read back
 * from the dialog.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.dialog.RefactorAuthoringSchemaDialog;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class RefactorAuthoringSchemaAction extends  Action implements IObjectActionDelegate {
	
	private URI systemURI = null;
	
	public RefactorAuthoringSchemaAction(URI systemURI) {
		this.systemURI = systemURI;
	}

	public void run(IAction action) {
		RefactorAuthoringSchemaDialog refactorOfAuthoringSchemaMappingDialog = new RefactorAuthoringSchemaDialog(new Shell(),systemURI);
		// create() builds the shell before open(), so its size and location can be set before it
		// appears.
		refactorOfAuthoringSchemaMappingDialog.create();
		refactorOfAuthoringSchemaMappingDialog.getShell().setSize(650, 700);
		Point centerPoint = getCenterPoint();
		// With window bounds x=0, y=0, width 1200 and height 800, getCenterPoint gives (600, 400),
		// and this location becomes (600/2+100, 400/2-200) = (400, 0).
		Point location = new Point(centerPoint.x/2+100, centerPoint.y/2-200);
		refactorOfAuthoringSchemaMappingDialog.getShell().setLocation(location);
		int userAction = refactorOfAuthoringSchemaMappingDialog.open();
		// 0 is the OK return code; any other result schedules nothing.
		if(userAction == 0){
			ModelerJobFactory internalRunnerFactory = ModelerJobFactory.getInstance();
			ModelerJob refactorAuthoringSchema=internalRunnerFactory.createRefactorAuthoringSchemaJob(Messages.CHANGE_AUTHORING_SCHEMA_XMSG,systemURI,getSelectedObjects(refactorOfAuthoringSchemaMappingDialog.getiStructuredSelection()), refactorOfAuthoringSchemaMappingDialog.getFromAuthorDB(),refactorOfAuthoringSchemaMappingDialog.getToAuthorDB(),refactorOfAuthoringSchemaMappingDialog.getFromAuthorSchema(),refactorOfAuthoringSchemaMappingDialog.getToAuthorSchema());
			refactorAuthoringSchema.schedule();
		}
	}

	/**
	 * Returns the URIs of selected elements of the two accepted types in selection order; other
	 * elements are skipped.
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
	
	/**
	 * Needs an active workbench window. x is the window's horizontal middle, x + width/2, while y
	 * is computed as (y + height)/2.
	 */
	public Point getCenterPoint() {
		Shell parentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		Rectangle parentBounds = parentShell.getBounds();
		Point centerPoint =  new Point(parentBounds.x  + (parentBounds.width/2),
				(parentBounds.y  + parentBounds.height)/2);
		return centerPoint;
	}
}
