package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.i18n.Messages;
import com.sap.ndb.studio.bi.search.model.ObjectType;
import com.sap.ndb.studio.bi.search.model.SearchAttribute;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;
import com.sap.ndb.studio.bi.search.utility.SearchResultUtility;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Searches repository object types. DWBRepoSearchProvider replaces only doSearchInternal.
 */
public class RepositorySearchProvider extends MetadataSearchProvider {

	/**
	 * Maps a file suffix, ignoring case, to its resource type. BI types map to their base resource
	 * type, the listed hdb and epmmodel suffixes go through ResourceType.getBySuffix, and any
	 * other suffix gives null.
	 */
	private ResourceType getResourceType(String type) {
		if (type
				.equalsIgnoreCase(BIResourceType.ANALYTIC_PRIVILEGE
						.getFileSuffix())) {
			return BIResourceType.ANALYTIC_PRIVILEGE
					.getBaseResourceType();
		} else if (type.equalsIgnoreCase(BIResourceType.ANALYTIC_VIEW
						.getFileSuffix())) {
			return BIResourceType.ANALYTIC_VIEW
					.getBaseResourceType();
		} else if (type
						.equalsIgnoreCase(BIResourceType.ATTRIBUTE_VIEW
								.getFileSuffix())) {
			return BIResourceType.ATTRIBUTE_VIEW
					.getBaseResourceType();
		} else if (type
						.equalsIgnoreCase(BIResourceType.CALCULATION_VIEW
								.getFileSuffix())) {
			return BIResourceType.CALCULATION_VIEW
					.getBaseResourceType();
		} else if (type
						.equalsIgnoreCase(BIResourceType.PROCEDURE
								.getFileSuffix())) {
			return BIResourceType.PROCEDURE
					.getBaseResourceType();
		} else if (type
						.equalsIgnoreCase(BIResourceType.DECISIONTABLE
								.getFileSuffix())) {
			return BIResourceType.DECISIONTABLE
					.getBaseResourceType();
		} else if (type.equalsIgnoreCase(BIResourceType.TABLE.getFileSuffix())) {
			return BIResourceType.TABLE.getBaseResourceType();
		} else if (type.equalsIgnoreCase("epmmodel")) {
			return ResourceType.getBySuffix(type);
		} else if (type.equalsIgnoreCase("hdbtablefunction")) {
			return ResourceType.getBySuffix(type);
		} else if (type.equalsIgnoreCase("hdbprocedure")) {
			return ResourceType.getBySuffix(type);
		} else if (type.equalsIgnoreCase("hdbscalarfunction")) {
			return ResourceType.getBySuffix(type);
		} else {
			return null;
		}
	}

	/**
	 * Retrieves the description of an object type in the repository.
	 * 
	 * @param objectType
	 * @return the description for the provided object type in the repository.
	 */
	@Override
	public String getObjectTypeText(final String objectType) {
		// objectType must be a suffix that getResourceType recognises.
		return getResourceType(objectType).getDisplayName();
	}

	/**
	 * Creates an ObjectType and all its attribute references. This would be
	 * used to get the labels and icons for the attributes for annotation during
	 * search result display.
	 * 
	 * @param objType
	 * @return Returns an object with all the attribute references for the
	 *         specified object type.
	 */
	@Override
	public ObjectType createObjectTypeRef(final String objType) {
		ObjectType objTypeRef = new ObjectType(objType);

		SearchAttribute atr = null;
		ResourceType resType = getResourceType(objType);

		// An icon is set only when both bundle name and icon path are non-empty. Otherwise the
		// icon is null.
		if (resType.getIconPath() != null && !resType.getIconPath().isEmpty()
				&& resType.getBundleName() != null
				&& !resType.getBundleName().isEmpty()) {
			objTypeRef.setIcon(AbstractUIPlugin.imageDescriptorFromPlugin(
					resType.getBundleName(), resType.getIconPath())
					.createImage());
		} else {
			objTypeRef.setIcon(null);
		}

		objTypeRef.objectType = objType;
		objTypeRef.description = resType.getDisplayName();

		// Default Attribute for name
		atr = new SearchAttribute("Name", false);
		atr.setDescription(Messages.NAME_YMSG);
		objTypeRef.attributes.put("Name", atr);

		// Default Attribute for type
		atr = new SearchAttribute("Type", false);
		atr.setDescription(Messages.TYPE_YMSG);
		objTypeRef.attributes.put("Type", atr);

		// Default Attribute for package
		atr = new SearchAttribute("Package", false);
		atr.setDescription(Messages.PACKAGE_YMSG);
		objTypeRef.attributes.put("Package", atr);

		return objTypeRef;
	}

