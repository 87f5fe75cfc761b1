/*
 * Reads which traces are active on the connected database and groups them into display sections
 * for the trace editor page. The constructors read the active features once, and update() then
 * runs its steps in a fixed order. It loads the End2End defaults, checks the profiler privilege,
 * collects configured trace names and decides whether PEPT is shown, and only then builds
 * sectionGroup. getAllSections depends on fields set by those earlier steps, and
 * getConfiguredTraces depends on kernelProfilerPrivileged. Query outcomes go into the inherited
 * status field, which each later query overwrites. executeUserConfigurationDeletion separately
 * unsets every configuration key of one user trace profile.
 */
package com.sap.ndb.studio.admin.trace.page;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.trace.wizard.TracePlanPage;
import com.sap.ndb.studio.common.planviz.PlanTraceElement;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.IElementCollector;

public class TraceEditorPageContent extends AdminContent {
	
	/**
	 * Each constant's name() becomes a TraceObject name; getAllSections adds sections in its own
	 * order, not in the enum order.
	 */
	public enum SECTION {
		ENGINE, PERFORMANCE, SQL, STATEMENTS, USER, END2END, KERNEL_PROFILER, PLAN, PEPT
	}

	/**
	 * Built once in the static block and returned as the same list object by
	 * getDefaultEnd2EndTraces, so every instance shares it.
	 */
	private static final List<String> DEFAULT_END2END_TRACES;
	
	/**
	 * Trace names from the last getConfiguredTraces run, including the markers "kernel_profiler",
	 * "kernel_profiler_unknown" and "plantrace" that the method adds itself.
	 */
	private List<String> traces;
	
	private List<String> defaultEnd2EndTraces;

	/**
	 * Entries are host and port joined by a colon, one per row of the service port query; the list
	 * is rebuilt on each privileged run.
	 */
	private ArrayList<String> activeServicesForKernelProfile;
	
	private List<TraceObject> sectionGroup;
	
	private boolean kernelProfilerPrivileged = false;
	
	private boolean supportsKernelProfiler1 = false;
	
	/**
	 * Only the opening of the statement; executeUserConfigurationDeletion appends the file name,
	 * the layer and the unset clause.
	 */
	private final String SQL_DELETE_USER_TRACE = "alter system alter configuration ('";
	
	/**
	 * The bound value is compared with LIKE, so underscore and percent characters in it act as
	 * wildcards.
	 */
	private final String SQL_SELECT_ALL_USER_CONF = 
			"select * from SYS.M_INIFILE_CONTENTS " +
			"where SECTION  like ?";
	/**
	 * Any returned row counts as having the privilege; getKernelProfilerPrivileged checks only
	 * whether a first row exists.
	 */
	private static final String SQL_FOR_PROFILER_PRIVILEGES = 
			"select * " + 
			"from sys.effective_privileges " + 
			"where user_name = CURRENT_USER and schema_name = 'SYS' and object_name = 'MANAGEMENT_CONSOLE_PROC' ";
	/**
	 * A count above zero is treated as a running profiler.
	 */
	private static final String SQL_FOR_KERNEL_PROFILER = 
			"select count(*) " +
			"from SYS.M_KERNEL_PROFILER";
	/**
	 * A count of one or more makes getPEPTAllowed return true.
	 */
	private static final String SQL_FOR_PLANNINGENGINE =
			"select count(*) from SYS.M_INIFILE_CONTENTS "
			+ "where upper(file_name) = 'INDEXSERVER.INI' "
			+ "and upper(section) = 'PLANNINGENGINE' "
			+ "and upper(key) = 'ENABLE_EXPORT_WIZARD' "
			+ "and upper(value) = 'TRUE'";
	
	/**
	 * Filled by callers through setMapForUserConfigs; a second put for the same tool item replaces
	 * its name.
	 */
	private Map<ToolItem, String> mapForUserConfigs = new HashMap<ToolItem, String>();
	
	private List<Section> sections = new ArrayList<Section>();

	private boolean displayPEPTSection = false;
	private boolean supportsPEPT = false;
	
	
	static {
		DEFAULT_END2END_TRACES = new ArrayList<String>();
		DEFAULT_END2END_TRACES.add("traceprofile_sap_passport_high");
		DEFAULT_END2END_TRACES.add("traceprofile_sap_passport_medium");
	}

