/*
 * OData request director for delivery unit versions. It asks for the unit name, the three version
 * parts and the vendor. It builds a filter that matches any of the held unit names, joined with
 * "or". The constructor that is chosen sets the name list that buildFilter later reads.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestBuilder;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.ArrayList;
import java.util.List;

public class DeliveryUnitVersionRequestDirector extends ServiceCommonODataRequestDirector{
	private List<String> deliveryUnitList = null;
	
	public DeliveryUnitVersionRequestDirector() {
		deliveryUnitList = new ArrayList<String>();
	}
	
	public DeliveryUnitVersionRequestDirector(DeliveryUnitVersion deliveryUnitVersion, String deliveryUnit) throws ServiceCommonException {
		deliveryUnitList = new ArrayList<String>();
		deliveryUnitList.add(deliveryUnit);
	}		
	
	/**
	 * Keeps the caller's list itself, so later changes to that list change the filter; a null list
	 * makes buildFilter add no terms.
	 */
	public DeliveryUnitVersionRequestDirector(DeliveryUnitVersion deliveryUnitVersion, List<String> deliveryUnitList) throws ServiceCommonException {				
		this.deliveryUnitList = deliveryUnitList;
	}	
	
	@Override
	protected List<String> getSelectQueryOption() {
		List<String> propertyList = new ArrayList<String>();
		propertyList.add("DELIVERY_UNIT");
		propertyList.add("VERSION");
		propertyList.add("VERSION_SP");
		propertyList.add("VERSION_PATCH");
		propertyList.add("VENDOR");
		return propertyList;		
	}	
	
	/**
	 * Example: units A and B add a DELIVERY_UNIT term for A, then "or", then one for B; "or" is
	 * added before every name except the first, and an empty list adds nothing.
	 */
	@Override
	protected void buildFilter(ServiceCommonODataRequestBuilder.FilterBuilder filterBuilder) {
		if (deliveryUnitList != null) {
			boolean orNeeded = false;
			for (String deliveryUnit : deliveryUnitList) {
				if (orNeeded) {				
					filterBuilder.add("or");
				} else {
					orNeeded = true;
				}						
				filterBuilder.add("DELIVERY_UNIT", equalsFilterFormat, deliveryUnit);
			}
		}
	}		
	
	public List<String> getDeliveryUnitList() {
		return deliveryUnitList;
	}		
}
