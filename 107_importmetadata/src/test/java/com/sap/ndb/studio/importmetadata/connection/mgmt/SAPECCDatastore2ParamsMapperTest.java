/*
 * Tests that SAPECCDatastore2ParamsMapper flattens a datastore configuration into name and value
 * parameters named after SAPECCDatastoreEnum constants. One test fills connection, options and
 * login and checks each mapped value. The other leaves options and login unset and checks that
 * their parameters are absent while the connection ones remain. The configuration helper supplies
 * the connection part both tests share.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredential;
import com.sap.ndb.studio.importmetadata.stubs.services.DBDatastoreLoginCredentialPassword;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCConnection;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptions;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCOptionsABAPExecutionOption;

import org.junit.jupiter.api.Test;

/**
 * Turning an application datastore configuration into the parameters sent to the repository.
 */
class SAPECCDatastore2ParamsMapperTest {

	/**
	 * Returns the value of the first parameter whose name equals the constant's name, or null when
	 * none matches; the second test relies on null to show that a parameter was left out.
	 */
	private static String param(GetDatastoreDetailResponseParam[] params, SAPECCDatastoreEnum name) {
		for (GetDatastoreDetailResponseParam param : params) {
			if (param.getName().equals(name.name())) {
				return param.getValue();
			}
		}
		return null;
	}

	/**
	 * Only the name and the connection are set here; each test adds whatever else it needs.
	 */
	private static SAPECCDatastoreConfiguration configuration() {
		SAPECCDatastoreConfiguration config = new SAPECCDatastoreConfiguration();
		config.setName("ECC1");
		SAPECCConnection connection = new SAPECCConnection();
		connection.setServerName("apphost");
		connection.setClientNumber("800");
		connection.setSystemNumber("00");
		config.setConnection(connection);
		return config;
	}

	@Test
	void configurationBecomesParameters() {
		SAPECCDatastoreConfiguration config = configuration();
		SAPECCOptions options = new SAPECCOptions();
		options.setConnectionRetry(3);
		options.setRetryInterval(10);
		options.setUse_saprfcIni(Boolean.TRUE);
		options.setABAPExecutionOption(SAPECCOptionsABAPExecutionOption.value1);
		config.setSAP(options);
		DBDatastoreLoginCredential login = new DBDatastoreLoginCredential();
		login.setUserName("DSUSER");
		login.setPassword(new DBDatastoreLoginCredentialPassword("secret"));
		config.setLogin(login);

		GetDatastoreDetailResponseParam[] params = new SAPECCDatastore2ParamsMapper(config).getParams();

		assertEquals("apphost", param(params, SAPECCDatastoreEnum.sap_host_name));
		assertEquals("800", param(params, SAPECCDatastoreEnum.sap_client));
		assertEquals("00", param(params, SAPECCDatastoreEnum.sap_system_number));
		// The directory is derived from the host, so apphost becomes //apphost/; in the second
		// test, with options and login unset, this parameter is absent.
		assertEquals("//apphost/", param(params, SAPECCDatastoreEnum.abap_server_dir));
		// Numeric and Boolean options come back as text: 3 and true.
		assertEquals("3", param(params, SAPECCDatastoreEnum.DB_connection_retry_count));
		assertEquals("true", param(params, SAPECCDatastoreEnum.sap_use_rfc_ini));
		// The execution option is compared with its own getValue text instead of a literal.
		assertEquals(SAPECCOptionsABAPExecutionOption.value1.getValue(),
				param(params, SAPECCDatastoreEnum.abap_execution_mode));
		assertEquals("DSUSER", param(params, SAPECCDatastoreEnum.user));
		assertEquals("secret", param(params, SAPECCDatastoreEnum.password));
	}

	@Test
	void withoutOptionsAndLoginThoseParametersAreLeftOut() {
		GetDatastoreDetailResponseParam[] params = new SAPECCDatastore2ParamsMapper(configuration()).getParams();

		assertNull(param(params, SAPECCDatastoreEnum.abap_server_dir));
		assertNull(param(params, SAPECCDatastoreEnum.user));
		assertEquals("apphost", param(params, SAPECCDatastoreEnum.sap_host_name));
	}
}
