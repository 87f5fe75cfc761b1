/*
 * Keeps the latest phase number per service ID in a map sorted by ID. A new report for the same ID
 * replaces the old one.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import java.util.Map;
import java.util.TreeMap;

public class ProgressPhaseCollector {
	private Map<String, Integer> phaseStatuses;
	
	public ProgressPhaseCollector(){
		this.phaseStatuses = new TreeMap<String, Integer>(); 
	}
	
	public void setPhaseForService(String serviceID, int currentPhase){
		phaseStatuses.put(serviceID, currentPhase);
	}
	
	/**
	 * Returns true if any service is still below the given phase, and false when no service has
	 * reported yet.
	 */
	public boolean isPhaseAhead(int phase){
		for (int i : phaseStatuses.values()){
			if (i < phase) return true;
		}
		return false;
	}
	
	public int getNumberOfPhaseStatuses(){
		return phaseStatuses.size();
	}
	
	/**
	 * Returns the smallest positive phase. Zero and negative values are skipped, and 0 means none
	 * was found. For example, values 0, 3 and 2 give 2.
	 */
	public int getMinPhaseNumber(){
		int min = 0;
		for(int i:phaseStatuses.values()){
			if (i > 0){
				min=(min==0)? i : Math.min(min, i);
			}
		}
		return min;
	}
}
