package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Model layer class representing a software feature.
 * 
 */
public class SoftwareFeature
{
	// contains the length of the feature's product number within the PPMS number
	private static final int PRODUCT_NUMBER_LENGTH = 20;

	// the feature's product (parent element)
	private Product product;

	// the feature's number <br>
	// this string is composed of the feature's product number and the <br>
	// feature's instance number.
	private String ppmsNumber;

	// the feature's caption
	private String caption;

	// the feature's technical name
	private String name;

	// the feature's version
	private String version;

	// the feature's vendor
	private String vendor;

	// contains the features which are replaced by this one.
	private List<SoftwareFeature> replacedFeatures = new ArrayList<SoftwareFeature>();

	/**
	 * addSoftwareComponent keeps this list free of duplicates by SoftwareComponent's equals. The
	 * setter replaces the list as given.
	 */
	private List<SoftwareComponent> softwareComponents = new ArrayList<SoftwareComponent>();

	private String activeInstanceNumber;

	public String getPpmsNumber() {
		return ppmsNumber;
	}

	public void setPpmsNumber(String ppmsNumber) {
		this.ppmsNumber = ppmsNumber;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	@Override
	public String toString() {
		// Renders as "name (ppmsNumber)", and missing values appear as "null".
		return new StringBuilder(String.valueOf(name)).append(" (").append(ppmsNumber).append(")").toString();
	}
	
	/**
	 * the instance key of a feature is the part of the PPMS number following the product number.
	 * @return the instance key, or null if the PPMS number has no instance part
	 */
	public String getInstanceKey(){
		// With PRODUCT_NUMBER_LENGTH 20, a 24-character PPMS number yields its last 4 characters.
		// A null number, or one of 20 characters or fewer, yields null.
		String sPpmsnumber = this.ppmsNumber; 
		if(sPpmsnumber != null && sPpmsnumber.length() > PRODUCT_NUMBER_LENGTH)
			return sPpmsnumber.substring(PRODUCT_NUMBER_LENGTH); 
		return null; 
	}

	public List<SoftwareComponent> getSoftwareComponents() {
		return softwareComponents;
	}

	/**
	 * Stores the given list itself, not a copy. getSoftwareComponent tolerates null here.
	 */
	public void setSoftwareComponents(List<SoftwareComponent> softwareComponents) {
		this.softwareComponents = softwareComponents;
	}

	public void addSoftwareComponent(SoftwareComponent softwareComponent) {
		if (!this.softwareComponents.contains(softwareComponent))
			this.softwareComponents.add(softwareComponent);
	}

	public void setActiveInstanceNumber(String activeInstanceNumber) {
		this.activeInstanceNumber = activeInstanceNumber;
	}

	public String getActiveInstanceNumber() {
		return activeInstanceNumber;
	}
	
	/**
	 * Get the software component corresponding to full component name provided
	 * @param fullComponentName
	 * @return SoftwareComponent found
	 */
	public SoftwareComponent getSoftwareComponent(String fullComponentName){
		// Matches full names ignoring case and returns the first hit. A null argument never
		// matches, so null is returned.
		if(this.softwareComponents != null)
			for(SoftwareComponent sc : this.softwareComponents){
				if(sc.getFullName().equalsIgnoreCase(fullComponentName))
					return sc; 
			}
		return null;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash and equality depend only on the PPMS number, so features with equal numbers count
		// as the same in sets and maps. Changing the number while the feature is stored there
		// breaks lookups.
		result = prime * result + ((ppmsNumber == null) ? 0 : ppmsNumber.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SoftwareFeature other = (SoftwareFeature) obj;
		if (ppmsNumber == null) {
			if (other.ppmsNumber != null)
				return false;
		} else if (!ppmsNumber.equals(other.ppmsNumber))
			return false;
		return true;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}


	public List<SoftwareFeature> getReplacedFeatures() {
		return replacedFeatures;
	}

	public void setReplacedFeatures(List<SoftwareFeature> replacedFeatures) {
		this.replacedFeatures = replacedFeatures;
	}

	/**
	 * Unlike addSoftwareComponent, no duplicate check is made here.
	 */
	public void addReplacedFeature(SoftwareFeature softwareFeature) {
		this.replacedFeatures.add(softwareFeature);
	}
	
	public boolean hasReplacedFeatures(){
		// A null list counts as having no replaced features.
		if(this.replacedFeatures != null && !this.replacedFeatures.isEmpty())
			return true; 
		else return false; 
	}
}
