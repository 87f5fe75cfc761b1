/*
 * Authentication method whose credentials are a map from string keys to string values.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import java.util.Map;

public interface SamlAuthentication extends AuthenticationMethod {
	Map<String, String> getCredentials();
}
