package com.sap.ndb.studio.view.ui.cr4e.doc.helpers;

import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutodocumentationException;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;
import com.sap.ndb.studio.view.resource.util.RepositoryResourceUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * All working state lives in static fields shared by every call, so one run of readCrossReferences
 * must finish before another starts. The maps filled while fetching drive level finding, print
 * order and indentation in that sequence.
 */
public class CrossReferencesHelper {

	private static final String GETTING_RELATED_OBJECTS_FROM_REPOSITORY = Messages.GETTING_RELATED_OBJECTS_FROM_REPOSITORY_XMSG;

	/** Label for the root node. */
	private static final String ROOT = "ROOT"; //$NON-NLS-1$
	/** Level count to be delt with at a time. */
	private static int levelCount = 0;
	/** Level map that keeps a track of the level in the hierarchy. */
	private static Map<URI, Integer> levelMap = new HashMap<URI, Integer>();
	/** Set of last level nodes in the tree. */
	private static Set<URI> lastLevelNodes = new HashSet<URI>();
	/** Map that determines whether last level nodes are printed or not. */
	private static Map<URI, Boolean> lastlevelNodesPrintMap = new HashMap<URI, Boolean>();
	/** String builder object for storing the created information. */
	private static StringBuilder stringBuilder = new StringBuilder();
	/** The resultant list of nodes in the ordered way. */
	private static List<URI> finalNodeURIList = new ArrayList<URI>();
	/** URI of the resource under consideration. */
	private static URI resourceURI;
	/** Map building a parent child relationship. */
	private static Map<URI, List<URI>> parentChildRelMap = new HashMap<URI, List<URI>>();
	/** Map for the look up in order to get the parent information. */
	private static Map<URI, URI> parentLookUpMap = new HashMap<URI, URI>();
	/** The context of the view being considered. */
	private static IViewContext context;
	/** The resource under consideration for fetching cross references. */
	private static Resource resource;
	/** Name shown when the information of a URI cannot be read. */
	private static final String STAR_EXCEPTION_OCCURRED = "*Exception occured*"; //$NON-NLS-1$
	/** Resource agent reference. */
	private static ResourceAgent resourceAgent;
	/** Map for looking up columnviews with their uri as key. */
	private static Map<URI, ColumnView> columnViewMap = new HashMap<URI, ColumnView>();

	/**
	 * Generates the cross references for the model context of view in hand.
	 * 
	 * @param viewContext
	 *            ModelContext of view in hand.
	 * @param resourceAgents
	 * @return a string representing the cross references.
	 * @throws AutodocumentationException
	 */
	public static String readCrossReferences(IViewContext viewContext, ResourceAgent resourceAgents)
			throws AutodocumentationException {
		// Stays null when viewContext is null.
		String crossReferences = null;
		context = viewContext;
		resourceAgent = resourceAgents;
		try {
			if (context != null) {
				IRepositoryObject resourceObject = resourceAgents.getModelObject();
				ColumnView view = loadColumnViewProxy(resourceObject);

				ResourceType resourceType = null;
				// The type comes from the model object's class or from the loaded view's engine.
				// If neither matches, resourceType stays null.
				if ((resourceObject instanceof Dimension) || isAttributeView(view)) {
					resourceType = BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
				} else if ((resourceObject instanceof Cube) || isAnalyticView(view)) {
					resourceType = BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
				} else if (resourceObject instanceof CalculationScenario || isCalcView(view)) {
					resourceType = BIResourceType.CALCULATION_VIEW.getBaseResourceType();
				}

				URI relativeURI = URIToolKit.createRelativeURI(context.getPackageName(), resourceType,
						resourceObject.getName());
				URI uri = URIToolKit.getObjectURI(resourceAgent.getSystemURI(), relativeURI);

				// registering the already loaded columnview of the root node.
				columnViewMap.put(uri, view);

				resourceURI = uri;
				// fetch all the cross references for the given URI
				fetchCrossReferencesForURI(resourceURI, true);
				// determine the levels.
				determineLevels(resourceURI, true);
				// printing the elements.
				printElements(resourceURI, true);
				// post processing the information by making string builder objects.
				postProcessURINodes();

				crossReferences = stringBuilder.toString();
			}
		} catch (Exception e) {
			// Every failure, including an AutodocumentationException, is wrapped again.
			throw new AutodocumentationException(e);
		} finally {
			// Runs on success and failure alike, so the collections and builder start empty on the
			// next call.
			clearStaticFields();
		}
		return crossReferences;
	}

