/*
 * Holds the names used to read ini file settings, either through the OData service path or by SQL
 * on the table, plus the column-to-alias pairs for the SQL route. Both lists keep the order
 * SECTION, KEY, VALUE.
 */
package com.sap.ndb.studio.service.common.configuration.api.impl;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;

/**
 * Interface for Configuration constants.
 */
public interface IConfigurationConstants {

	//API string constants
	String CONFIGURATION_SERVICE_PATH    =   "/sap/hana/xs/dt/base/OData/IniFileContents.xsodata/IniFileContents";
	String CONFIGURATION_TABLE_NAME      =   "SYS.M_INIFILE_CONTENTS";
	
	//DeliveryUnit version
	String DU_VERSION					=	"1.0.5";
	
	//Service parameter constants
	String DEFAULT_LAYER_NAME   =   "DEFAULT";
	String FILE_NAME            =   "FILE_NAME";
	String LAYER_NAME           =   "LAYER_NAME";
	String TENANT_NAME          =   "TENANT_NAME";
	String HOST                 =   "HOST";
	String SECTION              =   "SECTION";
	String KEY                  =   "KEY";
	String VALUE                =   "VALUE";

	//Service queryOption list
	List<String> QUERY_OPTION_LIST = Arrays.asList(SECTION, KEY, VALUE);
	
	//Table alias constants
	AbstractMap.SimpleEntry<String, String> SECTION_ALIAS = new AbstractMap.SimpleEntry<String, String>(SECTION, "section");
	AbstractMap.SimpleEntry<String, String> KEY_ALIAS = new AbstractMap.SimpleEntry<String, String>(KEY, "key");
	AbstractMap.SimpleEntry<String, String> VALUE_ALIAS = new AbstractMap.SimpleEntry<String, String>(VALUE, "value");
	/**
	 * Order matters here. The builder keeps only each entry's value, and the executor gives the
	 * j-th comma separated select column the j-th alias, so SECTION, KEY, VALUE must be selected
	 * in this order.
	 */
	List<AbstractMap.SimpleEntry<String, String>> TABLE_COLUMN_ALIAS = Arrays.asList(SECTION_ALIAS, KEY_ALIAS, VALUE_ALIAS);

}
