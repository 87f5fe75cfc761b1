/*
 * Adds overlay icons, label suffixes and tooltip text to repository browser tree nodes to show
 * destination configuration, workspace validity, checkout and sync state, version state and
 * problem markers. Both entry points go through decorateInternal, which receives either an
 * IDecoration or a tooltip StringBuilder and leaves the other null. The helpers skip a null
 * target, so one set of branches serves both icon and tooltip decoration. The node types are
 * tested as an else-if chain, so only the first matching branch runs for a given element.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.decorators;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.DestinationNotFoundException;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.SAPSystemUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.ActiveVersionState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.util.PerformanceTrace;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.HanaProjectContentNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserLocalFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserLocalPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.team.util.WorkspaceValidator;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.images.Images;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.ui.TeamImages;

/**
 * Decorator whose logic relies only on the node's type and on the sync DB, workspace validator and
 * markers it queries on each call; it keeps no per-element state of its own.
 */
public class HanaRepositoryDecorator
    extends HanaDecoratorBase
{

    public final static String DECORATOR_ID = "com.sap.ndb.studio.dwb.team.ui.hanaRepositoryDecorator";
    public final static String TOOL_TIP_KEY = "tooltip";

    /**
     * Builds icon and suffix decorations with a null tooltip, so every addToolTip call becomes a
     * no-op. The trace is disposed in finally, so it ends even when decorating throws.
     */
    public void decorate( Object element, IDecoration decoration )
    {
        final PerformanceTrace perfTrace = new PerformanceTrace( 100L, "Decorating Repository: " + element );
        try {
            decorateInternal( element, decoration, null );
        } finally {
            perfTrace.dispose();
        }
    }

    /**
     * Passes a null decoration so only text is collected. Entries build up in the caller's
     * builder, separated by ", ".
     */
    public void decorateToolTip( Object element, StringBuilder toolTip )
    {
        decorateInternal( element, null, toolTip );
    }

    /**
     * Exactly one of decoration and toolTip is expected to be non-null. Each branch calls the
     * null-tolerant helpers, so the same overlay and tooltip decisions serve both callers.
     */
    private void decorateInternal( Object element, IDecoration decoration, StringBuilder toolTip )
    {
        // Project content nodes get nothing, and this is checked before the plugin check.
        if( element instanceof HanaProjectContentNode ) {
            return;
        }

        // Returns when the plugin is not available, before any branch can reach the plugin logger
        // in addProblemMarkerDecoration.
        if( DwbTeamUiPlugin.getDefault() == null ) {
            return;
        }

        if( element instanceof RepositoryBrowserDestinationNode ) {
            final RepositoryBrowserDestinationNode destinationNode = (RepositoryBrowserDestinationNode)element;
            final IDestination destination = destinationNode.getDestination();

            // Only destinations in the NOT_CONFIGURED state are marked. The icon suffix carries
            // the destination's own state message, while the tooltip uses a fixed provider-failure
            // text.
            if( destination.getState() == DestinationState.NOT_CONFIGURED ) {
                addFatalDecoration( decoration, destination.getStateMessage() );
                addToolTip( toolTip, Messages.HanaRepositoryDecorator_providerFailure_xtol );
            }
        } else if( element instanceof RepositoryBrowserWorkspaceNode ) {
            final RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode)element;
            final IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();

            // Locations that are not client locations get no decoration in this branch.
            if( workspaceLocation instanceof IRepositoryWorkspaceClientLocation ) {
                final IPath rootPath = ( (RepositoryWorkspaceClientLocation)workspaceLocation ).getRootPath();
                // The container is null when the root path does not map to an Eclipse workspace
                // container. In that case the conflict and marker checks are skipped, but the path
                // suffix and in-sync overlay are still added.
                final IContainer rootContainer = ResourcesPlugin.getWorkspace().getRoot().getContainerForLocation(
                    rootPath );

                // Now check the workspace
                final IValidator validator = new WorkspaceValidator( false );
                // The conflict check runs only when validation succeeds. A failed validation
                // instead shows the fatal overlay, with the status message used both as the suffix
                // and as the tooltip.
                final IStatus validationStatus = validator.validate( workspaceLocation );
                if( validationStatus.isOK() ) {
                    if( rootContainer != null ) {
                        if( hasConflict( rootContainer ) ) {
                            addOverlay( decoration, getConflictDecorator(), IDecoration.BOTTOM_RIGHT );
                            addToolTip( toolTip, Messages.HanaRepositoryDecorator_containsConflictingResources_xtol );
                        }
                    }
                } else {
                    final String message = validationStatus.getMessage();
                    addFatalDecoration( decoration, message );
                    addToolTip( toolTip, message );
                }

                // Add markers of project
                if( rootContainer != null ) {
                    addProblemMarkerDecoration( decoration, Collections.singleton( (IResource)rootContainer ) );
                }

                // Appends the root location in OS form, e.g. a root of /home/u/ws gives the label
                // suffix " - /home/u/ws".
                addSuffix( decoration, " - " + rootPath.toOSString() );

                // Added whether or not validation passed, so a broken workspace shows both the
                // fatal and the in-sync overlays.
                addOverlay( decoration, getInSyncDecorator(), IDecoration.TOP_RIGHT );
            }

        } else if( element instanceof RepositoryBrowserLocalFileNode ) {
            final RepositoryBrowserLocalFileNode localFileNode = (RepositoryBrowserLocalFileNode)element;

            // Local-only file nodes always get both overlays. The tooltip then reads "<localOnly>,
            // <checkedOut>", in this order.
            addOverlay( decoration, getDirtyDecorator(), IDecoration.BOTTOM_RIGHT );
            addToolTip( toolTip, Messages.HanaRepositoryDecorator_localOnly_xtol );

            addOverlay( decoration, getInSyncDecorator(), IDecoration.TOP_RIGHT );
            addToolTip( toolTip, Messages.HanaRepositoryDecorator_checkedOut_xtol );

            // Marker decoration needs the adapted workspace file. When the adapter yields null,
            // only the two overlays remain.
            final IFile file = (IFile)localFileNode.getAdapter( IFile.class );

            if( file != null ) {
                addProblemMarkerDecoration( decoration, Collections.singleton( (IResource)file ) );
            }
        } else if( element instanceof RepositoryBrowserLocalPackageNode ) {
            // Same overlays and tooltip as a local file node, but markers are searched on the
            // adapted container and, through addProblemMarkerDecoration, on everything beneath it.
            final RepositoryBrowserLocalPackageNode locaPkglePackageNode = (RepositoryBrowserLocalPackageNode)element;

            addOverlay( decoration, getDirtyDecorator(), IDecoration.BOTTOM_RIGHT );
            addToolTip( toolTip, Messages.HanaRepositoryDecorator_localOnly_xtol );

            addOverlay( decoration, getInSyncDecorator(), IDecoration.TOP_RIGHT );
            addToolTip( toolTip, Messages.HanaRepositoryDecorator_checkedOut_xtol );

            final IContainer container = (IContainer)locaPkglePackageNode.getAdapter( IContainer.class );

            if( container != null ) {
                addProblemMarkerDecoration( decoration, Collections.singleton( (IResource)container ) );
            }

        } else if( element instanceof RepositoryBrowserPackageNode ) {
            final RepositoryBrowserPackageNode packageNode = (RepositoryBrowserPackageNode)element;
            final IContainer container = (IContainer)packageNode.getAdapter( IContainer.class );

            // The checked-out overlay and markers apply only to a container that exists and is
            // accessible in the workspace.
            if( container != null && container.isAccessible() ) {
                addOverlay( decoration, getInSyncDecorator(), IDecoration.TOP_RIGHT );
                addToolTip( toolTip, Messages.HanaRepositoryDecorator_checkedOut_xtol );
                addProblemMarkerDecoration( decoration, Collections.singleton( (IResource)container ) );
            }

            final RepositoryBrowserWorkspaceNode workspaceNode = ( (RepositoryBrowserPackageNode)element )
                .getWorkspaceNode();
            final IRepositoryPackage repositoryPackage = ( (RepositoryBrowserPackageNode)element ).getPackage();
            final IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();

            // The system is null when the workspace location has no destination. That null is then
            // handed to SAPSystemUtil to build the comparison string.
            final ISAPSystem system = getSystem( workspaceLocation );
            String workspaceSystemString = SAPSystemUtil.getSourceDbAndSystem( system );
            String packageSystemString = repositoryPackage.getSourceSystem();

            // A package that records a source system different from the workspace's gets the
            // imported overlay at the top left. A package with no source system never does.
            if( packageSystemString != null && !packageSystemString.equals( workspaceSystemString ) ) {
                addOverlay( decoration, getExternalPackageDecorator(), IDecoration.TOP_LEFT );
                addToolTip( toolTip, Messages.HanaRepositoryDecorator_imported_xtol );
            }

            // The conflict overlay uses the bottom-right quadrant, the same one other branches use
            // for the fatal and dirty overlays.
            if( hasConflict( container ) ) {
                addOverlay( decoration, getConflictDecorator(), IDecoration.BOTTOM_RIGHT );
                addToolTip( toolTip, Messages.HanaRepositoryDecorator_conflicting_xtol );
            }
        } else if( element instanceof RepositoryBrowserFileNode ) {
            final RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode)element;
            final IRepositoryFile repositoryFile = fileNode.getFile();

            // File nodes without a repository file get no decoration at all.
            if( repositoryFile != null ) {
                ImageDescriptor fileDecorator = null;
                String tooltipInfo = null;

                final RepositoryBrowserWorkspaceNode workspaceNode = fileNode.getWorkspaceNode();
                final IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
                if( workspaceLocation instanceof IRepositoryWorkspaceClientLocation ) {
                    final IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation)workspaceLocation;
                    try {
                        // The sync state is looked up by repository file id. Conflict is tested
                        // before local change, so a state that is both shows the conflict overlay.
                        final ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb( clientLocation );
                        final ISyncEntry syncEntry = syncDb.getSyncEntry( repositoryFile.getId() );
                        final SyncState state = syncEntry.getState();
                        if( state.isAnyConflict() ) {
                            fileDecorator = getConflictDecorator();
                            tooltipInfo = Messages.HanaRepositoryDecorator_conflicting_xtol;
                        } else if( state.isAnyLocalChange() ) {
                            fileDecorator = TeamImages.getImageDescriptor( "ovr/dirty_ov.gif" );
                            tooltipInfo = Messages.HanaRepositoryDecorator_localOnly_xtol;
                        }

                        // Checked out means any sync state except these three. For example, a
                        // LOCALLY_DELETED file gets no in-sync overlay.
                        final boolean checkedOut = state != SyncState.NOT_EXISTING
                            && state != SyncState.INACTIVE_DELETED
                            && state != SyncState.LOCALLY_DELETED;

                        if( checkedOut ) {
                            addOverlay( decoration, getInSyncDecorator(), IDecoration.TOP_RIGHT );
                            addToolTip( toolTip, Messages.HanaRepositoryDecorator_checkedOut_xtol );
                        }
                    } catch( SyncDbInconsistentException e ) {
                        // ignore
                    }

                    // Markers are gathered from every workspace resource mapped to this repository
                    // file id within the client location.
                    final Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources( repositoryFile
                        .getId(), clientLocation );
                    addProblemMarkerDecoration( decoration, mappedResources );
                }

                // Overlay the version state if no sync state overlay was chosen
                if( fileDecorator == null ) {
                    // The cast in each case is chosen by the version type. Any other type, a null
                    // type or null version info leaves fileDecorator null.
                    final IVersionInfo file = repositoryFile.getVersionInfo();
                    if( file != null ) {
                        final VersionType versionType = file.getType();
                        if( versionType != null ) {
                            switch( versionType ) {
                                case ACTIVE:
                                     {
                                         // Any activation state other than OK marks the active
                                         // version as broken.
                                         final IActiveVersionInfo activeVersion = (IActiveVersionInfo)file;
                                         final ActiveVersionState state = activeVersion.getActivationState();
                                         if( state != ActiveVersionState.OK ) {
                                             fileDecorator = Images.IMAGES_OVR16.BROKEN_OBJECT.imageDescriptor();
                                             tooltipInfo = Messages.HanaRepositoryDecorator_broken_xtol;
                                         }
                                     }
                                    break;
                                case HISTORICAL:
                                     {
                                         final IHistoricalVersionInfo historicalVersion = (IHistoricalVersionInfo)file;
                                         if( historicalVersion.isDeleted() ) {
                                             fileDecorator = Images.IMAGES_OVR16.DELETE_OVR.imageDescriptor();
                                             tooltipInfo = Messages.HanaRepositoryDecorator_deleted_xtol;
                                         }
                                     }
                                    break;
                                case INACTIVE:
                                     {
                                         // An inactive version is shown as deleted if flagged so,
                                         // and otherwise with the unknown indicator and the
                                         // inactive tooltip.
                                         final IInactiveVersionInfo inactiveVersion = (IInactiveVersionInfo)file;
                                         if( inactiveVersion.isDeleted() ) {
                                             fileDecorator = Images.IMAGES_OVR16.DELETE_OVR.imageDescriptor();
                                             tooltipInfo = Messages.HanaRepositoryDecorator_deleted_xtol;
                                         } else {
                                             fileDecorator = Images.IMAGES_OVR16.LED_UNKNOWN.imageDescriptor();
                                             tooltipInfo = Messages.HanaRepositoryDecorator_inactive_xtol;
                                         }
                                     }
                                    break;
                            }
                        }
                    }
                }

                // At most one bottom-right overlay comes from the sync or version state, and its
                // tooltip text is appended with it.
                if( null != fileDecorator ) {
                    addOverlay( decoration, fileDecorator, IDecoration.BOTTOM_RIGHT );
                    addToolTip( toolTip, tooltipInfo );
                }
            }
        }
    }

    /**
     * Shows the worst problem marker severity of the given resources as a bottom-left overlay. It
     * does nothing for tooltip-only calls. Each accessible resource is searched at infinite depth,
     * including marker subtypes. The first error adds the error overlay and returns at once. A
     * warning is kept and shown only if no resource has an error, e.g. resources [A: warning, B:
     * error] give just the error overlay. A CoreException is logged and the loop goes on with the
     * next resource.
     */
    protected void addProblemMarkerDecoration( IDecoration decoration, Collection<? extends IResource> resources )
    {
        if( decoration == null )
            return;

        ImageDescriptor warningDecorator = null;

        for( IResource resource : resources ) {
            if( resource.isAccessible() ) {
                try {
                    int depth = IResource.DEPTH_INFINITE;
                    int severity = resource.findMaxProblemSeverity( IMarker.PROBLEM,
                        true,
                        depth );
                    if( severity == IMarker.SEVERITY_ERROR ) {
                        addOverlay( decoration, getErrorDecorator(), IDecoration.BOTTOM_LEFT );
                        return;
                    } else if( warningDecorator == null && severity == IMarker.SEVERITY_WARNING ) {
                        warningDecorator = getWarningDecorator();
                    }
                } catch( CoreException ex ) {
                    DwbTeamUiPlugin.getLogger().log( "Exception while getting marker max severity", ex );
                }
            }
        }
        if( warningDecorator != null ) {
            addOverlay( decoration, warningDecorator, IDecoration.BOTTOM_LEFT );
        }
    }

    /**
     * Adds the fatal overlay at the bottom right and, when a reason is given, a suffix in
     * brackets: the reason "offline" becomes " [offline]". A null reason adds the overlay alone.
     */
    protected void addFatalDecoration( IDecoration decorator, String reason )
    {
        addOverlay( decorator, getFatalDecorator(), IDecoration.BOTTOM_RIGHT );

        if( reason != null ) {
            reason = NLS.bind( " [{0}]", reason );
            addSuffix( decorator, reason );
        }
    }

    /**
     * Ignores a null decoration, which is how tooltip-only calls reuse the same branches.
     */
    protected void addOverlay( IDecoration decorator, ImageDescriptor overlay, int quadrant )
    {
        if( decorator != null ) {
            decorator.addOverlay( overlay, quadrant );
        }
    }

    /**
     * Separates entries with ", " only after the first one, so adding "A" and then "B" yields "A,
     * B". A null builder is ignored.
     */
    protected void addToolTip( StringBuilder tooltip, String property )
    {
        if( tooltip != null ) {
            if( tooltip.length() > 0 ) {
                tooltip.append( ", " );
            }
            tooltip.append( property );
        }
    }

    /**
     * Ignores a null decoration, like addOverlay.
     */
    protected void addSuffix( IDecoration decorator, String suffix )
    {
        if( decorator != null ) {
            decorator.addSuffix( suffix );
        }
    }

    /**
     * Returns null when the location has no destination, and otherwise the destination adapted to
     * ISAPSystem. decorateInternal neither catches nor declares DestinationNotFoundException, so
     * that exception must be unchecked and propagates out of decoration.
     */
    protected ISAPSystem getSystem( IRepositoryWorkspaceLocation workspaceLocation )
        throws DestinationNotFoundException
    {
        final IDestination destination = workspaceLocation.getDestination();
        if( destination != null ) {
            return (ISAPSystem)destination.getAdapter( ISAPSystem.class );
        } else {
            return null;
        }
    }

    /**
     * Checks the local file system, not the Eclipse workspace. It is true for an existing file or
     * directory at the given path.
     */
    protected boolean resourceExists( String fileSystemLocation )
    {
        final File f = new File( fileSystemLocation );
        return f.exists();
    }
}
