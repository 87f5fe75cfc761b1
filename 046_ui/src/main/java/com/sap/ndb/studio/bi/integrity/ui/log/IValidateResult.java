/*
 * Declares a changeable record for one validation finding: the affected resource, its type, the
 * message text and the severity, each with a getter and a setter.
 */
package com.sap.ndb.studio.bi.integrity.ui.log;

import com.torvevia.dsl.commons.status.Severity;

public interface IValidateResult {
	public String getResource();
	public String getType();
	public String getMessage();
	public Severity getSeverity();
	public void setResource(String resource);
	public void setType(String type);
	public void setMessage(String message);
	public void setSeverity(Severity severity);
}
