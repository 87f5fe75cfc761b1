/*
 * Mutable bag of inputs for a resource service call: a resource, an editor id and its text, a
 * procedure's qualified name, a parsing flag and a parser, with only plain getters and setters.
 */
package com.sap.ndb.studio.sql.editor.resource.services;

import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;

public class ResourceServiceParameters {
	private IGenericResource resource = null;
	private String editorId = null;
	private String editorContent = null;
	/**
	 * Defaults to an empty string rather than null, unlike the other reference fields.
	 */
	private String procedureQulifiedName = "";
	/**
	 * Defaults to true, so a fresh instance reports that parsing is needed until
	 * setNeedsParsing(false) is called.
	 */
	private boolean needsParsing = true;
	private IRndExtendedParser parser = null;

	public IGenericResource getResource() {
		return resource;
	}

	public void setResource(IGenericResource resource) {
		this.resource = resource;
	}

	public String getEditorId() {
		return editorId;
	}

	public void setEditorId(String editorId) {
		this.editorId = editorId;
	}

	public String getEditorContent() {
		return editorContent;
	}

	public void setEditorContent(String editorContent) {
		this.editorContent = editorContent;
	}

	public String getProcedureQulifiedName() {
		return procedureQulifiedName;
	}

	public void setProcedureQulifiedName(String procedureQulifiedName) {
		this.procedureQulifiedName = procedureQulifiedName;
	}

	public boolean isNeedsParsing() {
		return needsParsing;
	}

	public void setNeedsParsing(boolean needsParsing) {
		this.needsParsing = needsParsing;
	}

	public IRndExtendedParser getParser() {
		return parser;
	}

	public void setParser(IRndExtendedParser parser) {
		this.parser = parser;
	}

}
