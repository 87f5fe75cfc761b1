package com.sap.ndb.studio.admin.model.services;

/**
 * Base for index servers definition
 * 
 */
public interface IndexServer extends DatabaseServerProcess {
}
