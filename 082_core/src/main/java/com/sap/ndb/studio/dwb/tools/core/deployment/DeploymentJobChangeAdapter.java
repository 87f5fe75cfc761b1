package com.sap.ndb.studio.dwb.tools.core.deployment;

/**
 * Empty listener; subclasses override jobFinished only when they need it.
 */
public class DeploymentJobChangeAdapter implements IDeploymentJobChangeListener {
	@Override
	public void jobFinished(IDeploymentJobChangeEvent event) {
		/* here is nothing to do for the default implementation */
	}
}
