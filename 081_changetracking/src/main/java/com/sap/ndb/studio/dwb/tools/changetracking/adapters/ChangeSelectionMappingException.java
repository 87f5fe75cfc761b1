package com.sap.ndb.studio.dwb.tools.changetracking.adapters;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * 
 *  Exception.
 *  Extends CoreException.
 *  Thrown when a tree selection cannot be mapped to the requested change data.
 *  
 */
public class ChangeSelectionMappingException extends CoreException {
	
	private static final long serialVersionUID = -3783434977837236291L;

	/**
	 * Thrown by the selection mapper with an ERROR status; getStatus() returns that status.
	 */
	public ChangeSelectionMappingException(IStatus status) {
		super(status);
	}

}
