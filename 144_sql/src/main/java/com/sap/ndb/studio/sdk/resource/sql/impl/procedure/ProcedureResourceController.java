package com.sap.ndb.studio.sdk.resource.sql.impl.procedure;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.UdeFactory;

import java.net.URI;

/**
 * Resource controller whose main model object is a UDE Procedure. Every constructor only forwards
 * to MDResourceController, so the preconditions written on each one are the superclass's. The
 * procedure-specific parts are creating an empty Procedure and refusing client-side activation.
 */
public class ProcedureResourceController extends MDResourceController
{
	/**
	 * Initializes a procedure resource controller without loading the resource contents from the DB. 
	 * Turns the resource into LOCKED_FOR_EDIT state.
	 * 
	 * <p>
	 *    Pre-condition: the resource loader associated with mainObjectURI must support data-in mode, 
	 *    and data must be provided before activate() is called.
	 * 
	 * @param mainObjectURI the identity of this resource
	 */
	public ProcedureResourceController(URI mainObjectURI, IResourceManager resourceManager) throws ResourceException
	{
		super(mainObjectURI, resourceManager);
	}
	
	/**
	 * Initializes a procedure resource controller and loads the resource contents from the DB in one step. Does not automatically lock
	 * the resource for edit.
	 * 
	 * <p>
	 *    Pre-condition: The resource loader associated with mainObjectURI must be in "regular" or "data-out" mode.
	 * 
	 * @param mainObjectURI the identity of this resource
	 * @param resourceVersion the state (opened, activated, etc.) of this resource
	 * @param historyVersion the version of this resource for activated resources
	 * @param resourceManager the collaborating resource manager associated with this resource controller
	 * @exception ResourceException if there was a problem loading the resource from the DB.
	 * 
	 */
	public ProcedureResourceController(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, 
										IResourceManager resourceManager) throws ResourceException
	{
		super(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}
	
	/**
	 * Initializes a dependent resource controller. 
	 * 
	 * <p>
	 * Precondition: mainResource is locked for EDIT by the current user. The mainResource's resourceLoader must be in "data-in" 
	 * or "regular" mode so that the main resource can be re-loaded as OPENED if necessary (as result of doCommand()).
	 * 
	 * @param dependentObjectURI URI of the dependent object.
	 * @param resourceVersion state of the dependent object resource.
	 * @param mainResource main resource controller. 
	 * @throws ResourceException e.g. if mainResource is null.
	 */
	public ProcedureResourceController(URI dependentObjectURI, ResourceVersion resourceVersion, 
										IResourceController mainResource) throws ResourceException
	{
		super(dependentObjectURI, resourceVersion, mainResource);
	}
	
	/**
	 * Initializes a derived resource controller without loading the resource contents from the DB. Turns the resource 
	 * into LOCKED_FOR_EDIT state.
	 * 
	 * <p> 
	 *    Pre-condition: The resource loader associated with mainObjectURI must be in "data-in" or "regular" mode.
	 *    Resource data must be provided before activate() is called.
	 * 
	 * @param mainObjectURI the identity of this resource
	 * @param resourceVersion the state (opened, activated, etc.) of this resource
	 * @param resourceManager the collaborating resource manager associated with this resource controller
	 * @exception ResourceException if there was a problem loading the resource from the DB.
	 */
	public ProcedureResourceController(URI mainObjectURI, ResourceVersion resourceVersion, 
										IResourceManager resourceManager, boolean isDerived) throws ResourceException
	{
		// isDerived is passed through unchanged, and the last superclass argument is always null
		// here.
		super(mainObjectURI, resourceVersion, resourceManager, isDerived, null);
	}
	
	/**
	 * Initializes a procedure resource controller and loads the resource contents from the DB in one step. Does not automatically lock
	 * the resource for edit.
	 * 
	 * <p>
	 *    Pre-condition: The resource loader associated with mainObjectURI must be in "regular" or "data-out" mode.
	 * 
	 * @param mainObjectURI the identity of this resource
	 * @param resourceVersion the state (opened, activated, etc.) of this resource
	 * @param resourceManager the collaborating resource manager associated with this resource controller
	 * @exception ResourceException if there was a problem loading the resource from the DB.
	 * 
	 */
	public ProcedureResourceController(URI mainObjectURI, ResourceVersion resourceVersion, 
										IResourceManager resourceManager) throws ResourceException
	{
		super(mainObjectURI, resourceVersion, resourceManager);
	}
	
	/**
	 * Initializes a procedure resource controller by copying the model object from
	 * the source resource controller.
	 * 
	 * <p>
	 *    Pre-condition: mainObjectURI is not equal to the URI of the source. mainObjectURI must not be null.
	 * 
	 * @param sourceResource the resource to copy the value of
	 * @param mainObjectURI the identity of this resource
	 * @exception ResourceException if there was a problem loading the resource from the DB.
	 * 
	 */
	public ProcedureResourceController(IResourceController sourceResource, URI mainObjectURI) throws ResourceException
	{
		super(sourceResource, mainObjectURI);
	}

	/**
	 * Builds a fresh, empty Procedure as the main model object when one is needed without loaded
	 * content. Both steps below are required: the field gives the controller direct access, and
	 * the contents list makes the object part of the resource.
	 */
	@Override
	protected void createEmptyMainModelObject() 
	{
		Procedure proc = UdeFactory.eINSTANCE.createProcedure();
		mainObjectModel = proc; 
		// Adding to getContents() makes the procedure a root object of the EMF resource, so it is
		// saved and loaded with that resource.
		mainObjectResource.getContents().add(proc);
	}

	/**
	 * Client-side activation is not offered for procedures. Every call fails with
	 * UnsupportedOperationException, whatever the value of bypassValidation.
	 */
	@Override
	protected IStatusMessage clientSideActivate(boolean bypassValidation)
							throws UnsupportedOperationException
	{
		throw new UnsupportedOperationException();
	}
}
