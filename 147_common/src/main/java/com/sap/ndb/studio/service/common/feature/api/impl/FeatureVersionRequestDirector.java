/*
 * Builds the OData filter for a feature version query against the select list of component name,
 * feature name and version columns. Each constructor fills a different subset of component,
 * feature and componentFeatureList, and buildFilter picks its branch from which of these are null.
 * The result is a single component, a component and feature pair, or an or-chain of such pairs.
 */
package com.sap.ndb.studio.service.common.feature.api.impl;

import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestBuilder;
import com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.feature.ComponentFeature;

import java.util.List;

/**
 * Feature version service requestDirector.
 * 
 */
public class FeatureVersionRequestDirector extends ServiceCommonODataRequestDirector {

    /**
     * These three fields select the branch in buildFilter, and no setter changes them after
     * construction.
     */
    private String component = null;
    private String feature = null;
    private List<ComponentFeature> componentFeatureList = null;

    /**
     * Constructor 
     * @param component
     * @param feature
     */
    public FeatureVersionRequestDirector(FeatureVersion featureVersion, String component, String feature) {
        this.component = component;
        this.feature = feature;
    }

    /**
     * Constructor
     * @param featureVersion
     * @param component
     */
    public FeatureVersionRequestDirector(FeatureVersion featureVersion, String component) {
        this.component = component;
    }

    /**
     * Constructor
     * @param featureVersion
     * @throws ServiceCommonException
     */
    public FeatureVersionRequestDirector(FeatureVersion featureVersion, List<ComponentFeature> componentFeatureList)
            throws ServiceCommonException {
        this.componentFeatureList = componentFeatureList;
    }

    /**
     * Get query Option select.
     */
    @Override
    protected List<String> getSelectQueryOption() {
        return IFeatureVersionConstants.QUERY_OPTION_LIST;
    }

    /**
     * Build the filter option here. 
     */
    @Override
    protected void buildFilter(com.sap.ndb.studio.service.common.core.ServiceCommonODataRequestBuilder.FilterBuilder filterBuilder) {

        // A component name alone gives one clause, and the same holds when the list constructor
        // was not used and feature is null.
        if (feature == null && componentFeatureList == null) {
            filterBuilder.add(IFeatureVersionConstants.COMPONENT_NAME, equalsFilterFormat, component);
        } else if (feature != null && componentFeatureList == null) {
            filterBuilder.add(IFeatureVersionConstants.COMPONENT_NAME, equalsFilterFormat, component);
            filterBuilder.add("and", IFeatureVersionConstants.FEATURE_NAME, equalsFilterFormat, feature); //$NON-NLS-1$

        } else if (feature == null && componentFeatureList != null) {
            // Puts "or" before every entry except the first. For [(A, f1), (B, null)] the clauses
            // read COMPONENT_NAME A and FEATURE_NAME f1 or COMPONENT_NAME B.
            boolean orNeeded = false;
            for (ComponentFeature componentFeature : componentFeatureList) {
                if (orNeeded) {
                    filterBuilder.add("or"); //$NON-NLS-1$
                } else {
                    orNeeded = true;
                }
                filterBuilder.add(IFeatureVersionConstants.COMPONENT_NAME, equalsFilterFormat, componentFeature.getComponent());
                // An entry whose feature is null matches on its component alone, with no feature
                // clause.
                if (componentFeature.getFeature() != null) {
                    filterBuilder.add("and", IFeatureVersionConstants.FEATURE_NAME, equalsFilterFormat, componentFeature.getFeature()); //$NON-NLS-1$
                }
            }
        }
    }
}
