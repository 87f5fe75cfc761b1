/*
 * Keeps one ISupportedFeatures per system id and component name in a static map shared by all
 * callers. The system overload builds a SupportedFeatures, runs its init, and caches it only when
 * init returns true, so an instance whose init failed is still returned but not cached, and the
 * next call builds and queries again. The resource overload resolves the system first.
 * setFeaturesFactory stores any implementation under the same kind of key and overrides what the
 * lookup would build.
 */
package com.sap.ndb.studio.tools.common.versionconfiguration;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.hana.nature.SapSystemProvider;

import java.sql.SQLException;
import java.util.HashMap;

import org.eclipse.core.resources.IResource;

public class FeaturesFactorySingelton {
	private static HashMap<String, ISupportedFeatures> m_instance = new HashMap<String, ISupportedFeatures>();

	public static ISupportedFeatures getInstance(IResource aResource, String aComponentName) {
		ISAPSystem aSystem = SapSystemProvider.getSAPSystem(aResource);
		ISupportedFeatures res = getInstance(aSystem, aComponentName);
		// An instance built with a null system keeps an empty map, so its
		// isFeatureSupportedForVersion answers true for any feature.
		if (res == null) {
			// return dummy instance
			res = new SupportedFeatures(null, aComponentName);
		}

		return res;
	}

	public static ISupportedFeatures getInstance(ISAPSystem aSystem, String aComponentName) {
		if (aSystem == null || aComponentName == null) {
			if (aComponentName == null) {
				CommonPlugin.getLogger().warning("you ask for supported feature instance with component name null");
			}
			return null;
		}

		ISupportedFeatures res = null;

		String aSystemId = aSystem.getId();
		// For example, system id S1 and component X give the key S1:X.
		String key = getFeaturesKey(aSystemId, aComponentName);
		res = m_instance.get(key);
		if (res == null) {
			res = new SupportedFeatures(aSystem, aComponentName);
			try {
				if (res instanceof SupportedFeatures) {
					SupportedFeatures supportedFeature = (SupportedFeatures)res;
					boolean isInitSuccess = supportedFeature.init();
					if (isInitSuccess) {
						m_instance.put(key, res);
					}
				}
			} catch (SQLException e) {
				CommonPlugin.getLogger().error(
						"Error (FeaturesFactorySingelton.getInstance): " + e.getMessage(), e);
			}
		}
		return res;
	}

	private static String getFeaturesKey(String aSystemId, String aComponentName) {
		String key = aSystemId + ":" + aComponentName;
		return key;
	}

	public static void setFeaturesFactory(String aSystemId, String aComponentName,
			ISupportedFeatures supportedFeatures) {
		String key = getFeaturesKey(aSystemId, aComponentName);
		m_instance.put(key, supportedFeatures);

	}
}
