/*
 * Orders software components for sorted collections by comparing, in turn, the operating-system
 * key, then the PPMS number, then name, vendor and release joined together. Components whose OS
 * keys are missing or differ are treated as unequal and get -1. Components with a PPMS number sort
 * before those without. When neither has one, both must carry name, vendor and release, or a
 * RuntimeException with a localized message is thrown.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.util;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.util.Comparator;

/**
 * 
 * Comparator used to sort and analyze a set of software components. <br>
 * 
 */
public class SoftwareComponentSetComparator implements Comparator<SoftwareComponent> {

	/**
	 * helper method, checking if the string has a value 
	 * @param str
	 * @return false if string is either null or empty, otherwise true is returned. 
	 */
	private boolean hasValue(String str){
		if(str != null && !str.isEmpty())
			return true; 
		else 
			return false; 
	}
	
	@Override
	public int compare(SoftwareComponent comp1, SoftwareComponent comp2) {
		// is equal
		if (comp1 == comp2)
			return 0;		
		
		// Both OS keys must be present, non-empty and equal; otherwise -1 is returned whichever
		// argument comes first.
		boolean equalByOs = (comp1.getOperatingSystem() != null && hasValue(comp1.getOperatingSystem().getPPMSSCKey()) && comp2.getOperatingSystem() != null && hasValue(comp2.getOperatingSystem().getPPMSSCKey()))
								&& (comp1.getOperatingSystem().getPPMSSCKey().equals(comp2.getOperatingSystem().getPPMSSCKey())); 
		// not equal because of different os
		if(!equalByOs)
			return -1; 
		
		boolean comp1HasPpms = hasValue(comp1.getPpmsNumber()); 
		boolean comp2HasPpms = hasValue(comp2.getPpmsNumber()); 		
		
		if(comp1HasPpms && comp2HasPpms){
			// String comparison, so PPMS number "9" sorts after "10".
			return comp1.getPpmsNumber().compareTo(comp2.getPpmsNumber());
		} else if(comp1HasPpms && !comp2HasPpms){
			return -1; 
		} else if(!comp1HasPpms && comp2HasPpms){
			return 1; 
		} else{
			
			boolean comp1HasName = hasValue(comp1.getName());  
			boolean comp1HasVendor = hasValue(comp1.getVendor()); 
			boolean comp1HasRelease = hasValue(comp1.getRelease()); 
			
			boolean comp2HasName = hasValue(comp2.getName());
			boolean comp2HasVendor = hasValue(comp2.getVendor()); 
			boolean comp2HasRelease = hasValue(comp2.getRelease()); 
			
			if( comp1HasName && comp1HasRelease && comp1HasVendor ){
				if(comp2HasName && comp2HasRelease && comp2HasVendor) {
					// The fields are joined without a separator, so name "AB" with vendor "C"
					// yields the same leading text as name "A" with vendor "BC".
					String comp1Aggregate = new StringBuilder(comp1.getName()).append(comp1.getVendor()).append(comp1.getRelease()).toString(); 
					String comp2Aggregate = new StringBuilder(comp2.getName()).append(comp2.getVendor()).append(comp2.getRelease()).toString();
					
					return comp1Aggregate.compareTo(comp2Aggregate);
					
				} else{
					String message = Messages.NOT_SUFFICIENT_COMPONENT_INPUT_YMSG; 
					throw new RuntimeException(message); 
				}
			} else{
				// Reached when comp1 lacks name, vendor or release; the branch at 539 covers comp2
				// lacking one.
				String message = Messages.NOT_SUFFICIENT_COMPONENT_INPUT_YMSG; 
				throw new RuntimeException(message); 
			}
		}
	}
}
