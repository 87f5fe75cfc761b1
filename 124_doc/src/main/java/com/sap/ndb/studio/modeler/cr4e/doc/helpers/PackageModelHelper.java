/*
 * Collects documentation data for one repository package. The constructor runs three reads in
 * order: the package's general properties into pkgModel, its direct sub-packages into
 * childPackages, and its direct files into objList. The getters then expose these results. A
 * failure in any stage is rethrown as an AutodocumentationException whose message starts with that
 * stage's text. Authorization failures are first passed to the error manager, which may supply a
 * registered message. Files are sorted by kind (attribute views, analytic views, calculation
 * views, procedures, analytic privileges, then all others) and by name within each kind.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.bracketUtil;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.paramAnalyticPrivilegeIcon;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.paramAnalyticViewIcon;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.paramAttributeViewIcon;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.paramCalculationViewIcon;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.paramDecisionTableIcon;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.paramPackageIcon;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.paramProcedureIcon;
import static com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.returnDashIfNull;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.cr4e.doc.AutoDocumentActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.BracketType;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ObjectCollectionModel;
import com.sap.ndb.studio.modeler.cr4e.doc.models.PackageModel;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PackageModelHelper {

	/**
	 * Filled by the constructor's first stage; it keeps its default values if the package folder
	 * does not exist.
	 */
	private PackageModel pkgModel = new PackageModel();
	private URI systemURI;
	private URI pkgURI;
	private ArrayList<PackageModel> childPackages = new ArrayList<PackageModel>();
	private ArrayList<ObjectCollectionModel> objList = new ArrayList<ObjectCollectionModel>();
	/**
	 * Starts empty so that the first successful property read can claim it; see
	 * readGenericProperties.
	 */
	private String objectName = "";

	private static final String WHILE_READING_PACKAGE_OBJECTS = Messages.WHILE_READING_PACKAGE_OBJECTS_XMSG;
	private static final String WHILE_READING_SUB_PACKAGES = Messages.WHILE_READING_SUB_PACKAGES_XMSG;
	private static final String WHILE_READING_GENERAL_DETAILS = Messages.WHILE_READING_GENERAL_DETAILS_XMSG;

	/**
	 * All reading happens here, so a constructed helper is already fully populated. The stages are
	 * sequential, and a failure in one stops the later ones.
	 */
	public PackageModelHelper(URI pkgURI, URI systemURI) throws AutodocumentationException {

		this.pkgURI = pkgURI;
		this.systemURI = systemURI;

		try {
			readGenericProperties(pkgURI, pkgModel);
		} catch (Exception e) {
			// The stage prefix is joined with the wrapped exception's cause, and the original
			// exception is kept as the chained cause.
			throw new AutodocumentationException(WHILE_READING_GENERAL_DETAILS + e.getCause(), e);
		}

		try {
			readChildPackages();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_SUB_PACKAGES + e.getCause(), e);
		}

		try {
			readChildFiles();
		} catch (Exception e) {
			throw new AutodocumentationException(WHILE_READING_PACKAGE_OBJECTS + e.getCause(), e);
		}

	}

	/**
	 * Serves both the root package and each sub-package. It writes into the model passed in, and
	 * every missing text value becomes the dash placeholder from returnDashIfNull.
	 */
	private void readGenericProperties(URI pkgURI, PackageModel pkgModel) throws AutodocumentationException {

		INewDBRepositoryPackage newDBRepoPkg = null;

		if (pkgModel == null)
			pkgModel = new PackageModel();

		try {
			// The cast requires a new-DB repository package. Any other package type throws
			// ClassCastException, which the final catch wraps.
			newDBRepoPkg = (INewDBRepositoryPackage) ModelerFactory.getRepositoryInstance(systemURI).getPackage(pkgURI);
			pkgModel.setName(returnDashIfNull(newDBRepoPkg.getName()));
			pkgModel.setLabel(returnDashIfNull(newDBRepoPkg.getDescription()));
			pkgModel.setOwner((newDBRepoPkg.getResponsible() != null) ? newDBRepoPkg.getResponsible() : returnDashIfNull(null));
			pkgModel.setSourceSystem(returnDashIfNull(newDBRepoPkg.getSourceSystem()));
			pkgModel.setLanguage((newDBRepoPkg.getOriginalLanguage() != null) ? newDBRepoPkg.getOriginalLanguage().getDisplayName() : returnDashIfNull(null));
			// Becomes the literal "True" or "False" through returnStringValueOfBool.
			pkgModel.setStructuralPackage(returnStringValueOfBool(newDBRepoPkg.isStructural()));

			// A non-empty vendor is appended to the delivery unit, bracketed by bracketUtil with
			// PARENTHESES. A null or empty vendor leaves the delivery unit alone.
			if (newDBRepoPkg.getVendor() != null && !newDBRepoPkg.getVendor().isEmpty()) {
				pkgModel.setDeliveryUnit(returnDashIfNull(newDBRepoPkg.getDeliveryUnit() + bracketUtil(newDBRepoPkg.getVendor(), BracketType.PARENTHESES)));
			} else {
				pkgModel.setDeliveryUnit(returnDashIfNull(newDBRepoPkg.getDeliveryUnit()));
			}

			try {
				// Joins the package name, two spaces and the system name taken from the package
				// URI, bracketed with SQUARE. An unparsable URI is only logged and leaves this
				// value unset.
				pkgModel.setPackageNameAndSystem(returnDashIfNull(pkgModel.getName() + " " + " " + bracketUtil(URIToolKit.getSystemNameFromURI(pkgURI), BracketType.SQUARE)));
				// Only the first read that runs while objectName is empty sets it. The constructor
				// reads the root package first, so later sub-package reads leave it unchanged.
				if ("".equalsIgnoreCase(objectName))
					objectName = returnDashIfNull(pkgModel.getName());
			} catch (InvalidURIException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			}
		} catch (AuthorizationException ae) {
			// The cause's message serves as the lookup key for a registered error text; the raw
			// cause message is used when none is found.
			String errorMsg = getAuthorizationExceptionErrorMessage(ae.getCause().getMessage());
			if (errorMsg != null) {
				throw new AutodocumentationException(errorMsg, ae);
			} else {
				throw new AutodocumentationException(ae.getCause().getMessage(), ae);
			}
		} catch (FolderDoesNotExistException e) {
			// A missing package is logged rather than thrown, so construction continues with
			// default model values.
			AutoDocumentActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			throw new AutodocumentationException(e);
		}

	}

	/**
	 * Lists only immediate child folders (the false argument) and keeps only those that are
	 * packages. Plain folders are skipped.
	 */
	private void readChildPackages() throws AutodocumentationException {

		// With either URI null, no repository call is made and only the placeholder below is
		// added.
		if (systemURI != null && pkgURI != null) {
			try {
				IRepositoryPackage repoPkg = ModelerFactory.getRepositoryInstance(systemURI).getPackage(pkgURI);
				for (IRepositoryFolder folder : repoPkg.getChildFolders(false)) {
					if (folder instanceof IRepositoryPackage) {
						PackageModel subPackageDetails = new PackageModel();
						// Each sub-package gets its own fresh model and is tagged with the package
						// icon for the report.
						readGenericProperties(folder.getUri(), subPackageDetails);
						subPackageDetails.setIconType(paramPackageIcon);
						childPackages.add(subPackageDetails);
					}
				}
			} catch (AuthorizationException ae) {
				String errorMsg = getAuthorizationExceptionErrorMessage(ae.getCause().getMessage());
				if (errorMsg != null) {
					throw new AutodocumentationException(errorMsg, ae);
				} else {
					throw new AutodocumentationException(ae.getCause().getMessage(), ae);
				}
			} catch (Exception e) {
				throw new AutodocumentationException(e);
			}
		}

		// The list is never left empty. When no sub-packages exist, or the URIs are null, it holds
		// one entry named "None".
		if (childPackages.size() == 0) {
			PackageModel subPackageDetails = new PackageModel();
			subPackageDetails.setName("None");
			childPackages.add(subPackageDetails);
		}

	}

	/**
	 * Builds one entry per immediate child file, holding its name, package, type display name,
	 * icon, owner and version status. The entries are then sorted.
	 */
	private void readChildFiles() throws AutodocumentationException {

		if (systemURI != null && pkgURI != null) {
			try {
				IRepositoryPackage repoPkg = ModelerFactory.getRepositoryInstance(systemURI).getPackage(pkgURI);
				ArrayList<ObjectCollectionModel> objectsList = new ArrayList<ObjectCollectionModel>();
				for (IRepositoryFile file : repoPkg.getChildFiles(false)) {
					ObjectCollectionModel infoModel = new ObjectCollectionModel();
					infoModel.setName(file.getName());
					infoModel.setPkg(URIToolKit.getPackageNameFromURI(file.getUri()));
					infoModel.setType(file.getType().getDisplayName());
					infoModel.setIconType((file.getType() != null) ? checkModelerTypes(file.getType()) : " "); //$NON-NLS-1$
					String ownerName = null;

					// The owner depends on the version. For an active file it is the user who
					// activated it; for an inactive file it is the workspace user. Any other
					// version leaves it null, which becomes a dash.
					if ("active".equalsIgnoreCase(((IActivable) file).getVersion().name().toString())) {
						ownerName = (((IActivable) file).getActivatedBy() != null) ? ((IActivable) file).getActivatedBy() : null;
					} else if ("inactive".equalsIgnoreCase(((IActivable) file).getVersion().name().toString())) {
						// The cast assumes an inactive file is a NewDBRepositoryFile; any other
						// class fails here and is wrapped by the general catch.
						ownerName = (((NewDBRepositoryFile) file).getWorkspace() != null) ? ((NewDBRepositoryFile) file).getWorkspace().getUser()
								: null;
					}

					infoModel.setOwner(returnDashIfNull(ownerName));
					// The status is the version enum's name, for example "ACTIVE" or "INACTIVE".
					infoModel.setStatus((((IActivable) file).getVersion().name().toString() != null) ? ((IActivable) file).getVersion().name().toString()
							: returnDashIfNull(null));
					objectsList.add(infoModel);
				}
				// The list is sorted before it replaces objList, so objList is updated only when
				// every file was read without error.
				Collections.sort(objectsList, InformationModelsTypeBasedEnumComparator.DesiredOrder);
				objList = objectsList;
			} catch (InvalidURIException e) {
				// An invalid URI or a missing folder is only logged. objList then keeps its
				// earlier contents, normally empty, and the placeholder below fills it.
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			} catch (AuthorizationException ae) {
				String errorMessage = getAuthorizationExceptionErrorMessage(ae.getCause().getMessage());
				if (errorMessage != null) {
					throw new AutodocumentationException(errorMessage, ae);
				} else {
					throw new AutodocumentationException(ae.getCause().getMessage(), ae);
				}
			} catch (FolderDoesNotExistException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			} catch (Exception e) {
				throw new AutodocumentationException(e);
			}

			// The "None" placeholder sits inside the URI check, so with a null URI objList stays
			// empty, unlike childPackages.
			if (objList.size() == 0) {
				ObjectCollectionModel infoModel = new ObjectCollectionModel();
				infoModel.setName("None");
				infoModel.setPkg("None");
				objList.add(infoModel);
			}
		}

	}

	/**
	 * Compares the file type against each modeler resource type in turn. A null type, or a type
	 * with no match (for example an unrelated file type), returns a single space.
	 */
	private String checkModelerTypes(ResourceType fileType) {
		String type = " "; //$NON-NLS-1$
		if (fileType != null) {
			if (ResourceType.getByName(BIResourceType.ATTRIBUTE_VIEW.toString()).equals(fileType)) {
				type = paramAttributeViewIcon;
			} else if (ResourceType.getByName(BIResourceType.ANALYTIC_VIEW.toString()).equals(fileType)) {
				type = paramAnalyticViewIcon;
			} else if (ResourceType.getByName(BIResourceType.CALCULATION_VIEW.toString()).equals(fileType)) {
				type = paramCalculationViewIcon;
			} else if (ResourceType.getByName(BIResourceType.PROCEDURE.toString()).equals(fileType)) {
				type = paramProcedureIcon;
			} else if (ResourceType.getByName(BIResourceType.ANALYTIC_PRIVILEGE.toString()).equals(fileType)) {
				type = paramAnalyticPrivilegeIcon;
			} else if (ResourceType.getByName(BIResourceType.DECISIONTABLE.toString()).equals(fileType)) {
				type = paramDecisionTableIcon;
			}
		}
		return type;
	}

	/**
	 * True only when elementType is one of the five listed kinds and the model's type string
	 * equals that kind's label, ignoring case. A null model returns false.
	 */
	private static boolean isElementPresent(ObjectCollectionModel o, PackageElements elementType) {
		boolean present = false;

		if (o != null) {
			String type = o.getType();
			switch (elementType) {
			case ATTR_VIEW:
				if (PackageElements.ATTR_VIEW.getType().equalsIgnoreCase(type)) {
					present = true;
				}
				break;
			case ANALYTIC_VIEW:
				if (PackageElements.ANALYTIC_VIEW.getType().equalsIgnoreCase(type)) {
					present = true;
				}
				break;
			case CALC_VIEW:
				if (PackageElements.CALC_VIEW.getType().equalsIgnoreCase(type)) {
					present = true;
				}
				break;
			case PROCEDURE:
				if (PackageElements.PROCEDURE.getType().equalsIgnoreCase(type)) {
					present = true;
				}
				break;
			case ANALYTIC_PRIVILEGE:
				if (PackageElements.ANALYTIC_PRIVILEGE.getType().equalsIgnoreCase(type)) {
					present = true;
				}
				break;
			default:
				break;
			}
		}

		return present;
	}

	/**
	 * Returns null when either input is null or the toolkit rejects it; both exceptions are
	 * logged, not thrown.
	 */
	private URI getPackageURI(String pkgName, URI systemURI) {
		URI pkgURI = null;
		if (pkgName != null && systemURI != null) {
			try {
				String systemName = URIToolKit.getSystemNameFromURI(systemURI);
				pkgURI = URIToolKit.getURI(systemName, pkgName, null, null);
			} catch (InvalidURIException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			} catch (InvalidInputException e) {
				AutoDocumentActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return pkgURI;
	}

	/**
	 * Maps the cause message to an error code and returns the cause text of the first detail for
	 * that code. It returns null when no code or message is registered, so callers fall back to
	 * the raw text.
	 */
	private String getAuthorizationExceptionErrorMessage(String exceptionCauseMessage) {
		String errorMsg = null;
		ErrorManager errorManager = XFactory.base.getErrorManager();
		try {
			errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(exceptionCauseMessage)).get(0)).getCause();
		} catch (XMessageNotFoundExcepion excepion) {
		} catch (ErrorCodeNotFoundException e) {
		}

		return errorMsg;
	}

	/**
	 * A single-constant enum used as the sort order for package files in readChildFiles.
	 */
	private enum InformationModelsTypeBasedEnumComparator implements Comparator<ObjectCollectionModel> {
		DesiredOrder;

		public int compare(ObjectCollectionModel o1, ObjectCollectionModel o2) {

			boolean isO1ATV = isElementPresent(o1, PackageElements.ATTR_VIEW);
			boolean isO2ATV = isElementPresent(o2, PackageElements.ATTR_VIEW);
			boolean isO1ANV = isElementPresent(o1, PackageElements.ANALYTIC_VIEW);
			boolean isO2ANV = isElementPresent(o2, PackageElements.ANALYTIC_VIEW);
			boolean isO1CAV = isElementPresent(o1, PackageElements.CALC_VIEW);
			boolean isO2CAV = isElementPresent(o2, PackageElements.CALC_VIEW);
			boolean isO1SP = isElementPresent(o1, PackageElements.PROCEDURE);
			boolean isO2SP = isElementPresent(o2, PackageElements.PROCEDURE);
			boolean isO1AP = isElementPresent(o1, PackageElements.ANALYTIC_PRIVILEGE);
			boolean isO2AP = isElementPresent(o2, PackageElements.ANALYTIC_PRIVILEGE);

			// Null names compare as the dash placeholder, so sorting does not fail on an unnamed
			// entry.
			int objName = returnDashIfNull(o1.getName()).compareTo(returnDashIfNull(o2.getName()));

			// Each pair of checks places the element of a higher-ranked kind first. For example,
			// an attribute view "Z" against a calculation view "A" returns -1 here, so "Z" comes
			// first regardless of its name.
			if (isO1ATV && !isO2ATV)
				return -1;
			if (isO2ATV && !isO1ATV)
				return 1;

			if (isO1ANV && !isO2ANV)
				return -1;
			if (isO2ANV && !isO1ANV)
				return 1;

			if (isO1CAV && !isO2CAV)
				return -1;
			if (isO2CAV && !isO1CAV)
				return 1;

			if (isO1SP && !isO2SP)
				return -1;
			if (isO2SP && !isO1SP)
				return 1;

			if (isO1AP && !isO2AP)
				return -1;
			if (isO2AP && !isO1AP)
				return 1;

			// Reached only when both elements have the same kind, or neither has a listed kind.
			// Two calculation views "B" and "A" give objName > 0, so this returns 1 and "A" sorts
			// first.
			if (objName < 0)
				return -1;
			if (objName > 0)
				return 1;

			return 0;
		}
	}

	/**
	 * Each constant carries the display label that file types are matched against in
	 * isElementPresent. Decision tables have no constant, so they sort with the unlisted kinds.
	 */
	private enum PackageElements {

		ATTR_VIEW(CommonMessages.ATTRIBUTE_VIEW), ANALYTIC_VIEW(CommonMessages.ANALYTIC_VIEW), CALC_VIEW(CommonMessages.CALCULATION_VIEW), PROCEDURE(CommonMessages.PROCEDURE), ANALYTIC_PRIVILEGE(
				CommonMessages.ANALYTIC_PRIVILEGE);

		private String type;

		private PackageElements(String type) {
			this.type = type;
		}

		public String getType() {
			return this.type;
		}

		@Override
		public String toString() {
			return this.type;
		}
	}

	/**
	 * Holds the root package's properties read during construction.
	 */
	public PackageModel getPkgModel() {
		return pkgModel;
	}

	/**
	 * Returns the live list, sorted by kind and then name, or a single "None" entry when there are
	 * no files.
	 */
	public ArrayList<ObjectCollectionModel> getObjList() {
		return objList;
	}

	/**
	 * Returns the live list, which holds at least the "None" placeholder.
	 */
	public ArrayList<PackageModel> getChildPackages() {
		return childPackages;
	}

	private String returnStringValueOfBool(boolean value) {
		return value ? "True" : "False"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Usually the root package's name, or a dash when the name is null. It stays empty if no
	 * property read reached the naming step.
	 */
	public String getObjectName() {
		return this.objectName;
	}
}
