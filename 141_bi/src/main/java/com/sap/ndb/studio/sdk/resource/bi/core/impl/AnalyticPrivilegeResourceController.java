package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.i18n.Messages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.sql.SQLException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Controller for analytic privilege resources. The EMF resource holds a RootPrivilege as its first
 * content, and that root's AnalyticPrivilege is the main model object. Analytic privileges have no
 * oneView model.
 */
public class AnalyticPrivilegeResourceController extends BIResourceController
{	

    /**
     * Used both for the writer and for decoding the bytes, so the text round-trips in one charset.
     */
    private static final String UTF_8 = "UTF-8";
	/**
	 * Constructor for AnalyticPrivilege resource controller
	 * @param mainObjectURI
	 * @param resourceManager
	 * @throws ResourceException
	 */
	public AnalyticPrivilegeResourceController(final URI mainObjectURI, IResourceManager resourceManager) throws ResourceException
	{
		super( mainObjectURI, resourceManager);
	}
	
	/**
	 * Constructor for AnalyticPrivilege resource controller
	 * @param mainObjectURI
	 * @param resourceVersion
	 * @param historyVersion
	 * @param resourceManager
	 * @throws ResourceException
	 */
	public AnalyticPrivilegeResourceController(final URI mainObjectURI, ResourceVersion resourceVersion,
											   int historyVersion, final IResourceManager resourceManager) throws ResourceException
	{
		super( mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}
	
	/**
	 * Constructor for AnalyticPrivilege resource controller
	 * @param mainObjectURI
	 * @param resourceVersion
	 * @param resourceManager
	 * @throws ResourceException
	 */
	public AnalyticPrivilegeResourceController(final URI mainObjectURI, ResourceVersion resourceVersion,
											    final IResourceManager resourceManager) throws ResourceException
	{
		super( mainObjectURI, resourceVersion, resourceManager);
	}
	
	/**
	 * Constructor for AnalyticPrivilege resource controller
	 * @param dependentObjectURI
	 * @param resourceVersion
	 * @param mainResource
	 * @throws ResourceException
	 */
	public AnalyticPrivilegeResourceController(final URI dependentObjectURI, ResourceVersion resourceVersion, final IResourceController mainResource) throws ResourceException
	{
		super( dependentObjectURI, resourceVersion, mainResource);
	}
	
	/**
	 * Constructor for AnalyticPrivilege resource controller
	 * @param sourceResource
	 * @param mainObjectURI
	 * @throws ResourceException
	 */
	public AnalyticPrivilegeResourceController(final IResourceController sourceResource, final URI mainObjectURI ) throws ResourceException
	{
		super( sourceResource, mainObjectURI );
	}

	@Override
	protected void setMainModelObjectFromEMFResource() throws ResourceException 
	{
		if(mainObjectResource == null)
			return;
		
		EList<EObject> listOfContents = mainObjectResource.getContents();
		// With no contents, or a first object that is not a RootPrivilege, mainObjectModel keeps
		// its previous value.
		if(listOfContents.size() == 0)//Object is not created yet. 
			return;
		EObject rootObject = listOfContents.get(0);
		if(rootObject instanceof RootPrivilege)
		{
			this.mainObjectModel = ((RootPrivilege)rootObject).getAnalyticPrivilege();
		}
	}	
	
	@Override
	protected void setModelObject(IResourceObject newResourceObject) 
	{
		if(!(newResourceObject instanceof AnalyticPrivilege))
		{
			//we got anything else than an analytic privilege.
			return;
		}
		// Precondition: mainObjectResource is set and has at least one content object, otherwise
		// get(0) throws.
		EObject rootObject = mainObjectResource.getContents().get(0);
		if(!(rootObject instanceof RootPrivilege))
		{
			//the EMF object under the resource is not of the ROOT type. Corrupt file?
			return;
		}
		((RootPrivilege)rootObject).setAnalyticPrivilege((AnalyticPrivilege)newResourceObject);
		// The field is updated only after the root points to the new privilege, so the root and
		// the field stay in step.
		this.mainObjectModel = newResourceObject;
	}
	
	@Override
	public String getXml() throws IOException
	{
		if(mainObjectResource != null)
		{
			// set in memory content related to mainObject, to its resource
			try 
			{
				getModelObject();
			}
			catch (ResourceException resourceExe) 
			{
				// Wrapped because this method may only declare IOException.
				throw new IOException(resourceExe);
			}
			
			ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
			
			// Serialize the  MOF objects into the OutputStream
			OutputStreamWriter osWriter = new OutputStreamWriter(byteOutStream, UTF_8); 
			mainObjectResource.save(osWriter, null);
			
			// Decoded with the same charset the writer used.
			return byteOutStream.toString(UTF_8);
		}
		else // meaning that was was not able to created the resource: return null.
		{
			return null;
		}
	}
	
	@Override
	public String getTextContent(boolean oneView) throws IOException 
	{
		// The oneView flag is ignored; the text is always the XML of the EMF resource.
		return getXml();
	}
	
	@Override
	protected void createEmptyMainModelObject() 
	{
		// The root wraps the privilege before it is added at the end of the contents. On an empty
		// resource that puts it at index 0, where setMainModelObjectFromEMFResource looks for it.
		RootPrivilege rootPrivilege = PrivilegeFactory.eINSTANCE.createRootPrivilege();
		AnalyticPrivilege privilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
		rootPrivilege.setAnalyticPrivilege(privilege);
		this.mainObjectModel = privilege;
		mainObjectResource.getContents().add(rootPrivilege);
	}

	@Override
	protected IStatusMessage postActivationProcessing() throws UnsupportedOperationException 
	{	
		 // Without a deployment executor there is nothing to run, and the result is always OK.
		 if (getDeploymentExecutor() != null)
         {
             try
             {
             	getDeploymentExecutor().afterActivation();
             }
             catch (SQLException e)
             {
            	 //any exception occurred during afterActivation() will result in an error status
            	 return new StatusMessage(IStatusMessage.StatusType.ERROR, 
            			 				  Messages.EXCEPTION_OCCURED_XMSG, e);
             }
         }
		
		return new StatusMessage(IStatusMessage.StatusType.OK, Messages.POST_ACTIVATE_PROCESSING_XMSG);
	}
	 
	
    @Override
	public IRepositoryObject getViewModelObject() throws UnsupportedOperationException, ResourceException 
	{
		// No view model exists for analytic privileges, so this always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	protected IStatusMessage convertFromViewModel() throws UnsupportedOperationException, ResourceException 
	{
		//there is no oneView model for analytic privileges
		return new StatusMessage(); 
	}
	
}
