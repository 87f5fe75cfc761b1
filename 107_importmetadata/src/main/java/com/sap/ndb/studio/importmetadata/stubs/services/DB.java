package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * DB.
 */
public class DB {
}
