/*
 * Mutable pair of a delivery unit name and its version string, both null until set; the setters
 * accept any value unchecked.
 */
package com.sap.ndb.studio.service.common.interfaces.deliveryunit;

public class DeliveryUnitsVersion {
	private String deliveryUnit;
	private String version;

	public String getDeliveryUnit() {
		return deliveryUnit;
	}
	public void setDeliveryUnit(String deliveryUnit) {
		this.deliveryUnit = deliveryUnit;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
	
}
