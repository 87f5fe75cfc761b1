/*
 * Checked exception for failed deployments. It carries either a caller's message or the localized
 * general deployment error, optionally with the DeploymentContext.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

public class DeploymentException extends Exception {

	/**
	 * This static field is read when the context constructors run and supplies their fixed
	 * message.
	 */
	private static String MESSAGE = Messages.ERROR_DURING_DEPLOYMENT_XMSG;
	
	private static final long serialVersionUID = 1L;
	
	
	private DeploymentContext context = null;
	

	public DeploymentException (String message) {
		super(message);
	}

	public DeploymentException(DeploymentContext context) {
		super(MESSAGE);

		this.context = context;
	}
	
	public DeploymentException(DeploymentContext context, Throwable cause) {
		super(MESSAGE, cause);

		this.context = context;
	}

}
