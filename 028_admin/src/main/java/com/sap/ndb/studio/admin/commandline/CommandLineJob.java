/*
 * Runs one console command in the background by calling a database procedure with the command and
 * the host:port target, and keeps the text it returns in value. The outcome goes into status
 * rather than the job result: run always returns OK to the job framework. Listeners read getStatus
 * and getValue once the job is done, as the command line page does.
 */
package com.sap.ndb.studio.admin.commandline;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * The job that executes the command line command on the system
 */
public class CommandLineJob extends Job {

	protected String hdbconsCommand;
	private IStatus status;
	private AdminConnection adminConnection;
	private String value;
	private String hostPortCombination;

	public CommandLineJob(AdminConnection adminConnection, String command, String hostPortCombi) {
		super(command);
		this.hdbconsCommand = command;
		this.adminConnection = adminConnection;
		this.hostPortCombination = hostPortCombi;
	}

	public String getHdbconsCommand() {
		return hdbconsCommand;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {

		// Both fields are reset first, so a run that fails or yields no stream leaves an empty
		// value and reports only this run's errors.
		status = Status.OK_STATUS;
		setValue("");

		Connection connection = adminConnection.getConnection();
		// The single marker is parameter 1, which getCharacterStream(1) reads after execution.
		String sql = "call SYS.MANAGEMENT_CONSOLE_PROC('" + escapeLiteral(hdbconsCommand) + "','" + escapeLiteral(hostPortCombination) + "',?)";

		try {
			CallableStatement callableStatement = connection.prepareCall(sql);
			callableStatement.execute();
			// fetch the result up to the configured zoom limit
			char[] data = new char[SQLStudioUIPlugin.getPreferences().getLimitForZoom()];
			Reader reader = callableStatement.getCharacterStream(1);
			if (reader != null) {
				int read = 0;
				try {
					// One read call fills at most data.length characters; a zero-size limit or an
					// empty stream gives read no more than 0 and so an empty value.
					read = reader.read(data);
				} catch (IOException e) {
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
				} finally {
					try {
						reader.close();
					} catch (IOException e) {
						// A failure to close replaces any status set by a failed read.
						status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.CommandLineJob_error_close_reader_NOTR, e);
					}
				}
				if (read > 0)
					setValue(new String(data, 0, read));
				else
					setValue("");
			}
			callableStatement.close();
		} catch (SQLException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
		}

		return Status.OK_STATUS;
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeLiteral(String text) {
		return text == null ? null : text.replace("'", "''");
	}

	public IStatus getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
