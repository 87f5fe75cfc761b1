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

public class NewDBRepositoryProvider implements INewDBRepositoryProvider, IRepositoryConstants {

	private static final String STR_TRUE = "TRUE";
	private static final String STR_FALSE = "FALSE";
	private static final String CHECK_ONLY_FALSE = "0";
	private static final String UNDERSCORE = "_";
	private static final int REPOSITORY_INFO_MESSAGE = 40137;

	private IRepository repo;
	private IRepositoryInput repoInput;
	private INewDBRepositoryProxy proxy;
	private INewDBRepository repository;

	/**
	 * The no-argument constructor is private, so a provider always gets its input and repository
	 * through the public constructor.
	 */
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
		this.repoInput = input;
		this.repository = newDBRepository;
	}

	/**
	 * Gets the repository associated with this provider
	 * 
	 * @return Repository
	 */
	protected IRepository getRepository() {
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
		final IRepositoryInput repoInput = getRepositoryInput();
		String userId = repoInput.getUser();

		// When the input carries no user name, the current database user is read over the input's
		// own connection. An SQL failure returns the original null or empty value instead of
		// throwing.
		if (userId == null || userId.length() < 1) {
			final Connection conn = repoInput.getConnection();

			Statement statement = null;
			ResultSet rs = null;
			try {
				statement = conn.createStatement();

				rs = statement.executeQuery("SELECT CURRENT_USER FROM DUMMY");
				rs.next();
				userId = rs.getString(1);

			} catch (final SQLException e) {
				// A failed query is not fatal here, so callers still build their session with
				// whatever user value was present.
				return userId;
			} finally {
				// Both close helpers swallow SQLException, so cleanup in this finally block never
				// replaces the value being returned.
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
	 * Null and zero-length strings both count as empty; whitespace-only strings do not.
	 */
	private boolean isEmpty(final String aString) {

		return aString == null || aString.isEmpty();
	}

	private void overwriteOwnerAndWorkspaceInRequest(final IWorkspace workspace, final Request req) {

		// Only non-empty owner and workspace values are written, so keys already in the request
		// are kept when the workspace leaves them unset.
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
	 * Returns an empty string; subclasses can override this to supply another default.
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

		// A proxy is fetched from the factory on every call and stored in the field, so the field
		// holds the most recent one.
		proxy = NewDBRepositoryProxyFactory.getRepositoryProxy(getRepositoryInput());

		return proxy;
	}

	/**
	 * Performs request to check the user authorization
	 */
	public void checkRepositoryAccessAuthorization() {

		// A list request on a package named "DUMMY" serves only as an access probe. Its result is
		// discarded, and any failure is logged and rethrown unchecked.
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

		// The token is wrapped in asterisks so the repository matches names containing it
		// anywhere; for example "sales" is sent as "*sales*".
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

		// A response without a "packages" attribute counts as no match and yields an empty list,
		// not null.
		final PackageInfo[] packInfoArray = resp.getAttributeValues("packages", new PackageInfo());

		if (packInfoArray != null) {
			repoPackageList = new ArrayList<IRepositoryPackage>(packInfoArray.length);
			INewDBRepositoryPackage repoPackage;
			PackageInfo packInfo;
			for (int idx = 0; idx < packInfoArray.length; idx++) {
				packInfo = packInfoArray[idx];

				// Generated system packages are hidden from search results by a prefix match on
				// the full package name.
				if (!packInfo.getPackage().startsWith("system-local.generated")) {

					try {
						repoPackage = new NewDBRepositoryPackage(URIToolKit.createPackageURI(getRepositoryInput()
								.getSystemUri(), packInfo.getPackage()), getRepository());
					} catch (final InvalidInputException e) {
						continue; // skip this package from the list.
					}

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

		// Any failure from the proxy is ignored here, so the method then returns an empty list
		// instead of reporting an error.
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
						// This path looks the package up with getPackage, which can throw
						// FolderDoesNotExistException; in that case childPackage stays null and
						// its attributes are not filled.
						childPackage = (NewDBRepositoryPackage) getRepository().getPackage(
								URIToolKit.createPackageURI(getRepositoryInput().getSystemUri(), packInfo.getPackage()));
					} catch (final FolderDoesNotExistException e) {

					}
				} catch (final InvalidInputException e) {

					// Packages whose URI cannot be built from the system URI and package name are
					// skipped.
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

		req.put("action", "create");
		req.put("what", "package");
		req.put("tenant", "");

		req.put("package", repoPackage.getName());
		req.put("src_system", "");
		req.put("src_tenant", "");

		// set repository package attributes
		req.put("description", repoPackage.getDescription());
		// The casts below require the argument to implement INewDBRepositoryPackage; any other
		// IRepositoryPackage fails with ClassCastException before a request is sent.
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
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {

			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
			return statMsg;
		}

		final RepositoryError err = resp.get(new RepositoryError());

		// An error code of 0 is the only value treated as success.
		success = err.getErrorCode() == 0;

		if (!success) {

			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, err.getErrorMessage().toString());
		} else {

			statMsg = new StatusMessage(IStatusMessage.StatusType.OK, Messages.PACKAGE_SAVE_SUCCESSFUL_YMSG);
			// After a successful create, the package is read back so the caller's object picks up
			// the source system, transportability and content type as the repository assigned
			// them. If the read fails, the status stays OK and those fields keep their previous
			// values.
			try {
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

		req.put("action", "update");
		req.put("what", "package");
		req.put("tenant", "");

		// Saving sends "update" with the same attributes as createPackage except src_system, and
		// the package is not read back afterwards.
		req.put("package", repoPackage.getName());
		req.put("src_tenant", "");

		req.put("description", repoPackage.getDescription());
		// As in createPackage, the argument must implement INewDBRepositoryPackage or the cast
		// throws before any request is sent.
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
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {
			// Any proxy failure surfaces as FolderDoesNotExistException, with the original
			// exception as its cause.
			throw new FolderDoesNotExistException(e);
		}

		// Extract PackageInfo object from the response
		packageInfo = resp.get(new PackageInfo());

		if (packageInfo != null) {
			IRepositoryPackage repoPackage;
			try {
				repoPackage = getRepository().getNewPackage(
						URIToolKit.createPackageURI(getRepositoryInput().getSystemUri(), packageInfo.getPackage()));
			} catch (InvalidInputException e) {
				// A name that cannot form a package URI yields null rather than an exception.
				return null;
			}
			// Create the NewDBRepositoryPackage object for this package and set
			// various attributes.
			setPackageFromPackageInfo((INewDBRepositoryPackage) repoPackage, packageInfo);

			return repoPackage;
		}

		// No PackageInfo in the response means the read failed; the repository's error message is
		// passed on when the response carries one.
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
		return getChildPackages(parent, false);
	}

	@Override
	public List<IRepositoryPackage> getChildPackages(final IRepositoryFolder parent, final boolean loadAllPackages) {

		List<IRepositoryPackage> childPackages = null;
		final Request req = new Request();

		PackageInfo[] packInfos = null;

		// The root folder is listed with "list", giving either all packages or only top-level
		// ones. Any other folder asks for its direct subpackages by name, and that request carries
		// no tenant key.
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
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {
			if (e.getMessage() != null) {
				throw new RepositoryRuntimeException(e);
			} else {
				throw new RepositoryRuntimeException(e);
			}
		}

		// The attribute read back must match the "what" value sent above, otherwise no entries are
		// found and the result is an empty list.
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

		repoPackage.setDescription(pkgInfo.getDescription());
		repoPackage.setStructural(pkgInfo.isStructural());
		repoPackage.setDeliveryUnit(pkgInfo.getDeliveryUnit());
		repoPackage.setVendor(pkgInfo.getVendor());
		// Codes that match no available Locale, including a null code, fall back to English.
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

		// For example, Locale("de", "DE") gives "de_DE", Locale.ENGLISH gives "en", and a null
		// locale gives an empty string. An empty country leaves no placeholder, so language "en"
		// with variant "X" and no country gives "en_X".
		if (locale != null) {
			langCode.append(locale.getLanguage());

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
		for (final Locale locale : Locale.getAvailableLocales()) {
			final String localeInRepoFormat = getLanguageCodeRepositoryFormat(locale);
			if (localeInRepoFormat.equals(languageCode)) {
				found = locale;
				break;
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

		// Error code 0 means the package was deleted; any other code returns the repository's
		// message as an error status.
		err = resp.get(err);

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

		if (types != null) {
			resTypeArray = new String[types.size()];
		}

		List<IRepositoryFile> repoFiles = null;
		Response resp = null;
		final Request req = new Request();

		req.put("action", "find");
		req.put("what", "objects");

		// A null or empty type list sends no "types" key, so all file types are searched.
		// Otherwise each ResourceType is sent as its suffix.
		if (types != null && types.size() > 0) {

			for (int i = 0; i < types.size(); i++) {

				resTypeArray[i] = types.get(i).getSuffix();
			}
			req.put("types", resTypeArray);
		}
		// The search runs in an inactive session for the resolved user, which runs the
		// CURRENT_USER query when the input has no user.
		req.put("session", new Session(Session.SessionType.Inactive, getUserId(), "", new Date()));

		req.put("name", token);
		// The package filter is applied only for a non-empty name; a null or empty name searches
		// every package.
		if (packageName != null && !packageName.isEmpty()) {
			req.put("package", packageName);
		}
		// The flag is sent as "0", so name matching ignores case.
		req.put("case_sensitive", CHECK_ONLY_FALSE);

		try {
			resp = getProxy().executeRequest(req);
		} catch (final Exception e) {
			throw new RepositoryRuntimeException(e);
		}

		repoFiles = getFilesFromResponse(resp);

		return repoFiles;

	}

}
