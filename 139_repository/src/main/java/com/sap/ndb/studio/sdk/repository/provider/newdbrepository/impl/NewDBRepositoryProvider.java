/*
 * Translates package, file, delivery-unit, activation, import and export operations into request
 * and response exchanges with a repository proxy. Each method fills a Request with attributes such
 * as "action", "what", "session" and "object", sends it through getProxy().executeRequest, and
 * reads a RepositoryError and typed attributes from the Response. The repository input supplies
 * the connection, system URI, user and locale, and the INewDBRepository creates the package and
 * file objects that responses fill. Activation, revalidation and regeneration set an overall
 * status, then group the returned check results per object. Depending on the method, a failure
 * comes back as an error status, an exception, or a null or empty result.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryRuntimeException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.impl.RootFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProxy;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.NewDBRepositoryProxyFactory;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRepositoryConstants;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.PackageInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.MoveInactiveObjectsException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObject;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectActive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectHistorical;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.MetadataObjectInactive;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectCollection;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectId;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceTo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Text;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Version;
import java.net.URI;
import java.util.HashMap;
import org.eclipse.osgi.util.NLS;
import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;
import com.sap.ndb.studio.sdk.repository.capability.IActivable.ObjectVersion;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileWithDependents;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.RepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.SDKNewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferencingObjectDetails;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session.SessionType;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.TextWithLanguage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Version.VersionType;
import java.util.Arrays;
import com.sap.ndb.studio.sdk.repository.ConfigurationType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.DeliveryUnit;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.DeleteError;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.DeleteErrors;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.DeliveryUnitInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.FindResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectIdWithMetadata;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.DeliveryUnitDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.DeliveryUnitCheckType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportLanguageResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.CheckResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ComposeExport;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ExportDeliveryUnitPatchResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportLanguageResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResults;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectHistory;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import java.sql.PreparedStatement;
import java.util.Map;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.impl.ActivateStatusMessage;
import com.sap.ndb.studio.sdk.repository.impl.ValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.RepositoryLogger;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ReferencingObjectHeader;
import java.util.HashSet;
import java.util.Set;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.json.JSONParsingException;
import com.sap.ndb.studio.sdk.repository.IValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.ISupportModeExportResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeployDeliveryUnitResponse;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.IReferenceInfo;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ChangeTrackingStatus;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IObjectAndTexts;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.SupportModeExportResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.TypeInformation;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.UndeployDeliveryUnitResponse;

public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {

	private static final String STR_TRUE = "TRUE";
	private static final String STR_FALSE = "FALSE";
	/**
	 * Sent as the "case_sensitive" value by the three-argument findFiles. The workspace overload
	 * of findFiles and fileExists send the same "0" as a literal, while versionExists sends "1".
	 */
	private static final String CHECK_ONLY_FALSE = "0";
	/**
	 * Separator between language, country and variant in the repository language code, as in "de"
	 * + "_" + "DE".
	 */
	private static final String UNDERSCORE = "_";
	/**
	 * Holds the same number as the literal 40137 that many methods below accept next to 0 when
	 * judging a response. Those methods compare against the literal, not against this constant.
	 */
	private static final int REPOSITORY_INFO_MESSAGE = 40137;

	private IRepository repo;
	/**
	 * Source of the JDBC connection, system URI, user and locale for every request. It is set once
	 * by the public constructor.
	 */
	private IRepositoryInput repoInput;
	/**
	 * Replaced with a fresh factory result on every getProxy call, so it only holds the proxy used
	 * by the most recent request.
	 */
	private INewDBRepositoryProxy proxy;
	/**
	 * Model owner that creates, looks up and caches package and file objects. Several methods cast
	 * it to NewDBRepository or INewDBRepository to reach repository-specific calls.
	 */
	private INewDBRepository repository;

	private NewDBRepositoryProvider() {
		super();

	}

	/**
	 * Constructor for initialization
	 * 
	 * @param input
	 *            - IRepositoryInput
	 */
	public NewDBRepositoryProvider(final IRepositoryInput input, INewDBRepository newDBRepository) {
		// Neither argument is checked for null. Almost every method later dereferences repoInput,
		// and package and file building goes through the repository.
		this.repoInput = input;
		this.repository = newDBRepository;
	}

	/**
	 * Gets the repository associated with this provider
	 * 
	 * @return Repository
	 */
	protected IRepository getRepository() {
		// Returns the INewDBRepository passed to the constructor, typed as IRepository. Callers
		// that need repository-specific methods cast it back.
		return repository;
	}

	/**
	 * Gets the Repository connection
	 * 
	 * @return IRepositoryInput - represents the information needed to connect
	 *         to a repository
	 */
	@Override
	public IRepositoryInput getRepositoryInput() {
		return repoInput;
	}

	// -----------------------------------------------------------------------
	// -----------------------Utility methods --------------------------------

	/**
	 * Gets the user id associated with the IRepositoryInput. If the User is
	 * null or empty then the method queries the current database user.
	 * 
	 * @return user ID
	 */
	private String getUserId() {
		// Resolves the user placed in request sessions. Most request builders call this, so an
		// input without a user costs one extra database query per request.
		final IRepositoryInput repoInput = getRepositoryInput();
		String userId = repoInput.getUser();

		// Both null and "" count as missing. A blank string such as " " is kept and used as the
		// user name.
		if (userId == null || userId.length() < 1) {
			final Connection conn = repoInput.getConnection();

			Statement statement = null;
			ResultSet rs = null;
			try {
				statement = conn.createStatement();

				// Reads the database session user. Only the first row of the result is used.
				rs = statement.executeQuery("SELECT CURRENT_USER FROM DUMMY");
				rs.next();
				userId = rs.getString(1);

			} catch (final SQLException e) {
				// On a database failure the unresolved null or empty user is returned, and the
				// caller puts that value into its session as it is.
				return userId;
			} finally {
				// Runs after both the success path and the failure path. Each close helper ignores
				// null and swallows its own SQLException, so a failing close cannot hide the
				// returned user.
				closeStatement(statement);
				closeResultSet(rs);
			}
		}

		return userId;
	}

	private void closeStatement(final Statement statement) {
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (final SQLException e) {
		}
	}

	private void closeResultSet(final ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (final SQLException e) {
		}
	}

	/**
	 * Treats null and the empty string alike. Used to decide whether workspace fields are copied
	 * into a request and whether session fields need a fallback.
	 */
	private boolean isEmpty(final String aString) {

		return aString == null || aString.isEmpty();
	}

	/**
	 * Adds top-level "owner" and "workspace" attributes for a workspace other than the caller's
	 * own; the session already in the request is left as built. Empty or null fields are skipped,
	 * so a workspace with user "U1" and workspace "" adds only owner "U1".
	 */
	private void overwriteOwnerAndWorkspaceInRequest(final IWorkspace workspace, final Request req) {

		final String owner = workspace.getUser();
		final String owner_workspace = workspace.getWorkspace();

		// Add owner and workspace information for shared content
		if (!isEmpty(owner)) {
			req.put("owner", owner);
		}
		if (!isEmpty(owner_workspace)) {
			req.put("workspace", owner_workspace);
		}
	}

	/**
	 * Workspace name put into most sessions. It is always "" here, and because it is protected a
	 * subclass can replace it.
	 */
	protected String getDefaultWorkspace() {
		final String defaultWorkspace = "";
		return defaultWorkspace;
	}

	/**
	 * Retrieves a proxy for the repository used in the Repository Input
	 * associated with this IRepositoryProvider instance.
	 */
	private INewDBRepositoryProxy getProxy() throws RepositoryException {

		// Asks the factory for a proxy bound to the current repository input on each call instead
		// of reusing the field. Any RepositoryException it throws lands in the caller's catch
		// around executeRequest.
		proxy = NewDBRepositoryProxyFactory.getRepositoryProxy(getRepositoryInput());

		return proxy;
	}

	/**
	 * Performs request to check the user authorization
	 */
	public void checkRepositoryAccessAuthorization() {

		// A list request for a package literally named "DUMMY" serves as a probe. The returned
		// packages are ignored; only a thrown exception counts.
		final Request req = new Request();
		req.put("action", "list");
		req.put("what", "packages");
		req.put("tenant", "");
		req.put("package", "DUMMY");

		try {
			getProxy().executeRequest(req);
		} catch (final Exception e) {
			// log level 1 is the error level
			RepositoryActivator.getLogService().log(1, e.getMessage(), e);
			// The failure is logged at level 1 and rethrown unchecked, so callers see
			// authorization or connection problems as a RepositoryRuntimeException.
			throw new RepositoryRuntimeException(e);
		}

	}

	/**
	 * Finds the package(s) whose names contain the specified token in the
	 * connected repository. Creates the list of packages and returns it.
	 * 
	 * @param token
	 *            - string which has to be matched for packages
	 * @return List - containing matching package(s).
	 */
	@Override
	public List<IRepositoryPackage> findPackages(String token) {

		final Request req = new Request();
		Response resp = null;
		List<IRepositoryPackage> repoPackageList = null;

		// Wraps the token in wildcards for a contains-match, so "sales" is sent as "*sales*". A
		// null token becomes "*null*" because StringBuilder appends the text "null".
		token = new StringBuilder("*").append(token).append("*").toString();

		req.put("action", "list");
		req.put("what", "packages");
		req.put("tenant", "");
		req.put("package", token);

		try {
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {
			throw new RepositoryRuntimeException(e);
		}

		// The response's "packages" attribute is parsed as PackageInfo entries. When it is absent,
		// the else branch below returns an empty list.
		final PackageInfo[] packInfoArray = resp.getAttributeValues("packages", new PackageInfo());

		if (packInfoArray != null) {
			repoPackageList = new ArrayList<IRepositoryPackage>(packInfoArray.length);
			INewDBRepositoryPackage repoPackage;
			PackageInfo packInfo;
			for (int idx = 0; idx < packInfoArray.length; idx++) {
				packInfo = packInfoArray[idx];

				// Packages whose names begin with "system-local.generated" are left out of the
				// search result.
				if (!packInfo.getPackage().startsWith("system-local.generated")) {

					try {
						repoPackage = new NewDBRepositoryPackage(URIToolKit.createPackageURI(getRepositoryInput()
								.getSystemUri(), packInfo.getPackage()), getRepository());
					} catch (final InvalidInputException e) {
						continue; // skip this package from the list.
					}

					// Each kept package object is new and is filled with every attribute of its
					// response entry before it is added.
					setPackageFromPackageInfo(repoPackage, packInfo);
					repoPackageList.add(repoPackage);
				}

			}

		} else {
			// An empty list should be returned when search criteria did not
			// have any match
			repoPackageList = new ArrayList<IRepositoryPackage>(1);
		}

		return repoPackageList;
	}

	/**
	 * Gets all packages belonging to specified delivery unit.
	 * 
	 * @param deliveryUnit
	 *            - object representing delivery unit
	 * @return List - containing packages
	 */
	@Override
	public List<IRepositoryPackage> getPackagesUnderDeliveryUnit(final IDeliveryUnit deliveryUnit) {

		PackageInfo[] packageInfo = null;

		List<IRepositoryPackage> packagesList = null;

		final String duName = deliveryUnit.getName();

		final String duVendor = deliveryUnit.getVendor();

		Response resp = null;

		Request req = new Request();

		req.put("action", "list");
		req.put("what", "packages");
		req.put("tenant", "");

		// Get all those packages that belong to a particular delivery unit
		req.put("delivery_unit", duName);
		req.put("du_vendor", duVendor);

		// Any failure while sending is swallowed and resp stays null, so an unreachable server
		// yields an empty list rather than an exception.
		try {
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {

		}

		if (resp != null) {
			packageInfo = resp.getAttributeValues("packages", new PackageInfo());
		}

		if (packageInfo != null) {

			packagesList = new ArrayList<IRepositoryPackage>(packageInfo.length);

			// For each of the package, create NewDBRepositoryPackage
			for (final PackageInfo packInfo : packageInfo) {

				NewDBRepositoryPackage childPackage = null;

				// skip system generated packages
				if (packInfo == null || packInfo.getPackage().startsWith("system-local.generated")) {
					continue;
				}

				try {
					try {
						// Uses getPackage on the repository, which looks up a package object,
						// unlike findPackages and getChildPackages, which construct new ones.
						childPackage = (NewDBRepositoryPackage) getRepository().getPackage(
								URIToolKit.createPackageURI(getRepositoryInput().getSystemUri(), packInfo.getPackage()));
					} catch (final FolderDoesNotExistException e) {

					}
				} catch (final InvalidInputException e) {

					continue;
				}

				if (childPackage != null) {
					setPackageFromPackageInfo(childPackage, packInfo);
				}

				packagesList.add(childPackage);
			}

		} else {

			packagesList = new ArrayList<IRepositoryPackage>(1);

		}

		return packagesList;
	}

	/**
	 * Performs a Repository action to create a package as described by the
	 * information in the input package.
	 * 
	 * @param repoPackage
	 *            An instance of <code>IRepositoryPackage</code> that describes
	 *            the package to be created on the repository.
	 * @return An instance of <code>IStatusMessage</code> that describes the
	 *         success/failure of this action.
	 */
	@Override
	public IStatusMessage createPackage(final IRepositoryPackage repoPackage) {

		Request req = new Request();
		boolean success = false;
		StatusMessage statMsg = null;

		// Builds a create request carrying every editable package attribute. The source system and
		// source tenant are sent empty.
		req.put("action", "create");
		req.put("what", "package");
		req.put("tenant", "");

		req.put("package", repoPackage.getName());
		req.put("src_system", "");
		req.put("src_tenant", "");

		// set repository package attributes
		req.put("description", repoPackage.getDescription());
		// The casts on these lines require repoPackage to be an INewDBRepositoryPackage. Any other
		// IRepositoryPackage causes a ClassCastException before a request is sent.
		req.put("responsible", ((INewDBRepositoryPackage) repoPackage).getResponsible());
		// The package's language Locale is converted to repository form, for example Locale("de",
		// "DE") to "de_DE". A null locale becomes "".
		req.put("orig_lang", this.getLanguageCodeRepositoryFormat(((INewDBRepositoryPackage) repoPackage)
				.getOriginalLanguage()));
		req.put("structural", PackageInfo.getStructuralTypeValue(repoPackage.isStructural()));
		req.put("delivery_unit", ((INewDBRepositoryPackage) repoPackage).getDeliveryUnit());
		req.put("du_vendor", ((INewDBRepositoryPackage) repoPackage).getVendor());
		req.put("text_status", ((INewDBRepositoryPackage) repoPackage).getTextStatus());
		req.put("text_collection", ((INewDBRepositoryPackage) repoPackage).getTextCollection());
		req.put("text_terminology_domain", ((INewDBRepositoryPackage) repoPackage).getTerminologyDomain());
		req.put("hints_for_translation", ((INewDBRepositoryPackage) repoPackage).getTranslationHint());

		Response resp = null;

		try {
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {

			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}

		// Success is judged only by the error code in the response. Code 0 gives an OK status; any
		// other code gives an error status carrying the server's message.
		final RepositoryError err = resp.get(new RepositoryError());

		success = err.getErrorCode() == 0;

		if (!success) {

			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());
		} else {

			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.PACKAGE_SAVE_SUCCESSFUL_YMSG);
			try {
				// After a successful create, the package is read back so the server-assigned
				// source system, transportability and content type reach the caller's object. If
				// that read fails, OK is still returned and those fields stay as they were.
				final INewDBRepositoryPackage newPackage = (INewDBRepositoryPackage) getPackage(repoPackage.getName());
				((INewDBRepositoryPackage) repoPackage).setSourceSystem(newPackage.getSourceSystem());
				((INewDBRepositoryPackage) repoPackage).setTransportability(newPackage.isTransportable());
				((INewDBRepositoryPackage) repoPackage).setContentType(newPackage.getContentType());
			} catch (FolderDoesNotExistException e) {
			}
		}

		return statMsg;
	}

	/**
	 * Performs a Repository action to save a package as described by the
	 * information in the input package.
	 * 
	 * @param repoPackage
	 *            An instance of <code>IRepositoryPackage</code> that describes
	 *            the package to be saved on the repository.
	 * @return An instance of <code>IStatusMessage</code> that describes the
	 *         success/failure of this action.
	 */
	@Override
	public IStatusMessage savePackage(final IRepositoryPackage repoPackage) {

		boolean success = false;
		StatusMessage statMsg = null;
		Request req = new Request();

		// Same attributes as createPackage, but with action "update" and without "src_system". The
		// caller's object is not refreshed afterwards.
		req.put("action", "update");
		req.put("what", "package");
		req.put("tenant", "");

		req.put("package", repoPackage.getName());
		req.put("src_tenant", "");

		req.put("description", repoPackage.getDescription());
		req.put("responsible", ((INewDBRepositoryPackage) repoPackage).getResponsible());
		req.put("orig_lang", this.getLanguageCodeRepositoryFormat(((INewDBRepositoryPackage) repoPackage)
				.getOriginalLanguage()));
		req.put("structural", PackageInfo.getStructuralTypeValue(repoPackage.isStructural()));

		req.put("delivery_unit", ((INewDBRepositoryPackage) repoPackage).getDeliveryUnit());
		req.put("du_vendor", ((INewDBRepositoryPackage) repoPackage).getVendor());
		req.put("text_status", ((INewDBRepositoryPackage) repoPackage).getTextStatus());
		req.put("text_collection", ((INewDBRepositoryPackage) repoPackage).getTextCollection());
		req.put("text_terminology_domain", ((INewDBRepositoryPackage) repoPackage).getTerminologyDomain());
		req.put("hints_for_translation", ((INewDBRepositoryPackage) repoPackage).getTranslationHint());

		Response resp = null;

		try {
			// A send failure becomes an error status with the exception's message instead of being
			// thrown.
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {

			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}

		final RepositoryError err = resp.get(new RepositoryError());

		success = err.getErrorCode() == 0;

		if (!success) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());
		} else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.PACKAGE_SAVE_SUCCESSFUL_YMSG);
		}

		return statMsg;
	}

	/**
	 * Gets Package from repository whose name is specified
	 * 
	 * @param name
	 *            - package name
	 * @return IRepositoryPackage
	 * 
	 * @throws FolderDoesNotExistException
	 *             if any issue arises while looking for package with input
	 *             name.
	 */
	@Override
	public IRepositoryPackage getPackage(final String name) throws FolderDoesNotExistException {

		final Request req = new Request();
		PackageInfo packageInfo = null;

		// Get the package with specified name
		req.put("action", "read");
		req.put("what", "package");
		req.put("tenant", "");
		req.put("package", name);

		Response resp = null;

		try {
			// Send failures are wrapped as FolderDoesNotExistException, so callers cannot tell an
			// unreachable server from a missing package by the exception type alone.
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {
			throw new FolderDoesNotExistException(e);
		}

		// Extract PackageInfo object from the response
		packageInfo = resp.get(new PackageInfo());

		if (packageInfo != null) {
			IRepositoryPackage repoPackage;
			try {
				// A new package object is always created through getNewPackage. A name that cannot
				// form a URI returns null instead of throwing.
				repoPackage = getRepository().getNewPackage(
						URIToolKit.createPackageURI(getRepositoryInput().getSystemUri(), packageInfo.getPackage()));
			} catch (InvalidInputException e) {
				return null;
			}
			// Create the NewDBRepositoryPackage object for this package and set
			// various attributes.
			setPackageFromPackageInfo((INewDBRepositoryPackage) repoPackage, packageInfo);

			return repoPackage;
		}

		final RepositoryError err = resp.get(new RepositoryError());
		if (err != null) {
			throw new FolderDoesNotExistException(err.getErrorMessage());
		} else {
			throw new FolderDoesNotExistException();
		}
	}

	/**
	 * Gets the child packages from repository of the given parent package.
	 * 
	 * @param parent
	 *            - parent package (for whom child packages need to be searched)
	 * @return list containing child package(s)
	 */
	@Override
	public List<IRepositoryPackage> getChildPackages(final IRepositoryFolder parent) {
		// Defaults to listing only root packages when the parent is the root folder.
		return getChildPackages(parent, false);
	}

	@Override
	public List<IRepositoryPackage> getChildPackages(final IRepositoryFolder parent, final boolean loadAllPackages) {

		List<IRepositoryPackage> childPackages = null;
		final Request req = new Request();

		PackageInfo[] packInfos = null;

		// At the root, "what" is "rootPackages", or "packages" when all packages are requested.
		// Below the root, the subpackages of the parent's name are requested. The response
		// attribute read afterwards uses the same word as "what".
		if (parent instanceof RootFolder) {
			req.put("action", "list");
			if (loadAllPackages) {
				req.put("what", "packages");
			} else {
				req.put("what", "rootPackages");
			}
			req.put("tenant", "");
		} else {
			req.put("action", "get");
			req.put("what", "subpackages");
			req.put("package", parent.getName());
		}

		Response resp = null;
		try {
			// Any send failure, with or without a message, is rethrown as
			// RepositoryRuntimeException.
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {
			if (e.getMessage() != null) {
				throw new RepositoryRuntimeException(e);
			} else {
				throw new RepositoryRuntimeException(e);
			}
		}

		if (parent instanceof RootFolder) {
			if (loadAllPackages) {
				packInfos = resp.getAttributeValues("packages", new PackageInfo());
			} else {
				packInfos = resp.getAttributeValues("rootPackages", new PackageInfo());
			}
		} else {
			packInfos = resp.getAttributeValues("subpackages", new PackageInfo());
		}

		if (packInfos != null) {

			childPackages = new ArrayList<IRepositoryPackage>(packInfos.length);

			// For each of the package, create NewDBRepositoryPackage
			for (final PackageInfo packInfo : packInfos) {
				INewDBRepositoryPackage childPackage = null;
				try {
					// Packages whose names cannot form a URI are skipped. Unlike findPackages,
					// there is no "system-local.generated" filter here.
					childPackage = (INewDBRepositoryPackage) getRepository().getNewPackage(
							URIToolKit.createPackageURI(getRepositoryInput().getSystemUri(), packInfo.getPackage()));
				} catch (final InvalidInputException e) {
					continue;
				}

				setPackageFromPackageInfo(childPackage, packInfo);
				childPackages.add(childPackage);
			}
		}

		else {
			// An empty list should be returned when search criteria did not
			// have any match
			childPackages = new ArrayList<IRepositoryPackage>(1);
		}

		return childPackages;
	}

	/**
	 * This method is used to fill all attributes of a NewDBRepositoryPackage
	 * object from the PackageInfo object returned in a repository response.
	 * 
	 * @param repoPackage
	 * @param pkgInfo
	 */
	protected void setPackageFromPackageInfo(final INewDBRepositoryPackage repoPackage, final PackageInfo pkgInfo) {

		// Copies every attribute of the response entry onto the model package. The find, read and
		// child-listing methods all share it, so they fill packages the same way.
		repoPackage.setDescription(pkgInfo.getDescription());
		repoPackage.setStructural(pkgInfo.isStructural());
		repoPackage.setDeliveryUnit(pkgInfo.getDeliveryUnit());
		repoPackage.setVendor(pkgInfo.getVendor());
		// A language code that matches no installed Locale, including null, falls back to
		// Locale.ENGLISH, so the package always has a language set.
		Locale locale = getLocaleFromRepositoryLanguageCode(pkgInfo.getLanguage());
		if (locale == null) {
			locale = Locale.ENGLISH;
		}
		repoPackage.setOriginalLanguage(locale);
		repoPackage.setResponsible(pkgInfo.getResponsible());
		repoPackage.setSourceSystem(pkgInfo.getSourceSystem());
		repoPackage.setTenant(pkgInfo.getTenant());
		repoPackage.setSourceTenant(pkgInfo.getSourceTenant());
		repoPackage.setTextCollection(pkgInfo.getTextCollection());
		repoPackage.setTextStatus(pkgInfo.getTextStatus());
		repoPackage.setTerminologyDomain(pkgInfo.getTerminologyDomain());
		repoPackage.setTranslationHint(pkgInfo.getTranslationHint());
		repoPackage.setContentType(pkgInfo.getContentType());
		repoPackage.setTransportability(pkgInfo.isTransportable());
	}

	/**
	 * Generate a language code acceptable to repository based on a supplied
	 * Locale.
	 * 
	 * @param locale
	 *            The Locale from which the language code is to be generated.
	 * 
	 * @return The language code acceptable to the repository.
	 */
	private String getLanguageCodeRepositoryFormat(final Locale locale) {
		// Format: language + "_" + country + "_" + variant
		final StringBuilder langCode = new StringBuilder();

		// A null Locale yields "", which is what create and save then send as "orig_lang".
		if (locale != null) {
			langCode.append(locale.getLanguage());

			// Country and variant are each appended only when present. Locale("en") gives "en",
			// Locale("en", "US") gives "en_US", and a locale with language "x", no country and
			// variant "v" gives "x_v".
			if (!locale.getCountry().isEmpty()) {
				langCode.append(UNDERSCORE);
				langCode.append(locale.getCountry());
			}

			if (!locale.getVariant().isEmpty()) {
				langCode.append(UNDERSCORE);
				langCode.append(locale.getVariant());
			}
		}

		return langCode.toString();
	}

	/**
	 * Finds a Locale corresponding to a repository language code.
	 * 
	 * @param languageCode
	 *            The input language code in repository format.
	 * 
	 * @return A <code>Locale</code> equivalent to the supplied
	 *         <code>languageCode</code>, or null if none matches.
	 */
	private Locale getLocaleFromRepositoryLanguageCode(final String languageCode) {
		// Iterate over the Locale list to find a corresponding Locale for this
		// repository language code.
		Locale found = null;
		// The first available Locale whose repository form equals the code wins. The scan runs
		// over every installed Locale on each call, and a null or unknown code returns null.
		// The repository form has no script, so the first Locale without one is preferred: newer
		// JDKs list de_DE_#Latn before de_DE.
		for (final Locale locale : Locale.getAvailableLocales()) {
			final String localeInRepoFormat = getLanguageCodeRepositoryFormat(locale);
			// A later match without a script may replace an earlier match that has one, but a
			// later scripted match never replaces a found one. The loop stops at the first
			// script-less match.
			if (localeInRepoFormat.equals(languageCode) && (found == null || locale.getScript().isEmpty())) {
				found = locale;
				if (locale.getScript().isEmpty()) {
					break;
				}
			}
		}
		return found;
	}

	/**
	 * Performs a Repository action to delete a package as described by the
	 * name.
	 * 
	 * @param name
	 *            The name of the package to be deleted on the repository.
	 * @return An instance of <code>IStatusMessage</code> that describes the
	 *         success/failure of this action.
	 */
	@Override
	public IStatusMessage deletePackage(final String name) {

		StatusMessage statMsg = null;

		RepositoryError err = new RepositoryError();

		Request req = new Request();

		// The package is identified by name alone, with an empty tenant.
		req.put("action", "delete");
		req.put("what", "package");
		req.put("tenant", "");
		req.put("package", name);

		Response resp;

		try {
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {

			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}

		err = resp.get(err);

		// Success requires error code 0; otherwise the server's message is used.
		if (err.getErrorCode() == 0) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.PACKAGE_DELETE_SUCCESSFUL_YMSG);
		}

		else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());
		}

		return statMsg;

	}

	/**
	 * Performs query to find files using a string token and list of types of
	 * files to be searched for.
	 * 
	 * @param token
	 *            A string token to be matched against file names.
	 * @param types
	 *            List of {@link ResourceType}. Search will be done for this
	 *            specific type of files only. If this list is null all types
	 *            are searched.
	 * @return A <code>List</code> of <code>IRepositoryFile</code> objects that
	 *         represent the files.
	 * @throws RepositoryRuntimeException
	 *             In case of any error while doing the query.
	 */
	@Override
	public List<IRepositoryFile> findFiles(final String token, final List<ResourceType> types) {

		// A null package name means the search is not limited to one package.
		return findFiles(token, types, null);

	}

	/**
	 * Performs query to find files using a string token and list of types of
	 * files to be searched for.
	 * 
	 * @param token
	 *            A string token to be matched against file names.
	 * @param types
	 *            List of {@link ResourceType}. Search will be done for this
	 *            specific type of files only. If this list is null all types
	 *            are searched.
	 * @param packageName
	 *            name of the package in which the files need to be searched
	 * @return A <code>List</code> of <code>IRepositoryFile</code> objects that
	 *         represent the files.
	 * @throws RepositoryRuntimeException
	 *             In case of any error while doing the query.
	 */
	@Override
	public List<IRepositoryFile> findFiles(final String token, final List<ResourceType> types, final String packageName) {

		String[] resTypeArray = null;

		// The type array is sized from the list but sent only when the list has at least one
		// entry. A null or empty list leaves out "types", so every type is searched.
		if (types != null) {
			resTypeArray = new String[types.size()];
		}

		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		final Request req = new Request();

		req.put("action", "find");
		req.put("what", "objects");

		if (types != null && types.size() > 0) {

			for (int i = 0; i < types.size(); i++) {

				// Each ResourceType is sent by its file suffix, not by its name.
				resTypeArray[i] = types.get(i).getSuffix();
			}
			req.put("types", resTypeArray);
		}
		// The session here carries the current user and a literal empty workspace rather than
		// getDefaultWorkspace.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date()));

		// The token is sent as given, without the wildcards that findPackages adds.
		req.put("name", token);
		if (packageName != null && !packageName.isEmpty()) {
			req.put("package", packageName);
		}
		req.put("case_sensitive", CHECK_ONLY_FALSE);

		try {
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {
			throw new RepositoryRuntimeException(e);
		}

		// The RepositoryError in the response is not checked here. Whatever "objects" entries
		// arrive become files, and none gives an empty list.
		repoFiles = getFilesFromResponse(resp);

		return repoFiles;

	}


	@Override
	public List<IRepositoryFile> findFiles(String token, List<ResourceType> types, String packageName, IWorkspace workspace) throws RepositoryException {
		String[] resTypeArray = null;
		if (types != null) {
			resTypeArray = new String[types.size()];
		}
		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		Request req = new Request();
		req.put("action", "find");
		req.put("what", "objects");
		if (types != null && types.size() > 0) {
			for (int i = 0; i < types.size(); i++) {
				resTypeArray[i] = types.get(i).getSuffix();
			}
			req.put("types", resTypeArray);
		}
		// Unlike the three-argument form, this session uses getDefaultWorkspace, and the workspace
		// argument can add owner and workspace overrides after it.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}
		req.put("name", token);
		if (packageName != null && !packageName.isEmpty()) {
			req.put("package", packageName);
		}

		req.put("case_sensitive", "0");
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryRuntimeException(e);
		}
		// Codes 0 and 40137 both let the results through, as does a response with no
		// RepositoryError. Any other code becomes a checked RepositoryException.
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		// if 0 or error 40137 then return the results of the find execution
		if (err != null && err.getErrorCode() != 0 && err.getErrorCode() != 40137) {
			throw new RepositoryException(err.getErrorMessage());
		}
		repoFiles = getFilesFromResponse(resp);
		return repoFiles;
	}

	/**
	 * Lists objects named fileName in package folderName, for one optional type. Only the first
	 * file of the converted list is returned, or null when none came back or the request failed.
	 */
	@Override
	public IRepositoryFile listFile(IWorkspace workspace, ResourceType resourceType, String fileName, String folderName) {
		List<IRepositoryFile> repoFiles = null;
		IRepositoryFile repoFile = null;
		Response resp = null;
		Request req = new Request();
		req.put("action", "list");
		req.put("what", "objects");
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}
		// The package and name are put into the request as given, even when null.
		req.put("package", folderName);
		req.put("name", fileName);
		String[] resTypeArray = null;
		if (resourceType != null) {
			resTypeArray = new String[1];
			resTypeArray[0] = resourceType.getSuffix();
			req.put("types", resTypeArray);
		}

		// A send failure leaves resp null and the list empty, so the method returns null instead
		// of throwing.
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			repoFiles = new ArrayList<>(1);
		}

		if (resp != null) {
			repoFiles = getFilesFromResponse(resp);
		}
		// only the first file of the response is returned
		if (repoFiles != null && repoFiles.size() > 0) {
			// getFilesFromResponse reverses the response order, so this is the last object the
			// server listed whose URI could be built.
			repoFile = repoFiles.get(0);
		}
		return repoFile;
	}

	/**
	 * Lists every object visible to the session, with no package, name or type filter.
	 */
	@Override
	public List<IRepositoryFile> listFiles(IWorkspace workspace) {
		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		Request req = new Request();
		req.put("action", "list");
		req.put("what", "objects");
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}

		// Unlike the other listing overloads, a send failure here is rethrown as
		// RepositoryRuntimeException.
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			repoFiles = new ArrayList<>(1);
			throw new RepositoryRuntimeException(e);
		}

		if (resp != null) {
			repoFiles = getFilesFromResponse(resp);
		}
		return repoFiles;
	}

	/**
	 * Same as listFiles(workspace) plus a type filter, except that a send failure returns an empty
	 * list instead of throwing.
	 */
	@Override
	public List<IRepositoryFile> listFiles(IWorkspace workspace, List<ResourceType> resourceTypes) {
		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		Request req = new Request();
		String[] resTypeArray = null;
		if (resourceTypes != null) {
			resTypeArray = new String[resourceTypes.size()];
		}
		req.put("action", "list");
		req.put("what", "objects");
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// overwrite user and workspace in the request if values are provided in the workspace parameter
		if (workspace != null) {
			overwriteOwnerAndWorkspaceInRequest(workspace, req);
		}
		if (resourceTypes != null && resourceTypes.size() > 0) {
			for (int i = 0; i < resourceTypes.size(); i++) {
				resTypeArray[i] = resourceTypes.get(i).getSuffix();
			}
			req.put("types", resTypeArray);
		}
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			repoFiles = new ArrayList<>(1);
		}
		if (resp != null) {
			repoFiles = getFilesFromResponse(resp);
		}
		return repoFiles;
	}

	/*** Check if pulling inactive objects is supported by the current system
	 * @return <b>true</b> if pulling inactive objects is supported<br>
	 *         <b>false</b> if pulling inactive objects is not supported
	 */
	public boolean isPullInactiveObjectSupported() {
		Connection connection = null;
		URI systemURI = null;
		connection = getRepositoryInput().getConnection();
		systemURI = getRepositoryInput().getSystemUri();

		// Decided by the feature checker from the system URI and the live connection.
		// moveInactiveObject uses it to choose between pull and move.
		if (FeatureCompatibilityCheckerService.PULL_INACTIVE_OBJECT.isSupported(systemURI, connection)) {
			return true;
		}
		return false;
	}

	@Override
	public IStatusMessage moveInactiveObject(URI fileURI, IWorkspace fromWorkspace, IWorkspace toWorkspace) throws MoveInactiveObjectsException {
		IStatusMessage statusMessage = null;
		ResourceType resType = null;
		String pkgName = "";
		String objName = "";
		try {
			// The URI supplies type, package and name. An unparsable URI is rethrown as
			// MoveInactiveObjectsException before any request is built.
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
			pkgName = URIToolKit.getPackageNameFromURI(fileURI);
			objName = URIToolKit.getObjectNameFromURI(fileURI);
		} catch (InvalidURIException e) {
			throw new MoveInactiveObjectsException(e);
		}

		boolean canPullInactiveObject = isPullInactiveObjectSupported();
		Request req = new Request();
		// With pull support, the request runs in the target workspace's session and names the
		// source in "user" and "workspace". Without it, a move runs in the source session and
		// names the target. Either way, one object with an empty tenant goes into "objList".
		if (canPullInactiveObject) {
			req.put("action", "pull");
			req.put("what", "inactiveObjects");
			ObjectCollection objCol = new ObjectCollection();
			objCol.add(new ObjectId("", pkgName, objName, resType));
			req.put("objList", objCol);
			req.put("session", new Session(Session.SessionType.Inactive, toWorkspace.getUser(), toWorkspace.getWorkspace(), new Date()));
			req.put("user", fromWorkspace.getUser());
			req.put("workspace", fromWorkspace.getWorkspace());
		} else {
			req.put("action", "move");
			req.put("what", "inactiveObjects");
			ObjectCollection objCol = new ObjectCollection();
			objCol.add(new ObjectId("", pkgName, objName, resType));
			req.put("objList", objCol);
			req.put("session", new Session(Session.SessionType.Inactive, fromWorkspace.getUser(), fromWorkspace.getWorkspace(), new Date()));
			req.put("user", toWorkspace.getUser());
			req.put("workspace", toWorkspace.getWorkspace());
		}
		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			// A send failure becomes a status built from the exception rather than being thrown.
			return new StatusMessage(e);
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		// Only code 0 counts as success. The success text names the package, the object and the
		// target user.
		if (err.getErrorCode() != 0) {
			statusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		} else {
			statusMessage = new StatusMessage(IStatusMessage.StatusType.OK, NLS.bind(Messages.MOVE_SUCCESSFUL_YMSG,
					new String[] { pkgName, objName, toWorkspace.getUser() }));
		}
		return statusMessage;
	}

	@Override
	public IStatusMessage saveFile(IRepositoryFile file, boolean isNew) {
		IStatusMessage statMsg = null;
		// A new file must have a parent folder, whose name becomes the package in the request.
		// Otherwise an error status is returned without contacting the server.
		if (isNew) {
			IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
			if (folder == null) {
				statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.FOLDER_DOESNOT_EXISTS_YMSG);
			} else {
				// This overload sends the file's own data as the text attachment, through
				// saveInternalOld.
				statMsg = saveInternalOld(file, true);
			}
		} else {
			statMsg = saveInternalOld(file, false);
		}

		return statMsg;
	}

	@Override
	public IStatusMessage saveFile(IRepositoryFile file, IRepositoryFileContent content, boolean isNew) {
		IStatusMessage statMsg = null;
		if (isNew) {
			IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
			if (folder == null) {
				statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.FOLDER_DOESNOT_EXISTS_YMSG);
			} else {
				// This overload sends the separate content object through saveInternal. The file
				// must be a NewDBRepositoryFile, or the cast fails.
				statMsg = saveInternal((NewDBRepositoryFile) file, content, true);
			}
		} else {
			statMsg = saveInternal((NewDBRepositoryFile) file, content, false);
		}

		return statMsg;
	}

	private IStatusMessage saveInternal(NewDBRepositoryFile file, IRepositoryFileContent content, boolean isNew) {
		StatusMessage statMsg = null;
		MetadataObjectInactive metadataI = null;
		ObjectId refObjId = null;
		// Writes one inactive object. The request names the object by parent package, file name
		// and URI type, and carries metadata for existing files, the outgoing references, and the
		// content as attachments and texts.
		URI fileURI = file.getUri();
		ResourceType resType;
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
		} catch (InvalidURIException e1) {
			return new StatusMessage(e1);
		}
		IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
		Request req = new Request();
		req.put("action", "write");
		req.put("what", "singleInactiveObject");
		req.put("object", new ObjectId("", folder.getName(), file.getName(), resType));
		// The session uses the current user and the default workspace, so the write goes to that
		// user's inactive version.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));

		MetadataObject metadata = null;
		// An active file sends active metadata with activation time, activator and version number.
		// An existing inactive file sends inactive metadata whose edit flag is true only for the
		// exact string "TRUE". A new inactive file sends no metadata.
		if (file.isActive()) {
			metadata = new MetadataObjectActive(file.getRepoActivatedAt(), file.getActivatedBy(), file.getVersionNumber());
		} else if (!isNew) {
			metadata = new MetadataObjectInactive("TRUE".equals(file.getEdit()), false, file.getRepoLastChangedAt(), file.getVersionNumber());
		}

		if (metadata != null) {
			req.put("metadata", metadata);
		}
		ObjectCollection xRefs = new ObjectCollection();
		List<URI> depObjectList = file.getDependentObjects();
		// Keys made of package name, type name and object name remove duplicate references. Two
		// dependent URIs for package "p", type CALCULATION_VIEW and name "v" give one entry keyed
		// "pCALCULATION_VIEWv". URIs that cannot be parsed are dropped.
		HashMap<String, URI> xRefMapForDuplicateCheck = new HashMap<>();
		if (depObjectList != null) {
			ReferenceTo refTo = null;
			for (URI refObjUri : depObjectList) {
				try {
					String xPkgName = URIToolKit.getPackageNameFromURI(refObjUri);
					String xObjName = URIToolKit.getObjectNameFromURI(refObjUri);
					ResourceType xResType = URIToolKit.getResourceTypeFromURI(refObjUri);
					StringBuilder xRefKey = new StringBuilder(); // reference obj key to check for duplicates
					xRefKey.append(xPkgName);
					xRefKey.append(xResType.getName());
					xRefKey.append(xObjName);
					if (!xRefMapForDuplicateCheck.containsKey(xRefKey.toString())) {
						xRefMapForDuplicateCheck.put(xRefKey.toString(), refObjUri);
						refObjId = new ObjectId("", xPkgName, xObjName, xResType);
						refTo = new ReferenceTo(refObjId);
						xRefs.add(refTo);
					}
				} catch (InvalidURIException e) {
					// do nothing ignore object
				}
			}
		}

		req.put("xrefList", xRefs);
		if (file.getType().getName().equalsIgnoreCase("CALCULATION_VIEW") && xRefs != null && xRefs.size() == 0) {
			req.put("determineReferences", "1");
		}

		// With an empty reference list, for any type, the request sets "determineReferences" to
		// "1" alongside the empty list.
		if (xRefs != null && xRefs.size() == 0) {
			req.put("determineReferences", "1");
		}

		// Without a content object, only metadata and references are written. Text and binary data
		// are each attached only when non-null.
		if (content != null) {
			if (content.getTextData() != null) {
				req.putStringAttachment(content.getTextData());
			}

			if (content.getBinaryData() != null) {
				req.putBinaryAttachment(content.getBinaryData());
			}

			ObjectCollection objTextColl = new ObjectCollection();
			// The object's own text is taken from file.getText(), so a content save needs the
			// file's text set. Content texts come from the content object and may be empty.
			objTextColl.add(new Text(file.getText().getTextId(), file.getText().getTextType(), file.getText().getMaxLength(), file.getText().getContent()));
			req.put("texts", objTextColl);

			// texts information
			ObjectCollection conTextColl = new ObjectCollection();
			for (IRepositoryText text : content.getContentText()) {
				conTextColl.add(new Text(text.getTextId(), text.getTextType(), text.getMaxLength(), text.getContent()));
			}
			req.put("content_texts", conTextColl);
		}

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		// On success, the response metadata is read in inactive form and applied, so the file
		// reports an inactive version with the server's last-change time and version id. The
		// version owner becomes updatedBy.
		if (err.getErrorCode() == 0) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_SAVE_SUCCESSFUL_YMSG);
			metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
			setFileMetadata(file, metadataI);

			Version vers = (Version) resp.getAttributeValue("version", new Version());
			if (vers != null) {
				file.setUpdatedBy(vers.getOwner());
			}

		} else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		}
		return statMsg;
	}

	private IStatusMessage saveInternalOld(IRepositoryFile file, boolean isNew) {
		StatusMessage statMsg = null;
		MetadataObjectInactive metadataI = null;
		ObjectId refObjId = null;
		// Same request shape as saveInternal, but the file's string data is the only attachment.
		// It sends no texts and does not remove duplicate references.
		NewDBRepositoryFile ndbRepoFile = (NewDBRepositoryFile) file;
		URI fileURI = file.getUri();
		ResourceType resType;
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
		} catch (InvalidURIException e1) {
			return new StatusMessage(e1);
		}
		IRepositoryFolder folder = (IRepositoryFolder) file.getParent();
		Request req = new Request();
		req.put("action", "write");
		req.put("what", "singleInactiveObject");
		req.put("object", new ObjectId("", folder.getName(), file.getName(), resType));
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// If object is active pass the metadata object with version id and activated at date
		if (ndbRepoFile.isActive()) {
			req.put("metadata", new MetadataObjectActive(ndbRepoFile.getRepoActivatedAt(), ndbRepoFile.getActivatedBy(), ndbRepoFile.getVersionNumber()));
		} else
			// not new file save and file is not active
			if (!isNew) {
				req.put("metadata", new MetadataObjectInactive("TRUE".equals(ndbRepoFile.getEdit()), false, ndbRepoFile.getRepoLastChangedAt(),
						ndbRepoFile.getVersionNumber()));
			}

		ObjectCollection xRefs = new ObjectCollection();
		List<URI> depObjectList = file.getDependentObjects();
		if (depObjectList != null) {
			ReferenceTo refTo = null;
			for (URI refObjUri : file.getDependentObjects()) {
				try {
					refObjId = new ObjectId("", URIToolKit.getPackageNameFromURI(refObjUri), URIToolKit.getObjectNameFromURI(refObjUri),
							URIToolKit.getResourceTypeFromURI(refObjUri));
				} catch (InvalidURIException e) {
				}
				refTo = new ReferenceTo(refObjId);
				xRefs.add(refTo);
			}
		}
		req.put("xrefList", xRefs);

		// The file's data is always attached as text, even for a new file.
		req.putStringAttachment(file.getData());

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		if (err.getErrorCode() == 0) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_SAVE_SUCCESSFUL_YMSG);
			metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
			// Only the last-change time, the version id and the inactive flag are copied from the
			// response. The edit and deletion flags keep their previous values.
			ndbRepoFile.setRepoLastChangedAt(metadataI.getLastChangedAt());
			ndbRepoFile.setVersionNumber(metadataI.getVersionId());
			ndbRepoFile.setVersion(IActivable.ObjectVersion.Inactive);

		} else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		}
		return statMsg;
	}

	private void setFileMetadata(NewDBRepositoryFile file, MetadataObject metadata) {
		// Applies one of three metadata shapes. Active metadata clears the last-change time and
		// sets activation data with deleted false. Inactive metadata clears activation data and
		// sets the last-change time and deletion flag. Historical metadata sets only activation
		// data and the version id. Null or other metadata leaves the file as it is.
		if (metadata instanceof MetadataObjectActive) {
			MetadataObjectActive metadataA = (MetadataObjectActive) metadata;
			file.setRepoLastChangedAt(null);
			// The edit flag is stored as the string "TRUE" or "FALSE", matching how the save paths
			// read it back with "TRUE".equals.
			file.setEdit(metadataA.isEdit() ? "TRUE" : "FALSE");
			file.setVersion(IActivable.ObjectVersion.Active);
			file.setActivatedBy(metadataA.getActivatedBy());
			file.setRepoActivatedAt(metadataA.getActivatedAt());
			file.setVersionNumber(metadataA.getVersionId());
			file.setDeleted(false);
			file.setObjectStatus(metadataA.getObjectStatus());
		} else if (metadata instanceof MetadataObjectInactive) {
			MetadataObjectInactive metadataI = (MetadataObjectInactive) metadata;
			file.setActivatedBy(null);
			file.setRepoActivatedAt(null);
			file.setEdit(metadataI.isEdit() ? "TRUE" : "FALSE");
			file.setVersion(IActivable.ObjectVersion.Inactive);
			file.setRepoLastChangedAt(metadataI.getLastChangedAt());
			file.setVersionNumber(metadataI.getVersionId());
			file.setDeleted(metadataI.isDeletion());
		} else if (metadata instanceof MetadataObjectHistorical) {
			MetadataObjectHistorical metadataH = (MetadataObjectHistorical) metadata;
			file.setRepoLastChangedAt(null);
			file.setRepoActivatedAt(metadataH.getActivatedAt());
			file.setActivatedBy(metadataH.getActivatedBy());
			file.setVersionNumber(metadataH.getVersionId());
		}
	}

    @Override
    public IRepositoryFile getFile(String name, ResourceType type, String folder) throws FileDoesNotExistException
    {
        if(RepositoryActivator.isDebug())
        {
        	RepositoryActivator.getTracer().traceEntry("/debug");
        }
        IRepositoryFile repoFile = null;
        URI fileUri = null;
        // Reads the current user's inactive view with no workspace override. A failed send yields
        // null, which this method returns.
        Response resp = getInternal(name, type, folder, SessionType.Inactive, null);
        if(resp == null)
        	return null;
        // The inactive metadata form is tried first, and the active form only when that parse
        // yields null. One request thus covers objects with and without an inactive version.
        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());

        try
        {
            // The file URI is built from the system name, package, type and name. If that fails,
            // the method returns null instead of throwing.
            fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
        }
        catch(InvalidInputException e)
        {
            if (RepositoryActivator.isDebug()) {
                RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
            }
            return null;
		}
        catch(InvalidURIException e)
        {
            if (RepositoryActivator.isDebug()) {
                RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
            }
            return null;
        }
        
        if(metadataI != null)
        {
            // The file object comes from the repository's factory, which may return an
            // SDKNewDBRepositoryFile. Both branches apply the same metadata.
            repoFile = getRepository().getNewFile(fileUri);
            if(repoFile instanceof SDKNewDBRepositoryFile)
            {
                setFileMetadata((SDKNewDBRepositoryFile)repoFile, metadataI);
            }
            else
            {
                setFileMetadata((NewDBRepositoryFile)repoFile, metadataI);
            }
        }
        else
        {
            MetadataObjectActive metadataA = (MetadataObjectActive)resp.getAttributeValue("metadata", new MetadataObjectActive());
            if(metadataA != null)
            {
                repoFile=getRepository().getNewFile(fileUri);
                if(repoFile instanceof SDKNewDBRepositoryFile)
                {
                    setFileMetadata((SDKNewDBRepositoryFile)repoFile, metadataA);
                }
                else
                {
                    setFileMetadata((NewDBRepositoryFile)repoFile, metadataA);
                }
            }
        }
        
        if(repoFile!=null)
        {
        	// set updatedBy, version and workspace
        	Version vers = (Version) resp.getAttributeValue("version", new Version());
        	// With version info present, the version flag, the owning workspace, the content and
        	// updatedBy are set. Without it, the file keeps the metadata but gets no content.
        	if(vers!=null)
        	{
        		if(repoFile instanceof SDKNewDBRepositoryFile)
        		{
	        		((SDKNewDBRepositoryFile)repoFile).setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	        		((SDKNewDBRepositoryFile)repoFile).setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
                    ((SDKNewDBRepositoryFile)repoFile).setData(resp.getStringAttachment());
        		}
        		else
        		{
	        		((NewDBRepositoryFile)repoFile).setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	        		((NewDBRepositoryFile)repoFile).setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
                    ((NewDBRepositoryFile)repoFile).setData(resp.getStringAttachment());
        		}
        		repoFile.setUpdatedBy(vers.getOwner());
        	}

            if(RepositoryActivator.isDebug())
            {
            	RepositoryActivator.getTracer().traceExit("/debug");
            }
            return repoFile;
        }
        else
        {
            // Neither metadata form was found, so the server's error message becomes the
            // FileDoesNotExistException message.
            RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
            throw new FileDoesNotExistException(err.getErrorMessage());
        }
    }

    @Override
    public IRepositoryFile getFile(String name, ResourceType type, String folder, IWorkspace workspace)
    	throws FileDoesNotExistException
    {
    	NewDBRepositoryFile repoFile = null;
        // When the workspace is the connection user's default one (same user, workspace ""), the
        // plain inactive read is used. For example, user "U" with workspace "" for connection user
        // "U" takes this shortcut.
        if(workspace.getUser().equals(getRepositoryInput().getUser()) && 
           workspace.getWorkspace().equals(""))
        {
            return getFile(name,type,folder,ObjectVersion.Inactive);
        }
        URI fileUri = null;
        try
        {
        	fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
        }
        catch (InvalidInputException e)
        {
        	return null;
		}
        catch (InvalidURIException e)
        {
        	return null;
        }
        // Other workspaces are read with a version attribute that names their owner and workspace.
        Response resp = getInternal(name, type, folder, SessionType.Inactive, workspace);

        // Only an inactive version is accepted here, so an object found only in active form throws
        // FileDoesNotExistException. The file is built directly, not through the repository's
        // factory.
        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
        if(metadataI != null)
        {
            repoFile = new NewDBRepositoryFile(fileUri, getRepository());
            setFileMetadata(repoFile, metadataI);
	        // set updatedBy, version and workspace
	        Version vers = (Version) resp.getAttributeValue("version", new Version());
	        if(vers!=null)
	        {
	            repoFile.setUpdatedBy(vers.getOwner());
	            repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	            repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
	        }
	        repoFile.setData(resp.getStringAttachment());
	            
	        return repoFile;
        }
    	//else throw FileDoesNotExistException
    	RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
    	throw new FileDoesNotExistException(err.getErrorMessage());
    }

    @Override
    public IRepositoryFile getFile(String name, ResourceType type, String folder, ObjectVersion version)
    throws FileDoesNotExistException
    {
        if(RepositoryActivator.isDebug())
        {
        	RepositoryActivator.getTracer().traceEntry("/debug");
        }
        // Inactive delegates to the plain read. Active reads in an active session and accepts only
        // active metadata. Any other version, such as historical, returns null.
        if(version.equals(ObjectVersion.Inactive))
        {
            return getFile(name, type, folder);
        }
        else if(version.equals(ObjectVersion.Active))
        {
            URI fileUri = null;
            NewDBRepositoryFile repoFile = null;
            try
            {
                fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
            }
            catch (InvalidInputException e)
            {
                if (RepositoryActivator.isDebug()) {
                    RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
                }
            	return null;
            }
            catch (InvalidURIException e)
            {
                if (RepositoryActivator.isDebug()) {
                    RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
                }
            	return null;
            }

            // No workspace is passed, so the active read carries no version attribute.
            Response resp = getInternal(name, type, folder, SessionType.Active, null);
            MetadataObjectActive metadataA =
                (MetadataObjectActive) resp.getAttributeValue("metadata", new MetadataObjectActive());
            if(metadataA != null)
            {
                repoFile = new NewDBRepositoryFile(fileUri, getRepository());
                setFileMetadata(repoFile, metadataA);
	            // set updatedBy, version and workspace
	            Version vers = (Version) resp.getAttributeValue("version", new Version());
	            if(vers!=null)
	            {
	                repoFile.setUpdatedBy(vers.getOwner());
	                repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
	                repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
	            }
                // An object read in its active version is never marked deleted.
                repoFile.setDeleted(false);
                repoFile.setData(resp.getStringAttachment());

                return repoFile;
            }
            //else throw FileDoesNotExistException
        	RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
        	throw new FileDoesNotExistException(err.getErrorMessage());
        }
        else{
            if(RepositoryActivator.isDebug())
            {
            	RepositoryActivator.getTracer().traceExit("/debug");
            }
            return null;
        }
    }

    private MetadataObject getMetadataObjectFromResponse(Response resp)
    {
        // Tries the three metadata shapes in a fixed order (inactive, active, historical) and
        // returns the first that parses, or null.
        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
        if(metadataI != null)
        {
            return metadataI;
        }
        MetadataObjectActive metadataA = (MetadataObjectActive) resp.getAttributeValue("metadata", new MetadataObjectActive());
        if(metadataA != null)
        {
            return metadataA;
        }
        MetadataObjectHistorical metadataH = (MetadataObjectHistorical) resp.getAttributeValue("metadata", new MetadataObjectHistorical());
        if(metadataH != null)
        {
            return metadataH;
        }
        return null;
    }

    @Override
    public IRepositoryFileContent getFileContent(String name, ResourceType type, ObjectVersion version, String folder) 
    	throws FileDoesNotExistException
    {
    	// A null workspace means no version attribute is sent, so the current user's own view is
    	// read.
    	return getFileContent(name, type, version, null, folder);
    }

    @Override
    public IRepositoryFileContentWithHandle getFileAndDependentsContent(String name, ResourceType type, ObjectVersion version, String folder,INewDBRepositoryFile repositoryFile) 
        throws FileDoesNotExistException, FeatureNotSupportedException
    {
        // Dependents are readable only when the server supports the second repository protocol.
        // Otherwise FeatureNotSupportedException is thrown without sending a request.
        if(FeatureCompatibilityCheckerService.REPO_PROTOCOL_V2.isSupported(repoInput.getSystemUri(), repoInput.getConnection()))
        {
            return getFileAndDependentsContent(name, type, version, null, folder, repositoryFile);
        }
        else
        {
            throw new FeatureNotSupportedException();
        }
    }

    @Override
    public IRepositoryFileContent getFileContent(String name, ResourceType type, ObjectVersion version, 
    											IWorkspace workspace, String folder)
    	throws FileDoesNotExistException
    {
    	RepositoryFileContent fileContent = null;
        URI fileUri = null;

    	SessionType sessionType = null;
    	// Only Inactive maps to an inactive session; Active and any other version read the active
    	// one.
    	if(version == ObjectVersion.Inactive)
    	{
    		sessionType = SessionType.Inactive;
    	}
    	else
    	{
    		sessionType = SessionType.Active;
    	}
    	Response resp = getInternal(name, type, folder, sessionType, workspace);
		// Any RepositoryError in the response, whatever its code, is treated as the file not
		// existing.
		RepositoryError err = (RepositoryError)resp.get(new RepositoryError());
		if(err != null) 
			throw new FileDoesNotExistException(err.getErrorMessage());

        try
        {
            fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(repoInput.getSystemUri()), folder, type, name);
        }
        catch (InvalidInputException e)
        {
            return null;
		}
        catch (InvalidURIException e)
        {
            return null;
		}
        // check if file already exists in Repository
        NewDBRepositoryFile repoFile = (NewDBRepositoryFile)getRepository().getFile(fileUri);
        // A file already known to the repository is refreshed only when its local version equals
        // the requested one, so reading active content leaves a locally inactive file's metadata
        // alone.
        if(repoFile != null && repoFile.getVersion() == version)
        {
            MetadataObject metadata = getMetadataObjectFromResponse(resp);
            if(metadata != null)
            {
                setFileMetadata(repoFile,metadata);
            }
            // set updatedBy, version and workspace
            Version vers = (Version) resp.getAttributeValue("version", new Version());
            if(vers!=null)
            {
                repoFile.setUpdatedBy(vers.getOwner());
                repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
                repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
            }
            TextWithLanguage[] arrObjText = (TextWithLanguage[]) resp.getAttributeValues("texts", new TextWithLanguage());
            // Only the first returned text is kept as the object's text.
            if(arrObjText != null)
            {
            	repoFile.setText(arrObjText[0]);
            }
        }
        // The content object is built whether or not the file was known locally. Its text and
        // binary data come from the response attachments.
        fileContent = new RepositoryFileContent();
        fileContent.setTextData(resp.getStringAttachment());
        fileContent.setBinaryData(resp.getBinaryAttachment());
        TextWithLanguage[] arrContText = (TextWithLanguage[])resp.getAttributeValues("content_texts", new TextWithLanguage());
        if(arrContText!=null)
        {
            for(TextWithLanguage contText : arrContText)
            {
                fileContent.getContentText().add(contText);
            }
            return fileContent;
        }
        return fileContent;
    }
    
    @Override
    public IRepositoryFileContentWithHandle getFileAndDependentsContent(String name, ResourceType type,
                                                         ObjectVersion version, IWorkspace workspace,String folder,INewDBRepositoryFile repositoryFile)
            throws FileDoesNotExistException, FeatureNotSupportedException
    {

        RepositoryFileContentWithHandle mainFileContent = null;
        RepositoryFileWithDependents repositoryFileWithDependents = new RepositoryFileWithDependents((NewDBRepository)getRepository());
        SessionType sessionType = null;
        ReferenceInfo[] incomingRefInfo = null;
        ReferenceInfo[] outgoingRefInfo = null;

        if(version == ObjectVersion.Inactive)
        {
            sessionType = SessionType.Inactive;
        }
        else
        {
            sessionType = SessionType.Active;
        }
        // One request returns the object, its texts, its referenced objects with their content,
        // and its outgoing and incoming references.
        Response resp = getFileWithDependentsDetails(name, type, folder, sessionType, version, workspace);
        RepositoryError err = (RepositoryError)resp.get(new RepositoryError());

        // Codes map as follows: 40101 to FeatureNotSupportedException, 40112 to
        // FileDoesNotExistException, 40167 continues as usable, and any other present error
        // becomes RepositoryRuntimeException.
        if(err != null  && err.getErrorCode() == 40101) 
        	throw new FeatureNotSupportedException();
        if(err != null && err.getErrorCode() == 40112) 
    		throw new FileDoesNotExistException(err.getErrorMessage());
        if(err != null && err.getErrorCode() != 40167)
            throw new RepositoryRuntimeException(err.getErrorMessage());
        NewDBRepositoryFile repoFile = (NewDBRepositoryFile)repositoryFile;
        // The caller's file is refreshed from metadata and version only when its version equals
        // the requested one.
        if(repoFile != null && repoFile.getVersion() == version){
            MetadataObject metadata = getMetadataObjectFromResponse(resp);
                if (metadata!=null) setFileMetadata(repoFile, metadata);
            // set updatedBy, version and workspace
            Version vers = (Version) resp.getAttributeValue("version", new Version());
            if(vers!=null)
            {
                repoFile.setUpdatedBy(vers.getOwner());
                repoFile.setVersion(vers.getVersionType()==VersionType.Active ? ObjectVersion.Active : ObjectVersion.Inactive);
                repoFile.setWorkspace(new Workspace(vers.getOwner(),vers.getWorkspace()));
            }
        }
        TextWithLanguage[] arrObjText = (TextWithLanguage[]) resp.getAttributeValues("texts", new TextWithLanguage());
        // The first returned text is applied to the caller's file whenever one was given, even if
        // the version check above did not match.
        if(repoFile!= null && arrObjText != null){
            repoFile.setText(arrObjText[0]);
        }
        mainFileContent= new RepositoryFileContentWithHandle();
        mainFileContent.setTextData(resp.getStringAttachment());
        mainFileContent.setBinaryData(resp.getBinaryAttachment());
        TextWithLanguage[] arrContText = (TextWithLanguage[])resp.getAttributeValues("content_texts", new TextWithLanguage());
        if(arrContText != null){
            for(TextWithLanguage contText : arrContText){
                mainFileContent.getContentText().add(contText);
            }
        }

        //Add objects from referencedObjects and its corresponding content.
        ReferencingObjectDetails[] refObjects = (ReferencingObjectDetails[]) resp.getAttributeValues("referencedObjects",new ReferencingObjectDetails());
        // Stays null when the response has no referenced objects, and that null is then stored as
        // the required contents.
        List<IRepositoryFileContentWithHandle> refFilesContent = null;
        if(refObjects != null){
            refFilesContent = new ArrayList<IRepositoryFileContentWithHandle>(refObjects.length);
            if(refObjects != null){
                for(ReferencingObjectDetails refObject : refObjects){
                    IRepositoryFileContentWithHandle refFileContent = new RepositoryFileContentWithHandle();
                    refFileContent.setContentText(refObject.getContentText());
                    refFilesContent.add(refFileContent);
                }
            }
            // attachment 0 belongs to the main file, the referenced files follow
            List<IRepositoryTextAndBinaryContent> fileContents = resp.getAttachments();
            // Attachment 0 holds the main object, so referenced object k takes attachment k+1.
            // With two referenced objects, attachments 1 and 2 are read in the order the objects
            // were listed.
            int i = 1;
            for(IRepositoryFileContentWithHandle repositoryFileContent : refFilesContent){
                repositoryFileContent.setTextData(fileContents.get(i).getTextData());
                repositoryFileContent.setBinaryData(fileContents.get(i).getBinaryData());
                ((RepositoryFileContentWithHandle)repositoryFileContent).setHandle(repositoryFileWithDependents.hashCode());
                i++;
            }
            repositoryFileWithDependents.setReferencedObjects(Arrays.asList(refObjects));
        }
        repositoryFileWithDependents.setRequiredFileContents(refFilesContent);
        // The main content and every referenced content share one handle, the hash code of the
        // dependents holder, which ties them to the holder placed in the cache.
        mainFileContent.setHandle(repositoryFileWithDependents.hashCode());

        //Add objects from Referencing objects
        outgoingRefInfo = (ReferenceInfo[]) resp.getAttributeValues("outgoingRefs", new ReferenceInfo());
        repositoryFileWithDependents.setOutgoingReferences(outgoingRefInfo);
        incomingRefInfo = (ReferenceInfo[]) resp.getAttributeValues("incomingRefs", new ReferenceInfo());
        repositoryFileWithDependents.setIncomingReferences(incomingRefInfo);
        // The holder is cached only when at least one referenced object came back. Otherwise only
        // the returned content carries its handle.
        if((refObjects != null) && (refObjects.length > 0)){
            ((NewDBRepository) getRepository()).addRepositoryFileWithDependentsToCache(repositoryFileWithDependents);
        }
        return mainFileContent;
    }

    private Response getInternal(String objName, ResourceType resType, String pkgName, SessionType sessType, IWorkspace workspace)
    {
        // Unlike most request builders, this one puts getRepositoryInput().getUser() into the
        // session directly, so an empty user is not resolved through the database.
        Session session = null;
        Request req = new Request();
        // set action
        req.put("action", "read");
        // set what
        req.put("what", "object");
        // set object
        req.put("object", new ObjectId("", pkgName, objName, resType));
        // set lang
        req.put("lang", getLanguageCodeRepositoryFormat(repoInput.getLocale()));
        // set session
        session = new Session(sessType, getRepositoryInput().getUser(), "", new Date());
        // set version
        VersionType versionType = null;
        // Session types map to version types by numeric value: 1 to Active, 2 to Inactive, 4 to
        // Historical. Any other value leaves the version type null.
        if(sessType != null)
        {
            switch (sessType.getValue()) 
            {
                case 1:
                    versionType = Version.VersionType.Active;
                    break;
                case 2:
                    versionType =  Version.VersionType.Inactive;
                    break;
                case 4:
                    versionType =  Version.VersionType.Historical;
                    break;
                default:
                    break;
            }
        }
        // The version attribute is sent only for an explicit workspace, naming its owner and
        // workspace with version number 0. Without it, the session alone decides what is read.
        if(workspace != null)
        {
        	Version version = new Version(versionType, workspace.getUser(), workspace.getWorkspace(), 0);
        	req.put("version", version);
        }
        req.put("session", session);
        Response resp;
		try
        {
			resp = getProxy().executeRequest(req);
		}
        catch(Exception e)
        {
			// A send failure returns null instead of throwing.
			return null;
		}
    	return resp;
    }


    /*
     * Internal method to read a file from the repository, includes fetching info about outgoing, incoming and referenced objects on the end
     */
    private Response getFileWithDependentsDetails(final String objName,
                                                  final ResourceType resType,
                                                  final String pkgName,
                                                  final Session.SessionType sessType,
                                                  final IActivable.ObjectVersion version,
                                                  final IWorkspace workspace) {
        Session session = null;
        Request req = new Request();

        req.put("action", "read");
        req.put("what", "object");
        req.put("object", new ObjectId("", pkgName, objName, resType));
        req.put("lang", getLanguageCodeRepositoryFormat(this.repoInput.getLocale()));
        // Texts fall back to "EN" when none exist in the input locale's language.
        req.put("lang_fallback", "EN");
        session = new Session(sessType, getRepositoryInput().getUser(), "", new Date());
        Version.VersionType versionType = null;
        if (sessType != null) {
            switch (sessType.getValue()) {
            case 1:
                versionType = Version.VersionType.Active;
                break;
            case 2:
                versionType = Version.VersionType.Inactive;
                break;
            case 4:
                versionType = Version.VersionType.Historical;
                break;

            default:
                break;
            }
        }
        if (workspace != null) {
            Version version1 = new Version(versionType, workspace.getUser(), workspace.getWorkspace(), 0);
            req.put("version", version1);
        }
        req.put("session", session);
        // Besides "winformat", the three flags ask for the referenced objects with their content
        // and for both reference directions in the same response.
        req.put("winformat", "1");
        req.put("getOutgoingRefs", "1");
        req.put("getIncomingRefs", "1");
        req.put("getReferencedObjects", "1");

        Response response = null;
        try {
            response = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            // A send failure yields null rather than an exception.
            response = null;
        }

        return response;
    }

    @Override
    public IStatusMessage getFileMetadata(final IRepositoryFile file) {
        IStatusMessage statusResult;

        if (file == null) {
            statusResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.NULL_FILE_RECEIVED_YMSG);
            return statusResult;
        }
        NewDBRepositoryFile ndbRepoFile = (NewDBRepositoryFile) file;
        // Reads the inactive view, using the file's parent name as package. A null file was
        // already rejected above.
        Response resp = getInternal(file.getName(), file.getType(), file.getParent().getName(), Session.SessionType.Inactive, null);
        RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
        // Any RepositoryError, whatever its code, gives an error status and leaves the file
        // untouched.
        if (err != null) {
            statusResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.ERROR_READING_METADATA_YMSG);
            return statusResult;
        }
        MetadataObjectInactive metadataI = (MetadataObjectInactive) resp.getAttributeValue("metadata", new MetadataObjectInactive());
        if (metadataI != null) {
            // Unlike setFileMetadata, this path keeps fields of the other metadata shape; for
            // example, inactive metadata does not clear the activation date.
            ndbRepoFile.setEdit(metadataI.isEdit() ? "TRUE" : "FALSE");

            ndbRepoFile.setVersion(IActivable.ObjectVersion.Inactive);
            ndbRepoFile.setRepoLastChangedAt(metadataI.getLastChangedAt());
            ndbRepoFile.setVersionNumber(metadataI.getVersionId());
            ndbRepoFile.setDeleted(metadataI.isDeletion());
        }
        else {
            MetadataObjectActive metadataA = (MetadataObjectActive) resp.getAttributeValue("metadata", new MetadataObjectActive());
            if (metadataA != null) {
                ndbRepoFile.setEdit(metadataA.isEdit() ? "TRUE" : "FALSE");
                ndbRepoFile.setVersion(IActivable.ObjectVersion.Active);
                ndbRepoFile.setActivatedBy(metadataA.getActivatedBy());
                ndbRepoFile.setRepoActivatedAt(metadataA.getActivatedAt());
                ndbRepoFile.setVersionNumber(metadataA.getVersionId());
                ndbRepoFile.setDeleted(false);
            }

        }

        // The version attribute, when present, overrides the version flag just set from the
        // metadata and also sets the owning workspace.
        Version vers = (Version) resp.getAttributeValue("version", new Version());
        if (vers != null) {
            //set again
            ndbRepoFile.setVersion(vers.getVersionType() == Version.VersionType.Active ? IActivable.ObjectVersion.Active
                                                                              : IActivable.ObjectVersion.Inactive);
            ndbRepoFile.setWorkspace(new Workspace(vers.getOwner(), vers.getWorkspace()));
        }
        statusResult = new StatusMessage(IStatusMessage.StatusType.OK, Messages.METADATA_READ_SUCCESSFUL_YMSG);

        return statusResult;
    }

    @Override
    public List<IRepositoryFile> getChildFiles(final IRepositoryFolder folder) {
        return getChildFiles(folder, null);
    }

    @Override
    public List<IRepositoryFile> getChildFiles(final IRepositoryFolder folder, final List<ResourceType> resourceTypes) {
        List<IRepositoryFile> repoFiles = null;
        Response resp = null;
        Request req = new Request();

        req.put("action", "find");
        req.put("what", "objects");
        // A null or empty type list sends no "types", so every object type in the package is
        // returned.
        if (resourceTypes != null && resourceTypes.size() != 0) {
            String[] resTypes = new String[resourceTypes.size()];
            for (int idx = 0; idx < resourceTypes.size(); idx++) {
                resTypes[idx] = resourceTypes.get(idx).getSuffix();
            }
            req.put("types", resTypes);
        }
        // Objects are found using the folder's name as package, in the current user's inactive
        // session.
        req.put("package", folder.getName());
        req.put("session", new Session(Session.SessionType.Inactive, this.getUserId(), getDefaultWorkspace(), new Date()));
        try {
            resp = getProxy().executeRequest(req);
        }
        catch (final Exception e) {
            if (e.getMessage() != null) {
                throw new RepositoryRuntimeException(e);
            }
            throw new RepositoryRuntimeException(e);
        }

        repoFiles = getFilesFromResponse(resp);

        return repoFiles;
    }

    /*
     * Extract list of files from a server response
     */
    private List<IRepositoryFile> getFilesFromResponse(final Response resp) {
        URI fileUri = null;
        INewDBRepositoryFile repoFile = null;
        List<IRepositoryFile> repoFiles = null;
        FindResult findResult = null;
        // Turns the "objects" entries of a find or list response into file objects built by the
        // repository. Workspace, owner, suffix, metadata and text are filled from each entry.
        FindResult[] arrFindResult = (FindResult[]) resp.getAttributeValues("objects", new FindResult());
        if (arrFindResult != null) {
            repoFiles = new ArrayList<IRepositoryFile>(arrFindResult.length);
            // The loop runs from the last entry to the first, so the list is the reverse of the
            // response: entries A, B, C become C, B, A.
            for (int idx = arrFindResult.length - 1; idx >= 0; idx--) {
                findResult = arrFindResult[idx];
                fileUri = null;
                try {
                    fileUri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(this.repoInput.getSystemUri()),
                                                findResult.getObjectId().getPackageName(),
                                                findResult.getObjectId().getType(),
                                                findResult.getObjectId().getName());
                }
                catch (final InvalidInputException e) {
                    fileUri = null;
                }
                catch (final InvalidURIException e) {
                    // Entries whose URI cannot be built are skipped without notice.
                    fileUri = null;
                }
                if (fileUri != null) {
                    repoFile = (INewDBRepositoryFile) getRepository().getNewFile(fileUri);
                    repoFile.setTenant(findResult.getObjectId().getTenant());
                    Version version = findResult.getVersion();
                    if (repoFile instanceof SDKNewDBRepositoryFile) {
                        ((SDKNewDBRepositoryFile) repoFile).setWorkspace(new Workspace(version.getOwner(), version.getWorkspace()));
                    }
                    else {
                        ((NewDBRepositoryFile) repoFile).setWorkspace(new Workspace(version.getOwner(), version.getWorkspace()));
                    }
                    repoFile.setUpdatedBy(version.getOwner());
                    // When the server gives no suffix, the type's name is used as the suffix.
                    String fileSuffix = findResult.getObjectId().getSuffix();
                    if (fileSuffix != null) {
                        repoFile.setSuffix(fileSuffix);
                    }
                    else {
                        repoFile.setSuffix(repoFile.getType().getName());
                    }
                    // Only active and inactive versions get metadata applied; other version types
                    // keep the metadata the file was created with.
                    if (version.getVersionType() == Version.VersionType.Active) {
                        MetadataObjectActive metadataA = findResult.getActiveMetadata();
                        setFileMetadata((NewDBRepositoryFile) repoFile, metadataA);
                    }
                    else if (version.getVersionType() == Version.VersionType.Inactive) {
                        MetadataObjectInactive metadataI = findResult.getInactiveMetadata();
                        setFileMetadata((NewDBRepositoryFile) repoFile, metadataI);
                    }
                    repoFile.setText(findResult.getText());
                    repoFiles.add(repoFile);
                }
            }
        }
        else {
            repoFiles = new ArrayList<IRepositoryFile>(1); // empty list when the response holds no objects
        }
        return repoFiles;
    }

    @Override
    public IStatusMessage deleteFile(final String name, final ResourceType type, final String folder) {
        Response delResp;
        Request delReq = new Request();
        delReq.put("action", "delete");
        delReq.put("what", "object");
        delReq.put("session", new Session(Session.SessionType.Inactive, this.getUserId(), getDefaultWorkspace(), new Date()));
        // The object is identified by the folder as package and an empty tenant, in the current
        // user's inactive session.
        delReq.put("object", new ObjectId("", folder, name, type));

        try {
            delResp = getProxy().executeRequest(delReq);
        }
        catch (Exception e) {
            IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
            return statMsg;
        }

        RepositoryError delErr = (RepositoryError) delResp.get(new RepositoryError());
        IStatusMessage statMsg;
        // Only code 0 is success here; 40137 is not accepted, unlike in deleteManyFiles.
        if (delErr.getErrorCode() != 0) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, delErr.getErrorMessage());
        }
        else {
            statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_DELETE_SUCCESSFUL_YMSG);
        }
        return statMsg;
    }

    @Override
    public IStatusMessage deleteManyFiles(final List<IRepositoryFile> filesToDelete) {
        Response delResp;
        IStatusMessage statMsg = null;
        Request delReq = new Request();
        delReq.put("action", "delete");
        delReq.put("what", "objects");
        delReq.put("session", new Session(Session.SessionType.Inactive, this.getUserId(), getDefaultWorkspace(), new Date()));

        // All files go into one request. Each object id is wrapped in ObjectIdWithMetadata and
        // kept in input order.
        ObjectCollection objectsForDeletion = new ObjectCollection();
        for (IRepositoryFile repoFile : filesToDelete) {
            ObjectId objectId = new ObjectId("", repoFile.getParent().getName(), repoFile.getName(), repoFile.getType());

            objectsForDeletion.add(new ObjectIdWithMetadata(objectId));
        }
        delReq.put("objects", objectsForDeletion);

        try {
            delResp = getProxy().executeRequest(delReq);
        }
        catch (Exception e) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
            return statMsg;
        }

        RepositoryError delErr = (RepositoryError) delResp.get(new RepositoryError());
        // Codes 0 and 40137 give a single OK status with no per-file children.
        if (delErr.getErrorCode() != 0 && delErr.getErrorCode() != 40137) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, delErr.getErrorMessage());
            DeleteErrors errors = (DeleteErrors) delResp.get(new DeleteErrors());
            if (errors.getErrors() != null) {
                for (int idx = 0; idx < errors.getErrors().length; idx++) {

                    DeleteError deleteError = errors.getErrors()[idx];

                    // Per-file errors are matched to request objects by position. Entry idx of
                    // DeleteErrors is taken to describe the idx-th file sent, so the server's
                    // entries must follow request order.
                    ObjectId objectId = ((ObjectIdWithMetadata) objectsForDeletion.get(idx)).getObjectId();
                    String packageName = objectId.getPackageName();
                    String fileName = objectId.getName();
                    deleteError.setObjectId(objectId);

                    // Inside this branch the overall code is known not to be 40137, so the choice
                    // rests on the entry's own code. Non-zero entries keep the server error as a
                    // child and get a failure text naming package and file; zero entries get a
                    // success text.
                    if (deleteError.getErrorCode() != 0 && delErr.getErrorCode() != 40137) {
                        DeleteError deleteError1 = new DeleteError(deleteError.getErrorCode(), deleteError.getErrorMessage());
                        deleteError.getChildren().add(deleteError1);
                        deleteError.setErrorMessage(NLS.bind(Messages.FILE_DELETE_FAIL_YMSG, packageName, fileName));
                        statMsg.getChildren().add(deleteError);
                    }
                    else {
                        deleteError.setErrorMessage(NLS.bind(Messages.FILE_DELETION_SUCCESSFUL_YMSG, packageName, fileName));
                        statMsg.getChildren().add(deleteError);
                    }
                }
            }
        }
        else {
            statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILES_DELETE_SUCCESSFUL_YMSG);
        }
        return statMsg;
    }

    @Override
    public String getConfigurationValue(final ConfigurationType configurationType) {
        String configurationValue = null;
        Request req = new Request();
        req.put("action", "get");
        // The configuration type string serves both as "what" and as the name of the response
        // attribute holding the value.
        req.put("what", configurationType.getType());
        Response res = null;
        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            res = null;
        }
        RepositoryError err = null;
        if (res != null) {
            err = (RepositoryError) res.get(new RepositoryError());
        }
        if (res != null && (err == null || err.getErrorCode() == 0)) {
            // Null is returned when the send fails or the response carries a non-zero code. A
            // response without an error object counts as success.
            configurationValue = (String) res.getAttributeValue(configurationType.getType());
        }
        return configurationValue;
    }

    @Override
    public String getConfigurationParameter(final String parameterName) {
        String configurationValue = null;
        RepositoryError err = null;
        Request req = new Request();
        req.put("action", "get");
        req.put("what", "configurationParameter");
        // The value is read from the response attribute "value".
        req.put("name", parameterName);
        Response res = null;
        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            res = null;
        }
        if (res != null) {
            err = (RepositoryError) res.get(new RepositoryError());
        }
        if (res != null && (err == null || err.getErrorCode() == 0)) {
            configurationValue = (String) res.getAttributeValue("value");
        }
        return configurationValue;
    }

    @Override
    public List<IDeliveryUnit> findDeliveryUnits(final String token) {
        Request req = new Request();
        List<IDeliveryUnit> duList = null;
        DeliveryUnit du = null;
        // Turns the token into an anchored regular expression. All delivery units are then fetched
        // and filtered here, not on the server.
        String pattern = getPattern(token);

        req.put("action", "get");
        req.put("what", "allDeliveryUnits");
        Response resp = null;
        try {
            resp = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            resp = null;
        }
        DeliveryUnitInfo[] duInfos = null;
        if (resp != null) {
            duInfos = (DeliveryUnitInfo[]) resp.getAttributeValues("deliveryUnits", new DeliveryUnitInfo());
        }
        // A send failure or a missing "deliveryUnits" attribute gives an empty list.
        if (duInfos != null) {
            duList = new ArrayList<IDeliveryUnit>(duInfos.length);
            for (DeliveryUnitInfo duInfo : duInfos) {
                // String.matches requires the whole name to match, so "AB*" matches "ABC" but not
                // "XABC".
                if (duInfo.getName().matches(pattern)) {
                    // Each match is copied field by field into a new DeliveryUnit bound to this
                    // repository.
                    du = new DeliveryUnit(duInfo.getName(), duInfo.getVendor(), (INewDBRepository) getRepository());
                    du.setPatchLevel(duInfo.getVersionPatch());
                    du.setResponsible(duInfo.getResponsible());
                    du.setSPVersion(duInfo.getVersionSP());
                    du.setVersion(duInfo.getVersion());
                    du.setPPMS_ID(duInfo.getPPMS_ID());
                    du.setCaption(duInfo.getCaption());
                    du.setLast_Update(duInfo.getLast_Update());
                    du.setSP_PPMS_ID(duInfo.getSP_PPMS_ID());
                    du.setACH(duInfo.getACH());
                    duList.add(du);
                }
            }
        }
        else {
            duList = new ArrayList<IDeliveryUnit>(1);
        }

        return duList;
    }

    private String getPattern(final String token) {
        String pattern;
        // For token "AB*" the pattern is "^AB.*$". Only "*" is translated; other
        // regular-expression characters pass through, so a "." in a token matches any character.
        pattern = new StringBuilder("^").append(token).append("$").toString();
        pattern = pattern.replace("*", ".*");
        return pattern;
    }

    @Override
    public IStatusMessage createDeliveryUnit(final IDeliveryUnit deliveryUnit) {
        IStatusMessage statMessage = null;
        Response res = null;

        Request req = new Request();
        req.put("action", "create");
        req.put("what", "deliveryUnit");
        req.put("name", deliveryUnit.getName());
        req.put("responsible", deliveryUnit.getResponsible());
        req.put("version", deliveryUnit.getVersion());
        // The vendor comes from the server's CONTENT_VENDOR configuration, not from the delivery
        // unit, which costs an extra request. If that lookup fails, the value passed is null.
        req.put("vendor", getConfigurationValue(ConfigurationType.CONTENT_VENDOR));
        req.put("version_sp", deliveryUnit.getSPVersion());
        req.put("version_patch", deliveryUnit.getPatchLevel());
        req.put("ppmsID", deliveryUnit.getPPMS_ID());
        req.put("caption", deliveryUnit.getCaption());
        req.put("sp_PPMS_ID", deliveryUnit.getSP_PPMS_ID());
        req.put("ach", deliveryUnit.getACH());

        // create the Delivery Unit

        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception ex) {
            statMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, ex.getMessage(), ex);
            return statMessage;
        }

        // check for any error occurred during creation of Delivery Unit
        RepositoryError err = (RepositoryError) res.get(new RepositoryError());
        if (err.getErrorCode() == 0) {
            statMessage = new StatusMessage(IStatusMessage.StatusType.OK, Messages.DU_CREATE_SUCCESSFUL_YMSG);
        }
        else {
            statMessage = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
        }

        return statMessage;
    }

    @Override
    public IStatusMessage saveDeliveryUnit(final IDeliveryUnit deliveryUnit) {
        IStatusMessage statMsg = null;
        Request req = new Request();
        req.put("action", "update");
        req.put("what", "deliveryUnit");
        req.put("name", deliveryUnit.getName());
        req.put("responsible", deliveryUnit.getResponsible());
        req.put("version", deliveryUnit.getVersion());
        // Unlike createDeliveryUnit, the update sends the unit's own vendor.
        req.put("vendor", deliveryUnit.getVendor());
        req.put("version_sp", deliveryUnit.getSPVersion());
        req.put("version_patch", deliveryUnit.getPatchLevel());

        req.put("ppmsID", deliveryUnit.getPPMS_ID());
        req.put("caption", deliveryUnit.getCaption());
        req.put("sp_PPMS_ID", deliveryUnit.getSP_PPMS_ID());
        req.put("ach", deliveryUnit.getACH());

        Response res = null;
        try {
            res = getProxy().executeRequest(req);
        }
        catch (Exception e) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
            return statMsg;
        }

        RepositoryError err = (RepositoryError) res.get(new RepositoryError());
        if (err.getErrorCode() == 0) {
            statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.DU_SAVE_SUCCESSFUL_YMSG);
        }
        else {
            statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
        }
        return statMsg;
    }

