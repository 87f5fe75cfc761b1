/*
 * Answers three expression properties for system-tables commands: isSystem, isReadOnly and
 * isValidDepth. An unknown property, or a receiver of the wrong type, yields false.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;

import org.eclipse.core.expressions.PropertyTester;

public class SystemTablesPropertyTester extends PropertyTester {

	@Override
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {

		if (property.equals("isSystem")) {
			if (receiver instanceof SystemTablesElement) {
				SystemTablesElement element = (SystemTablesElement) receiver;
				// Returns true for elements that are not system elements.
				return !element.isSystem();
			}
		} else if (property.equals("isReadOnly")) {
			if (receiver instanceof AdministrationEditor) {
				AdministrationEditor editor = (AdministrationEditor) receiver;
				// Casts the editor input to AdministrationEditorInput and its system-tables
				// content to SystemTablesContent, and gives true when that content is not
				// read-only.
				AdministrationEditorInput input = (AdministrationEditorInput) editor
						.getEditorInput();
				SystemTablesContent content = (SystemTablesContent) input
						.getAdminContentManager().getContent(
								AdminContentManager.ADMIN_CONTENT.SYSTEM_TABLES);
				return !content.isReadOnly();
			}
		} else if (property.equals("isValidDepth")) {
			if (receiver instanceof SystemTablesElement) {
				SystemTablesElement element = (SystemTablesElement) receiver;
				// Only levels below 32 pass; for example, level 31 gives true and level 32 gives
				// false.
				if (element.getLevel() < 32)
					return true;
				return false;
			}
		}
		return false;
	}
}
