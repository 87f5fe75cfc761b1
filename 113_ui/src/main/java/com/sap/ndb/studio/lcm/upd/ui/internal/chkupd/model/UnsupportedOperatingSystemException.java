package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

/**
 * An operating system name or key that matches none of the supported operating systems.
 */
public class UnsupportedOperatingSystemException extends Exception {

	private static final long serialVersionUID = 5032137611006335414L;

	/**
	 * @param message
	 *            the text naming the value and the supported operating systems
	 */
	public UnsupportedOperatingSystemException(String message) {
		super(message);
	}
}
