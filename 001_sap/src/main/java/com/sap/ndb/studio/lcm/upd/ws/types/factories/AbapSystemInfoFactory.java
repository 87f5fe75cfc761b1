package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.AbapSystemInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IAbapSystemInfo;

import java.util.Locale;

/**
 * Utility class that contains methods for creating ABAP system information.
 */
public final class AbapSystemInfoFactory {
	
	private AbapSystemInfoFactory() {
	}

	/**
	 * Creates a new instance of 'IAbapSystemInfo'
	 * @param pAbapClient the abap client
	 * @param pAbapInstanceNumber the abap instance number
	 * @param pAbapLanguage the abap language 
	 * @return a new instance of the requested system information
	 * @throws IllegalArgumentException when at least one of the parameters is null
	 */
	
	public static IAbapSystemInfo create(String pAbapClient, String pAbapInstanceNumber, Locale pAbapLanguage) {
		// Client, instance number and language are all required. Client comes before instance
		// number here, and both are Strings, so swapped arguments still compile.
		Ensure.argumentNotNull(pAbapClient);
		Ensure.argumentNotNull(pAbapInstanceNumber);
		Ensure.argumentNotNull(pAbapLanguage);
		
		return new AbapSystemInfo(pAbapClient, pAbapInstanceNumber, pAbapLanguage);
	}

}
