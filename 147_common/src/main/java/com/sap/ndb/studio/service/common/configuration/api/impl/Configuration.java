/*
 * Reads configuration entries made of a section, a key and a value from a system, either through
 * an OData HTTP service or, when that is not supported, through a JDBC query. The constructor
 * picks the transport once by checking whether service version "1.0.5" is supported. Each lookup
 * then gets a request director and a builder from ConfigurationBuilderFactory, builds the request,
 * runs it with an executor from ServiceCommonRequestExecutorFactory and reads the
 * ConfigurationData list from the response processor. The config* setters store optional filters
 * that ConfigurationRequestDirector reads while building the request, so they take effect only
 * when set before a lookup.
 */
package com.sap.ndb.studio.service.common.configuration.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonJDBCRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonJDBCResponseProcessor;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonRequestExecutorFactory;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.configuration.ConfigurationData;
import com.sap.ndb.studio.service.common.interfaces.configuration.ConfigurationExceptionNotExist;
import com.sap.ndb.studio.service.common.interfaces.configuration.ConfigurationSectionKey;
import com.sap.ndb.studio.service.common.interfaces.configuration.IConfiguration;
import com.sap.ndb.studio.service.common.version.api.ServiceVersionFactory;

import org.eclipse.core.runtime.Status;

import java.util.List;

public class Configuration implements IConfiguration {

	private final ISystem system;

	/**
	 * Fixed at construction. True sends every request of this object over OData, and false sends
	 * every request over JDBC.
	 */
	private final boolean isODataSupportedSupported ;

	//Filter items
	protected String fileName;
	/**
	 * These filter fields are protected so that ConfigurationRequestDirector, in the same package,
	 * can read them directly. A null field adds no filter condition.
	 */
	protected String layerName;
	protected String tenantName;
	protected String hostName;

	public Configuration(ISystem system){

		this.system = system;

		boolean isODataSupportedSupported = true;

		//Check OData support
		try {
			// Any exception from creating the service version or running the check is logged and
			// counted as no OData support. The constructor therefore does not throw, and later
			// requests use JDBC.
			isODataSupportedSupported = ServiceVersionFactory.getInstance().createServiceVersion(system).isServiceVersionSupported("1.0.5");
		} catch (Exception e) {

			ServiceCommonPlugin.getLogger().log(e.getLocalizedMessage());
			isODataSupportedSupported = false;
		}

		// The result is held in a local first because a final field cannot be assigned in both the
		// try and the catch.
		this.isODataSupportedSupported = isODataSupportedSupported;
	}

