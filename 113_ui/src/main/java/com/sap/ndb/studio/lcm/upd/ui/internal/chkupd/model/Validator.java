package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.regex.Pattern;

/**
 * Model layer helper class containing validator methods. 
 * 
 */
public class Validator {

	private static final Pattern PPMS_NUMBER_PATTERN = Pattern.compile("\\d+");
	
	/**
	 * validates the PPMS number
	 * @param ppmsNumber
	 * @return true if the provided ppms number is valid, false if not
	 */
	public static boolean isValidPpmsNumber(String ppmsNumber){
		// Needs one or more ASCII digits, with no length limit. Null and the empty string are
		// invalid.
		if(ppmsNumber != null && PPMS_NUMBER_PATTERN.matcher(ppmsNumber).matches())
			return true; 
		else return false; 
	}
}
