/*
 * Copies the XS host, port, secure flag, user name, password and system id of an
 * ISAPSystemProperties into a new SystemObject, giving the ISystem that ConfigurationFactory hands
 * to Configuration.
 */
package com.sap.ndb.studio.service.common;

import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.SystemObject;

public class SystemProviderTemporaryInternal {

	public static ISystem getSystem(ISAPSystemProperties sapSystemProperties){

		SystemObject system = null;

		// A null input returns null instead of an empty SystemObject.
		if(sapSystemProperties != null){
			system = new SystemObject();

			system.setHost(sapSystemProperties.getXSHost());
			system.setPort(sapSystemProperties.getXSPort());
			system.setSecure(sapSystemProperties.isSecureXS());

			system.setUserName(sapSystemProperties.getUserName());
			system.setPassword(sapSystemProperties.getPassword());

			system.setId(sapSystemProperties.getSystemId());

		}

		return system;
	}

}
