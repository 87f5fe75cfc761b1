/*
 * Activation action whose runActivateJob schedules a cascade activation job, built from the
 * inherited URI and either the inherited resource controller or the selected node URIs.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;

/**
 * Action added for the context menu to cascade activation
 */
public class CascadeActivateAction extends ActivateAction {

	/**
	 * Constructor to pass the uri to the cascade activation action
	 * 
	 * @param uri
	 */
	public CascadeActivateAction(URI uri) {
		super(uri, true);
	}

	public CascadeActivateAction(IResourceController resource) {
		super(resource);
	}

	/**
	 * Schedule the job for cascade activation
	 */
	@Override
	protected void runActivateJob() {

		URI theSystemURI = null;

		// A URI that cannot be resolved to its system is only logged; theSystemURI then stays null
		// and is still passed to the factory.
		try {
			theSystemURI = URIToolKit.getSystemURI(this.getURI());
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		ModelerJob cascadeActivationJob;

		// A resource controller, when present, takes priority; otherwise the job is built from the
		// selected node URIs.
		if (resource != null) {
			cascadeActivationJob = ModelerJobFactory.getInstance()
					.createCascadeActivateJob(JobType.CASCADE_ACTIVATION_TYPE.getDisplayName(), theSystemURI, getURI(),
							resource);
		} else {
			cascadeActivationJob = ModelerJobFactory.getInstance().createCascadeActivateJob(
					JobType.CASCADE_ACTIVATION_TYPE.getDisplayName(), theSystemURI, getURI(), getSelectedNodes());
		}
		cascadeActivationJob.schedule();
	}

}
