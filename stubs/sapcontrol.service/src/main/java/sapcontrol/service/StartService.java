/*
 * Stand-in for the host's start service, the SOAP web service (namespace urn:SAPControl) that the
 * SAPControl client of 136_sapcontrol calls on http port 50013 + 100 * instance. The real service
 * starts and stops the database's processes and runs commands on the host; this one keeps that
 * state itself: the instance's properties and profile parameters, its processes (running or
 * stopped), a log of what was asked of it (HOST/trace/sapstart.log), and the recoveries run.
 * Start, stop and recovery are state changes only; OSExecute answers the service scripts the
 * studio runs (getParameter.py, hdbsrvutil -v, recoverSys.py) from that state and refuses any
 * other command. The operations that
 * command the host are protected, as the instance property PROTECTED WEBMETHODS tells: they (and
 * their AccessCheck) need the basic authorization of the instance's administrator, <sid>adm,
 * with a password; the host's sign-in is not had, so any password is taken. While the system is
 * stopped, the file sapstartsrv-NN.stopped in the temporary directory says so to the database
 * stand-in's driver, which then refuses logons to instance NN as a stopped server does. The
 * recovery script answers BACKUP [COMPLETE] LIST DATA and BACKUP CHECK ACCESS with the backup catalog XML of
 * the complete data backups that the database stand-in keeps as entries (found when checked) in
 * its catalog: sys.backup_catalog of the database $SAPDB_DATABASE, else the SID in lower case,
 * read with psql as $SAPDB_USER, else studio. A RECOVER statement is written to the instance's
 * backup.log (HOST/trace/backup.log of ListLogFiles and ReadLogFile) as a recovery started and
 * finished, from which the studio follows the recovery.
 */
package sapcontrol.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The start service of one instance: its state and the SOAP operations on it. Run with
 * <code>StartService [INSTANCE] [SID]</code>; it listens until the process ends.
 */
public class StartService {

