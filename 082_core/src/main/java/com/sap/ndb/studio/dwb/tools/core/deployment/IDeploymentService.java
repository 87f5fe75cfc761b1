package com.sap.ndb.studio.dwb.tools.core.deployment;

/**
 * <p>
 * Provides access from external plug-ins to the results of activation or check operation.
 */
public interface IDeploymentService {
	
	/**
	 * @param listener - not null.
	 * @param type - event type as described refers to {@link IDeploymentJobChangeEvent}.
	 */
	void addDeploymentJobChangeListener(IDeploymentJobChangeListener listener, int type);

	/**
	 * Removes a listener; unlike adding, this takes no type argument.
	 */
	void removeDeploymentJobChangeListener(IDeploymentJobChangeListener listener);
}
