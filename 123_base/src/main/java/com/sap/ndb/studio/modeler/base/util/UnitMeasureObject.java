/*
 * Holds a unit code, a commercial name and a description as mutable fields, and also acts as a
 * Comparator that orders instances by unit code.
 */
package com.sap.ndb.studio.modeler.base.util;

import java.util.Comparator;

/**
 * Holds unit measure data.
 * 
 *
 */
public class UnitMeasureObject implements Comparator<UnitMeasureObject> {
	
	String unitMeasureCode;
	String commercialName;
	String description;
	
	public UnitMeasureObject() {
	}

	public String getUnitCode() {
		return unitMeasureCode;
	}

	public void setUnitCode(String unitMeasureCode1) {
		this.unitMeasureCode = unitMeasureCode1;
	}

	public String getCommercialName() {
		return commercialName;
	}

	public void setCommercialName(String commercialName) {
		this.commercialName = commercialName;
	}

	public String getsDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Orders by the natural String order of the two unit codes, so "KG" sorts before "M"; both
	 * codes must be non-null, or compareTo throws NullPointerException.
	 */
	@Override
	public int compare(UnitMeasureObject obj1, UnitMeasureObject obj2) {
		return obj1.unitMeasureCode.compareTo(obj2.unitMeasureCode);
	}
}
