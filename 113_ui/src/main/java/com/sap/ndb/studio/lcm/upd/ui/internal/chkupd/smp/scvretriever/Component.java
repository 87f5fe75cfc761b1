package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents component information.
 */
@XmlRootElement
public class Component {

	/** The component's PPMS. */
	private String ppms;
	/** The component's name. */
	private String name;
	/** The component's vendor. */
	private String vendor;
	/** The component's release. */
	private String release;
	/** The component's support package level. */
	private int spLevel;
	/** The component's operating system. */
	private OperatingSystem operatingSystem;

	/**
	 * Gets the component's PPMS.
	 * 
	 * @return the PPMS.
	 */
	public String getPPMS() {
		// JAXB binds this class through its public getter and setter pairs. The pair name decides
		// the XML element, not the field name, so renaming getPPMS or setPPMS changes the mapping.
		return ppms;
	}

	/**
	 * Sets the component PPMS.
	 * 
	 * @param ppms the PPMS.
	 */
	public void setPPMS(String ppms) {
		this.ppms = ppms;
	}

	/**
	 * Gets the component's name.
	 * 
	 * @return component name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the component's name.
	 * 
	 * @param name component name.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the component's vendor.
	 * 
	 * @return component vendor.
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * Sets the component's vendor.
	 * 
	 * @param vendor component vendor.
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * Gets the component's release.
	 * 
	 * @return component release.
	 */
	public String getRelease() {
		return release;
	}

	/**
	 * Sets the component's release.
	 * 
	 * @param release component release.
	 */
	public void setRelease(String release) {
		this.release = release;
	}

	/**
	 * Gets the component's support package level.
	 * 
	 * @return support package level.
	 */
	public int getSpLevel() {
		// This is a primitive int, so it reads 0 when never set or absent from the XML. A real
		// level 0 cannot be told apart from a missing one.
		return spLevel;
	}

	/**
	 * Sets the component's support package level.
	 * 
	 * @param spLevel support package level.
	 */
	public void setSpLevel(int spLevel) {
		this.spLevel = spLevel;
	}

	/**
	 * Gets the component's operating system.
	 * 
	 * @return operating system.
	 */
	public OperatingSystem getOperatingSystem() {
		// With no enum annotations, JAXB writes this by constant name, not by
		// getOperatingSystemName. For example, ANDRO_2_1 is written as "ANDRO_2_1".
		return operatingSystem;
	}

	/**
	 * Sets the component's operating system.
	 * 
	 * @param operatingSystem operating system.
	 */
	public void setOperatingSystem(OperatingSystem operatingSystem) {
		this.operatingSystem = operatingSystem;
	}
}
