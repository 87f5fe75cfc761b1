package com.sap.ndb.studio.modeler.base.editors;

/**
 * Marker interface for a common type for editors that show welcome screen.
 * 
 */
public interface IWelcomeEditor {
}
