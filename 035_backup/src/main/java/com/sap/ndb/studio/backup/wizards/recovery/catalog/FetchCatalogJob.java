/*
 * Runs as an Eclipse background job that does one of two things, chosen by the fetch flag: it
 * checks whether the files of a single catalog item can be reached, or it loads the backup
 * catalog. Both paths build a command text from the recovery definition. Without a JDBC
 * connection, that text is escaped for the host OS and passed to recoverSys.py through SAPControl
 * on the master name server host. With a connection, it is executed as SQL and the result is read
 * back through StrategyOutputJDBC. Availability output updates the given item through the parser.
 * Catalog XML fills the items map, which callers read through getItems once the job has run.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.backup.Location;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryType;
import com.sap.ndb.studio.admin.model.services.MasterNameServer;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogContentProvider;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogItem;
import com.sap.ndb.studio.backup.wizards.recovery.StrategyOutputJDBC;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.Statement;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.XMLMemento;

/**
 * Each instance carries every input for one run. Failures inside run are turned into WARNING
 * statuses instead of being thrown to the job framework.
 */
@SuppressWarnings("restriction")
public class FetchCatalogJob extends Job {

	/**
	 * When true, the check command carries the item's alternative path, and the parser is told to
	 * read the file state for that path.
	 */
	private final boolean useAlternative;
	/**
	 * The entry whose availability is checked when fetch is false. The catalog-building methods
	 * use their own local variable of the same name instead.
	 */
	private final CatalogItem item;
	private final RecoveryDefinition recoveryDefinition;
	/**
	 * True loads the catalog through fetchCatalog; false checks backup availability through
	 * checkAvailability.
	 */
	private final boolean fetch;
	/**
	 * Looked up by backup ID so that items it already holds are updated in place rather than
	 * replaced by new objects.
	 */
	private final CatalogContentProvider contentProvider;
	private final int offset;
	/**
	 * Replaced by a new map at the start of every fetchCatalog call. It stays null if the job only
	 * checked availability.
	 */
	private HashMap<String, CatalogItem> items;
	private BnREnvironment bnrEnvironment;
	private final BackupCatalogXMLParser parser;
	/**
	 * Null selects the SAPControl OS-execute path, where the command must be escaped. A live
	 * connection selects direct SQL execution.
	 */
	private Connection connection;
	private String selectedDB;

	/**
	 * Only bnrEnvironment is validated; null there gives IllegalArgumentException. The other
	 * arguments are stored as given, and selectedDB is stored even before that check.
	 */
	public FetchCatalogJob(final String name, final boolean useAlternative, final CatalogItem item,
			final RecoveryDefinition recoveryDefinition, final BnREnvironment bnrEnvironment, final boolean fetch,
			final CatalogContentProvider contentProvider, final int offset, final Connection connection, final String selectedDB) {

		super(name);
		this.selectedDB = selectedDB;
		if (bnrEnvironment == null) {
			throw new IllegalArgumentException();
		}
		this.bnrEnvironment = bnrEnvironment;
		this.useAlternative = useAlternative;
		this.item = item;
		this.recoveryDefinition = recoveryDefinition;
		this.fetch = fetch;
		this.contentProvider = contentProvider;
		this.offset = offset;

		this.connection = connection;
		parser = new BackupCatalogXMLParser();
	}

