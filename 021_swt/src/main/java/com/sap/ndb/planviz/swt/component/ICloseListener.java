package com.sap.ndb.planviz.swt.component;

/**
 * This Interface show close listener definition
 * 
 */
public interface ICloseListener {

	/**
	 * Function for calling the behaviour when close.
	 */
	public void close();
}
