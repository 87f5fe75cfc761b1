package com.sap.ndb.planviz.model.delegate;

/**
 * Delegate for handling node colors.
 */
public class ColorDelegate extends AbstractDelegate {
    
}
