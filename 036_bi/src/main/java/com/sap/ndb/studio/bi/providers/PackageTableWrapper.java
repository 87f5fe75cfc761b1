/*
 * Row model for the package assignment table. It holds the package name, the delivery unit text,
 * the folder used for the icon, and a selection flag. The fields are package-private and read
 * directly by PackageAssignmentLabelProvider. Until a setter runs, the strings and folder are null
 * and isSelected is false.
 */
package com.sap.ndb.studio.bi.providers;

import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;

public class PackageTableWrapper {

	String name;
	String deliveryUnit;
	boolean isSelected;
	IRepositoryFolder iRepositoryFolder;
	
	
	public IRepositoryFolder getiRepositoryFolder() {
		return iRepositoryFolder;
	}
	public void setiRepositoryFolder(IRepositoryFolder iRepositoryFolder) {
		this.iRepositoryFolder = iRepositoryFolder;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDeliveryUnit() {
		return deliveryUnit;
	}
	public void setDeliveryUnit(String deliveryUnit) {
		this.deliveryUnit = deliveryUnit;
	}
	public boolean getIsSelected() {
		return isSelected;
	}
	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
