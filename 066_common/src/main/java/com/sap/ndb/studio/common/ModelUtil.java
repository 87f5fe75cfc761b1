package com.sap.ndb.studio.common;

/**
 * Some static helper functions for the model
 * 
 *
 */
public class ModelUtil {

	/**
	 * Shared monitor; every change to the model must synchronize on this one object.
	 */
	public static Object ModelLock = new Object();	// lock for all changes to the model
}
