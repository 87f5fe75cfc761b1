package com.sap.ndb.studio.editor.editors;

/**
 * Interface to be implemented by editors that require a certain version or
 * higher of an external component.
 * 
 */
public interface IVersionCompatible{

	
	/**
	 * Does the connected version support the required minimum version?
	 */
	public boolean isCompatible();
	
	/**
	 * Used as the header link text, while the long message is shown on hover and in a dialog.
	 */
	public String getIncompatibleShortMessage();
	
	public String getIncompatibleLongMessage();
	
	/**
	 * Returns the name of the external component that is referenced.
	 */
	public String getComponentName();
	
}