	/**
	 * This method performs the search in the repository using the provided
	 * connection. The result lists of the individual repository search
	 * expressions are intersected once a non-empty result exists.
	 */
	@Override
	public List<SearchResult> doSearch(ArrayList<SearchExpression> expressions)
			throws SearchFrameworkException {
		// The list stays empty until some expression returns results. Those results seed it, and
		// each later result list is merged by intersection. Example: first expression returns
		// nothing, second returns {x}, final list is {x}.
		List<SearchResult> finalResultList = new ArrayList<SearchResult>(10);

		// Expressions with the same search string, package and workspace are merged into one with
		// combined object types, so one repository call covers several types.
		List<RepositorySearchExpression> repoXpressions = createRepositorySearchExpressions(expressions);

		for (RepositorySearchExpression repoXpression : repoXpressions) {

			List<SearchResult> resultListTemp = null;
			resultListTemp = doSearchInternal(repoXpression);

			if (finalResultList != null && finalResultList.size() > 0) {
				finalResultList = SearchResultUtility.mergeIntersection(
						finalResultList, resultListTemp);
			} else if (resultListTemp != null) {
				finalResultList.addAll(resultListTemp);
			}
		}
		return finalResultList;
	}

	private IRepositoryInput repoInput = null;

	/**
	 * Retrieves the repository input for searching
	 * 
	 * @return Returns the IRepositoryInput
	 */
	protected IRepositoryInput getRepositoryInput() {
		// The cached input is rebuilt only when the system URI changes. If creation fails, the
		// earlier value, possibly null, is returned.
		if (repoInput == null
				|| !repoInput.getSystemUri().equals(getSystemURI())) {
			try {
				repoInput = new SearchRepositoryInput(getSystemURI(),
						getConnection());
			} catch (Exception e) {
				BISearchPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return repoInput;
	}

	/**
	 * do repository search for the RepositorySearchExpression
	 * 
	 * @param repoXpression
	 * @return List of search results
	 */
	protected List<SearchResult> doSearchInternal(
			RepositorySearchExpression repoXpression) {
		List<SearchResult> searchResults = new ArrayList<SearchResult>();
		IRepository repo = null;
		try {
			// An authorization failure is logged and leads to an empty result list.
			repo = RepositoryFactory.getRepository(getRepositoryInput());
		} catch (AuthorizationException e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
			repo = null;
		}

		List<IRepositoryFile> repoFiles = null;
		// collapse repeated wildcards into a single one
		String searchStrWithSingleStar = repoXpression.getSearchString().replaceAll("(\\*)\\1+", "*");
		if (repo != null) {
			if (repoXpression.getPacakgeName() != null
					&& !repoXpression.getPacakgeName().isEmpty()) {
				// The package filter works as a prefix match. "sap.demo" becomes "sap.demo*", and
				// "sap.demo*" also ends as "sap.demo*" after the doubled star collapses.
				String packageStrWithSingleStar = (repoXpression
						.getPacakgeName() + "*")
						.replaceAll("(\\*)\\1+", "*");
				repoFiles = repo.findFiles(repoXpression.getObjectTypes(),
						searchStrWithSingleStar, packageStrWithSingleStar);
			} else {
				repoFiles = repo.findFiles(repoXpression.getObjectTypes(),
						searchStrWithSingleStar);
			}
		}

		if (repoFiles != null) {
			for (IRepositoryFile repoFile : repoFiles) {
				// The package passed is the file's own package, so the package check in
				// getSearchResultFromFile matches whenever that name is non-empty.
				SearchResult result = getSearchResultFromFile(repoFile,
						getPackageNameFromFile(repoFile), repoFile.getType()
								.getFileSuffix());
				searchResults.add(result);
			}
		} else {
			return searchResults;
		}
		return searchResults;
	}

	/**
	 * Returns null when the file URI cannot be parsed. The error is logged.
	 */
	private String getPackageNameFromFile(IRepositoryFile repofile) {
		String packageName = null;
		try {
			packageName = URIToolKit.getPackageNameFromURI(repofile.getUri());
		} catch (InvalidURIException e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
		}
		return packageName;
	}

	/**
	 * Create SearchResult with repository entry
	 * 
	 * @param repoFile
	 * @param packageName
	 * @param objType
	 * @return SearchResult based on repository entry
	 */
	protected SearchResult getSearchResultFromFile(
			final IRepositoryFile repoFile, final String packageName,
			final String objType) {
		SearchResult result = null;

		String parentName = getPackageNameFromFile(repoFile);

		// With a package name, only files whose parent is that package or up to nine lowercase
		// sub-levels below it get a result. Example: "a.b" accepts "a.b" and "a.b.c1" but not
		// "a.bc" or "a.b.X". Other files give null.
		if (packageName != null && !packageName.isEmpty()) {
			if ((parentName.equals(packageName))
					|| (parentName.matches(packageName + "(\\.[a-z0-9-]+){0,9}$"))) {
				result = new SearchResult(objType, repoFile.getName(), this);
				result.setDisplayText(repoFile.getName());

				// original file name
				result.setAttributeValue("Name", repoFile.getName());
				// parent package name
				result.setAttributeValue("Package", parentName);
				// URI of file
				result.setAttributeValue("Uri", repoFile.getUri().toString());

				// add attributes for NewDB objects
				if (repoFile instanceof INewDBRepositoryFile) {
					// Relies on every INewDBRepositoryFile also implementing IActivable for the
					// version.
					result.setAttributeValue("Version",
							((IActivable) repoFile).getVersion().toString());
					if (((INewDBRepositoryFile) repoFile).isBrokenObject()) {
						result.setAttributeValue("IsBroken", "true");
					} else {
						result.setAttributeValue("IsBroken", "false");
					}
				}
			}
		} else {
			// no package name given, so no package check is done
			result = new SearchResult(objType, repoFile.getName(), this);
			result.setDisplayText(repoFile.getName());
			// original file name
			result.setAttributeValue("Name", repoFile.getName());
			// parent package name
			result.setAttributeValue("Package", parentName);
			// URI of file
			result.setAttributeValue("Uri", repoFile.getUri().toString());

			// add attributes for NewDB objects
			if (repoFile instanceof INewDBRepositoryFile) {
				result.setAttributeValue("Version",
						((IActivable) repoFile).getVersion().toString());
				if (((INewDBRepositoryFile) repoFile).isBrokenObject()) {
					result.setAttributeValue("IsBroken", "true");
				} else {
					result.setAttributeValue("IsBroken", "false");
				}
			}
		}

		return result;
	}

	/**
	 * create repository search expressions based on searchExpressions
	 * 
	 * @param searchExpressions
	 * @return list of repository search expressions
	 */
	private List<RepositorySearchExpression> createRepositorySearchExpressions(
			List<SearchExpression> searchExpressions) {
		// Merges search expressions into grouped repository expressions, keeping the order of
		// first appearance.
		ArrayList<RepositorySearchExpression> repoXpressions = new ArrayList<RepositorySearchExpression>(
				5);

		for (SearchExpression xPression : searchExpressions) {
			RepositorySearchExpression repoXpression = null;

			repoXpression = getMatchingRepoExpression(repoXpressions, xPression);

			if (repoXpression == null) {
				repoXpression = new RepositorySearchExpression();
				repoXpression.setSearchString(xPression.getSearchStringSingle());
				if (xPression.getNameQualifier() != null
						&& !xPression.getNameQualifier().isEmpty()) {
					repoXpression.setPacakgeName(xPression.getNameQualifier());
				}
				// The workspace comes only from the "Workspace" filter.
				if (xPression.isContainsFilter("Workspace")) {
					repoXpression.setWorkspace(xPression
							.getFilterValue("Workspace"));
				}
				repoXpressions.add(repoXpression);
			}

			if (xPression.getObjectType() != null
					&& !xPression.getObjectType().isEmpty()) {
				if (repoXpression.getObjectTypes() == null) {
					repoXpression
							.setObjectTypes(new ArrayList<ResourceType>(5));
				}
				// Each object type is appended as found. Duplicates are kept, and an unrecognised
				// suffix is added as null.
				repoXpression.getObjectTypes().add(
						getResourceType(xPression.getObjectType()));
			}
		}

		return repoXpressions;
	}

	/**
	 * search for a matching RepositorySearchExpression based on search
	 * expression
	 * 
	 * @param repoXpressions
	 * @param xPression
	 * @return matching RepositorySearchExpression
	 */
	private RepositorySearchExpression getMatchingRepoExpression(
			List<RepositorySearchExpression> repoXpressions,
			SearchExpression xPression) {
		// A match needs an equal search string, package names both null or equal, and workspaces
		// both null or equal. The first match in list order is returned.
		RepositorySearchExpression foundRepoXpression = null;
		for (RepositorySearchExpression repoXpression : repoXpressions) {
			if (repoXpression.getSearchString().equals(
					xPression.getSearchStringSingle())) {
				if ((repoXpression.getPacakgeName() == null && xPression
						.getNameQualifier() == null)
						|| (repoXpression.getPacakgeName() != null
								&& xPression.getNameQualifier() != null && repoXpression
								.getPacakgeName().equals(
										xPression.getNameQualifier()))) {
					String ws = null;
					if (xPression.isContainsFilter("Workspace")) {
						ws = xPression.getFilterValue("Workspace");
					} else {
						ws = null;
					}
					if ((ws == null && repoXpression.getWorkspace() == null)
							|| (ws != null && repoXpression.getWorkspace() != null && ws
									.equals(repoXpression.getWorkspace()))) {
						foundRepoXpression = repoXpression;
						break;
					}
				}
			}
		}
		return foundRepoXpression;
	}

	/**
	 * One grouped repository query. Null object types means no type filter was set.
	 */
	protected class RepositorySearchExpression {
		private String searchString;
		private List<ResourceType> objectTypes;
		private String pacakgeName;
		private String workspace;

		/**
		 * @return the searchString
		 */
		public String getSearchString() {
			return searchString;
		}

		/**
		 * @param searchString
		 *            the searchString to set
		 */
		public void setSearchString(String searchString) {
			this.searchString = searchString;
		}

		/**
		 * @return the objectTypes
		 */
		public List<ResourceType> getObjectTypes() {
			return objectTypes;
		}

		/**
		 * @param objectTypes
		 *            the objectTypes to set
		 */
		public void setObjectTypes(List<ResourceType> objectTypes) {
			this.objectTypes = objectTypes;
		}

		/**
		 * @return the pacakgeName
		 */
		public String getPacakgeName() {
			return pacakgeName;
		}

		/**
		 * @param pacakgeName
		 *            the pacakgeName to set
		 */
		public void setPacakgeName(String pacakgeName) {
			this.pacakgeName = pacakgeName;
		}

		/**
		 * @return the workspace
		 */
		public String getWorkspace() {
			return workspace;
		}

		/**
		 * @param workspace
		 *            the workspace to set
		 */
		public void setWorkspace(String workspace) {
			this.workspace = workspace;
		}

	}

}
