package com.sap.ndb.studio.service.common.interfaces.feature;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * Versions here are ints, and ComponentFeatureVersion narrows its stored long to match. Only
 * getFeatureVersion declares FeatureVersionExceptionNotExist.
 */
public interface IFeatureVersion {
	
    /**
     * Get the version of a feature in a component
     */
    int getFeatureVersion(String component, String feature) throws ServiceCommonException, FeatureVersionExceptionNotExist;

    /**
     * Check if a feature with specific version is supported
     */
    boolean isFeatureVersionSupported(String component, String feature, int version) throws ServiceCommonException;
    
    /**
     * Get the features and versions of a component
     */
    List<ComponentFeatureVersion> getFeaturesVersion(String component) throws ServiceCommonException;

    
    /**
     * Get the version of the features of a component
     */
    List<ComponentFeatureVersion> getFeaturesVersion(List<ComponentFeature> componentFeatures) throws ServiceCommonException;
    
}
