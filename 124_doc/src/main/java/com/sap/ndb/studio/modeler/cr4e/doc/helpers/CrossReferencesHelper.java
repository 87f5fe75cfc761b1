/*
 * Builds an indented text tree of the objects a repository resource uses, following USES relations
 * recursively. readCrossReferences runs a fixed sequence of steps. It first fetches relations into
 * parent→children and child→parent maps, then assigns levels, then orders the nodes in depth-first
 * print order, and finally renders one line per node. All of these steps share static fields that
 * clearStaticFields resets in a finally block. Because the state is static, calls share it for
 * their whole duration.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CrossReferencesHelper {

	/**
	 * Localized prefix placed before every repository error message raised by
	 * getRelatedObjectFromRepo.
	 */
	private static final String GETTING_RELATED_OBJECTS_FROM_REPOSITORY = Messages.GETTING_RELATED_OBJECTS_FROM_REPOSITORY_XMSG ;

	/**
	 * Marker URI recorded as the parent of the starting resource. Level counting stops when it
	 * reaches this marker.
	 */
	private static final String ROOT = "ROOT";

	/**
	 * Counter raised once for each expanded parent in determineLevels. Its values are therefore
	 * visit-order numbers, not depths.
	 */
	private static int levelCount = 0;

	private static Map<URI, Integer> levelMap = new HashMap<URI, Integer>();

	private static Set<URI> lastLevelNodes = new HashSet<URI>();

	/**
	 * Leaf URIs are stored with false, so printElements skips them while iterating children and
	 * prints them once when it recurses into them.
	 */
	private static Map<URI, Boolean> lastlevelNodesPrintMap = new HashMap<URI, Boolean>();

	private static StringBuilder stringBuilder = new StringBuilder();

	private static List<URI> finalNodeURIList = new ArrayList<URI>();

	private static URI resourceURI;

	private static Map<URI, List<URI>> parentChildRelMap = new HashMap<URI, List<URI>>();

	/**
	 * Records a single parent per child, and the most recent write wins. A URI used by several
	 * objects therefore keeps only the last parent recorded.
	 */
	private static Map<URI, URI> parentLookUpMap = new HashMap<URI, URI>();

	private static final String STAR_EXCEPTION_OCCURRED = "*Exception occured*";

	/**
	 * Holds the display parts of one URI. toString renders them as "Type: Package.Name".
	 */
	private static class URIInformation {

		private String Type;

		private String Package;

		private String Name;

		private StringBuilder localStrBuilder = new StringBuilder();

		public void setType(String type) {
			this.Type = type;
		}

		public void setPackage(String packg) {
			this.Package = packg;
		}

		public void setName(String name) {
			this.Name = name;
		}

		@Override
		public String toString() {
			// Without both type and package, only the name is returned, for example the exception
			// marker set by getURIRelatedInfo.
			if (Type != null && Package != null) {
				localStrBuilder.setLength(0);
				
				// "Table Function" is tested before "Table" because its lowercase form also
				// contains "table". In the other order, table functions would be labelled as
				// tables.
				if(Type.toLowerCase().contains("Table Function".toLowerCase()))
				{
					localStrBuilder.append("Table Function").append(":").append(" ").append(Package).append(".").append(Name);
				}
				else
				if(Type.toLowerCase().contains("Table".toLowerCase())
						|| Type.equalsIgnoreCase("__DT_CATALOG_OBJECT__ Object")
						|| Type.equalsIgnoreCase("__RT_CATALOG_OBJECT__ Object")){
					// Any type whose name contains "table", and both catalog-object types, are
					// shown as "Table". For example, type "Column Table", package p and name T
					// give "Table: p.T".
					localStrBuilder.append("Table").append(":").append(" ").append(Package).append(".").append(Name);	
				}
				else{
					localStrBuilder.append(Type).append(":").append(" ").append(Package).append(".").append(Name);			
				}
				

				return localStrBuilder.toString();
			} else {
				return Name;
			}
		}

	}

	/**
	 * 
	 * @param uri
	 *            URI for which we need to fetch cross references
	 * @return An String data representing cross references
	 * @throws AutodocumentationException
	 */
	public static String readCrossReferences(final URI uri) throws AutodocumentationException {

		// Stays null when uri is null. Any failure is wrapped in AutodocumentationException.
		String crossReferences = null;
		try {
			if (uri != null) {
				resourceURI = uri;
				fetchCrossReferencesForURI(resourceURI, true);
				// Levels and printing depend on the maps filled by the fetch step, so these calls
				// must stay in this order.
				determineLevels(resourceURI, true);
				printElements(resourceURI, true);
				postProcessURINodes();
				crossReferences = stringBuilder.toString();
			}
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		} finally {
			// Resets the shared maps, the builder and the counter even after a failure, so the
			// next call starts from empty state.
			clearStaticFields();
		}
		return crossReferences;
	}

	/**
	 * Asks the repository for each child's relations again. A child with no relations gets
	 * parentURI as its parent; a child with relations is recorded and expanded recursively through
	 * fetchCrossReferencesForURI.
	 */
	private static Map<URI, List<URI>> fetchCrossReferencesForList(List<URI> urilist, final URI parentURI)
			throws AutodocumentationException {

		Map<URI, List<URI>> parentMap = new HashMap<URI, List<URI>>();
		for (URI uri : urilist) {
			final List<URI> relatedObjs = getRelatedObjectFromRepo(uri);
			for (URI relatedURI : relatedObjs) {
				addToParentLookUpMap(relatedURI, uri);
			}
			if (relatedObjs.size() == 0) {
				addToParentLookUpMap(uri, parentURI);
			}
			if (relatedObjs != null && relatedObjs.size() > 0) {
				parentMap.put(uri, relatedObjs);
				addToRelationshipMap(uri, relatedObjs);
				fetchCrossReferencesForURI(uri, false);
			}
		}
		return parentMap;
	}

	private static void addToParentLookUpMap(URI childURI, URI parentURI) {
		parentLookUpMap.put(childURI, parentURI);
	}

	/**
	 * The first child list stored for a URI is kept, and later lists for the same URI are ignored.
	 */
	private static void addToRelationshipMap(URI uri, List<URI> list) {
		if (!parentChildRelMap.containsKey(uri)) {
			parentChildRelMap.put(uri, list);
		}
	}

	private static void fetchCrossReferencesForURI(URI argUri, boolean addToParLookupMap) throws AutodocumentationException {

		try {
			final List<URI> relatedObjs = getRelatedObjectFromRepo(argUri);
			if (addToParLookupMap) {
				// Only the starting resource is linked to ROOT. Its direct children are linked to
				// it, and its child list is stored even when empty.
				addToParentLookUpMap(argUri, new URI(ROOT));
				for (URI uri : relatedObjs) {
					addToParentLookUpMap(uri, argUri);
				}
				addToRelationshipMap(resourceURI, relatedObjs);
			}

			Map<URI, List<URI>> parentObjMap = fetchCrossReferencesForList(relatedObjs, argUri);
			if (parentObjMap != null && parentObjMap.size() > 0) {
				addToRelationshipMap(argUri, parentObjMap.get(argUri));
			}
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}
	}

	/**
	 * An authorization failure is turned into a message by mapping its cause text to an error code
	 * and taking the first detail's cause. If that lookup fails, the raw cause message is used
	 * instead. Any other exception is wrapped with its cause in the message. The result is null
	 * when no repository instance is found.
	 */
	private static List<URI> getRelatedObjectFromRepo(URI argUri) throws AutodocumentationException {

		List<URI> usesList = null;
		try {
			final IRepository repository = ModelerFactory.getRepositoryInstance(argUri);
			if (repository != null) {
				usesList = repository.getRelatedFiles(argUri, RelationType.USES);
			}
		} catch (AuthorizationException ae) {
				
			String errorMsg =null;
			    ErrorManager errorManager =XFactory.base.getErrorManager();
				
				try {
				      
					errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(ae.getCause().getMessage())).get(0)).getCause();
				} 
				
				
				catch(XMessageNotFoundExcepion excepion)
				{
					//do nothing
				}catch (ErrorCodeNotFoundException e) {
				}
				
			
			if(errorMsg != null )
			  {
			  throw new AutodocumentationException(GETTING_RELATED_OBJECTS_FROM_REPOSITORY+""+errorMsg,ae);
			  }
			
			throw new AutodocumentationException(GETTING_RELATED_OBJECTS_FROM_REPOSITORY+""+ae.getCause().getMessage(),ae);
			
		}catch (Exception e) {
			throw new AutodocumentationException(GETTING_RELATED_OBJECTS_FROM_REPOSITORY+""+e.getCause(),e);
		}
		return usesList;
	}

	/**
	 * Counts the hops up parentLookUpMap until ROOT is reached. For ROOT→R→A→B, R gives 0, A gives
	 * 1 and B gives 2. A URI with no parent entry returns the levels passed in.
	 */
	private static int getRelativeLevelFromRoot(URI uri, int levels) {

		URI __parentURI = parentLookUpMap.get(uri);
		if (__parentURI != null) {
			if (ROOT.equalsIgnoreCase(__parentURI.toString())) {
				return levels;
			} else {
				levels = getRelativeLevelFromRoot(__parentURI, levels + 1);
			}
		}
		return levels;
	}

	/**
	 * The flag b marks the top call, which assigns level 0 to the starting URI. URIs missing from
	 * the relationship map are leaves and are registered for printElements.
	 */
	private static void determineLevels(URI kk, boolean b) {
		if (parentChildRelMap.containsKey(kk)) {
			if (b) {
				addToLevelMap(kk, 0);
			}
			if (parentChildRelMap.get(kk).size() >= 1) {
				levelCount++;
				for (URI childURI : parentChildRelMap.get(kk)) {
					addToLevelMap(childURI, levelCount);
				}
				for (URI _childURI : parentChildRelMap.get(kk)) {
					determineLevels(_childURI, false);
				}
			} else if (parentChildRelMap.get(kk) == null) {
				addToLevelMap(kk, levelCount);
			}
		} else {
			lastLevelNodes.add(kk);
			lastlevelNodesPrintMap.put(kk, false);
			addToLevelMap(kk, levelCount);
		}
	}

	private static void addToLevelMap(URI __URi, int i) {
		if (!levelMap.containsKey(__URi)) {
			levelMap.put(__URi, i);
		}
	}

	/**
	 * A root with an empty child list prints nothing, so a resource with no USES relations
	 * produces an empty string. Non-leaf children are printed as they are reached, and leaves are
	 * printed by the recursive call.
	 */
	private static void printElements(URI kk, boolean b) {
		if (parentChildRelMap.containsKey(kk)) {
			if (parentChildRelMap.get(kk).size() >= 1) {
				if (b) {
					printLine(kk, levelMap.get(kk));
				}
				for (URI childURI : parentChildRelMap.get(kk)) {
					if (lastlevelNodesPrintMap.containsKey(childURI)) {
						if (lastlevelNodesPrintMap.get(childURI)) {
							printLine(childURI, levelMap.get(childURI));
						}
					} else if (lastlevelNodesPrintMap.get(childURI) == null) {
						printLine(childURI, levelMap.get(childURI));
					}
					printElements(childURI, false);
				}
			} else if (parentChildRelMap.get(kk) == null) {
				printLine(kk, levelMap.get(kk));
			}
		} else {
			printLine(kk, levelMap.get(kk));
		}
	}

	@SuppressWarnings("unused")
	private static void printLine(URI kk, int l) {
		finalNodeURIList.add(kk);
	}

	/**
	 * Each line becomes tabs, then "- ", then the URI text. For example, a table two hops below
	 * the root renders as "\t\t- Table: p.T".
	 */
	private static void postProcessURINodes() {
		for (int i = 0; i < finalNodeURIList.size(); i++) {
			final String content = getURIRelatedInfo(finalNodeURIList.get(i)).toString();
			final String noOfTabs = generateAppropriateNumberOfTabs(getRelativeLevelFromRoot(finalNodeURIList.get(i), 0));
			appendToStringBuilder(noOfTabs + "-" + " " + content);
		}
	}

	private static void appendToStringBuilder(String line) {
		stringBuilder.append(line).append("\n");
	}

	/**
	 * If any part cannot be read from the URI, the name is replaced by the exception marker. Parts
	 * already set are kept.
	 */
	private static URIInformation getURIRelatedInfo(URI uri) {
		
		 URIInformation uriInfoObj = new URIInformation();
		 
		 try {
		String ObjName = URIToolKit.getObjectNameFromURI(uri);
		uriInfoObj.setName(ObjName);
		String Package = URIToolKit.getPackageNameFromURI(uri);
		uriInfoObj.setPackage(Package);
		final ResourceType rt = URIToolKit.getResourceTypeFromURI(uri);
		if (rt != null) {
			String Type = rt.getDisplayName();
			uriInfoObj.setType(Type);
		}
		}
		catch(Exception e)
		{
			uriInfoObj.setName("*Exception occured*");
		}
		
		return uriInfoObj;
	}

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
	 * Returns an empty string for zero or negative counts.
	 */
	private static String generateAppropriateNumberOfTabs(int noOfTabs) {
		StringBuilder sbr = new StringBuilder();
		for (int i = 0; i < noOfTabs; i++) {
			sbr.append("\t");
		}
		return sbr.toString();
	}

}
