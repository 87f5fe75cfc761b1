/*
 * Supplies the nodes of the repository browser tree. When the input is a client location manager,
 * the top level combines the data model tree's root children with destinations that have
 * registered workspaces but no system anywhere in the tree. When the input is a single workspace
 * location, the top level is one project content node. Folder nodes and HANA system library nodes
 * are expanded synchronously; other nodes go through a lazily created deferred content manager
 * that fetches children in background jobs and can auto-expand and select nodes once loading
 * finishes. inputChanged registers a data model publisher as an OSGi service and observes the
 * location manager, and both schedule viewer refreshes; the next inputChanged or dispose removes
 * them again.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.datamodel.IBaseSystem;
import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.IRoot;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager.IWorkspaceChangeEvent;
import com.sap.ndb.studio.dwb.team.ui.adapters.RepositoryBrowserDestinationNodeWorkbenchAdapter;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.jobs.JobFactoryUi;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.HanaProjectContentNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationFolderNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.WorkspaceValidator;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.views.treemodel.HanaSystemLibraryNode;
import com.sap.ndb.studio.images.Images;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.progress.WorkbenchJob;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class RepositoryBrowserContentProvider extends BaseWorkbenchContentProvider {
	
	/**
	 * Receives data model change callbacks only while it is registered as an IDataModelPublisher
	 * service by inputChanged; dispose sets it to null.
	 */
	private RepositoryBrowserDataModelPublisher dataModelPublisher = new RepositoryBrowserDataModelPublisher();
	
	private final IValidator workspaceValidator = new WorkspaceValidator();
	/**
	 * Added to the current location manager in inputChanged and removed before the input is
	 * replaced or the provider is disposed.
	 */
	private Observer clientLocationSettingsObserver = new ClientLocationSettingsObserver();
	/**
	 * Set only while the input is a location manager; it is unregistered before any new
	 * registration, so at most one registration exists at a time.
	 */
	private ServiceRegistration<?> dataModelPublisherServiceRegistration;
	
	/**
	 * Created on the first getContentManager call with the viewer current at that moment, and kept
	 * from then on.
	 */
	private DeferredTreeContentManager manager;
	private TreeViewer viewer;
	
	private IRepositoryWorkspaceClientLocationManager workspaceClientLocationManager = null;
	
	/**
	 * Built by inputChanged, or replaced by getChildren for a HANA system library node;
	 * getElements returns it when the input is a workspace location.
	 */
	protected List<RepositoryBrowserWorkspaceNode> workspaceNodes;
	
	public RepositoryBrowserContentProvider() {
		// The shared data model state is restored here, before getElements first reads the tree.
		DataModel.restoreState();
	}
	
	protected ITree getTree() {
		return DataModel.getTree();
	}
	
	/**
	 * Any other input, or a workspace location input while workspaceNodes is still null, yields an
	 * empty array.
	 */
	public Object[] getElements(Object element) {
		if(element instanceof IRepositoryWorkspaceClientLocationManager) {
			// A HashSet keeps no order and merges nodes that are equal, so a destination reached
			// by both paths below appears only once.
			Collection<RepositoryBrowserElementNode> result = new HashSet<RepositoryBrowserElementNode>();
			ITree tree = getTree();
			Collection<IElement> children = tree.getChildren(tree.getRoot());	
			Collection<RepositoryBrowserElementNode> nodes = createNodes(children);
			result.addAll(nodes);
			
			// This holds every object in the tree, not only the root children, so a system filed
			// inside a folder also counts as present.
			Collection<IElement> allObjects = tree.getAllObjects();
			//Attach destinations that don't exist in the DataModel but have 
			//registered workspaces
			IRepositoryWorkspaceClientLocationManager locationManager = (IRepositoryWorkspaceClientLocationManager)element;
			Set<IRepositoryWorkspaceClientLocation> clientLocations = locationManager.getRepositoryWorkspaceClientLocations();
			
			for (IRepositoryWorkspaceClientLocation clientLocation : clientLocations) {
				if(allObjects.contains((ISAPSystem)clientLocation.getDestination().getAdapter(ISAPSystem.class)) ||
				   allObjects.contains((ISAPSystemClosed)clientLocation.getDestination().getAdapter(ISAPSystemClosed.class))) {
					continue;
				}
				// These destinations have no folder in the tree, so their nodes get a null parent
				// node.
				RepositoryBrowserDestinationNode destinationNode = createDestinationNode(null, clientLocation.getDestination());
				result.add(destinationNode);
			}
			
			return result.toArray();
		} else if(element instanceof IRepositoryWorkspaceLocation) {
			if(workspaceNodes != null) return workspaceNodes.toArray();
		}
		
		return new Object[0];
	}
	
	/**
	 * Maps data model elements to browser nodes, keeping iteration order through a LinkedHashSet.
	 * Folders and links become the last entry of their node path and carry no destination. Open
	 * and closed systems are looked up by id in the destination provider. When
	 * HideRemoteOnlyWorkspaces is on, a destination without a local workspace is skipped. A system
	 * whose tree parent is a folder gets that folder's node as its parent node, while any other
	 * system gets null. Elements of other types produce no node.
	 */
	private Collection<RepositoryBrowserElementNode> createNodes(Collection<IElement> elements) {
		IDestinationProvider destinationProvider = ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
		Collection<RepositoryBrowserElementNode> results = new LinkedHashSet<RepositoryBrowserElementNode>();
		for (IElement element : elements) {
			String id = null;
			if((element instanceof ISAPSystem)) {
				ISAPSystem sapSystem = (ISAPSystem)element;
				id = sapSystem.getId();
			} else if((element instanceof ISAPSystemClosed)) {
				ISAPSystemClosed sapSystemClosed = (ISAPSystemClosed)element;
				id = sapSystemClosed.getId();
			} else if(element instanceof IFolder) {
				List<RepositoryBrowserDestinationFolderNode> folderNodes = RepositoryBrowserDestinationFolderNode.nodePath((IContainer)element);
				// The last entry of the node path is taken as the node for the element itself.
				results.add(folderNodes.get(folderNodes.size() - 1));
			} else if(element instanceof ILink) {
				List<RepositoryBrowserDestinationFolderNode> folderNodes = RepositoryBrowserDestinationFolderNode.nodePath((IContainer)element);
				results.add(folderNodes.get(folderNodes.size() - 1));
			}		
			
			// Folders, links and unknown element types leave id null, so the code below handles
			// systems only.
			if(id == null) continue;
			IDestination destination = destinationProvider.getDestination(id);
			if(RepositoryBrowserViewOptions.HideRemoteOnlyWorkspaces.get()) {
				if(!hasLocalWorkspace(destination)) continue;
			}
			IContainer parent = getTree().getParent(element);
			RepositoryBrowserDestinationFolderNode folderNode = null;
			if(parent instanceof IFolder) {
				List<RepositoryBrowserDestinationFolderNode> folderNodes = RepositoryBrowserDestinationFolderNode.nodePath((IFolder)parent);
				folderNode = folderNodes.get(folderNodes.size() - 1);
			}
			RepositoryBrowserDestinationNode destinationNode = createDestinationNode(folderNode, destination);
			results.add(destinationNode);
		}	
		
		return results;
	}
	
	/**
	 * Wraps the destination in a node under the given folder node, or at the top level when
	 * parentNode is null. When AutoExpandSystemNodes is on, a one-level expansion is handed to
	 * JobFactoryUi.asyncExec rather than run here, because the node has not yet been returned to
	 * the viewer. The runnable reads the viewer field when it runs, not when it is created.
	 */
	private RepositoryBrowserDestinationNode createDestinationNode(RepositoryBrowserDestinationFolderNode parentNode, final IDestination destination) {
		final RepositoryBrowserDestinationNode destinationNode = new RepositoryBrowserDestinationNode(parentNode, destination);
		
		if(RepositoryBrowserViewOptions.AutoExpandSystemNodes.get()) {
			JobFactoryUi.asyncExec(getClass().getSimpleName(), new Runnable() {
				public void run() {
					viewer.expandToLevel(destinationNode, 1);
				}
			});
		}
		
		return destinationNode;
	}
	
	/**
	 * The outcome depends on the node kind. A file node never has children. A workspace node has
	 * children only when the validator accepts its location. A destination node has children when
	 * its state is OK, or otherwise only if it has a local workspace; for example, a node in a
	 * non-OK state with zero local workspaces gets no expand arrow. A folder node has children
	 * when its tree folder is not empty. Any other element is left to the deferred manager's
	 * mayHaveChildren.
	 */
	public boolean hasChildren(Object element) {
		if(element instanceof RepositoryBrowserFileNode) {
			return false;
		}
		
		if(element instanceof RepositoryBrowserWorkspaceNode) {
			RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode)element;
			IRepositoryWorkspaceLocation workspaceLocation = workspaceNode.getWorkspaceLocation();
			IStatus validationResult = getWorkspaceValidator().validate(workspaceLocation);
			return validationResult.isOK();
		}
		
		if(element instanceof RepositoryBrowserDestinationNode) {
			RepositoryBrowserDestinationNode systemNode = (RepositoryBrowserDestinationNode)element;
			IDestination destination = systemNode.getDestination();
			DestinationState state = destination.getState();
			if(state != DestinationState.OK) {
				if(!hasLocalWorkspace(destination)) return false;
			}
			return true;
		}
		
		if(element instanceof RepositoryBrowserDestinationFolderNode) {
			IContainer systemFolder = ((RepositoryBrowserDestinationFolderNode)element).getFolder();
			Collection<IElement> children = getTree().getChildren(systemFolder);
			return !children.isEmpty();
		}
		
		return getContentManager().mayHaveChildren(element);
	}
	
	/**
	 * True when the adapter reports at least one local workspace; both the hide-remote-only filter
	 * in createNodes and hasChildren use it.
	 */
	static boolean hasLocalWorkspace(IDestination destination) {
		if(RepositoryBrowserDestinationNodeWorkbenchAdapter.getLocalWorkspaces(destination).size() > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * The children depend on the node kind. A HANA library node whose destination state isOk
	 * yields exactly one project content node, which also replaces workspaceNodes. Folder nodes
	 * are built synchronously by createNodes, so the hide-remote-only filter applies inside
	 * folders as well. Every other element is fetched by the deferred content manager.
	 */
	public Object[] getChildren(Object element) {
		if(element instanceof HanaSystemLibraryNode) {
			IHanaProject hanaProject = ((HanaSystemLibraryNode)element).getHanaProject();
			IDestination destination = hanaProject.getDestination();
			
			DestinationState state = destination.getState();
			if (state.isOk()) {
				IRepositoryWorkspaceLocation workspaceLocation = hanaProject.getWorkspaceLocation();
				if (workspaceLocation != null) {
					workspaceNodes = Arrays.asList(new RepositoryBrowserWorkspaceNode[] {
							new HanaProjectContentNode(workspaceLocation, (HanaSystemLibraryNode)element)
					});
					return workspaceNodes.toArray();
				} else {
					// A project whose destination is usable but has no workspace location is
					// treated as an error, not as an empty node.
					throw new IllegalStateException(String.format("No workspace configured for project %s", hanaProject.getProject().getName()));
				}
			} else {
				// A destination that is not OK shows the library node with no children.
				return new Object[0];
			}
			
		} else if(element instanceof RepositoryBrowserDestinationFolderNode) {
			IContainer systemFolder = ((RepositoryBrowserDestinationFolderNode)element).getFolder();
			Collection<IElement> children = getTree().getChildren(systemFolder);
			Collection<RepositoryBrowserElementNode> nodes = createNodes(children);
			return nodes.toArray();
		} else {
			return getContentManager().getChildren(element);
		}
	}
	
	/**
	 * The observer and service registration of the previous input are torn down first, so
	 * switching inputs never leaves two sets of listeners. For any input other than the two
	 * handled types, workspaceNodes keeps its previous value. The viewer is stored last and cast
	 * to TreeViewer, so this provider only works with a TreeViewer.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if(workspaceClientLocationManager != null) {
			workspaceClientLocationManager.deleteObserver(clientLocationSettingsObserver);
			workspaceClientLocationManager = null;
		}
		
		if(dataModelPublisherServiceRegistration != null) {
			dataModelPublisherServiceRegistration.unregister();
			dataModelPublisherServiceRegistration = null;
		}

		if(newInput instanceof IRepositoryWorkspaceClientLocationManager) {
			BundleContext context = DwbTeamUiPlugin.getDefault().getBundle().getBundleContext();
			// Once registered, the data model delivers change callbacks to the publisher, which
			// refreshes this viewer.
			dataModelPublisherServiceRegistration = context.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);
			
			workspaceClientLocationManager = (IRepositoryWorkspaceClientLocationManager)newInput;
			workspaceClientLocationManager.addObserver(clientLocationSettingsObserver);
			// The workspace nodes are built only after the observer is added.
			workspaceNodes = createWorkspaceNodes(workspaceClientLocationManager);

		} else if(newInput instanceof IRepositoryWorkspaceLocation) {
			// A bare workspace location has no HANA library node above it, hence the null library
			// parent.
			workspaceNodes = Arrays.asList(new RepositoryBrowserWorkspaceNode[] {
					new HanaProjectContentNode((IRepositoryWorkspaceLocation)newInput, null)
			});
		}

		this.viewer = (TreeViewer)viewer;
	}
	
	/**
	 * Detaches the observer and unregisters the publisher before nulling both. Unlike
	 * inputChanged, this leaves the workspaceClientLocationManager field set.
	 */
	public void dispose() {
		if(workspaceClientLocationManager != null) {
			workspaceClientLocationManager.deleteObserver(clientLocationSettingsObserver);
		}
		clientLocationSettingsObserver = null;
		
		if(dataModelPublisherServiceRegistration != null) {
			dataModelPublisherServiceRegistration.unregister();
			dataModelPublisherServiceRegistration = null;
		}
		dataModelPublisher = null;
		
		super.dispose();
	}
	
	public IRepositoryWorkspaceClientLocationManager getWorkspaceClientLocationSettings() {
		return workspaceClientLocationManager;
	}
	
	/**
	 * Calls depend on order here: inputChanged must have stored the viewer before the first call,
	 * because the manager keeps the viewer it was created with.
	 */
	public DeferredTreeContentManager getContentManager() {
		if(manager == null) {
			manager = new RepositoryBrowserDeferredTreeContentManager(viewer);
		}
		return manager;
	}
	
	protected IValidator getWorkspaceValidator() {
		return workspaceValidator;
	}
	
	/**
	 * Builds one workspace node per client location, in the iteration order of the manager's set.
	 * ensureLogon(true) is called on each destination before its node is created.
	 */
	protected List<RepositoryBrowserWorkspaceNode> createWorkspaceNodes(IRepositoryWorkspaceClientLocationManager newInput) {
		List<RepositoryBrowserWorkspaceNode> workspaceNodes = new ArrayList<RepositoryBrowserWorkspaceNode>();
		Collection<IRepositoryWorkspaceClientLocation> workspaceLocations = newInput.getRepositoryWorkspaceClientLocations();
		for (IRepositoryWorkspaceClientLocation workspaceLocation : workspaceLocations) {
			workspaceLocation.getDestination().ensureLogon(true);
			RepositoryBrowserWorkspaceNode workspaceNode = new RepositoryBrowserWorkspaceNode(workspaceLocation);
			workspaceNodes.add(workspaceNode);
		}
		return workspaceNodes;
	}
	
	/**
	 * Turns data model events into viewer refreshes. A move that touches the root refreshes the
	 * whole viewer; other moves refresh the source and target folder nodes. Adding or deleting any
	 * base system refreshes the whole viewer asynchronously, while opening or closing an
	 * ISAPSystem refreshes only that system's destination nodes. Updates are ignored.
	 */
	private class RepositoryBrowserDataModelPublisher extends DataModelPublisherAdapter {
		
		public void moveElement(IElement element, IContainer source, IContainer target) {
			// Moves refresh directly on the calling thread, unlike the other callbacks, which go
			// through asyncExec.
			if((source instanceof IRoot) || (target instanceof IRoot)) {
				viewer.refresh();
				return;
			}
			
			if(source instanceof IFolder) {
				IFolder sourceFolder = (IFolder)source;
				List<RepositoryBrowserDestinationFolderNode> folderNodes = RepositoryBrowserDestinationFolderNode.nodePath(sourceFolder);
				// The last entry of the node path is the node shown for the folder itself.
				RepositoryBrowserDestinationFolderNode folderNode = folderNodes.get(folderNodes.size() - 1);
				viewer.refresh(folderNode);
			}
			
			if(target instanceof IFolder) {
				IFolder targetFolder = (IFolder)target;
				List<RepositoryBrowserDestinationFolderNode> folderNodes = RepositoryBrowserDestinationFolderNode.nodePath(targetFolder);
				RepositoryBrowserDestinationFolderNode folderNode = folderNodes.get(folderNodes.size() - 1);
				viewer.refresh(folderNode);
			}
		}
		
		public void deleteElement(IElement element) {
			if(element instanceof IBaseSystem) {
				trace("deleteElement", element);
				// A null system makes the runnable refresh the whole viewer, since adding or
				// removing a system changes the top level.
				refreshViewerAsynchronously((ISAPSystem)null);
			}
		}
		
		public void addElement(IElement element) {
			if(element instanceof IBaseSystem) {
				trace("addElement", element);
				refreshViewerAsynchronously((ISAPSystem)null);
			}
		}
		
		public void updateElement(IElement element) {
		}
		
		public void openElement(IElement element) {
			if(element instanceof ISAPSystem) {
				trace("openElement", element);
				refreshViewerAsynchronously((ISAPSystem)element);
			}
		}
		
		public void closeElement(IElement element) {
			if(element instanceof ISAPSystem) {
				trace("closeElement", element);
				refreshViewerAsynchronously((ISAPSystem)element);
			}
		}
		
		private void trace(String operation, IElement element) {
			// Only writes a trace entry when browser debugging is enabled. The entry has a
			// timestamp, the operation name and the element, and goes to the /debug/browser
			// option.
			if(DwbTeamUiPlugin.isDebugBrowser()) {
				Calendar cal = Calendar.getInstance();
				DebugTrace tracer = DwbTeamUiPlugin.getTracer();
				String msg = MessageFormat.format("{0,date,yyyy-MM-dd hh:mm:ss.SSS} {1}: {2}", cal.getTime(), operation, element);
				tracer.trace("/debug/browser", msg);
			}
		}
		
		/**
		 * The runnable checks at run time that the viewer exists and its tree is not disposed,
		 * because the provider may have been disposed in the meantime. With a system, its
		 * destination is looked up by id and only the matching destination nodes are refreshed;
		 * without one, the whole viewer is refreshed.
		 */
		private void refreshViewerAsynchronously(final ISAPSystem sapSystem) {
			JobFactoryUi.asyncExec(getClass().getSimpleName(), new Runnable() {
				
				// Walks only tree items the widget has already created, recursing into folder node
				// items only, because destination nodes sit at the top level or under folders.
				// Every item whose destination node equals the given destination is refreshed, not
				// just the first.
				public void visit(TreeItem[] items, IDestination destination) {
					for (TreeItem treeItem : items) {
						Object data = treeItem.getData();
						if(data instanceof RepositoryBrowserDestinationNode) {
							RepositoryBrowserDestinationNode node = (RepositoryBrowserDestinationNode)data;
							IDestination nodeDestination = node.getDestination();
							if(destination.equals(nodeDestination)) {
								viewer.refresh(data);
							}
						}
						
						if(data instanceof RepositoryBrowserDestinationFolderNode) {
							visit(treeItem.getItems(), destination);
						}
					}
				}
				
				public void run() {
					if(viewer != null && !viewer.getTree().isDisposed()) {
						if(sapSystem != null) {
							IDestinationProvider destinationProvider = ToolsServiceFactory.getInstance().getService(IDestinationProvider.class);
							IDestination destination = destinationProvider.getDestination(sapSystem.getId());
							TreeItem[] treeItems = viewer.getTree().getItems();
							visit(treeItems, destination);
						} else {
							viewer.refresh();
						}
					}
				}
			});
		}
	}

	/**
	 * Reacts to workspace changes reported by the location manager and assumes each event argument
	 * is an IWorkspaceChangeEvent. The viewer is checked before the runnable is scheduled, not
	 * again inside it.
	 */
	private class ClientLocationSettingsObserver implements Observer {

		@Override
		public void update(Observable settings, Object event) {
			refreshViewerAsynchronously((IWorkspaceChangeEvent)event);
		}

		private void refreshViewerAsynchronously(final IWorkspaceChangeEvent event) {
			if(viewer == null || viewer.getTree().isDisposed()) return;
			JobFactoryUi.asyncExec(getClass().getSimpleName(), new Runnable() {
				
				@Override
				public void run() {
					// An event without a workspace location cannot be matched to a node, so the
					// whole viewer is refreshed.
					if(event.getWorkspaceLocation() != null) {
						IDestination destination = event.getWorkspaceLocation().getDestination();
						int eventType = event.getType();
						TreeItem[] treeItems = viewer.getTree().getItems();
						visit(eventType, destination, treeItems);
					} else {
						viewer.refresh();
					}
				}
				
				/*
				 * Return true to continue, false to stop
				 */
				private boolean visit(int eventType, IDestination destination, TreeItem[] treeItems) {
					// Depth-first search for destination nodes matching the event's destination,
					// deciding whether each one stays. Type 1 always keeps it. Type 2 keeps it
					// when the destination is configured, or when more than one client location
					// still points at it. For example, a NOT_CONFIGURED destination with one
					// remaining location gives 1 > 1, which is false, so the node goes. Any other
					// type leaves hasElement false, so the node is removed.
					for (TreeItem treeItem : treeItems) {
						Object data = treeItem.getData();
						if(data instanceof RepositoryBrowserDestinationNode) {
							RepositoryBrowserDestinationNode node = (RepositoryBrowserDestinationNode)data;
							IDestination nodeDestination = node.getDestination();
							if(destination.equals(nodeDestination)) {
								boolean hasElement = false;
								switch(eventType) {
									case 1:
										hasElement = true;
										break;
									case 2:
										if(destination.getState() != DestinationState.NOT_CONFIGURED) {
											hasElement = true;
										} else {
											//Look for more than 1 workspace pointing to the same destination
											if(DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager()
											                .findRepositoryWorkspaceClientLocations(destination).size() > 1) hasElement = true;
										}
								}
								if(hasElement) {
									// A kept node is refreshed and then opened one level so its
									// workspaces stay visible.
									viewer.refresh(data);
									viewer.expandToLevel(data, 1);
								} else { 
									//Remove the destination node from the viewer
									TreeItem parentItem = treeItem.getParentItem();
									// A top-level destination node is removed by refreshing the
									// whole viewer, which rebuilds every item, so the search
									// stops.
									if(parentItem == null) { //Top node
										viewer.refresh();
										viewer.expandToLevel(1);
										return false; //All done
									} else { //Sub node
										// A node inside a folder is removed by refreshing its
										// parent and re-expanding it one level.
										viewer.refresh(parentItem.getData());
										viewer.expandToLevel(parentItem.getData(), 1);
									}
								}
							}
						} else {
							// Unlike the publisher's walk, this descends into every item that is
							// not a destination node, and a stop from deeper levels ends the whole
							// search.
							boolean continueSearch = visit(eventType, destination, treeItem.getItems());
							if(!continueSearch) return false;
						}
					}
					
					return true;
				}
				
			});
		}
	}
	
	/**
	 * A {@link PendingUpdateAdapter} that remembers the parent being expanded and
	 * the child nodes that {@link RepositoryBrowserDeferredTreeContentManager} 
	 * figures out are candidates for automatic expansion.
	 */
	protected static final class RepositoryPendingUpdateAdapter extends PendingUpdateAdapter {

		/**
		 * Direct children of the parent that should be expanded once its fetch completes; set in
		 * startFetchingDeferredChildren and read in runClearPlaceholderJob.
		 */
		private Set<IRepositoryBrowserContainerNode> pendingChildren;

		private IRepositoryBrowserContainerNode parent;

		@Override
		public ImageDescriptor getImageDescriptor(Object object) {
			// Shows the pending icon on the placeholder item while the children load.
			return Images.IMAGES_OBJ16.PENDING.imageDescriptor();
		}

		
		public Set<IRepositoryBrowserContainerNode> getPendingChildren() {
			return pendingChildren;
		}

		public void setPendingChildren(Set<IRepositoryBrowserContainerNode> pendingChildren) {
			this.pendingChildren = pendingChildren;
		}

		public void setParent(IRepositoryBrowserContainerNode parent) {
			this.parent = parent;
		}
		
		public IRepositoryBrowserContainerNode getParent() {
			return this.parent;
		}
	}
	
	/**
	 * A custom {@link DeferredTreeContentManager} that can auto-expand 
	 * the tree and perform a custom selection.
	 */
	public static class RepositoryBrowserDeferredTreeContentManager extends DeferredTreeContentManager {
		
		/**
		 * Nodes still waiting to be expanded across successive deferred fetches.
		 * setPendingElements seeds it, visible expanded containers are added to it, and each
		 * container is removed as it is expanded.
		 */
		protected final Set<IRepositoryBrowserContainerNode> allPendingNodesToBeExpanded = new HashSet<IRepositoryBrowserContainerNode>();

		/**
		 * Stored together with currentSelection for later use; the SelectNodeJob scheduled after
		 * each fetch is given this manager.
		 */
		protected IRepositoryBrowserElementNode nodeToSelect;

		protected final AbstractTreeViewer viewer;

		protected ISelection currentSelection;

		public RepositoryBrowserDeferredTreeContentManager(AbstractTreeViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}
		
		@Override
		protected PendingUpdateAdapter createPendingUpdateAdapter() {
			return new RepositoryPendingUpdateAdapter();
		}

		/**
		 * Replaces the previous pending set rather than merging into it.
		 */
		public void setPendingElements(List<IRepositoryBrowserContainerNode> nodes, IRepositoryBrowserElementNode nodeToSelect, ISelection currentSelection) {
			allPendingNodesToBeExpanded.clear();
			allPendingNodesToBeExpanded.addAll(nodes);
			this.nodeToSelect = nodeToSelect;
			this.currentSelection = currentSelection;
		}
		
		@Override
		protected void startFetchingDeferredChildren(Object parent, IDeferredWorkbenchAdapter adapter, PendingUpdateAdapter placeholder) {
			Set<IRepositoryBrowserContainerNode> pendingDirectChildren = new HashSet<IRepositoryBrowserContainerNode>();
			IRepositoryBrowserContainerNode containerBeingExpanded = (IRepositoryBrowserContainerNode)parent;
			Set<IRepositoryBrowserContainerNode> visibleExpandedContainers = getVisibleExpandedContainers(containerBeingExpanded);
			allPendingNodesToBeExpanded.addAll(visibleExpandedContainers);
			// Removed so the container being expanded is not scheduled to expand itself again.
			allPendingNodesToBeExpanded.remove(containerBeingExpanded);
			for (IRepositoryBrowserContainerNode containerNode : allPendingNodesToBeExpanded) {
				if (containerBeingExpanded.equals(containerNode.getParentNode()))
					pendingDirectChildren.add(containerNode);
			}
			RepositoryPendingUpdateAdapter pendingUpdateAdapter = (RepositoryPendingUpdateAdapter) placeholder;
			pendingUpdateAdapter.setParent(containerBeingExpanded);
			pendingUpdateAdapter.setPendingChildren(pendingDirectChildren);
			super.startFetchingDeferredChildren(parent, adapter, placeholder);
		}

		protected Set<IRepositoryBrowserContainerNode> getVisibleExpandedContainers(IRepositoryBrowserContainerNode containerBeingExpanded) {
			// Returns an empty set when there is no viewer, so nothing extra becomes pending.
			return viewer != null ? RepositoryBrowserUtil.getVisibleExpandedContainers((TreeViewer) this.viewer, containerBeingExpanded) : Collections .<IRepositoryBrowserContainerNode>emptySet();
		}

		@Override
		protected void runClearPlaceholderJob(PendingUpdateAdapter placeholder) {
			// Short delay on Linux before the expand and select jobs are scheduled
			if ("linux".equals(Platform.getOS())) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
				  // An interruption is logged as an error and the code goes on to schedule the
				  // jobs anyway.
				  StatusManager.getManager().handle(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getMessage(), e), StatusManager.LOG);
				}
			}
			RepositoryPendingUpdateAdapter pendingUpdateAdapter = (RepositoryPendingUpdateAdapter) placeholder;
			Set<IRepositoryBrowserContainerNode> elements = pendingUpdateAdapter.getPendingChildren();
			IRepositoryBrowserContainerNode parentNode = pendingUpdateAdapter.getParent();
			// The expand job is scheduled only when the placeholder recorded pending children, but
			// the select job is scheduled after every fetch. Both are scheduled before super
			// clears the placeholder.
			if (elements != null && !elements.isEmpty()) {
				ExpandNodeJob expandJob = new ExpandNodeJob(this, parentNode, elements);
				expandJob.schedule();
			}
			SelectNodeJob job = new SelectNodeJob(this);
			job.schedule();
			super.runClearPlaceholderJob(placeholder);
		}
		
		@Override
		protected void addChildren(final Object parent, Object[] children, IProgressMonitor monitor) {
			// When the fetch was cancelled, none of the fetched children are added; a UI job
			// instead collapses the parent fully, skipping the collapse if the control is already
			// disposed.
			if(!monitor.isCanceled()) {
				super.addChildren(parent, children, monitor);
			} else {
				WorkbenchJob updateJob = new WorkbenchJob("Adding children") {
	                @Override
	                public IStatus runInUIThread(IProgressMonitor monitor) {
	                    if (viewer.getControl().isDisposed())
	                        return Status.CANCEL_STATUS;
	                    viewer.collapseToLevel(parent, AbstractTreeViewer.ALL_LEVELS);
	                    return Status.OK_STATUS;
	                }

	            };
	            // A system job does not appear in the progress views.
	            updateJob.setSystem(true);
	            updateJob.schedule();
			}
		}
	
	}

}
