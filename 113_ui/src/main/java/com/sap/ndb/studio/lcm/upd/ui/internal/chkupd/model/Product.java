package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.List;

/**
 * An installed product version of the system landscape: its identity, the software features it
 * contains and, optionally, the installed stack. Equality and hash code use only the PPMS number,
 * as for software features.
 */
public class Product {

	private String name;
	private String vendor;
	private String version;
	private String ppmsNumber;
	private String caption;
	/**
	 * Null until set: a product read without a feature collection has no feature list.
	 */
	private List<SoftwareFeature> softwareFeatures;
	private Stack stack;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getPpmsNumber() {
		return ppmsNumber;
	}

	public void setPpmsNumber(String ppmsNumber) {
		this.ppmsNumber = ppmsNumber;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public List<SoftwareFeature> getSoftwareFeatures() {
		return softwareFeatures;
	}

	public void setSoftwareFeatures(List<SoftwareFeature> softwareFeatures) {
		this.softwareFeatures = softwareFeatures;
	}

	public Stack getStack() {
		return stack;
	}

	public void setStack(Stack stack) {
		this.stack = stack;
	}

	@Override
	public String toString() {
		return new StringBuilder("Product[").append(caption).append(" ").append(ppmsNumber).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ppmsNumber == null) ? 0 : ppmsNumber.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Product other = (Product) obj;
		if (ppmsNumber == null) {
			return other.ppmsNumber == null;
		}
		return ppmsNumber.equals(other.ppmsNumber);
	}
}
