/*
 * Reads and writes the end-to-end trace profile of one named context, held in ini-file section
 * traceprofile_<context>. updateSettings and updateSpecificGlobalSettings fill the inherited
 * traceComponents map from configuration queries. createSummary reports which elements each
 * component would set or remove, and change turns those same flags into alter system alter
 * configuration statements on the SYSTEM layer and runs them one by one. Values placed inside SQL
 * string literals go through escapeLiteral, and query patterns are filled with MessageFormat,
 * where a doubled quote in the pattern yields one quote.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceComponent;
import com.sap.ndb.studio.admin.trace.TraceElement;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class End2EndTraceContent extends AbstractTraceContent {
	
	/** SQL WHERE clause for End-To-End Tracing properties */
	private static final String SQL_WHERE_END2END_TRACE_COMPONENTS = "WHERE \"SECTION\" = ''traceprofile_{0}'' AND UPPER(\"LAYER_NAME\")=''{1}'' ";
	/** SQL WHERE clause for global End-To-End Tracing properties */
	private static final String SQL_WHERE_END2END_GLOBAL_TRACE_COMPONENTS = "WHERE \"FILE_NAME\"=''global.ini'' AND \"SECTION\" = ''traceprofile_{0}'' AND UPPER(\"LAYER_NAME\")=''{1}'' ";
	/** SQL WHERE clause for Passport Tracing properties in global.ini */
	private static final String SQL_WHERE_GLOBAL_PASSPORT_TRACE_COMPONENTS = "WHERE FILE_NAME=''global.ini'' AND UPPER(\"LAYER_NAME\")=''{0}'' AND (( \"SECTION\"=''{1}'' AND UPPER(\"VALUE\") IN (''DEBUG'', ''INFO'', ''WARNING'', ''ERROR'', ''FATAL'', ''NONE''))) ";
	
	/** name of the context */
	private final String contextName;
	
	public String getContextName() {
		return this.contextName;
	}
	
	public End2EndTraceContent(AdminConnection adminConnection,
			String newContextName) {
		super(adminConnection);
		this.contextName = newContextName;
	}
	
	protected String getSQLForGlobalPassportComponents(String layer) {
		// The query text depends on whether the connected system is a system database; placeholder
		// {0} receives the layer and {1} the section, so context ctx selects section
		// traceprofile_ctx.
		boolean forSystemDB = (getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
		return MessageFormat.format(getSQLGlobalPassportTraceComponents(forSystemDB),
				escapeLiteral(layer), escapeLiteral("traceprofile_" + this.contextName));
	}
	
	@Override
	public IStatus change(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;		
		
		Iterator<TraceComponent> traceComponentIter;

		List<String> sqlStatements = new ArrayList<String>();
		// The same section prefix is used by the read queries, so statements land in the section
		// those queries select.
		String fullContextName = "traceprofile_" + contextName; 
		// Build the SQL statements
		traceComponentIter = this.traceComponents.values().iterator();
		while(traceComponentIter.hasNext()) {
			TraceComponent traceComponent = traceComponentIter.next();
			// We can use an arbitrary element to get the file name
			String fileName = traceComponent.getElements()[0].getFilename();
			List<TraceElement> traceElementsToSet = new ArrayList<TraceElement>();
			List<TraceElement> traceElementsToRemove = new ArrayList<TraceElement>();
			
			for (TraceElement traceElement : traceComponent.getElements()) {
				// Both flags are checked independently; an element flagged both ways gets a SET
				// statement and a later UNSET, because a component's sets are all emitted before
				// its removals.
				if (traceElement.isConfigurationRemoveRequired()) {
					traceElementsToRemove.add(traceElement);
				}
				if (traceElement.isConfigurationSetRequired() ) {
					traceElementsToSet.add(traceElement);
				}
			}
			for (TraceElement traceElement : traceElementsToSet) {
				if (traceElement.isDatabaseElement()) {
					// Levels are lower-cased with the English locale, the reverse of the
					// upper-casing used in the summary text.
					sqlStatements.add(createSetStatement(fileName, fullContextName, 
							traceElement.getName(), 
							traceElement.getTraceLevelDatabase().toLowerCase(Locale.ENGLISH)));
				} else {
					sqlStatements.add(createSetStatement(fileName, fullContextName, 
							traceElement.getName(), 
							traceElement.getTraceLevel().toLowerCase(Locale.ENGLISH)));					
				}
			}
			for (TraceElement traceElement : traceElementsToRemove) {
				sqlStatements.add(createUnsetStatement(fileName, fullContextName, traceElement.getName()));
			}
		}
		Iterator<String> sqlIter = sqlStatements.iterator();
		// Statements run in build order on the shared connection; the first non-OK status stops
		// the loop and is returned with earlier statements already applied, while an empty list
		// returns OK.
		while(sqlIter.hasNext()) {
			String sql = sqlIter.next();
			SQLExecutor executor = new SQLExecutor(connection, sql);
			status = executor.execute(monitor);
			if (!status.isOK()) {
				// stop if an error occurs
				break;
			}
		}
		return status;
	}
	
	@Override
	public List<AbstractTraceContent.ContentChange> createSummary(boolean hasPrivivlege) {
		// One ContentChange is produced per component, including components whose lists are empty,
		// which the summary page skips.
		List<ContentChange> contentChanges = new ArrayList<ContentChange>();
		Iterator<TraceComponent> traceComponentIter = this.traceComponents.values().iterator();

		while(traceComponentIter.hasNext()) {
			TraceComponent traceComponent = traceComponentIter.next();
			List<TraceElement> traceElementsToSet = new ArrayList<TraceElement>();
			List<TraceElement> traceElementsToRemove = new ArrayList<TraceElement>();
				
			// if no privileges, showStatus is always the correct way to calc the summary
			if (hasPrivivlege) {
				// These are the same flag checks change uses, so the summary lists the statements
				// change would build.
				for (TraceElement traceElement : traceComponent.getElements()) {
					if (traceElement.isConfigurationRemoveRequired()) {
						traceElementsToRemove.add(traceElement);
					}
					if (traceElement.isConfigurationSetRequired() ) {
						traceElementsToSet.add(traceElement);
					}
				}
				contentChanges.add(new ContentChange(traceComponent, traceElementsToSet, traceElementsToRemove));				
			} else {
				// Without the privilege, only shown elements are reported, all as to-set, and the
				// removal list stays empty.
				for (TraceElement traceElement : traceComponent.getElements()) {
					if (traceElement.isShowElement()) {
						traceElementsToSet.add(traceElement);						
					}					
				}
				contentChanges.add(new ContentChange(traceComponent, traceElementsToSet, traceElementsToRemove));				
			}
		}
		return contentChanges;
	}
	
	/**
	 * retrieves all entries for the given context from global.ini at the
	 * SYSTEM layer
	 * 
	 * @param monitor
	 */
	protected ConfigurationFileElementResult getGlobalContextDefaults(
			IProgressMonitor monitor) {
		// Selects rows of section traceprofile_<context> from global.ini at layer SYSTEM; the
		// layer is a fixed literal, so only the context name is escaped.
		boolean forSystemDB = (getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
		ConfigurationFileElementResult result = getConfigurationFileElements(
				monitor, MessageFormat.format(
                        getSQLEnd2EndGlobalTraceComponents(forSystemDB),
						escapeLiteral(this.contextName), "SYSTEM"));

		return result;
	}

	@Override
	protected IStatus updateSettings(IProgressMonitor monitor, IElementCollector collector, String layer) {
		IStatus status = Status.OK_STATUS;

		boolean forSystemDB = getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB;
        SQLExecutor executor = new SQLExecutor(connection,
				MessageFormat.format(getSQLEnd2EndTraceComponents(forSystemDB),
						escapeLiteral(this.contextName), escapeLiteral(layer)));
		
		// Each returned row becomes a ConfigurationFileElement merged through the inherited
		// updateSettings overload, and assignGlobalValuesToAllUserTraces runs once after all rows
		// are read.
		status = executor.execute(monitor);
		if (status.isOK()) {
			ResultSet resultSet = executor.getResultSet();
			try {
				while (resultSet.next()) {
					ConfigurationFileElement element = new ConfigurationFileElement(resultSet);
					updateSettings(element, layer);
				}
				assignGlobalValuesToAllUserTraces();
			} catch (SQLException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e);
			} finally {
				if (resultSet != null) {
					// The result set is closed even after a read error; a close failure is only
					// logged and does not change the returned status.
					try {
						resultSet.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger()
								.log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
		}
		return status;
	}

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeLiteral(String value) {
		// A null value stays null, which StringBuffer.append writes as the text null; it's becomes
		// it''s.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * For file indexserver.ini, section traceprofile_ctx, key sql and value info this yields:
	 * alter system alter configuration ('indexserver.ini','SYSTEM') SET ('traceprofile_ctx',
	 * 'sql') = 'info' with reconfigure.
	 */
	private String createSetStatement(String fileName, String contextName, String key, String value) {
		StringBuffer s = new StringBuffer();
		s.append("alter system alter configuration ('");
		s.append(escapeLiteral(fileName));
		s.append("','SYSTEM') SET ");
		s.append('(');
		s.append('\'');
		s.append(escapeLiteral(contextName));
		s.append('\'');
		s.append(", ");
		s.append('\'');
		s.append(escapeLiteral(key));
		s.append('\'');
		s.append(')');
		s.append(" = ");
		s.append('\'');
		s.append(escapeLiteral(value));
		s.append('\'');
		s.append(" with reconfigure");
		return s.toString();
	}

	/**
	 * Same statement shape as createSetStatement but with UNSET and no value part, removing the
	 * key from the section on the SYSTEM layer.
	 */
	private String createUnsetStatement(String fileName, String contextName, String key) {
		StringBuffer s = new StringBuffer();
		s.append("alter system alter configuration ('");
		s.append(escapeLiteral(fileName));
		s.append("','SYSTEM') UNSET ");
		s.append('(');
		s.append('\'');
		s.append(escapeLiteral(contextName));
		s.append('\'');
		s.append(", ");
		s.append('\'');
		s.append(escapeLiteral(key));
		s.append('\'');
		s.append(')');
		s.append(" with reconfigure");
		return s.toString();
	}
	
	/**
	 * overwrite the method for Common Parameter Data, because this context
	 * needs different handling
	 */
	@Override
	protected IStatus updateSpecificGlobalSettings(IProgressMonitor monitor,
			IElementCollector collector) {
		
		// Every global.ini row of the context is paired with every component, so m components and
		// n rows give m times n candidate elements, each placed in file <COMPONENT>.ini at layer
		// DEFAULT.
		ConfigurationFileElementResult result = getGlobalContextDefaults(monitor);
		for (TraceComponent traceComponent : traceComponents.values()) {
			for (ConfigurationFileElement fileElement : result
					.getConfigurationFileElements()) {
				
				ConfigurationFileElement element = new ConfigurationFileElement(
						traceComponent.getName().toUpperCase() + ".ini",
						ConfigurationContent.CONFIGURATION_LAYER.DEFAULT,
						"DEFAULT", "traceprofile_" + this.contextName,
						fileElement.getName(), fileElement.getValue());
				TraceElement traceElement = new TraceElement(traceComponent,
						element, TraceElement.ELEMENT_TYPE.ADVANCED);
				TraceElement existElement = traceComponent
						.getElement(traceElement.getId());

				// For ALL SERVICES the new element is never added to the component; it only marks
				// an existing element with the same id as shown and copies that element's level
				// ordinal as its default.
				if (traceComponent.getName().equals("ALL SERVICES")) {
					// "ALL SERVICES" has no service entry of its own
					if (existElement != null) {
						// take over the existing trace level as default
						traceElement.setTraceLevelDefaultOrdinal(getAvailableTraceLevelOrdinal(existElement
										.getTraceLevel()));
						existElement.setShowElement(true);

					}
					traceElement.setShowElement(true);
					traceElement.setGlobalElement(true);
				} else {
					// 1:1 mapping
					traceComponent.addElement(traceElement);
					traceElement.setGlobalElement(true);
				}
				// A row keyed default sets the default setting of both the component and this
				// content, once per component pass.
				if (traceElement.getName().equals("default")) {
					traceComponent.setDefaultSetting(fileElement.getValue());
					this.setDefaultSetting(fileElement.getValue());
				}
			}
		}

		// Only the status of the global.ini query is returned; building the elements reports no
		// errors.
		return result.getStatus();
	}
	
	private String getSQLGlobalPassportTraceComponents(boolean forSystemDB) {
		StringBuffer s = new StringBuffer();
		// Each query builder appends one WHERE pattern to the shared ini-file query text from
		// ConfigurationContent, separated by a space; the passport pattern also keeps only rows
		// whose upper-cased value is one of its listed trace levels.
		s.append(ConfigurationContent.getSQLIniFileContents(forSystemDB));
		s.append(" ");
		s.append(SQL_WHERE_GLOBAL_PASSPORT_TRACE_COMPONENTS);		
		return s.toString();
	}
	
	private String getSQLEnd2EndTraceComponents(boolean forSystemDB) {
		StringBuffer s = new StringBuffer();
		s.append(ConfigurationContent.getSQLIniFileContents(forSystemDB));
		s.append(" ");
		s.append(SQL_WHERE_END2END_TRACE_COMPONENTS);
		return s.toString();
	}
	
	private String getSQLEnd2EndGlobalTraceComponents(boolean forSystemDB) {
		StringBuffer s = new StringBuffer();
		s.append(ConfigurationContent.getSQLIniFileContents(forSystemDB));
		s.append(" ");
		s.append(SQL_WHERE_END2END_GLOBAL_TRACE_COMPONENTS);
		return s.toString();
	}
}
