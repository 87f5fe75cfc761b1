/*
 * Declares a ServerProcess subtype that adds no members of its own.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.services.ServerProcess;

public interface SAPControl extends ServerProcess {

}
