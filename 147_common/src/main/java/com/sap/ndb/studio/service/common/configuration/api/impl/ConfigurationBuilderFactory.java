/*
 * Supplies the parts that Configuration needs for each lookup: a ConfigurationRequestDirector for
 * a single key, a whole section or a list of section/key pairs; a request builder; and an OData or
 * JDBC response processor. The boolean argument selects the transport. Without OData support, the
 * director gets setConcreteFormat, and the builder also gets a table name and column aliases.
 * Directors, builders and processors are new objects on each call, so requests share none of them;
 * only the factory is a replaceable singleton.
 */
package com.sap.ndb.studio.service.common.configuration.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.IServiceCommonJDBCResponseProcessor;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.ServiceCommonJDBCResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestBuilder;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.configuration.ConfigurationData;
import com.sap.ndb.studio.service.common.interfaces.configuration.ConfigurationSectionKey;

import java.util.List;

public class ConfigurationBuilderFactory {

	private static ConfigurationBuilderFactory _INSTANCE = new ConfigurationBuilderFactory();

	//Singleton Factory
	protected ConfigurationBuilderFactory() {
	}

	public static ConfigurationBuilderFactory getInstance() {
		return _INSTANCE;
	}

	/**
	 * Replaces the shared factory that Configuration gets through getInstance. Being protected, it
	 * can be reached only from a subclass or this package.
	 */
	protected static void setInstance(final ConfigurationBuilderFactory instance) {
		_INSTANCE = instance;
	}

	/**
	 * Create request director which is responsible for setting up the request and lets the specific builder to construct the inner structure of the request according to the protocol information.
	 *
	 * @return Abstract Request Director
	 *
	 */
	public IServiceCommonRequestDirector getConfigurationDirector(Configuration configuration, String section, String key, boolean isODataSupportedSupported) throws ServiceCommonException {

		ConfigurationRequestDirector configurationRequestDirector = new ConfigurationRequestDirector(configuration, section, key);

		// Only the non-OData case changes the director; with OData support it keeps the base
		// director's default format.
		if(!isODataSupportedSupported){

			setNoODataSupport(configurationRequestDirector);
		}

		return configurationRequestDirector;

	}

	public IServiceCommonRequestDirector getConfigurationDirector(Configuration configuration, String section, boolean isODataSupportedSupported) throws ServiceCommonException {

		ConfigurationRequestDirector configurationRequestDirector = new ConfigurationRequestDirector(configuration, section);

		if(!isODataSupportedSupported){

			setNoODataSupport(configurationRequestDirector);
		}

		return configurationRequestDirector;
	}

	public IServiceCommonRequestDirector getConfigurationDirector(Configuration configuration, List<ConfigurationSectionKey> configurationSectionKeyList, boolean isODataSupportedSupported) throws ServiceCommonException {

		ConfigurationRequestDirector configurationRequestDirector = new ConfigurationRequestDirector(configuration, configurationSectionKeyList);

		if(!isODataSupportedSupported){
			setNoODataSupport(configurationRequestDirector);
		}

		return configurationRequestDirector;
	}

	/**
	 * Both branches build the same builder type with the same service path. The JDBC branch also
	 * passes the table name "SYS.M_INIFILE_CONTENTS" and the column aliases from
	 * IConfigurationConstants.TABLE_COLUMN_ALIAS.
	 */
	public IServiceCommonRequestBuilder getConfigurationBuilder(boolean isODataSupported){

		if(isODataSupported){
			return new ServiceCommonODataRequestBuilder(IHttpConstants.HTTP_GET, "/sap/hana/xs/dt/base/OData/IniFileContents.xsodata/IniFileContents");
		}else{
			return new ServiceCommonODataRequestBuilder(IHttpConstants.HTTP_GET, "/sap/hana/xs/dt/base/OData/IniFileContents.xsodata/IniFileContents", "SYS.M_INIFILE_CONTENTS", IConfigurationConstants.TABLE_COLUMN_ALIAS);
		}
	}

	public ConfigurationResponseProcessor getConfigurationResponseProcessor(){

		return new ConfigurationResponseProcessor();
	}

	/**
	 * The processor is given ConfigurationData.class so it produces objects of that type; its raw
	 * return type is why the unchecked warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	public IServiceCommonJDBCResponseProcessor getConfigurationResponseJDBCProcessor(){

		return new ServiceCommonJDBCResponseProcessor<ConfigurationData>(ConfigurationData.class);
	}

	/**
	 * All three director overloads switch to the non-OData format through this one call.
	 */
	private void setNoODataSupport(final ConfigurationRequestDirector configurationRequestDirector){

		configurationRequestDirector.setConcreteFormat();
	}
}