	/**
	 * Retrieves the cross references for the uris passed as parameter.
	 * 
	 * @param uris
	 * @param parentURI
	 *            parent of the given uris.
	 * @return
	 * @throws AutodocumentationException
	 */
	private static Map<URI, List<URI>> fetchCrossReferencesForList(List<URI> uris, URI parentURI)
			throws AutodocumentationException {
		// Only URIs that have at least one dependency become keys of the returned map.
		Map<URI, List<URI>> parentMap = new HashMap<URI, List<URI>>();
		for (URI uri : uris) {
			List<URI> relatedObjs = getRequiredObjects(uri);
			for (URI uriss : relatedObjs) {
				// Later puts overwrite earlier ones, so a URI reached from several parents keeps
				// the last parent recorded.
				addToParentLookUpMap(uriss, uri);
			}

			// A URI without children is linked to the given parent URI.
			if (relatedObjs.size() == 0) {
				// A child with no dependencies is re-linked to the URI whose list is being walked.
				addToParentLookUpMap(uri, parentURI);
			}

			if (relatedObjs != null && relatedObjs.size() > 0) {
				parentMap.put(uri, relatedObjs);
				addToRelationshipMap(uri, relatedObjs);
				// Recurses depth-first so the whole dependency tree is collected before levels are
				// determined.
				fetchCrossReferencesForURI(uri, false);
			}
		}
		return parentMap;
	}

	/**
	 * Fills in the parentLookUpMap for the child.
	 * 
	 * @param childURI
	 * @param parentURI
	 */
	private static void addToParentLookUpMap(URI childURI, URI parentURI) {
		parentLookUpMap.put(childURI, parentURI);
	}

	/**
	 * Builds up the parent child relationship map.
	 * 
	 * @param uri
	 * @param list
	 */
	private static void addToRelationshipMap(URI uri, List<URI> list) {
		if (!parentChildRelMap.containsKey(uri)) {
			parentChildRelMap.put(uri, list);
		}
	}

	/**
	 * Retrieves the cross reference for the uri passed as parameter.
	 * 
	 * @param uri
	 * @param saveLevel
	 *            true if the uri is the root node.
	 * @throws AutodocumentationException
	 */
	private static void fetchCrossReferencesForURI(URI uri, boolean saveLevel) throws AutodocumentationException {
		try {
			List<URI> relatedObjs = getRequiredObjects(uri);

			if (saveLevel) {
				// The root's parent is the relative URI "ROOT", which getRelativeLevelFromRoot
				// uses as its stop marker.
				addToParentLookUpMap(uri, new URI(ROOT));
				for (URI uriss : relatedObjs) {
					addToParentLookUpMap(uriss, uri);
				}
				addToRelationshipMap(resourceURI, relatedObjs);
			}

			Map<URI, List<URI>> parentObjMap = fetchCrossReferencesForList(relatedObjs, uri);

			if (parentObjMap != null && parentObjMap.size() > 0) {
				addToRelationshipMap(uri, parentObjMap.get(uri));
			}
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}

	}

	/**
	 * Returns the list of URIs the object is dependent on.
	 * 
	 * @throws AutodocumentationException
	 */
	private static List<URI> getRequiredObjects(URI mainObjectURI) throws AutodocumentationException {
		List<URI> requiredObjectsURI = null;
		try {
			// Catalog tables are registered with a null view, and unknown URIs have no entry, so
			// both yield an empty list and end up as leaves.
			ColumnView columnView = columnViewMap.get(mainObjectURI);
			if (columnView != null) {
				requiredObjectsURI = getRequiredURI(columnView);
			}
			if (requiredObjectsURI == null || columnView == null) {
				requiredObjectsURI = new ArrayList<URI>();
			}
		} catch (Exception e) {
			throw new AutodocumentationException(GETTING_RELATED_OBJECTS_FROM_REPOSITORY + e.getCause(), e);
		}
		return requiredObjectsURI;
	}

