package com.sap.ndb.studio.bi.integrity.ui.log;

import com.torvevia.dsl.commons.status.Severity;

/**
 * One entry of the validation log: a message about a resource (its qualified name), the kind of
 * view it is, and the severity found. A header entry has no message, and no severity until the
 * rules have run.
 */
public class ValidateResult implements IValidateResult {

	private String message;
	private String resource;
	private String type;
	private Severity severity;

	/**
	 * Creates a log entry.
	 *
	 * @param message the finding, or null for a header entry
	 * @param resource the qualified name of the checked model
	 * @param type the label of the model's kind
	 * @param severity the severity found, or null while it is not known
	 */
	public ValidateResult(String message, String resource, String type, Severity severity) {
		this.message = message;
		this.resource = resource;
		this.type = type;
		this.severity = severity;
	}

	@Override
	public String getResource() {
		return resource;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public Severity getSeverity() {
		return severity;
	}

	@Override
	public void setResource(String resource) {
		this.resource = resource;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public void setSeverity(Severity severity) {
		this.severity = severity;
	}
}
