/*
 * A node holding a script language plus four strings: signature, body, template and script name.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface ScriptNode extends Node {
	ScriptLanguage getLanguage();

	void setLanguage(ScriptLanguage value);

	String getSignature();

	void setSignature(String value);

	String getBody();

	void setBody(String value);

	String getTemplate();

	void setTemplate(String value);

	String getScriptName();

	void setScriptName(String value);

}