	public TraceEditorPageContent(AdminConnection con) {
		super(con);
		// Features are read here only, so a later change is seen only by a new instance.
		doOptionsCheck();
	}
	
	public TraceEditorPageContent(AdminContentManager acm) {
		super(acm);
		doOptionsCheck();
	}

	/**
	 * A null feature list leaves both flags false.
	 */
	private final void doOptionsCheck() {
		
		EList<String> activeFeatures = getActiveFeatures();
		supportsKernelProfiler1 = activeFeatures != null && activeFeatures.contains(ActiveFeature.KERNEL_PROFILER_1.name());
		supportsPEPT = activeFeatures != null && activeFeatures.contains(ActiveFeature.PLANNING_ENGINE_EXPORT.name());
	}

	
	public IStatus update(IProgressMonitor progressMonitor,	IElementCollector collector) {
		
		// Must run before getAllSections, which copies this list into the End2End section.
		defaultEnd2EndTraces = getDefaultEnd2EndTraces(); 
		
		// PrivilegesCheck
		kernelProfilerPrivileged = getKernelProfilerPrivileged(progressMonitor);

		// get all configured traces
		traces = getConfiguredTraces(progressMonitor);
		
		// PEPT should be enabled?
		if(getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB) {
			// On a system database PEPT is never shown, whatever the feature flag says.
			displayPEPTSection = false;
		} else {
			displayPEPTSection = supportsPEPT;
			if (supportsPEPT) {
				// The planning engine query runs only when the feature is present.
				displayPEPTSection = getPEPTAllowed(progressMonitor);
			}
		}
		
		// sorting the traces per section
		sectionGroup = getAllSections(traces);
				
		// Always returns OK; query failures stay in the inherited status field or are logged.
		return Status.OK_STATUS;
	}
	
	// doubles single quotes so the value can be embedded in a SQL string literal
	private static String escapeLiteral(String value) {
		// For example, O'Neil becomes O''Neil.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Selects every configuration row whose section matches the profile name, then unsets each key
	 * with its own statement. It returns an OK status with a message if at least one row was
	 * unset, the plain OK status if no row matched, and an error status if any SQL call fails.
	 */
	public IStatus executeUserConfigurationDeletion(String contextName) {
		IStatus status = Status.OK_STATUS;
		String iniFileName = null;
		String keyName = null;
		
		StringBuffer s = new StringBuffer();
		
		s.append(SQL_SELECT_ALL_USER_CONF);
		
		try {
			PreparedStatement stmt = connection.prepareStatement(s.toString());
			stmt.setString(1, "traceprofile_" + contextName);
			ResultSet result = stmt.executeQuery();
			
			// Each row names one key in one ini file, so a profile spread over several files or
			// keys needs several unset statements.
			while (result.next()) {
				iniFileName = result.getString("FILE_NAME");
				keyName = result.getString("KEY");
				
				s = new StringBuffer();
				
				// alter system alter configuration ('indexserver.ini' , 'SYSTEM')
				// UNSET ('traceprofile_SAP_PASPOART_HIGH', 'default_client') with reconfigure
							
				s.append(SQL_DELETE_USER_TRACE);
				// The values are escaped because they are concatenated into literals, not bound as
				// parameters.
				s.append(escapeLiteral(iniFileName));
				s.append("', 'SYSTEM') ");
				s.append("unset ('");
				s.append("traceprofile_");
				s.append(escapeLiteral(contextName));
				// For example, context ctx1, file indexserver.ini and key default_client give:
				// alter system alter configuration ('indexserver.ini', 'SYSTEM') unset
				// ('traceprofile_ctx1', 'default_client') with reconfigure.
				s.append("', '" + escapeLiteral(keyName) + "') with reconfigure");
				
				stmt = connection.prepareStatement(s.toString());
				stmt.execute();
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.OK, NLS.bind("User defined trace ''{0}'' has been deleted", contextName));
				}
			
			return status;
			
		} catch (SQLException e) {
			// A failure ends the loop, and keys unset by earlier rows stay unset.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind("User defined trace ''{0}'' couldn't be deleted", contextName));
			AdminPlugin.getLogger().log(NLS.bind("User defined trace ''{0}'' couldn't be deleted", contextName), e);
		}
			
		return status;
	}
	