/*
 * Concrete implementation of the INewDBRepositoryProvider.
 */

	private static int[] $SWITCH_TABLE$com$sap$ndb$studio$sdk$repository$RelationType;

	@Override
	public IDeliveryUnit getDeliveryUnit(final String name, final String vendor)
			throws DeliveryUnitDoesNotExistException {
		Request req = new Request();
		req.put("action", "get");
		req.put("what", "deliveryUnit");
		req.put("name", name);
		req.put("vendor", vendor);
		Response resp = null;
		try {
			resp = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new DeliveryUnitDoesNotExistException(e);
		}
		RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
		// A non-zero code and a response without delivery-unit info both throw
		// DeliveryUnitDoesNotExistException. A send failure is wrapped in the same exception.
		if (err != null && err.getErrorCode() != 0) {
			throw new DeliveryUnitDoesNotExistException(err.getErrorMessage());
		}
		DeliveryUnitInfo duInfo = (DeliveryUnitInfo) resp.getAttributeValue(
				"deliveryUnit", new DeliveryUnitInfo());
		if (duInfo == null) {
			throw new DeliveryUnitDoesNotExistException();
		}
		DeliveryUnit du = new DeliveryUnit(duInfo.getName(),
				duInfo.getVendor(), (INewDBRepository) this.getRepository());
		du.setPatchLevel(duInfo.getVersionPatch());
		du.setResponsible(duInfo.getResponsible());
		du.setSPVersion(duInfo.getVersionSP());
		du.setVersion(duInfo.getVersion());
		du.setPPMS_ID(duInfo.getPPMS_ID());
		du.setCaption(duInfo.getCaption());
		du.setLast_Update(duInfo.getLast_Update());
		du.setSP_PPMS_ID(duInfo.getSP_PPMS_ID());
		du.setACH(duInfo.getACH());
		return du;
	}

	@Override
	public List<IRepositoryFolder> getFolders(IDeliveryUnit deliveryUnit) {
		return null;
	}

	@Override
	public IStatusMessage deleteDeliveryUnit(String name, String vendor) {
		IStatusMessage statMsg = null;
		Request req = new Request();
		req.put("action", "delete");
		req.put("what", "deliveryUnit");
		req.put("name", name);
		req.put("vendor", vendor);
		req.put("ignoreReferencingPackages", "0");
		Response res = null;
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}
		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		if (err.getErrorCode() == 0) {
			return new StatusMessage(IStatusMessage.StatusType.OK,
					Messages.DU_DELETE_SUCCESSFUL_YMSG);
		}
		return new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
	}

	@Override
	public ExportDeliveryUnitPatchResult exportDeliveryUnitPatch(
			IDeliveryUnit deliveryUnit, String tenant, String alias,
			Date fromTimeStamp, Date toTimeStamp, String path, String fileName,
			boolean provideContent, DeliveryUnitCheckType checkType,
			boolean releasedOnly) throws RepositoryException {
		Request req = new Request();
		Response res = null;
		ExportDeliveryUnitPatchResult result = null;
		req.put("action", "export");
		req.put("what", "delivery_unit_patch");
		req.put("tenant", tenant);
		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());
		req.put("alias", alias);
		// Both timestamps are formatted by RepositoryUtility.formatDateTime before sending.
		req.put("tst_FROM", RepositoryUtility.formatDateTime(fromTimeStamp));
		req.put("tst_TO", RepositoryUtility.formatDateTime(toTimeStamp));
		req.put("path", path);
		req.put("file", fileName);
		req.put("provide_content", RepositoryUtility
				.getBooleanAsNumber(provideContent));
		// The check type is sent as its ordinal, so reordering the DeliveryUnitCheckType constants
		// changes the number the server receives.
		req.put("du_check", Integer.toString(checkType.ordinal()));
		req.put("export_summary", "1");
		req.put("released_only", RepositoryUtility
				.getBooleanAsNumber(releasedOnly));
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		// No RepositoryError check happens here. The patch result is read straight from the
		// response, and the attachments are copied onto it.
		result = (ExportDeliveryUnitPatchResult) res
				.get(new ExportDeliveryUnitPatchResult());
		result.setTextData(res.getStringAttachment());
		result.setBinaryData(res.getBinaryAttachment());
		try {
			// The "exportSummary" attribute is cast to a Map. A ClassCastException from an
			// unexpected shape is swallowed, and the result then has no summary set.
			Object summaryMap = res.getAttributeValue("exportSummary");
			result.setExportSummary((Map) summaryMap);
		} catch (Exception e) {
			// ignore a missing or non-map summary
		}
		return result;
	}

	@Override
	public IExportDeliveryUnitResult exportDeliveryUnit(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final boolean provideContent)
			throws RepositoryException {
		// Delegates with a null alias; the next overload then adds releasedOnly false.
		return exportDeliveryUnit(deliveryUnit, path, fileName, null, provideContent);
	}

	@Override
	public IExportDeliveryUnitResult exportDeliveryUnit(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final String aliasName, final boolean provideContent)
			throws RepositoryException {
		return exportDeliveryUnit(deliveryUnit, path, fileName, aliasName,	provideContent, false);
	}
	@Override
	public IExportDeliveryUnitResult exportDeliveryUnit(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final String aliasName, final boolean provideContent, final boolean releasedOnly)
			throws RepositoryException {
		
		Request req = new Request();
		Response res = null;
		ExportDeliveryUnitResult exportResult = null;

		// get defaults for file name and path
		ComposeExport composeExport = this.getExportFileName(deliveryUnit);

		// The default file name and path come from a separate compose request made first. They are
		// used only when the caller's fileName or path is null or "".
		req.put("action", "export");
		req.put("what", "delivery_unit");
		req.put("tenant", "");

		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());
		req.put("alias", aliasName);
		if (fileName != null && !fileName.equals("")) {
			req.put("file", fileName);
		} else {
			req.put("file", composeExport.getFileName());
		}
		if (path != null && !path.equals("")) {
			req.put("path", path);
		} else {
			req.put("path", composeExport.getPath());
		}
		req.put("provide_content", RepositoryUtility.getBooleanAsNumber(provideContent));
		req.put("released_only", RepositoryUtility.getBooleanAsNumber(releasedOnly));
		req.put("export_summary", "1");
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		// Only code 0 is accepted; otherwise the server's message becomes a RepositoryException.
		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		if (err.getErrorCode() == 0) {
			exportResult = (ExportDeliveryUnitResult) res.get(new ExportDeliveryUnitResult());
			exportResult.setTextData(res.getStringAttachment());
			exportResult.setBinaryData(res.getBinaryAttachment());
			try {
				Object summaryMap = res.getAttributeValue("exportSummary");
				exportResult.setExportSummary((Map) summaryMap);
			} catch (Exception e) {
				// ignore a missing or non-map summary
			}
			return exportResult;
		} 
		throw new RepositoryException(err.getErrorMessage());
	}
	
	public IExportDeliveryUnitResult exportLanguages(
			IDeliveryUnit deliveryUnit, final String path, final String fileName,
			final String aliasName, final boolean provideContent, final String[] languages, 
			final DeliveryUnitCheckType checkType)
	throws RepositoryException {
		
		Request req = new Request();
		Response res = null;
		ExportDeliveryUnitResult exportResult = null;
		
		// get defaults for file name and path
		ComposeExport composeExport = this.getExportFileName(deliveryUnit);
		
		req.put("action", "export");
		req.put("what", "languages");
		req.put("tenant", "");
		
		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());
		req.put("alias", aliasName);
		// "languages" is sent only for a non-empty array. With null or an empty array, the request
		// carries no language list.
		if(languages != null && languages.length>0)
			req.put("languages", languages);
		// As in the patch export, the check type is sent as its ordinal.
		req.put("du_check", Integer.toString(checkType.ordinal()));
		if (fileName != null && !fileName.equals("")) {
			req.put("file", fileName);
		} else {
			req.put("file", composeExport.getFileName());
		}
		if (path != null && !path.equals("")) {
			req.put("path", path);
		} else {
			req.put("path", composeExport.getPath());
		}
		req.put("provide_content", RepositoryUtility.getBooleanAsNumber(provideContent));

		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		if (err.getErrorCode() == 0) {
			exportResult = (ExportDeliveryUnitResult) res.get(new ExportDeliveryUnitResult());
			exportResult.setTextData(res.getStringAttachment());
			exportResult.setBinaryData(res.getBinaryAttachment());
			return exportResult;
		} 
		throw new RepositoryException(err.getErrorMessage());
	}

	@Override
	public ComposeExport getExportFileName(IDeliveryUnit deliveryUnit) {
		
		Request req = new Request();
		Response res	= null;		
		ComposeExport composeExport = null;  
		
		// Asks the server to compose a default export file name and path for the unit. Any failure
		// returns null.
		req.put("action", "compose");
		req.put("what", "delivery_unit_export_filename");
		req.put("delivery_unit", deliveryUnit.getName());
		
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			// on error no defaults are returned
		}		
		if (res != null) composeExport = (ComposeExport) res.get(new ComposeExport());
		
		return composeExport;
	}

	@Override
	public ArrayList<String> getFilenamesForImport() {

		ArrayList<String> filenames = new ArrayList<String>();
		PreparedStatement prepstmt = null;
		ResultSet resultSet = null;
		// Lists the transport file names recorded in the database, newest modification time first.
		String sqlQuery = "SELECT FILE_NAME FROM SYS.M_REPO_TRANSPORT_FILES ORDER BY FILE_MTIME DESC";
		try {
			prepstmt = this.getRepositoryInput().getConnection().prepareStatement(sqlQuery);
			resultSet = prepstmt.executeQuery();
			if (resultSet.isAfterLast()) {
				// no file for importing!
				resultSet.close();
				return null;
			}
			if (resultSet.next()) {
				do {
					// JDBC column labels match without regard to case, so "file_name" reads the
					// FILE_NAME column.
					String filenm = resultSet.getString("file_name");
					filenames.add(filenm);
				} while (resultSet.next());
			}
			resultSet.close();
		} catch (SQLException e) {
		}
		return filenames;
	}

	@Override
	public ImportResults importFile(final String file, final boolean deleteExising, final boolean autoActivate, 
			final INewDBRepository.ActivationMode activationMode, final boolean simulate, final boolean contentProvided, final byte[] content)
	throws RepositoryException {
		Request req = new Request();
		CheckResults results = null;
		ImportResults impResult = null;
		Response res = null;
		req.put("what", "file");
		req.put("action", "import");
		req.put("session", new Session(Session.SessionType.Inactive, this.getUserId(),
				this.getDefaultWorkspace(), new Date()));
		req.put("filename", file);
		req.put("forceRemove", RepositoryUtility.getBooleanAsNumber(deleteExising));
		req.put("autoActivate", RepositoryUtility.getBooleanAsNumber(autoActivate));
		// The activation mode is sent as its own value, not as an ordinal.
		req.put("activationMode", activationMode.getValue());
		req.put("onlyTestImport", RepositoryUtility.getBooleanAsNumber(simulate));
		// With provided content, an empty text attachment comes first and the bytes follow as the
		// binary attachment. Otherwise only the file name is sent.
		if (contentProvided) {
			req.put("contentProvided", RepositoryUtility.getBooleanAsNumber(contentProvided));
			req.putStringAttachment(""); 
			req.putBinaryAttachment(content);
		}
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		// The import outcome is taken from CheckResults without looking at a RepositoryError, then
		// reshaped by returnImportObjects.
		results = (CheckResults) res.get(new CheckResults());
		impResult = returnImportObjects(results, simulate);
		return impResult;

	}

	@Override
	public IImportLanguageResult importLanguages(final String file, final boolean simulate, 
			                                     final boolean contentProvided, final byte[] content)
	throws RepositoryException {
		Request req	= new Request();
		IImportLanguageResult impLanguageResult = null;
		Response res = null;
		
		req.put("what", "languages");
		req.put("action", "import");
		req.put("session", new Session(Session.SessionType.Inactive, this.getUserId(),	this.getDefaultWorkspace(), new Date()));
		req.put("filename", file );
		req.put("onlyTestImport", RepositoryUtility.getBooleanAsNumber(simulate));
		if (contentProvided) {
			req.put("contentProvided", RepositoryUtility.getBooleanAsNumber(contentProvided));
			req.putStringAttachment(""); 
			req.putBinaryAttachment(content);
		}
		try {
			res = this.getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		RepositoryError err = (RepositoryError) res.get(new RepositoryError());
		if (err.getErrorCode() == 0 || err.getErrorCode() == 40137) {
			// error code 40137 is accepted as success
			impLanguageResult = (ImportLanguageResult) res.get(new ImportLanguageResult());
			return impLanguageResult;
		}
		throw new RepositoryException(err.getErrorMessage());
	}

	private ImportResults returnImportObjects(CheckResults results,
			boolean simulate) {
		ImportResults impResults = new ImportResults();
		ImportResult impResult = null;
		// The overall error code and message are copied first. Then one ImportResult is made per
		// check result, with name, package, type, status code, message and severity.
		impResults.setErrMsg(results.getErrorMessage());
		impResults.setErrCode(results.getErrorCode());
		impResults.getErrCode();
		for (int idx = 0; idx < results.getResults().length; idx++) {
			impResult = new ImportResult();
			CheckResult chkResult = results.getResults()[idx];
			impResult.setObjectName(chkResult.getObjectId().getName());
			impResult.setPackageName(chkResult.getObjectId().getPackageName());
			impResult.setResourceType(chkResult.getObjectId().getType());
			impResult.setObjectStatus(chkResult.getErrorCode());
			impResult.setErrorMessage(chkResult.getErrorMessage());
			impResult.setSeverity(chkResult.getSeverity().getValue());
			// In a simulation, results that repeat an already recorded package, object name and
			// type are dropped. Two warnings for package "p", object "X" of one type give a single
			// entry; a real import keeps both.
			if (simulate) {
				if (!checkResultExist(impResults.getImportedObjectsStatus(),
						impResult)) {
					impResults.getImportedObjectsStatus().add(impResult);
				}
			} else {
				impResults.getImportedObjectsStatus().add(impResult);
			}
		}
		return impResults;
	}

	private boolean checkResultExist(List<IImportedObjectStatus> impResultArray, 
			                          ImportResult impResult) {
		ImportResult impObject = null;
		for (int idx = 0; idx < impResultArray.size(); idx++) {
			impObject = (ImportResult)impResultArray.get(idx);
			// Package and object names compare without regard to case, and types by identity. An
			// entry whose object name is null never matches.
			if ((impObject != null)
					&& (impObject.getPackageName().equalsIgnoreCase(impResult
							.getPackageName()))
					&& (impObject.getObjectName() != null)
					&& (impObject.getObjectName().equalsIgnoreCase(impResult
							.getObjectName()))
					&& (impObject.getResourceType() == impResult
							.getResourceType())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<ObjectHistory> getHistory(String packName, String objName,
			ResourceType resType) {
		// Any failure, including a send error, returns an empty list.
		List<ObjectHistory> objHistoryArray = new ArrayList<ObjectHistory>();
		Request req = new Request();
		req.put("action", "get");
		req.put("what", "history");
		req.put("object", new ObjectId("", packName, objName, resType));
		Response resp = null;
		try {
			resp = this.getProxy().executeRequest(req);
			ObjectHistory objHistory[] = (ObjectHistory[]) resp
					.getAttributeValues("history", new ObjectHistory());
			if (objHistory != null) {
				for (int i = 0; i < objHistory.length; i++) {
					objHistoryArray.add(objHistory[i]);
				}
				return objHistoryArray;
			}
		} catch (Exception e) {
		}
		return objHistoryArray;
	}

	@Override
	public List<URI> getRelatedObjects(final URI fileURI, final RelationType typeOfRelation){
			
		return getRelatedObjects(fileURI, typeOfRelation, null);
	}
	@Override
	public List<URI> getRelatedObjects(final URI fileURI, final RelationType typeOfRelation, final IWorkspace workSpace){
			
		List<URI> uriList = null;
		// Routes by the relation's position: the first two RelationType constants use
		// getReferences, the next two use getReferencingFiles, and any later constant returns
		// null. Reordering that enum changes the routing.
		switch (typeOfRelation.ordinal() + 1){
			case 1:
			case 2:
				uriList = getReferences(fileURI, typeOfRelation);
				break;
			case 3:
			case 4:
				uriList = getReferencingFiles(fileURI, typeOfRelation, workSpace);
				break;
			default:
				break;
		}
		return uriList;
	}

	private List<URI> getReferences(final URI fileUri, final RelationType typeOfRelation) {
		ArrayList<URI> uriList = null;
		ReferenceInfo arrRefInfo[] = null;
		String whatValue = "";
		String systemName = "";
		Session sess = null;

		Request req = new Request();
		// The file URI's system name is used for all result URIs. An unparsable URI returns null,
		// not an empty list.
		try {
			systemName = URIToolKit.getSystemNameFromURI(fileUri);
		} catch (InvalidURIException e) {
			return uriList;
		}
		req.put("action", "get");
		// Both supported relations use an inactive session of the current user. Any other relation
		// sends an empty "what" and a null session.
		if (typeOfRelation == RelationType.USES) {
			whatValue = "references";
			sess = new Session(Session.SessionType.Inactive, this.getUserId(),
					this.getDefaultWorkspace(), new Date());
		} else if (typeOfRelation == RelationType.ACTIVE_VERSION_USES) {
			whatValue = "referencesFromActiveVersion";
			sess = new Session(Session.SessionType.Inactive, this.getUserId(),
					this.getDefaultWorkspace(), new Date());
		}
		req.put("what", whatValue);
		req.put("session", sess);

		Response resp = null;
		try {
			req.put("object",
					new ObjectId("", URIToolKit.getPackageNameFromURI(fileUri),
							URIToolKit.getObjectNameFromURI(fileUri),
							URIToolKit.getResourceTypeFromURI(fileUri)));
		} catch (InvalidURIException e) {
			return uriList;
		}
		try {
			resp = this.getProxy().executeRequest(req);
		} catch (Exception e) {
		}
		if (resp != null) {
			arrRefInfo = (ReferenceInfo[]) resp.getAttributeValues("refs",
					new ReferenceInfo());
		}
		if (arrRefInfo != null) {
			uriList = new ArrayList<URI>(arrRefInfo.length);
			// Entries are iterated backward, so URIs come out in the reverse of the server's
			// order. Entries that cannot form a URI are skipped.
			for (int idx = arrRefInfo.length - 1; idx >= 0; idx--) {
				try {
					uriList.add(URIToolKit.getURI(systemName,
							arrRefInfo[idx].getObjectId().getPackageName(),
							arrRefInfo[idx].getObjectId().getType(),
							arrRefInfo[idx].getObjectId().getName()));
				} catch (InvalidInputException e) {
					// ignore
				}
			}
		} else {
			// A send failure or a missing "refs" attribute gives an empty list.
			uriList = new ArrayList<URI>(1);
		}
		return uriList;
	}



  /**
   * Types of filters available for filtering referencing objects
   *
   * Each constant carries the numeric filter code as a string, for use as a request value.
   */


  public static enum ReferencingFilesFilterTypes {

    /**
     * Only XRT_DEFAULT is sent by the methods here, as the single entry of the "filter" array.
     */
    XRT_DEFAULT("0"), //$NON-NLS-1$
    XRT_EXTENSION("1"), //$NON-NLS-1$
    XRT_COMPILED_FROM("2"); //$NON-NLS-1$

    private String value;


    @SuppressWarnings("synthetic-access")
    ReferencingFilesFilterTypes(String value) {
      this.value = value;
    }


    /**
     * The string the server receives for this filter.
     */
    public String getValue() {
      return this.value;
    }
  }


  /**
   * Method to get the list of URI's of files which use a particular file as input
   *
   * @param fileUri - URI of the file for getting its referencing files
   * @param typeOfRelation - Type of relationship (use) between two files
   * @param workSpace - Workspace whose files are to be included
   * @return List<URI> - List of URI's that use the input file
   */
  private List<URI> getReferencingFiles(URI fileUri, RelationType typeOfRelation, IWorkspace workSpace) {
    ArrayList<URI> uriList = null;
    Request req = new Request();
    ReferencingObjectHeader[] arrRefObj = null;
    Session sess = null;
    String systemName = ""; //$NON-NLS-1$
    String whatValue = ""; //$NON-NLS-1$
    String recursive = "0"; //$NON-NLS-1$

    // The filter array always holds only XRT_DEFAULT's value, "0".
    String[] filters = { ReferencingFilesFilterTypes.XRT_DEFAULT.getValue() };

    try {
      systemName = URIToolKit.getSystemNameFromURI(fileUri);
    }
    catch (InvalidURIException e) {
      return uriList;
    }

    req.put("action", "get"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("filter", filters); //$NON-NLS-1$
    // USED_BY_ACTIVE_OBJECTS_XMSG asks for non-recursive "referencingObjects" in an active
    // session. USED_BY without a workspace asks for "allReferencingObjects" in an active session.
    // USED_BY with a workspace asks for non-recursive "referencingObjects" in that workspace's
    // inactive session.
    if (typeOfRelation == RelationType.USED_BY_ACTIVE_OBJECTS_XMSG) {
      whatValue = "referencingObjects"; //$NON-NLS-1$
      sess = new Session(Session.SessionType.Active, getUserId(), getDefaultWorkspace(), new Date());
      req.put("recursive", recursive); //$NON-NLS-1$
    }
    else if (typeOfRelation == RelationType.USED_BY && workSpace == null) {
      whatValue = "allReferencingObjects"; //$NON-NLS-1$
      sess = new Session(Session.SessionType.Active, getUserId(), getDefaultWorkspace(), new Date());
    }
    else if (typeOfRelation == RelationType.USED_BY && workSpace != null) {
      whatValue = "referencingObjects"; //$NON-NLS-1$
      String owner = workSpace.getUser();
      String workspace = workSpace.getWorkspace();
      // An empty owner or workspace falls back to the current user or the default workspace, so a
      // workspace with only a user set still yields a full session.
      if (isEmpty(owner)) {
        owner = getUserId();
      }
      if (isEmpty(workspace)) {
        workspace = getDefaultWorkspace();
      }
      sess = new Session(Session.SessionType.Inactive, owner, workspace, new Date());
      req.put("recursive", recursive); //$NON-NLS-1$
    }
    req.put("what", whatValue); //$NON-NLS-1$
    try {
      req.put("object", new ObjectId("", URIToolKit.getPackageNameFromURI(fileUri), URIToolKit.getObjectNameFromURI(fileUri), URIToolKit.getResourceTypeFromURI(fileUri))); //$NON-NLS-1$ //$NON-NLS-2$
    }
    catch (InvalidURIException e) {
      return uriList;
    }
    req.put("session", sess); //$NON-NLS-1$
    Response resp = null;
    try {
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // do nothing
    }
    if (resp != null) {
      arrRefObj = (ReferencingObjectHeader[]) resp.getAttributeValues("refs", new ReferencingObjectHeader()); //$NON-NLS-1$
    }

    if (arrRefObj != null) {
      uriList = new ArrayList<URI>(arrRefObj.length);
      for (int idx = 0; idx < arrRefObj.length; idx++) {
        boolean exists = false;
        URI refObjURI;
        try {
          refObjURI = URIToolKit.getURI(systemName, arrRefObj[idx].getObjectId().getPackageName(), arrRefObj[idx].getObjectId().getType(), arrRefObj[idx].getObjectId().getName());
        }
        catch (InvalidInputException e) {
          continue; // Ignore this URI.
        }
        // Duplicates are removed by comparing URI strings against every URI kept so far, which
        // preserves the server's order. The scan is linear for each entry.
        for (URI uri : uriList) {
          if (uri.toString().equals(refObjURI.toString())) {
            exists = true;
            break;
          }
        }
        if (!exists) {
          uriList.add(refObjURI);
        }
      }
    }
    else {
      uriList = new ArrayList<URI>(1);
    }

    return uriList;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#
   * versionExists(java.net.URI, com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session.SessionType)
   */
  @Override
  public boolean versionExists(URI fileURI, Session.SessionType sessType) {
    Request req = new Request();
    Response resp = null;
    ObjectId[] objectIds = null;
    String objName;
    try {
      objName = URIToolKit.getObjectNameFromURI(fileURI);
    }
    catch (InvalidURIException e) {
      return false;
    }
    String pkgName;
    String[] resTypes;
    try {
      pkgName = URIToolKit.getPackageNameFromURI(fileURI);
      resTypes = null;
    }
    catch (InvalidURIException e) {
      return false;
    }
    try {
      ResourceType resourceType = URIToolKit.getResourceTypeFromURI(fileURI);
      if (resourceType != null) {
        resTypes = new String[] { resourceType.getSuffix() };
      }
    }
    catch (InvalidURIException e) {
      return false;
    }

    // An active session uses "find" and an inactive one uses "list".
    if (sessType == Session.SessionType.Active) {
      req.put("action", "find"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    else if (sessType == Session.SessionType.Inactive) {
      req.put("action", "list"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    req.put("what", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
    if (resTypes != null) {
      req.put("types", resTypes); //$NON-NLS-1$
    }
    req.put("name", objName); //$NON-NLS-1$
    req.put("package", pkgName); //$NON-NLS-1$
    req.put("session", new Session(sessType, getUserId(), getDefaultWorkspace(), new Date())); //$NON-NLS-1$
    req.put("owner", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("workspace", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    // case_sensitive is "1" here, while fileExists and the find methods send "0".
    req.put("case_sensitive", "1"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // do nothing
    }

    if (resp != null) {
      objectIds = (ObjectId[]) resp.getAttributeValues("objects", new ObjectId()); //$NON-NLS-1$
    }

    // Returns true when at least one object id comes back. A send failure, a bad URI or an empty
    // list gives false.
    if (objectIds != null && objectIds.length > 0) {
      return true;
    }
    return false;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#fileExists(java.net.URI)
   */
  @Override
  public boolean fileExists(URI fileURI) {
    Request req = new Request();
    Response resp = null;
    ObjectId[] objectIds = null;
    String objName;
    try {
      objName = URIToolKit.getObjectNameFromURI(fileURI);
    }
    catch (InvalidURIException e) {
      return false;
    }
    String pkgName;
    try {
      pkgName = URIToolKit.getPackageNameFromURI(fileURI);
    }
    catch (InvalidURIException e) {
      return false;
    }
    // Same check as versionExists, but with no type filter, always in an inactive session, and
    // with case_sensitive "0". Any object with this name in the package counts, whatever its type.
    req.put("action", "find"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("what", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("name", objName); //$NON-NLS-1$
    req.put("package", pkgName); //$NON-NLS-1$
    req.put("case_sensitive", "0"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("session", new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date())); //$NON-NLS-1$
    req.put("owner", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("workspace", "*"); //$NON-NLS-1$ //$NON-NLS-2$
    try {
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // do nothing
    }

    if (resp != null) {
      objectIds = (ObjectId[]) resp.getAttributeValues("objects", new ObjectId()); //$NON-NLS-1$
    }

    if (objectIds != null && objectIds.length > 0) {
      return true;
    }
    return false;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#
   * getFolderEditingStatus(java.net.URI)
   */
  @Override
  public FolderEditingStateType getFolderEditingStatus(URI folderURI) {
    // A failed send or an unreadable "state" leaves 0, which is then mapped like any other state
    // value.
    int pkgState = 0;
    Request req = new Request();
    Response resp = null;
    String packageName;
    try {
      packageName = URIToolKit.getPackageNameFromURI(folderURI);
    }
    catch (InvalidURIException e) {
      return null;
    }

    req.put("action", "get"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("what", "packageEditingState"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("tenant", ""); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("package", packageName); //$NON-NLS-1$
    try {
      resp = getProxy().executeRequest(req);
    }
    catch (Exception e) {
      // keeping this here as getProxy() could throw an exception
    }

    try {
      if (resp != null) {
        // The state attribute is converted with RepositoryUtility.getInteger. If that throws, the
        // response is logged and the default stays.
        pkgState = RepositoryUtility.getInteger(resp.getAttributeValue("state")); //$NON-NLS-1$
      }
    }
    catch (Exception e) {
      RepositoryLogger.LogWrite("Response(Cause of Exception) ", resp.toString()); //$NON-NLS-1$
      e.printStackTrace();
    }
    return FolderEditingStateType.getFolderEditingStateTypeFromValue(pkgState);

  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#check(java.util.List)
   */
  @Override
  public ICheckStatusMessage check(List<URI> fileURIList) {

    Request req = new Request();
    req.put("action", "check"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("what", "objects"); //$NON-NLS-1$ //$NON-NLS-2$
    req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date())); //$NON-NLS-1$ //$NON-NLS-2$

    // Collects only objects whose cached file is inactive. The request is sent only when at least
    // one such object was found.
    ObjectCollection objectIds = new ObjectCollection(1);
    ICheckStatusMessage checkStatus = new ValidateStatusMessage(IStatusMessage.StatusType.NONE, Messages.START_OF_VALIDATION_YMSG);
    for (URI fileURI : fileURIList) {

      String fileName;
      ResourceType resType;
      String packageName;
      IRepositoryFile repoFile;

      try {
        fileName = URIToolKit.getObjectNameFromURI(fileURI);
        resType = URIToolKit.getResourceTypeFromURI(fileURI);
        packageName = URIToolKit.getPackageNameFromURI(fileURI);
        repoFile = null;
      }
      catch (InvalidURIException e) {
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      // Each file must already be in the shared cache. A cache miss or an unparsable URI aborts
      // the whole check with an error status, even after earlier files were handled.
      try {
        repoFile = CacheManager.getCacheManager().getSharedCacheRepositoryFile(getRepository(), packageName, resType, fileName);
      }
      catch (ObjectNotFoundInCacheException e) {
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      // Active files add an information child instead of being checked. Files of other types are
      // skipped without a message.
      if (repoFile instanceof INewDBRepositoryFile) {
        if (((INewDBRepositoryFile) repoFile).getVersion() == IActivable.ObjectVersion.Inactive) {
          objectIds.add(new ObjectId("", packageName, fileName, resType)); //$NON-NLS-1$
        }
        else if (((INewDBRepositoryFile) repoFile).getVersion() == IActivable.ObjectVersion.Active) {
          IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.NO_INACTIVE_VERSION_EXISTS_YMSG, packageName, fileName));
          checkStatus.getChildren().add(statMsg);
          continue;
        }
      }
    }
    req.put("objList", objectIds); //$NON-NLS-1$

    // With nothing inactive to check, no request is sent, and the status stays NONE with any
    // information children.
    if (objectIds.size() > 0) {
      Response resp = null;
      try {
        resp = getProxy().executeRequest(req);
        CheckResults results = (CheckResults) resp.get(new CheckResults());
        // A returned activation id replaces the start message. The activation-id field receives
        // the same formatted text, even when the id is null.
        String activationId = (String) resp.getAttributeValue("activationID"); //$NON-NLS-1$
        if (activationId != null) {
          ((ValidateStatusMessage) checkStatus).setMessage(NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId));
        }
        ((ValidateStatusMessage) checkStatus).setActivationId(NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId));

        // The per-object grouping from the one-argument checkOverallStatusFromResults is added as
        // one child, whose own status reflects the server's code.
        ICheckResult[] checkResult = results.getResults();
        ((ValidateStatusMessage) checkStatus).setCheckResults(Arrays.asList(checkResult));
        checkStatus.getChildren().add(checkOverallStatusFromResults(results));
        // Only a status still at NONE is promoted to OK.
        if (checkStatus.getStatus() == IStatusMessage.StatusType.NONE) {
          // If none of the above update the statusType to OK.
          ((ValidateStatusMessage) checkStatus).setStatus(IStatusMessage.StatusType.OK);
        }
      }
      catch (Exception e) {
        // return error check status as some exception occurred
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
    }
    return checkStatus;
  }


  private void updateFileStatusAfterActivation(CheckResults chkResults) {
    if (RepositoryActivator.isDebug()) {
      RepositoryActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
    }
    ObjectId objId = null;
    INewDBRepositoryFile file = null;
    MetadataObject mdObj = null;
    Set<ObjectId> objectIdsSet = new HashSet<ObjectId>();
    // Only results with code 0 or 40137 refresh a file. A file listed several times is refreshed
    // once, based on ObjectId equality.
    for (CheckResult chkRes : chkResults.getResults()) {
      if (chkRes.getErrorCode() == 0 || chkRes.getErrorCode() == 40137) {
        objId = chkRes.getObjectId();
        try {
          if (!objectIdsSet.contains(objId)) {
            objectIdsSet.add(objId);
            file = (INewDBRepositoryFile) getRepository().getFile(getObjectURIFromObjectId(objId));
            // Metadata carried in the result's object id is used when present. Otherwise the
            // active version's metadata is read with a separate request.
            if (objId.getMetadata() != null) {
              mdObj = objId.getMetadata();
            }
            else {
              // read the metadata of the active version
              Response respMetadata = readMetadata(objId.getName(), objId.getType(), objId.getPackageName(), Session.SessionType.Active);
              mdObj = getMetadataObjectFromResponse(respMetadata);
            }
            // The file is looked up in the repository by URI, gets the metadata, and is marked as
            // activated successfully.
            setFileMetadata((NewDBRepositoryFile) file, mdObj);
            if (file instanceof NewDBRepositoryFile) {
              ((NewDBRepositoryFile) file).setActivationSuccessful(true);
            }
          }
        }
        catch (FileDoesNotExistException e) {
          if (RepositoryActivator.isDebug()) {
            RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
          }
        }
      }
    }

    if (RepositoryActivator.isDebug()) {
      RepositoryActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }
  }


  private URI getObjectURIFromObjectId(ObjectId objId) {
    URI packageURI = null;
    try {
      // Builds the package URI first, then the object URI under it. Invalid input yields null.
      packageURI = URIToolKit.createPackageURI(getRepository().getRepositoryInput().getSystemUri(), objId.getPackageName());
      return URIToolKit.getObjectURI(packageURI, objId.getType(), objId.getName());
    }
    catch (InvalidInputException e) {
      return null;
    }
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#
   * activateMany(java.util.List, com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo)
   */
  @Override
  public IStatusMessage activateMany(List<IRepositoryFile> filesToActivate, IChangeInfo changeInfo) {
    try {
      // Servers without server-side activation get ACTIVATION_IGNORANT; all others get
      // ACTIVATION_CASCADE_TWO_PHASES. A connection failure during the check becomes the returned
      // status.
      if (!CompatibilityCheckerService.getInstance().isSupportServerActivation(getRepositoryInput().getSystemUri(), getRepositoryInput().getConnection())) {
        return activateMany(filesToActivate, INewDBRepository.ActivationMode.ACTIVATION_IGNORANT, changeInfo);
      }
    }
    catch (ConnectionException e) {
      return new StatusMessage(e);
    }
    return activateMany(filesToActivate, INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES, changeInfo);
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activateMany(java.util.List,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo)
   */
  @Override
  public IStatusMessage activateMany(List<IRepositoryFile> filesToActivate, INewDBRepository.ActivationMode activationMode, IChangeInfo changeInfo) {
    ObjectId objId = null;
    ObjectCollection objectsForActivation = new ObjectCollection();
    CheckResults results = null;
    IStatusMessage overallStatus = null;

    for (IRepositoryFile repoFile : filesToActivate) {
      // Each file is identified by its parent's name as package, and is marked as activated
      // successfully before the request is sent.
      objId = new ObjectId("", repoFile.getParent().getName(), repoFile.getName(), repoFile.getType()); //$NON-NLS-1$
      objectsForActivation.add(objId);
      ((NewDBRepositoryFile) repoFile).setActivationSuccessful(true);
    }

    // The status starts as NONE. The activation helper sets its message and status, the grouping
    // adds per-object children, and then files are refreshed.
    overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
    results = activate(objectsForActivation, overallStatus, activationMode, changeInfo);
    checkOverallStatusFromResults(results, (ActivateStatusMessage) overallStatus);
    updateFileStatusAfterActivation(results);
    return overallStatus;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activate(java.util.List)
   */
  @Override
  public IStatusMessage activate(List<URI> fileURIList) {
    // Defaults to ACTIVATION_CASCADE_TWO_PHASES without change info. Unlike activateMany, no
    // server capability check is made here.
    return activate(fileURIList, INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES);
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activate(java.util.List,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode)
   */
  @Override
  public IStatusMessage activate(List<URI> fileURIList, INewDBRepository.ActivationMode activationMode) {
    return activate(fileURIList, activationMode, null);
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#activate(java.util.List,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode,
   * com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo)
   */
  @Override
  public IStatusMessage activate(List<URI> fileURIList, INewDBRepository.ActivationMode activationMode, IChangeInfo changeInfo) {
    ObjectId objId = null;
    ObjectCollection objectsForActivation = new ObjectCollection();
    CheckResults results = null;
    IStatusMessage overallStatus = null;

    // An unparsable URI stops the call before a request is sent and returns a validation error
    // status.
    for (URI fileURI : fileURIList) {
      String fileName;
      ResourceType resType;
      String packageName;
      try {
        fileName = URIToolKit.getObjectNameFromURI(fileURI);
        resType = URIToolKit.getResourceTypeFromURI(fileURI);
        packageName = URIToolKit.getPackageNameFromURI(fileURI);
      }
      catch (InvalidURIException e) {
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      objId = new ObjectId("", packageName, fileName, resType); //$NON-NLS-1$
      objectsForActivation.add(objId);
    }

    // Unlike activateMany, no file objects are refreshed afterwards; the caller only gets the
    // status tree.
    overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
    results = activate(objectsForActivation, overallStatus, activationMode, changeInfo);
    checkOverallStatusFromResults(results, (ActivateStatusMessage) overallStatus);
    return overallStatus;
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider#redeploy(java.util.List)
   */
  @Override
  public IStatusMessage redeploy(List<URI> fileURIList) {
    ObjectId objId = null;
    ObjectCollection objectsForActivation = new ObjectCollection();
    CheckResults results = null;
    IStatusMessage overallStatus = null;

    for (URI fileURI : fileURIList) {
      String fileName;
      ResourceType resType;
      String packageName;
      try {
        fileName = URIToolKit.getObjectNameFromURI(fileURI);
        resType = URIToolKit.getResourceTypeFromURI(fileURI);
        packageName = URIToolKit.getPackageNameFromURI(fileURI);
      }
      catch (InvalidURIException e) {
        return new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
      }
      objId = new ObjectId("", packageName, fileName, resType); //$NON-NLS-1$
      objectsForActivation.add(objId);
    }

    overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
    // Servers that support regeneration get a "regenerate" request; others get a "revalidate"
    // request for the same objects.
    if (FeatureCompatibilityCheckerService.SUPPORT_REGENRATE.isSupported(this.repoInput.getSystemUri(), this.repoInput.getConnection())) {
      results = regenerateObjects(objectsForActivation, overallStatus);
    }
    else {
      results = reValidate(objectsForActivation, overallStatus);
    }

    checkOverallStatusFromResults(results, (ActivateStatusMessage) overallStatus);

    return overallStatus;
  }


	@Override
	public IStatusMessage redeployMany(List<IRepositoryFile> filesToRedeploy) {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		ObjectId objId = null;
		ObjectCollection objectsForRedeploy = new ObjectCollection();
		CheckResults results = null;
		IStatusMessage overallStatus = null;

		for (IRepositoryFile repoFile : filesToRedeploy) {
			objId = new ObjectId("", repoFile.getParent().getName(),
					repoFile.getName(), repoFile.getType());
			objectsForRedeploy.add(objId);
			((NewDBRepositoryFile) repoFile).setActivationSuccessful(true);
		}			
		// Regenerate all the selected objects.
		overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
		// Same fallback as redeploy. The files were marked as successful before the call and are
		// refreshed from the results afterwards.
		if (FeatureCompatibilityCheckerService.SUPPORT_REGENRATE.isSupported(
				repoInput.getSystemUri(), repoInput.getConnection())) {
			results = regenerateObjects(objectsForRedeploy, overallStatus);
		} else {
			results = reValidate(objectsForRedeploy, overallStatus);
		}
		// Process the results
		
		checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		updateFileStatusAfterActivation(results);
		
		if (RepositoryActivator.isDebug())
		{
			RepositoryActivator.getTracer().traceExit("/debug");
		}
	
		return overallStatus;
	}	
	

	@Override
	public IStatusMessage activate(IRepositoryFile repoFile) {
		return activate(repoFile, null);  // no change info
	}

	@Override
	public IStatusMessage activate(IRepositoryFile repoFile,
			IChangeInfo changeInfo) {
		ObjectId objId = null;
		IStatusMessage overallStatus = null;
		Response respMD = null;
		URI filesToRefresh = null;
		CheckResults results = null;
		MetadataObjectActive aMetadata = null;
		MetadataObjectActive metadataA = null;
		MetadataObjectInactive metadataI = null;
		ObjectCollection objectsForActivation = new ObjectCollection();
		ObjectCollection objectsForRevalidate = new ObjectCollection();
		ObjectCollection objectsForDeletion = new ObjectCollection();
		
		URI fileURI = null;
		if (repoFile != null) {
			fileURI = repoFile.getUri();
		}		

		try {
			objId = new ObjectId("", URIToolKit.getPackageNameFromURI(fileURI), URIToolKit.getObjectNameFromURI(fileURI), URIToolKit.getResourceTypeFromURI(fileURI));
		} catch (InvalidURIException e1) {
			return new StatusMessage(e1);
		}
		// Reads the current user's inactive view of the object to decide how it is processed.
		respMD = readMetadata(objId.getName(), objId.getType(), objId.getPackageName(), Session.SessionType.Inactive);
		metadataA = (MetadataObjectActive) respMD.getAttributeValue("metadata", new MetadataObjectActive());
		// An object with only active metadata is regenerated or revalidated. An inactive deletion
		// is activated on its own, and any other inactive object is activated normally. If neither
		// metadata form is present, nothing is sent.
		if (metadataA != null) {
			objectsForRevalidate.add(objId);
			filesToRefresh = fileURI;
		} else {
			metadataI = (MetadataObjectInactive) respMD.getAttributeValue("metadata", new MetadataObjectInactive());
			if (metadataI != null) {
				if (metadataI.isDeletion()) {
					objectsForDeletion.add(objId);
				} else {
					objectsForActivation.add(objId);
					filesToRefresh = fileURI;
				}
			}
		}
		// activate all the selected object
		overallStatus = new ActivateStatusMessage(IStatusMessage.StatusType.NONE);
		// Deletions are activated before other objects. Each step rewrites the overall message and
		// status through the helper, then appends its grouped results.
		if (objectsForDeletion.size() > 0) {
			results = activate(objectsForDeletion, overallStatus, changeInfo);
			checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		}
		if (objectsForActivation.size() > 0) {
			results = activate(objectsForActivation,  overallStatus, changeInfo);
			checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		}

		if (objectsForRevalidate.size() > 0) {
			if (FeatureCompatibilityCheckerService.SUPPORT_REGENRATE.isSupported(
					repoInput.getSystemUri(), repoInput.getConnection())) {
				results = regenerateObjects(objectsForRevalidate, overallStatus);
			} else {
				results = reValidate(objectsForRevalidate, overallStatus);
			}
			checkOverallStatusFromResults(results, (ActivateStatusMessage)overallStatus);
		}

		// An error status is returned without refreshing the file. The deletion case never sets
		// filesToRefresh, so its file is not refreshed either.
		if (overallStatus.getStatus() == IStatusMessage.StatusType.ERROR) {
			return overallStatus;
		} else if (filesToRefresh != null && repoFile != null) {
			((NewDBRepositoryFile)repoFile).setActivationSuccessful(true);
			// update the file's metadata from the active version
			if (!((NewDBRepositoryFile)repoFile).isActive()) {
				try {
					objId = new ObjectId("", URIToolKit.getPackageNameFromURI(filesToRefresh), 
							URIToolKit.getObjectNameFromURI(filesToRefresh), 
							URIToolKit.getResourceTypeFromURI(filesToRefresh));
				} catch (InvalidURIException e) {
					overallStatus.getChildren().add(new StatusMessage(e));
					return overallStatus;
				}
				// A file that is locally inactive takes the active metadata read back after
				// activation.
				respMD = readMetadata(objId.getName(), objId.getType(), objId.getPackageName(), Session.SessionType.Active);
				aMetadata = (MetadataObjectActive) respMD.getAttributeValue("metadata", new MetadataObjectActive());
				setFileMetadata((NewDBRepositoryFile) repoFile, aMetadata);
			}
		}
		if (overallStatus.getStatus() == IStatusMessage.StatusType.NONE) {
			((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.OK);
		}
		return overallStatus;
	}
		
	private Response readMetadata(String objName, ResourceType resType, String pkgName,  Session.SessionType sessType) {
		Response resp = null;
		Request req = null;
		ObjectId objId = new ObjectId("", pkgName, objName, resType);

		// The session is the current user's in the default workspace; sessType picks the active or
		// inactive view.
		Session sess = new Session(sessType, getUserId(), getDefaultWorkspace(), new Date());

		req = new Request();
		req.put("action", "read");
		req.put("what", "objectMetadata");
		req.put("object", objId);
		req.put("session", sess);

		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
		}
		// Returns null when the send failed.
		return resp;
	}

	private CheckResults activate(ObjectCollection objectsForActivate,
			IStatusMessage overallStatus, INewDBRepository.ActivationMode activationMode) {
		return activate(objectsForActivate, overallStatus, activationMode, null); // no change info
	}
	
	private CheckResults activate(ObjectCollection objectsForActivate,
			IStatusMessage overallStatus, INewDBRepository.ActivationMode activationMode, IChangeInfo changeInfo) {
		CheckResults results = null;
		Request req = new Request();
		req.put("action", "activate");
		req.put("what", "objects");

		Session sess = new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date());

		req.put("session", sess);
		req.put("objList", objectsForActivate);
		
		// pass the activation mode chosen by the caller
		req.put("activationMode", activationMode.getValue());

		// The change id and description are each sent only when non-null and non-empty.
		if (changeInfo != null) {
			String changeId = changeInfo.getChangeId();
			if (changeId != null && ! changeId.isEmpty()) {
				req.put("changeID", changeId);
			}
			String changeDescription = changeInfo.getDescription();
			if (changeDescription != null && ! changeDescription.isEmpty()) {
				req.put("description", changeDescription);
			}
		}

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
			// The overall message becomes the activation-id text followed by the server's error
			// message in parentheses. A missing message shows up as "null".
			String activationId = (String) resp.getAttributeValue("activationID");
			String error_msg = (String) resp.getAttributeValue("error-msg");
			String  activationMsg = NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId);
			String finalMsg = activationMsg + " (" +error_msg+")";
			((StatusMessage)overallStatus).setMessage(finalMsg);
			
			String error_code = (String) resp.getAttributeValue("error-code");
			// Codes 0 and 40137 keep the status at NONE so the grouping step can promote it to OK.
			// Any other code sets ERROR.
			if (RepositoryUtility.getInteger(error_code) == 0 ||
					RepositoryUtility.getInteger(error_code) == 40137) {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.NONE);
			} else {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.ERROR);
			}
		} catch (Exception e) {
		}

		// Process the results
		if (resp != null) {
			// Results are read whenever a response arrived, even if reading its attributes threw.
			// A send failure returns null.
			results = (CheckResults) resp.get(new CheckResults());
		}			
		return results;	
	}
	
	/**
	 * Determines the activation mode before activating. If the connected
	 * system supports server activation, ACTIVATION_CASCADE_TWO_PHASES
	 * is used; otherwise ACTIVATION_IGNORANT is used.
	 * 
	 * @param objectsForActivate
	 * @param overallStatus
	 * @param changeInfo
	 * @return the check results of the activation
	 */
	private CheckResults activate(ObjectCollection objectsForActivate,
			IStatusMessage overallStatus, IChangeInfo changeInfo) {
		try {
			if (!CompatibilityCheckerService.getInstance().isSupportServerActivation(
					getRepositoryInput().getSystemUri(),
					getRepositoryInput().getConnection())) {
				return activate(objectsForActivate, overallStatus, INewDBRepository.ActivationMode.ACTIVATION_IGNORANT, changeInfo);
			} 
			else {
				return activate(objectsForActivate, overallStatus, INewDBRepository.ActivationMode.ACTIVATION_CASCADE_TWO_PHASES, changeInfo);
			}
		}
		catch (ConnectionException e) {
			// A connection failure yields CheckResults holding only the message, with no results
			// array set.
			CheckResults results = new CheckResults();
			results.setErrorMessage(e.getMessage());
			return results;
		}
	}

	
	private CheckResults reValidate(ObjectCollection objectsForRevalidate,
			IStatusMessage overallStatus) {
		CheckResults results = null;
		Request req = new Request();
		// Same response handling as the activation helper, but without session, mode or change
		// info.
		req.put("action", "revalidate");
		req.put("what", "objects");
		req.put("objList", objectsForRevalidate);
		req.put("checkOnly", "0");
		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
			String activationId = (String) resp.getAttributeValue("activationID");
			String error_msg = (String) resp.getAttributeValue("error-msg");
			String  activationMsg = NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId);
			String finalMsg = activationMsg + " (" +error_msg+")";
			((StatusMessage)overallStatus).setMessage(finalMsg);
			
			String error_code = (String) resp.getAttributeValue("error-code");
			if (RepositoryUtility.getInteger(error_code) == 0 ||
					RepositoryUtility.getInteger(error_code) == 40137) {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.NONE);
			} else {
				((StatusMessage)overallStatus).setStatus(IStatusMessage.StatusType.ERROR);
			}
		} catch (Exception e) {
		}

		// Process the results
		if (resp != null) {
			results = (CheckResults) resp.get(new CheckResults());
		}			
		return results;	
	}

	private IStatusMessage checkOverallStatusFromResults(CheckResults chkResults,
			ICheckStatusMessage statMsg) {
		String packageid = null;
		String objectname = null;
		boolean newObject = false;
		ICheckStatusMessage objectStatMsg = null;
		boolean rootmsg = false;
		String fullQualifiedName = null;

		
		if ( RepositoryActivator.isDebug() )
		{
			RepositoryActivator.getTracer().traceEntry(
					"/debug" );
		}
		List<ICheckResult> checkResultList = new ArrayList<ICheckResult>();
		// Results go under one child per run of consecutive results for the same package and
		// object. Results for (p,A), (p,A), (p,B) give children A and B with two and one entries.
		// Results with an empty package or name attach directly to the overall status.
		for(int idx=0; idx < chkResults.getResults().length; idx++){
			ObjectId objectId = chkResults.getResults()[idx].getObjectId();
			if("".equals(objectId.getPackageName()) || "".equals(objectId.getName())){
				rootmsg = true;
				statMsg.getChildren().add(chkResults.getResults()[idx]);
			}else{
				// A new group starts when the package or object differs from the previous non-root
				// result, so (p,A), (p,B), (p,A) gives three groups. A root result in between does
				// not end the current group.
				if(packageid == null && objectname == null){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					try {
						fullQualifiedName = FullQualifiedName.createForRepositoryObject( packageid, objectname, null ).getFullQualifiedName();
					} catch (InvalidInputException e) {
						if ( RepositoryActivator.isDebug() )
						{
							RepositoryActivator.getTracer().trace(
									"/debug", e.getMessage(), e);
						}			
							
						// A name that FullQualifiedName rejects aborts the whole grouping with a
						// RepositoryRuntimeException.
						throw new RepositoryRuntimeException(e);
					}
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, fullQualifiedName);
				}else if(packageid != null && (!packageid.equals(objectId.getPackageName()) || !objectname.equals(objectId.getName()))){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					try {
						fullQualifiedName = FullQualifiedName.createForRepositoryObject( packageid, objectname, null ).getFullQualifiedName();
					} catch (InvalidInputException e) {
						if ( RepositoryActivator.isDebug() )
						{
							RepositoryActivator.getTracer().trace(
									"/debug", e.getMessage(), e);
						}			
							
						throw new RepositoryRuntimeException(e);
					}
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, fullQualifiedName);
				}
			}
			if(newObject){
				statMsg.getChildren().add(objectStatMsg);
				newObject = false;
			}
			if(objectStatMsg != null){
				if(!rootmsg) {
					// A warning whose message starts with "Warning:" loses the "Warning: " prefix
					// in both message fields and gets WARNING status, so "Warning: x" becomes "x".
					if(chkResults.getResults()[idx] != null && chkResults.getResults()[idx].getSeverity() != null && chkResults.getResults()[idx].getSeverity().equals(ICheckResult.Severity.CR_SV_WARNING) && chkResults.getResults()[idx].getMessage() != null && chkResults.getResults()[idx].getMessage().startsWith("Warning:")){
						String newMsg = chkResults.getResults()[idx].getMessage().replaceFirst("Warning: ", "");
						chkResults.getResults()[idx].setMessage(newMsg);
						chkResults.getResults()[idx].setErrorMessage(newMsg);
						chkResults.getResults()[idx].setStatus(IStatusMessage.StatusType.WARNING);
					}
					objectStatMsg.getChildren().add(chkResults.getResults()[idx]);
				}
			}
			rootmsg = false;
			checkResultList.add(chkResults.getResults()[idx]);
		}
		((ActivateStatusMessage)statMsg).setCheckResults(checkResultList);
		// Only NONE is promoted to OK; an ERROR set by the activation helper stays.
		if (statMsg.getStatus() == IStatusMessage.StatusType.NONE) {
			((StatusMessage)statMsg).setStatus(IStatusMessage.StatusType.OK);
		}
		if ( RepositoryActivator.isDebug() )
		{
			RepositoryActivator.getTracer().traceExit(
					"/debug" );
		}
		return statMsg;
	}

	private ICheckStatusMessage checkOverallStatusFromResults(
			CheckResults chkResults) {
		ICheckStatusMessage statMsg = null;
		// Builds a fresh status from the results' own code, with 0 and 40137 giving NONE and other
		// codes ERROR. It then groups results as the two-argument form does.
		if (chkResults.getErrorCode() == 0 ||
				chkResults.getErrorCode() == 40137) {
			statMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, chkResults.getErrorMessage());
		} else {
			statMsg = new ActivateStatusMessage(IStatusMessage.StatusType.ERROR, chkResults.getErrorMessage());
		}
		
		String packageid = null;
		String objectname = null;
		boolean newObject = false;
		ICheckStatusMessage objectStatMsg = null;
		boolean rootmsg = false;
		List<ICheckResult> checkResultList = new ArrayList<ICheckResult>();
		for(int idx=0; idx < chkResults.getResults().length; idx++){
			ObjectId objectId = chkResults.getResults()[idx].getObjectId();
			if("".equals(objectId.getPackageName()) || "".equals(objectId.getName())){				
				rootmsg = true;
				statMsg.getChildren().add(chkResults.getResults()[idx]);
			}else{
				if(packageid == null && objectname == null){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					// Group names here are package and object joined with ".", not built by
					// FullQualifiedName, and warning texts are left as sent.
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, packageid + "." + objectname);
				}else if(packageid != null && (!packageid.equals(objectId.getPackageName()) || !objectname.equals(objectId.getName()))){
					newObject = true;
					packageid = objectId.getPackageName();
					objectname = objectId.getName();
					objectStatMsg = new ActivateStatusMessage(IStatusMessage.StatusType.NONE, packageid + "." + objectname);
				}
			}
			
			if(newObject){
				statMsg.getChildren().add(objectStatMsg);
				newObject = false;
			}
			if(objectStatMsg != null && !rootmsg){
				// Add to objectStatMsg only if not a Root type error message (object id is empty)
				objectStatMsg.getChildren().add(chkResults.getResults()[idx]);
			}
			rootmsg = false;
			checkResultList.add(chkResults.getResults()[idx]);
		}
		((ActivateStatusMessage)statMsg).setCheckResults(checkResultList);
		if (statMsg.getStatus() == IStatusMessage.StatusType.NONE) {
			// do not overwrite it if there is error
			((StatusMessage)statMsg).setStatus(IStatusMessage.StatusType.OK);
		}
		return statMsg;
	}
	
	/**
	 * Creates a IStatusMessage from the specified RepositoryError object.
	 * If the error code is neither 0 nor 40137 an error status is created;
	 * otherwise an information status is created.
	 * 
	 * @param repoErr
	 * @return
	 */
	private IStatusMessage getStatusMessageFromRepositoryError(RepositoryError repoErr) {
		return getStatusMessageFromRepositoryError(repoErr.getErrorCode(), repoErr.getErrorMessage());
	}

	/**
	 * Creates a IStatusMessage from the specified error code and message.
	 * If the error code is neither 0 nor 40137 an error status is created;
	 * otherwise an information status is created.
	 * 
	 * @param errCode Error code
	 * @param errMsg Error message
	 * @return
	 */
	private IStatusMessage getStatusMessageFromRepositoryError(int errCode, String errMsg) {
		IStatusMessage statMsg;
		if (errCode == 0 || errCode == 40137) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.INFORMATION, errMsg);
		} else {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, errMsg);
		} 
		return statMsg;
	}
	
	@Override
	public boolean isAuthorized(String name, PrivilegeType privilege) throws Exception {
		boolean authorized = false;
		Request req = new Request();
		req.put("action", "check");
		req.put("what", "isAuthorized");
		// The privilege is sent as its repository string. The package name is sent only when
		// given; otherwise no package is named.
		req.put("privilegeName", privilege.getValue());
		if (name != null)
		  req.put("packageName", name);
		Response resp = getProxy().executeRequest(req);
		RepositoryError err = (RepositoryError)resp.get(new RepositoryError());
		// A non-zero code throws a plain Exception with the server's message. Otherwise
		// "authorized" is converted by RepositoryUtility.getBoolean.
		if (err != null && err.getErrorCode() != 0) {
			throw new Exception(err.getErrorMessage()); 
		}
		authorized = RepositoryUtility.getBoolean(resp.getAttributeValue("authorized"));
		return authorized;
	}


	public enum Severity {
		Error, Warning, Information, Success
	}

	public boolean canWriteSingleInactiveFile(URI fileURI, IWorkspace workspace) throws Exception {

		boolean canWrite = false;

		Response resp = null;

		String owner = null;
		String ws = null;

		// URI parsing errors propagate to the caller, since this method declares Exception.
		ResourceType resType = URIToolKit.getResourceTypeFromURI(fileURI);

		Request req = new Request();
		req.put("action", "canWrite");
		req.put("what", "singleInactiveObject");
		req.put("object", new ObjectId("", URIToolKit.getPackageNameFromURI(fileURI), URIToolKit.getObjectNameFromURI(fileURI),
				resType));
		req.put("session",
				new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));

		try {
			resp = getProxy().executeRequest(req);

			String canWriteValue = (String) resp.getAttributeValue("canWrite");

			// A missing "canWrite" value is an error. A plain Exception carries the no-response
			// text when the error is absent or zero, and the server's message otherwise.
			if (canWriteValue == null) {
				RepositoryError err = (RepositoryError) resp.get(new RepositoryError());
				if (err == null || err.getErrorCode() == 0)
					throw new Exception(Messages.NO_RESPONSE_FROM_SERVER_YMSG);
				if (err.getErrorCode() != 0)
					throw new Exception(err.getErrorMessage());
			}

			// For "0" the result is false, and the response's owner and workspace are written into
			// the caller's workspace, which must be a Workspace instance. A missing workspace name
			// is stored as "".
			if (canWriteValue != null && (canWriteValue.equalsIgnoreCase("0"))) {
				canWrite = false;
				owner = (String) resp.getAttributeValue("owner");
				ws = (String) resp.getAttributeValue("workspace");

				// Report the owner and workspace that currently hold the object.
				((Workspace) workspace).setUser(owner);
				if (ws != null) {
					((Workspace) workspace).setWorkspace(ws);
				} else {
					((Workspace) workspace).setWorkspace("");
				}
			} else if (canWriteValue != null && (canWriteValue.equalsIgnoreCase(("1")))) {
				// For "1" the result is true. Any other value also returns false and leaves the
				// workspace as it was.
				canWrite = true;
			}

		} catch (Exception ex) {

			throw ex;
		}

		return canWrite;

	}

	public String exportObjectWithDependents(URI fileURI) throws RepositoryException {

		// No path and no content are requested. Only the export folder location from the result is
		// returned.
		ISupportModeExportResult supportModeExportResult = exportObjectWithDependents(fileURI, null, false);
		return supportModeExportResult.getExportFolderLocation();
	}

	public ISupportModeExportResult exportObjectWithDependents(URI fileURI, String path, boolean provideContent) throws RepositoryException {

		Response response = null;

		ResourceType resType = null;
		String pkgName = null;
		String objName = null;

		SupportModeExportResult supportModeExportResult = null;

		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
			pkgName = URIToolKit.getPackageNameFromURI(fileURI);
			objName = URIToolKit.getObjectNameFromURI(fileURI);
		} catch (InvalidURIException e) {
			throw new RepositoryException(e);
		}

		Request req = new Request();
		req.put("action", "export");
		req.put("what", "objectWithRequiredObjects");
		req.put("object", new ObjectId("", pkgName, objName, resType));

		// The path is sent only when non-empty.
		if (path != null && !(path.equals("")))
			req.put("path", path);
		req.put("provide_content", RepositoryUtility.getBooleanAsNumber(provideContent));

		try {
			response = getProxy().executeRequest(req);
		} catch (JSONSerializationException e) {
			throw new RepositoryException(e);
		} catch (SQLException e) {
			throw new RepositoryException(e);
		} catch (JSONParsingException e) {
			throw new RepositoryException(e);
		} catch (AuthorizationException e) {
			throw new RepositoryException(e);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = null;

		if (response != null) {
			err = (RepositoryError) (response.get(new RepositoryError()));
		}

		// A non-zero code throws with the server's message or a fallback text. Code 0 reads the
		// export result and its attachments. A response without an error object returns null.
		if (err != null) {
			if (err.getErrorCode() != 0) {
				throw new RepositoryException(err.getErrorMessage() != null ? err.getErrorMessage() : Messages.ACTIVE_VERSION_NOT_PRESENT_YMSG);
			} else {
				supportModeExportResult = (SupportModeExportResult) (response.get(new SupportModeExportResult()));
				supportModeExportResult.setTextData(response.getStringAttachment());
				supportModeExportResult.setBinaryData(response.getBinaryAttachment());
			}
		}

		return supportModeExportResult;
	}

	public IValidateStatusMessage validateTransientObjects(URI fileURI, IRepositoryFileContent content) {

		IReferenceInfo[] arrRefInfo = null;
		ValidateStatusMessage validateStatusMessage = null;
		Response resp = null;
		ResourceType resType = null;
		String pkgName = null;
		String objName = null;

		Request req = new Request();

		req.put("what", "transientObjectContent");
		req.put("action", "validate");
		req.put("session",
				new Session(Session.SessionType.Inactive, getUserId(), getDefaultWorkspace(), new Date()));
		// An unparsable URI is ignored, so the object id is sent with whatever parts were parsed,
		// possibly null.
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileURI);
			pkgName = URIToolKit.getPackageNameFromURI(fileURI);
			objName = URIToolKit.getObjectNameFromURI(fileURI);
		} catch (InvalidURIException e1) {
		}

		req.put("object", new ObjectId("", pkgName, objName, resType));
		// Attachments are added only when text data exists; the binary data is attached alongside
		// it even when null.
		if (content != null && content.getTextData() != null) {
			req.putStringAttachment(content.getTextData());
			req.putBinaryAttachment(content.getBinaryData());
		}

		// All send failures are swallowed. resp stays null, and the method returns a plain status
		// without references or results.
		try {
			resp = getProxy().executeRequest(req);
		} catch (JSONSerializationException | SQLException e1) {

		} catch (JSONParsingException e1) {

		} catch (AuthorizationException e1) {

		} catch (Exception e1) {

		}
		RepositoryError err = null;
		ICheckResult[] checkResult = null;
		if (resp != null) {
			err = (RepositoryError) (resp.get(new RepositoryError()));

			arrRefInfo = (ReferenceInfo[]) (resp.getAttributeValues("xrefList", new ReferenceInfo()));
			checkResult = (CheckResult[]) (resp.getAttributeValues("validateResults", new CheckResult()));
		}

		// With no error or code 0, a default status is built; otherwise an error status carries
		// the server's message. References and check results are attached in either case when
		// present.
		if (err == null || err.getErrorCode() == 0) {
			validateStatusMessage = new ValidateStatusMessage();
		} else {
			validateStatusMessage = new ValidateStatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());
		}
		// Set the list of references.
		if (arrRefInfo != null) {
			validateStatusMessage.setReferences(Arrays.asList(arrRefInfo));
		}
		// Set the check results.
		if (checkResult != null) {
			validateStatusMessage.setCheckResults(Arrays.asList(checkResult));
		}

		return validateStatusMessage;
	}

	public TypeInformation[] listAllObjectTypes() {
		Response response = null;
		Request req = new Request();
		req.put("action", "list");
		req.put("what", "allObjectTypes");
		// Requests design-time object types only.
		req.put("restrict2DesignTimeOnly", "1");
		try {
			response = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryRuntimeException(e);

		}
		TypeInformation[] typeInformationArray = (TypeInformation[]) response.getAttributeValues("objectTypes", new TypeInformation());

		RepositoryError err = (RepositoryError) (response.get(new RepositoryError()));

		// The types are returned only on code 0; any other code gives null.
		if (err.getErrorCode() == 0)
			return typeInformationArray;
		else
			return null;
	}

	public IStatusMessage revertObject(IRepositoryFile fileObj) {
		Response response = null;
		Request req = new Request();
		req.put("action", "delete");
		req.put("what", "revertObjects");
		// The revert runs in the current user's session with an empty workspace, for one object
		// named by the file's parent package.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date()));
		ObjectCollection objCol = new ObjectCollection();
		objCol.add(new ObjectId("", fileObj.getParent().getName(), fileObj.getName(), fileObj.getType()));
		req.put("objList", objCol);

		try {
			response = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryRuntimeException(e);
		}
		RepositoryError err = (RepositoryError) (response.get(new RepositoryError()));

		IStatusMessage statMsg;
		if (err.getErrorCode() == 0)
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.FILE_REVERT_SUCCESSFUL_YMSG);
		else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage());

		return statMsg;

	}

	/**
	 * Undeploy the delivery unit.
	 * 
	 * @throws RepositoryException
	 * 
	 */
	public IUndeployDeliveryUnitResponse undeployDeliveryUnit(IDeliveryUnit deliveryUnit) throws RepositoryException {

		Request req = new Request();
		Response res = null;
		IUndeployDeliveryUnitResponse undeployResponse = null;

		req.put("action", "undeploy");
		req.put("what", "delivery_unit");
		// The session uses the current user and a literal empty workspace.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date()));
		req.put("delivery_unit", deliveryUnit.getName());
		req.put("du_vendor", deliveryUnit.getVendor());

		try {
			res = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) (res.get(new RepositoryError()));

		// Error codes 0 and 40137 are both accepted.
		if (err.getErrorCode() != 0 && err.getErrorCode() != 40137)
			throw new RepositoryException(err.getErrorMessage());

		// The response is read as an UndeployDeliveryUnitResponse after the error check.
		undeployResponse = (IUndeployDeliveryUnitResponse) res.get(new UndeployDeliveryUnitResponse());
		return undeployResponse;
	}

	/**
	 * regenerate the given object collection
	 */

	private CheckResults regenerateObjects(ObjectCollection objectsForRegenerate, IStatusMessage overallStatus) {
		CheckResults results = null;

		Request req = new Request();
		req.put("action", "regenerate");
		req.put("what", "objects");
		// Regeneration sends the objects under "objects", whereas activation and revalidation use
		// "objList". The response is handled the same way.
		req.put("objects", objectsForRegenerate);

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);

			String activationId = (String) resp.getAttributeValue("activationID");
			String error_msg = (String) resp.getAttributeValue("error-msg");

			String activationMsg = NLS.bind(Messages.ACTIVATION_ID_YMSG, activationId);
			String finalMsg = activationMsg + " (" + error_msg + ")";
			((StatusMessage) overallStatus).setMessage(finalMsg);
			String error_code = (String) resp.getAttributeValue("error-code");
			if ((RepositoryUtility.getInteger(error_code) == 0) || ((RepositoryUtility.getInteger(error_code) == 40137))) {
				((StatusMessage) overallStatus).setStatus(IStatusMessage.StatusType.NONE);
			} else {
				((StatusMessage) overallStatus).setStatus(IStatusMessage.StatusType.ERROR);
			}

		} catch (Exception e) {
		}

		if (resp != null) {
			results = (CheckResults) resp.get(new CheckResults());
		}
		return results;

	}

	public void copyAllObjectTexts(ObjectCollection objColl) throws RepositoryException {
		Request req = new Request();
		// The target version is the connection user's active version, with an empty workspace and
		// version number 0.
		Version version = new Version(Version.VersionType.Active, getRepositoryInput().getUser(), "", 0);

		req.put("action", "copy");
		req.put("what", "allTexts");
		req.put("sourceAndTargetObjects", objColl);
		req.put("targetVersion", version);

		Response res = null;
		// A rejected code is thrown inside the try and caught by the handler below, so callers
		// receive a RepositoryException that wraps the RepositoryException carrying the server's
		// message.
		try {
			res = getProxy().executeRequest(req);
			RepositoryError err = (RepositoryError) (res.get(new RepositoryError()));
			if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
				// Copy of active object texts successful.
			} else
				throw new RepositoryException(err.getErrorMessage());
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

	}

	/**
	 * Returns the status of the Change Tracking facility
	 */
	public ChangeTrackingStatus getChangeTrackingConfigStatus() throws RepositoryException {
		Request req = new Request();
		Response res = null;

		req.put("action", "get");
		req.put("what", "changeTrackingStatus");

		try {
			res = getProxy().executeRequest(req);

		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) (res.get(new RepositoryError()));

		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
			// The "status" string must match a ChangeTrackingStatus constant name exactly, or
			// Enum.valueOf throws IllegalArgumentException. Any other code gives not_operational.
			return ChangeTrackingStatus.valueOf((String) res.getAttributeValue("status"));
		} else {
			return ChangeTrackingStatus.not_operational;
		}
	}

	public IStatusMessage saveActiveObjectTexts(Locale locale, String packageName, List<IObjectAndTexts> objColl) throws RepositoryException {

		Request req = new Request();
		req.put("action", "write");
		req.put("what", "activeObjectTextsContents");
		req.put("package", packageName);
		// The language goes out in repository form, for example "fr" or "de_DE"; a null locale
		// gives "".
		req.put("lang", getLanguageCodeRepositoryFormat(locale));

		ObjectCollection objectCollection = new ObjectCollection();

		for (IObjectAndTexts objAndText : objColl) {
			objectCollection.add(objAndText);
		}

		// Every entry is sent as given, in one collection, for the single package named above.
		req.put("objects", objectCollection);

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		RepositoryError err = (RepositoryError) (resp.get(new RepositoryError()));

		IStatusMessage statMsg;
		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.ACTIVE_OBJECT_TEXT_SAVED_SUCCESSFULLY_YMSG);
		} else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());

		return statMsg;

	}

	/**
	 * Writes the content texts of the given active objects.
	 */
	public IStatusMessage saveActiveObjectContentTexts(Locale locale, String packageName, List<IObjectAndTexts> objColl) throws RepositoryException {

		Request req = new Request();
		req.put("action", "write");
		req.put("what", "activeObjectContentTextsContents");
		req.put("package", packageName);
		// Same request shape as saveActiveObjectTexts; only "what" differs.
		req.put("lang", getLanguageCodeRepositoryFormat(locale));

		ObjectCollection objectCollection = new ObjectCollection();
		for (IObjectAndTexts objAndText : objColl) {
			objectCollection.add(objAndText);
		}

		req.put("objects", objectCollection);

		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}

		RepositoryError err = (RepositoryError) (resp.get(new RepositoryError()));

		IStatusMessage statMsg;
		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137)) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.ACTIVE_OBJECT_CONTENT_TEXT_SAVED_SUCCESSFULLY_YMSG);
		} else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());

		return statMsg;
	}

	public IStatusMessage deleteInactiveWorkspace(IWorkspace workspace) throws RepositoryException {
		Request req = new Request();
		req.put("action", "delete");
		req.put("what", "inactiveWorkspace");
		// A null workspace sends the request with no session, user or workspace.
		if (workspace != null) {
			req.put("session", new Session(Session.SessionType.Inactive, workspace.getUser(), workspace.getWorkspace(), new Date()));
			req.put("user", workspace.getUser());
			req.put("workspace", workspace.getWorkspace());
		}
		Response resp = null;
		try {
			resp = getProxy().executeRequest(req);
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		RepositoryError err = (RepositoryError) (resp.get(new RepositoryError()));

		IStatusMessage statMsg = null;

		if (err.getErrorCode() == 0 || (err.getErrorCode() == 40137))
			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.INACTIVE_WORKSPACE_DELETION_SUCESSFUL);
		else
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());

		return statMsg;
	}

	public enum PrivilegeType {
		// Repository Privileges
		Read("REPO.READ"), EditNativeObjects("REPO.EDIT_NATIVE_OBJECTS"), ActivateNativeObjects("REPO.ACTIVATE_NATIVE_OBJECTS"), MaintainNativePackages(
				"REPO.MAINTAIN_NATIVE_PACKAGES"), EditImportedObjects("REPO.EDIT_IMPORTED_OBJECTS"), ActivateImportedObjects(
				"REPO.ACTIVATE_IMPORTED_OBJECTS"), MaintainImportedPackages("REPO.MAINTAIN_IMPORTED_PACKAGES"), Export("REPO.EXPORT"), Import(
				"REPO.IMPORT"), MaintainDeliveryUnits("REPO.MAINTAIN_DELIVERY_UNITS"), WorkInForeignWorkspace("REPO.WORK_IN_FOREIGN_WORKSPACE");

		private String	value;

		private PrivilegeType(String value) {
			this.value = value;
		}

		/**
		 * The repository privilege string that isAuthorized sends as "privilegeName".
		 */
		public String getValue() {
			return value;
		}

	}

}
