package com.sap.ndb.planviz.model;

/**
 * The listener interface for model changes
 */
public interface ModelChangeListener {
}
