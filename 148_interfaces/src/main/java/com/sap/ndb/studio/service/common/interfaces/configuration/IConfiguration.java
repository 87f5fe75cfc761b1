package com.sap.ndb.studio.service.common.interfaces.configuration;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * getConfiguration declares ConfigurationExceptionNotExist apart from ServiceCommonException, so
 * callers can tell an absent value from other failures. The config* methods return IConfiguration,
 * which lets file, layer, tenant and host settings be chained before values are read.
 */
public interface IConfiguration {
	
    /**
     * Read a configuration value
     * 
     * @param section
     * @param key
     * @return configuration value
     * @throws ServiceCommonException
     * @throws ConfigurationExceptionNotExist
     */
    String getConfiguration(String section, String key) throws ServiceCommonException, ConfigurationExceptionNotExist;
	
    /**
     * Get list of configurations of a specific file
     */
    public List<ConfigurationData> getConfigurations(String fileName) throws ServiceCommonException;
    

    /**
     * Get configuration by sections and keys
     */
    public List<ConfigurationData> getConfigurations(List<ConfigurationSectionKey> sectionsAndKeys) throws ServiceCommonException;
    
    /**
     * Set the configuration file name for this service provider
     */
    public IConfiguration configFileName(String fileName) throws ServiceCommonException;
    
    /**
     * Set the configuration layer name for this service provider
     */
    public IConfiguration configLayerName(String layerName) throws ServiceCommonException;

    /**
     * Set the configuration tenant name for this service provider
     */
    public IConfiguration configTenantName(String tenantName) throws ServiceCommonException;

    /**
     * Set the configuration hostname for this service provider
     */
    public IConfiguration configHostName(String hostName) throws ServiceCommonException;
}
