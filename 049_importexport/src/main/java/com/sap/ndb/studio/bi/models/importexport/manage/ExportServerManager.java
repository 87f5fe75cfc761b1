/*
 * Exports delivery units and single repository objects from the system named by a URI, and lists
 * delivery units and their packages so one can be picked. Each public method looks the repository
 * up again, casts its provider to the new-DB provider, lists the units with the star pattern and
 * picks one by the "name(vendor)" label that getDeliveryUnits produces. exportDeliveryUnitPatch
 * also asks the server for its UTC offset over JDBC and shifts the requested time window by it. It
 * then runs a patch or a full export, and either writes the returned archive to a client file or
 * reports the file left on the server. Most failures come back as status messages; the listing and
 * default-name methods rethrow authorization failures.
 */
package com.sap.ndb.studio.bi.models.importexport.manage;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.i18n.Messages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.DeliveryUnitCheckType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitPatchResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IExportDeliveryUnitResult;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.ISupportModeExportResult;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ComposeExport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;

public class ExportServerManager implements IExportServerManager {

	/**
	 * System address used both to look up the repository and to open the JDBC connection for the
	 * offset query.
	 */
	private URI systemURI = null;

	/**
	 * Overwritten by every getRepository call; the methods use the returned value, not this field.
	 */
	private IRepository repository = null;

	private static final String EMPTY = "";
	/**
	 * Pattern passed to findDeliveryUnits in every lookup here.
	 */
	private static final String STAR = "*";

	public ExportServerManager(URI systemURI) {
		this.systemURI = systemURI;
	}

	@Override
	public List<String> getDeliveryUnits() throws AuthorizationException {

		// Returned empty when the repository lookup yields null.
		List<String> deliveryUnitList = new ArrayList<String>();

		try {
			IRepository repository = getRepository();

			if (repository != null) {

				INewDBRepositoryProvider newDBRepoProvider = (INewDBRepositoryProvider) repository
						.getRepositoryProvider();

				List<IDeliveryUnit> dUnits = newDBRepoProvider
						.findDeliveryUnits(STAR);

				for (IDeliveryUnit dUnit : dUnits) {
					// Builds the "name(vendor)" label, e.g. "DU1(v1)", which
					// getDeliveryUnitFromName later splits back into name and vendor.
					deliveryUnitList.add(dUnit.getName() + "(" + dUnit.getVendor() + ")");
				}

				return deliveryUnitList;
			}

		} catch (AuthorizationException e) {
			// Rethrown wrapped so callers see the authorization failure instead of an empty list.
			throw new AuthorizationException(e);
		}
		return deliveryUnitList;
	}

	@Override
	public String getExportFileName(String deliveryUnitName) {

		// Stays empty when the repository refuses access, since that exception is only logged.
		String fileName = EMPTY;

		INewDBRepositoryProvider newDBRepoProvider;
		try {
			newDBRepoProvider = (INewDBRepositoryProvider) getRepository()
					.getRepositoryProvider();
			List<IDeliveryUnit> dUnits = newDBRepoProvider
					.findDeliveryUnits(STAR);

			IDeliveryUnit deliveryUnit = getDeliveryUnitFromName(deliveryUnitName,
					dUnits);

			// Reads the export file name recorded on the unit matched by its label.
			fileName = deliveryUnit.getExportFile();

		} catch (AuthorizationException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}

		return fileName;
	}

	@Override
	public List<String> getPackagesForDeliveryUnit(String deliveryUnitName)
			throws AuthorizationException {

		List<String> packageList = new ArrayList<String>();

		try {
			INewDBRepositoryProvider newDBRepoProvider = (INewDBRepositoryProvider) getRepository()
					.getRepositoryProvider();

			List<IDeliveryUnit> dUnits = newDBRepoProvider
					.findDeliveryUnits(STAR);

			IDeliveryUnit deliveryUnit = getDeliveryUnitFromName(deliveryUnitName,
					dUnits);

			List<IRepositoryPackage> packages = deliveryUnit
					.getPackagesUnderDeliveryUnit();

			for (IRepositoryPackage pkg : packages) {
				packageList.add(pkg.getName());
			}

			return packageList;
		} catch (AuthorizationException e) {
			throw new AuthorizationException(e);
		}

	}

