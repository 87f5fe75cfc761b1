/*
 * Holds one ini file entry, either read from a row of the ini file contents query or built for a
 * new configuration or value. Every string except the value is stored as an int handle from
 * ConfigurationStringCache, and the getters turn it back into a string. getLayerId combines the
 * layer and layer name into one identifier.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.configuration.ConfigurationContent.CONFIGURATION_LAYER;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

public class ConfigurationFileElement {

	private int filename;
	private CONFIGURATION_LAYER layer;
	private int layerName;
	private int section;
	private int name;
	private String value;

	/**
	 * One ini file entry read from the current row of the result set.
	 * 
	 * @param resultSet
	 *            the actual resultset to read data from
	 * @throws SQLException
	 */
	public ConfigurationFileElement(ResultSet resultSet) throws SQLException {
		super();
		this.filename = ConfigurationStringCache.get(resultSet.getString(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.FILE_NAME.name()));
		String tmpLayer = resultSet.getString(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.LAYER_NAME.name());
		if (tmpLayer.equals(CONFIGURATION_LAYER.DEFAULT.name())){
			this.layer = CONFIGURATION_LAYER.DEFAULT;
		}
		else if (tmpLayer.equals(CONFIGURATION_LAYER.SYSTEM.name())){
			this.layer = CONFIGURATION_LAYER.SYSTEM;
		}
		else if (tmpLayer.equals(CONFIGURATION_LAYER.DATABASE.name())){
			this.layer = CONFIGURATION_LAYER.DATABASE;
		}
		else if (tmpLayer.equals(CONFIGURATION_LAYER.HOST.name())){
			this.layer = CONFIGURATION_LAYER.HOST;
		}
		// DEFAULT and SYSTEM use their own enum name as layer name, DATABASE takes the database
		// column and HOST the host column. For example, a HOST row with host h1 gets layer name
		// h1.
		this.layerName = -1;//default value
		switch (layer) {
		case DEFAULT:
			layerName=ConfigurationStringCache.get(layer.name());
			break;
		case SYSTEM:
			layerName=ConfigurationStringCache.get(layer.name());
			break;
		case DATABASE:
			// Read by index 3 rather than by label; the third constant of
			// COLUMNS_INI_FILE_CONTENTS is the one whose label switches between TENANT_NAME and
			// DATABASE_NAME.
			layerName = ConfigurationStringCache.get(resultSet.getString(3));
			break;
		case HOST:
			layerName = ConfigurationStringCache.get(resultSet.getString(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.HOST.name()));
			break;
		}
		this.section = ConfigurationStringCache.get(resultSet.getString(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.SECTION.name()));
		this.name = ConfigurationStringCache.get(resultSet.getString(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.KEY.name()));
		this.value = resultSet.getString(ConfigurationFileContent.COLUMNS_INI_FILE_CONTENTS.VALUE.name());
	}


	//used for a new Configuration
	public ConfigurationFileElement(String filename) {
		// Only the file name is set; layer, layer name, section, name and value keep their field
		// defaults.
		super();
		this.filename = ConfigurationStringCache.get(filename);
	}

	//used for a new ConfigurationValue
	public ConfigurationFileElement(String filename, CONFIGURATION_LAYER layer, String layerName, String section, String name, String value) {
		super();
		this.filename = ConfigurationStringCache.get(filename);
		this.layer =layer;
		this.layerName=ConfigurationStringCache.get(layerName);
		this.section = ConfigurationStringCache.get(section);
		this.name = ConfigurationStringCache.get(name);
		this.value = value;
	}
	
	

	/**
	 * @return the filename
	 */
	public String getFilename() {
		return ConfigurationStringCache.get(filename);
	}

	/**
	 * @return the layer
	 */
	public CONFIGURATION_LAYER getLayer() {
		return layer;
	}
	
	/**
	 * @return the layer name
	 */
	public String getLayerName() {
		return ConfigurationStringCache.get(layerName);
	}
	
	/**
	 * 
	 * @return the ID containing layer and layername
	 */
	public String getLayerId(){
		// Yields, for example, "SYSTEM", "DATABASE:DB1" for database DB1, "DATABASE" when the
		// database name is empty, and "HOST:h1" for host h1.
		switch (layer) {
		case DEFAULT:
		case SYSTEM:
			return layer.name();
		case DATABASE:
			if (getLayerName() != null && getLayerName().length()!= 0) {
				return MessageFormat.format("{0}:{1}", layer.name(), getLayerName());
			}
			return layer.name();
		case HOST:
			return MessageFormat.format("{0}:{1}", layer.name(), getLayerName());
		default:
			return null;
		}
	}

	/**
	 * @return the section
	 */
	public String getSection() {
		return ConfigurationStringCache.get(section);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return ConfigurationStringCache.get(name);
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

}
