package com.sap.ndb.studio.modeler.quickview.autodocument;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.modelerhelper.internal.ModelerRepositoryInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.type.cr4e.wizard.pages.SelectObjectWizardPage;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Wizard class for auto-documentation quick launch functionality.
 */
public class AutoDocumentActionWizard extends QuickLaunchActionsWizard {

	/**
	 * Assigned through setSelectObjectWizardPage by the system selection page; performFinish
	 * dereferences it without a check, so it must be set before Finish is possible.
	 */
	public  SelectObjectWizardPage selectObjectWizardPage;
	private IStructuredSelection iStructuredSelection;
	private String folderLocation;
	private String exportType;
	private String selectionType;
	private URI systemUri;
	/**
	 * Starts empty and is only overwritten by isAuthorizationException, so the getter returns ""
	 * until a check has failed.
	 */
	private String errorMessage="";
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard#createPageControls(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
		// find whether the user has connection/authorisation for the selected server
		if (isAuthorizationException(systemUri)) {	  		
			// The page is marked incomplete and false is returned, so the wizard stays open on
			// this page with the message shown.
			selectObjectWizardPage.setErrorMessage(this.getErrorMessage());
			selectObjectWizardPage.setPageComplete(false);
			selectObjectWizardPage.disableAddRemovebuttons();
			return false;
		}
		/* To obtain the selected objects to add to export list */	
		selectObjectWizardPage.targetTreeViewer.expandAll();
		// The tree is expanded first so that items under collapsed nodes exist and are included by
		// selectAll; deselectAll afterwards clears the highlight that selectAll added.
		selectObjectWizardPage.targetTreeViewer.getTree().selectAll();
		TreeItem[] selections = selectObjectWizardPage.targetTreeViewer.getTree().getSelection();
		selectObjectWizardPage.targetTreeViewer.getTree().deselectAll();
		// get the collection of folder location, export type and selection type
		folderLocation = selectObjectWizardPage.folderLocationText.getText();
		exportType = selectObjectWizardPage.PDFLabel.getText();
		selectionType = selectObjectWizardPage.objectTypeCombo.getText();
		ArrayList<IAnalyticalObjectsResource> nodeArrayList = new ArrayList<IAnalyticalObjectsResource>();
		// In object-details mode only attribute, analytic and calculation views are kept, matched
		// by type name, and folders are skipped. In by-package mode only IPackage entries are
		// kept. Any other combo text leaves the list empty, and the job is still scheduled with
		// it.
		if (selectObjectWizardPage.objectTypeCombo.getText().equalsIgnoreCase(Messages.OBJECT_DETAILS_XLST)) {
			for (int j = 0; j < selections.length; j++) {
				if (selections[j].getData() instanceof IAnalyticalObjectsResource && !(selections[j].getData() instanceof IAnalyticalObjectsFolder)) {
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) selections[j].getData();
					if (resource.getResourceType().getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName()) ||
							resource.getResourceType().getName().equals(BIResourceType.ANALYTIC_VIEW.getName()) ||
							resource.getResourceType().getName().equals(BIResourceType.CALCULATION_VIEW.getName())) {
						nodeArrayList.add(resource);
					}
				}
			}
		} else if (selectObjectWizardPage.objectTypeCombo.getText().equalsIgnoreCase(Messages.OBJECT_BYPACKAGE_XLST)) {
			for (int j = 0; j < selections.length; j++) {
				if (selections[j].getData() instanceof IAnalyticalObjectsResource && selections[j].getData() instanceof IPackage) {
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) selections[j].getData();
					nodeArrayList.add(resource);
				}
			}
		}
		
		iStructuredSelection = new StructuredSelection(nodeArrayList);
		final List<URI> listOfObjects=new ArrayList<URI>();
		listOfObjects.clear();
		// Auto-documentation action onfinish		
		if (selectionType.equalsIgnoreCase(Messages.OBJECT_DETAILS_XLST)) {
			// Filters again on the selection type read above, so this pass turns the already
			// filtered resources into URIs.
			for (Object object : iStructuredSelection.toArray()) {
				if (!(object instanceof IAnalyticalObjectsFolder)) {
					IAnalyticalObjectsResource analyticalResource = (IAnalyticalObjectsResource) object;
					listOfObjects.add(analyticalResource.getURI());
				}
			}  
		} else if (selectionType.equalsIgnoreCase(Messages.OBJECT_BYPACKAGE_XLST)) {
			for (Object object : iStructuredSelection.toArray()) {
				if (object instanceof IPackage) {
					IAnalyticalObjectsResource analyticalResource = (IAnalyticalObjectsResource) object;
					listOfObjects.add(analyticalResource.getURI());
				}
			}
		}
		// syncExec runs on the UI thread and waits until the job is scheduled; the job itself runs
		// later in the background.
		Display.getDefault().syncExec(new Runnable() {
			
			@Override
			public void run() {
				ModelerJob activationJob=ModelerJobFactory.getInstance().createAutoDocumentJob(JobType.AUTO_DOCUMENTATION_CR4E_TYPE.getDisplayName(),systemUri, listOfObjects,folderLocation,exportType,selectionType,"QuickLaunch");
				activationJob.schedule();
			}
		});
		// True only means the job was scheduled; its outcome is not reported here.
		return true;
	}
	 /**
	  * To check authorisation of current user to access the selected repository(system)
	  * @param systemURI
	  * @return true if user is not found in the selected repository(system)
	  */
	 public boolean isAuthorizationException(URI systemURI) {
		 // Returns true in two cases, each time recording a message through setErrorMessage. If no
		 // connection can be acquired, any exception gives the generic connection message. If the
		 // repository lookup throws AuthorizationException, the cause's message is used as an
		 // error-code key.
		 boolean isAuthorizationException = false;
		 IRepositoryInput repoInput = new ModelerRepositoryInput(systemURI);
			try
	        {
	          ((ModelerRepositoryInput)repoInput).canAcquireConnection();
	        }
	        catch (Exception e)
	        {
	     	    setErrorMessage(Messages.CONNECTION_ERROR_XMSG);
	        	 // Returns before the repository lookup, so authorization is only checked once a
	        	 // connection works.
	        	 return true;
	        }
		 try{
			 ModelerFactory.getRepositoryInstance(systemURI);
		 }
		 catch (AuthorizationException authorizationException) {
			 String errorMessage = null;
			 ErrorManager errorManager = XFactory.base.getErrorManager();
			 try {
				// Takes the cause text of the first error detail for that code; if either lookup
				// fails, errorMessage stays null and the raw cause message is used below.
				errorMessage = ((XMessage) errorManager.getErrorDetails(
					 errorManager.getErrorCode(authorizationException.getCause().getMessage())).get(0)).getCause();
			 } catch (XMessageNotFoundExcepion e1) {
				/*Here we will show error message from authorization exception,beacuse it is not xmessage as user not authorized to perform the 
				 *request for the selected area.
				 */
			 } catch (ErrorCodeNotFoundException e1) {
				// fall back to the message of the authorization exception
			 }
			if(errorMessage!=null){
			  setErrorMessage(errorMessage);
			}else{
			   setErrorMessage(authorizationException.getCause().getMessage());
			}
			 isAuthorizationException = true;
		 }
		 return isAuthorizationException;
	 }
	/**
	 * To get the object of the 2nd page of wizard
	 * @return <code>selectObjectWizardPage</code> the reference to the 2nd page of the wizard
	 */
	public SelectObjectWizardPage getSelectObjectWizardPage() {
		return selectObjectWizardPage;
	}
	/**
	 * To set the object of the 2nd page of the wizard
	 * @param selectObjectWizardPage the reference to the 2nd page of the wizard
	 */
	public void setSelectObjectWizardPage(
			SelectObjectWizardPage selectObjectWizardPage) {
		this.selectObjectWizardPage = selectObjectWizardPage;
	}
	/**
	 * To get the system URI
	 * @return <code>systemUri</code> the reference to the selected system
	 */
	public URI getSystemUri() {
		return systemUri;
	}
	/**
	 * To set the system URI
	 * @param systemUri the reference to the selected system
	 */
	public void setSystemUri(URI systemUri) {
		this.systemUri = systemUri;
	}
	/**
	 * To get the error message
	 * @return <code>errorMessage</code> error message value to display after analyzing the reply
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	/**
	 * To set the error message
	 * @param errorMessage set the error message value to display after analyzing the reply
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
