package com.sap.ndb.studio.dwb.tools.core.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

/**
 * Location in the local DWB workspace for a set of objects from the HANA repository.
 * <p>
 * The location corresponds to the Eclipse workspace folder of a
 * HANA project which may have multiple locations in the
 * filesystem (e.g. local Eclipse workspace, remote location, temporary location).
 * </p>
 * <p>
 * Objects of this type can be used as keys in maps since
 * <code>equals(Object)</code> and <code>hashCode()</code>
 * are implemented by this interface.
 * </p>
 */
public interface IRepositoryWorkspaceLocation {

	/**
	 * Returns the repository scope in which the resource is located.
	 * @return The repository scope.
	 */
	public RepositoryScope getRepositoryScope();

	/**
	 * Returns the destination related to this resource.
	 * @return The destination.
	 */
	public IDestination getDestination();
    
    
    /**
     * Indicates whether some other object is "equal to" this one.
     * <p>
     * Two instances of this type are equal if they have the same destination
     * and the same repository scope (and thus the same root package)
     * </p>
     * @param obj the reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj argument; <code>false</code> otherwise.
     * @see #hashCode()
     * @see java.util.Hashtable
     */
	@Override
	boolean equals(Object obj);

    /**
     * Returns a hash code value for the object.
     * <p>
     * The hash code is calculated from the destination
     * and the repository scope.
     * </p>
     * @return a hash code value for this object.
     * @see #equals(Object)
     * @see java.util.Hashtable
     */
	@Override
	int hashCode();
}
