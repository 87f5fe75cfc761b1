package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Support packages reflect a logical unit containing archives. 
 * 
 */
public class SupportPackage {

	// the support packages caption
	private String caption;
	
	// the support packages technical name
	private String name;
	
	// the support packages vendor
	private String vendor;
	
	// the support packages PPMS number
	private String ppmsNumber;
	
	// the support packages SP level
	private String spLevel = "000"; 
	
	// the support packages patch level
	private String patchLevel = "0"; 
	
	// contains the archives directly associated to this support package. 
	private List<Archive> archives = new ArrayList<Archive>(); 
	
	public String getCaption() {
		return caption;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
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
	public String getPpmsNumber() {
		return ppmsNumber;
	}
	public void setPpmsNumber(String ppmsNumber) {
		this.ppmsNumber = ppmsNumber;
	}
	public String getSpLevel() {
		return spLevel;
	}
	public void setSpLevel(String spLevel) {
		this.spLevel = spLevel;
	}
	public String getPatchLevel() {
		return patchLevel;
	}
	public void setPatchLevel(String patchLevel) {
		this.patchLevel = patchLevel;
	}
	public List<Archive> getArchives() {
		return archives;
	}
	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setArchives(List<Archive> archives) {
		this.archives = archives;
	}
	
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder(); 
		// Example: vendor "v", name "n", the default levels and caption "c" give "SP[v/n 000.0
		// c]".
		builder.append("SP[" + this.getVendor() + "/" + this.getName() + " " + this.getSpLevel() + "." + this.getPatchLevel());
		if(caption != null){
			builder.append(" " + caption); 
		}
		builder.append("]"); 
		return builder.toString(); 
	}

	/**
	 * get a displayable name for this support package. 
	 * @return String 
	 */
	public String getDisplayName(){
		// The caption wins when set. Otherwise the result is e.g. "v/n 000.0" with the default
		// levels, and a null vendor or name prints as "null".
		if(caption != null) 
			return caption; 
		else
			return vendor + "/" + name + " " + this.spLevel + "." + patchLevel; 
	}
}
