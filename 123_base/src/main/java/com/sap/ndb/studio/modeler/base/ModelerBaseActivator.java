/*
 * Activator for the modeler base bundle. On start it creates the shared logger and status helper,
 * registers a data-model publisher service whose refresh callback re-reads the analytical-object
 * folders of the selected system in the navigator tree, hooks debug tracing, registers resource
 * types from an extension point, copies command-line flags into Configuration, syncs rule
 * enablement from preferences, and initialises the model packages. Static maps link content
 * providers to viewers and URIs to navigator objects, and stop() empties them. getParentNode walks
 * the navigator tree from a system node through nested package nodes to find the node that holds a
 * given URI.
 */
package com.sap.ndb.studio.modeler.base;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.internal.Folder;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.modeler.base.log.CommLogDelegate;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.rules.ApplicableRules;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IObjectTypeFolder;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.RepositoryLogger;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.prefs.Preferences;

/**
 * Implements DebugOptionsListener so that optionsChanged, not a direct read, keeps the static
 * tracer and debug flag up to date after start() registers this instance.
 */
public class ModelerBaseActivator extends AbstractUIPlugin implements DebugOptionsListener {
	public static final String PLUGIN_ID = "com.sap.ndb.studio.modeler.base";
	
	private static Logger logger; 
	private static StatusUtil statusUtil;
	/**
	 * Created in start(), so it is null until then; each content provider keeps the first viewer
	 * registered for it.
	 */
	private static Map<ITreeContentProvider, Viewer> contentProviderMap;
	/**
	 * Keyed by object URI; a later registration for the same URI replaces the earlier element.
	 */
	private static Map<URI, Object> commonViewerObjectMap;
	private static TreeViewer commonNavigatorTreeViewer;
	private static java.util.logging.Logger testLogger ;
	
	// The shared instance
	private static ModelerBaseActivator plugin;

	/**
	 * Kept so that stop() can unregister the service and drop the publisher.
	 */
	private IDataModelPublisher m_dataPublisher;
	private ServiceRegistration m_dataPublisherRegistration;
	/**
	 * Returned by the registration in start(); stop() unregisters it once and then sets it to
	 * null.
	 */
	private IDebugOptionsTracker debugOptionsTracker;
	private static DebugTrace tracer;
	/**
	 * Stays false until optionsChanged runs; read through isDebug().
	 */
	private static boolean debug = false;
	private final static String TRACE_OPTION = "com.sap.ndb.studio.modeler";
	/**
	 * Appended to TRACE_OPTION to form the boolean option key read in optionsChanged.
	 */
	public final static String DEBUG = "/debug";
	
	
	/**
	 * Helper function that retrieve the ISchemaMapping from a database connection
	 * 
	 * @param connection
	 * @return
	 * @throws SQLException
	 */
	public static ISchemaMapping getSchemaMapping(Connection connection) throws SQLException{
		ISchemaMapping result = null;
		// A null or closed connection yields null instead of a mapping; isClosed() may itself
		// throw the declared SQLException.
		if(connection != null && !connection.isClosed()){
			result = SchemaMappingService.getSchemaMapping(connection);
		}
		
		return result;
	}
	
	/**
	 * The constructor
	 */
	public ModelerBaseActivator() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set before StatusUtil and Logger are built from it, and the
		// logger must exist before the registration steps below, because they log their failures
		// through getLogger().
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		contentProviderMap = new HashMap<ITreeContentProvider, Viewer>();
		commonViewerObjectMap = new HashMap<URI, Object>();
		
