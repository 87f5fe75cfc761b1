package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents system information of the system you use.
 */
@XmlRootElement
public class SystemInfo {

	/** The system number. */
	private String systemNumber;

	/**
	 * Gets the system number.
	 * 
	 * @return the system number.
	 */
	public String getSystemNumber() {
		// This is null until set. The setter accepts any string, including null or empty,
		// unchecked.
		return systemNumber;
	}

	/**
	 * Sets the system number.
	 * 
	 * @param systemNumber the system number.
	 */
	public void setSystemNumber(String systemNumber) {
		this.systemNumber = systemNumber;
	}

}