	/**
	 * Returns the list of URIs needed of the objects to continue further processing.
	 * 
	 * @param columnView
	 * @return required URIs of the columnView.
	 * @throws AutodocumentationException
	 */
	private static List<URI> getRequiredURI(ColumnView columnView) throws AutodocumentationException {
		List<URI> requiredObjectsURI = new ArrayList<URI>();
		try {
			ColumnView view = null;
			// Proxies are loaded from their resource before their nodes are walked. A deleted
			// proxy is walked as it is.
			if ((columnView instanceof ColumnViewProxy) && !columnView.isDeleted()) {
				view = loadColumnViewProxy(columnView);
				columnView = view;
			}
			for (ViewNode viewNode : columnView.getViewNodes()) {
				for (Input input : viewNode.getInputs()) {
					if (input.getEntity() != null) {
						// Catalog-only entities are recorded as leaves. Column views are recorded
						// with their entity so they can be expanded later. Inputs of any other
						// kind are not listed.
						if (input.getEntity().isCatalogOnly()) {
							URI entityURI = getURIFromColumnView(input.getEntity());
							if (entityURI != null) {
								requiredObjectsURI.add(entityURI);
								// This overwrites any view registered earlier under the same URI.
								columnViewMap.put(entityURI, null);
							}
						} else if ((input.getEntity() instanceof ColumnView)
								|| (input.getEntity() instanceof ColumnViewProxy)) {
							URI columnViewURI = getURIFromColumnView(input.getEntity());
							if (columnViewURI != null) {
								requiredObjectsURI.add(columnViewURI);
								columnViewMap.put(columnViewURI, (ColumnView) input.getEntity());
							}
						}
					}
				}
			}
		} catch (AutodocumentationException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}

		return requiredObjectsURI;
	}

