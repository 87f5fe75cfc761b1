package com.sap.ndb.studio.dwb.repository.core;

import org.eclipse.core.runtime.IPath;

/**
 * A {@link RepositoryResourceId} is used to identify a BW repository resource,
 * either a {@link RepositoryPackageId package} or a {@link RepositoryFileId file}.
 */
@SuppressWarnings("restriction")
public abstract class RepositoryResourceId implements Comparable<RepositoryResourceId> {
	
	/**
	 * The name of this repository resource: the package name for packages,
	 * the file name without the package for files.
	 */
	protected String name;

	protected RepositoryResourceId(String name) {
		// For files this is the file name without the package. It is set before the subclass
		// checks its arguments.
		this.name = name;
	}

	// A RepositoryResourceId should only be derived from 
	// {@link RepositoryPackageId} or {@link RepositoryFileId}.
	RepositoryResourceId() {
	}
	
	/**
	 * Returns the name of this repository resource: the package name for packages,
	 * the file name without the package for files.
	 * @return The name of this repository resource.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the full path to this repository resource. 
	 * The components of the path are a concatenation of the components of the qualified name 
	 * of this repository resource.
	 * For example, the path to the resource "A.B.C" is "A/B/C".
	 * @return The path to this repository resource.
	 */
	public abstract IPath toPath();

	/**
	 * Returns the relative path to this repository resource. 
	 * The components of the path are a concatenation of the components of the qualified name of this repository resource
	 * not including the components of the root package components.
	 * @param rootPackage The root package
	 * 
	 * @return The relative path to this repository resource.
	 */
	public abstract IPath toRelativePath(RepositoryPackageId rootPackage);

	/**
	 * null and "" count as equal, so an unset base name or suffix matches an empty one. The
	 * subclass hashCode methods map null to 0, which is also the hash of "", to stay consistent
	 * with this.
	 */
	protected boolean sematicalEqual(String one, String two) {
		if (one == null) {
			one = "";
		}

		if (two == null) {
			two = "";
		}

		return one.equals(two);
	}

	/**
	 * Returns the path segments of this repository resource.
	 * 
	 * @return the <code>String</code> segments
	 */
	public abstract String[] getSegments();
}