	@Override
	protected IStatus run(final IProgressMonitor monitor) {
		try {
			monitor.beginTask(Messages.RecoveryCatalogPage_RETRIEVING_ENTRIES_XMSG, IProgressMonitor.UNKNOWN);
			// The callable reads the engine and OS first, because escaping depends on the OS. It
			// then builds either the check-access or the backup-list command and runs it.
			final IStatus status = CallableUtil.executeCallable(new Callable<IStatus>() {

				@Override
				public IStatus call() throws Exception {

					// get the engine
					final Engine engine = getEngine();
					final Environment environment = engine.getEnv();
					final OS os = environment.getOs();

					monitor.beginTask(Messages.FetchCatalogJob_WAITING_XMSG, IProgressMonitor.UNKNOWN);

					// When the recovery source is the engine's own system (case-insensitive
					// match), the builders get an empty SID instead of the system name.
					String sid = recoveryDefinition.getSourceSystem();
					if (engine.getSystemName().equalsIgnoreCase(sid)) {
						sid = "";
					}

					// Escaping is needed only when the text becomes part of an OS command line.
					// SQL sent over JDBC is used unchanged.
					boolean isEscapingRequired = connection == null;

					if (!fetch) {
						final String checkAccessCommand = createCheckAccessCommand(recoveryDefinition.getLogBackupLocations(), sid);
						final String cmd = isEscapingRequired ? escapeCommand(checkAccessCommand, os) : checkAccessCommand;
						try {
							checkAvailability(monitor, cmd);
						} catch (ParseXMLException e) {
							// A parse failure is logged together with the raw XML so the bad
							// output can be inspected, and the job ends with a WARNING rather than
							// an error.
							getLogger().log(e.getMessage() + "\n" + e.getXML());
							return BackupPlugin.getStatusUtil().getStatus(IStatus.WARNING, e.getMessage(), e);
						}

					} else {

						final String backupListSql = createBackupListCommand(recoveryDefinition.getLogBackupLocations(), sid);
						final String cmd = isEscapingRequired ? escapeCommand(backupListSql, os) : backupListSql;
						try {
							fetchCatalog(monitor, cmd);
						} catch (CatalogException e) {
							e.printStackTrace();
							// The failing SQL is appended to the message so the status shows which
							// command produced no usable catalog.
							return BackupPlugin.getStatusUtil().getStatus(IStatus.WARNING, e.getMessage() + "\n" + e.getSQL(), e);
						} catch (ParseXMLException e) {
							e.printStackTrace();
							return BackupPlugin.getStatusUtil().getStatus(IStatus.WARNING, e.getMessage(), e);
						}
					}

					return Status.OK_STATUS;
				}

				private String escapeCommand(final String command, final OS os) {
					return StringUtil.escape(command, os);
				}

				// The restriction is chosen in this order: a timestamp, then a log position with
				// its volume ID, then a complete list. If the complete list is not available, a
				// timestamp one year ahead is used. For RecoveryType.UNTIL_NOW, getTimestamp
				// already returns that future timestamp, so the first branch applies. The source
				// is chosen in this order: the backint-only catalog, then the catalog file path,
				// then the quoted log backup paths.
				private String createBackupListCommand(final List<Location> logBackupPaths, final String sid) {
					final BackupListCommandBuilder b = new BackupListCommandBuilder();
					final String timestamp = getTimestamp();
					final String logPosition = recoveryDefinition.getUntilLogPosition();

					final boolean useBackintCatalogOnly = bnrEnvironment.isBackintOnlyCatalogSupported()
							&& recoveryDefinition.isUseCatalogBackint();
					final boolean backupListCompleteSupported = BackupPlugin.isBackupListCompleteSupported(getEngine());
					if (hasValue(timestamp)) {
						b.setTimestamp(timestamp);
					} else if (hasValue(logPosition)) {
						b.setLogPosition(logPosition);
						b.setVolumeID(recoveryDefinition.getVolumeId());
					} else {
						// its no timestamp or log position recovery
						if (useBackintCatalogOnly || backupListCompleteSupported) {
							b.setCompleteList(true);
						} else {
							b.setTimestamp(getUntilNowTimeStamp());
						}
					}
					if (useBackintCatalogOnly) {
						b.setUseBackintCatalogOnly(true);
					} else if (recoveryDefinition.isUseCatalogFile()) {
						b.setCatalogPath(recoveryDefinition.getCatalogBackupPath());
					} else {
						b.setLogBackupPaths(buildLogBackupList(logBackupPaths));
					}
					b.setSID(sid);
					b.setSelectedDB(selectedDB);
					b.setOffset(offset);
					return b.build();
				}

				private boolean hasValue(final String value) {
					if (value == null || value.isEmpty()) {
						return false;
					}
					return true;
				}

				// An empty result means neither UNTIL_NOW nor a non-empty UTC point in time was
				// set. hasValue then rejects it, and createBackupListCommand falls through to the
				// log position.
				private String getTimestamp() {
					if (recoveryDefinition.getRecoveryType().equals(RecoveryType.UNTIL_NOW)) {
						// until now
						return getUntilNowTimeStamp();
					} else {
						// get the time
						final String untilPointInTimeUTC = recoveryDefinition.getUntilPointInTimeUTC();
						if (untilPointInTimeUTC != null && untilPointInTimeUTC.length() > 0) {
							return untilPointInTimeUTC;
						} else {
							return "";
						}
					}
				}

				// Unlike the backup list, this command always passes the backint flag through. It
				// chooses only between the catalog file and the log backup paths as the source.
				private String createCheckAccessCommand(final List<Location> logBackupPaths, final String sid) {
					final String backupId = item.getBackupId();
					final boolean useAlternativePath = useAlternative;
					final boolean useCatalogBackint = recoveryDefinition.isUseCatalogBackint();
					final CheckAccessCommandBuilder b = new CheckAccessCommandBuilder();
					b.setBackupID(backupId);
					b.setSID(sid);
					b.setSelectedDB(selectedDB);
					if (useAlternativePath) {
						b.setAlternativeDataPath(item.getAlternativePath());
					}
					b.setUseCatalogBackint(useCatalogBackint);
					if (recoveryDefinition.isUseCatalogFile()) {
						b.setCatalogPath(recoveryDefinition.getCatalogBackupPath());
					} else {
						b.setLogBackupPaths(buildLogBackupList(logBackupPaths));
					}
					return b.build();
				}

				private ArrayList<String> buildLogBackupList(final List<Location> logBackupPaths) {
					final ArrayList<String> paths = new ArrayList<String>();
					addPaths(paths, logBackupPaths);
					return paths;
				}

				// Null or empty paths are skipped. In MessageFormat, a doubled quote yields one
				// literal quote, so /hana/log becomes '/hana/log'.
				private void addPaths(final ArrayList<String> paths, final List<Location> logBackupLocations) {
					for (Location location : logBackupLocations) {
						final String path = location.getPath();
						if (path != null && path.length() > 0) {
							paths.add(MessageFormat.format("''{0}''", path));
						}
					}
				}

			}, null, monitor);
			return status;
		} catch (Exception e) {
			// Any exception escaping the callable becomes a WARNING carrying only its message.
			// monitor.done in the finally block closes the task on every path.
			return BackupPlugin.getStatusUtil().getStatus(IStatus.WARNING, e.getMessage());
		} finally {
			monitor.done();
		}
	}

