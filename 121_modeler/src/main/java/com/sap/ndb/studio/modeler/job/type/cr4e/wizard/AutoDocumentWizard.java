/*
 * A one-page Eclipse wizard that collects objects from one system for document generation. On
 * finish it checks the connection and then the authorization for that system. A failed check
 * leaves an error text in errorMessage and shows it on the page. On success it walks the page's
 * target tree and reads its controls into fields, and callers read those fields through the
 * getters once the wizard closes. addPages must run before performFinish because it creates the
 * page that performFinish reads.
 */
package com.sap.ndb.studio.modeler.job.type.cr4e.wizard;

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
import com.sap.ndb.studio.modeler.job.type.cr4e.wizard.pages.SelectObjectWizardPage;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.TreeItem;

public class AutoDocumentWizard extends Wizard
{
	/**
	 * Created in addPages and read directly by performFinish, so it is null before addPages runs.
	 */
	public	SelectObjectWizardPage			selectObjectWizardPage ;
	private URI								systemUri ;
	public	SelectObjectWizardPage			objectWizardPage;
	private IStructuredSelection 			iStructuredSelection;
	private String					 		folderLocation;
	private String							exportType;
	private String							selectionType;
	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources;
	private static final String 			pageName = Messages.SELECT_OBJ_XTIT;
	/**
	 * Written by isAuthorizationException through setErrorMessage and copied onto the page by
	 * performFinish.
	 */
	private String 							errorMessage = ""; 

	/**
	 * @param systemURI
	 * @param analyticalObjectsResources
	 */
	public AutoDocumentWizard( URI	systemURI ,  ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources)
	{
		this.systemUri = systemURI;
		setWindowTitle(Messages.GENERATE_DOCUMENT_XTIT);
		this.analyticalObjectsResources = analyticalObjectsResources;
		
	}
	/**
	 * Checks the connection and the authorization for the given system and
	 * stores an error message if either fails.
	 * 
	 * @param systemURI
	 * @return true if the system cannot be used
	 */
	public boolean isAuthorizationException(URI systemURI) {
		
		// The connection is probed first, and any exception there returns true with the generic
		// connection message without trying authorization.
		IRepositoryInput repositoryInput = new ModelerRepositoryInput(systemURI);
		try
		{
			 ((ModelerRepositoryInput) repositoryInput).canAcquireConnection();
		}
		catch(Exception e)
		{
			setErrorMessage(Messages.CONNECTION_ERROR_XMSG);
			return true;
		}
		try {
				// Called only to provoke an AuthorizationException; the returned instance is
				// discarded.
				ModelerFactory.getRepositoryInstance(systemURI);
				return false;
			}  
		catch (AuthorizationException authrizationException) 
			{
				String cause = null;
				ErrorManager errMgr = XFactory.base.getErrorManager();
				try 
				{
					// Maps the cause's message to an error code and takes the cause text of the
					// first detail; if either lookup throws its not-found exception, cause stays
					// null.
					cause = ((XMessage) errMgr.getErrorDetails(errMgr.getErrorCode(authrizationException.getCause().getMessage())).get(0)).getCause();
				} 
				catch (XMessageNotFoundExcepion excepion) {}
				
				catch (ErrorCodeNotFoundException e) {}
				
				if(cause != null )
				{
					setErrorMessage(cause);
				}
				else
				{
					// Fallback when no catalogued cause was found: the raw message of the
					// exception's cause is shown instead.
					setErrorMessage(authrizationException.getCause().getMessage());
				}
				return true;
			}  
	}
  /* (non-Javadoc)
   * @see org.eclipse.jface.wizard.Wizard#performFinish()
   */
  @Override
  public boolean performFinish() 
	{
	  // On failure the wizard stays open (returns false), the page is marked incomplete and its
	  // add/remove buttons are disabled.
	  if(isAuthorizationException(systemUri)==true)
 	  {
 		 
 		selectObjectWizardPage.setErrorMessage(getErrorMessage());
 		selectObjectWizardPage.setPageComplete(false);
 		selectObjectWizardPage.disableAddRemovebuttons();
 		return false;
 	  }
		 
		// select everything in the target tree to collect all of its items
		selectObjectWizardPage.targetTreeViewer.expandAll();
		// expandAll first puts items under collapsed nodes into the tree, so selectAll followed by
		// getSelection yields every item; deselectAll then clears the visible selection again.
		selectObjectWizardPage.targetTreeViewer.getTree().selectAll();
		TreeItem[] items =  selectObjectWizardPage.targetTreeViewer.getTree().getSelection();
		selectObjectWizardPage.targetTreeViewer.getTree().deselectAll();
		folderLocation = selectObjectWizardPage.folderLocationText.getText();
		exportType = selectObjectWizardPage.PDFLabel.getText();
		selectionType = selectObjectWizardPage.objectTypeCombo.getText();
		List<IAnalyticalObjectsResource> selectedNodes = new ArrayList<IAnalyticalObjectsResource>();
		
		// Object-details mode keeps only non-folder resources whose type name matches an
		// attribute, analytic or calculation view; a folder or any other resource type is dropped.
		if(selectObjectWizardPage.objectTypeCombo.getText().equalsIgnoreCase(Messages.OBJECT_DETAILS_XLST))
		{
			for(int i=0; i< items.length; i++)
			{
				if((items[i].getData() instanceof IAnalyticalObjectsResource) && !(items[i].getData() instanceof IAnalyticalObjectsFolder))
				{
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
					if (resource.getResourceType().getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName()) || resource.getResourceType().getName().equals(BIResourceType.ANALYTIC_VIEW.getName()) || resource.getResourceType().getName().equals(BIResourceType.CALCULATION_VIEW.getName()))
					selectedNodes.add(resource);
				}			
			}
		}
		else if( selectObjectWizardPage.objectTypeCombo.getText().equalsIgnoreCase(Messages.OBJECT_BYPACKAGE_XLST))
		{
			// By-package mode keeps only items whose data is an IPackage; if the combo text
			// matches neither mode, selectedNodes stays empty.
			for(int i=0; i< items.length; i++)
			{
				if((items[i].getData() instanceof IAnalyticalObjectsResource) && ((items[i].getData() instanceof IPackage) ))
				{
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
					selectedNodes.add(resource);
				}			
			}
		}
		
		// Built even when selectedNodes is empty, giving callers an empty selection rather than
		// null after a successful finish.
		iStructuredSelection = new StructuredSelection(selectedNodes);
		return true; 
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages()  
	{	
			// Uses the shared title constant as the page name and hands the page the system and
			// the initial resources.
			selectObjectWizardPage = new SelectObjectWizardPage(pageName ,systemUri,analyticalObjectsResources);
		addPage(selectObjectWizardPage);
	}
	
	/**
	 * These getters return null until performFinish has succeeded, since only that method assigns
	 * the fields.
	 */
	public String getFolderLocation() 
	{
		return folderLocation;
	}


	public String getExportType() 
	{
		return exportType;
	}


	public String getSelectionType() 
	{
		return selectionType;
	}

	public final IStructuredSelection getiStructuredSelection() 
	{
		return iStructuredSelection;
	}


	public String getErrorMessage() {
		return errorMessage;
	}


	/**
	 * Sets the wizard's own error field, not the page's message; performFinish copies it onto the
	 * page.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