	/**
	 * Loads an instance of ColumnViewProxy from a BI resource object.
	 * 
	 * @param object
	 *            BI resource object being an {@link IRepositoryObject}.
	 * 
	 * @return CulumnView loaded from the BI object.
	 * @throws AutodocumentationException
	 */
	private static ColumnView loadColumnViewProxy(Object object) throws AutodocumentationException {
		try {
			org.eclipse.emf.common.util.URI platformEMFURI = null;

			// Requires the resource agent to be a FileBasedResourceAgent; any other agent raises a
			// ClassCastException that is wrapped below.
			IHanaProject hanaProject = ((FileBasedResourceAgent) resourceAgent).getHANAProject();
			RepositoryResourceUtil resourceUtil = new RepositoryResourceUtil(hanaProject);
			// a derived view is resolved to its base view
			if (object instanceof DerivedColumnView) {
				// A derived view is documented through its base view.
				object = ((DerivedColumnView) object).getBaseView();
			}

			if (object instanceof ColumnViewProxy || object instanceof ColumnView) {
				ColumnView colView = (ColumnView) object;
				String objectNameSuffix = getSuffix(colView);
				URI platFormURI = resourceUtil.getURI(getPackage(colView), colView.getName(), objectNameSuffix);
				platformEMFURI = org.eclipse.emf.common.util.URI.createURI(platFormURI.toString());
			}

			else if (object instanceof Dimension) {
				final Dimension dimension = (Dimension) object;
				String objectNameSuffix = getSuffix(dimension);
				URI platFormURI = resourceUtil.getURI(dimension.getMetadata().getPackageName(), dimension.getName(),
						objectNameSuffix);
				platformEMFURI = org.eclipse.emf.common.util.URI.createURI(platFormURI.toString());
			}

			else if (object instanceof Cube) {
				Cube cube = (Cube) object;
				String objectNameSuffix = getSuffix(cube);
				URI platFormURI = resourceUtil.getURI(cube.getMetadata().getPackageName(), cube.getName(),
						objectNameSuffix);
				platformEMFURI = org.eclipse.emf.common.util.URI.createURI(platFormURI.toString());
			}

			else if (object instanceof CalculationScenario) {
				CalculationScenario scenario = (CalculationScenario) object;
				String objectNameSuffix = getSuffix(scenario);
				URI platFormURI = resourceUtil.getURI(scenario.getMetadata().getPackageName(), scenario.getName(),
						objectNameSuffix);
				platformEMFURI = org.eclipse.emf.common.util.URI.createURI(platFormURI.toString());
			}

			if (platformEMFURI == null) {
				return null;
			}
			// A fresh resource set is used for every load, so loaded resources are not shared
			// between calls.
			ResourceSetImpl resourceSet = new ResourceSetImpl();
			resource = resourceSet.getResource(platformEMFURI, true);
			if (resource instanceof BIObjectResourceImpl) {
				// The first root content of a BI object resource is taken to be the column view.
				return (ColumnView) resource.getContents().get(0);
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			throw new AutodocumentationException(e);
		}
		// Null is returned for unmatched object types and for resources that are not BI object
		// resources.
		return null;
	}

	/**
	 * Returns the suffix of the object for building the URI.
	 * 
	 * @param object
	 * @return
	 */
	private static String getSuffix(Object object) {
		String suffix = null;
		if (object instanceof ColumnView) {
			ColumnView columnView = (ColumnView) object;
			// Engine values other than the three below leave the suffix null.
			switch (columnView.getExecutionHints().getEngine().getValue()) {
			// Calculation View
			case 0:
				suffix = Messages.CALCULATION_VIEW_SUFFIX_XMSG;
				break;

			// Analytic View
			case 1:
				suffix = Messages.ANALYTIC_VIEW_SUFFIX_XMSG;
				break;

			// Attribute View
			case 2:
				suffix = Messages.ATTRIBUTE_VIEW_SUFFIX_XMSG;
				break;
			}
		} else if (object instanceof Dimension) {
			suffix = Messages.ATTRIBUTE_VIEW_SUFFIX_XMSG;
		} else if (object instanceof Cube) {
			suffix = Messages.ANALYTIC_VIEW_SUFFIX_XMSG;
		} else if (object instanceof CalculationScenario) {
			suffix = Messages.CALCULATION_VIEW_SUFFIX_XMSG;
		}
		return suffix;
	}

	/**
	 * Constructs URI from ColumnView.
	 * 
	 * @param object
	 *            {@link ColumnView}
	 * @return URI
	 */
	private static URI getURIFromColumnView(Object object) {
		String packageName = null;
		URI uri = null;
		try {
			// Proxies take this branch as well, since they are handled as ColumnView.
			if (object instanceof ColumnView) {
				ColumnView colView = (ColumnView) object;
				URI relativeURI = null;

				switch (colView.getExecutionHints().getEngine().getValue()) {
				// Calculation View
				case 0:
					ResourceType resourceType = BIResourceType.CALCULATION_VIEW.getBaseResourceType();
					packageName = getPackage(colView);
					relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, colView.getName());
					uri = URIToolKit.getObjectURI(getURI(), relativeURI);
					break;

				// Analytic View
				case 1:
					resourceType = BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
					packageName = getPackage(colView);
					relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, colView.getName());
					uri = URIToolKit.getObjectURI(getURI(), relativeURI);
					break;

				// Attribute View
				case 2:
					resourceType = BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
					packageName = getPackage(colView);
					relativeURI = URIToolKit.createRelativeURI(packageName, resourceType, colView.getName());
					uri = URIToolKit.getObjectURI(getURI(), relativeURI);
					break;
				}
			} else if (object instanceof Entity) {
				Entity catObj = (Entity) object;
				URI tableURI = null;

				final ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE.getBaseResourceType();
				String systemName = null;
				// The system name has the form "<system>:<user>", the same form getURI uses.
				systemName = context.getSystemName() + ":" + context.getSystemUserName(); //$NON-NLS-1$
				EntityProxy entityProxy = null;
				String physicalSchema = null;
				if (catObj instanceof EntityProxy) {
					entityProxy = (EntityProxy) catObj;
					ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(context.getConnection());
					physicalSchema = schemaMapping.getPhysicalSchema(entityProxy.getAuthoringSchemaName());
					// Falls back to the authoring schema when the connection has no mapping for
					// it.
					if (physicalSchema == null) {
						physicalSchema = entityProxy.getAuthoringSchemaName();
					}			
				} else {
					physicalSchema = catObj.getPhysicalSchemaName();
				}
				tableURI = URIToolKit.getURI(systemName, physicalSchema, resourceType, catObj.getName(),
						true);

				return tableURI;
			}
		} catch (Exception e) {
			// Failures are only logged; callers skip a null result, so that dependency is left
			// out.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return uri;
	}

