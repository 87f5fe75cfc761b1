/*
 * Reuses ActivateJob's construction, listener and run flow, but sends a URI list through
 * redeployAll instead of activateAll. It reports as a redeployment job, and the single-resource
 * path still calls the controller's activate.
 */
package com.sap.ndb.studio.modeler.job.type.activate;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.util.List;

public class RedeployJob extends ActivateJob {

	public RedeployJob(String name, URI systemURI, List<URI> listOfObjects) throws InvalidURIException {
		super(name, systemURI, listOfObjects, null);
	}

	public RedeployJob(String name, URI systemURI, IResourceController resource) throws InvalidURIException {
		super(name, systemURI, resource);

	}

	@Override
	public JobType getJobType() {
		return JobType.REDEPLOYMENT_TYPE;
	}

	/**
	 * Neither deletion, bypassValidation, activationMode nor changeInfo apply here; an empty or
	 * null list yields the same NOTHING_TO_ACTIVATE error as the base class.
	 */
	@Override
	protected IStatusMessage activateObjects() {
		if (resource != null) {
			try {
				return this.resource.activate();
			} catch (UnsupportedOperationException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OPERATION_EXCEPTION_XMSG, e);
			} catch (InformationModelException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return new StatusMessage(StatusType.ERROR, Messages.MODEL_EXCEPTION_XMSG, e);
			}
		}

		if (listOfObjectsToBeActivated != null && listOfObjectsToBeActivated.size() > 0) {
			return getResourceManager().redeployAll(listOfObjectsToBeActivated);
		} else

			return new StatusMessage(StatusType.ERROR, Messages.NOTHING_TO_ACTIVATE_XMSG);
	}

}