	@Override
	public IStatusMessage exportDeliveryUnit(String deliveryUnitName) {

		String result = null;

		try {
			INewDBRepositoryProvider newDBRepoProvider = (INewDBRepositoryProvider) getRepository()
					.getRepositoryProvider();

			List<IDeliveryUnit> dUnits = newDBRepoProvider
					.findDeliveryUnits(STAR);

			IDeliveryUnit deliveryUnit = getDeliveryUnitFromName(deliveryUnitName,
					dUnits);

			// Server-side export with a null argument; the returned text is appended to the
			// success message, and a null return is reported as an error, the same as a caught
			// exception.
			result = deliveryUnit.export(null);

		} catch (AuthorizationException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
			result = null;
		} catch (RepositoryException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
			result = null;
		}

		IStatusMessage status = null;

		if (result == null) {
			status = new StatusMessage(StatusType.ERROR,
					Messages.ERROR_DURING_EXPORT_XMSG);
		} else {
			status = new StatusMessage(StatusType.OK,
					Messages.DELIVERYUNIT_EXPORTED_XMSG + result);
		}

		return status;
	}

	/**
	 * Parses a "name(vendor)" label and returns the first unit whose name and vendor both match
	 * ignoring case, or null when none does. The label must contain "(": otherwise indexOf gives
	 * -1 and the first substring throws. The vendor is everything between the first "(" and the
	 * last character, so "DU1(v1)" yields "DU1" and "v1", while "A(b)(c)" yields "A" and "b)(c".
	 */
	private IDeliveryUnit getDeliveryUnitFromName(String deliveryUnitName,
			List<IDeliveryUnit> dUnits) {
		IDeliveryUnit deliveryUnit = null;

		int index = deliveryUnitName.indexOf("(");

		String duName = deliveryUnitName.substring(0, index);

		String vendorName = deliveryUnitName.substring(index + 1,
				deliveryUnitName.length() - 1);

		for (IDeliveryUnit dUnit : dUnits) {
			if (dUnit.getName().equalsIgnoreCase(duName)
					&& dUnit.getVendor().equalsIgnoreCase(vendorName)) {
				deliveryUnit = dUnit;
				break;
			}
		}
		return deliveryUnit;
	}

	@Override
	public boolean isUserAuthorized() {
		boolean isAuthorized = false;

		try {
			IRepository repository = getRepository();

			if (repository != null) {
				// The repository must implement INewDBRepository or the cast throws; the result is
				// false when the lookup gives null or access is refused.
				isAuthorized = ((INewDBRepository) repository).canExportServer();
			}
		} catch (AuthorizationException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
		}

		return isAuthorized;
	}

