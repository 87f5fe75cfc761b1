/*
 * Decorates workspace resources of shared projects that adapt to IHanaProject with label suffixes
 * and image overlays. These come from the project's destination, its root package and the sync
 * database. decorate wraps decorateInternal, which filters the element and then runs decorateText
 * before decorateImage on the same IDecoration. Either step can hit a locked or inconsistent sync
 * database, which for a project becomes a fatal decoration from the shared
 * HanaRepositoryDecorator. When a project's destination is not OK, isDestinationOk registers the
 * lazily created listener and starts a logon, and that listener later asks the decorator manager
 * to refresh the team decorator. The static updateResourceDecorators lets other code request a
 * refresh for chosen resources, their ancestors and their direct children.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.decorators;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.dwb.core.destination.DestinationListenerAdapter;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.internal.util.PerformanceTrace;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.subscribers.Subscriber;
import org.eclipse.team.core.synchronize.SyncInfo;
import org.eclipse.team.ui.TeamImages;
import org.eclipse.team.ui.synchronize.ISynchronizeModelElement;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.PlatformUI;

public class HanaResourceDecorator extends HanaDecoratorBase {

  /**
   * Appended to ignored non-project resources; NLS.bind puts the message in angle brackets after a
   * leading space, so a message X gives " <X>".
   */
  public static final String IGNORED_SUFFIX = NLS.bind(" <{0}>", Messages.HanaTeamDecorator_ignoredSuffix_xmsg);

  /**
   * Created on first use by getDestinationListener and reused afterwards, so every destination is
   * given the same listener instance.
   */
  private DestinationListenerAdapter destinationListener;

  /**
   * Used here only to add fatal decorations, when a project's destination is not OK or its sync
   * database is locked or inconsistent.
   */
  private final HanaRepositoryDecorator repositoryDecorator = new HanaRepositoryDecorator();

  /**
   * Asks the workbench decorator manager to prepare fresh decorations for the given resources. The
   * set can be widened by all their ancestors and by the direct members of each accessible
   * container. Outside a running workbench nothing is prepared, but the trace is still disposed.
   * The HashSet removes duplicates, so a parent shared by several resources is prepared once. A
   * failing member listing is logged and the remaining resources are still handled.
   */
  public static void updateResourceDecorators(final Collection<? extends IResource> resources,
      final boolean directChildren, final boolean decorateAncestors) {

    PerformanceTrace performanceTrace =
        new PerformanceTrace(1000L, "updateResourceDecorators: " + resources.size()); //$NON-NLS-1$

    if (PlatformUI.isWorkbenchRunning()) {
      IDecoratorManager decoratorManager = PlatformUI.getWorkbench().getDecoratorManager();
      Set<IResource> resourceSet = new HashSet<>(resources);
      for (IResource resource : resources) {
        if (decorateAncestors) {
          resourceSet.addAll(allAncestors(resource));
        }
        if (directChildren && (resource instanceof IContainer)) {
          if (resource.isAccessible()) {
            try {
              resourceSet.addAll(Arrays.asList(((IContainer)resource).members()));
            } catch (CoreException e) {
              DwbTeamPlugin.getLogger().log(e.getStatus());
            }
          }
        }
      }
      // Resources that are missing or closed, including ancestors and members added above, are
      // skipped before prepareDecoration.
      for (IResource resource : resourceSet) {
        if (!resource.isAccessible()) {
          continue;
        }
        decoratorManager.prepareDecoration(resource, null);
      }

    }

    performanceTrace.dispose();

  }

  /**
   * Walks getParent until it returns null and collects every ancestor, nearest first; for
   * /P/a/b.txt that gives /P/a, /P and the workspace root. A null resource gives an empty list.
   */
  private static Collection<? extends IResource> allAncestors(IResource resource) {
    List<IResource> ancestors = new ArrayList<>();
    if (resource != null) {
      while (true) {
        resource = resource.getParent();
        if (resource == null) {
          break;
        }
        ancestors.add(resource);
      }
    }
    return ancestors;
  }

  /**
   * Times the whole decoration of one element; the finally block disposes the trace even when
   * decorateInternal throws.
   */
  @Override
  public void decorate(Object element, IDecoration decoration) {
    PerformanceTrace performanceTrace =
        new PerformanceTrace(100L, "Decorating Resource: " + element); //$NON-NLS-1$
    try {
      decorateInternal(element, decoration);
    } finally {
      performanceTrace.dispose();
    }
  }

  /**
   * Resolves the element to a resource and stops for anything it should not decorate. That covers
   * synchronize model elements that are not projects, the workspace root, other element types,
   * projects that isShared rejects and projects without an IHanaProject adapter. decorateText runs
   * first, so if it throws, no image overlay is added. A locked or inconsistent sync database only
   * yields a fatal decoration when the resource is a project; other resources stay undecorated.
   * Any other exception is logged.
   */
  private void decorateInternal(final Object element, final IDecoration decoration) {

    IResource resource = null;

    if (element instanceof ISynchronizeModelElement) {
      resource = ((ISynchronizeModelElement)element).getResource();
      if (!(resource instanceof IProject)) {
        return;
      }
    } else if (element instanceof IResource) {
      if (element instanceof IWorkspaceRoot) {
        return;
      }
      resource = (IResource)element;
    } else {
      return;
    }

    IProject project = resource.getProject();

    if (!isShared(project)) {
      return;
    }

    IHanaProject hanaProject = getHanaProject(project);
    if (hanaProject == null) {
      return;
    }

    try {
      decorateText(resource, decoration);
      decorateImage(resource, decoration);
    } catch (SyncDbInconsistentException ex) {
      if (resource instanceof IProject) {
        repositoryDecorator.addFatalDecoration(decoration,
            com.sap.ndb.studio.dwb.team.i18n.Messages.HanaRepositoryDecorator_ClientWorkspaceInconsistent_XSEL);
      }
    } catch (SyncDbLockedException ex) {
      if (resource instanceof IProject) {
        repositoryDecorator.addFatalDecoration(decoration,
            com.sap.ndb.studio.dwb.team.i18n.Messages.HanaRepositoryDecorator_ClientWorkspaceInUse_XSEL);
      }
    } catch (Exception ex) {
      DwbTeamUiPlugin.getLogger().log(ex.getMessage(), ex);
    }
  }

  /**
   * Adds no overlay for resources that isIgnored accepts. A file gets the overlay for its sync
   * entry state, or none without an entry. A folder gets the conflict overlay only when
   * hasConflict reports one. A project with a working destination gets a system-project overlay at
   * top right, plus a conflict or version-controlled overlay at bottom right. A locked or
   * inconsistent sync database switches that overlay to the error image at bottom left. A project
   * whose destination is not OK gets a fatal decoration with no message instead.
   */
  protected void decorateImage(IResource resource, final IDecoration decoration) throws TeamException {

    if (isIgnored(resource)) {
      return;
    }

    if (resource instanceof IFile) {
      int quadrant = getImageQuadrantForFile();
      ISyncEntry syncEntry = HanaThreeWaySubscriber.getSyncEntry(resource);
      if (syncEntry != null) {
        SyncState syncState = syncEntry.getState();
        ImageDescriptor imageDescriptor = SyncEntryDecorator.getImageForFile(syncState);
        decoration.addOverlay(imageDescriptor, quadrant);
      }
    } else if (resource instanceof IProject) {
      IProject project = (IProject)resource;
      if (isDestinationOk(project)) {

        boolean isSystemProject = isSystemProject(project);
        if (isSystemProject) {
          ImageDescriptor imageDescriptor = DwbTeamUiPlugin.getDefault().getImageDescriptor(
              "$nl$/icons/full/ovr16/system_project_ovr.gif");
          decoration.addOverlay(imageDescriptor, IDecoration.TOP_RIGHT);
        }

        ImageDescriptor imageDescriptor;
        int quadrant;

        try {
          if (hasConflict(project)) {
            imageDescriptor = getConflictDecorator();
            quadrant = IDecoration.BOTTOM_RIGHT;
          } else {
            imageDescriptor = TeamImages.getImageDescriptor("ovr/version_controlled.gif");
            quadrant = IDecoration.BOTTOM_RIGHT;
          }
        } catch (SyncDbLockedException ex) {
          quadrant = IDecoration.BOTTOM_LEFT;
          imageDescriptor = getErrorDecorator();
        } catch (SyncDbInconsistentException ex) {
          quadrant = IDecoration.BOTTOM_LEFT;
          imageDescriptor = getErrorDecorator();
        }

        decoration.addOverlay(imageDescriptor, quadrant);

      } else {
        repositoryDecorator.addFatalDecoration(decoration, null);
      }
    } else if (resource instanceof IFolder) {
      if (hasConflict(resource)) {
        int quadrant = getImageQuadrantForFolder();
        decoration.addOverlay(getConflictDecorator(), quadrant);
      }
    }
  }

  protected boolean isSystemProject(IProject project) {
    return SystemProjectUtil.getInstance().isSystemProject(project);
  }

  /**
   * Delegates with true as the second argument; the method is protected, so subclasses can change
   * which resources count as ignored.
   */
  protected boolean isIgnored(IResource resource) {
    return HanaTeamProviderUtil.isIgnoredResource(resource, true);
  }

  /**
   * Returns the destination state as it is at the moment of the call. When it is not OK, the
   * shared listener is added and ensureLogon(false) is started, but false is still returned, so
   * the caller shows the error decoration until the listener triggers a refresh. decorateText and
   * decorateImage both call this, so one decoration pass on such a project runs these steps twice.
   */
  protected boolean isDestinationOk(IProject project) {
    IHanaProject hanaProject = (IHanaProject)AdapterUtil.getAdapter(project, IHanaProject.class);
    IDestination destination = hanaProject.getDestination();
    boolean destinationIsOk = destination.getState().isOk();
    if (!destinationIsOk) {
      // Enquire the destination with the ensureLogon
      destination.addListener(getDestinationListener());
      destination.ensureLogon(false);
    }

    return destinationIsOk;
  }

  /**
   * Builds the text suffix. For a project with a working destination, a system project gets "
   * [System Project]" directly and any other project gets the system label and root package from
   * getSuffixForProject. Any exception from getRootPackage is rethrown as a TeamException. A
   * project with a failing destination gets the destination's state message. Projects never
   * receive the ignored suffix, because that branch is only reached for non-projects.
   */
  protected void decorateText(IResource resource, final IDecoration decoration) throws TeamException {

    String suffix = null;

    if (resource instanceof IProject) {

      IProject project = (IProject)resource;

      if (isDestinationOk(project)) {
        if (isSystemProject(project)) {
          decoration.addSuffix(" [System Project]");
        } else {
          IHanaProject hanaProject = (IHanaProject)AdapterUtil.getAdapter(project, IHanaProject.class);
          IDestination destination = hanaProject.getDestination();
          ISAPSystem sapSystem = (ISAPSystem)AdapterUtil.getAdapter(destination, ISAPSystem.class);

          RepositoryPackageId rootPackageName = null;
          try {
            rootPackageName = hanaProject.getRootPackage();
          } catch (Exception ex) {
            throw new TeamException(ex.getMessage(), ex);
          }
          suffix = getSuffixForProject(sapSystem, rootPackageName);
        }
      } else {
        suffix = getDestinationErrorSuffixForProject(project);
      }

      // The sync database is fetched only to see whether it throws and its result is discarded. A
      // locked or inconsistent database becomes a fatal decoration with the matching message, and
      // the suffix computed above is still added.
      try {
        // just check for possible Sync Db exceptions
        HanaThreeWaySubscriber.getSyncDb(resource, null);
      } catch (SyncDbLockedException ex) {
        repositoryDecorator.addFatalDecoration(decoration,
            com.sap.ndb.studio.dwb.team.i18n.Messages.HanaRepositoryDecorator_ClientWorkspaceInUse_XSEL);
      } catch (SyncDbInconsistentException ex) {
        repositoryDecorator.addFatalDecoration(decoration,
            com.sap.ndb.studio.dwb.team.i18n.Messages.HanaRepositoryDecorator_ClientWorkspaceInconsistent_XSEL);
      }
    } else if (isIgnored(resource)) {
      suffix = IGNORED_SUFFIX;
    }

    if (suffix != null) {
      decoration.addSuffix(suffix);
    }
  }

  protected boolean isShared(IProject project) {
    return HanaTeamProviderUtil.isShared(project);
  }

  protected ISyncEntry getSyncEntry(IFile file) {
    return HanaThreeWaySubscriber.getSyncEntry(file);
  }

  /**
   * Looks up the subscriber of the provider registered on the project under the HANA team provider
   * ID and asks it for the resource's sync info.
   */
  protected SyncInfo getSyncInfo(IResource resource) throws TeamException {
    return getSubscriber(resource.getProject()).getSyncInfo(resource);
  }

  protected IHanaProject getHanaProject(IProject project) {
    return (IHanaProject)AdapterUtil.getAdapter(project, IHanaProject.class);
  }

  private Subscriber getSubscriber(IProject project) {
    return RepositoryProvider.getProvider(project, "com.sap.ndb.studio.dwb.team.HanaTeamProvider").getSubscriber();
  }

  /**
   * Both quadrant hooks return BOTTOM_RIGHT; subclasses can override them to move file and folder
   * overlays.
   */
  protected int getImageQuadrantForFolder() {
    return IDecoration.BOTTOM_RIGHT;
  }

  protected int getImageQuadrantForFile() {
    return IDecoration.BOTTOM_RIGHT;
  }

  /**
   * NLS.bind turns each doubled quote into a single quote, so system label ABC and root package
   * pkg.sub give " [ABC, 'pkg.sub']".
   */
  protected String getSuffixForProject(ISAPSystem sapSystem, RepositoryPackageId rootPackageName) {
    String systemLabel = LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.TREE);
    return NLS.bind(" [{0}, ''{1}'']", new Object[]{ systemLabel, rootPackageName.getName() }); //$NON-NLS-1$
  }

  protected String getErrorSuffixForProject() {
    return NLS.bind(" [{0}]", Messages.HanaTeamDecorator_teamProviderNotInitialize_xmsg); //$NON-NLS-1$
  }

  /**
   * Puts the destination's state message in brackets after a space; a message M gives " [M]".
   */
  protected String getDestinationErrorSuffixForProject(IProject project) {
    IHanaProject hanaProject = (IHanaProject)AdapterUtil.getAdapter(project, IHanaProject.class);
    IDestination destination = hanaProject.getDestination();
    return NLS.bind(" [{0}]", destination.getStateMessage()); //$NON-NLS-1$
  }

  /**
   * This listener updates this decorator when the destination is OK (after enquiring with the ensureLogon option)
   *
   * @return internal listener instance
   */
  public DestinationListenerAdapter getDestinationListener() {
    if (destinationListener == null) {
      // open triggers a refresh of the decorator whose ID is also declared as
      // HanaTeamDecorator.DECORATOR_ID, so labels are recomputed once the destination reports
      // open.
      destinationListener = new DestinationListenerAdapter() {
        @Override
        public void open(IDestination dest) {
          PlatformUI.getWorkbench().getDecoratorManager()
              .update("com.sap.ndb.studio.dwb.team.ui.decorators.hanateamdecorator");
        }
      };
    }
    return destinationListener;
  }
}
