package com.sap.ndb.studio.sql.model.accesscontrol;

/**
 * A representation of the model object '<em><b>Repository Privilege</b></em>'.
 *
 * @model abstract="true"
 */
public interface RepositoryPrivilege extends FlatPrivilege {
} // RepositoryPrivilege