	/**
	 * Determines the package name.
	 * 
	 * @param colView
	 * @return package name of the column view.
	 */
	private static String getPackage(ColumnView colView) {
		try {
			// The view open in the editor takes its package from the context; every other view
			// uses its name qualifier.
			if (colView.equals(context.getView())) {
				return context.getPackageName();
			}
			return colView.getNameQualifier();
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Returns the URI.
	 * 
	 * @return
	 */
	private static URI getURI() {
		try {
			return URIToolKit.getURIFromSystemName(context.getSystemName() + ":" + context.getSystemUserName()); //$NON-NLS-1$
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Returns the relative level from the root.
	 * 
	 * @param uri
	 * @param level
	 * @return relative level from root
	 */
	private static int getRelativeLevelFromRoot(URI uri, int level) {
		// Counts hops up to the ROOT sentinel. For root -> A -> T it gives T = 2, A = 1, root = 0.
		// A URI with no recorded parent returns the level reached so far.
		URI parentURI = parentLookUpMap.get(uri);
		if (parentURI != null) {
			if (ROOT.equalsIgnoreCase(parentURI.toString())) {
				return level;
			}
			level = getRelativeLevelFromRoot(parentURI, ++level);
		}
		return level;
	}

	/**
	 * Determines the levels by adding it to the map.
	 * 
	 * @param uri
	 * @param isFirst
	 */
	private static void determineLevels(URI uri, boolean isFirst) {

		if (parentChildRelMap.containsKey(uri)) {

			if (isFirst) {
				addToLevelMap(uri, 0);
			}

			if (parentChildRelMap.get(uri).size() >= 1) {
				// levelCount rises once for each node with children and is never lowered, so
				// levelMap values are visit counters rather than depths.
				++levelCount;

				for (final URI childURI : parentChildRelMap.get(uri)) {
					addToLevelMap(childURI, levelCount);
				}

				for (final URI childURI : parentChildRelMap.get(uri)) {
					determineLevels(childURI, false);
				}

			} else if (parentChildRelMap.get(uri) == null) {
				addToLevelMap(uri, levelCount);
			}
		} else {
			// A URI without an entry in parentChildRelMap is a leaf; its print flag starts as
			// false.
			lastLevelNodes.add(uri);
			lastlevelNodesPrintMap.put(uri, false);
			addToLevelMap(uri, levelCount);
		}
	}

	/**
	 * Adds the uri along with level into the levelMap.
	 * 
	 * @param uri
	 * @param level
	 */
	private static void addToLevelMap(URI uri, int level) {
		// The first level recorded for a URI wins when it is reached more than once.
		if (!levelMap.containsKey(uri)) {
			levelMap.put(uri, level);
		}
	}

	/**
	 * Collects the URIs in print order into the finalNodeURIList.
	 * 
	 * @param uri
	 * @param isdown
	 */
	private static void printElements(URI uri, boolean isdown) {

		// A root with no dependencies is stored with an empty list, so nothing is printed and
		// readCrossReferences returns an empty string.
		if (parentChildRelMap.containsKey(uri)) {

			if (parentChildRelMap.get(uri).size() >= 1) {
				if (isdown) {
					printLine(uri, levelMap.get(uri));
				}

				// A leaf child is in lastlevelNodesPrintMap with false, so it is skipped here and
				// printed by the recursive call's final else branch. A child with children of its
				// own is printed here, and the recursive call runs with isdown false so it is not
				// printed twice. Either way each occurrence appears exactly once, below its
				// parent.
				for (final URI childURI : parentChildRelMap.get(uri)) {
					if (lastlevelNodesPrintMap.containsKey(childURI)) {
						if (lastlevelNodesPrintMap.get(childURI)) {
							printLine(childURI, levelMap.get(childURI));
						}
					} else if (lastlevelNodesPrintMap.get(childURI) == null) {
						printLine(childURI, levelMap.get(childURI));
					}
					printElements(childURI, false);
				}
			} else if (parentChildRelMap.get(uri) == null) {
				printLine(uri, levelMap.get(uri));
			}
		} else {
			printLine(uri, levelMap.get(uri));
		}
	}

	/**
	 * Adds the URI into the finalNodeURIList.
	 * 
	 * @param uri
	 * @param count
	 */
	private static void printLine(URI uri, int count) {
		finalNodeURIList.add(uri);
	}

	/**
	 * Retrieves URI related info and appends to string builder.
	 */
	private static void postProcessURINodes() {

		for (int i = 0; i < finalNodeURIList.size(); i++) {
			String content = getURIRelatedInfo(finalNodeURIList.get(i)).toString();

			// Indentation comes from walking parentLookUpMap up to the ROOT sentinel, not from
			// levelMap. An output line looks like "\t\t- Table: SCHEMA.NAME" for a node two hops
			// below the root.
			String noOfTabs = generateAppropriateNumberOfTabs(getRelativeLevelFromRoot(finalNodeURIList.get(i), 0));
			appendToStringBuilder(noOfTabs + "-" + " " + content); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static void appendToStringBuilder(String info) {
		stringBuilder.append(info).append("\n"); //$NON-NLS-1$
	}

	/**
	 * Retrieves the name, package and type of the URI.
	 * 
	 * @param uri
	 * @return required info of URI.
	 */
	private static URIInformation getURIRelatedInfo(URI uri) {

		URIInformation uriInfoObj = new URIInformation();

		try {
			final String ObjName = URIToolKit.getObjectNameFromURI(uri);
			uriInfoObj.setName(ObjName);

			final String Package = URIToolKit.getPackageNameFromURI(uri);
			uriInfoObj.setPackage(Package);

			final ResourceType rt = URIToolKit.getResourceTypeFromURI(uri);
			if (rt != null) {
				final String Type = rt.getDisplayName();
				uriInfoObj.setType(Type);
			}
		} catch (Exception e) {
			uriInfoObj.setName(STAR_EXCEPTION_OCCURRED);
		}
		return uriInfoObj;
	}

	/**
	 * Clears the static fields that were used in building the information about the cross references.
	 */
	private static void clearStaticFields() {
		levelCount = 0;
		parentChildRelMap.clear();
		levelMap.clear();
		lastlevelNodesPrintMap.clear();
		finalNodeURIList.clear();
		stringBuilder.setLength(0);
		lastLevelNodes.clear();
		parentLookUpMap.clear();
	}

	/**
	 * Generates the number of tabs required for an URI.
	 * 
	 * @param count
	 * @return
	 */
	private static String generateAppropriateNumberOfTabs(int count) {
		StringBuilder sbr = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sbr.append("\t"); //$NON-NLS-1$
		}
		return sbr.toString();
	}

	/**
	 * Returns true if the row engine of a column view is JOIN, false otherwise.
	 * 
	 * @param view
	 *            Instance of column view
	 * @return true if the row engine of a column view is JOIN, false otherwise.
	 */
	public static boolean isAttributeView(ColumnView view) {
		if (view != null && view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the row engine of a column view is OLAP, false otherwise.
	 * 
	 * @param view
	 *            Instance of column view
	 * @return true if the row engine of a column view is OLAP, false otherwise.
	 */
	public static boolean isAnalyticView(ColumnView view) {
		if (view != null && view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the row engine of a column view is CALC, false otherwise.
	 * 
	 * @param view
	 *            Instance of column view
	 * @return true if the row engine of a column view is CALC, false otherwise.
	 */
	public static boolean isCalcView(ColumnView view) {
		if (view != null && view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			return true;
		}
		return false;
	}

	/**
	 * Utility class to store the related info.
	 */
	private static class URIInformation {

		private String Type;
		private String Package;
		private String Name;
		private StringBuilder localStrBuilder = new StringBuilder();

		/**
		 * Sets the type of the URI.
		 * 
		 * @param type
		 */
		public void setType(String type) {
			this.Type = type;
		}

		/**
		 * Sets the package details for an URI.
		 * 
		 * @param packageName
		 */
		public void setPackage(String packageName) {
			this.Package = packageName;
		}

		/**
		 * Sets the name for the given URI.
		 * 
		 * @param name
		 */
		public void setName(String name) {
			this.Name = name;
		}

		@Override
		public String toString() {

			// Entries with a failed lookup or without a resource type are shown by name only.
			if (Type == null || Package == null) {
				return Name;
			}

			// The builder is reset so repeated toString calls do not accumulate text.
			localStrBuilder.setLength(0);

			// "Table Function" must be tested before "Table", since it contains it.
			if (Type.toLowerCase().contains("Table Function".toLowerCase())) //$NON-NLS-1$
				localStrBuilder.append("Table Function").append(":").append(" ").append(Package).append(".") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						.append(Name);
			else if (Type.toLowerCase().contains("Table".toLowerCase()) //$NON-NLS-1$
					|| Type.equalsIgnoreCase("__DT_CATALOG_OBJECT__ Object") //$NON-NLS-1$
					|| Type.equalsIgnoreCase("__RT_CATALOG_OBJECT__ Object")) //$NON-NLS-1$
				localStrBuilder.append("Table").append(":").append(" ").append(Package).append(".") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						.append(Name);
			else
				localStrBuilder.append(Type).append(":").append(" ").append(Package).append(".").append(Name); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return localStrBuilder.toString();
		}

	}

}
