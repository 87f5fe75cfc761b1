/*
 * Combines name and description attributes into one model type, adding nothing.
 */
package com.sap.ndb.studio.federation.propertygrid.model.common;

public interface Entity extends NameProvider, DescriptionProvider {
} // Entity
