package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.util;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;

import java.util.Comparator;

/**
 * 
 * <b>deprecated</b> <br>
 * Comparator object, used for sorting software components by version, highest version first.
 * 
 */
@Deprecated
public class SoftwareComponentVersionComparator implements Comparator<SoftwareComponent> {

	/**
	 * calculates the coefficient of a given software components version factors
	 * @param component
	 * @return the SP level and patch level combined as a decimal number
	 */
	private double getSoftwareComponentCoefficient(SoftwareComponent component){
		// Integer.valueOf throws NumberFormatException for null or non-numeric levels. Leading
		// zeros are dropped, so "005" and "03" give 5.3.
		Integer spLevel = Integer.valueOf(component.getSpLevel()); 
		Integer patchLevel = Integer.valueOf(component.getPatchLevel());
		
		return new Double(spLevel + "." + patchLevel); 
	}
	
	@Override
	public int compare(SoftwareComponent o1, SoftwareComponent o2) {
		double componentCoefficient = this.getSoftwareComponentCoefficient(o1); 
		double otherComponentCoefficient = this.getSoftwareComponentCoefficient(o2); 
		
		// The higher coefficient comes first, so 5.3 sorts before 4.9.
		if(componentCoefficient > otherComponentCoefficient)
			return -1; 
		else if(componentCoefficient < otherComponentCoefficient)
			return 1; 
		else{ 
			return 0; 
		}
	}

}
