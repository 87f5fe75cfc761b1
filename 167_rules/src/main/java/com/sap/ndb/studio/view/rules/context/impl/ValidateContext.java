/*
 * Gathers what validation rules need, at construction time, from one of two sources: a resource
 * controller or a resource agent. initializeResource fills in the model object, package name,
 * system URI and name, and a database connection, and wraps the failures it catches in
 * ValidationException. The getters report a missing value as a ValidationException instead of
 * returning null; getResourceObject is the exception. If setProxyResolution(true) is called on a
 * controller-based context, the next getModelObject reloads the resource with its required objects
 * and transforms the view into a combined model. After a pass that succeeds, that step does not
 * run again.
 */
package com.sap.ndb.studio.view.rules.context.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.BIResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.ResourceManager;
import com.sap.ndb.studio.sdk.resource.sql.impl.procedure.ProcedureResourceController;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EObject;

public class ValidateContext implements IValidateContext{
	
	/**
	 * Holds the model object handed to rules; after proxy resolution it is replaced by the
	 * transformed ColumnView.
	 */
	private EObject eObject = null;
	private Connection connection = null;
	private String systemName = null;
	private String packageName = null;
	private URI systemURI = null;
	/**
	 * isProxyResolutionSet asks for resolution, and isProxyResolved records that it has finished,
	 * so later getModelObject calls return the cached result.
	 */
	private boolean isProxyResolutionSet = false;
	private boolean isProxyResolved = false;
	/**
	 * Set only by the controller constructor; getModelObject may replace it with the controller
	 * that the resource manager returns.
	 */
	private IResourceController resourceController = null;
	/**
	 * Set only by the agent constructor, so at most one of resourceController and resourceAgent is
	 * non-null.
	 */
	private ResourceAgent resourceAgent;

	public ValidateContext(IResourceController resourceController) throws ValidationException{
		initializeResource(resourceController);
	}
	
	public ValidateContext(ResourceAgent resourceAgent) throws ValidationException{
		initializeResource(resourceAgent);
	}
	
