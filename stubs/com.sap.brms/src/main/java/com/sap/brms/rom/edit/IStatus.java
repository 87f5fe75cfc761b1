/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): the status of one imported cell. */
package com.sap.brms.rom.edit;

/**
 * The outcome of reading one value; its severity uses the values of
 * {@link org.eclipse.core.runtime.IStatus} (INFO 1, WARNING 2, ERROR 4).
 */
public interface IStatus {

	/**
	 * @return the severity, one of the {@link org.eclipse.core.runtime.IStatus} severities
	 */
	int getSeverity();

	/**
	 * @return the message
	 */
	String getMessage();

	/**
	 * @return the exception behind the status, or null
	 */
	Throwable getException();
}
