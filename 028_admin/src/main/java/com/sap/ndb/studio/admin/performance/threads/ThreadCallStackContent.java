package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Create and handle Content for ThreadCallStack,<br>
 * read all Stackframes from the ThreadCallstacksTable.
 */
public class ThreadCallStackContent {

	/** Columns read from the thread callstack table, in select order */
	public enum COLUMNS_THREAD_CALLSTACK {
		/**
		 * Columns are selected in declaration order and read back by ordinal plus one, so
		 * reordering constants changes the query and the reader together.
		 */
		FRAME_LEVEL, 
		FRAME_NAME,
		
		THREAD_ID, HOST, PORT;

		String tablename;

		/** @return comma separated column names for the select statement */
		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (COLUMNS_THREAD_CALLSTACK column : COLUMNS_THREAD_CALLSTACK.values()) {
				if (s.length() > 0) {
					s.append(',');
				}

				s.append(column.name());
			}
			return s.toString();
		}

		public String tablename() {
			return tablename;
		}
	}
	
	
	
	/** Frame level of an error frame */
	public static final int ERROR = -1;
	/** Frame level of a warning frame */
	public static final int WARN = -2;

	private static final String TAB_THREAD_CALLSTACK = "PUBLIC.M_SERVICE_THREAD_CALLSTACKS";
	

	
	private AdminConnection adminConnection;
	
	/**
	 * Constructor to initialize connection-helper
	 * @param admCon
	 */
	public ThreadCallStackContent(AdminConnection admCon) {
		adminConnection = admCon;
	}
	
	
	private static final String SQL_SERVICES = "select " + COLUMNS_THREAD_CALLSTACK.columnsForSQL() //$NON-NLS-1$ 
	+ " from " + TAB_THREAD_CALLSTACK; //$NON-NLS-1$ 

	/**
	 * Get all callstack-frames, fill the map with all frames-values
	 * @param monitor for progress-display and cancel-action 
	 * @param map Threads / CallStacks
	 * @return state of action
	 */
	public IStatus getStackFrames(IProgressMonitor monitor, Map<String, ServicesThreadValue> map) {
		// The returned status reflects only the query execution; SQL errors while reading are
		// delivered as WARN or ERROR frames added to every thread in the map.
		ResultSet resultSet = null;
		IStatus status = Status.OK_STATUS;
		SQLExecutor executor = null;

		try {
			Connection connection = adminConnection.getConnection();

			executor = new SQLExecutor(connection, SQL_SERVICES);
			status = executor.execute(monitor);

			if (status.isOK()) {
				resultSet = executor.getResultSet();

				while (resultSet.next()) {
					addFrame(new ThreadCallStackValue(resultSet), map);
				}
			}
		} catch (SQLException ex) {
			// Error code 259 is shown as a warning that the callstack feature is missing on this
			// system; any other SQL error becomes an error frame and is also logged.
			if (ex.getErrorCode() == 259) {
					addFrame(new ThreadCallStackValue(WARN, NLS.bind(Messages.FEATURE_CALL_STACK_MISSING_ymsg, 
							LabelUtil.getSAPSystemLabel(adminConnection.getSAPSystem()))), map);
			} else {
				addFrame(new ThreadCallStackValue(ERROR, NLS.bind(Messages.CALL_STACK_ERROR_ymsg, 
						"M_SERVICE_THREAD_CALLSTACKS", ex.getLocalizedMessage())), map); //$NON-NLS-1$
				
				AdminPlugin.getLogger().log(NLS.bind(Messages.CALL_STACK_ERROR_ymsg, 
						"M_SERVICE_THREAD_CALLSTACKS", ex.getLocalizedMessage())); //$NON-NLS-1$
			}
		} finally {
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}	
		return status;
	}
	
	/**
	 * Helpfunction to add one Stack-frame to concreate thread.<br> 
	 * Also used to add Warning and error messages to all threads.
	 * @param frame new frame
	 * @param map add the frame to this map
	 */
	public void addFrame(ThreadCallStackValue frame, Map<String, ServicesThreadValue> map) {
		// Negative levels (ERROR, WARN) mark message frames; they go to every thread so each
		// callstack shows the message.
		if (frame.getFrameLevel() < 0) {
			// add an error frame to all threads
			for (Map.Entry<String, ServicesThreadValue> serviceThread : map.entrySet()) {
				serviceThread.getValue().addFrame(frame);
			}
		}
		
		// add frame to the thread matching its id
		ServicesThreadValue servicesThreadValue = map.get(frame.getId());

		if (servicesThreadValue != null) {
			servicesThreadValue.addFrame(frame);
		}
	}
}
