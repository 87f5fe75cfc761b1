/*
 * Supplies tree children, labels and icons for analytical-object navigator nodes, and loads
 * children in the background while a placeholder is shown. For a root folder, getChildren first
 * checks server compatibility and repository authorization and may return a single status node in
 * place of children. Other resources get a pending placeholder while a Job calls fetchChildren on
 * the resource; when the collector's done() fires, a UI job sets m_bTriggerRefresh and refreshes
 * the viewer. That refresh calls getChildren again, which sees the flag and returns the resource's
 * loaded children directly. Labels read preferences and the repository to add file counts and
 * suffixes.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.adapter;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.InsufficientRepositoryAuthorizationAdapter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.PendingFetchAdapter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.ServerVersionNotSupportedAdapter;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.net.URI;
import java.sql.Connection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * One adapter instance holds the fetch state fields, so the refresh flag is shared across all
 * elements it serves, not kept per element.
 */
public class AnalyticalObjectsWorkbenchAdapter extends WorkbenchAdapter {

	/**
	 * When non-null, fetchWithPending returns only a placeholder and schedules no further job;
	 * done() resets it to null.
	 */
	private IElementCollector m_collector = null;
	/**
	 * Set in the UI thread after a fetch completes; the next getChildren call on any resource
	 * consumes it and resets it, so only one refresh returns real children.
	 */
	private boolean m_bTriggerRefresh = false;
	/**
	 * Overwritten on each package label request from the "Package Presentation" preference.
	 */
	private boolean isFlatStructure = true;
	private boolean showObjectTypeFolders = true;
	
	/**
	 * Holds the per-system content filter strings read in getLabel.
	 */
	IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
	
	/**
	 * Returns a status node, null on a connection failure, a pending placeholder, the fetched
	 * children, or an empty array for Continue nodes.
	 */
	public Object[] getChildren(Object object) {
		
		if (object instanceof AnalyticalObjectsRootFolder) {
			// Check if the dataprovider hosting system is compatible
			URI uri = ((AnalyticalObjectsRootFolder) object).getURI();
			// If the compatibility service has no cached state it throws NotInitializedException,
			// and the check is repeated below over an explicit JDBC connection.
			try {
				boolean compatibility = CompatibilityCheckerService
						.getInstance().isCompatible(uri);
				if (compatibility == false) {
					// System is not compatible so we have to return
					// "ServerVersionNotSupported"-element
					return new Object[] { new ServerVersionNotSupportedAdapter() };
				} else {
					// Check if the user has permission to access the repo-DB
					if (!isRepositoryAccessAuthorized((IAnalyticalObjectsResource) object)) {
						return new Object[] { new InsufficientRepositoryAuthorizationAdapter() };
					}
				}
			} catch (NotInitializedException e) {

				Connection con = null;
				try {
					// The connection is only used for the compatibility check and is handed back
					// in the finally block on every path.
					con = ConnectionUtil.getJDBCConnection(uri);

					// Check every time if the dataprovider hosting system is
					// compatible
					boolean compatibility = CompatibilityCheckerService
							.getInstance().isCompatible(uri, con);
					if (compatibility == false) {
						// System is not compatible so we have to return
						// "ServerVersionNotSupported"-element
						return new Object[] { new ServerVersionNotSupportedAdapter() };
					} else {
						// Check if the user has permission to access the
						// repo-DB
						if (!isRepositoryAccessAuthorized((IAnalyticalObjectsResource) object)) {
							return new Object[] { new InsufficientRepositoryAuthorizationAdapter() };
						}
					}
				} catch (Exception exc) {
					exc.printStackTrace();
					// A null result here, not an empty array, is what the viewer receives when
					// connecting or checking fails.
					return null;
				} finally {
					// tidyup
					if (con != null) {
						SQLStudioUIPlugin.putConnection(con);
						con = null;
					}
				}
			}
		}

		// Root folders that passed both checks also reach this point and are fetched like any
		// other resource.
		if (object instanceof IAnalyticalObjectsResource) {
			Object children[] = null;
			// This branch runs during the refresh triggered by the collector's done(), so
			// getChildren() on the resource is expected to return what the background fetch
			// loaded.
			if (m_bTriggerRefresh) {
				children = ((IAnalyticalObjectsResource) object).getChildren();
				m_bTriggerRefresh = false;
				this.m_collector = null;
				return children;
			}
			// Continue nodes schedule a fetch without a placeholder and show no children until the
			// refresh arrives.
			if (!(object instanceof Continue)) {
				return fetchWithPending(object);
			}
			this.fetchChildren((IAnalyticalObjectsResource) object, null);
		}
		return new Object[0];
	}