	/**
	 * If the monitor is cancelled, the method returns without parsing, so the item is left
	 * unchanged.
	 */
	private void checkAvailability(final IProgressMonitor monitor, final String sql) throws Exception {
		// execute the command via operation; use a linear pattern
		monitor.beginTask(Messages.FetchCatalogJob_CHECK_BACKUP_PATH_XMSG, IProgressMonitor.UNKNOWN);
		Collection<String> lines = null;

		if (monitor.isCanceled()) {
			return;
		}

		BackupPlugin.debug(sql, BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
		final Engine engine = getEngine();
		final Environment environment = engine.getEnv();
		if (connection == null) {
			final SAPControl control = getSAPControl(engine);

			// run recoverSys.py through the instance batch file
			final String instanceDirectory = environment.getInstanceDirectory();
			final OS os = environment.getOs();
			final String batchFileName = ServerModelPlugin.getBatchFileName(os);
			// The batch file name is appended straight to the instance directory, with no
			// separator added. The escaped command text follows --command= directly.
			String controlCommand = instanceDirectory + batchFileName;
			controlCommand += " recoverSys.py --silent --masterOnly --command=";
			final OSExecuteOperation.OSExecuteResult osResult = control.osExecute(controlCommand + sql, false, 0, null);

			lines = osResult.getLines();
			if (monitor.isCanceled()) {
				return;
			}
			lines = osResult.getLines();
		} else {
			StrategyOutputJDBC out = new StrategyOutputJDBC(connection);

			// The strategy output file is sampled before the statement runs. That lets the code
			// tell whether this statement actually rewrote the file or an older result was left
			// behind.
			StrategyOutputJDBC.FileInfo fileInfoBefore = out.readFileInfo(selectedDB);

			Statement stmt = connection.createStatement();

			stmt.execute(sql);

			StrategyOutputJDBC.FileInfo fileInfoAfter = out.readFileInfo(selectedDB);

			// Both a file left unchanged and an empty file are rejected. For example, size 0 gives
			// the "size 0" message whether or not the date changed. An unchanged date with size
			// 500 gives the "not touched" message.
			if (fileInfoAfter.getDate().equals(fileInfoBefore.getDate()) || (fileInfoAfter.getSize() <= 0)) {
				if (fileInfoAfter.getSize() == 0) {
					throw new IllegalStateException("strategyOutput.xml has size 0");
				}
				throw new IllegalStateException("strategyOutput.xml was not touched after checking availability of backup files");
			}

			lines = Arrays.asList(out.read(selectedDB));

		}
		parseAvailablityXML(lines);

	}

	/*
	 * reads the file state of the backup from the availability output
	 */
	void parseAvailablityXML(Collection<String> lines) {

		parser.parseFileState(lines, useAlternative, item);
	}

	@SuppressWarnings("unchecked")
	private void fetchCatalog(final IProgressMonitor monitor, final String sql) throws Exception {
		// execute the command via operation; use a linear pattern
		items = new HashMap<String, CatalogItem>();
		BackupPlugin.debug(sql, BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD);
		boolean isError = false;
		String error = "";
		Collection<String> lines = null;
		final Engine engine = getEngine();
		final Environment environment = engine.getEnv();
		StringBuilder content = new StringBuilder();
		if (connection == null) {

			final SAPControl control = getSAPControl(engine);

			// run recoverSys.py through the instance batch file
			final String instanceDirectory = environment.getInstanceDirectory();
			final OS os = environment.getOs();
			final String batchFileName = ServerModelPlugin.getBatchFileName(os);
			String controlCommand = instanceDirectory + batchFileName;
			controlCommand += " recoverSys.py --silent --masterOnly --command=";
			final String command = controlCommand + sql;
			System.out.println("command:" + command);
			final OSExecuteOperation.OSExecuteResult osResult = control.osExecute(command, false, 0, null);

			if (monitor.isCanceled()) {
				return;
			}

			lines = osResult.getLines();

			// lets find out if there was an exception
			String indicator = "failed:";
			for (String line : lines) {
				if (line.contains(indicator)) {
					isError = true;
					int indexFailed = line.lastIndexOf(indicator);
					String failure = line.substring(indexFailed) + "\n";
					if (error.isEmpty())
						error = failure;
				}
				if (isError) {
					error += line;
				}
				if (line.startsWith("<")) {
					content.append(line);
				}
			}
		} else {
			Statement stmt = connection.createStatement();

			stmt.execute(sql);
			StrategyOutputJDBC out = new StrategyOutputJDBC(connection);

			content = content.append(out.read(selectedDB));

		}
		// Without XML there is nothing to parse, so the raw output is logged. The exception
		// message is the error text cut to start at its last "failed:", or the whole error text if
		// none is found.
		if ((content == null) || (content.length() == 0)) {
			logCatalogRetrievalError(lines);
			String indicator = "failed:";
			int indexFailed = error.lastIndexOf(indicator);
			String failure = (indexFailed >= 0 ? error.substring(indexFailed) : error) + "\n";

			throw new CatalogException(error == null ? "No data backups found." : failure, sql);

		}

		// The concatenated lines must form one well-formed XML document with a single root for
		// createReadRoot to succeed.
		final XMLMemento memento = XMLMemento.createReadRoot(new StringReader(content.toString()));

		// build the list from data
		buildDataBackups(memento);

		// build the list from snapshots
		buildSnapshots(memento);

		// add resume snapshot to the list of snapshots
		if (!RecoveryType.DATA_RECOVERY_ONLY.equals(recoveryDefinition.getRecoveryType())) {
			buildResumeSnapshots(memento);
		}

	}

	private void logCatalogRetrievalError(final Collection<String> lines) {
		final String msg = MessageFormat.format(Messages.FetchCatalogJob_RETRIEVE_CATALOG_FAILED_NOTR,
				concatenateWithLineBreak(lines));
		final IStatus status = getStatus(msg, IStatus.WARNING);
		getLogger().log(status);
	}

	private String concatenateWithLineBreak(final Collection<String> lines) {
		final StringBuilder builder = new StringBuilder();
		for (String line : lines) {
			if (builder.length() > 0) {
				builder.append("\n");
			}
			builder.append(line);
		}
		final String string = builder.toString();
		return string;
	}

	private IStatus getStatus(final String string, final int warning) {
		return BackupPlugin.getStatusUtil().getStatus(warning, string);
	}

	private Logger getLogger() {
		return BackupPlugin.getLogger();
	}

	/**
	 * Reuses provider items by backup ID, so data already shown in the catalog view is refreshed
	 * rather than duplicated.
	 */
	private void buildDataBackups(final XMLMemento memento) {

		final List<BackupCatalogDataBackupInfo> catalogInfos = parseDataBackups(memento);
		for (BackupCatalogDataBackupInfo info : catalogInfos) {
			CatalogItem item = contentProvider.getItem(info.getBackupID());
			if (item == null) {
				item = new CatalogItem();
			}
			item.setDevice(info.getDeviceType());
			String ebid = info.getEbid();
			if (ebid != null && ebid.length() > 0) {
				// The last character of a non-empty external backup ID is dropped, so "ABC1X" is
				// stored as "ABC1".
				String tmpEbid = ebid.substring(0, ebid.length() - 1);
				item.setExternalBackupId(tmpEbid);
			}
			final TimeZone zone = recoveryDefinition.getUntilPointInTimeTimeZone();
			item.setStartTime(formatTime(zone, info.getTime()));
			item.setBackupId(info.getBackupID());
			// derive the backup path and the prefix
			// get the whole path
			final String filesSeparator = recoveryDefinition.getBackupRecoveryHandler().getEngine().getEnv().getFileSeparator();
			String path = info.getPath();
			int idx_fileSeparator = path.lastIndexOf(filesSeparator);
			item.setBackupPath(path.substring(0, idx_fileSeparator + 1));
			int idx_data_backup = path.indexOf("_databackup");
			String prefix = (idx_data_backup < 0 ? "" : path.substring(idx_fileSeparator + 1, idx_data_backup));
			item.setBackupPrefix(prefix);
			item.setSize(info.getSize());
			items.put(item.getBackupId(), item);
		}
	}

	private List<BackupCatalogDataBackupInfo> parseDataBackups(final XMLMemento memento) {

		return parser.parseDataBackups(memento);
	}

	/**
	 * Snapshots have no file path of their own, so they get the data volume base path and the
	 * SNAPSHOT device name as prefix.
	 */
	private void buildSnapshots(final XMLMemento memento) {

		final List<BackupCatalogDataSnapshotInfo> catalogItems = parseSnapshots(memento);
		for (BackupCatalogDataSnapshotInfo catalogInfo : catalogItems) {
			CatalogItem item = contentProvider.getItem(catalogInfo.getBackupID());
			if (item == null) {
				item = new CatalogItem();
			}
			final TimeZone zone = recoveryDefinition.getUntilPointInTimeTimeZone();
			item.setStartTime(formatTime(zone, catalogInfo.getTime()));
			item.setBackupId(catalogInfo.getBackupID());
			item.setSize(catalogInfo.getSize());
			item.setDevice(DeviceType.SNAPSHOT);
			item.setBackupPath(bnrEnvironment.getBasePathDataVolumes());
			item.setExternalBackupId(catalogInfo.getEbid());
			item.setBackupPrefix(DeviceType.SNAPSHOT.name());
			// A state of "found" (case-insensitive) clears earlier error messages and marks the
			// item available. Any other state adds a not-available message to those already on the
			// item.
			if (catalogInfo.getSnapshotState().equalsIgnoreCase("found")) {
				item.getErrorMessages().clear();
				item.setBackupStatus(Messages.FetchCatalogJob_AVAILABLE_XMSG);
			} else {
				item.setBackupStatus(Messages.FetchCatalogJob_NOT_AVAILABLE_XMSG);
				item.addErrorMessage(Messages.FetchCatalogJob_NOT_AVAILABLE_XMSG);
			}
			items.put(item.getBackupId(), item);
		}

	}

	private void buildResumeSnapshots(final XMLMemento memento) {

		final List<BackupCatalogResumeSnapshotInfo> catalogItems = parseResumeSnapshots(memento);
		for (BackupCatalogResumeSnapshotInfo catalogInfo : catalogItems) {
			CatalogItem item = contentProvider.getItem(catalogInfo.getBackupID());
			if (item == null) {
				item = new CatalogItem();
			}
			final TimeZone zone = recoveryDefinition.getUntilPointInTimeTimeZone();
			item.setStartTime(formatTime(zone, catalogInfo.getTime()));
			// Every resume snapshot is stored under the null key, which HashMap allows, so each
			// one put here replaces the previous resume entry in the map.
			item.setBackupId(null);
			item.setSize(catalogInfo.getSize());
			item.setDevice(DeviceType.RESUME);
			item.setBackupPath(bnrEnvironment.getBasePathDataVolumes());
			item.setBackupPrefix(DeviceType.RESUME.name());
			if (catalogInfo.getSnapshotState().equalsIgnoreCase("found")) {
				item.getErrorMessages().clear();
				item.setBackupStatus(Messages.FetchCatalogJob_AVAILABLE_XMSG);
			} else {
				item.setBackupStatus(Messages.FetchCatalogJob_NOT_AVAILABLE_XMSG);
				item.addErrorMessage(Messages.FetchCatalogJob_NOT_AVAILABLE_XMSG);
			}
			items.put(item.getBackupId(), item);
		}

	}

	/**
	 * The catalog time is read as epoch milliseconds. For example, "0" in UTC formats as
	 * 1970-01-01 00:00:00. A non-numeric value throws NumberFormatException, which propagates out
	 * of fetchCatalog.
	 */
	private String formatTime(final TimeZone zone, final String timeString) {
		SimpleDateFormat sdf = getSimpleDateFormat(zone);
		long unixTimestamp = Long.parseLong(timeString);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(unixTimestamp);
		Date time = calendar.getTime();
		return sdf.format(time);
	}

	/**
	 * A null zone leaves the JVM default time zone in place.
	 */
	private SimpleDateFormat getSimpleDateFormat(final TimeZone zone) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if (zone != null) {
			sdf.setTimeZone(zone);
		}
		return sdf;
	}

