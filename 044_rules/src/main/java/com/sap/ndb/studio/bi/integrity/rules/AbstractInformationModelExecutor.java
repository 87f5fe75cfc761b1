package com.sap.ndb.studio.bi.integrity.rules;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.AbstractRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.osgi.util.NLS;

/**
 * The Class AbstractInformationModelExecutor.
 */
public abstract class AbstractInformationModelExecutor
		extends AbstractRuleExecutor {
	
	
	/**
	 * The resource.
	 */
	private IResourceController resource;

	
	/**
	 * Instantiates a new abstract information model executor.
	 *
	 * @param property the property
	 */
	public AbstractInformationModelExecutor(Rule property) {
		super(property);
	}

	
	/**
	 * Gets the data foundation.
	 *
	 * @return the data foundation
	 */
	public DataFoundation getDataFoundation() {

		DataFoundation dataFoundation = null;

		InformationModel informationModel = null;
		try {
			// The model object is assumed to be an InformationModel. A load failure is printed and
			// yields null instead of throwing.
			informationModel = (InformationModel) resource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
			return null;
		}

		if (informationModel instanceof Dimension) {
			dataFoundation = ((Dimension) informationModel)
					.getPrivateDataFoundation();

		} else if (informationModel instanceof Cube) {

			dataFoundation = ((Cube) informationModel).getPrivateMeasureGroup()
					.getPrivateDataFoundation();

		}
		// Only Dimension and Cube models carry a private data foundation. Any other model, or a
		// null one, ends here, and the exception message names its class or "null".
		if (dataFoundation == null) {
			throw new IllegalArgumentException(
					informationModel == null ? "null" : informationModel
							.getClass().getName());
		}
		return dataFoundation;

	}

	/**
	 * Sets the checked object.
	 *
	 * @param checkedObject the new checked object
	 */
		public void setCheckedObject(Object checkedObject) {
				super.setCheckedObject(checkedObject);
	
				// Only resource controllers are kept. Any other checked object leaves the
				// previously stored controller in place.
				if (checkedObject instanceof IResourceController) {
					resource = (IResourceController) checkedObject;
				}
		}
	

	
	/**
	 * Do execute.
	 *
	 * @param monitor the monitor
	 * @return the i status
	 */
		@Override
		protected final IStatus doExecute(ITaskMonitor monitor) {

			// Any exception from the subclass check becomes an error status on the checked object,
			// so the rule run itself never fails. Every path returns null, and results travel only
			// through the added statuses.
			try {
				return doExecute(getCheckedObject(), monitor);

			} catch (Exception e) 
			{
				e.printStackTrace();

				// A disposed resource means the model went away during the check, so the message
				// names that resource instead of giving a generic validation error.
				if (resource.isDisposed())
				{
					String resourceName = null;

					try {
						resourceName = URIToolKit.getObjectNameFromURI(resource.getURI());
					} catch (InvalidURIException e1) {
						e1.printStackTrace();
						// If the name can't be read from the URI, no error status is added at all.
						return null;
					}

					addError(getCheckedObject(), 
							null,
							NLS.bind(Messages.RESOURCE_NOT_AVAILABLE_YMSG, new Object[]{resourceName}));
				}
				else
				{
					addError(getCheckedObject(), 
							null,
							Messages.ERROR_VALIDATION_YMSG);
				}


				return null;
			}
		}

	
	
	/**
	 * Do execute.
	 *
	 * @param checkedObject the checked object
	 * @param monitor the monitor
	 * @return the i status
	 * @throws Exception the exception
	 */
	protected abstract IStatus doExecute(Object checkedObject,
			ITaskMonitor monitor) throws Exception;

	
	/**
	 * Cancel.
	 */
	public void cancel() {
	}

	
	/**
	 * Adds the status.
	 *
	 * @param severity the severity
	 * @param cause the cause
	 * @param checkedObject the checked object
	 * @param messageId the message id
	 * @param arguments the arguments
	 */
	protected void addStatus(Severity severity, Throwable cause, Object checkedObject, String messageId, Object... arguments) {
		// messageId is passed both as the status message and as its id.
		addStatus(new Status(severity, messageId, cause, messageId, arguments));
	}


	
	/**
	 * Adds the error.
	 *
	 * @param checkedObject the checked object
	 * @param cause the cause
	 * @param messageId the message id
	 * @param arguments the arguments
	 */
	protected void addError(Object checkedObject, Throwable cause, String messageId, Object... arguments) {
		addStatus(Severity.ERROR, cause, checkedObject, messageId, arguments);
	}

	
	/**
	 * Adds the warning.
	 *
	 * @param checkedObject the checked object
	 * @param cause the cause
	 * @param messageId the message id
	 * @param arguments the arguments
	 */
	protected void addWarning(Object checkedObject, Throwable cause, String messageId, Object... arguments) {
		addStatus(Severity.WARNING, cause, checkedObject, messageId, arguments);
	}
	
	/**
	 * Test connection.
	 *
	 * @return true, if successful
	 */
	protected boolean testConnection() {
		return true;
	}

	/**
	* isViewEditorActiveForATViews.
	*
	* @return true, if successful
	*/
	
	public static boolean isViewEditorActiveForATViews() {
	    boolean enableViewForATView = false;
	    try {
	    	// Any failure reading the editor setting counts as the editor being inactive; the two
	    	// methods below behave the same way.
	    	enableViewForATView = ModelerBaseActivator.isViewEditorActiveForATViews();
	    } catch (Exception e) {
	        enableViewForATView = false;
	    }
	    return enableViewForATView;
	}
	
	
	/**
	* isViewEditorActiveForANViews.
	*
	* @return true, if successful
	*/
	public static boolean isViewEditorActiveForANViews() {
	    boolean enableViewForANView = false;
	    try {
	    	enableViewForANView = ModelerBaseActivator.isViewEditorActiveForANViews();
	    } catch (Exception e) {
	        enableViewForANView = false;
	    }
	    return enableViewForANView;
	}
	
	
	/**
	* isViewEditorActiveForCViews.
	*
	* @return true, if successful
	*/
	public static boolean isViewEditorActiveForCViews() {
	    boolean enableViewForCView = false;
	    try {
	    	enableViewForCView = ModelerBaseActivator.isViewEditorActiveForCViews();
	    } catch (Exception e) {
	    	enableViewForCView = false;
	    }
	    return enableViewForCView;
	}

}
