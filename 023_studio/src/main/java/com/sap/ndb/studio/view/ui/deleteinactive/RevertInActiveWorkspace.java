/*
 * Deletes the current user's inactive workspace in one system's repository and returns the
 * repository's status message, or null after logging a RepositoryException.
 */
package com.sap.ndb.studio.view.ui.deleteinactive;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.net.URI;

public class RevertInActiveWorkspace {

    public RevertInActiveWorkspace(final URI systemURI) {
        system = systemURI;
        if (repository == null) {
            if (systemURI != null) {
                // The repository is fetched from the modeler factory by system URI and cast to the
                // new-DB repository type; with a null URI the field stays unset.
                repository = (INewDBRepository) ModelerFactory.getRepository(systemURI);
            }
        }
    }

    public IStatusMessage execute() {
        try {
            // The workspace to delete is identified only by the user of the repository input.
            IStatusMessage statusMessage = repository.deleteInactiveWorkspace(new Workspace(repository
                    .getRepositoryInput().getUser()));
            return statusMessage;
        } catch (RepositoryException e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
            return null;
        }
    }

    INewDBRepository repository;
    URI              system;
}
