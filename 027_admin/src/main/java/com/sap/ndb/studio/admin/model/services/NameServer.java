package com.sap.ndb.studio.admin.model.services;

/**
 * Base for name servers definition
 * 
 */
public interface NameServer extends DatabaseServerProcess {
}
