package com.sap.ndb.studio.sql.model.accesscontrol;

/**
 * A representation of the model object '<em><b>Application Privilege</b></em>'.
 */
public interface ApplicationPrivilege extends Privilege {
} // ApplicationPrivilege