	/** 
	 * Filters and Sorts all the data according to the defined sections
	 * 
	 *  Engine: trace
	 *  Performance: perftrace
	 *  SQL: sqltrace
	 *  Expensive Statements: expensive_statement
	 *  User Context: traceprofile_<?>
	 *  End2End: traceprofile_sap_passport* 
	 */
	
	protected List<TraceObject> getAllSections(List<String> traces) {

		List<TraceObject> sections = new ArrayList<TraceObject>();
		List<String> listForTracecontext = new ArrayList<String>();
		List<String> listOfEnd2EndTraces = new ArrayList<String>();
		
		// Setting all boolean states for the given categories
		boolean trace = false;
		boolean sqltrace = false;
		boolean perftrace = false;
		boolean plantrace = false;
		boolean tracecontext = false;
		boolean expensive_statement = false;
		boolean pept = false;
		
		KernelProfilerTraceObject.STATUS kernelProfilerStatus = KernelProfilerTraceObject.STATUS.INACTIVE;
		
		// The checks run in order, so passport-prefixed names are taken as End2End before the
		// broader traceprofile_ test can put them into the user list. If both profiler markers
		// appear, the later one wins: unknown followed by kernel_profiler gives ACTIVE.
		for (String conf : traces) {
			if (conf.equals("trace")) {
				trace = true;
			} else if (conf.equals("sqltrace")) {
				sqltrace = true;
			} else if (conf.equals("perftrace")) {
				perftrace = true;
			} else if (conf.equals("plantrace")) {
				plantrace = true;
			} else if (conf.equals("expensive_statement")) {
				expensive_statement = true;
			} else if (conf.startsWith("traceprofile_sap_passport_")) {
				listOfEnd2EndTraces.add(conf);
			} else if (conf.contains("traceprofile_")) {
				listForTracecontext.add(conf);
				tracecontext = true;
			} else if(conf.equals("kernel_profiler")) {
				kernelProfilerStatus = KernelProfilerTraceObject.STATUS.ACTIVE; 	
			} else if(conf.equals("kernel_profiler_unknown")) {
				kernelProfilerStatus = KernelProfilerTraceObject.STATUS.UNKNOWN;
			} else if(conf.equals("pythontrace")) {
				// The pythontrace entry sets the PEPT flag.
				pept = true;
			}
		}
		// set properties
		sections.add(new TraceObject(SECTION.ENGINE.name(), trace));
		sections.add(new TraceObject(SECTION.SQL.name(), sqltrace));
		sections.add(new TraceObject(SECTION.PERFORMANCE.name(), perftrace));
		sections.add(new TraceObject(SECTION.STATEMENTS.name(), expensive_statement));
		sections.add(new TraceObject(SECTION.PLAN.name(), plantrace));
		sections.add(new TraceObject(SECTION.PEPT.name(), pept));
		
		// user traces
		TraceObject traceObj = new TraceObject(SECTION.USER.name(), tracecontext);
		// The context list is attached only when at least one user profile was found.
		if (tracecontext) {
			traceObj.setTraceContext(listForTracecontext);
		}
		sections.add(traceObj);
		
		// The third argument is true only when the profiler is active and the KERNEL_PROFILER_1
		// feature is present.
		KernelProfilerTraceObject traceKernelProfilerObj = new KernelProfilerTraceObject(SECTION.KERNEL_PROFILER.name(), 
				kernelProfilerStatus, kernelProfilerStatus == KernelProfilerTraceObject.STATUS.ACTIVE && supportsKernelProfiler1);
		
		sections.add(traceKernelProfilerObj);
		
		TraceObjectWithDefaults traceObjWithDefaults = new TraceObjectWithDefaults(SECTION.END2END.name());
		// The End2End entry is added even with no configured profiles, so the UI can still list
		// the defaults.
		traceObjWithDefaults.setTraceContext(listOfEnd2EndTraces);
		traceObjWithDefaults.setDefaultTrace(defaultEnd2EndTraces);
		sections.add(traceObjWithDefaults);
		
		return sections;
	}

	
	/**
	 * Collects names in three stages: running traces from the database-type specific query, a
	 * profiler marker, and a plan trace marker. Each stage overwrites status, so after the call it
	 * reflects only the last query that set it.
	 */
	protected List<String> getConfiguredTraces(IProgressMonitor progressMonitor) {
		List<String> listOfTraces = new ArrayList<String>();
		ResultSet resultSet = null;
		
		// get the SQL statement to retrieve running traces
		String sqlStmt = AdminContent.getSQLForRunningTraces(getSAPSystem().getDatabaseType());
		// ... and fetch result to set
		SQLExecutor executor = new SQLExecutor(connection, sqlStmt);
		status = executor.execute(progressMonitor);
		if (status.isOK()) {
			resultSet = executor.getResultSet();
			if (resultSet != null) {
				try {
					while (resultSet.next()) {
						// Only the first column of each row is used as the trace name.
						listOfTraces.add(resultSet.getString(1));
					}
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
				}
			}			
		}
		
		// Kernel profiler section
		if (supportsKernelProfiler1) {
			sqlStmt = SQL_FOR_KERNEL_PROFILER;
			executor = new SQLExecutor(connection, sqlStmt);
			status = executor.execute(progressMonitor);
			if (status.isOK()) {
				resultSet = executor.getResultSet();
				if (resultSet != null) {
					try {
						if (resultSet.next() && resultSet.getInt(1)>0) {
							listOfTraces.add("kernel_profiler");
						}
					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
					}
				}
			}
		} else if (kernelProfilerPrivileged) {
			sqlStmt = getServicePortSQLStatement();
			
			executor = new SQLExecutor(connection, sqlStmt);
			
			status = executor.execute(progressMonitor);
			Reader reader = null;
			
			if (status.isOK()) {
				resultSet = executor.getResultSet();
				if (resultSet != null) {
					try {
						// Fresh list on every run, so services from an earlier update do not carry
						// over.
						activeServicesForKernelProfile = new ArrayList<String>();
						while (resultSet.next()) {
							activeServicesForKernelProfile.add(
									resultSet.getString("HOST") + ":" + resultSet.getInt("PORT"));
						}
						resultSet.close();
						
						if (activeServicesForKernelProfile.size() != 0) {
							// Calls the management procedure once per host:port, with the status
							// text returned through the output parameter.
							for (int k = 0; k < activeServicesForKernelProfile.size() ; k++) {
								sqlStmt = "call \"SYS\".\"MANAGEMENT_CONSOLE_PROC\"('profiler status','" + 
										activeServicesForKernelProfile.get(k) + "',?)";
								CallableStatement stmt = connection.prepareCall(sqlStmt);
								executor = new SQLExecutor(connection, stmt);
								
								status = executor.execute(progressMonitor);
								
								if (status.isOK()) {
									// read out the output directly
									ParameterMetaData pmd = stmt.getParameterMetaData();
									int c = pmd.getParameterCount();
									for (int i = 1; i <= c; i++) {
										int colType = pmd.getParameterType(i);
										if (pmd.getParameterMode(i) == ParameterMetaData.parameterModeOut && colType == Types.LONGVARCHAR || colType == Types.CLOB || colType == Types.NCLOB) {
											reader = stmt.getCharacterStream(i);
											if (reader != null) {
												// Reads in 500-character chunks until read returns 0
												// or -1.
												char[] data = new char[500];
												StringBuffer sb = new StringBuffer();
							
												int read = 0;
												try {
													while ((read = reader.read(data)) > 0){
														sb.append(data, 0, read);
													}
												} catch (IOException e) {
													AdminPlugin.getLogger().log(e.getMessage(), e);

												} finally {
													try {
														reader.close();
													} catch (IOException e) {
														AdminPlugin.getLogger().log(e.getMessage(), e);
													}
												}
												//  Output Kernel Profiler
												String result = sb.toString();
												// Only output longer than one character after
												// trimming is inspected.
												if ( (result != null) && (result.trim().length() > 1) ) {
													// This message marks the status as unknown, but the
													// first line is still checked below, so
													// kernel_profiler can be added as well.
													if (result.contains("External subcommand status not available in sql")) {
														status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.KernelProfilerContent_CmdProfilerStatusNotAvailable_XMSG);
														AdminPlugin.getLogger().log(status);
														listOfTraces.add("kernel_profiler_unknown");
													}
													
													// Only the first line is checked, and it counts as
													// running if it contains " running" with a leading
													// space.
													StringTokenizer st = new StringTokenizer(result, "\n");
													String onOff = st.nextToken();
													
													if ( (onOff != null) && (onOff.trim().length() > 0) && (onOff.contains(" running"))) {
														listOfTraces.add("kernel_profiler");
													}
												}
											}
										}
									}
								}
							}	
						}
					} catch (Exception e) {
						// Any exception in the loop adds the unknown marker, and markers added
						// before the failure stay in the list.
						listOfTraces.add("kernel_profiler_unknown");
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
					} finally {
						try {
							resultSet.close();
						} catch (SQLException e) {
							status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
						}
					}
				}
			}
		} else {
			// Without the feature and without the privilege, the profiler state cannot be read.
			listOfTraces.add("kernel_profiler_unknown");
		}