	/**
	 * Exports one delivery unit, as a patch when a time bound is given and in full otherwise, and
	 * either writes the archive to path/fileName on the client or leaves it on the server. Bounds
	 * are read as client-local "yyyy-MM-dd HH:mm:ss" text and shifted by the difference between
	 * the client and server UTC offsets.
	 */
	@Override
	public IStatusMessage exportDeliveryUnitPatch(IProgressMonitor monitor,
			String aliasName, String deliveryUnitName, String path,
			String fileName, String fromTime, String toTime, boolean releasedOnly,
			boolean saveOnServer) {

		INewDBRepositoryProvider newDBRepoProvider = null;
		IStatusMessage status = null;
		try {
			newDBRepoProvider = (INewDBRepositoryProvider) getRepository()
					.getRepositoryProvider();
		} catch (AuthorizationException e) {
			// An authorization failure ends the method early, before any lookup or file work.
			status = new StatusMessage(StatusType.ERROR,
					Messages.EXPORT_ERROR_XMSG + e.getMessage());
			return status;
		}

		List<IDeliveryUnit> dUnits = newDBRepoProvider.findDeliveryUnits(STAR);

		IDeliveryUnit deliveryUnit = getDeliveryUnitFromName(deliveryUnitName,
				dUnits);

		String selectedFileName = null;
		String selectedPathName = null;
		// provide_content asks the export to return the archive bytes, and continue_with_save
		// marks that they are to be written locally; both become true only for client saves.
		boolean provide_content = false;
		boolean continue_with_save = false;
		boolean useExportPatch = false;

		// Save On Client
		// get save location and file name
		if (saveOnServer == false) {

			if (fileName != null) {
				final String tgz = ".tgz";
				// Keeps the name if ".tgz" appears anywhere in it, otherwise appends it: "du"
				// becomes "du.tgz", "du.tgz.old" stays as is.
				if (fileName.indexOf(tgz) > -1) {
					selectedFileName = fileName;
				} else {
					selectedFileName = fileName + tgz;
				}
			}
			selectedPathName = path;
			provide_content = true;

			continue_with_save = true;
		}

		// An empty bound falls back to a fixed default, and any non-empty bound switches to patch
		// export, so giving only toTime still exports a patch from the default start.
		if (fromTime.equalsIgnoreCase(EMPTY)) {
			fromTime = "2010-01-01 00:00:00";
		} else {
			useExportPatch = true;
		}

		if (toTime.equalsIgnoreCase(EMPTY)) {
			toTime = "9999-12-31 00:00:00";
		} else {
			useExportPatch = true;
		}

		// Server local time minus UTC, in minutes; stays 0 when the query fails.
		int diffServerUTCInMinutes = 0;

		Connection conn = null;
		Statement statement = null;
		ResultSet resultSet = null;

		try {
			// Opens a separate JDBC connection to the same system; seconds_between(UTC, local)/60
			// gives 120 for a server at UTC+2.
			conn = ConnectionUtil.getJDBCConnection(systemURI);

			// Query for Find diff(CURRENT_UTCTimesstamp - CURRENT_TIMESTAMP)
			String sql = "Select seconds_between (CURRENT_UTCTIMESTAMP,CURRENT_TIMESTAMP)/60 as diff_from_utc_in_minutes from sys.dummy";

			statement = conn.createStatement();

			resultSet = statement.executeQuery(sql);

			String diffInMinutes = null;

			if (resultSet != null) {
				while (resultSet.next()) {

					diffInMinutes = resultSet
							.getString("diff_from_utc_in_minutes");

					if (diffInMinutes != null) {
						// The value may carry a fraction, so it is parsed as a float and truncated
						// ("120.0" becomes 120); only the first non-null row is used.
						diffServerUTCInMinutes = (int) Float
								.parseFloat(diffInMinutes);
						break;
					}
				}
			}

		} catch (Exception e1) {

			ImportExportPlugin.getLogger().log(e1.getMessage(), e1);
			// Every later branch assigns status again, so this warning is not what gets returned;
			// the offset stays 0, which shifts the bounds by the client offset alone.
			status = new StatusMessage(StatusType.WARNING,
					Messages.DELIVERYUNIT_ERROR_XMSG);
		} finally {
			// Errors while closing are only logged.
			try {
				if (resultSet != null) {
					if (resultSet.isClosed() == false) {
						resultSet.close();
					}

				}
				if (conn != null) {
					if (conn.isClosed() == false) {
						conn.close();
					}
				}
				if (statement != null) {
					if (statement.isClosed() == false) {
						statement.close();
					}
				}
			} catch (SQLException e) {
				ImportExportPlugin.getLogger().log(e.getMessage(), e);
				resultSet = null;
				conn = null;
				statement = null;
			}
		}

		// Supplies the JVM's default time zone, the same zone simpleDateFormat uses to parse the
		// bounds.
		final DateFormat dateFormatCopy = DateFormat.getDateTimeInstance(
				DateFormat.LONG, DateFormat.LONG);

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		TimeZone zone = dateFormatCopy.getTimeZone();
		int msInMin = 60000;
		int diffLocalUTCInMinutes = 0;
		int diffLocalServerInMinutes = 0;
		int diffInMilliSeconds = 0;
		Date fromServerDate = null;
		Date toServerDate = null;
		Date currentDateAfterChange;
		Date fromLocalDate;
		Date toLocalDate;
		try {
			fromLocalDate = simpleDateFormat.parse(fromTime);

			// Example: a client at UTC+5:30 gives 330 and a server at UTC+2 gives 120, so the
			// bound moves back 210 minutes, and an entered 10:00 becomes a Date that reads 06:30
			// in the client zone, the server's wall-clock time at that moment. Each bound takes
			// the offset at its own instant, so daylight-saving changes between the two bounds are
			// respected.
			diffLocalUTCInMinutes = zone.getOffset(fromLocalDate.getTime())
					/ msInMin;

			diffLocalServerInMinutes = diffLocalUTCInMinutes
					- diffServerUTCInMinutes;

			diffInMilliSeconds = diffLocalServerInMinutes * 60 * 1000;

			currentDateAfterChange = new Date(fromLocalDate.getTime()
					- diffInMilliSeconds);

			fromServerDate = currentDateAfterChange;

			toLocalDate = simpleDateFormat.parse(toTime);

			diffLocalUTCInMinutes = zone.getOffset(toLocalDate.getTime())
					/ msInMin;

			diffLocalServerInMinutes = diffLocalUTCInMinutes
					- diffServerUTCInMinutes;

			diffInMilliSeconds = diffLocalServerInMinutes * 60 * 1000;

			currentDateAfterChange = new Date(toLocalDate.getTime()
					- diffInMilliSeconds);

			toServerDate = currentDateAfterChange;

		} catch (ParseException e1) {
			// A parse error is only logged; fromServerDate and toServerDate keep whatever was set
			// before the failure, possibly null, and are passed on as they are.
			ImportExportPlugin.getLogger().log(e1.getMessage(), e1);
		}

		IExportDeliveryUnitPatchResult exportResult = null;
		IExportDeliveryUnitResult exportFullResult = null;

		try {
			// Export Patch
			if (useExportPatch == true) {

				// Passes an empty first argument and no delivery-unit check; provide_content
				// decides whether the bytes come back in the result.
				exportResult = deliveryUnit.exportPatch("",
						aliasName, fromServerDate, toServerDate, null, null,
						provide_content, DeliveryUnitCheckType.NO_CHECK,
						releasedOnly);

				if (exportResult.getStatusMessage().getStatus()
						.equals(IStatusMessage.StatusType.ERROR)) {
					status = exportResult.getStatusMessage();
				} else {
					// Save On Client
					if (exportResult.getBinaryData() != null
							&& continue_with_save == true) {
						status = saveBinaryFile(exportResult, selectedPathName,
								selectedFileName);

					}
					// Save on Server
					else {
						status = new StatusMessage(IStatusMessage.StatusType.OK,
								Messages.EXPORT_PATH_XMSG
										+ exportResult.getFileName());
					}
				}
			}
			// Simple Export
			else {
				// A server save uses the string-returning export, and a null message is shown as
				// empty text.
				if (saveOnServer == true) {
					String outputMessage = deliveryUnit.export(aliasName,
							releasedOnly);

					if (outputMessage == null) {
						outputMessage = EMPTY;
					}

					status = new StatusMessage(IStatusMessage.StatusType.OK,
							Messages.EXPORT_PATH_XMSG + outputMessage);

				} else {

					// The client save asks for the archive content, because provide_content is
					// true there.
					exportFullResult = deliveryUnit.export(null,
							null,
							aliasName, provide_content, releasedOnly);

					if (exportFullResult.getStatusMessage().getStatus()
							.equals(IStatusMessage.StatusType.ERROR)) {
						status = exportFullResult.getStatusMessage();
					} else {
						// Save On Client
						if (exportFullResult.getBinaryData() != null
								&& continue_with_save == true) {
							status = saveBinaryFile(exportFullResult,
									selectedPathName, selectedFileName);

						}
						// Save on Server
						else {
							status = new StatusMessage(
									IStatusMessage.StatusType.OK,
									Messages.EXPORT_PATH_XMSG
											+ exportFullResult.getFileName());
						}

					}
				}
			}

		} catch (Exception e) {
			// Any exception from either export path ends here as an error status carrying the
			// exception's message.
			status = new StatusMessage(IStatusMessage.StatusType.ERROR,
					Messages.EXPORT_ERROR_XMSG + e.getMessage());
		}

		return status;
	}

