/*
 * Saves and loads the package-name mappings of one system in the plugin preference store as a
 * single string of "key,value" pairs joined by ";". Empty names are written as "#empty" and turned
 * back into empty strings on load. A static flag also records whether the preference store may be
 * used; the load and store methods here do not read it.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import java.util.HashMap;
import java.util.Map;

public class MassCopyUtil {
	
	private static String MASS_COPY = "MASS_COPY";
	
	private static boolean isPreferenceStoreAllowed;
	
	private static final String SEPERATERO = ";";
	
	private static final String EMPTY_PACKAGE_NAME = "#empty";
	
	
	/**
	 * 
	 * @param keyString the system name the mappings are stored under
	 * @return the stored mappings
	 */
	public static Map<String, String> getMassCopyObjectFromString(String keyString){
		// The key is "MASS_COPY" followed by the system name, so system HDB is stored under
		// MASS_COPYHDB; the store method must build it the same way.
		String value = ModelerBaseActivator.getDefault().getPreferenceStore().getString(MASS_COPY+keyString);
		Map<String, String>  map = new HashMap<String, String>();
		String[] mappings = value.split(SEPERATERO);
		for(String s : mappings){
			String[] array = s.split(",");
			// Pairs without a comma are skipped, and a repeated source name keeps the last target
			// read.
			if(array.length>1){
				if(array[0].equals(EMPTY_PACKAGE_NAME)) array[0] = "";
				if(array[1].equals(EMPTY_PACKAGE_NAME)) array[1] = "";
				map.put(array[0], array[1]);
			}
		}
		return map;
	}
	
	public static void storeMassCopyObjectInPreference(MassCopyObject massCopyObject){
		StringBuilder value = new StringBuilder();
		String key = massCopyObject.getSystemName();
		Map<String, String> mappings = massCopyObject.getMapping();
		for(String s : mappings.keySet()){
			String value1 = mappings.get(s);
			if(s.isEmpty()) s = EMPTY_PACKAGE_NAME;
			if(value1.isEmpty()) value1 = EMPTY_PACKAGE_NAME;
			value.append(s+","+value1+SEPERATERO);
		}
		// Drops the final ";" so "a,b;c,d;" is stored as "a,b;c,d"; an empty map stores an empty
		// string.
		if(value.lastIndexOf(SEPERATERO)!=-1) 
			value.deleteCharAt(value.lastIndexOf(SEPERATERO));
		ModelerBaseActivator.getDefault().getPreferenceStore().setValue(MASS_COPY+key, value.toString());
		
	}
	/**
	 * To get whether preference store is allowed.
	 * @return
	 */
	public static boolean isPreferenceStoreAllowed(){
		return isPreferenceStoreAllowed;
	}
	
	
	public static void setPreferenceStoreAllowed(boolean isAllowed){
		isPreferenceStoreAllowed = isAllowed;
	}
	
}
