package com.sap.ndb.studio.sqldesigner.editor;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * <p>
 * Interface that specifies that a class can support delete operations on some objects.
 * </p>
 */
public interface IDeleteSupport {
    /**
     * Tells if the object supports delete of any kind of object.
     * 
	 * @param selection any selection (might not be of the supported types)
	 * @return true if anything can be deleted
	 */
    boolean canSupportDelete(IStructuredSelection selection);
	
	/**
	 * Tells if the current selection can be deleted.
	 * 
	 * @param selection selection to be deleted
	 * @return true if it can be deleted
	 */
	boolean canDelete(IStructuredSelection selection);
	
	/**
	 * Deletes current selection.
	 * 
	 * @param selection selection to be deleted
	 * @return deleted (true) or not (false)
	 */
	boolean delete(IStructuredSelection selection);
}