	@Override
	public ComposeExport getDefaultFileName(String deliveryUnitName)
			throws AuthorizationException {

		ComposeExport composeExport = null;
		try {
			INewDBRepositoryProvider newDBRepoProvider = (INewDBRepositoryProvider) getRepository()
					.getRepositoryProvider();

			List<IDeliveryUnit> dUnits = newDBRepoProvider
					.findDeliveryUnits(STAR);

			IDeliveryUnit deliveryUnit = getDeliveryUnitFromName(deliveryUnitName,
					dUnits);

			// The provider derives the default export name for the matched unit.
			composeExport = newDBRepoProvider.getExportFileName(deliveryUnit);

			return composeExport;
		} catch (AuthorizationException e) {
			throw new AuthorizationException(e);
		}

	}

	/**
	 * 
	 * @param iExportDeliveryUnitResult
	 * @param filePath
	 * @param selectedFileName
	 * @return Status message
	 */
	private IStatusMessage saveBinaryFile(
			IExportDeliveryUnitResult iExportDeliveryUnitResult,
			String filePath, String selectedFileName) {

		// Joins path and name with the platform separator ("/tmp" and "du.tgz" give "/tmp/du.tgz")
		// and writes all bytes. On success it returns a summary status that carries the export
		// summary.
		byte[] binaryData = iExportDeliveryUnitResult.getBinaryData();
		if (binaryData == null) {
			return new StatusMessage(StatusType.ERROR,
					Messages.ERROR_DURING_EXPORT_XMSG);
		}

		String completePath = filePath + File.separator + selectedFileName;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(completePath);
			out.write(binaryData);
		} catch (Exception e) {
			// A failed open or write returns an error with the exception's message; a failed close
			// is only logged, and success is still reported.
			return new StatusMessage(StatusType.ERROR, e.getMessage());
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				ImportExportPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return new ExportDeliveryUnitSummary(StatusType.OK,
				Messages.EXPORT_LOC_XMSG + completePath,
				iExportDeliveryUnitResult.getExportSummary());
	}