		// The adapter overrides only refreshElement, and reacts only when the element is an
		// ISAPSystem; other elements are ignored.
		m_dataPublisher = new DataModelPublisherAdapter(){
			public void refreshElement(IElement element) {
				if(element instanceof ISAPSystem) {
					ISAPSystem sapSystem = (ISAPSystem) element;

					//refresh for SAPSystem
					refreshContentFolderAsynchronously(sapSystem);					
				}
			};

		};

		
		// Registered under the interface name with no properties; the registration handle is kept
		// for stop().
		m_dataPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), m_dataPublisher, null);
		
  	        // register modeler trace 
		debugOptionsTracker = Debug.registerDebugOptionsListener(this, "com.sap.ndb.studio.modeler.base");		

		// Register all resource types from the extension point
		registerResourceTypes();
		// Register commandline arguments
		registerCommangLineArguments();
		// Register the rules to preferences
		identifyApplicableRules();
		// Load Model packages
		loadModelPackages();	
	
		// Runs last and installs the log delegate only when both services are present at this
		// moment.
		registerCommunicationLog(context);
	}

	/**
	 * Register the communication log delegate if the communication log is available.
	 * 
	 * @param context
	 */
	private void registerCommunicationLog(BundleContext context) {
		// Check whether the session notification manager service is available
		ISessionNotificationManager notificationManager = null;
		// getServiceReference returns null when no service is registered, so each service is
		// optional.
		ServiceReference<ISessionNotificationManager> snmReference = context
				.getServiceReference(ISessionNotificationManager.class);
		if (snmReference != null) {
			notificationManager = context
					.getService(snmReference);
		}
		// Check whether the communication log service is available
		ServiceReference<ICommunicationLog> serviceReference = context
				.getServiceReference(ICommunicationLog.class);
		ICommunicationLog communicationLog = null;
		if (serviceReference != null) {
			communicationLog = context.getService(serviceReference);
		}
		// If both services are available, register the log delegate
		if (notificationManager != null && communicationLog != null) {
			// The delegate needs both services, so with either one missing RepositoryLogger is
			// left unchanged.
			RepositoryLogger
					.setLogDelegate(new CommLogDelegate(notificationManager,
							communicationLog));
		}
	}

	/**
	 * @param sapSystem
	 */
	private void refreshContentFolderAsynchronously(final ISAPSystem sapSystem) {
		 // The viewer is read once here, on the calling thread; the runnable uses that value even
		 // if a different viewer is set later.
		 final TreeViewer viewer = getCommonNavigatorViewer();
		
		 // SWT widgets may only be touched on the display thread, so the refresh is queued there
		 // and runs after this method returns.
		 Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					// The tree can be disposed between queuing and running, so both null and
					// disposed are checked before any access.
					if(viewer != null && !viewer.getTree().isDisposed()){
						ISelection selection = viewer.getSelection();
						
						if (selection instanceof IStructuredSelection) {
							Object selectedElement = ((IStructuredSelection) selection).getFirstElement();
							if(selectedElement instanceof ISAPSystem){
								ISAPSystem selectedSystem = (ISAPSystem)((IStructuredSelection) selection).getFirstElement();	
								
								// Systems are compared by name, not identity: a refresh for system
								// "A" acts only when the first selected element is also named "A".
								if(sapSystem != null && sapSystem.getName().equals(selectedSystem.getName())){
										ITreeContentProvider contProvider = (ITreeContentProvider)viewer.getContentProvider();
										try {
											Object[] elements = contProvider.getChildren(sapSystem);
											for(Object object : elements){
												if(object instanceof IAnalyticalObjectsRootFolder){
													IAnalyticalObjectsRootFolder folder = (IAnalyticalObjectsRootFolder)object;
													// The repository root folder is refreshed before the
													// navigator folder itself; folders without a
													// repository or root folder are skipped.
													if(folder.getRepository()!=null && folder.getRepository().getRootFolder()!=null){
														folder.getRepository().getRootFolder().refresh(false);
														folder.refresh();
													}//end if
												}
											}//end element loop
										} catch (Exception e) {
											//catching all kinds of exceptions like nullpointer, classcast etc...
											getLogger().log(e.getMessage(), e);
										}//end catch
								}
							}
						}
					}
				}
		 });
	}

	public static Logger getLogger() {
		return logger;
	}
	
	public static java.util.logging.Logger getJavaLogger() {
		return testLogger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
		
	/**
	 * Null objects are ignored; the navigator viewer must have been set through
	 * setCommonNavigatorViewer before this is called.
	 */
	public static void refreshCommonViewerFolder(Object object){
		if(object != null){
			getCommonNavigatorViewer().refresh(object);
		}
	}
	
	public static void setCommonNavigatorViewer(TreeViewer viewer) {
		
		commonNavigatorTreeViewer = viewer;
	}
	
	public static TreeViewer getCommonNavigatorViewer() {
		return commonNavigatorTreeViewer;
	}
	
	/**
	 * The first viewer registered for a provider wins; a second call with another viewer leaves
	 * the mapping unchanged.
	 */
	public static void registerViewer(ITreeContentProvider cp, Viewer viewer){
		if(contentProviderMap.get(cp) != null){
			return;
		}else{
			contentProviderMap.put(cp, viewer);
		}
	}
	
	/**
	 * Removing a provider that has no viewer is a no-op.
	 */
	public static void unRegisterViewer(ITreeContentProvider cp){
		if(contentProviderMap.get(cp) == null){
			return;
		}else{
			contentProviderMap.remove(cp);
		}
	}
	
	public static Viewer getViewerOfContentProvider(ITreeContentProvider cp){
		return contentProviderMap.get(cp);
	}
	
	public static void registerCommonViewerElement(URI uri, Object element){
		
		commonViewerObjectMap.put(uri, element);
	}
	
	public static void unRegisterCommonViewerElement(URI uri){
		
		if(commonViewerObjectMap.get(uri) == null){
			return;
		}else{
			commonViewerObjectMap.remove(uri);
		}

	}	
	
	public static Object getCommonViewerElement(URI uri){
	
		return commonViewerObjectMap.get(uri);
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Static state is cleared; the maps are replaced with new empty maps rather than null, so
		// the static register and lookup methods still work after stop.
		plugin = null;
		statusUtil = null;
		logger = null;
		contentProviderMap = new HashMap<ITreeContentProvider, Viewer>();
		commonViewerObjectMap = new HashMap<URI, Object>();
		// The registration may be null if start() failed before registering the service.
		if (m_dataPublisherRegistration != null)
			m_dataPublisherRegistration.unregister();

		// unregister modeler trace 
	        if (debugOptionsTracker != null) {
	        	debugOptionsTracker.unregister();
	        	debugOptionsTracker = null;
	        }			
		
		m_dataPublisher = null;
		// The superclass is stopped last, after this bundle's services and listeners are released.
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static ModelerBaseActivator getDefault() {
		return plugin;
	}

	/**
	 * A prefix match: indexOf(...) == 0 means the argument starts with the name, so "-opt" also
	 * matches "-optX".
	 */
	public static boolean existsCommandLineArgument(String paramName) {
		for (String param : Platform.getCommandLineArgs()) {
			if (param.indexOf(paramName) == 0) {
				return true;
			}
		}
		return false;				
	}
	
	/**
	 * Returns whatever follows the prefix in the first matching argument; for the name "-x=" and
	 * argument "-x=5" the result is "5", and null when no argument starts with the name.
	 */
	public static String getValueOfCommandLineArgument(String paramName) {
		if (existsCommandLineArgument(paramName)) {
			for (String param : Platform.getCommandLineArgs()) {
				if (param.indexOf(paramName) == 0) {
					// Since indexOf is 0 here, the substring starts at paramName.length().
					return param.substring(param.indexOf(paramName) + paramName.length()); 
				}
			}
		} else {
			return null;
		}
		return null;		
		
	}
	
	private void registerResourceTypes(){
		// Every configuration element contributed to the resource-type extension point is
		// processed in registry order.
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor("com.sap.ndb.studio.resourcetype");
		for(IConfigurationElement e : config){	
		  // The type named TABLE is registered only when the REPTAB new-feature option is set;
		  // every other name is registered unconditionally.
		  String name = e.getAttribute("name");
		  // TABLE is hidden for the time being. Check whether REPTAB flag is set...
		  if (!name.equals("TABLE") || CommandLineArguments.getInstance().isOptionShowNewFeature(CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.REPTAB)) {
	  	      
			  // Add the resource type to registry
			  String displayName = e.getAttribute("displayname");
			  String fileSuffix = e.getAttribute("filesuffix");
	
		      String lastPathFragment = e.getAttribute("lastpathfragment");
		      String lastPathFragmentDisplayname = e.getAttribute("displayname_lastpathfragment");
		      
			  // parseBoolean yields false for a missing or non-"true" attribute.
			  boolean virtual = Boolean.parseBoolean(e.getAttribute("virtual"));
			  
			  // parseInt throws NumberFormatException for a missing or non-numeric attribute; it
			  // is not caught here, so it propagates out of start().
			  int serverObjectType = Integer.parseInt(e.getAttribute("serverobjecttype"));
			  
			  String currentSchemaVersion = e.getAttribute("schemaversion");
			  // The icon and schema data belong to the contributing bundle, whose symbolic name is
			  // stored with the type.
			  Bundle bundle = Platform.getBundle(e.getContributor().getName());
			  String bundleName = bundle.getSymbolicName(); 			  
			  String iconPath = e.getAttribute("icon");
			  ResourceType.Registry.getInstance().registerResourceType(name, lastPathFragment, fileSuffix, displayName, lastPathFragmentDisplayname, virtual, serverObjectType, currentSchemaVersion, bundleName, iconPath);
		  
			  
			  // The factory is optional; the resource type stays registered even when no factory
			  // is declared or creating one fails.
			  String resourceFactoryClassName = e.getAttribute("resourcefactory");
			  
			  
			  if (resourceFactoryClassName!= null) {
				  try {
					Object resourceFactory = e.createExecutableExtension("resourcefactory");
					
					// createExecutableExtension instantiates the declared class; the object is
					// attached only if it is an IResourceControllerFactory, and is otherwise
					// dropped without a log entry.
					if (resourceFactory instanceof IResourceControllerFactory) {
						// set the factory in the resource type...
						ResourceType rt = ResourceType.getByName(name);
						if (rt != null) {
							rt.setResourceFactory(resourceFactory);
						}
					}
				} catch (Exception e1) {
					getLogger().log(e1.getMessage(), e1);
				}
			  }
			}
		}
	}
	
	private void registerCommangLineArguments() {
		
		// Outside a running platform there are no command-line arguments to copy.
		if (!Platform.isRunning()) {
			return;
		}
		
		String[] args = Platform.getCommandLineArgs();
		
		for (int i = 0; i < args.length; i++) {
			String parameterName = args[i];
			if ((parameterName != null) && parameterName.startsWith("-")) {
				String parameterValue = null;
				if ((parameterName == null) || ("".equals(parameterName))) {
					continue;
				}
				// Check next value as parameter value if it is not started with
				// "-" 
				if ((i < args.length - 1) && !args[i + 1].startsWith("-")) {
					i += 1;
					parameterValue = args[i];
				}
				Configuration.setAddParameter(parameterName, parameterValue);
			}
		}
	}
	/**
	 * Only top-level tree items are scanned: system nodes are matched by the system name in the
	 * URI, folder nodes are searched recursively, and the first match decides the result; null
	 * when nothing matches.
	 */
	public static Object getParentNode(URI objectURI) {
		if (getCommonNavigatorViewer()==null) {
			return null;
		}
		// A disposed tree cannot be read, so null is returned.
		if (getCommonNavigatorViewer().getTree() != null && getCommonNavigatorViewer().getTree().isDisposed()) {
			return null;
		}		
		for (TreeItem treeNode : getCommonNavigatorViewer().getTree().getItems()) {
			// System Node
			if (treeNode.getData() instanceof SAPSystem) {
				SAPSystem sapSystem = (SAPSystem) treeNode.getData();
				try {
					if(sapSystem.getName().equals(URIToolKit.getSystemNameFromURI(objectURI))) {
						return getParentNodeFromSAPSystem(treeNode, objectURI);
					}
				} catch (InvalidURIException e) {
					getLogger().log(e.getMessage(), e);
				}
			} else if (treeNode.getData() instanceof Folder) {
				TreeItem treejItem = fetchSAPSystemTreeNode(treeNode,objectURI);
				if (treejItem != null) {
					return getParentNodeFromSAPSystem(treejItem, objectURI);
				}
			}
		}
				
		return null;
	}
	
	/**
	 * Depth-first search that descends only through Folder nodes and returns the first system node
	 * whose name equals the URI's system name; only TreeItems currently present in the tree are
	 * searched.
	 */
	private static TreeItem fetchSAPSystemTreeNode(TreeItem treeItem, URI objectURI) {
		// System Node
		if (treeItem.getData() instanceof SAPSystem) {
			SAPSystem sapSystem = (SAPSystem) treeItem.getData();
			try {
				if(sapSystem.getName().equals(URIToolKit.getSystemNameFromURI(objectURI))) {
					return treeItem;	
				}
			} catch (InvalidURIException e) {
				getLogger().log(e.getMessage(), e);
			}
		}else if(treeItem.getData() instanceof Folder){
			for(TreeItem item: treeItem.getItems()){
				TreeItem fetchSAPSystem = fetchSAPSystemTreeNode(item, objectURI);
				if(fetchSAPSystem!=null){
					return fetchSAPSystem;					
				}
			}
		}

		return null;
	}
	
	/**
	 * Finds the navigator object under a system node that contains objectURI: the
	 * analytical-objects root folder, the deepest matching package node, or an object-type folder
	 * inside that package.
	 */
	public static Object getParentNodeFromSAPSystem(TreeItem treeNode, URI objectURI) {

		// Package Folder Node
		try {
			
			for (TreeItem childNodeOfSystem : treeNode.getItems()) {

				// Analytical Object Root Folder
				if (childNodeOfSystem.getData() instanceof IAnalyticalObjectsRootFolder) {

					// For package "a.b.c" the list is the URIs for a, a.b and a.b.c; the copy
					// keeps all levels because the original is shortened as levels are matched.
					List<URI> packageURIList = getListOfPackageURIsInOrder(objectURI);
					List<URI> copyPackageURIList = new ArrayList<URI>(packageURIList); 
					
					for (TreeItem packageNode : childNodeOfSystem.getItems()) {
						
						if (packageNode.getData() instanceof IPackage) {

							// A top-level package that is the object itself has the root folder as
							// its parent.
							if(((IPackage) packageNode.getData()).getURI().equals(objectURI)) {
								return childNodeOfSystem.getData();
							}
							IPackage pack = (IPackage) packageNode.getData();
							
								if(packageURIList.contains(pack.getURI())) {
									
									// More than one level left means the package is nested; the
									// matched top level is removed and findPackageNode descends
									// through the rest.
									if(packageURIList.size()>1){
										packageURIList.remove(pack.getURI());
										
										TreeItem packNode = findPackageNode(packageURIList, packageNode);
										if(packNode==null){
											return null;
										}else{
											// The copy contains objectURI only when the object is
											// itself a package; if the deepest node found is not
											// that package, that node is the closest ancestor
											// present in the tree and is returned.
											if(copyPackageURIList.contains(objectURI) && !((IPackage)packNode.getData()).getURI().equals(objectURI)){
												return packNode.getData();
											}else{
												// Package Node
												if(((IPackage)packNode.getData()).getURI().equals(objectURI)){
													// The object is the found package node, so its
													// parent item holds the answer.
													return packNode.getParentItem().getData();
												}else{
													// View Folder Helps to get repository folder uri
													for (TreeItem viewFolderNode : packNode.getItems()) {
														
														// For non-package objects, the object-type folder
														// whose label contains the resource type's display
														// name is returned only if its repository folder has
														// files after refreshing; otherwise the package node
														// is returned.
														if(!(viewFolderNode.getData() instanceof IPackage)){
														
															try {
																if(URIToolKit.getResourceTypeFromURI(objectURI)!=null){
																	if(viewFolderNode.getText().contains(URIToolKit.getResourceTypeFromURI(objectURI).getLastPathFragmentDisplayname())) {
																		IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder) viewFolderNode.getData();
																		IObjectTypeFolder objectTypeFolder = folder.getRepository().getObjectTypeFolder(folder.getURI(), folder.getResourceType());
																		if(objectTypeFolder==null){
																			return packNode.getData();
																		}else{
																			objectTypeFolder.refresh(false);
																			if(objectTypeFolder.getChildFiles().size()!=0){
																				return viewFolderNode.getData();	
																			}
																			packageNode.getData();
																		}																	
																	}
																    }
																} catch (InvalidURIException e) {
																	// A URI whose resource type cannot be read ends the
																	// search with null; a missing repository folder is
																	// only logged and the next folder is tried.
																	getLogger().log(e.getMessage(), e);
																	return null;
																}
																catch (FolderDoesNotExistException e) {
																	getLogger().log(e.getMessage(), e);
																}
														} // end of if - package check
													} // end of for - view folder
													return packNode.getData();
												} // end of else - package check
											} // end of if -> object.equals
										} // end of if packNode != null
									} else if (packageURIList.size()==1) {
										
										if (packageURIList.get(0).equals(pack.getURI())) {
											//find view folder
											for (TreeItem viewFolderNode : packageNode.getItems()) {
												if(!(viewFolderNode.getData() instanceof IPackage)) {
													
													try {
														if(viewFolderNode.getText().contains(URIToolKit.getResourceTypeFromURI(objectURI).getLastPathFragmentDisplayname())) {
															IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder) viewFolderNode.getData();
															IObjectTypeFolder objectTypeFolder = folder.getRepository().getObjectTypeFolder(folder.getURI(), folder.getResourceType());
															if(objectTypeFolder==null){
																return packageNode.getData();
															}else{
																objectTypeFolder.refresh(false);
																if(objectTypeFolder.getChildFiles().size()!=0){
																	return viewFolderNode.getData();	
																}																
																packageNode.getData();
															}
														}
													} catch (InvalidURIException e) {
														getLogger().log(e.getMessage(), e);
														return null;
													}catch (FolderDoesNotExistException e) {
														getLogger().log(e.getMessage(), e);
													}
													
												} else {
													continue;
												}
											}// end for ViewFolder
										}
										return packageNode.getData();

									}
								}
						}
					}// end of for : packageNode
					// No package node on the path is present in the tree, so the root folder is
					// returned.
					return childNodeOfSystem.getData();
				}
			}
		} catch (InvalidURIException e) {
			getLogger().log(e.getMessage(), e);
		}
		// Null when the system node has no analytical-objects root folder or the URI cannot be
		// parsed.
		return null;
	}
	
	/**
	 * Builds one package URI per dotted level, outermost first; for "a.b.c" it returns URIs for a,
	 * a.b and a.b.c. A URI that is not a package URI yields null, and a level that cannot be
	 * created is logged and left out.
	 */
	private static List<URI> getListOfPackageURIsInOrder(URI anyURI) throws InvalidURIException {
		
		List<URI> listOfURIs = new ArrayList<URI>();
		
		if (URIToolKit.isPackageURI(anyURI) == false) {
			return null;
		}
		URI packageURI = URIToolKit.getPackageURI(anyURI);
		URI systemURI = URIToolKit.getSystemURI(packageURI);
		
		String currentPackageName = URIToolKit.getPackageNameFromURI(packageURI);
		
		// A name without dots is a single level, so the package URI itself is the whole list.
		if (currentPackageName.indexOf(".")>=0){
			
			String[] packages = currentPackageName.split("\\.");
			String packageName = "";
			for (int i=0; i<packages.length; i++) {
				try {
					// The name grows one segment per pass: "a", then "a.b", then "a.b.c".
					packageName = (packageName.length()>0) ? packageName+"."+packages[i]: packages[i];
					URI levelPackageURI = URIToolKit.createPackageURI(systemURI, packageName);
					listOfURIs.add(levelPackageURI);
				} catch (InvalidInputException e) {
					getLogger().log(e.getMessage(), e);
				}
			}
			return listOfURIs;
		} else {
			listOfURIs.add(packageURI);
			return listOfURIs;
		}
	}
	
	/**
	 * Descends one package level per match, removing each matched URI from the caller's list, and
	 * returns the deepest node reached; it stops at the current node as soon as a child is not an
	 * IPackage.
	 */
	private static TreeItem findPackageNode(List<URI> packageURIList, TreeItem packageNodes) {

		for(TreeItem packageNode : packageNodes.getItems()) {
			
			if(packageNode.getData()==null || !(packageNode.getData() instanceof IPackage)) {
				return packageNodes;
			} else {
				IPackage pack = (IPackage) packageNode.getData();
				// With one level left, only an exact match is returned; without a match the loop
				// continues and the current node is returned at the end.
				if ( packageURIList.size()==1) {
					if(packageURIList.contains(pack.getURI())) {
						return packageNode;	
					} 
				} else {
					if (packageURIList.contains(pack.getURI())) {
						packageURIList.remove(pack.getURI());
						return findPackageNode(packageURIList, packageNode);

					}
					
				}
			}
		}
		
		return packageNodes;
	
	}
	
	/**
	 * Identify applicable rules from the preferences
	 */
	public static void identifyApplicableRules() {		
		
		List<String> ruleIDs = new ArrayList<String>();
		for (Rule rule : RuleRegistry.getInstance().getRules()) {
			Preferences prefs = InstanceScope.INSTANCE .getNode("com.sap.ndb.studio.bi.integrity.ui");
			// The key is the rule id with the BIM_RULE_ prefix, so rule id R1 reads BIM_RULE_R1; a
			// missing key counts as disabled.
			boolean ruleEnabled = prefs.getBoolean("BIM_RULE_" + rule.getId(), false);
			
			if (ruleIDs.contains(rule.getId())) {
				RuleRegistry.getInstance().removeRule(rule.getId());
	        } else if (ruleEnabled) {
	        	ApplicableRules.getInstance().setApplicableRule(rule.getId());
	        } else {
	        	ApplicableRules.getInstance().unsetApplicableRule(rule.getId());
	        }
	        
		}
		
	}
	
	/**
	 * Returns true in every case; no setting is consulted.
	 */
	public static boolean isViewEditorActiveForATViews() {
		boolean enableViewForAtViews = true;
		return enableViewForAtViews;
	}
	
	/**
	 * Returns true in every case; no setting is consulted.
	 */
	public static boolean isViewEditorActiveForANViews() {
		boolean enableViewForAnViews = true;
		return enableViewForAnViews;
	}
	
	public static boolean isViewEditorActiveForCViews() {
		boolean enableViewForCView  = true;
		// The new editor is the default unless the legacy editor is requested on the command line
		enableViewForCView = !Configuration.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV);
		return enableViewForCView;
	}

	/**
	 * Touching eINSTANCE and eClass() forces each EMF package to initialise and register its
	 * metadata before any model is loaded.
	 */
	private void loadModelPackages() {
		DimensionPackage.eINSTANCE.eClass();
		CubePackage.eINSTANCE.eClass();
		CalculationPackage.eINSTANCE.eClass();
		PrivilegePackage.eINSTANCE.eClass();
		ViewPackage.eINSTANCE.eClass();
	}
	
	public static DebugTrace getTracer() {
		return tracer;
	}	
	
	public static boolean isDebug() {
		return debug;
	}
	
	/**
	 * Called by the debug framework with the current options; rebuilds the tracer for TRACE_OPTION
	 * and reads the TRACE_OPTION + "/debug" flag, defaulting to false.
	 */
	public void optionsChanged(DebugOptions options) {
		tracer = options.newDebugTrace(TRACE_OPTION,getClass());
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);
	}	
	
	
}
