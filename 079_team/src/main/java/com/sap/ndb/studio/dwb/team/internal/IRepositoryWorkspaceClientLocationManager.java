package com.sap.ndb.studio.dwb.team.internal;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;

import java.io.IOException;
import java.util.Observer;
import java.util.Set;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Registry of the Repository Workspace client locations. Observers use java.util.Observer, so they
 * are added and removed through this interface, not subscribed to single locations.
 */
public interface IRepositoryWorkspaceClientLocationManager {
  
  public void addWorkspace(IRepositoryWorkspaceClientLocation workspace);
  
  /**
   * @return the currently registered {@link IRepositoryWorkspaceClientLocation}s, i.e. DWB
   *         Repository Workspaces. The result is never <code>null</code>, and it may be empty.
   */
  public Set<IRepositoryWorkspaceClientLocation> getRepositoryWorkspaceClientLocations();
  
  /**
   * Provides the Repository Workspaces belonging to the given <b>destination</b>.
   * 
   * @param destination the IDestination.
   * 
   * @see IDestination
   * @return the set of Repository Workspaces.
   */
  public Set<IRepositoryWorkspaceClientLocation> findRepositoryWorkspaceClientLocations(IDestination destination);
  
  /**
   * @param rootPath the Client Root Path
   * @return The Repository Workspace referenced by the given workspace root path; 
   *         <code>null</code> if it doesn't exist.
   */
  public IRepositoryWorkspaceClientLocation findRepositoryWorkspaceClientLocation(IPath rootPath);
  
  /**
   * Writes the registered locations out. Failures surface as IOException, so callers must handle
   * it rather than assume the state was saved.
   */
  public void save(IProgressMonitor monitor) throws IOException;
  
  public void clearWorkspaces();
  
  public void removeWorkspace(IRepositoryWorkspaceClientLocation workspace);
  
  public void updateWorkspace(IRepositoryWorkspaceClientLocation workspace, IDestination destination);
  
  public void addObserver(Observer observer);
  
  public void deleteObserver(Observer observer);
  
  
  /**
   * Describes one change to the registry. getType returns ADD or REMOVE; the two constants are
   * distinct bit values.
   */
  public interface IWorkspaceChangeEvent {
    
    public static final int ADD = 0x1;
    public static final int REMOVE = 0x2;
    
    
    public int getType();
    public IRepositoryWorkspaceClientLocation getWorkspaceLocation();
  }
}