	/**
	 * Exports one object together with the objects it needs; for a client save the name gets
	 * ".tgz" as above and the bytes are written under filePath. Otherwise, or when no bytes come
	 * back, the server folder location is reported.
	 */
	@Override
	public IStatusMessage exportObjectWithRequiredObjects(URI fileURI,
			String filePath, String fileName, boolean saveOnServer) {

		INewDBRepositoryProvider newDBRepoProvider;
		ISupportModeExportResult exportResult = null;
		boolean provideContent = false;
		String selectedFileName = null;
		String selectedFilePath = null;
		boolean continue_with_save = false;
		IStatusMessage status = null;

		try {
			newDBRepoProvider = (INewDBRepositoryProvider) getRepository()
					.getRepositoryProvider();

		} catch (AuthorizationException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
			return new StatusMessage(StatusType.ERROR, e.getMessage());
		}
		try {
			// Save On Client
			if (saveOnServer == false) {
				provideContent = true;
				if (fileName != null) {
					final String tgz = ".tgz";
					if (fileName.indexOf(tgz) > -1) {
						selectedFileName = fileName;
					} else {
						selectedFileName = fileName + tgz;
					}
				}

				continue_with_save = true;
			}

			// selectedFilePath is never assigned, so the provider always receives null as its
			// path; filePath is used only for the local copy.
			exportResult = newDBRepoProvider.exportObjectWithDependents(fileURI,
					selectedFilePath, provideContent);

			if (exportResult.getBinaryData() != null && continue_with_save == true) {
				status = saveBinaryFileForSupportMode(exportResult, filePath,
						selectedFileName);

			} else {
				status = new StatusMessage(StatusType.OK,
						Messages.EXPORT_LOC_SERVER_XMSG
								+ exportResult.getExportFolderLocation());
			}

			return status;

		} catch (RepositoryException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);

			// Repository failures are logged and returned as an error status that keeps the
			// exception.
			return new StatusMessage(StatusType.ERROR,
					Messages.EXPORT_ACTIVE_XMSG + e.getMessage(), e);
		}

	}

	/**
	 * Uses the same write steps as saveBinaryFile but returns a plain OK status naming the client
	 * location, without an export summary.
	 */
	private IStatusMessage saveBinaryFileForSupportMode(
			ISupportModeExportResult exportResult, String filePath,
			String selectedFileName) {
		byte[] binaryData = exportResult.getBinaryData();

		if (binaryData == null) {
			return new StatusMessage(StatusType.ERROR,
					Messages.ERROR_DURING_EXPORT_XMSG);
		}

		String completePath = filePath + File.separator + selectedFileName;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(completePath);
			out.write(binaryData);
		} catch (Exception e) {
			return new StatusMessage(StatusType.ERROR, e.getMessage());
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				ImportExportPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return new StatusMessage(StatusType.OK, Messages.EXPORT_LOC_CLIENT_XMSG
				+ completePath);
	}

	/**
	 * Looks the repository up again on every call for systemURI, and can throw
	 * AuthorizationException.
	 */
	private IRepository getRepository() throws AuthorizationException {
		repository = ModelerFactory.getRepositoryInstance(systemURI);
		return repository;
	}

}
