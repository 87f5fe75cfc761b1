package com.sap.ndb.studio.admin.model.services;

/**
 * Server of impersonating SQLScriptNG processes
 * <p>
 * See {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType} for definition
 * 
 */
public interface ScriptServer extends SlaveIndexServer {
}
