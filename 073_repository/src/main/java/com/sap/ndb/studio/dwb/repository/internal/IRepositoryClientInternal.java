package com.sap.ndb.studio.dwb.repository.internal;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Extends the {@link IRepositoryClient} interface.
 */
public interface IRepositoryClientInternal extends IRepositoryClient {

    /**
     * Repository features.
     */
    enum RepositoryFeature {

        /**
         * Feature for regenerate objects.
         */
        REGENERATE_OBJECTS(1),

        /**
         * Feature for wildcards in suffix.
         */
        WILDCARDS_IN_SUFFIX(2),

        /**
         * Feature for create package with inherit.
         */
        CREATE_PACKAGE_INHERIT(7),

        /**
         * Feature for reading objects.
         */
        READ_OBJECTS(14),

        /**
         * Feature for recursively deleting packages.
         */
        DELETE_PACKAGES_RECUERSIVELY(16),

        /**
         * Feature for writing objects and creating packages at the same time.
         */
        WRITE_OBJECT_CREATE_PACKAGE(18),

        /**
         * Feature for listing inactive foreign workspaces.
         */
        LIST_INACTIVE_FOREIGN_WORKSPACES(18);

        /**
         * This is the explicit number passed by each constant, not ordinal(). Values have gaps (2
         * then 7), so reordering or inserting constants never changes an existing number.
         */
        private final int featureNumber;

        /**
         * Constructor for the feature; each constant supplies its number explicitly.
         */
        private RepositoryFeature(int featureNumber) {
            this.featureNumber = featureNumber;
        }

        /**
         * @return the feature number
         */
        public int getFeatureNumber() {
            // Returns the fixed number from the constant's declaration. Do not derive it from the
            // constant's position, and do not assume the numbers are contiguous.
            return featureNumber;
        }
    }

    /**
     * Retrieves information about whether the given repository feature is supported.
     *
     * @param feature the repository feature
     * @param monitor A progress monitor to allow for cancellation or null if no such facility is required
     * @return true if supported, otherwise false
     * @exception CoreException in case of an error
     */
    public boolean isFeatureSupported(RepositoryFeature feature, IProgressMonitor monitor) throws CoreException;

    /**
     * Retrieves the destination properties.
     * 
     * @param monitor A progress monitor to allow for cancellation or null if no such facility is required
     * @return a map with the destination properties
     * @exception CoreException in case of an error
     */
    Map<String, Object> readDestinationProperties(IProgressMonitor monitor) throws CoreException;

}
