/*
 * Callback notified once a deployment job finishes, receiving its event.
 */
package com.sap.ndb.studio.dwb.tools.core.deployment;

public interface IDeploymentJobChangeListener {

	void jobFinished(IDeploymentJobChangeEvent event);
}
