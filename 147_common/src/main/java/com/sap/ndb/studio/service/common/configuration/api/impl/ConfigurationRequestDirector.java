/*
 * Turns a Configuration's filter fields and a requested section, key or list of pairs into filter
 * conditions for the ServiceCommonODataRequestDirector base class. Each constructor sets up one of
 * three request shapes: section with key, section alone, or a list of section/key pairs.
 * buildFilter reads the Configuration fields when the request is built, not when the director is
 * created.
 */
package com.sap.ndb.studio.service.common.configuration.api.impl;

import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestBuilder;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.configuration.ConfigurationSectionKey;

import java.util.List;

public class ConfigurationRequestDirector extends ServiceCommonODataRequestDirector{

	private Configuration configuration = null;
	private String section = null;
	private String key = null;

	private List<ConfigurationSectionKey> configurationSectionKeyList = null;


	public ConfigurationRequestDirector(Configuration configuration, String section, String key){

		this.configuration = configuration;
		this.section = section;
		this.key = key;
	}

	public ConfigurationRequestDirector(Configuration configuration, String section){

		this.configuration = configuration;
		this.section = section;
	}

	public ConfigurationRequestDirector(Configuration configuration, List<ConfigurationSectionKey> configurationSectionKeyList) throws ServiceCommonException{

		this.configuration = configuration;
		this.configurationSectionKeyList = configurationSectionKeyList;
	}


	/**
	 * Every request shape selects the same columns, IConfigurationConstants.QUERY_OPTION_LIST.
	 */
	@Override
	protected List<String> getSelectQueryOption() {

		return IConfigurationConstants.QUERY_OPTION_LIST;
	}

	@Override
	protected void buildFilter(ServiceCommonODataRequestBuilder.FilterBuilder filterBuilder) {

		// Each filter that is set is followed by "and" so that the section condition appended
		// later joins it. For example, layer "DEFAULT" with section "s" and key "k" gives
		// LAYER_NAME DEFAULT and SECTION s and KEY k.
		if(configuration.fileName != null){
			filterBuilder.add("FILE_NAME",equalsFilterFormat , configuration.fileName);
			filterBuilder.add("and");
		}

		if(configuration.layerName != null){
			filterBuilder.add("LAYER_NAME", equalsFilterFormat,configuration.layerName);
			filterBuilder.add("and");
		}

		if(configuration.tenantName != null){
			filterBuilder.add("TENANT_NAME", equalsFilterFormat,configuration.tenantName);
			filterBuilder.add("and");
		}

		if(configuration.hostName != null){
			filterBuilder.add("HOST", equalsFilterFormat,configuration.hostName);
			filterBuilder.add("and");
		}

		// The three branches match the three constructors: the list is null unless the list
		// constructor was used, and in that case section and key stay null.
		if(section != null && key != null && configurationSectionKeyList == null){
			//example: property=SECTION eq 'operating_system' and property=KEY eq 'operating_system'
			filterBuilder.add("SECTION", equalsFilterFormat, section);
			filterBuilder.add("and","KEY", equalsFilterFormat,key);
		}else if(section != null && key == null && configurationSectionKeyList == null){
			//example: property=SECTION eq 'operating_system'
			filterBuilder.add("SECTION", equalsFilterFormat, section);
		}else if(section == null && key == null && configurationSectionKeyList != null){

			// isTrue is false only before the first pair, so "or" goes between pairs but never
			// before the first. For example, pairs (a, k1) and (b, null) give SECTION a and KEY k1
			// or SECTION b.
			boolean isTrue = false;

			for(ConfigurationSectionKey configurationSectionKey : configurationSectionKeyList){

				if(isTrue == true){
					filterBuilder.add("or");
				}else{
					isTrue = true;
				}

				filterBuilder.add("SECTION", equalsFilterFormat, configurationSectionKey.getSection());

				if(configurationSectionKey.getKey() != null ){
					filterBuilder.add("and","KEY", equalsFilterFormat ,configurationSectionKey.getKey());
				}
			}
		}
	}
}
