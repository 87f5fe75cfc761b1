/*
 * Answers property tests on whether the user connected through an administration editor holds one
 * of four system privileges. The property name picks the SystemAction to check, and the editor
 * input supplies the engine. If needed, the engine is populated from the input's connection and
 * the connected user is loaded before the check. Any other receiver or property, or a missing
 * input, engine or population, gives false.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.sql.Connection;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.IAdaptable;

/**
 * Property tester for admin privileges
 */
public class AdminPrivilegeTester extends PropertyTester {

	/* (non-Javadoc)
	 * @see org.eclipse.core.expressions.IPropertyTester#test(java.lang.Object, java.lang.String, java.lang.Object[], java.lang.Object)
	 */
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {
		Engine engine = null;
		if (receiver instanceof IAdaptable && receiver instanceof AdministrationEditor) {
			boolean goOn = false;
			SystemAction actionToCheck = null; 
			
			// Each recognized property sets both actionToCheck and goOn; any other name leaves
			// goOn false, so the method ends at the final false.
			if (property.equals("hasServiceAdminPrivilege")) {
				actionToCheck = SystemAction.SERVICE_ADMIN;
				goOn = true;
			}
			else if (property.equals("hasInifileAdminPrivilege")) {
				actionToCheck = SystemAction.INIFILE_ADMIN;
				goOn = true;
			}
			else if (property.equals("hasTraceAdminPrivilege")) {
				actionToCheck = SystemAction.TRACE_ADMIN;
				goOn = true;
			}
			else if (property.equals("hasSessionAdminPrivilege")) {
				actionToCheck = SystemAction.SESSION_ADMIN;
				goOn = true;
			}
			if (goOn) {
				AdministrationEditor adminEditor = (AdministrationEditor)receiver;
				AdministrationEditorInput adminInput = 
						(AdministrationEditorInput)adminEditor.getEditorInput();
				if (adminInput != null) {				
					//engine
					engine = adminInput.getAdminConnection().getEngine();
					if (engine != null) {
						// Population is tried only when the input has a connection; if the engine
						// still is not populated, the next check fails and false is returned.
						if (!engine.isPopulated()) {
							Connection connection = adminInput.getConnection();
							if (connection != null) {
								engine.populate(connection);
							}
						}
						if (engine.isPopulated()) {
							if (engine.getConnectedUser() == null) {
								// The user is loaded from the content manager's admin connection,
								// not from adminInput.getConnection(); if it is still null
								// afterwards, the result is false.
								engine.populateLazy(
										adminInput.getAdminContentManager()
											.getAdminConnection().getConnection());
								if (engine.getConnectedUser() != null) {
									if (engine.getConnectedUser().hasAdminPrivilege(
											actionToCheck)) {
										return true;
									}
									else {
										return false;
									}
								}
								else {
									return false;
								}
							}
							else if (engine.getConnectedUser().hasAdminPrivilege(
									actionToCheck)) {
								return true;
							}
							else {
								return false;
							}
						}
					}
				}
			}
		}
		return false;
	}
}
