package com.sap.ndb.studio.flowgraph.resources.util;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphResourcesPlugin;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/******************************************************************************
 * Utility class to fetch the required referenced Flowgraph Entities 
 * and its related Flowgraph Objects from repository
 * 
 *****************************************************************************/
public class FlowgraphEntityProvider {

  private IHanaProject                  hanaProject;
  /**
   * String.split takes a regular expression, so the period is escaped. An unescaped "." would
   * match every character and leave no usable parts.
   */
  private static final String           PERIOD_OPERATOR_SEPERATOR_REGEX = "\\.";
  /**
   * Used with split as well. It contains no regex metacharacters, so it matches literally.
   */
  private static final String           REPOSITORY_OBJECT_SEPERATOR = "::";
  private static final String HDBFLOWGRAPH = "hdbflowgraph";

  /***********************************************************************
   * Parameterized Constructor which initializes the state by getting the 
   * current project
   * 
   * @param hanaProject
   **********************************************************************/
  public FlowgraphEntityProvider(final IHanaProject hanaProject) {
    super();
    this.hanaProject = hanaProject;
  }

  /***********************************************************************
   * Utility method to fetch a particular FlowGraph Entity Resource using 
   * the fully qualified name of the entity
   * 
   * @param requiredObjectsFQNames
   * 
   * @return the flowgraph Entity Model
   **********************************************************************/
  public ContainerNode getFlowgraphModel(final String requiredObjectsFQNames) {
    // Values come from a HashMap, so if several models load, the one returned is arbitrary.
    // Returns null when nothing loads.
    final Collection<ContainerNode> entities = getEntityModels(Collections.singletonList(requiredObjectsFQNames)).values();
    if (!entities.isEmpty())
      return entities.iterator().next();
    return null;
  }

  /***********************************************************************
   * Utility method to get the set of entity models corresponding to the 
   * fully qualified names specified
   *  
   * @param requiredObjectsFQNames
   * 
   * @return map containing fully qualified entity URI and the corresponding model content
   **********************************************************************/
  public Map<String, ContainerNode> getEntityModels(final List<String> requiredObjectsFQNames) {
    return getEntityModels(requiredObjectsFQNames, new NullProgressMonitor());
  }

  /***********************************************************************
   * Utility method to get the set of entity models corresponding to the 
   * fully qualified names specified. The method pre-syncs all the entities
   * and gets all the required files. 
   * If there is a failure in getting the files then the method  does not
   * report it and continues further
   * 
   *  
   * @param requiredObjectsFQNames
   * @param monitor the progress monitor
   * 
   * @return map containing fully qualified entity URI and the corresponding model content
   **********************************************************************/
  public Map<String, ContainerNode> getEntityModels(final List<String> requiredObjectsFQNames, final IProgressMonitor monitor) {
    final Map<String, ContainerNode> entityMap = new HashMap<String, ContainerNode>(3);

    // Fetch all the resources from repository
    final Map<RepositoryFileId, Map<URI, URI>> syncedResources = getRepositoryObjects(requiredObjectsFQNames, monitor);
    
    // Filter the required resources from the complete resource-set returned from repository
   final Map<RepositoryFileId, Map<URI, URI>> flowgraphRepositoryObjects = new HashMap<RepositoryFileId, Map<URI, URI>>(2);
    for (final Map.Entry<RepositoryFileId, Map<URI, URI>> syncedResource : syncedResources.entrySet()) {
      final String suffix = syncedResource.getKey().getSuffix();
      // Only files with suffix "hdbflowgraph" (no leading dot, case-sensitive, as produced by the
      // split above) are loaded. Other synced files are ignored.
      if (HDBFLOWGRAPH.equals(suffix)) {
      	flowgraphRepositoryObjects.put(syncedResource.getKey(), syncedResource.getValue());
      }
    }
    
    for (final Map.Entry<RepositoryFileId, Map<URI, URI>> syncedResource : flowgraphRepositoryObjects.entrySet()) {
      try {
        // Load the entity from the local .hdbflowgraph file 
    	final ContainerNode  entity = loadEntity(syncedResource);
        if (entity != null) {
          // The key is the toString of the one-entry URI map, in the form "{uri=fileUri}", not a
          // bare URI.
          entityMap.put(syncedResource.getValue().toString(), entity);
        }
      } 
      catch (final IOException e) {
        // A failure on one entity is logged and the loop continues with the rest.
        FlowgraphResourcesPlugin.getInstance().logError(Messages.FlowgraphEntityProvider_FAIL_LOAD_REF_ENT_YMSE);
      }
    }
    return entityMap;
  }