	/** The processes of a database instance, in start order. */
	private static final String[][] PROCESSES = { { "hdbdaemon", "HDB Daemon" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "hdbnameserver", "HDB Nameserver" }, { "hdbindexserver", "HDB Indexserver" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			{ "hdbxsengine", "HDB XSEngine" }, { "hdbwebdispatcher", "HDB Web Dispatcher" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/** The operations that need the administrator's sign-in. */
	private static final String PROTECTED = "Start,Stop,StartSystem,StopSystem,RestartSystem,RestartInstance,OSExecute"; //$NON-NLS-1$

	/** The syntax variants the recovery script of this service accepts (recoverSys.py --feature). */
	private static final String RECOVER_FEATURES = "BROESEL N2M BACKINT SYNTAX2 SNAPSHOT SYSCOPYBACKINT BACKUPLISTCOMPLETE " //$NON-NLS-1$
			+ "SYSCOPYBACKINTCATALOG DELTABACKUP CATALOGBACKINT CATALOGPATH SYSCOPYMDC SNAPSHOTST"; //$NON-NLS-1$

	/** The address of the database server on this machine, which the database reports as its host. */
	private static final String DATABASE_HOST = "127.0.0.1"; //$NON-NLS-1$

	private final int instance;
	private final String sid;
	private final String host;
	private final String version = "2.00.000.00"; //$NON-NLS-1$
	/** Profile parameters (ParameterValue) and the database's settings (getParameter.py). */
	private final Map<String, String> parameters = new LinkedHashMap<String, String>();
	private final Map<String, String> settings = new LinkedHashMap<String, String>();
	private final List<String> log = new ArrayList<String>();
	private final List<String> recoveries = new ArrayList<String>();
	private final List<String> backupLog = new ArrayList<String>();
	private boolean running = true;
	private Date startTime = new Date();

	public StartService(int instance, String sid, String host) {
		this.instance = instance;
		this.sid = sid;
		this.host = host;
		String nr = instanceNumber();
		String dirInstance = "/usr/sap/" + sid + "/HDB" + nr; //$NON-NLS-1$ //$NON-NLS-2$
		parameters.put("SAPSYSTEMNAME", sid); //$NON-NLS-1$
		parameters.put("SAPSYSTEM", nr); //$NON-NLS-1$
		parameters.put("SAPLOCALHOST", host); //$NON-NLS-1$
		parameters.put("INSTANCE_NAME", "HDB" + nr); //$NON-NLS-1$ //$NON-NLS-2$
		parameters.put("OS_PLATFORM", "Linux"); //$NON-NLS-1$ //$NON-NLS-2$
		parameters.put("DIR_INSTANCE", dirInstance); //$NON-NLS-1$
		parameters.put("DIR_HOME", dirInstance + "/" + host + "/trace"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		settings.put("global/system_information/usage", "custom"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("global/persistence/log_mode", "normal"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("global/persistence/basepath_datavolumes", "/hana/data/" + sid); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("global/persistence/basepath_logvolumes", "/hana/log/" + sid); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("global/persistence/basepath_databackup", dirInstance + "/backup/data"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("global/persistence/basepath_logbackup", dirInstance + "/backup/log"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("global/persistence/basepath_catalogbackup", dirInstance + "/backup/log"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("nameserver/landscape/master", host + ":3" + nr + "01"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		settings.put("net_publicname/" + host, host); //$NON-NLS-1$
		setRunning(true, "service started for " + sid + " instance " + nr); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static void main(String[] args) throws IOException {
		int instance = Integer.parseInt(args.length > 0 ? args[0] : "00"); //$NON-NLS-1$
		String sid = args.length > 1 ? args[1] : "STUDIO"; //$NON-NLS-1$
		// the host the database reports (its server's address, as the database stand-in's driver reaches it)
		StartService service = new StartService(instance, sid, DATABASE_HOST);
		int port = 50013 + 100 * instance;
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", service::handle); //$NON-NLS-1$
		server.start();
		System.out.println("start service of " + sid + " instance " + service.instanceNumber() + " listening on port " + port); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public String instanceNumber() {
		return String.format("%02d", instance); //$NON-NLS-1$
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public synchronized List<String> getRecoveries() {
		return new ArrayList<String>(recoveries);
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		int code = 200;
		try {
			answer = answer(exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Authorization")) //$NON-NLS-1$
					.getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			code = 500;
			answer = fault(e.getMessage() == null ? e.toString() : e.getMessage()).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8"); //$NON-NLS-1$ //$NON-NLS-2$
		exchange.sendResponseHeaders(code, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	/**
	 * Answers one SOAP request: the envelope of the operation's response, or throws for a fault.
	 */
	public String answer(byte[] request, String authorization) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request));
		Element operation = null;
		for (Node n = body(document).getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				operation = (Element) n;
				break;
			}
		}
		if (operation == null) {
			throw new IllegalArgumentException("No operation in the request"); //$NON-NLS-1$
		}
		String name = operation.getLocalName();
		String checked = "AccessCheck".equals(name) ? child(operation, "function") : name; //$NON-NLS-1$
		if (("," + PROTECTED + ",").contains("," + checked + ",") && !signedOn(authorization)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			throw new SecurityException("Invalid Credentials"); //$NON-NLS-1$
		}
		StringBuilder out = new StringBuilder();
		synchronized (this) {
			switch (name) {
			case "GetInstanceProperties": //$NON-NLS-1$
				out.append("<properties>"); //$NON-NLS-1$
				for (String key : new String[] { "SAPSYSTEMNAME", "SAPSYSTEM", "SAPLOCALHOST" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					out.append("<item>").append(tag("property", key)).append(tag("propertytype", "Attribute")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
							.append(tag("value", parameters.get(key))).append("</item>"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				out.append("<item>").append(tag("property", "PROTECTED WEBMETHODS")).append(tag("propertytype", "Attribute")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						.append(tag("value", PROTECTED)).append("</item>"); //$NON-NLS-1$ //$NON-NLS-2$
				out.append("</properties>"); //$NON-NLS-1$
				break;
			case "ParameterValue": //$NON-NLS-1$
				String parameter = child(operation, "parameter"); //$NON-NLS-1$
				if (!parameters.containsKey(parameter)) {
					throw new IllegalArgumentException("Parameter not found: " + parameter); //$NON-NLS-1$
				}
				out.append(tag("value", parameters.get(parameter))); //$NON-NLS-1$
				break;
			case "AccessCheck": //$NON-NLS-1$
				break;
			case "GetProcessList": //$NON-NLS-1$
				processList(out);
				break;
			case "GetSystemInstanceList": //$NON-NLS-1$
				out.append("<instance><item>").append(tag("hostname", host)).append(tag("instanceNr", String.valueOf(instance))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(tag("httpPort", String.valueOf(50013 + 100 * instance))) //$NON-NLS-1$
						.append(tag("httpsPort", String.valueOf(50014 + 100 * instance))).append(tag("startPriority", "0.3")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(tag("features", "HDB|HDB_WORKER")).append(tag("dispstatus", color())).append("</item></instance>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				break;
			case "GetVersionInfo": //$NON-NLS-1$
				out.append("<version><item>").append(tag("Filename", "hdbdaemon")).append(tag("VersionInfo", version)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						.append(tag("Time", stamp(startTime))).append("</item></version>"); //$NON-NLS-1$ //$NON-NLS-2$
				break;
			case "StartSystem": //$NON-NLS-1$
			case "Start": //$NON-NLS-1$
				setRunning(true, name);
				break;
			case "StopSystem": //$NON-NLS-1$
			case "Stop": //$NON-NLS-1$
				setRunning(false, name);
				break;
			case "RestartSystem": //$NON-NLS-1$
			case "RestartInstance": //$NON-NLS-1$
				setRunning(false, name);
				setRunning(true, name);
				break;
			case "ListLogFiles": //$NON-NLS-1$
				out.append("<file>"); //$NON-NLS-1$
				for (String file : new String[] { host + "/trace/sapstart.log", host + "/trace/backup.log" }) { //$NON-NLS-1$ //$NON-NLS-2$
					out.append("<item>").append(tag("filename", file)) //$NON-NLS-1$ //$NON-NLS-2$
							.append(tag("size", String.valueOf(String.join("\n", logOf(file)).length()))) //$NON-NLS-1$ //$NON-NLS-2$
							.append(tag("modtime", stamp(new Date()))).append(tag("format", "")).append("</item>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				out.append("</file>"); //$NON-NLS-1$
				break;
			case "ReadLogFile": //$NON-NLS-1$
				// the lines from the state cookie (the line number to go on from) on, at most maxentries
				List<String> lines = logOf(child(operation, "filename")); //$NON-NLS-1$
				int from = Math.min(number(child(operation, "statecookie"), 0), lines.size()); //$NON-NLS-1$
				int to = Math.min(lines.size(), from + number(child(operation, "maxentries"), lines.size())); //$NON-NLS-1$
				out.append(tag("format", "")).append(tag("startcookie", String.valueOf(from))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(tag("endcookie", String.valueOf(to))).append("<fields>"); //$NON-NLS-1$ //$NON-NLS-2$
				for (String line : lines.subList(from, to)) {
					out.append(tag("item", line)); //$NON-NLS-1$
				}
				out.append("</fields>"); //$NON-NLS-1$
				break;
			case "ListSnapshots": //$NON-NLS-1$
				out.append("<snapshots/>"); //$NON-NLS-1$
				break;
			case "OSExecute": //$NON-NLS-1$
				List<String> output = new ArrayList<String>();
				int exitCode = execute(child(operation, "command"), output); //$NON-NLS-1$
				out.append(tag("exitcode", String.valueOf(exitCode))).append(tag("pid", "0")).append("<lines>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				for (String line : output) {
					out.append(tag("item", line)); //$NON-NLS-1$
				}
				out.append("</lines>"); //$NON-NLS-1$
				break;
			default:
				throw new IllegalArgumentException("Operation not supported: " + name); //$NON-NLS-1$
			}
		}
		return envelope("<SAPControl:" + name + "Response>" + out + "</SAPControl:" + name + "Response>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Runs one of the service scripts against the kept state: the lines it prints go to lines, the
	 * exit code is returned. A command the service does not know exits with 127.
	 */
	private int execute(String command, List<String> lines) {
		note("OSExecute " + command); //$NON-NLS-1$
		Matcher key = Pattern.compile("getParameter\\.py .*--key=(\\S+)").matcher(command); //$NON-NLS-1$
		if (key.find()) {
			lines.add("SAPCONTROL-OK: <begin>"); //$NON-NLS-1$
			// the key and the keys below it (net_publicname/HOST)
			for (Map.Entry<String, String> setting : settings.entrySet()) {
				if (setting.getKey().equals(key.group(1)) || setting.getKey().startsWith(key.group(1) + "/")) { //$NON-NLS-1$
					lines.add(setting.getKey() + "=" + setting.getValue()); //$NON-NLS-1$
				}
			}
			lines.add("SAPCONTROL-OK: <end>"); //$NON-NLS-1$
			return 0;
		}
		if (command.contains("hdbsrvutil -v")) { //$NON-NLS-1$
			lines.add("hdbsrvutil version: " + version); //$NON-NLS-1$
			return 0;
		}
		if (command.contains("recoverSys.py")) { //$NON-NLS-1$
			if (command.contains("--feature")) { //$NON-NLS-1$
				lines.add(RECOVER_FEATURES);
			} else if (command.contains("--help")) { //$NON-NLS-1$
				lines.add("usage: recoverSys.py [--silent] [--semaphoreOnly] [--masterOnly] [--feature] --command=STATEMENT"); //$NON-NLS-1$
			} else {
				Matcher statement = Pattern.compile("--command=(.*?)(\\s--\\w+)*$").matcher(command); //$NON-NLS-1$
				if (!statement.find() || statement.group(1).trim().isEmpty()) {
					lines.add("recoverSys: no recovery statement given"); //$NON-NLS-1$
					return 1;
				}
				String sql = statement.group(1).replace("\\", "").replaceAll("^\\s*\"|\"\\s*$", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				if (sql.matches("(?is)backup\\s+((complete\\s+)?list\\s+data|check\\s+access)\\b.*")) { //$NON-NLS-1$
					return catalog(sql.toLowerCase(Locale.ENGLISH).contains("check"), lines); //$NON-NLS-1$
				}
				if (!sql.matches("(?is)recover\\b.*")) { //$NON-NLS-1$
					lines.add("recoverSys failed: statement not supported: " + sql); //$NON-NLS-1$
					return 1;
				}
				recoveries.add(statement.group(1).trim());
				Matcher backupId = Pattern.compile("(?i)backup_id\\s+(\\d+)").matcher(sql); //$NON-NLS-1$
				String id = backupId.find() ? backupId.group(1) : "0"; //$NON-NLS-1$
				String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date()); //$NON-NLS-1$
				backupLog.add(time + " i " + id + " recovery RECOVERY RECOVER DATA started"); //$NON-NLS-1$ //$NON-NLS-2$
				backupLog.add(time + " i " + id + " recovery RECOVERY RECOVER DATA finished successfully"); //$NON-NLS-1$ //$NON-NLS-2$
				setRunning(false, "recoverSys.py"); //$NON-NLS-1$
				lines.add("recovery statement accepted: " + statement.group(1).trim()); //$NON-NLS-1$
				setRunning(true, "recoverSys.py"); //$NON-NLS-1$
				lines.add("system " + sid + " started"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return 0;
		}
		lines.add("command not available on this host: " + command); //$NON-NLS-1$
		return 127;
	}

	/**
	 * Prints the backup catalog as one line of XML: the successful complete data backups, newest
	 * first, each with its start (UTC, in milliseconds) and file (and, for a check of access, whether
	 * that file is found).
	 */
	private int catalog(boolean check, List<String> lines) {
		String user = System.getenv().getOrDefault("SAPDB_USER", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		ProcessBuilder psql = new ProcessBuilder("psql", "-X", "-At", "-F", "\t", "-h", DATABASE_HOST, "-p", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				System.getenv().getOrDefault("SAPDB_PORT", "5432"), "-U", user, "-d", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				System.getenv().getOrDefault("SAPDB_DATABASE", sid.toLowerCase(Locale.ENGLISH)), "-c", //$NON-NLS-1$ //$NON-NLS-2$
				"SELECT backup_id, (extract(epoch FROM utc_start_time) * 1000)::bigint, coalesce(backup_size, 0), destination_path " //$NON-NLS-1$
						+ "FROM sys.backup_catalog WHERE entry_type_name = 'complete data backup' AND state_name = 'successful' " //$NON-NLS-1$
						+ "ORDER BY backup_id DESC"); //$NON-NLS-1$
		psql.environment().putIfAbsent("PGPASSWORD", System.getenv().getOrDefault("SAPDB_PASSWORD", "studio")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		StringBuilder xml = new StringBuilder("<backup_catalog>"); //$NON-NLS-1$
		try {
			Process process = psql.redirectErrorStream(true).start();
			String[] rows = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n"); //$NON-NLS-1$
			if (process.waitFor() != 0) {
				lines.add("recoverSys failed: the backup catalog could not be read: " + String.join(" ", rows)); //$NON-NLS-1$ //$NON-NLS-2$
				return 1;
			}
			for (String row : rows) {
				String[] f = row.split("\t", -1); //$NON-NLS-1$
				if (f.length < 4) {
					continue;
				}
				// the database stand-in keeps a backup as its catalog entry: a listed backup is found
				String found = check ? " file_state=\"found\"" : ""; //$NON-NLS-1$ //$NON-NLS-2$
				xml.append("<data_backup id=\"").append(f[0]).append("\" utctime=\"").append(f[1]).append("\"><source size=\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						.append(f[2]).append("\"><destination type=\"file\" ebid=\"\" path=\"").append(f[3].replace("&", "&amp;").replace("\"", "&quot;")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						.append('"').append(found).append("/></source></data_backup>"); //$NON-NLS-1$
			}
		} catch (IOException | InterruptedException e) {
			lines.add("recoverSys failed: " + e); //$NON-NLS-1$
			return 1;
		}
		lines.add(xml.append("</backup_catalog>").toString()); //$NON-NLS-1$
		return 0;
	}

	/** The lines of one of the instance's log files: its backup.log or else its own log. */
	private List<String> logOf(String file) {
		return file.endsWith("backup.log") ? backupLog : log; //$NON-NLS-1$
	}

	private static int number(String text, int otherwise) {
		return text.matches("\\d{1,9}") ? Integer.parseInt(text) : otherwise; //$NON-NLS-1$
	}

	/** Whether a basic authorization names the instance's administrator, with a password. */
	private boolean signedOn(String authorization) {
		if (authorization == null || !authorization.startsWith("Basic ")) { //$NON-NLS-1$
			return false;
		}
		String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
		return pair.startsWith(sid.toLowerCase(Locale.ENGLISH) + "adm:") && pair.length() > sid.length() + 4; //$NON-NLS-1$
	}

	private void setRunning(boolean run, String by) {
		if (run && !running) {
			startTime = new Date();
		}
		running = run;
		File stopped = new File(System.getProperty("java.io.tmpdir"), "sapstartsrv-" + instanceNumber() + ".stopped"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			if (run) {
				Files.deleteIfExists(stopped.toPath());
			} else {
				stopped.createNewFile();
			}
		} catch (IOException e) {
			note(by + ": " + e); //$NON-NLS-1$
		}
		note(by + ": system " + (run ? "started" : "stopped")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private void processList(StringBuilder out) {
		out.append("<process>"); //$NON-NLS-1$
		long elapsed = (new Date().getTime() - startTime.getTime()) / 1000;
		int pid = 1000 + 100 * instance;
		for (String[] process : PROCESSES) {
			out.append("<item>").append(tag("name", process[0])).append(tag("description", process[1])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.append(tag("dispstatus", color())).append(tag("textstatus", running ? "Running" : "Stopped")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					.append(tag("starttime", running ? stamp(startTime) : "")) //$NON-NLS-1$ //$NON-NLS-2$
					.append(tag("elapsedtime", running ? String.format("%d:%02d:%02d", elapsed / 3600, elapsed / 60 % 60, elapsed % 60) : "")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.append(tag("pid", running ? String.valueOf(pid++) : "-1")).append("</item>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		out.append("</process>"); //$NON-NLS-1$
	}

	private String color() {
		return running ? "SAPControl-GREEN" : "SAPControl-GRAY"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void note(String text) {
		log.add(stamp(new Date()) + " " + text); //$NON-NLS-1$
	}

	private static String stamp(Date date) {
		return new SimpleDateFormat("yyyy MM dd HH:mm:ss").format(date); //$NON-NLS-1$
	}

	private static Element body(Document document) {
		for (Node n = document.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "Body".equals(n.getLocalName())) { //$NON-NLS-1$
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("No SOAP body in the request"); //$NON-NLS-1$
	}

	private static String child(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equalsIgnoreCase(n.getLocalName())) {
				return n.getTextContent();
			}
		}
		return ""; //$NON-NLS-1$
	}

	private static String tag(String name, String value) {
		String text = value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		return "<" + name + ">" + text + "</" + name + ">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" //$NON-NLS-1$
				+ "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:SAPControl=\"urn:SAPControl\">" //$NON-NLS-1$
				+ "<SOAP-ENV:Body>" + body + "</SOAP-ENV:Body></SOAP-ENV:Envelope>"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String fault(String message) {
		return envelope("<SOAP-ENV:Fault><faultcode>SOAP-ENV:Server</faultcode>" + tag("faultstring", message) + "</SOAP-ENV:Fault>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