	/**
	 * Takes Object so that both constructors share one routine. An argument of neither type,
	 * including null, leaves every field unset, so the throwing getters fail later.
	 */
	private void initializeResource(Object object) throws ValidationException{
		if(object instanceof IResourceController){
			resourceController = (IResourceController) object;
			/*
			 * Getting the model object for procedures and analytic privilege.
			 */
			if(resourceController instanceof ProcedureResourceController){
				try {
					eObject =  resourceController.getModelObject();
				} catch (ResourceException e) {
					throw new ValidationException(e.getMessage(), e);					
				}
			}else if(resourceController instanceof AnalyticPrivilegeResourceController){
				try {
					eObject =  resourceController.getModelObject();
				} catch (ResourceException e) {
					throw new ValidationException(e.getMessage(), e);					
				}
			}else if(resourceController instanceof IViewModelSupport && !(resourceController instanceof ProcedureResourceController)){
				
				/*
				 * Getting the view model for graphical views.
				 */
				try {
					((IViewModelSupport) resourceController).requestViewModel();
					// The view model is requested before it is read. Controllers that match none
					// of these branches leave eObject null, so getModelObject later throws
					// VIEW_IS_NOT_LOADED.
					eObject = ((IViewModelSupport) resourceController).getViewModelObject();
				} catch (UnsupportedOperationException e) {
					throw new ValidationException(e.getMessage(), e);
				} catch (ResourceException e) {
					throw new ValidationException(e.getMessage(), e);
				}
				
				
			}
					
			/*
			 * Getting the package name for the view.
			 */
			try{
				// The model object is fetched again for its metadata. Null metadata leaves
				// packageName null, which getPackageName reports as an error.
				if(resourceController.getModelObject().getMetadata() != null)
					packageName = resourceController.getModelObject().getMetadata().getPackageName();
			}catch(ResourceException e){
				throw new ValidationException(e.getMessage(), e);
			}			
			
			/*
			 * Getting the SAP system URI.
			 */			
			try{		
				// Any exception from reading the URI or extracting the system name becomes a
				// ValidationException carrying the original message.
				systemURI =  resourceController.getURI();
				systemName = URIToolKit.getSystemNameFromURI(systemURI);
			}catch(Exception e){
				throw new ValidationException(e.getMessage(), e);
			}
			
			try{
				// The DB connection provider is tried first, and a null result falls back to the
				// general connection provider. An exception, even one from the first provider,
				// skips the fallback and becomes the connection-not-found error.
				connection = resourceController.getResourceManager().getInput().getDBConnectionProvider().getConnection();
				if(connection == null)
					connection = resourceController.getResourceManager().getInput().getConnectionProvider().getConnection();
			}catch(Exception e){
				throw new ValidationException(Messages.COULD_NOT_FOUND_THE_CONNECTION_XMSG, e);
			}
			
		}else if(object instanceof ResourceAgent){
			
			resourceAgent = (ResourceAgent) object;
			
			try {
				// Only column views, analytic privileges and procedures are kept; any other model
				// type leaves eObject null. The agent is asked for the model again for each test
				// and assignment.
				if(resourceAgent.getModelObject() instanceof ColumnView){
					eObject = resourceAgent.getModelObject();
				}else if(resourceAgent.getModelObject() instanceof AnalyticPrivilege){
					eObject = resourceAgent.getModelObject();
				}else if(resourceAgent.getModelObject() instanceof Procedure){
					eObject = resourceAgent.getModelObject();
				}
			} catch (ResourceException e) {
				throw new ValidationException(e.getMessage(), e);
			} catch (UnsupportedOperationException e) {
				throw new ValidationException(e.getMessage(), e);
			} catch (IOException e) {
				throw new ValidationException(e.getMessage(), e);
			}
			
			try{
				packageName = resourceAgent.getPackageName();
			}catch(Exception e){
				throw new ValidationException(e.getMessage(), e);
			}
			
			try{
				connection = resourceAgent.getConnection();
			}catch(Exception e){
				throw new ValidationException(Messages.COULD_NOT_FOUND_THE_CONNECTION_XMSG, e);
			}
			
			// Unlike the controller path, where the name is parsed from the URI, the system name
			// here comes straight from the agent. Each lookup reports its own message on failure.
			try{
				systemName = resourceAgent.getSAPSystemName();
			}catch(Exception e){
				throw new ValidationException(Messages.COULD_NOT_RETRIEVE_THE_SYSTEM_NAME_XMSG, e);
			}
			
			try{		
				systemURI =  resourceAgent.getSystemURI();
			}catch(Exception e){
				throw new ValidationException(Messages.EXCEPTION_OCCURED_COULD_NOT_BE_RETRIEVE_THE_SYSTEM_URI_XMSG, e);
			}			
			
		}		
	}
	
