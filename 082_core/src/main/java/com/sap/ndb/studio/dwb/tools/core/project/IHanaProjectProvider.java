package com.sap.ndb.studio.dwb.tools.core.project;

/**
 * Interface for classes which may provide a HANA project for a given object.
 * <p>
 * For example, if a domain or perspective provides UI for a element of its model
 * which is a repository file, it may implement this interface to provide the corresponding
 * HANA project this file is located in.
 * </p>
 */
public interface IHanaProjectProvider {
	
	/**
	 * Returns the HANA project this object depends on.
	 * @return The HANA project this object depends on; may be <code>null</code> if there is
	 *         no such project.
	 */
	public IHanaProject getHanaProject();
}
