/*
 * Immutable holder for an ABAP system's client, instance number and logon language. The
 * constructor rejects a null value for any of the three through Ensure.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IAbapSystemInfo;

import java.util.Locale;

public final class AbapSystemInfo implements IAbapSystemInfo  {

	private final String instanceNumber;
	private final String client;
	private final Locale language;
	
	/**
	 * The client comes first and the instance number second, the reverse of the field order, so
	 * keep call sites in this order.
	 */
	public AbapSystemInfo(String pClient, String pInstanceNumber, Locale pLanguage) {
		Ensure.argumentNotNull(pClient);
		Ensure.argumentNotNull(pInstanceNumber);
		Ensure.argumentNotNull(pLanguage);
		
		client = pClient;
		instanceNumber = pInstanceNumber;
		language = pLanguage;
	}
	
	@Override
	public String getClient() {
		return client;
	}

	@Override
	public String getInstanceNumber() {
		return instanceNumber;
	}

	@Override
	public Locale getLanguage() {
		return language;
	}

}
