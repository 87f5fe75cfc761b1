/*
 * Renames a column object in each visited table reference whose column object name equals the old
 * name exactly. References with a null or different name are left alone, and no other node type is
 * touched.
 */
package com.sap.ndb.rules.core.operations;

import com.sap.ndb.rules.core.TableReference;

public class RefactorDataFoundationOperation extends AbstractRecursiveOperation {

	private static final long serialVersionUID = -9175523866402314370L;

	private String oldName;

	private String newName;

	public RefactorDataFoundationOperation(String oldObjectName, String newObjectName) {
		oldName = oldObjectName;
		newName = newObjectName;
	}

	@Override
	public void operateOnTableReference(TableReference tableReference) {
		String name = tableReference.getColumnObjectName();
		if (name != null && name.equals(oldName)) {
			tableReference.setColumnObjectName(newName);
		}
	}

}