		PlanTraceElement traceElementPlan = null;
		
		// Plan Trace section
		try {
			// Any non-null configuration counts as an active plan trace; if the lookup throws, the
			// value stays null and no marker is added.
			traceElementPlan = TracePlanPage.getPlanTraceConfiguration(connection, progressMonitor);
		} catch (Exception e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_ON_UPD_ADMIN_OVR_ymsg, e);
		}
		
		if (traceElementPlan != null) {
			listOfTraces.add("plantrace");
		}
		
		return listOfTraces;
	}
	
	/**
	 * Returns true if any row has a count of at least one, and false when the query or the reading
	 * fails. Any non-OK status is logged before returning.
	 */
	protected boolean getPEPTAllowed(IProgressMonitor progressMonitor) {

		status = Status.OK_STATUS;
		
		final String sqlStmt = SQL_FOR_PLANNINGENGINE;
		
		// A one-element array serves as a mutable result holder.
		final boolean[] isTrueSet = new boolean[1];

		// ... and fetch result to set
		SQLExecutor executor = new SQLExecutor(connection, sqlStmt);
		status = executor.execute(progressMonitor);
		if (status.isOK()) {
			ResultSet resultSet = executor.getResultSet();
			if (resultSet != null) {
				try {
					while (resultSet.next()) {
						if (resultSet.getInt(1)>=1){
						isTrueSet[0] = true;
						}
					}
				} catch (SQLException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.TRACEEDITORSECTION_ERR_ON_UPD_NOTR, e);
				} finally {
					try {
						resultSet.close();
					} catch (SQLException e) {
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}			
		}
		if (!status.isOK()) {
			AdminPlugin.getLogger().log(status);
		}
		return isTrueSet[0];
	}
	
	/**
	 * Returns true as soon as a first row exists; the finally block still closes the result set
	 * after that return. Errors give false with an error status, and failures on close are
	 * ignored.
	 */
	protected boolean getKernelProfilerPrivileged(IProgressMonitor progressMonitor) {

		String sqlStmt = SQL_FOR_PROFILER_PRIVILEGES;
				
		// ... and fetch result to set
		SQLExecutor executor = new SQLExecutor(connection, sqlStmt);
		status = executor.execute(progressMonitor);
		if (status.isOK()) {
			ResultSet resultSet = executor.getResultSet();
			if (resultSet != null) {
				try {
					if (resultSet.next()) {
						return true;
					}
				} catch (Exception e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.TRACEEDITORSECTION_ERR_ON_UPD_NOTR, e);
				} finally {
					try {
						resultSet.close();
					} catch (SQLException e) {}
				}
			}			
		}
		return false;
	}
	/**
	 * Protected so that subclasses can supply another default list.
	 */
	protected List<String> getDefaultEnd2EndTraces() {
		return DEFAULT_END2END_TRACES;
	}
	
	public Map<ToolItem, String> getMapForUserConfigs() {
		return mapForUserConfigs;
	}

	public void setMapForUserConfigs(ToolItem item, String name) {
		mapForUserConfigs.put(item, name);
	}

	/**
	 * Null until the first update has run.
	 */
	public List<String> getTaces() {
		return traces;
	}

	public void setTaces(List<String> traces) {
		this.traces = traces;
	}

	/**
	 * Built by update; null before the first call.
	 */
	public List<TraceObject> getSectionGroup() {
		return sectionGroup;
	}
	
	public List<Section> getSections() {
		return sections;
	}

	public void setSections(List<Section> sections) {
		this.sections = sections;
	}

	public boolean isKernelProfilerPrivileged() {
		return kernelProfilerPrivileged;
	}

	/**
	 * return information if planning engine section for PEPT should be displayed or not
	 * @return
	 */
	public boolean displayPEPTSection() {
		// Set by update; false until update has run.
		return displayPEPTSection;
	}
	
}
