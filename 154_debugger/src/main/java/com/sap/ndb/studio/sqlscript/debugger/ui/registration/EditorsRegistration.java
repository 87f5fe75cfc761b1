/*
 * Loads a properties file that maps file extensions to editor ids, and answers lookups against it
 * through one lazily created instance. The file is resolved relative to this class's package. A
 * read error is logged and leaves the map empty or partly filled. init reloads the file into a
 * fresh map.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.registration;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class EditorsRegistration {
	Properties editorRegistrationProperties = null;
	static EditorsRegistration instance = null;
	
	private EditorsRegistration() {
		_init();
	}
	
	public void init() {
		_init();
	}
	
	private void _init() {
		editorRegistrationProperties = new Properties();
		InputStream proprtiesFileStream = null;
        try {
        	// A relative name, so the resource is looked up in this class's own package.
        	proprtiesFileStream = this.getClass().getResourceAsStream("editorRegistration.properties");
        	editorRegistrationProperties.load(proprtiesFileStream);
        } catch (IOException ex) {
        	SQLScriptDebuggerCorePlugin.error("cannot read editor registration properties file", ex);
        }
        finally {
        	// Runs whether or not load succeeded, so the stream is released in both cases.
        	try {
				if (proprtiesFileStream != null) {
					proprtiesFileStream.close();
				}
			} catch (IOException ex) {
				SQLScriptDebuggerCorePlugin.error("cannot read editor registration properties file", ex);
			}
        } 
	}
	
	public static EditorsRegistration getInstance() {
		if (instance == null) {
			instance = new EditorsRegistration();
		}
		return instance;
	}
	
	/**
	 * Returns null for an extension with no entry; keys match exactly, including case.
	 */
	public String getEditorId(String fileExtension) {
		String editorId = this.editorRegistrationProperties.getProperty(fileExtension);
		return editorId;
	}
	
	public boolean isRegistered(String fileExtension) {
		boolean isRegistered = this.editorRegistrationProperties.containsKey(fileExtension);
		return isRegistered;
	}
}
