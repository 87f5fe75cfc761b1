/*
 * Fills a system object's network infos from SAPControl's public-name parameters, but only when
 * the object has none yet. Existing infos are never overwritten, and a null property result leaves
 * the object unchanged.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.datamodel.manager.SAPSystemNetInfo;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;

import java.util.ArrayList;
import java.util.Properties;

public class PublicHostNamePopulator {
	private SAPControl control;

	public PublicHostNamePopulator(SAPControl control) {
		this.control = control;
	}

	public void populate(SAPSystemObject sapSystemObject)
			throws SAPControlException {
		SAPSystemNetInfo[] netInfos = sapSystemObject.getSystemNetInfos();
		if (netInfos == null || netInfos.length == 0) {
			Properties propsNetInfos = control
					.getParameterWithOSExecute(SAPControl.OS_EXEC_GET_PARAM.NET_PUBLICNAME);
			if (propsNetInfos != null) {
				ArrayList<SAPSystemNetInfo> list = new ArrayList<SAPSystemNetInfo>();
				for (Object key : propsNetInfos.keySet()) {
					if (key instanceof String) {
						String name = (String) key;
						String netPublicNameKeyPrefix = SAPControl.OS_EXEC_GET_PARAM.NET_PUBLICNAME
								.key();
						// For a prefix of n characters, the host name is taken from index n+1,
						// which skips one separator character after the prefix. The property value
						// becomes that host's public name.
						if (name.startsWith(netPublicNameKeyPrefix)) {
							String hostName = name
									.substring(netPublicNameKeyPrefix.length() + 1);
							String value = propsNetInfos.getProperty(name);
							SAPSystemNetInfo netInfo = new SAPSystemNetInfo(
									hostName);
							netInfo.setNetPublicName(value);
							list.add(netInfo);
						}
					}
				}
				// This is set even when no key matched, in which case an empty array replaces the
				// missing infos.
				sapSystemObject.setSystemNetInfos(list
						.toArray(new SAPSystemNetInfo[list.size()]));
			}
		}
	}

}
