/*
 * Privilege variant that adds one free-text action string with getter and setter.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

public interface CustomPrivilege extends Privilege {

	String getAction();

	void setAction(String value);
}
