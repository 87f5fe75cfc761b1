/*
 * Redeploys active repository objects of a system through a background job. In quick-launch mode
 * run(IAction) collects every active file of the repository, lets the user pick objects in a
 * deployment dialog and passes their URIs to run(). run() may first warn about a production
 * system, then calls runJob. runJob schedules the redeploy job for selectedNodes under the system
 * URI derived from uri. The repository is looked up from uri on first use unless the constructor
 * supplies one.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.dialog.CustomProductionSystemWarningDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.type.activate.DeploymentDialog;
import com.sap.ndb.studio.modeler.utils.SystemUsageUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class RedeployAction extends Action implements IObjectActionDelegate{

	private URI uri;
	private List<URI> selectedNodes = new ArrayList<URI>();
	private boolean quickLaunch;
	private boolean reDeploy;
	protected IResourceController resource;
	private INewDBRepository repo;
	/**
	 * Starts true, so a redeploy goes ahead unless the production warning is cancelled.
	 */
	private boolean proceed =true;


	/**
	 * The list must not be empty: its first URI becomes uri, which fixes the system for the
	 * repository lookup and the job.
	 */
	public RedeployAction(ArrayList<URI> getURI,boolean quickLaunch,boolean redeploy, INewDBRepository repo){
		selectedNodes = getURI;
		uri = getURI.get(0);
		this.quickLaunch = quickLaunch;
		this.reDeploy = redeploy;
		this.repo = repo;
	}

	/**
	 * Leaves selectedNodes as the empty list until run(IAction) fills it.
	 */
	public RedeployAction(URI uriCoontaining,boolean quickLaunch,boolean redeploy){
		uri = uriCoontaining;	
		this.quickLaunch = quickLaunch;
		this.reDeploy = redeploy;
	}

	public void run(){
		// syncExec runs the block on the UI thread and waits for it, so the warning dialog can
		// open even when run() is called from another thread.
		Display.getDefault().syncExec(new Runnable() {
			public void run(){						
				// Quick launch skips the production warning; otherwise the warning appears only
				// for a productive system whose warning the user has not turned off.
				if (!quickLaunch){
					if(SystemUsageUtil.isProductionSystem(uri)){
						CustomProductionSystemWarningDialog warningDialog = new CustomProductionSystemWarningDialog(Messages.REPLOY_XTIT,Messages.CONTINUE_REDEPLOYMENT_XMSG);
						warningDialog.setActionID(uri, "redeploy");				
						if (warningDialog.isShowProductionWarningMessage()) {
							int result = warningDialog.open();
							// 0 means the user confirmed; any other result stops the redeploy.
							if (result != 0) { // if cancel close
								proceed = false;
							} else{
								proceed = true;
							}
						} else{
							proceed = true;
						}
					}
				}		
				if (proceed){
					runJob();
				}
			}
		});
	}




	@SuppressWarnings("unchecked")
	public void run(IAction action) {		
		DeploymentDialog deploymentDialog = null;		

		// Outside quick launch no dialog is built, so this method does nothing.
		if (quickLaunch) {
			List<ResourceType> resTypeList = ResourceType.Registry.getInstance().getAllTypes();
			List<IRepositoryFile> files = getRepository().findFiles(resTypeList, "*");

			ListIterator it = files.listIterator();

			while (it.hasNext()) {
				INewDBRepositoryFile file = (INewDBRepositoryFile) it.next();
				// Inactive files are removed in place through the iterator; for example, 5 files
				// with 2 inactive leave 3 for the dialog.
				if (file.isActive() == false) {
					it.remove();
				}
			}
			if(files.size()>0){
				deploymentDialog = new DeploymentDialog(Display.getDefault()
						.getActiveShell(), uri, quickLaunch, reDeploy,files);	
			}else{
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.REPLOY_XTIT, Messages.THERE_NO_ACTIVE_OBJECTS_SYSTEM_TOBE_REDEPLOYED_YINF);
				return;
			}

		} 

		if(deploymentDialog != null){
			if (deploymentDialog.open() == 0) {	
				// The earlier list is replaced by the dialog's choice. Folders are skipped and
				// only plain resources are kept, and nothing runs if none remain.
				selectedNodes.clear();
				IStructuredSelection selection = deploymentDialog.getSelectionOfObjectsForActivation();
				Object[] objectsSelected = selection.toArray();
				for (Object selObj : objectsSelected) {
					if(selObj instanceof IAnalyticalObjectsResource && !(selObj instanceof IAnalyticalObjectsFolder)){
						selectedNodes.add(((IAnalyticalObjectsResource)selObj).getURI());
					}
				}	
				if(selectedNodes.size() > 0){
					run();
				}
			}
		}

	}



	protected void runJob() {
		URI systemURI = null;
		try {
			// If uri cannot be parsed the error is logged and the job is created with a null
			// system URI.
			systemURI = URIToolKit.getSystemURI(getURI());
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}	
		ModelerJobFactory internalRunnerFactory = ModelerJobFactory.getInstance();
		ModelerJob deploymentjob=internalRunnerFactory.createRedeployJob(JobType.REDEPLOYMENT_TYPE.getDisplayName(),systemURI,this.getSelectedNodes());
		deploymentjob.schedule();
	}

	protected URI getURI() {
		return uri;
	}

	protected List<URI> getSelectedNodes() {
		return selectedNodes;
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}
	private INewDBRepository getRepository(){
		// A parse failure leaves repo null, so the lookup is tried again on the next call.
		if(repo==null){
			try {
				repo = (INewDBRepository)ModelerFactory.getRepository(URIToolKit.getSystemURI(getURI()));
			} catch (InvalidURIException e) {

			}	 
		}
		return repo;
	}

}
