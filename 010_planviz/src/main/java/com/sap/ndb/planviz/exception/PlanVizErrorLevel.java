package com.sap.ndb.planviz.exception;

/**
 * Error severity.
 */
public enum PlanVizErrorLevel {
    /**
     * Ordered from most to least severe; ordinal() follows this order.
     */
    FATAL, // Fatal error
    ERROR, // Error
    WARN, // Warning
    INFO // Information
};