	/**
	 * Always returns a new placeholder element, but schedules a fetch only when no collector is
	 * recorded.
	 */
	private Object[] fetchWithPending(Object object) {
		PendingFetchAdapter fetchAdapter = new PendingFetchAdapter();
		if (m_collector != null) {
			return new Object[] { fetchAdapter };
		}
		fetchChildren((IAnalyticalObjectsResource) object, fetchAdapter);
		return new Object[] { fetchAdapter };
	}

	/**
	 * Only folders and Continue nodes show an expand arrow; other resources are treated as leaves
	 * even though getChildren would handle them.
	 */
	public boolean hasChildren(Object element) {
		if (element instanceof Continue
				|| element instanceof IAnalyticalObjectsFolder) {
			return true;
		}
		return false;
	}

	public Object[] getElements(Object object) {
		return getChildren(object);
	}

	public void dispose() {
		// empty implementation
	}

	/**
	 * Runs the resource's own fetchChildren on a worker thread; the result is delivered only
	 * through the collector's done() callback.
	 */
	private void fetchChildren(final IAnalyticalObjectsResource parent,
			PendingFetchAdapter pendingFetchAdapter) {
		Job job = null;
		final IElementCollector localNewCollector = createElementCollector(
				parent, pendingFetchAdapter);
		job = new Job("Fetching Children...") {
			@Override
			public IStatus run(IProgressMonitor monitor) {
				parent.fetchChildren(localNewCollector, monitor);
				return Status.OK_STATUS;
			}
		};
		job.schedule();
	}

