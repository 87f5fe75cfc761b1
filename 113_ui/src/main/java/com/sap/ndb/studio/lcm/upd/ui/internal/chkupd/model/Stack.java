package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class representing a logical software unit, composed out of several different
 * product versions. This class is used to integrate FeatureStacks.
 * 
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Stack implements Cloneable {
	
	// date format of the installation date
	public static final String INSTALLATION_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"; 
	
	// XML relevant element, the stacks PPMS number
	private String ppmsNumber;
	
	// XML relevant element, the stacks caption
	private String caption;

	// XML relevant element, it's corresponding product (parent element)
	private Product product;
	
	// contains the feature stacks of this specified stack
	private List<FeatureStack> featureStacks = new ArrayList<FeatureStack>();
	
	// XML relevant element, the stacks base directory
	private String baseDirectory;
	
	// a stacks SAP note
	private String sapNote = null; 

	// the stack's release date as string
	private String releaseDate;

	// the stack's installation date
	private Date installDate; 

	// the path to the stack.properties file 
	private String stackPropertiesFile;
	
	// marks if the stack object reflects the system installation stack
	private boolean systemStack = false; 
	
	/**
	 * With FIELD access, JAXB binds the fields directly, so these accessors play no part in XML
	 * mapping.
	 */
	public String getPpmsNumber() {
		return this.ppmsNumber;
	}

	public void setPpmsNumber(String ppmsNumber) {
		this.ppmsNumber = ppmsNumber;
	}

	public String getCaption() {
		return this.caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * Stores the list itself, so the caller and this stack share later changes to it.
	 */
	public void setFeatureStacks(List<FeatureStack> featureStacks){
		this.featureStacks = featureStacks; 
	}
	
	public List<FeatureStack> getFeatureStacks() {
		return this.featureStacks;
	}
	
	@Override
	public String toString(){
		// Renders as "caption (ppmsNumber)", showing "null" for missing values.
		return new StringBuilder(String.valueOf(this.caption)).append(" (").append(ppmsNumber).append(")").toString(); 
	}

	public void setBaseDirectory(String baseDirectory) {
		this.baseDirectory = baseDirectory;
	}

	public String getBaseDirectory() {
		return baseDirectory;
	}

	public String getSapNote() {
		return sapNote;
	}

	public void setSapNote(String sapNote) {
		this.sapNote = sapNote;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getReleaseDate() {
		return this.releaseDate;
	}

	/**
	 * The same Date object is stored and returned, so changes to it made elsewhere show here.
	 */
	public void setInstallDate(Date installedDateAndTime) {
		this.installDate = installedDateAndTime;
	}

	public Date getInstallDate() {
		return this.installDate;
	}

	public void setStackPropertiesFile(String stackPropertiesFile) {
		this.stackPropertiesFile = stackPropertiesFile;
	}

	public String getStackPropertiesFile() {
		return this.stackPropertiesFile;
	}

	public void setSystemStack(boolean systemStack) {
		this.systemStack = systemStack;
	}

	public boolean isSystemStack() {
		return systemStack;
	}

	@Override
	public Stack clone(){
		try {
			// This is a shallow copy: the clone shares featureStacks, product and installDate with
			// the original, so changes to the list's content show in both.
			Stack clone = (Stack) super.clone();
			return clone; 
		} catch (CloneNotSupportedException e) {
			// This cannot happen because Stack implements Cloneable. It is wrapped only to keep
			// clone free of a checked exception.
			throw new RuntimeException(e); 
		}
	}
}
