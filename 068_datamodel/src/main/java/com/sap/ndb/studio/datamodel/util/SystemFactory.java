/*
 * Converts an ISAPSystem into a service-layer ISystem by looking up the managed system with the
 * same name and copying its host, port, DB credentials, secure flag and name. A null input gives
 * null, and an unknown name gives an empty SystemObject.
 */
package com.sap.ndb.studio.datamodel.util;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.SystemObject;

public class SystemFactory {

	/**
	 * Created eagerly, and the private constructor leaves getInstance as the only way to reach it.
	 */
	private static SystemFactory _INSTANCE = new SystemFactory();
	
	private SystemFactory() {
	}
	
	public static SystemFactory getInstance() {
		return _INSTANCE;
	}

	public ISystem getSystem(ISAPSystem sapSystem) {
		SystemObject system = null;
		if (sapSystem != null) {
			system = new SystemObject();
			SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
			if (sapSystemObject != null) {
				CommandLineArguments cmdArgs = CommandLineArguments.getInstance();
				// With the OSS option, the proxy host and third proxy port replace the XS host.
				if (cmdArgs.isOption(CommandLineArguments.CMD_LINE_ARG.OSS)){
					system.setHost(sapSystemObject.getProxyHost());
					system.setPort(sapSystemObject.getProxyPort3());
				} else{
					String xsHost = sapSystemObject.getXSHost();
					if (xsHost!=null){
						// The last colon splits host from port, so "myhost:8000" gives host
						// "myhost" and port 8000, while "myhost:abc" sets only the host.
						int lastColonPos = xsHost.lastIndexOf(":");
						if (lastColonPos!=-1){
							String host = xsHost.substring(0, lastColonPos);
							system.setHost(host);
							// only a numeric part after the last colon is taken as port
							String port = xsHost.substring(lastColonPos+1);
							if (port.matches("\\d+"))
								system.setPort(Integer.parseInt(port));
						}
						else
							system.setHost(xsHost);
					}
				}
				// Without DB credentials, user name and password stay unset.
				BaseCredentials baseCredentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
				if (baseCredentials != null) {
					system.setUserName(baseCredentials.getUsername());
					system.setPassword(baseCredentials.getPassword());
				}
				system.setSecure(sapSystemObject.isSecureXS());
				system.setId(sapSystemObject.getName());
			}
		}
		return system;
	}
}