	private List<BackupCatalogDataSnapshotInfo> parseSnapshots(final XMLMemento memento) {
		return parser.parseSnapshots(memento);
	}

	private List<BackupCatalogResumeSnapshotInfo> parseResumeSnapshots(final XMLMemento memento) {
		return parser.parseResumeSnapshots(memento);
	}

	/**
	 * Returns null until a fetch run has reached fetchCatalog.
	 */
	public HashMap<String, CatalogItem> getItems() {
		return items;
	}

	/**
	 * The timestamp is one year after the current UTC time, so every backup taken up to now falls
	 * before it.
	 */
	@SuppressWarnings("restriction")
	private String getUntilNowTimeStamp() {
		// get a date from the future to show all backups;
		final Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("UTC"));
		cal.add(Calendar.YEAR, 1);
		final SimpleDateFormat dateFormatUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormatUTC.format(cal.getTime());
	}

	@SuppressWarnings("restriction")
	private Engine getEngine() {
		return recoveryDefinition.getBackupRecoveryHandler().getEngine();
	}

	/**
	 * Connects to the master name server host under every name it is known by, using the engine's
	 * instance number, secure flag and SAPControl credentials.
	 */
	private SAPControl getSAPControl(final Engine engine) throws SAPControlException {
		final SAPControlCredentials credentials = getCredentials(engine);
		String[] hostNames = getHostNames(engine);
		final SAPControl control = SAPControlManager.getInstance().getSAPControl(hostNames, engine.getInstanceNumber(),
				engine.isSecure(), credentials);
		return control;
	}

	@SuppressWarnings("restriction")
	private String[] getHostNames(final Engine engine) {
		Services services = engine.getServices();
		MasterNameServer masterNameServer = services.getMasterNameServer();
		Host masterNameServerHost = masterNameServer.getHost();
		EList<String> names = masterNameServerHost.getHostNames();
		return names.toArray(new String[names.size()]);

	}

	@SuppressWarnings("restriction")
	private SAPControlCredentials getCredentials(final Engine engine) {
		// The model's credential object is copied into the sapcontrol library's own credentials
		// type, which SAPControlManager expects.
		com.sap.ndb.studio.admin.model.system.SAPControlCredentials scc = engine.getCredentials().getSapControlCredentials();
		return new SAPControlCredentials(scc.getUserName(), scc.getPassword());
	}

}