	/**
	 * Returns the value of the single entry that matches section, key and the filter fields. One
	 * row returns its value. Two or more rows raise an error with HTTP_RESPONSE_INVALID_DATA_XMSG.
	 * Zero rows raise ConfigurationExceptionNotExist with WARNING severity, so callers can tell a
	 * missing key from a failure. A null list is reported as HTTP_PROCESS_FAILED_XMSG.
	 */
	public String getConfiguration(String section, String key) throws ServiceCommonException,ConfigurationExceptionNotExist  {

		if(section == null || key == null){
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
		}

		List<ConfigurationData> configurationDataList = null;
		// Director and builder follow the transport chosen in the constructor. Passing this lets
		// the director read the filter fields as they stand at build time.
		IServiceCommonRequestDirector director = ConfigurationBuilderFactory.getInstance().getConfigurationDirector(this, section, key, isODataSupportedSupported);
		IServiceCommonRequestBuilder builder = ConfigurationBuilderFactory.getInstance().getConfigurationBuilder(isODataSupportedSupported);

			configurationDataList = createConfiguration(director, builder);

		if(configurationDataList != null){

			if(configurationDataList.size()==1){
				return configurationDataList.get(0).getValue();
			}else  if(configurationDataList.size() > 1){
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.HTTP_RESPONSE_INVALID_DATA_XMSG));
			}else{
				throw new ConfigurationExceptionNotExist(ServiceCommonPlugin.getStatusUtil().getStatus(Status.WARNING, Messages.CONFIG_KEY_NOT_EXIST_XMSG));
			}
		}else{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));
		}

	}

	/**
	 * Returns every entry of the section that passes the filters. An empty list is returned as it
	 * is, unlike in getConfiguration; only a null list is an error.
	 */
	public List<ConfigurationData> getConfigurations(String section) throws ServiceCommonException {

		if(section == null){
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
		}

		List<ConfigurationData> configurationDataList = null;
		IServiceCommonRequestDirector director = ConfigurationBuilderFactory.getInstance().getConfigurationDirector(this, section, isODataSupportedSupported);
		IServiceCommonRequestBuilder builder = ConfigurationBuilderFactory.getInstance().getConfigurationBuilder(isODataSupportedSupported);

		configurationDataList = createConfiguration(director, builder);

		if(configurationDataList != null){
			return configurationDataList;
		}else{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));
		}
	}

	/**
	 * Fetches several section/key pairs in one request. Every pair needs a section, while a null
	 * key matches the whole section. A null or empty list, or any null section, fails before a
	 * request is built.
	 */
	public List<ConfigurationData> getConfigurations(List<ConfigurationSectionKey> configurationSectionKeyList) throws ServiceCommonException {

		if(configurationSectionKeyList == null || configurationSectionKeyList.size() == 0){
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
		}

		for(ConfigurationSectionKey configurationSectionKey : configurationSectionKeyList){
    		if(configurationSectionKey.getSection() == null){
    			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.INVALID_INPUT_PARAMS_XMSG));
    		}
    	}

		List<ConfigurationData> configurationDataList = null;
		IServiceCommonRequestDirector director = ConfigurationBuilderFactory.getInstance().getConfigurationDirector(this, configurationSectionKeyList, isODataSupportedSupported);
		IServiceCommonRequestBuilder builder = ConfigurationBuilderFactory.getInstance().getConfigurationBuilder(isODataSupportedSupported);

		configurationDataList = createConfiguration(director, builder);

		if(configurationDataList != null){
			return configurationDataList;
		}else{
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.HTTP_PROCESS_FAILED_XMSG));
		}
	}

	/**
	 * Each setter returns this so calls can chain, for example
	 * configFileName(f).configHostName(h). No value is checked, and passing null removes that
	 * filter.
	 */
	public IConfiguration configFileName(String fileName) throws ServiceCommonException {
		this.fileName = fileName;
		return this;
	}

	public IConfiguration configLayerName(String layerName) throws ServiceCommonException {
		this.layerName = layerName;
		return this;
	}

	public IConfiguration configTenantName(String tenantName) throws ServiceCommonException {
		this.tenantName = tenantName;
		return this;
	}

	public IConfiguration configHostName(String hostName) throws ServiceCommonException {
		this.hostName = hostName;
		return this;
	}

	/**
	 * Dispatches on the flag set in the constructor. The builder and director passed in must have
	 * been made for the same flag.
	 */
	private List<ConfigurationData> createConfiguration(IServiceCommonRequestDirector director,IServiceCommonRequestBuilder builder) throws ServiceCommonException{

		if(isODataSupportedSupported){
			return executeODataRequest(builder, director);
		}else{
			return executeJDBCRequest(builder, director);
		}
	}

	/**
	 * A generic processor maps JDBC rows to ConfigurationData. The unchecked cast assumes
	 * getResponseObject holds a List of ConfigurationData, and the list is read only after execute
	 * returns.
	 */
	private List<ConfigurationData> executeJDBCRequest(IServiceCommonRequestBuilder builder,IServiceCommonRequestDirector director) throws ServiceCommonException{

		//Build JDBC Statement
		IServiceCommonRequest request = director.build(builder);

		//Prepare ResultSetProcessor
		IServiceCommonJDBCResponseProcessor responseProcessor = ConfigurationBuilderFactory.getInstance().getConfigurationResponseJDBCProcessor();

		//Prepare Statement Executor
		IServiceCommonJDBCRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getJDBCExecutor(system);

		//Execute Statement
		executor.execute(request, responseProcessor);

		//Get converted ResultSet
		@SuppressWarnings("unchecked")
		final List<ConfigurationData> configurationDataList = (List<ConfigurationData>) responseProcessor.getResponseObject();

		return configurationDataList;
	}

	/**
	 * The executor passes the HTTP response to a new ConfigurationResponseProcessor. Its list is
	 * read after execute returns, and a null result is handled by the callers.
	 */
	private List<ConfigurationData> executeODataRequest(final IServiceCommonRequestBuilder builder,final IServiceCommonRequestDirector director) throws ServiceCommonException {

		//Build HTTP Request
		IServiceCommonRequest request= director.build(builder);

		//Prepare ResponseProcessor
		IServiceCommonResponseProcessor responseProcessor = ConfigurationBuilderFactory.getInstance().getConfigurationResponseProcessor();

		//Prepare Request Executor
		IServiceCommonRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getExecutor(system);

		//Execute Request
		executor.execute(request, responseProcessor);

		//Get Response
		@SuppressWarnings("unchecked")
		final List<ConfigurationData> componentConfigurationList = (List<ConfigurationData>) responseProcessor.getResponseObject();

		return componentConfigurationList;
	}
}
