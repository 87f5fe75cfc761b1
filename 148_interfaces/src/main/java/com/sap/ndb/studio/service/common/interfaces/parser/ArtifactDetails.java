/*
 * Holds what parsing yields about one database artifact: its schema ID, default schema ID and list
 * of Parameter objects. toString joins both IDs with printParameters, which concatenates each
 * parameter's own toString; IGetArtifactDetails implementations return this type.
 */
package com.sap.ndb.studio.service.common.interfaces.parser;

import com.sap.ndb.studio.service.common.interfaces.utilities.QuotesUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * contains the details of an artifact, such as its schemaID , defaultSchemaID , parameters etc.
 * 
 */
public class ArtifactDetails {

	/**
	 * Starts empty, so a fresh object prints no parameters; getParameter returns this list itself,
	 * so callers' additions appear here.
	 */
	private List<Parameter> parameter = new ArrayList<Parameter>();
	private String schemaID = null;
	private String defaultSchemaID = null;

	public ArtifactDetails() {

	}

	public List<Parameter> getParameter() {
		return parameter;
	}

	public void setParameter(List<Parameter> parameter) {
		this.parameter = parameter;
	}

	/**
	 * @param isClient - if true double quotes are unescaped
	 * @return
	 */
	public String getSchemaID(boolean isClient) {
		// Only the client path passes the stored value through QuotesUtilities; the no-argument
		// getter and toString show the stored form.
		if (isClient) {
			return QuotesUtilities.unEscapeDoubleQuotes(this.schemaID, true);
		}
		return this.schemaID;
	}

	/**
	 * returns the id as stored, without unescaping
	 * @return
	 */
	public String getSchemaID() {
		return getSchemaID(false);
	}

	public void setSchemaID(String schemaID) {
		this.schemaID = schemaID;
	}

	public String getDefaultSchemaID() {

		return this.defaultSchemaID;
	}

	public void setDefaultSchemaID(String defaultSchemaID) {
		this.defaultSchemaID = defaultSchemaID;
	}

	@Override
	public String toString() {
		String out = new String("ArtifactDetails: " + "Schema = " + getSchemaID() + ", Default Schema = " + getDefaultSchemaID() + ", Parameters: " + printParameters() + "\n\r");
		return out;
	}

	public String printParameters() {
		String out = new String("");

		if (!parameter.isEmpty()) {
			Iterator<Parameter> itr = parameter.iterator();
			while (itr.hasNext()) {
				Parameter value = itr.next();
				// Each Parameter.toString starts with a newline, so parameters print one per line.
				out += value.toString();
			}
		}
		return out;
	}
}
