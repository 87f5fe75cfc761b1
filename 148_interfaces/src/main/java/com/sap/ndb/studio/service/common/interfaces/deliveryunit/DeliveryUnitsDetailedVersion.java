/*
 * Extends DeliveryUnitDetailedVersion with a delivery unit name and a vendor, held as plain
 * mutable strings that stay null until their setters run.
 */
package com.sap.ndb.studio.service.common.interfaces.deliveryunit;

public class DeliveryUnitsDetailedVersion extends DeliveryUnitDetailedVersion {
	private String deliveryUnit;
	private String vendor;

	public String getDeliveryUnit() {
		return deliveryUnit;
	}
	public void setDeliveryUnit(String deliveryUnit) {
		this.deliveryUnit = deliveryUnit;
	}
	public String getVendor() {
		return vendor;
	}
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
}