	/**
	 * Returns the cached model unless proxy resolution was requested on a controller-based context
	 * and has not yet completed. Agent-based contexts never resolve, because resourceController is
	 * null there. A ValidationException thrown during a pass leaves isProxyResolved false, so the
	 * next call tries again.
	 */
	public EObject getModelObject() throws ValidationException{		
		
		if(this.eObject == null)	
			throw new ValidationException(Messages.VIEW_IS_NOT_LOADED_XMSG);
		
		/*
		 * Use proxy resolution within the resource controller, to get the required model objects
		 */				
		if(this.isProxyResolutionSet && 
				resourceController != null && 
				!isProxyResolved){		
			
			ResourceManager resourceManager = (ResourceManager) resourceController.getResourceManager();
			try {
				// The field is replaced by the controller the manager returns for the same URI.
				// From then on, later calls and getResourceObject see the reloaded controller.
				resourceController = resourceManager.getWithRequiredObjects(resourceController.getURI());
				if(resourceController instanceof IViewModelSupport){

					((IViewModelSupport) resourceController).requestViewModel();

				}
				if(resourceController instanceof  BIResourceController){
					BIResourceController biResourceController = (BIResourceController) resourceController;
					// BI controllers are switched to full proxy resolution and reloaded; an
					// IOException from load becomes the load-failed error.
					biResourceController.setM2MFullProxyResolution(true);
					try {
						biResourceController.load(true);
					} catch (IOException e) {
						throw new ValidationException(Messages.EXCEPTION_OCCURED_COULD_NOT_LOAD_THE_MODEL_XMSG, e);
					}
				}
				/*
				 * Get the model and view objects.
				 */			
				IResourceObject mainObject = null; 
				ColumnView ViewModelObject = null;
				try{
					mainObject = resourceController.getModelObject();
					// The cast expects the reloaded controller to support view models and to yield
					// a ColumnView. A ResourceException here becomes the load-failed error.
					ViewModelObject = (ColumnView) ((IViewModelSupport)resourceController).getViewModelObject();
				}catch(ResourceException e){
					throw new ValidationException(Messages.EXCEPTION_OCCURED_COULD_NOT_LOAD_THE_MODEL_XMSG, e);
				}

				/*
				 * Perform model transformation. 
				 */

				ITransformation transformation = null; 
				// The execution engine picks the transformation: OLAP uses the analytic-view one
				// and CALC the calculation-view one. Any other engine leaves transformation null,
				// so eObject keeps its earlier value while the pass still counts as resolved.
				if(ViewModelObject.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)){
					try {
						transformation = TransformationFactory.getTransformation(TransformationType.AnalyticViewToOneModel, (IDataTypeProvider)resourceController);
					} catch (UnsupportedTransformationException e) {
						throw new ValidationException(Messages.EXCEPTION_OCCURED_TRANSFORMATION_FAILED_XMSG, e);
					}
				}else if(ViewModelObject.getExecutionHints().getEngine().equals(ColumnEngine.CALC)){
					try {
						transformation = TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel, (IDataTypeProvider)resourceController);
					} catch (UnsupportedTransformationException e) {
						throw new ValidationException(Messages.EXCEPTION_OCCURED_TRANSFORMATION_FAILED_XMSG, e);
					}
				}

				if(transformation != null ){
					try {
						// The transform receives both the main model object and the view. On
						// success, the view becomes the model that later calls return.
						transformation.transform(mainObject, ViewModelObject);
					} catch (InvalidModelTypeException e) {
						throw new ValidationException(Messages.EXCEPTION_OCCURED_TRANSFORMATION_FAILED_XMSG, e);
					}
					this.eObject = ViewModelObject;
				}
			} catch (InformationModelException e) {
				throw new ValidationException(Messages.EXCEPTION_OCCURED_COULD_NOT_RETRIVE_THE_MODEL_XMSG, e);
			}
			
			/*
			 * Proxy resolution is done only once per context.
			 */
			isProxyResolved = true;
		}
		return this.eObject;		
	}

	/**
	 * Checks both that a connection was found and that it is still open. A SQLException from
	 * isClosed is logged and reported as the same no-longer-available error.
	 */
	public Connection getConnection() throws ValidationException{
		
		if(this.connection == null)
			throw new ValidationException (Messages.CONNECTION_NO_LONGER_AVAILABLE_XMSG);
		
		try {
			if(connection.isClosed())
				throw new ValidationException (Messages.CONNECTION_NO_LONGER_AVAILABLE_XMSG);
		} catch (SQLException e) {
			RuleActivator.getLogger().log(e.getMessage(),e);;
			throw new ValidationException (Messages.CONNECTION_NO_LONGER_AVAILABLE_XMSG);
		}
		
		return this.connection;
	}

	/**
	 * A null package name, for example from missing metadata, is reported as an error instead of
	 * being returned.
	 */
	public String getPackageName() throws ValidationException {
		if(this.packageName == null)
			throw new ValidationException(Messages.PACKAGE_NAME_IS_NOT_ASSIGNED_XMSG);
		
		return this.packageName;
	}

	/**
	 * Only records the flag; resolution happens on the next getModelObject. Changing the flag
	 * after a successful pass has no further effect.
	 */
	public void setProxyResolution(boolean isProxyResolutionSet)  throws ValidationException {
		
		this.isProxyResolutionSet = isProxyResolutionSet;
		
	}

	/**
	 * Returns the controller for controller-based contexts (the reloaded one after proxy
	 * resolution), the agent for agent-based ones, or null when neither was set.
	 */
	public Object getResourceObject() throws ValidationException {
		
		if (resourceController != null)
			return resourceController;
		else if (resourceAgent != null)
			return resourceAgent;
		else
			return null;
	}

	public URI getSystemURI() throws ValidationException {
		// The URI can still be null if the agent returned none; that case is reported as an error.
		if(this.systemURI == null)
			throw new ValidationException(Messages.SYSTEM_URI_IS_NOT_ASSIGNED_XMSG);
		
		return this.systemURI;
	}
	
}
