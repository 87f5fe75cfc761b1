package com.sap.ndb.studio.sqldesigner.actions;

import java.util.Collection;

import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Deletes model objects of the SQL designer through the editing domain's command stack, so the
 * delete can be undone and redone. Each object is removed from its container and every reference
 * to it inside the domain's resource set is cleared (a join loses a deleted table, a table view
 * its table...). Objects that are not EMF objects are ignored.
 */
public class EMFDeleteCommand extends DeleteCommand {

	/**
	 * @param editingDomain
	 *            the domain whose command stack runs the command
	 * @param objectsToDelete
	 *            the objects to delete
	 */
	public EMFDeleteCommand(EditingDomain editingDomain, Collection<?> objectsToDelete) {
		super(editingDomain, objectsToDelete);
		setLabel("Delete"); //$NON-NLS-1$
	}
}
