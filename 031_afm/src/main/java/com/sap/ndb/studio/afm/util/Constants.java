/*
 * String keys for the separator node template name and for the feature-set setting with its
 * product, internal and experimental variants.
 */
package com.sap.ndb.studio.afm.util;

/**
 * Provides constants that are used in AFM.
 *
 */
public final class Constants
{

    public static final String NODE_TEMPLATE_SEPARATOR_NAME = "SEPARATOR";

    
    public static final String FEATURE_SET = "feature-set";
    public static final String FEATURE_SET_PRODUCT = "feature-set-product";
    public static final String FEATURE_SET_INTERNAL = "feature-set-internal";
    public static final String FEATURE_SET_EXPERIMENTAL = "feature-set-experimental";

}
