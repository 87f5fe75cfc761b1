/*
 * Plug-in activator that keeps the running instance and its status helper, logger and JDBC plug-in
 * preferences in static fields for the static accessors. start() fills them, and the static
 * logging and dialog helpers depend on that: error(text) and debug write through the instance, and
 * error with an exception goes through the logger. The dialog helpers run on the SWT display and
 * also log what they show.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.jdbc.debug.Debug;
import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class JDBCUIPlugin extends AbstractUIPlugin {

	public static final String NGDB_JDBC = "com.sap.db.jdbc.Driver"; //$NON-NLS-1$

	public static final String NGDB_URL_PREFIX = "jdbc:sap://"; //$NON-NLS-1$

	private static JDBCUIPlugin m_plugin;

	/** Plug-in ID: {@value} */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.jdbc.ui"; //$NON-NLS-1$

	private static StatusUtil m_statusUtil;

	private static Logger m_logger;

	private static JDBCPluginPreferences jdbcPluginPreferences;

	@Override
	public void start(final BundleContext context) throws Exception {
		super.start(context);

		// The instance must be set before JDBCPluginPreferences is built, since its constructor
		// loads through getDefault().getPreferenceStore(); the logger likewise needs the status
		// util created first.
		m_plugin = this;

		m_statusUtil = new StatusUtil(m_plugin);
		m_logger = new Logger(m_plugin, m_statusUtil);

		jdbcPluginPreferences = new JDBCPluginPreferences();
	}

	@Override
	public void stop(final BundleContext context) throws Exception {
		// Only the instance is cleared; the logger, status util and preferences stay set.
		m_plugin = null;

		super.stop(context);
	}

	public static JDBCUIPlugin getDefault() {
		return m_plugin;
	}

	public static Logger getLogger() {
		return m_logger;
	}

	public static StatusUtil getStatusUtil() {
		return m_statusUtil;
	}

	public static JDBCPluginPreferences getJDBCPluginPreferences() {
		return jdbcPluginPreferences;
	}

	/**
	 * Log the given <code>text</code></b> to the plug-in log.
	 * 
	 * @param text
	 *            The <code>text</code></b> to be logged to the plug-in log.
	 */
	public static void error(final String text) {
		Status status = new Status(Status.ERROR, PLUGIN_ID, text);
		m_plugin.getLog().log(status);
	}

	/**
	 * Log the given <code>text</code></b> to the plug-in log.
	 * 
	 * @param text
	 *            The <code>text</code></b> to be logged to the plug-in log.
	 */
	public static void debug(final String text) {
		// Info entries reach the log only when Debug.DEBUG is on; otherwise nothing is logged.
		if (Debug.DEBUG) {
			Status status = new Status(Status.INFO, PLUGIN_ID, text);
			m_plugin.getLog().log(status);
		}
	}

	public static void displayInfoMessage(final String title, final String message) {
		final String tmpTitle = title;
		final String tmpMessage = message;

		debug(message);
		// syncExec runs the dialog on the UI thread and blocks the caller until it has run.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), tmpTitle, tmpMessage);
			}
		});
	}

	/**
	 * Log the given <code>text</code></b> to the plug-in log.
	 * 
	 * @param text
	 *            The <code>text</code></b> to be logged to the plug-in log.
	 */
	public static void error(final String text, final Throwable ex) {
		m_logger.log(text, ex);
	}

	public static void displayErrorMessage(final String text, final Throwable ex) {
		final String tmpText = text;
		// Formatted exception text, shown in place of the given text unless it is null or empty.
		final String tmpMessage = JDBCPlugin.getFormatedExceptionText(ex);
		JDBCExceptionHandler exception = new JDBCExceptionHandler(ex);

		// The error is logged through the logger before any dialog appears.
		error(text, ex);

		// Message code 420 gets a dialog titled with the change-password text that shows the
		// exception's own message; any other code uses the given text as the title.
		if (exception.getMessageCode() == 420) {
			MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ChangePassword_XTIT, exception.getMessageText());
		} else {
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					MessageDialog.openError(Display.getDefault().getActiveShell(), tmpText, tmpMessage == null
							|| tmpMessage.length() < 1 ? tmpText : tmpMessage);
				}
			});
		}
	}
}