	protected IElementCollector createElementCollector(
			final IAnalyticalObjectsResource parent,
			PendingFetchAdapter pendingFetchAdapter) {
		// Both add methods ignore the elements passed to them, so delivery relies entirely on
		// done() triggering a refresh that rereads the resource.
		return new IElementCollector() {
			@Override
			public void add(Object childElement, IProgressMonitor monitor) {

			}

			@Override
			public void add(Object[] childElements, IProgressMonitor monitor) {

			}

			@Override
			public void done() {
				// Cleared on the worker thread before the UI job runs, so a new fetch can start at
				// once.
				AnalyticalObjectsWorkbenchAdapter.this.m_collector = null;
				Job job = new WorkbenchJob("Removing...") {
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor) {
						if (ModelerBaseActivator.getCommonNavigatorViewer() instanceof TreeViewer) {
							// The flag is set only when the navigator viewer is a TreeViewer;
							// otherwise no refresh happens and the placeholder stays.
							AnalyticalObjectsWorkbenchAdapter.this.m_bTriggerRefresh = true;
							// A Continue node refreshes its parent so the parent's children are
							// fetched again as a whole.
							if (parent instanceof Continue) {
								ModelerBaseActivator
										.getCommonNavigatorViewer()
										.refresh(parent.getParent());
							} else {
								ModelerBaseActivator
										.getCommonNavigatorViewer()
										.refresh(parent);
							}
						}
						return Status.OK_STATUS;
					}
				};

				// A system job does not appear in the progress UI.
				job.setSystem(true);
				job.schedule();
			}
		};
	}

	@Override
	public Object getParent(Object object) {
		return super.getParent(object);
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {

		if (object instanceof IAnalyticalObjectsRootFolder
				|| object instanceof IAnalyticalObjectsTypeFolder) {
			return FrameworkIcons.Small.FOLDER;
		} else if (object instanceof IPackage) {
			return FrameworkIcons.Small.PACKAGE;
		} else if (object instanceof IAnalyticalObjectsResource) {

			IAnalyticalObjectsResource folder = (IAnalyticalObjectsResource) object;
			ResourceType resourceType = folder.getResourceType();

			// The icon is loaded from the resource type's bundle only when both the icon path and
			// bundle name are non-empty; otherwise the generic document icon is used.
			if (resourceType != null && resourceType.getIconPath() != null
					&& !resourceType.getIconPath().isEmpty()
					&& resourceType.getBundleName() != null
					&& !resourceType.getBundleName().isEmpty()) {
				return AbstractUIPlugin.imageDescriptorFromPlugin(
						resourceType.getBundleName(),
						resourceType.getIconPath());
			} else
				return FrameworkIcons.Small.DOCUMENT;
		}
		return super.getImageDescriptor(object);
	}

	@Override
	public String getLabel(Object object) {
		
		// Decides whether resource labels get their file suffix appended.
		boolean showAllObjectTypes = ModelerBaseActivator
				.getDefault()
				.getPreferenceStore()
				.getBoolean(
						PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);

		if (object instanceof IAnalyticalObjectsRootFolder) {

			AnalyticalObjectsRootFolder rootFolder = (AnalyticalObjectsRootFolder) object;
			if ((rootFolder.getFilterLabel() != null)
					&& !rootFolder.getFilterLabel().isEmpty())
				return ((IAnalyticalObjectsRootFolder) object).getFilterLabel();
			else if ((rootFolder.getFilterLabel() == null)
					|| rootFolder.getFilterLabel().isEmpty())
				return ((IAnalyticalObjectsRootFolder) object).getDisplayName();
		} else if (object instanceof IAnalyticalObjectsTypeFolder) {
			
			String systemURI = "";
			int totalFileSize = 0;
			// Registers the element under its URI so the viewer's element can be looked up by URI
			// later.
			ModelerBaseActivator.registerCommonViewerElement(
					((IAnalyticalObjectsResource) object).getURI(), object);
			
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) object;

			try {
				IRepository repository = RepositoryFactory
						.getRepository(((IAnalyticalObjectsResource) object)
								.getRepositoryInput());

				// The count suffix is shown only when the repository returns an object type folder
				// for this URI and type.
				if (repository.getObjectTypeFolder(typeFolder.getURI(),
						typeFolder.getResourceType()) != null) {
					URI pkgURI = typeFolder.getRepository()
							.getRepositoryInput().getSystemUri();
					try {
						systemURI = URIToolKit.getSystemNameFromURI(pkgURI);
					} catch (InvalidURIException e1) {
						ModelerBaseActivator.getLogger().log(e1.getMessage(),
								e1);
					}
					
					// The key combines the system name, a fixed marker and the parent's name;
					// systemURI stays empty if the system name cannot be read from the URI.
					String fileFilter = prefStore.getString(systemURI + "_"
										+ "CONTENT_PREFS" + "FILTER"
										+ "_" + typeFolder.getParent().getName());
					
					if (fileFilter != null && !fileFilter.isEmpty())
					{
						boolean wordMatch = false;
						String substringToCheck = null;
						// A filter with "*" becomes a regex with each "*" as ".*"; e.g. "SALES*"
						// gives "SALES.*". Without "*" the file name must equal the filter,
						// ignoring case.
						if (fileFilter.contains("*")) 
						{
							substringToCheck = fileFilter.replace("*", ".*");
						}
						else
						{
							wordMatch = true;
						}
						
						int size = 0;
						
						List<IRepositoryFile> repoFiles = repository.getObjectTypeFolder(typeFolder.getURI(),
								typeFolder.getResourceType()).getChildFiles();
						
						if (repoFiles != null && repoFiles.size() > 0)
						{
							totalFileSize = repoFiles.size();
							if(wordMatch)
							{
								for (IRepositoryFile file : repoFiles) {
									if (file.getName().equalsIgnoreCase(
											fileFilter)) {
										size++;
									}
								}
							}
							else 
							{
								for (IRepositoryFile file : repoFiles) {
									// The upper-cased pattern is tried as well, so "sales*" also
									// matches "SALES_Q1" via "SALES.*".
									if (file.getName().matches(substringToCheck) || file.getName().matches(substringToCheck.toUpperCase())) {
										size++;
									}
								}
							}
							// E.g. 2 of 5 files matching gives "Name (2/5)"; with no match, or no
							// files, only the display name is shown.
							if (size > 0)
							{
								return (((IAnalyticalObjectsTypeFolder) object)
										.getDisplayName() + " (" + size + "/" + totalFileSize + ")");
							}
							else
							{
								return (typeFolder.getDisplayName());
							}
						}
						else
						{
							return (typeFolder.getDisplayName());
						}
					}
					else
					{
					
						// With no filter the label shows the total file count, e.g. "Name (5)".
						int size = (repository.getObjectTypeFolder(typeFolder.getURI(),
								typeFolder.getResourceType())).getChildFiles().size();
						
						return (((IAnalyticalObjectsTypeFolder) object)
								.getDisplayName() + " (" + size + ")");
					}
				} else {
					return (typeFolder.getDisplayName());
				}
				
			} catch (AuthorizationException e) {
				// After either caught exception, control falls through to super.getLabel at the
				// end.
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			

		} else if (object instanceof IPackage) {
			ModelerBaseActivator.registerCommonViewerElement(
					((IAnalyticalObjectsResource) object).getURI(), object);
			IPackage iPackage = (IPackage) object;
			// Flat presentation shows the package name; otherwise the display name is used, unless
			// a filter label is set.
			isFlatStructure = ModelerBaseActivator.getDefault()
					.getPreferenceStore()
					.getString("Package Presentation")
					.equals("Flat");

			if ((iPackage.getFilterLabel() != null)
					&& !iPackage.getFilterLabel().isEmpty())
				if (isFlatStructure) {
					return iPackage.getFilterLabel();
				} else {
					return iPackage.getFilterLabel();
				}
			else if ((iPackage.getFilterLabel() == null)
					|| iPackage.getFilterLabel().isEmpty())
				if (isFlatStructure) {
					return iPackage.getName();
				} else {
					return iPackage.getDisplayName();
				}
		} else if (object instanceof IAnalyticalObjectsResource) {
			// A resource is registered under its own URI and, below, under its URI without file
			// extension, so lookups with either form find it.
			ModelerBaseActivator.registerCommonViewerElement(
					((IAnalyticalObjectsResource) object).getURI(), object);

			URI objectURI = ((IAnalyticalObjectsResource) object).getURI();

			try {
				if (URIToolKit
						.containsFileSuffix(((IAnalyticalObjectsResource) object)
								.getURI()))
					objectURI = URIToolKit.getObjectURI(
							URIToolKit.getSystemURI(objectURI),
							URIToolKit.getRelativeURIWithoutExtension(objectURI));
			} catch (InvalidURIException e) {
				// Invalid URIs are logged only for the repository URI scheme; for other schemes
				// the failure is silent and the original URI is kept.
				if (objectURI != null && objectURI.getScheme() != null) {
					if (objectURI.getScheme().equals(
							URIToolKit.NEWDB_SCHEME_FRAGMENT)) {
						ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					}
				}
			} catch (InvalidInputException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			ModelerBaseActivator.registerCommonViewerElement(objectURI, object);

			// Shows, e.g., "Sales.calculationview" when the resource type has suffix
			// "calculationview"; an empty or null suffix, a null type or an unparsable URI gives
			// the bare display name.
			if (showAllObjectTypes) {
				try {
					ResourceType resType = URIToolKit
							.getResourceTypeFromURI(objectURI);
					if (resType != null) {
						String fileSuffix = resType.getFileSuffix();

						showObjectTypeFolders = ModelerBaseActivator
								.getDefault().getPreferenceStore()
								.getBoolean("Show Object Type Folders");

						if (fileSuffix == null || (fileSuffix != null && fileSuffix.equals(""))) {
							return ((IAnalyticalObjectsResource) object)
									.getDisplayName();
						} else {
							return (((IAnalyticalObjectsResource) object)
									.getDisplayName() + "." + fileSuffix);
						}
						
					}
				} catch (InvalidURIException exc) {

				}
			}
			return ((IAnalyticalObjectsResource) object).getDisplayName();
		}

		return super.getLabel(object);
	}

	/**
	 * A null rule lets fetch jobs run without scheduling constraints.
	 */
	public ISchedulingRule getRule(Object object) {
		return null;
	}

	public boolean isContainer() {
		return true;
	}

	/**
	 * Only an AuthorizationException from creating the repository counts as not authorized; any
	 * other exception from that call propagates to the caller.
	 */
	public boolean isRepositoryAccessAuthorized(
			IAnalyticalObjectsResource object) {
		boolean repositoryAccessAuthorization = false;
		try {
			RepositoryFactory.getRepository(object.getRepositoryInput());
			repositoryAccessAuthorization = true;
		} catch (AuthorizationException e) {
			repositoryAccessAuthorization = false;
		}
		return repositoryAccessAuthorization;
	}
}
