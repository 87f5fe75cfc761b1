package com.sap.ndb.studio.cds.editor.api;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/** Util to compute the db relevant artifacts of an hdbdd (CDS) file
 * 
 * Utility methods returning the relevant database artifacts defined in a CDS file
 *
 */
public interface IHdbddFileUtil {
	
	/**
	 * Nested classes of an interface are implicitly public and static. Callers get instances only
	 * through the util methods.
	 */
	public abstract class CdsName {
		
		/** Return the name of this CDS artifact
		 * 
		 * @return the name
		 */
		public abstract String getName();
	}
	
	/**
	 * Common base for every artifact the util returns. Callers tell entities and views apart with
	 * instanceof.
	 */
	public abstract class CdsArtifact {
		
		/**
		 * The name as it appears in the declaration. getFullyQualifiedName gives the form
		 * including the namespace.
		 */
		public abstract CdsName getName();
		
		/** Return the fully qualified name (incl. namespace) of this CDS artifact
		 * 
		 * @return the FQN
		 */
		public abstract String getFullyQualifiedName();
		
		/** Return the schema name in which this CDS artifact lives
		 * 
		 * @return the schema name
		 */
		public abstract CdsName getSchemaName();
	}
	
	/**
	 * Adds no members and serves only to mark an artifact as a view.
	 */
	public abstract class CdsView extends CdsArtifact {		
	}
	
	/**
	 * Adds no members and serves only to mark an artifact as an entity.
	 */
	public abstract class CdsEntity extends CdsArtifact {
	}
	
	
	/** Retrieve the relevant db artifacts contained in this <code>hdbddFile</code>.
	 * Only the "local" version of this file is analyzed and not a corresponding repository (or runtime) version.
	 * 
	 * @param hdbddFile the local CDS file
	 * 
	 * @return list of db relevant artifacts as they are defined in this CDS file, or <code>null</code> if the file
	 * 			could not be read or parsed or contains no statements.
	 */
	public List<CdsArtifact> getAllDbRelevantArtifacts(IFile hdbddFile);

	/** Retrieve the relevant db artifacts contained in this <code>hdbddFile</code> considering the provided <code>scope</code>.
	 * If the scope represents the active workspace then the database relevant artifacts are retrieved corresponding to the active version of this CDS file.
	 * In all other cases the "local" version of this file is analyzed and not a corresponding repository (or runtime) version.
	 * 
	 * 
	 * @param hdbddFile the local CDS file
	 * @param scope the repository scope (e.g. active, inactive, etc.)
	 * 
	 * @return list of db relevant artifacts as they are defined in this CDS file, or <code>null</code> if none could be determined.
	 */
	public List<CdsArtifact> getAllDbRelevantArtifacts(IFile hdbddFile, RepositoryScope scope);
	
	/** Retrieve the relevant db artifacts contained in the cds file identified by this <code>packageName</code> and <code>hdbddFileName</code>
	 * using the repository resource resolver service.
	 * (something like <code>getAllDbRelevantArtifacts(IFile hdbddFile)</code> but for non-local file)
	 * 
	 * @param monitor an object to track the progress
	 * @param destination the DwB destination object
	 * @param scope the repository scope (e.g. active, inactive, etc.)
	 * @param packageName name of the package containing the cds files
	 * @param hdbddFileName cds file name without path information (e.g. "myFile.hdbdd")
	 * 
	 * @return list of db relevant artifacts as they are defined in the cds file, or <code>null</code> if none could be determined.
	 */
	public List<CdsArtifact> getAllDbRelevantArtifacts(IProgressMonitor monitor, IDestination destination, RepositoryScope scope,
				String packageName, String hdbddFileName);
}