  /***********************************************************************
   * Utility method to get all the required repository objects from remote
   * server
   *  
   * @param requiredObjectsFQNames
   * @param monitor the progress monitor
   * 
   * @return map from the repository file id to a map of the resource URI to the local file URI
   **********************************************************************/
  public Map<RepositoryFileId, Map<URI, URI>> getRepositoryObjects(final List<String> requiredObjectsFQNames,
      final IProgressMonitor monitor) {

    final Map<RepositoryFileId, Map<URI, URI>> resultMap = new HashMap<RepositoryFileId, Map<URI, URI>>(2);
    RepositoryResourceId repoObj = null;
    final List<RepositoryResourceId> resourceIds = new ArrayList<RepositoryResourceId>(3);
    final IRepositoryResourceResolverService resolverService = 
   		(IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);

    for (final String fqName : requiredObjectsFQNames) {
      // Each name must contain "::" and a "." after it, or indexing below throws
      // ArrayIndexOutOfBoundsException. For example, "a.b::Flow.hdbflowgraph" gives
      // RepositoryFileId("a.b", "Flow", "hdbflowgraph"). Periods before "::" are kept, and after
      // "::" only the first two dot-separated parts are used.
      final String[] nameWithQualifier = fqName.split(REPOSITORY_OBJECT_SEPERATOR);
      final String[] nameWithSuffix = nameWithQualifier[1].split(PERIOD_OPERATOR_SEPERATOR_REGEX);
      repoObj = new RepositoryFileId(nameWithQualifier[0], nameWithSuffix[0], nameWithSuffix[1]);
      resourceIds.add(repoObj);
    }
    final Map<RepositoryFileId, IRepositoryResourceResolverService.IResolutionResult> syncedResources = 
  		  resolverService.syncFiles(hanaProject.getDestination(), hanaProject.getRepositoryScope(), resourceIds, monitor);

    for (final Map.Entry<RepositoryFileId, IRepositoryResourceResolverService.IResolutionResult> syncedResource : syncedResources.entrySet()) {
      final IRepositoryResourceResolverService.IResolutionResult result = syncedResource.getValue();
      // Results without an OK status are dropped silently, so the returned map can be smaller than
      // the list of names.
      if (result.getStatus().isOK()) {
        final Map<URI, URI> uriPathMap = new HashMap<URI, URI>();
        URI fileURI = null;
        // Workspace resources are mapped to their file system location. Other resources use the
        // resolver's URI as-is, making key and value the same URI.
        if (result.isEclipseWorkspaceResource()) {
          fileURI = result.getEclipseWorkspaceResource().getLocationURI();
        } 
        else {
          fileURI = result.getUri();
        }
        uriPathMap.put(syncedResource.getValue().getUri(), fileURI);
        // Each inner map holds exactly one entry. loadEntity relies on this when it takes the
        // first key.
        resultMap.put(syncedResource.getKey(), uriPathMap);
      } 
    }

    return resultMap;
  }

  /***********************************************************************
   * Utility method to load and parse the contents of the entity resource
   * using the EMF. Returns null value in case of the entity resource is 
   * not present.
   *  
   * @param resourceId
   * @throws IOException 
   * 
   * @return the root container node of the loaded resource
   **********************************************************************/
  private ContainerNode loadEntity(final Map.Entry<RepositoryFileId, Map<URI, URI>> resourceId)
      throws IOException {

    // create an instance of the resource set
    final ResourceSet resourceSet = new ResourceSetImpl();

    // Loading uses the key, the resolver URI, not the local file URI stored as the value.
    final Map<URI, URI> uriPathMap = resourceId.getValue();

    // Get the resource platform uri from resourceId
    final URI platformURI = uriPathMap.entrySet().iterator().next().getKey();
    // EMF uses its own URI type, so the java.net.URI is converted through its string form.
    final org.eclipse.emf.common.util.URI emfURI = org.eclipse.emf.common.util.URI.createURI(platformURI.toString());
    final Resource resource = resourceSet.createResource(emfURI);

    // The options map is empty, so EMF default load behaviour applies.
    final Map<String, Boolean> loadOptions = new HashMap<String, Boolean>(1);
    try {
      resource.load(loadOptions);
    } 
    catch (final IOException ioe) {
      // Load failures return null instead of propagating, and the caller then skips the entity
      // without logging.
      return null;
    } 

    if (!resource.getContents().isEmpty()) { 
      // Only the first root object is used, and it must be a ContainerNode or the cast throws
      // ClassCastException.
      return (ContainerNode) resource.getContents().get(0);
    }
    return null;
  }
}
