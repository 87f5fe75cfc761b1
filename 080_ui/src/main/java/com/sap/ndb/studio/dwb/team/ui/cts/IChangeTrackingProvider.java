package com.sap.ndb.studio.dwb.team.ui.cts;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;

import java.util.Set;

import org.eclipse.swt.widgets.Shell;

/**
 * Extension point interface to be implemented for extracting change info
 * from a list of DB resources.
 */
public interface IChangeTrackingProvider {

  /**
   * Extracts the change info for provided list of resources.
   *
   * @param resourceIds  The resource identifiers for which the change info is requested.
   * @param destination The originating destination of the request.
   * @param parent The parent shell of the dialog to be opened for obtaining user input at runtime.
   * @return The extracted change info.
   */
  IChangeInfo getChangeInfo(Set<RepositoryResourceId> resourceIds, IDestination destination, Shell parent);

}
