/*
 * Maps the available features to a SAML model version: 1 when M_SAML_ENTITY_ID's string form is
 * listed, else 0.
 */
package com.sap.ndb.studio.authorization.util;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;

public final class SamlFeatureToSamlVersion {

	public static final int convert(final ActiveFeatures availableFeatures) {
		if (availableFeatures.getActiveFeatures().contains(ActiveFeature.M_SAML_ENTITY_ID.toString())) {
			return 1;
		}
		return 0;
	}
}
