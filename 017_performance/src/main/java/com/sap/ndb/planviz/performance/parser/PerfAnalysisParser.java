/*
 * Loads a performance trace into a PerfAnalysisModel of contexts and measures, backed by database
 * tables and calculation views. The trace comes either from a gzip-compressed tar archive (parse)
 * or from tables already on the server (parseFromServer). parse first calls setManifestInfo to
 * fill headerMap, version, fileCount and hasManifestFile. It then reads the archive again from the
 * start and routes each entry by name to the manifest, SQL type, PLV, context, measure, parameter
 * or hash handlers. Measure files go through temporary files and are parsed on a thread pool, and
 * their results are checked before the context list and views are written and the single commit
 * runs. Schema name, table prefix and connection must be set before either parse method; the
 * progress monitor is optional and is polled for cancellation.
 */
package com.sap.ndb.planviz.performance.parser;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.performance.AbsPerfAnalysisObj;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.model.performance.PerfAnalysisParameter;
import com.sap.ndb.planviz.model.performance.PerfAnalysisSqlType;
import com.sap.ndb.planviz.performance.job.MeasureParserCallable;
import com.sap.ndb.planviz.performance.util.ParserUtil;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.planviz.performance.util.TableUtil;
import com.sap.ndb.planviz.performance.util.ViewUtil;
import com.sap.ndb.planviz.util.FileUtils;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.configuration.INIConfiguration;
import org.apache.commons.lang.time.StopWatch;
import org.eclipse.core.runtime.IProgressMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PerfAnalysisParser {

	private static final Logger logger = LoggerFactory.getLogger(PerfAnalysisParser.class.getName());

	/**
	 * Archive read by parse; it is null when the parser is built from a capture id.
	 */
	private File traceFile;
	/**
	 * Used in CREATE SCHEMA and SET SCHEMA, and passed with tablePrefix to the view helper; both
	 * must be set before parsing.
	 */
	private String schemaName;
	private String tablePrefix;
	/**
	 * Must be set through setConnection before either parse method; both methods turn auto-commit
	 * off and commit once at the end.
	 */
	private Connection connection;

	private IProgressMonitor monitor;
	/**
	 * Trace format version, reset to 1 before each manifest read and replaced only by an all-digit
	 * manifest value. Above 1, top-level .gz entries are parsed directly. Below 3 with a manifest,
	 * the header flags handed to the data parsers become true.
	 */
	private int version = 1;
	/**
	 * Expected number of data entries, used as the progress total and passed to the parsers for
	 * their progress labels. It is the manifest's NUMBER_OF_FILES plus one, or is counted in a
	 * second scan of the archive.
	 */
	private int fileCount = 0;
	/**
	 * When true, column headers come from headerMap and are inserted before the data. When false,
	 * headers are read from the data files themselves.
	 */
	private boolean hasManifestFile;

	/**
	 * Lower-cased trace name mapped to its column names. Filled from the manifest or, when no
	 * manifest exists, from the first line of each *.000.msr file.
	 */
	private final Map<String, List<String>> headerMap = Maps.newHashMap();

	/**
	 * Temporary copies made by parseTrace, removed by deleteFiles when parse ends.
	 */
	private final List<File> extractedFiles = Lists.newArrayList();
	/**
	 * Keeps the loaded manifest after setManifestInfo so that parse can later write it to the
	 * manifest table.
	 */
	private final INIConfiguration iniConfiguration = new INIConfiguration();
	private final TraceActivePlan activePlan;
	/**
	 * Matches the first file of a measure series and captures the segment before ".000.msr"; for
	 * example "perfanalyzer.cpu.000.msr" gives "cpu".
	 */
	private final Pattern msrFilePattern = Pattern.compile("\\S+\\.(\\S+)\\.000.msr");

	//special cases
	private PerfAnalysisParameter paramTrace;

	/**
	 * Capture id that forms the PERF_<id>_PERF_ANALYSIS_... table names read in parseFromServer.
	 */
	private String id;
	private boolean shouldLoadFromServer = false;

	public PerfAnalysisParser(File traceFile, TraceActivePlan activePlan) {
		this.traceFile = traceFile;
		this.activePlan = activePlan;
	}

	/**
	 * Server mode: there is no trace file, and the plan is a new empty TraceActivePlan.
	 */
	public PerfAnalysisParser(String captureId) {
		this.activePlan = new TraceActivePlan();
		this.id = captureId;
		shouldLoadFromServer = true;
	}

	/**
	 * Server counterpart of setManifestInfo. It reads the HEADER_INFO rows of the capture's
	 * manifest table into headerMap and the TRACE_INFO version row into version. fileCount and
	 * hasManifestFile are only reset here. It returns true when the connection is open and throws
	 * otherwise.
	 */
	private boolean setManifestInfo2() throws PlanVizException, SQLException {
		connection.setAutoCommit(false);

		version = 1;
		fileCount = 0;
		hasManifestFile = false;

		if (connection != null && !connection.isClosed()) {

			Statement stmt = null;
			ResultSet rs = null;
			try {
				// quoteIdentifierPart doubles any '"' in the id so that the id stays inside the
				// quoted table name.
				String sql = new StringBuilder("SELECT KEY, VALUE FROM \"WORKLOAD_CAPTURE\".\"PERF_").append(quoteIdentifierPart(this.id))
						.append("_PERF_ANALYSIS_MANIFEST\" WHERE SECTION='HEADER_INFO'").toString();

				stmt = connection.createStatement();
				rs = stmt.executeQuery(sql);

				while (rs.next()) {
					String key = rs.getString("KEY");
					String value = rs.getString("VALUE");

					// Keys are lower-cased so that they match the lower-cased table suffixes used
					// for lookups in parseFromServer.
					headerMap.put(key.toLowerCase(), getHeaders(value));
				}
			} finally {
				if (rs != null && !rs.isClosed()) {
					rs.close();
				}
				if (stmt != null && !stmt.isClosed()) {
					stmt.close();
				}
			}

			try {
				String sql = new StringBuilder("SELECT VALUE FROM \"WORKLOAD_CAPTURE\".\"PERF_").append(quoteIdentifierPart(this.id))
						.append("_PERF_ANALYSIS_MANIFEST\" WHERE SECTION='TRACE_INFO' AND KEY='version'").toString();

				stmt = connection.createStatement();
				rs = stmt.executeQuery(sql);

				while (rs.next()) {
					String value = rs.getString("VALUE");

					// A non-numeric value leaves version at 1; if several rows exist, the last
					// numeric one wins.
					if (StringUtils.isDigit(value)) {
						version = Integer.valueOf(value);
					}
				}

			} finally {
				if (rs != null && !rs.isClosed()) {
					rs.close();
				}
				if (stmt != null && !stmt.isClosed()) {
					stmt.close();
				}
			}

			return true;
		} else {
			throw new PlanVizException(PlanVizErrorCode.FAILED_LOAD_PERF_TRACE_DATA, "No connection is available.");
		}
	}

	/**
	 * Builds the model from tables that already exist rather than from a file. It lists
	 * WORKLOAD_CAPTURE tables named PERF_<id>_PERF_ANALYSIS_CTX_% and _MSR_%, creates one context
	 * or measure per suffix with headers from headerMap, then creates the calculation views and
	 * commits. No rows are read here.
	 */
	public PerfAnalysisModel parseFromServer() throws SQLException, PlanVizException {

		if (!setManifestInfo2()) {
			return null;
		}

		PerfAnalysisModel model = new PerfAnalysisModel(activePlan);
		model.setParsedFromServer(true);

		connection.setAutoCommit(false);

		Statement statement = null;

		Statement stmt = null;
		ResultSet rs = null;
		String sql = null;

		try {
			sql = "select  TABLE_NAME from TABLES WHERE SCHEMA_NAME='WORKLOAD_CAPTURE' and TABLE_NAME like ?";
			PreparedStatement ctxStmt = connection.prepareStatement(sql);
			stmt = ctxStmt;
			ctxStmt.setString(1, new StringBuilder("PERF_").append(this.id).append("_PERF_ANALYSIS_CTX_%").toString());

			rs = ctxStmt.executeQuery();

			while (rs.next()) {
				String tableName = rs.getString(1);
				// The last piece after the marker is the trace name; for example
				// "PERF_7_PERF_ANALYSIS_CTX_QUERY" gives "query". A table name without the marker
				// splits into one piece and is ignored.
				String[] splitted = tableName.split("PERF_ANALYSIS_CTX_");

				if (splitted.length > 1) {
					String name = splitted[splitted.length - 1].toLowerCase();

					// A table whose suffix is LIST does not become a context.
					if(name.equals("list")){
						continue;
					}
					
					PerfAnalysisContext context = model.getContext(name);
					if (context == null) {
						context = new PerfAnalysisContext(name);
						model.addContext(name, context);

						// headerMap must contain an entry for every discovered name. Headers are
						// only attached to the model here, because the tables already exist.
						Iterator<String> iter = headerMap.get(name).iterator();
						while (iter.hasNext()) {
							context.addHeader(iter.next());
						}
					}

				}
			}
		} finally {
			if (rs != null && !rs.isClosed()) {
				rs.close();
			}
			if (stmt != null && !stmt.isClosed()) {
				stmt.close();
			}
		}

		try {
			sql = "select  TABLE_NAME from TABLES WHERE SCHEMA_NAME='WORKLOAD_CAPTURE' and TABLE_NAME like ?";
			PreparedStatement msrStmt = connection.prepareStatement(sql);
			stmt = msrStmt;
			msrStmt.setString(1, new StringBuilder("PERF_").append(this.id).append("_PERF_ANALYSIS_MSR_%").toString());

			rs = msrStmt.executeQuery();

			while (rs.next()) {
				String tableName = rs.getString(1);
				String[] splitted = tableName.split("PERF_ANALYSIS_MSR_");

				if (splitted.length > 1) {
					String name = splitted[splitted.length - 1].toLowerCase();

					PerfAnalysisMeasure measure = model.getMeasure(name);
					if (measure == null) {
						measure = new PerfAnalysisMeasure(name, true);

						model.addMeasure(name, measure);

						Iterator<String> iter = headerMap.get(name).iterator();
						while (iter.hasNext()) {
							measure.addHeader(iter.next());
						}
					}

				}
			}
		} finally {
			if (rs != null && !rs.isClosed()) {
				rs.close();
			}
			if (stmt != null && !stmt.isClosed()) {
				stmt.close();
			}
		}

		try {
			statement = connection.createStatement();
			// Views are built from every context and measure collected above, in the schema and
			// with the prefix set through the setters.
			ViewUtil.createCalcViews(this.schemaName, this.tablePrefix, model, statement);
		} finally {
			QueryUtil.close(statement);
		}

		connection.commit();

		return model;
	}

	/**
	 * Reads the archive up to twice. The first pass finds MANIFEST, loads it as INI and fills
	 * headerMap, version and fileCount, returning early when NUMBER_OF_FILES is present. Otherwise
	 * a second pass counts MANIFEST, SQL_TYPE_INFO, and the perfanalyzer .msr/.ctx/.hsh and .plv
	 * entries inside nested .cpt archives. It returns false if the monitor cancels and wraps any
	 * exception in PlanVizException.
	 */
	private boolean setManifestInfo() throws PlanVizException {

		if (traceFile != null && traceFile.exists()) {
			this.version = 1;
			fileCount = 0;
			hasManifestFile = false;

			StopWatch stopwatch = new StopWatch();
			stopwatch.start();

			FileInputStream fis = null;
			GzipCompressorInputStream gis = null;
			TarArchiveInputStream tis = null;

			try {
				fis = new FileInputStream(traceFile);
				gis = new GzipCompressorInputStream(fis);
				tis = new TarArchiveInputStream(gis);

				TarArchiveEntry tarEntry;

				while ((tarEntry = tis.getNextTarEntry()) != null) {

					String fileName = getFileName(tarEntry);

					if (!"MANIFEST".equalsIgnoreCase(fileName)) {
						continue;
					}

					hasManifestFile = true;

					// The tar stream yields only the current entry's bytes here, so just the
					// manifest content is loaded.
					iniConfiguration.load(tis, "UTF-8");

					Iterator<?> keys = iniConfiguration.getKeys("HEADER_INFO");
					if (keys != null) {
						while (keys.hasNext()) {
							String sectionKey = (String) keys.next();

							// INI keys come back as "SECTION.key", so the section is dropped; for
							// example "HEADER_INFO.CPU" is stored as "cpu".
							int dotIndex = sectionKey.indexOf('.');
							String key = (dotIndex > -1) ? sectionKey.substring(dotIndex + 1, sectionKey.length())
									: sectionKey;
							String value = iniConfiguration.getString(sectionKey, "");

							headerMap.put(key.toLowerCase(), getHeaders(value));
						}
					}

					String version = iniConfiguration.getString("TRACE_INFO.VERSION", "");
					if (StringUtils.isDigit(version)) {
						this.version = Integer.valueOf(version);
					}

					int value = iniConfiguration.getInteger("FILE_INFO.NUMBER_OF_FILES", -1);
					if (value > -1) {
						// One more than the manifest value; for example NUMBER_OF_FILES=12 gives
						// 13. The break ends the first pass.
						fileCount = value+1;

						break;
					}
				}

				// A tar stream cannot rewind, so these streams are closed before the archive is
				// reopened; the finally block closes them again.
				PerfAnalysisUtil.close(tis);
				PerfAnalysisUtil.close(gis);
				PerfAnalysisUtil.close(fis);

				if (fileCount > 0) {
					return true;
				}

				// Second pass, reached only when the manifest gave no file count or was absent.
				fis = new FileInputStream(traceFile);
				gis = new GzipCompressorInputStream(fis);
				tis = new TarArchiveInputStream(gis);

				while ((tarEntry = tis.getNextTarEntry()) != null) {

					if (isCanceled()) {
						return false;
					}

					String fileName = getFileName(tarEntry);

					if ("MANIFEST".equalsIgnoreCase(fileName) || "SQL_TYPE_INFO".equalsIgnoreCase(fileName)) {
						fileCount++;
					}

					if (!StringUtils.isNullOrEmptyAfterTrim(fileName)) {
						if (fileName.endsWith(".cpt")) {
							// Each .cpt entry is itself a gzip-compressed tar archive and is read
							// in place, without extracting it.
							GzipCompressorInputStream nestedGzipStream = new GzipCompressorInputStream(tis);
							TarArchiveInputStream nestedTarStream = new TarArchiveInputStream(nestedGzipStream);

							TarArchiveEntry nestedTarEntry;
							while ((nestedTarEntry = nestedTarStream.getNextTarEntry()) != null) {

								if (isCanceled()) {
									return false;
								}

								fileName = getFileName(nestedTarEntry);

								if (!StringUtils.isNullOrEmptyAfterTrim(fileName)) {
									if (fileName.contains("perfanalyzer")) {

										if (fileName.endsWith(".msr") || fileName.endsWith(".ctx")
												|| fileName.endsWith(".hsh")) {

											if (monitor != null) {
												monitor.setTaskName("Preparing to load data...");
												monitor.subTask(new StringBuilder("Checking file: ").append(fileName).toString());
											}

											// Without a manifest, the first line of the first file
											// in each measure series supplies that measure's
											// column names; only that one line is read.
											if (!hasManifestFile) {
												Matcher matcher = msrFilePattern.matcher(fileName);
												if (matcher.find()) {
													String msrName = matcher.group(1);

													InputStreamReader inputStreamReader = new InputStreamReader(nestedTarStream);
													BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

													String line = bufferedReader.readLine();

													headerMap.put(msrName, getHeaders(line));
												}
											}

											// Each perfanalyzer data file counts as one unit of
											// progress.
											fileCount++;

										}

									} else if (fileName.endsWith(".plv")) {
										fileCount++;
									}
								}

							}

						}
					}

				}

				return true;

			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				throw new PlanVizException(PlanVizErrorCode.FAILED_LOAD_PERF_TRACE_DATA, e);
			} finally {
				PerfAnalysisUtil.close(tis);
				PerfAnalysisUtil.close(gis);
				PerfAnalysisUtil.close(fis);
			}

		} else {
			throw new PlanVizException(PlanVizErrorCode.FAILED_LOAD_PERF_TRACE_DATA, "There is no trace file to process");
		}

	}

	/**
	 * Doubles every '"', so that a"b becomes a""b; null is returned unchanged.
	 */
	private String quoteIdentifierPart(String identifierPart) {
		return (identifierPart == null) ? null : identifierPart.replace("\"", "\"\"");
	}

	/**
	 * Splits on ';' and trims each part, keeping empty parts; for example "A; B;;C" gives [A, B,
	 * "", C].
	 */
	private List<String> getHeaders(String headerInfoLine) {
		List<String> headers = Lists.newArrayList();

		Iterable<String> splitted = Splitter.on(';').trimResults().split(headerInfoLine);
		Iterator<String> iter = splitted.iterator();
		while (iter.hasNext()) {
			String value = iter.next();

			headers.add(value);
		}

		return headers;
	}

	/**
	 * Archive mode. After the manifest scan it creates the schema and base tables, then makes one
	 * pass over the archive. Measures are parsed concurrently and their errors are collected
	 * before the context list, views and commit. It returns null when setManifestInfo returns
	 * false or when the monitor cancels. Temporary files are removed on every exit.
	 */
	public PerfAnalysisModel parse() throws SQLException, PlanVizException {
		try {
			if (!setManifestInfo()) {
				return null;
			}

			paramTrace = null;

			PerfAnalysisModel model = new PerfAnalysisModel(activePlan);

			// One extra task on top of the data files, for creating the schema and tables.
			int totalTasks = fileCount + 1;
			connection.setAutoCommit(false);

			if (monitor != null) {
				monitor.beginTask("Loading data into server...", totalTasks);
				monitor.subTask("Creating schema and required tables...");
			}

			Statement statement = connection.createStatement();

			// An SQLException here is logged as the schema already existing, and loading
			// continues. SET SCHEMA then makes unqualified table names resolve in that schema.
			try {
				statement.execute(new StringBuilder("CREATE SCHEMA ").append(this.schemaName).toString());
			} catch (SQLException e) {
				logger.info(new StringBuilder(String.valueOf(this.schemaName)).append(" schema already exists.").toString());
			}

			statement.execute(new StringBuilder("SET SCHEMA ").append(this.schemaName).toString());

			// The PLV, SQL hash, context list and manifest tables exist before any entry is read.
			TableUtil.createPlvTable(statement, tablePrefix);
			TableUtil.createSqlHashTable(statement, tablePrefix);
			TableUtil.createCtxListTable(statement, tablePrefix);
			TableUtil.createManifestTable(statement, tablePrefix);

			statement.close();

			StopWatch stopwatch = new StopWatch();
			stopwatch.start();

			AtomicInteger counter = new AtomicInteger(1);

			int numOfProcessors = Runtime.getRuntime().availableProcessors();

			// Sets the pool size. Even counts divisible by 4 and above 8 are quartered, other even
			// counts above 4 are halved, and odd counts stay as they are; for example 16→4, 12→3,
			// 8→8, 10→5, 6→3.
			if (numOfProcessors % 2 == 0) {
				if (numOfProcessors % 4 == 0) {
					if (numOfProcessors > 8) {
						numOfProcessors = numOfProcessors / 4;
					}
				} else {
					if (numOfProcessors > 4) {
						numOfProcessors = numOfProcessors / 2;
					}
				}
			}

			// The pool runs only the measure parsers; each future yields an SQLException or null.
			ExecutorService executorService = Executors.newFixedThreadPool(numOfProcessors);
			List<Future<SQLException>> executionResults = Lists.newArrayList();

			// Shared by all hash and apx files, so a hash already batched from one file is not
			// inserted again from another.
			Set<String> hashSet = Sets.newHashSet();

			FileInputStream fis = null;
			GzipCompressorInputStream gis = null;
			TarArchiveInputStream tis = null;

			try {
				fis = new FileInputStream(this.traceFile);
				gis = new GzipCompressorInputStream(fis);
				tis = new TarArchiveInputStream(gis);

				TarArchiveEntry tarEntry;

				while ((tarEntry = tis.getNextTarEntry()) != null) {

					// On cancel, waits for the measure jobs already submitted and rethrows their
					// first error before returning null.
					if (isCanceled()) {
						checkMeasureParseResult(executionResults);
						return null;
					}

					String fileName = getFileName(tarEntry);
					if (StringUtils.isNullOrEmptyAfterTrim(fileName)) {
						continue;
					}

					if ("MANIFEST".equalsIgnoreCase(fileName)) {

						try {
							// Writes the manifest loaded by setManifestInfo; an error is handed to
							// ExceptionManager and loading continues.
							TableUtil.insertManifest(connection, iniConfiguration, tablePrefix);
						} catch (Exception e) {
							ExceptionManager.getInstance().handleException(e, logger);
						}

						updateProgressMonitor(counter);
					} else if ("SQL_TYPE_INFO".equalsIgnoreCase(fileName)) {
						// SQL_TYPE_INFO is parsed only when the manifest supplied its headers. The
						// entry is first copied to a temporary file.
						List<String> headerList = headerMap.get(fileName.toLowerCase());
						if (headerList != null) {
							PerfAnalysisSqlType sqlTypeInfo = new PerfAnalysisSqlType();
							ParserUtil.insertHeaders(sqlTypeInfo, headerMap.get(fileName.toLowerCase())
									.iterator(), tablePrefix, connection);

							File file = createFile(fileName, tis);
							InputStream inputStream = new FileInputStream(file);

							ParserUtil
									.parse(inputStream, sqlTypeInfo, true, false, tablePrefix, counter, fileCount, connection, monitor);

						}

					} else if (fileName.endsWith(".plv")) {
						parsePLV(fileName, tis, counter);

					} else if (fileName.endsWith(".meta.pb.txt")) {

						// These entries only advance the progress count.
						updateProgressMonitor(counter);

					}

					// From version 2 on, any top-level name containing ".gz" is cut there,
					// gunzipped and sent to parseTrace; for example "perfanalyzer.cpu.000.msr.gz"
					// becomes "perfanalyzer.cpu.000.msr".
					if (this.version > 1) {

						int gzipIndex = fileName.lastIndexOf(".gz");
						if (gzipIndex > -1) {
							fileName = fileName.substring(0, gzipIndex);
							GzipCompressorInputStream nestedGzipStream = new GzipCompressorInputStream(tis);
							parseTrace(model, fileName, nestedGzipStream, counter, hashSet, executorService, executionResults);
						}

					} else {
						// Version 1 keeps its data inside nested .cpt archives. Only perfanalyzer
						// .msr/.ctx/.apx/.hsh entries and .plv entries inside them are handled.
						if (fileName.endsWith(".cpt")) {
							GzipCompressorInputStream nestedGzipStream = new GzipCompressorInputStream(tis);
							TarArchiveInputStream nestedTarStream = new TarArchiveInputStream(nestedGzipStream);

							TarArchiveEntry nestedTarEntry;
							while ((nestedTarEntry = nestedTarStream.getNextTarEntry()) != null) {

								if (isCanceled()) {
									checkMeasureParseResult(executionResults);
									return null;
								}

								fileName = getFileName(nestedTarEntry);
								if (!StringUtils.isNullOrEmptyAfterTrim(fileName)) {
									if (fileName.contains("perfanalyzer")) {
										if (fileName.endsWith(".msr") || fileName.endsWith(".ctx")
												|| fileName.endsWith(".apx") || fileName.endsWith(".hsh")) {

											parseTrace(model, fileName, nestedTarStream, counter, hashSet, executorService, executionResults);
										}

									} else if (fileName.endsWith(".plv")) {
										parsePLV(fileName, nestedTarStream, counter);
									}
								}
							}
						}
					}
				}

				// If no .prm entry created the parameter trace but the manifest lists PRM headers,
				// those headers are still inserted, without data.
				if (this.paramTrace == null && headerMap.get("PRM".toLowerCase()) != null) {
					paramTrace = new PerfAnalysisParameter();
					ParserUtil.insertHeaders(paramTrace, headerMap.get("PRM".toLowerCase()).iterator(), tablePrefix, connection);
				}

			} catch (SQLException e) {
				// SQLException passes through unchanged; any other Throwable is wrapped in a
				// RuntimeException. The finally block then removes temporary files and closes the
				// archive streams.
				throw e;
			} catch (Throwable e) {
				throw new RuntimeException(e.getMessage(), e);
			} finally {
				deleteFiles();

				PerfAnalysisUtil.close(tis);
				PerfAnalysisUtil.close(gis);
				PerfAnalysisUtil.close(fis);
			}

			// shutdown lets queued jobs finish; checkMeasureParseResult then waits on each one in
			// submission order.
			executorService.shutdown();

			try {
				checkMeasureParseResult(executionResults);
			} catch (Throwable e) {
				throw new RuntimeException(e.getMessage(), e);
			}

			// The context list is written only after every context has been added to the model.
			TableUtil.insertCtxList(connection, model, tablePrefix);

			try {
				statement = connection.createStatement();
				ViewUtil.createCalcViews(this.schemaName, this.tablePrefix, model, statement);
			} finally {
				QueryUtil.close(statement);
			}

			// All inserts and DDL since auto-commit was turned off are committed here at once.
			connection.commit();

			if (!isCanceled()) {
				Console.info("Completed parsing performance trace files (elapsed time: %d ms)", new Object[]{ stopwatch.getTime()});
			}

			return model;

		} finally {
			// Also covers the early returns and exceptions that skip the inner cleanup.
			deleteFiles();
		}

	}

	/**
	 * Derives the trace name, copies the entry to a temporary file, and dispatches on the
	 * extension: .ctx, .msr, .prm, or .hsh/.apx. For example "perfanalyzer.cpu.000.msr" gives the
	 * name "cpu", and "perfanalyzer.application.ctx" gives "application". The first file seen for
	 * a name creates the model object and inserts its headers.
	 */
	private void parseTrace(PerfAnalysisModel model, String fileName, InputStream stream, AtomicInteger counter, Set<String> hashSet, ExecutorService executorService, List<Future<SQLException>> executionResults) throws Throwable {
		String fileNameWoExt = getFileNameWithoutExt(fileName);
		String name = fileNameWoExt.substring(fileNameWoExt.lastIndexOf('.') + 1, fileNameWoExt.length());

		// The copy lets the shared archive stream move on while a pool thread is still reading a
		// measure file.
		File file = createFile(fileName, stream);
		extractedFiles.add(file);

		InputStream inputStream = new FileInputStream(file);

		if (fileName.endsWith(".ctx")) {

			// A newly created context with a manifest gets its headers from headerMap, and its
			// header line is skipped. Without a manifest, isSkipHeader becomes false so that the
			// parser takes headers from the file. A context that already exists keeps true.
			boolean isSkipHeader = true;

			PerfAnalysisContext context = model.getContext(name);
			if (context == null) {
				context = new PerfAnalysisContext(name);

				model.addContext(name, context);

				if (hasManifestFile) {
					ParserUtil.insertHeaders(context, headerMap.get(name).iterator(), tablePrefix, connection);
				} else {
					isSkipHeader = false;
				}
			}
			// The APPLICATION context goes through the length-aware parser, where a value whose
			// length is given in a _LENGTH column may contain ';' and line breaks.
			if (name.equalsIgnoreCase(PerfAnalysisConstant.TraceContext.APPLICATION.name())) {
				parseFileWithLineFeed(context, tablePrefix, isSkipHeader, inputStream, false);
				updateProgressMonitor(counter);
			} else {
				ParserUtil.parse(inputStream, context, isSkipHeader, version < 3, tablePrefix, counter, fileCount, connection, monitor);
			}

		} else if (fileName.endsWith(".msr")) {

			PerfAnalysisMeasure measure = model.getMeasure(name);
			if (measure == null) {
				measure = new PerfAnalysisMeasure(name);

				ParserUtil.insertHeaders(measure, headerMap.get(name).iterator(), tablePrefix, connection);

				model.addMeasure(name, measure);
			}

			// Without a manifest, only the first file of a series (…000.msr) carries a header
			// line; with a manifest, the flag follows version < 3.
			boolean hasHeader = fileName.endsWith("000.msr");

			MeasureParserCallable callable = new MeasureParserCallable(inputStream, measure, hasManifestFile ? (version < 3) : hasHeader,
					tablePrefix, counter, fileCount, connection, monitor);

			executionResults.add(executorService.submit(callable));

		} else if (fileName.endsWith(".prm")) {

			// Only the first .prm file is parsed, and only when PRM headers exist. Its values are
			// measured in characters (isBinaryData true) rather than UTF-8 bytes.
			if (this.paramTrace == null && headerMap.get("PRM".toLowerCase()) != null) {
				paramTrace = new PerfAnalysisParameter();
				ParserUtil.insertHeaders(paramTrace, headerMap.get("PRM".toLowerCase()).iterator(), tablePrefix, connection);

				this.parseFileWithLineFeed(paramTrace, tablePrefix, true, inputStream, true);

				updateProgressMonitor(counter);
			}

		} else if (fileName.endsWith(".hsh") || fileName.endsWith(".apx")) {

			// .hsh and .apx files share one parser and the hashSet, so a duplicate hash is never
			// batched twice.
			parseHashFile(model, tablePrefix, hashSet, inputStream);

			updateProgressMonitor(counter);

		}
	}

	/**
	 * Stores one plan file: the query id is the name without its last extension, for example
	 * "q1.plv" gives "q1", and the content is read as UTF-8.
	 */
	private void parsePLV(String fileName, InputStream stream, AtomicInteger counter) throws Exception {
		InputStreamReader reader = new InputStreamReader(stream, "UTF-8");

		String queryId = fileName.substring(0, fileName.lastIndexOf('.'));
		String plvContent = FileUtils.getFileContent(reader);

		// insert plv
		TableUtil.insertPlv(connection, tablePrefix, queryId, plvContent);

		updateProgressMonitor(counter);
	}

	/**
	 * Copies the stream to its end in 8 KiB chunks into a temporary file whose name ends with
	 * fileName. For a tar stream this means only the current entry. The stream itself is not
	 * closed.
	 */
	private File createFile(String fileName, InputStream inputStream) throws IOException {
		File file = File.createTempFile("temp_", fileName);
		file.deleteOnExit();

		FileOutputStream fos = new FileOutputStream(file);

		int bufSize = 8 * 1024;
		byte[] buf = new byte[bufSize];
		int bytesRead;

		while ((bytesRead = inputStream.read(buf, 0, bufSize)) > -1) {
			fos.write(buf, 0, bytesRead);
		}
		fos.flush();
		fos.close();

		return file;
	}

	/**
	 * Keeps only the part after the last '/', then drops anything before "perfanalyzer"; for
	 * example "dir/h1_perfanalyzer.cpu.000.msr" gives "perfanalyzer.cpu.000.msr". Directory
	 * entries give "".
	 */
	private String getFileName(TarArchiveEntry tarEntry) {
		String fileName = tarEntry.getName();
		fileName = fileName.substring(fileName.lastIndexOf("/") + 1);

		if (!StringUtils.isNullOrEmptyAfterTrim(fileName)) {
			int index = fileName.indexOf("perfanalyzer");
			if (index > -1) {
				fileName = fileName.substring(index);
			}
		}

		return fileName;
	}

	/**
	 * Drops the last extension, then one more segment if it is numeric. For example
	 * "perfanalyzer.cpu.000.msr" gives "perfanalyzer.cpu", while "perfanalyzer.query.ctx" gives
	 * "perfanalyzer.query". A name without '.' makes substring throw.
	 */
	private String getFileNameWithoutExt(String fileName) {
		String fileNameWoExt = fileName.substring(0, fileName.lastIndexOf('.'));
		String tempPostfix = fileNameWoExt.substring(fileNameWoExt.lastIndexOf('.') + 1, fileNameWoExt.length());

		try {
			Integer.parseInt(tempPostfix);

			fileNameWoExt = fileNameWoExt.substring(0, fileNameWoExt.lastIndexOf('.'));

		} catch (Exception ex) {
			// the postfix is not a file number
		}

		return fileNameWoExt;
	}

	/**
	 * Blocks on each future in order and throws the first SQLException returned. Errors from get
	 * itself propagate as well.
	 */
	private void checkMeasureParseResult(List<Future<SQLException>> executionResults) throws Throwable {
		for (Future<SQLException> executionResult : executionResults) {
			SQLException exception = executionResult.get();
			if (exception != null) {
				throw exception;
			}
		}
	}

	/**
	 * Deletes the temporary copies and clears the list, so a second call does nothing.
	 */
	private void deleteFiles() {
		for (File extractedFile : this.extractedFiles) {
			if (extractedFile.exists()) {
				extractedFile.delete();
			}
		}

		extractedFiles.clear();
	}

	/**
	 * Reads hash records of the form hash;length;statement, where length is the UTF-8 byte count
	 * of the statement, so a statement may contain ';' and line breaks. A record is flushed at the
	 * first character after its statement reaches length bytes. For example "ab12;5;a;b;c\n"
	 * batches ("ab12", "a;b;c"). Empty or duplicate hashes are skipped. On cancel it returns
	 * before the batch executes.
	 */
	private void parseHashFile(PerfAnalysisModel model, String tablePrefix, Set<String> hashSet, InputStream inputStream) throws IOException, SQLException {
		InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
		BufferedReader bufferedReader = new BufferedReader(reader);

		PreparedStatement preparedStatement = null;

		try {

			StringBuffer hashBuffer = null;
			StringBuffer lengthBuffer = null;
			StringBuffer stmtBuffer = null;
			// Without a manifest, the first line is a header and is skipped up to the first line
			// break that follows at least two ';'. With a manifest and version below 3, ';' on the
			// first line is not treated as a separator.
			boolean isHeader = (hasManifestFile == false);
			boolean isSkipFirstLine = (hasManifestFile == true) && (this.version < 3);
			boolean isFirstLine = true;

			int delimCounter = 0;
			int stmtLength = 0;
			int length = 0;

			String hashInsertStmt = TableUtil.getHashInsertStmt(tablePrefix);
			preparedStatement = connection.prepareStatement(hashInsertStmt);

			char ch;
			int r;

			// Only characters kept while the running byte count stays under 5000 are stored.
			// Counting continues past that, so the record end is still found.
			final int stmtMaxLength = 5000;

			while ((r = bufferedReader.read()) != -1) {
				if (isCanceled()) {
					return;
				}

				// The initial length of 0 triggers an empty flush at the first character. After
				// each flush, length -1 holds this check off until the next statement's length is
				// parsed.
				if (length > -1 && stmtLength == length) {

					String stmt = (stmtBuffer == null) ? "" : stmtBuffer.toString().trim();
					String hash = (hashBuffer == null) ? "" : hashBuffer.toString().trim();

					if (stmt.length() > 0 && hash.length() > 0) {
						if (hashSet.add(hash)) {
							preparedStatement.setString(1, hash);
							preparedStatement.setString(2, stmt);
							preparedStatement.addBatch();
						}
					}

					// setting to initial
					hashBuffer = null;
					stmtBuffer = null;
					lengthBuffer = null;
					delimCounter = 0;
					length = -1;
				}

				ch = (char) r;

				if (ch == ';') {

					if (isSkipFirstLine && isFirstLine) {
						continue; //skip the first line
					}

					if (++delimCounter <= 1 || isHeader) {
						continue; //skip
					}

					if (stmtBuffer == null) {
						stmtBuffer = new StringBuffer();
						stmtLength = 0;
						// The second ';' ends the length field, which must be numeric or
						// Integer.valueOf throws.
						length = Integer.valueOf(lengthBuffer.toString());
					}

					// The ';' that opens the statement is not part of it; any later ';' counts as
					// one byte of the statement.
					if (stmtBuffer.length() > 0) { // Skip a leading ';'
						stmtLength += getLength(ch);
						if (stmtLength < stmtMaxLength) {
							stmtBuffer.append(ch);
						}
					}

				} else if (ch == '\r' || ch == '\n') {

					isFirstLine = false;

					// handling malformed "hsh" file
					if (delimCounter > 1) {
						if (isHeader) {
							delimCounter = 0;
						}
						isHeader = false;
					}

					if (stmtBuffer != null) {
						stmtLength += getLength(ch);
						if (stmtLength < stmtMaxLength) {
							stmtBuffer.append(ch);
						}
					}

				} else {

					if (isHeader) {
						continue; //skip
					}

					if (delimCounter == 0) {
						if (hashBuffer == null) {
							hashBuffer = new StringBuffer();
						}

						hashBuffer.append(ch);

					} else if (delimCounter == 1) {
						if (lengthBuffer == null) {
							lengthBuffer = new StringBuffer();
						}

						lengthBuffer.append(ch);
					} else {
						stmtLength += getLength(ch);
						if (stmtLength < stmtMaxLength) {
							stmtBuffer.append(ch);
						}
					}
				}
			} // while loop

			if (preparedStatement != null) {
				preparedStatement.executeBatch();
			}

		} finally {
			PerfAnalysisUtil.close(inputStream);

			PerfAnalysisUtil.close(reader);
			PerfAnalysisUtil.close(bufferedReader);

			if (preparedStatement != null) {
				preparedStatement.close();
			}
		}

	}

	/**
	 * Splits a stream into rows on ';', CR and LF. A value in a column whose header contains
	 * "_LENGTH" gives the length of the next value, so that value may contain separators. For
	 * example, headers A;TEXT_LENGTH;TEXT and the line "x;3;a;b" give [x, 3, "a;b"]. Headers come
	 * from obj when a manifest exists and from the first line otherwise. All rows are batched and
	 * executed once.
	 */
	private void parseFileWithLineFeed(AbsPerfAnalysisObj obj, String tablePrefix, boolean isSkipHeader, InputStream inputStream, boolean isBinaryData) throws IOException, SQLException {
		InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
		BufferedReader bufferedReader = new BufferedReader(reader);

		PreparedStatement preparedStatement = null;
		try {

			StringBuffer valueBuffer = new StringBuffer();
			List<String> values = Lists.newArrayList();

			boolean isHeader = true;
			// While false, separators are skipped, which drops blank lines and ';' prefixed to a
			// row.
			boolean isReadStarted = true;

			int headerSize = 0;
			int valueLength = 0;

			int currentColIndex = 0;
			int length = -1;
			char ch;
			int r;

			List<Integer> lengthColIndices = Lists.newArrayList();

			if (hasManifestFile) {
				List<PerfAnalysisHeader> headers = obj.getHeaders();

				for (int i = 0; i < headers.size(); i++) {
					if (headers.get(i).getName().contains("_LENGTH")) {
						lengthColIndices.add(i);
					}
				}

				headerSize = headers.size();
				isHeader = false;
				isReadStarted = false;
			}

			while ((r = bufferedReader.read()) != -1) {

				if (isCanceled()) {
					return;
				}

				ch = (char) r;

				if (ch == ';' || ch == '\r' || ch == '\n') {
					if (!isReadStarted) {
						continue;
					}
				} else {
					isReadStarted = true;

					if (valueBuffer != null) {
						valueBuffer.append(ch);
						// Length is counted in UTF-8 bytes, or one per character when isBinaryData
						// is set.
						valueLength += (isBinaryData) ? 1 : getLength(ch);
					}

					continue;
				}

				// Inside a length-prefixed value, separators belong to the value until its
				// declared length is reached.
				if (length != -1 && valueLength < length) {
					valueBuffer.append(ch);
					valueLength += (isBinaryData) ? 1 : getLength(ch);

				} else {
					values.add(valueBuffer.toString());

					if (isHeader) {
						if (valueBuffer.toString().contains("_LENGTH")) {
							lengthColIndices.add(currentColIndex);
						}
						headerSize++;
					} else {
						if (lengthColIndices.contains(currentColIndex)) {
							// This column's value sets the length of the next one; a non-numeric
							// value makes Integer.valueOf throw.
							length = Integer.valueOf(valueBuffer.toString());
						} else {
							length = -1;
						}
					}

					valueBuffer = new StringBuffer();
					valueLength = 0;

					// A row is complete after the value for the last header column.
					if (!isHeader && currentColIndex == (headerSize - 1)) {

						// Handling malformed line due to prefixed by ';'
						// e.g.)EXPR_NDVC_MAIN_TRACE\n
						// ;-2060329315381524247;0001;-1;4686;0;5;7;0;0;0;EXPR_NDVC_MAIN_TRACE\n

						preparedStatement = ParserUtil.insertValues(obj, preparedStatement, values.iterator(), tablePrefix, connection);

						if (preparedStatement != null) {
							preparedStatement.addBatch();
						}

						// setting to initial
						values.clear();
						currentColIndex = 0;

						isReadStarted = false;
					} else {
						currentColIndex++;
					}
				}

				// The line break after the header row finishes the headers, which are inserted
				// unless isSkipHeader is set.
				if (isHeader) {
					if (ch == '\r' || ch == '\n') {

						if (!isSkipHeader) {
							ParserUtil.insertHeaders(obj, values.iterator(), tablePrefix, connection);
						}

						// setting to initial
						values.clear();
						currentColIndex = 0;
						isHeader = false;
					}
				}
			} // while loop

			// A last row without a trailing line break is completed here with the value still in
			// the buffer.
			if (values.size() > 0) {
				values.add(valueBuffer.toString());

				preparedStatement = ParserUtil.insertValues(obj, preparedStatement, values.iterator(), tablePrefix, connection);

				if (preparedStatement != null) {
					preparedStatement.addBatch();
				}
			}

			if (preparedStatement != null) {
				preparedStatement.executeBatch();
			}

		} finally {
			PerfAnalysisUtil.close(inputStream);

			PerfAnalysisUtil.close(reader);
			PerfAnalysisUtil.close(bufferedReader);

			if (preparedStatement != null) {
				preparedStatement.close();
			}
		}
	}

	/**
	 * UTF-8 byte count of one UTF-16 char: 1 up to 0x7F, 2 up to 0x7FF, otherwise 3; for example
	 * 'é' (0xE9) gives 2.
	 */
	private int getLength(char ch) {
		if (ch <= 0x007F) { // 1byte
			return 1;
		} else if (ch <= 0x07FF) { // 2byte
			return 2;
		} else { // 3byte
			return 3;
		}
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public void setTablePrefix(String tablePrefix) {
		this.tablePrefix = tablePrefix;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Optional; with null there is no progress reporting and isCanceled stays false.
	 */
	public void setMonitor(IProgressMonitor monitor) {
		this.monitor = monitor;
	}

	/**
	 * Shows the label built from counter and fileCount and records one unit of work.
	 */
	private void updateProgressMonitor(AtomicInteger counter) {
		if (this.monitor != null) {
			this.monitor.subTask(ParserUtil.getProgressLabel(counter, fileCount));
			this.monitor.worked(1);
		}
	}

	private boolean isCanceled() {
		if (this.monitor != null && monitor.isCanceled()) {
			return true;
		}

		return false;
	}
}
