/*
 * Severity levels, with no weight attached beyond declaration order.
 */
package com.sap.ndb.studio.flowgraph.resources.parser;

public enum Severity
{
    WARNING,
    ERROR,
    INFO,
    TASK
}
