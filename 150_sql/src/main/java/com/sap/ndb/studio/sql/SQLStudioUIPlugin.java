package com.sap.ndb.studio.sql;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.TableSDB;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.action.DefaultOpenAction;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.debug.Debug;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorAutosaveHandler;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.OpenTableEditorJob;
import com.sap.ndb.studio.sql.jobs.ShowContentJob;
import com.sap.ndb.studio.sql.preference.SQLStudioPreferences;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;
import com.sap.ndb.studio.ui.forms.ProductionSystemColorDecorator;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SQLStudioUIPlugin extends AbstractUIPlugin implements ISQLStudioLogger {

	private static final String EMPTY_STRING = "";
	// Format pattern for decimal numbers
	public static final String FORMAT_PATTERN = "#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###.################################################################"; //$NON-NLS-1$
	private static final int DB_OFFLINE_01 = -708;
	private static final int DB_OFFLINE_02 = -807;
	private static final int DB_OFFLINE_03 = -813;
	/**
	 * Maximum length of SQL text quoted in error status messages.
	 */
	public static final int SQL_SHORT_LENGTH = 100; 
	// SQL Studio Plugin ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.sql";	
	public static final String STORED_NDB_TABLEDEF_EXTENSION = "ndbtable"; //$NON-NLS-1$
	public static final String STORED_SQL_EXTENSION = "sql"; //$NON-NLS-1$
	// extension of saved visual sql
	public static final String STORED_VISQL_EXTENSION = "vsql"; //$NON-NLS-1$

	public static final String LINE_SEP = System.getProperty("line.separator");
	public static final String PREF_SQL_EDITOR_LOG_FONT = PLUGIN_ID
			+ ".sqleditor.log.font"; //$NON-NLS-1$
	public static final String PREF_RESULT_EDITOR_FONT = PLUGIN_ID
			+ ".resulteditor.font"; //$NON-NLS-1$

	/** Help context IDs. */
	public static final String TABLE_EDITOR_CONTEXT_HELP = "table_editor_context_help"; //$NON-NLS-1$
	public static final String VISUAL_SQL_EDITOR_CONTEXT_HELP = "visql_editor_context_help"; //$NON-NLS-1$
	public static final String VIEW_EDITOR_CONTEXT_HELP = "view_editor_context_help"; //$NON-NLS-1$
	private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$
	public static final String TABLE_DEF_TAB_ID = "tableDefEditorTabs";

	/**
	 * Shared by all callers and cleared in stop(). Matching jobs take over opening the table
	 * editor.
	 */
	private static final List<AbstractTableEditorDelegateJob> TABLE_EDITOR_DELEGATE_JOBS = new ArrayList<AbstractTableEditorDelegateJob>();

	/** The plug-ins singleton. */
	private static SQLStudioUIPlugin m_plugin;

	/** The plug-ins preference store. */
	private static SQLStudioPreferences m_preferences = null;

	// Counter used to number draft catalog objects
	private static int m_catalogObjectDraftCount = 0;

	// Decimal separator of the default locale
	private static String m_decimalDigit = null;

	private static StatusUtil m_statusUtil;

	private static Logger m_logger;

	private static SQLEditorAutosaveHandler autoSaveHandler;
	
	/**
	 * Caches keyed by system name, filled by the feature checks below.
	 */
	private static Map<String, Boolean> systemToSupportedExtendedStorage = new HashMap<String, Boolean>();
	private static Map<String, Boolean> systemToSupportedDocStorage = new HashMap<String, Boolean>();

	/**
	 * This method is called upon plug-in activation
	 * 
	 * @param context -
	 *            The OSGI bundle context
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// m_plugin and the logger are set first, so error() and debug() work for everything
		// started afterwards.
		super.start(context);

		m_plugin = this;
		m_statusUtil = new StatusUtil(m_plugin);
		m_logger = new Logger(m_plugin, m_statusUtil);

		final DecimalFormat df = new DecimalFormat(FORMAT_PATTERN);
		final DecimalFormatSymbols dfsymbol = df.getDecimalFormatSymbols();
		final char cDigit[] = { dfsymbol.getDecimalSeparator() };
		m_decimalDigit = new String(cDigit);
		if (m_decimalDigit == null || m_decimalDigit.length() < 1) {
			m_decimalDigit = ".";
		}

		m_preferences = new SQLStudioPreferences();
		CatalogUIPlugin.setDefaultOpenAction(new DefaultOpenAction());
		autoSaveHandler = new SQLEditorAutosaveHandler();
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// The autosave handler is released before the bundle stops. Later calls to
		// getAutoSaveHandler return null.
		autoSaveHandler.dispose();
		autoSaveHandler = null;
		// The list is static and would otherwise keep jobs past this bundle instance.
		TABLE_EDITOR_DELEGATE_JOBS.clear();
		super.stop(context);

	}

	/**
	 * Returns the shared instance.
	 */
	public static SQLStudioUIPlugin getDefault() {
		return m_plugin;
	}

	public static SQLStudioPreferences getPreferences() {
		return m_preferences;
	}

	/**
	 * Escapes a string to fit into XML.
	 * 
	 * @param data -
	 *            Data to escape. Any occurence of &quot; will be replaced by
	 *            &amp;#34;. Any occurence of &lt; will be replaced by
	 *            &amp;#60;. Any occurence of &gt; will be replaced by
	 *            &amp;#62;.
	 * 
	 * @return the data with the above said characters escaped.
	 */
	public static String escapeXMLAttribute(String data) {
		if (data == null) {
			return null;
		}

		// replaceAll takes regular expressions. These three patterns hold no regex metacharacters,
		// and the replacements contain none of the replaced characters, so the order does not
		// matter.
		data = data.replaceAll("\"", "&#34;"); //$NON-NLS-1$ //$NON-NLS-2$
		data = data.replaceAll("<", "&#60;"); //$NON-NLS-1$ //$NON-NLS-2$
		data = data.replaceAll(">", "&#62;"); //$NON-NLS-1$ //$NON-NLS-2$

		return data;
	}

	/**
	 * Returns the opened editor for the specified editor input in the active
	 * workbench page.
	 * 
	 * @param input
	 *            the editor input.
	 * @return the editor part in who input is equal to "input", or null if none
	 *         found
	 * @throws PartInitException
	 */
	public static IEditorPart findInWorkspace(IEditorInput input)
			throws PartInitException {
		final IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench == null) {
			return null;
		}
		final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		if (window == null) {
			return null;
		}
		final IWorkbenchPage page = window.getActivePage();
		if (page == null) {
			return null;
		}
		for (final IEditorReference editorReference : page
				.getEditorReferences()) {
			final IEditorInput editorInput = editorReference.getEditorInput();
			if (editorInput != null && editorInput.equals(input)) {
				// With false, an editor that was never restored is not created, and null is
				// returned for it even though its input matches.
				return editorReference.getEditor(false);
			}
		}
		return null;
	}

	/**
	 * Set Draft Counter to catalog object
	 * 
	 * @param item
	 *            Catalog object which will be numbered
	 */
	public static void setCurrentDraftCount(IConnectionResource item) {

		final String oldResourceName = item.getName();

		// The counter is static and never reset, so numbers keep increasing across all items. For
		// example, "Table" becomes "Table 1" and the next item "View" becomes "View 2".
		m_catalogObjectDraftCount++;

		final String newName = oldResourceName + " " + m_catalogObjectDraftCount; //$NON-NLS-1$

		item.setName(newName);
	}

	/*
	 * Die folgende Methode sollte generell bei copy an StyledText gesendet
	 * werden, so daß bei nicht selektiertem Text komplettes Feld in
	 * Clipboard geschrieben wird
	 */
	public static void copyTextToClipBoard(StyledText text) {

		// aktuelle Text-Selektionen merken...
		final Point sel = text.getSelection();
		// ...und bei keinen Selektionen alles markieren
		if ((sel.x - sel.y) == 0) { // Selection Inhalt leer
			// With an empty selection (x equals y), the whole text is copied.
			text.selectAll(); // alles selektieren
		}
		text.copy(); // ab in ClipBoard
		// Only the caret position from before selectAll is restored. An existing selection is left
		// as it was.
		if ((sel.x - sel.y) == 0)
			text.setSelection(sel); // restore selection, sofern erforderlich
	}

	/*
	 * Converts a string of hexadecimal digit pairs (e.g. "54616E746975") into
	 * the corresponding bytes.
	 */
	public static byte[] getHexBytesFromString(String value) throws Exception {
		// An odd number of digits cannot form whole pairs, so the input is rejected with the
		// localized warning rather than having the last digit dropped.
		if (value.length() % 2 != 0) {
			final Object[] msgArgs = { value };
			MessageFormat formatter = new MessageFormat(EMPTY_STRING);
			formatter.applyPattern(Resources.Get_Bytes_Warning_YMSG);
			throw new Exception(formatter.format(msgArgs));
		}
		final byte[] hexVal = new byte[value.length() / 2];
		for (int i = 0; i < value.length() / 2; i++) {
			// Each pair is parsed as base 16 and narrowed to a signed byte. For example, "7F"
			// gives 127 and "FF" gives 255, stored as -1. A pair with a non-hex character throws
			// NumberFormatException.
			hexVal[i] = (Integer.valueOf(value.substring(i * 2, i * 2 + 2), 16))
					.byteValue();
		}
		return hexVal;
	}

	public static void selectPossibleSchemas(MessageHeaderFormEditor editor,
			Connection connection, Vector<String> possibleSchemas) {
		if (connection == null) {
			return;
		}
		// The vector is cleared first, so stale entries never survive. On failure it stays empty.
		// On success it holds only the connected user's name.
		possibleSchemas.removeAllElements();
		try {
			possibleSchemas.add(connection.getMetaData().getUserName());
		} catch (SQLException ex) {
			error(Resources.ErrorText_Loading_Schemas_NOTR, ex);
		}
	}

	public static void showTableContent(IConnectionResource sqlRes,
			String schemaName, String tableName, String tableType) {
		ITableSDB table = new TableSDB(sqlRes, schemaName, tableName, tableType);

		showContent(table);
	}

	/**
	 * Open table editor
	 * 
	 * @param sqlRes
	 *            Connection
	 * @param schemaName
	 *            SAP schema name
	 * @param tableName
	 *            Name of the SAP table
	 */
	public static void openTableEditor(IConnectionResource sqlRes, String schemaName, String tableName,
			String tableType) {
		openTableEditor(sqlRes, schemaName, tableName, tableType, null);
	}

	/**
	 * Open table editor
	 * 
	 * @param sqlRes
	 *            Connection
	 * @param schemaName
	 *            SAP schema name
	 * @param tableName
	 *            Name of the SAP table
	 * @param tableType
	 *            Table type
	 * @param hanaType
	 *            HANA table type
	 */
	public static void openTableEditor(IConnectionResource sqlRes, String schemaName, String tableName,
			String tableType, String hanaType) {
		// A registered delegate job that matches takes precedence over the default job. hanaType
		// is used only for that match.
		StatusCallableJob openJob = getActiveTableEditorDelegateJob(sqlRes, schemaName, tableName, tableType, hanaType);
		if (openJob == null) {
			// An active workbench window must exist, which is the case only on the UI thread.
			openJob = new OpenTableEditorJob("Open Table Editor", sqlRes, schemaName, tableName, tableType,
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
		}
		// setUser(true) marks the job as user-initiated, so the workbench shows its progress.
		openJob.setUser(true);
		openJob.schedule();
	}

	public static void showContent(IConnectionResource resource) {
		ShowContentJob openJob = new ShowContentJob("Show Content", resource, getPreferences(), PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getActivePage());
		openJob.setUser(true);
		openJob.schedule();
	}

	/**
	 * Display error message from editor exception
	 * 
	 * @param ex
	 *            Exception
	 */
	public static void displayEditorErrorMessage(Connection connection, Exception ex) {
		boolean isSQLSession = false;
		if (connection != null) {
			isSQLSession = false;
		}
		if (ex instanceof SQLException) {
			// The error codes in the DB_OFFLINE constants select the editor-open message. The
			// outcome depends only on the exception's error code.
			if (((SQLException) ex).getErrorCode() == DB_OFFLINE_01
					|| ((SQLException) ex).getErrorCode() == DB_OFFLINE_02
					|| ((SQLException) ex).getErrorCode() == DB_OFFLINE_03) {
				isSQLSession = true;
			}
		}
		displayEditorErrorMessage(ex, isSQLSession);
	}

	/**
	 * Display error message from editor exception
	 * 
	 * @param ex
	 *            Exception
	 */
	public static void displayEditorErrorMessage(Exception ex) {
		displayEditorErrorMessage(ex, true);
	}

	/**
	 * Display error message from editor exception
	 * 
	 * @param ex
	 *            Exception
	 * @param isSQLSession
	 *            true, when the logged user has a SQL session profile
	 */
	public static void displayEditorErrorMessage(Exception ex,
			boolean isSQLSession) {
		String message = EMPTY_STRING;
		// False selects the text for SQL users, true the general editor-open error.
		if (isSQLSession == false) {
			message = Resources.Editor_For_SQL_User_XMSG;
		} else {
			message = Resources.ErrorText_Open_Editor_YMSG;
		}
		displayErrorMessage(message, ex);
	}

	/**
	 * Display error message
	 * 
	 * @param title
	 *            Title to display
	 */
	public static void displayErrorMessage(String title, Throwable ex) {
		final String tmpTitle = title;
		final String tmpMessage = JDBCPlugin.getFormatedExceptionText(ex);
		// The error is logged before the dialog, because the dialog blocks until it is closed.
		error(title, ex);
		displayErrorMessage(tmpTitle, tmpMessage);
	}

	public static void displayInfoMessage(String title, String message) {
		final String tmpTitle = title;
		final String tmpMessage = message;
		debug(message);
		// This can be called from any thread. syncExec runs the dialog on the UI thread and blocks
		// the caller until it closes.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				MessageDialog.openInformation(Display.getDefault()
						.getActiveShell(), tmpTitle, tmpMessage);
			}
		});
	}

	/**
	 * Display error message
	 * 
	 * @param message
	 *            Text used as title and message
	 */
	public static void displayErrorMessage(String message) {
		displayErrorMessage(message, message);
	}

	/**
	 * Display error message
	 * 
	 * @param title
	 *            Title to display
	 * @param message
	 */
	public static void displayErrorMessage(String title, String message) {
		final String tmpMessage = message;
		final String tmpTitle = title;
		// This blocks the caller until the dialog is closed. A syncExec issued from the UI thread
		// runs immediately.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				Display.getDefault().syncExec(new Runnable() {

					@Override
					public void run() {
						MessageDialog.openError(Display.getDefault()
								.getActiveShell(), tmpTitle, tmpMessage);
					}
				});
			}
		});
	}

	/**
	 * Shows some debug message according to the clipboard contets, when copy is
	 * called on the text component that is passed as a paramter.
	 * 
	 * This function is only available in debug mode.
	 * 
	 * @param text
	 */
	public static void debugClipBoardCopy(Control text) {
		if (Debug.DEBUG) {
			if (text != null) {
				final Clipboard clipboard = new Clipboard(text.getDisplay());
				final Object data = clipboard.getContents(TextTransfer
						.getInstance());

				try {
					// The exception is thrown and caught only to capture the current call stack
					// for the debug log entry.
					throw new Exception();
				} catch (Exception ex) {
					if (data != null) {
						debug("Copied to clipboard: " + data.toString(), ex); //$NON-NLS-1$
					} else {
						debug("Copied to clipboard. Text data is null", ex); //$NON-NLS-1$
					}
					// A Clipboard holds native resources, so it is disposed after use.
					clipboard.dispose();
				}
			} else {
				try {
					throw new Exception();
				} catch (Exception ex) {
					debug("Copied to clipboard", ex); //$NON-NLS-1$
				}
			}
		}
	}

	public static void error(String text, Throwable ex) {
		// m_logger is created in start(), so this fails before activation.
		m_logger.log(text, ex);
	}

	public static void error(String text) {
		m_logger.log(text);
	}

	/**
	 * Log a debug message to the plugins log.
	 * 
	 * This function is only available in debug mode.
	 * 
	 * @param text
	 *            The text to log
	 * @param ex
	 *            The exception corresponding to this text
	 */
	public static void debug(String text, Throwable ex) {
		// Logging requires start() to have set m_plugin.
		if (Debug.DEBUG) {
			final IStatus status = new Status(IStatus.INFO, PLUGIN_ID, text, ex);
			m_plugin.getLog().log(status);
		}
	}

	/**
	 * Log a debug message to the plugins log.
	 * 
	 * This function is only available in debug mode.
	 * 
	 * @param text
	 *            The text to log
	 */
	public static void debug(String text) {
		if (Debug.DEBUG) {
			final IStatus status = new Status(IStatus.INFO, PLUGIN_ID, text);
			m_plugin.getLog().log(status);
		}
	}

	/*
	 * This method builds the status text for the SQL result Set. It takes an
	 * exception, a start and end time in nanoseconds as additional parmaters.
	 * This function only uses plugin class members (!)
	 */
	public static String buildErrorStatusText(Throwable ex, String sql,
			long startNano, long endNano, long startMilli) {
		String exText = ex.getMessage();
		// Non-SQL exceptions are prefixed with their class name, so their type stays visible.
		// SQLException messages are used as they are.
		if (!(ex instanceof SQLException)) {
			exText = ex.getClass().getName() + " " + exText; //$NON-NLS-1$
		}

		String tmp = NLS.bind(Resources.Error_Executing_YMSG,
				ParserUtil.shortenText(sql, SQL_SHORT_LENGTH));

		// A value of -1 marks an unknown time. With both times known, duration, start time and
		// exception text go into the timing message. Without a start, the exception text follows
		// on its own line. With a start but no end, only the statement text is returned.
		if (startNano > -1) {
			if (endNano > -1) {
				// The duration is end minus start in nanoseconds. For example, 1500000 is
				// formatted as one and a half milliseconds.
				tmp = tmp
						+ NLS.bind(Resources.Time_Msg_Error_YMSG,
								new String[] {
										(CatalogUIPlugin
												.formatNanoSeconds(endNano
														- startNano)),
										getStartTime(startMilli), exText });
			}
		} else {
			tmp = tmp + LINE_SEP + exText;
		}

		return tmp;
	}

	/*
	 * This method builds the status text for the SQL result Set. It takes an
	 * exception, a start and end time in nanoseconds and a duration as
	 * additional parmaters. This function only uses plugin class members (!)
	 */
	public static String buildFormattedErrorStatusText(Throwable ex, String sql,
			long startNano, long endNano, long startMilli, long duration) {
		String exText = ex.getMessage();
		if (!(ex instanceof SQLException)) {
			exText = ex.getClass().getName() + " " + exText; //$NON-NLS-1$
		}

		String tmp = EMPTY_STRING;

		if (startMilli > -1) {
			// Here the start time leads on its own line, so the start-time slot of the timing
			// message below is filled with an empty string.
			tmp = LINE_SEP + getStartTime(startMilli);
		}
		tmp = tmp
				+ NLS.bind(LINE_SEP + Resources.Error_Executing_YMSG,
						ParserUtil.shortenText(sql, SQL_SHORT_LENGTH));

		if (startNano > -1) {
			if (endNano > -1) {
				tmp = tmp
						+ NLS.bind(Resources.Time_Msg_Error_YMSG, new String[] {
								(CatalogUIPlugin.formatNanoSeconds(duration)), EMPTY_STRING,
								LINE_SEP + exText });
			}
		} else {
			tmp = tmp + LINE_SEP + exText;
		}

		return tmp;
	}

	/**
	 * This method returns the start time of a sql statement execution in a
	 * formatted man.
	 * 
	 * It uses plugin class members.
	 * 
	 * @param start
	 *            The start time in milliseconds
	 * @return The formatted start time message
	 */
	public static String getStartTime(long start) {
		if (getPreferences().getDisplayExecStartTime()) {
			// A new SimpleDateFormat is created on each call because instances are not thread-safe
			// and must not be shared.
			return (NLS.bind(Resources.Start_Time_NOTR, (new SimpleDateFormat(
					DATE_TIME_FORMAT)).format(start)));
		}
		// An empty string is returned when the preference is off, so callers can append the result
		// unconditionally.
		return EMPTY_STRING;
	}

	/**
	 * Convert a byte array to hexadezimal string
	 * 
	 * @param bytes
	 * @param bytesToDo
	 * @return
	 */
	public static String byteArrayToHexStr(byte[] bytes, int bytesToDo) {
		final StringBuffer strBuf = new StringBuffer();
		// Only the first bytesToDo bytes are converted, so bytesToDo must not exceed bytes.length.
		for (int i = 0; i < bytesToDo; i++) {
			// Masking turns the signed byte into 0..255, so -1 becomes 255 and prints as "FF"
			// instead of a negative value.
			final int unsignedByte = bytes[i] & 0xff;
			// Values below 16 give only one hex digit, so a '0' is prepended to keep two
			// characters per byte. For example, {10, -1} gives "0AFF".
			if (unsignedByte < 16) {
				strBuf.append('0');
			}
			strBuf.append(Integer.toHexString(unsignedByte).toUpperCase(
					Locale.ENGLISH));
		}
		return strBuf.toString();
	}

	/**
	 * Convert an invalid byte array to readable byte array
	 * 
	 * @param bytes
	 * @param length
	 * @return
	 */
	public static byte[] trimByteArray(byte[] bytes, int length) {
		// A negative length is treated as 0 and gives an empty array. A length above bytes.length
		// throws ArrayIndexOutOfBoundsException.
		if (length < 0) {
			length = 0;
		}
		final byte[] ret = new byte[length];
		for (int i = 0; i < length; i++) {
			// Bytes are signed, so besides control values below 31, every byte from 0x80 to 0xFF
			// is negative and is also replaced by a space (32). A byte of 31 is kept.
			if (bytes[i] < 31) {
				ret[i] = (byte) 32;
			} else {
				ret[i] = bytes[i];
			}
		}
		return ret;
	}

	/**
	 * Sort MaxDBCatalogObjects
	 * 
	 * @param catalogObject
	 */
	public static void sortMaxDBCatalogObject(Object[] catalogObject) {
		Object tmp = null;
		final Collator col = Collator.getInstance();
		if (catalogObject.length == 1) {
			return;
		}
		for (int i = 0; i < catalogObject.length; i++) {
			for (int j = i + 1; j < catalogObject.length; j++) {
				final String name1 = ((SDBCatalogObject) catalogObject[i])
						.getName();
				final String name2 = ((SDBCatalogObject) catalogObject[j])
						.getName();
				if (name2 != null && name2.length() > 0) {
					// This is an in-place exchange sort using the default-locale Collator. A pair
					// is compared only when the later name is non-empty. All elements must be
					// SDBCatalogObject.
					if (col.compare(name1, name2) > 0) {
						tmp = catalogObject[i];
						catalogObject[i] = catalogObject[j];
						catalogObject[j] = tmp;
					}
				}
			}
		}
	}

	/**
	 * Copies the selected rows of a table to the clipboard
	 * 
	 * @param table
	 * @param selectedColumnIndex
	 * @param copyCell
	 * @param hasCounterColumn
	 *            - The command result table has a count coulmn if the
	 *            command/vsql result table result table is empty false is true
	 */
	public static void copyTableDataToClipBoard(Table table,
			int selectedColumnIndex, boolean copyCell, boolean hasCounterColumn) {
		copyTableDataToClipBoard(table, selectedColumnIndex, copyCell,
				hasCounterColumn, false);
	}

	/**
	 * Copies the selected rows of a table to the clipboard
	 * 
	 * @param table
	 * @param selectedColumnIndex
	 * @param copyCell
	 * @param hasCounterColumn
	 *            - The command result table has a count coulmn if the
	 *            command/vsql result table result table is empty false is true
	 * @param ignoreLastColumn
	 *            true to leave out the last column
	 */
	public static void copyTableDataToClipBoard(Table table,
			int selectedColumnIndex, boolean copyCell,
			boolean hasCounterColumn, boolean ignoreLastColumn) {
		// A Clipboard created with null uses the default display.
		final Clipboard clipboard = new Clipboard(null);

		if (table == null) {
			return;
		}
		boolean addLeastOneColumn = false;
		final TableItem selection[] = table.getSelection();
		String clipData = EMPTY_STRING;
		int columnCount = table.getColumns().length;
		final int rowCount = selection.length;
		final int headerRow;
		if (getPreferences().getCopyResultWithColumnheader() == true) {
			headerRow = 1;
		} else {
			headerRow = 0;
		}

		if (ignoreLastColumn == true) {
			// This drops the last visible position from every row and from the header.
			columnCount -= 1; // don't use the last column, because often this
								// is a fill column
		}

		/*
		 * Erst mal alles in Matrix kopieren, um leerzeichne etc. hinzufügen zu
		 * können
		 */
		final String data[][] = new String[rowCount + headerRow][columnCount];
		// A length of -1 marks a column without any copied text. Later steps use it to skip the
		// column.
		int dataLength[] = new int[columnCount];
		for (int i = 0; i < dataLength.length; i++) {
			dataLength[i] = -1;
		}
		final String tmpSep = getPreferences().getSeperatorExportData();

		int rowRunner, columnRunner;
		final int columnOrder[] = table.getColumnOrder();

		/* Headline speichern */
		if (getPreferences().getCopyResultWithColumnheader() == true) {
			if (copyCell == false) {
				// With a counter column, visible position 0 is skipped in the header, data, length
				// and output steps alike.
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					// columnOrder maps each visible position to a model index. data is therefore
					// filled in the order the user sees, while cell text is read by model index.
					final TableColumn tmpCol = table.getColumns()[columnOrder[columnRunner]];
					if (tmpCol.getWidth() > 0) {
						data[0][columnRunner] = tmpCol.getText();
					}
				}
			} else {
				// In single-cell mode only selectedColumnIndex is used. It is a model index, not a
				// visible position. Each value goes on its own line, after an optional header
				// line.
				clipData = clipData
						+ table.getColumns()[selectedColumnIndex].getText(); /* Header */
				clipData = clipData + LINE_SEP; /* Line */
			}
		}

		/* Daten speichern */
		TableItem rowItem;
		for (rowRunner = 0; rowRunner < rowCount; rowRunner++) {
			rowItem = selection[rowRunner];
			if (copyCell == false) {
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					// Columns of width 0 count as hidden. Their cells stay null and are left out
					// of the copy.
					final TableColumn tmpCol = table.getColumns()[columnOrder[columnRunner]];
					if (tmpCol.getWidth() > 0) {
						data[rowRunner + headerRow][columnRunner] = rowItem
								.getText(columnOrder[columnRunner]);
					}
				}
			} else {
				clipData = clipData + rowItem.getText(selectedColumnIndex);
				if (rowRunner < rowCount - 1)
					clipData = clipData + LINE_SEP;
			}
		}

		if (copyCell == false) {
			/*
			 * spaltenlängen feststellen (evtl. immer -1, wegen breiten von 0
			 * (alle unsichtbar))
			 */
			for (rowRunner = 0; rowRunner < rowCount + headerRow; rowRunner++) {
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					if (data[rowRunner][columnRunner] != null) {
						if (dataLength[columnRunner] < data[rowRunner][columnRunner]
								.length()) {
							dataLength[columnRunner] = data[rowRunner][columnRunner]
									.length();
						}
					}
				}
			}

			/*
			 * Werte aufeinander ausrichten, wenn aktiviert (wenn alle
			 * unsichtbar, da breite != 0, wächst data nie!)
			 */
			if (getPreferences().getAlignValuesWithSpace() == true) {
				for (rowRunner = 0; rowRunner < rowCount + headerRow; rowRunner++) {
					for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
						if (data[rowRunner][columnRunner] != null) {
							if (data[rowRunner][columnRunner].length() < dataLength[columnRunner]) {
								// Values are padded on the right to the column's longest text. For
								// example, "ab" in a column whose longest entry is "abcd" becomes
								// "ab  ".
								final int spacesBuffer = (dataLength[columnRunner] - data[rowRunner][columnRunner]
										.length());
								final StringBuffer spaces = new StringBuffer(
										spacesBuffer);
								for (int addSpaceRuner = 0; addSpaceRuner < spacesBuffer; addSpaceRuner++) {
									spaces.append(' ');
								}
								data[rowRunner][columnRunner] = data[rowRunner][columnRunner]
										+ spaces;
							}
						}
					}
				}
			}

			/* String erzeugen */
			for (rowRunner = 0; rowRunner < rowCount + headerRow; rowRunner++) {
				addLeastOneColumn = false;
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					// A dataLength still at -1 means the column got no text in any row, so it was
					// hidden. It is skipped completely, including its separator, rather than
					// written as "null".
					if (dataLength[columnRunner] > -1) {
						clipData = clipData + data[rowRunner][columnRunner]
								+ tmpSep;
						addLeastOneColumn = true;
					}
				}
				if (addLeastOneColumn == true) {
					// clipData accumulates every row, so cutting the whole string by one separator
					// length drops only the separator after the current row's last cell. For
					// example, with ";" the row "a;b;" becomes "a;b". This runs only if the row
					// added at least one cell, so a previous row's text is never cut.
					clipData = Utf16String.limitLength(clipData,
							clipData.length() - tmpSep.length());
				}
				// Line separators go between rows only, so the text does not end with an empty
				// line. An empty selection yields only the header or an empty string, which is
				// still placed on the clipboard.
				if (rowRunner < rowCount + headerRow - 1) {
					clipData = clipData + LINE_SEP;
				}
			}
		}

		/* String speichern */
		clipboard.setContents(new Object[] { clipData },
				new Transfer[] { TextTransfer.getInstance() });
	}

	/**
	 * Copies the selected rows of a tree to the clipboard
	 * 
	 * @param tree
	 * @param selectedColumnIndex
	 * @param copyCell
	 * @param hasCounterColumn
	 *            - The command result tree has a count coulmn if the
	 *            command result tree result tree is empty false is true
	 */
	public static void copyTreeDataToClipBoard(Tree tree,
			int selectedColumnIndex, boolean copyCell, boolean hasCounterColumn) {
		// This follows the same rules as copyTableDataToClipBoard but has no option to drop the
		// last column.
		final Clipboard clipboard = new Clipboard(null);
		if (tree == null) {
			return;
		}
		boolean addLeastOneColumn = false;
		final TreeItem selection[] = tree.getSelection();
		String clipData = EMPTY_STRING;
		final int columnCount = tree.getColumns().length;
		final int rowCount = selection.length;
		final int headerRow;
		if (getPreferences().getCopyResultWithColumnheader() == true) {
			headerRow = 1;
		} else {
			headerRow = 0;
		}

		/*
		 * Erst mal alles in Matrix kopieren, um leerzeichne etc. hinzufügen zu
		 * können
		 */
		final String data[][] = new String[rowCount + headerRow][columnCount];
		int dataLength[] = new int[columnCount];
		for (int i = 0; i < dataLength.length; i++) {
			dataLength[i] = -1;
		}
		final String tmpSep = getPreferences().getSeperatorExportData();

		int rowRunner, columnRunner;
		final int columnOrder[] = tree.getColumnOrder();

		/* Headline speichern */
		if (getPreferences().getCopyResultWithColumnheader() == true) {
			if (copyCell == false) {
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					final TreeColumn tmpCol = tree.getColumns()[columnOrder[columnRunner]];
					if (tmpCol.getWidth() > 0) {
						data[0][columnRunner] = tmpCol.getText();
					}
				}
			} else {
				clipData = clipData
						+ tree.getColumns()[selectedColumnIndex].getText(); /* Header */
				clipData = clipData + LINE_SEP; /* Line */
			}
		}

		/* Daten speichern */
		TreeItem rowItem;
		for (rowRunner = 0; rowRunner < rowCount; rowRunner++) {
			rowItem = selection[rowRunner];
			if (copyCell == false) {
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					final TreeColumn tmpCol = tree.getColumns()[columnOrder[columnRunner]];
					if (tmpCol.getWidth() > 0) {
						data[rowRunner + headerRow][columnRunner] = rowItem
								.getText(columnOrder[columnRunner]);
					}
				}
			} else {
				clipData = clipData + rowItem.getText(selectedColumnIndex);
				if (rowRunner < rowCount - 1)
					clipData = clipData + LINE_SEP;
			}
		}

		if (copyCell == false) {
			/*
			 * spaltenlängen feststellen (evtl. immer -1, wegen breiten von 0
			 * (alle unsichtbar))
			 */
			for (rowRunner = 0; rowRunner < rowCount + headerRow; rowRunner++) {
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					if (data[rowRunner][columnRunner] != null) {
						if (dataLength[columnRunner] < data[rowRunner][columnRunner]
								.length()) {
							dataLength[columnRunner] = data[rowRunner][columnRunner]
									.length();
						}
					}
				}
			}

			/*
			 * Werte aufeinander ausrichten, wenn aktiviert (wenn alle
			 * unsichtbar, da breite != 0, wächst data nie!)
			 */
			if (getPreferences().getAlignValuesWithSpace() == true) {
				for (rowRunner = 0; rowRunner < rowCount + headerRow; rowRunner++) {
					for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
						if (data[rowRunner][columnRunner] != null) {
							if (data[rowRunner][columnRunner].length() < dataLength[columnRunner]) {
								final int spacesBuffer = (dataLength[columnRunner] - data[rowRunner][columnRunner]
										.length());
								final StringBuffer spaces = new StringBuffer(
										spacesBuffer);
								for (int addSpaceRuner = 0; addSpaceRuner < spacesBuffer; addSpaceRuner++) {
									spaces.append(' ');
								}
								data[rowRunner][columnRunner] = data[rowRunner][columnRunner]
										+ spaces;
							}
						}
					}
				}
			}

			/* String erzeugen */
			for (rowRunner = 0; rowRunner < rowCount + headerRow; rowRunner++) {
				addLeastOneColumn = false;
				for (columnRunner = (hasCounterColumn ? 1 : 0); columnRunner < columnCount; columnRunner++) {
					if (dataLength[columnRunner] > -1) {
						clipData = clipData + data[rowRunner][columnRunner]
								+ tmpSep;
						addLeastOneColumn = true;
					}
				}
				if (addLeastOneColumn == true) {
					clipData = Utf16String.limitLength(clipData,
							clipData.length() - tmpSep.length());
				}
				if (rowRunner < rowCount + headerRow - 1) {
					clipData = clipData + LINE_SEP;
				}
			}
		}

		/* String speichern */
		clipboard.setContents(new Object[] { clipData },
				new Transfer[] { TextTransfer.getInstance() });
	}

	public static String escapeIdentifier(String identifier) {
		if (identifier == null) {
			return null;
		}

		// Each double quote is doubled for use inside a quoted identifier. For example, a"b
		// becomes a""b. Null is passed through.
		return identifier.replaceAll("\"", "\"\""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static String escapeQualifier(String qualifier) {
		// Each single quote is doubled for a string literal, so O'X becomes O''X. Unlike
		// escapeIdentifier, null is not passed through.
		return qualifier.replaceAll("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Schedules a job that closes the given connection.
	 * 
	 * @param connection
	 *            Connection to close, ignored if null
	 */
	public static void putConnection(Connection connection) {
		if (connection == null) {
			return;
		}

		// Closing happens in a scheduled job, so the connection may still be open when this
		// returns.
		CloseConnectionJob.scheduleCloseConnectionJob("", connection, true); //$NON-NLS-1$
		// This clears only the local parameter. The caller's reference is unchanged.
		connection = null;
	}

	/**
	 * Sets the header title, message and background image of a form to the text
	 * and font that identifies the current database connection profiles.
	 * 
	 * @param form
	 *            the IManagedForm whose title is updated.
	 * @param connection
	 *            the connection whose data is used to set the title. If the
	 *            connection is null, it is assumed that no connection is
	 *            available.
	 */
	public static void setHeaderTextFromConnection(Connection connection,
			IConnectionResource connectionResource, IManagedForm form) {

		if (form == null) {
			return;
		}

		// Setting text on a disposed form would throw, so nothing is updated.
		if (form.getForm().isDisposed()) {
			return;
		}

		if (connection != null) {
			try {

				String systemName = EMPTY_STRING;
				// When a connection is given, connectionResource must be non-null and implement
				// IAdaptable, otherwise the cast fails.
				final ISAPSystem sapSystem = (ISAPSystem) ((IAdaptable) connectionResource)
						.getAdapter(ISAPSystem.class);
				if (sapSystem != null) {
					systemName = LabelUtil.getSAPSystemLabel(sapSystem,
							LabelUtil.LABEL_FORMAT.TAB);
				}

				final String userName = connection.getMetaData().getUserName();
				String systemNameForEditor = " " + systemName + " (" + userName + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				if (sapSystem != null && ((SAPSystemObject) sapSystem.getData()).getUsageType() != null && 
						((SAPSystemObject) sapSystem.getData()).getUsageType().equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())) {
						ProductionSystemColorDecorator.setWarningColorAndImage(form.getForm().getForm(), true);
						systemNameForEditor 
								= systemNameForEditor 
								+ " [" 
								+ ((SAPSystemObject) sapSystem.getData())
									.getSystemUsageTypeText(((SAPSystemObject) sapSystem.getData())
									.getUsageType()) + "]"; //$NON-NLS-1$ //$NON-NLS-2$

				} else {
					// The default heading and no image are set again, so a form that earlier
					// showed a production system loses the warning look.
					form.getToolkit().decorateFormHeading(form.getForm().getForm());
					form.getForm().setImage(null);
				}
				
				// A single '&' would be read as a mnemonic marker, so it is doubled to show a
				// literal ampersand.
				form.getForm().setText(systemNameForEditor.replace("&", "&&")); //$NON-NLS-1$ //$NON-NLS-2$
				
				String message = EMPTY_STRING;
				if (sapSystem != null) {
					message = message + LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT);
				}

				final String schemaName = connectionResource
						.getJDBCConnectionProps().getCurrentSchema();
				if (schemaName != null && schemaName.length() > 0) {
					// The schema is shown only when it differs from the user name, because the
					// user's own schema is already part of the title.
					if (!userName.equals(schemaName)) {
						message = message
								+ " (" //$NON-NLS-1$
								+ NLS.bind(Resources.Current_Schema_XTIT,
										schemaName) + ")"; //$NON-NLS-1$
					}
				}
				
				// If an SQLException is thrown from here on, the title has already been updated
				// but the message keeps its old value.
				if (!connection.getAutoCommit()) {
					message = message + "   Auto Commit: Off";
				}
				
				form.getForm().setMessage(message, IMessageProvider.NONE);
			} catch (SQLException e) {
				// do nothing
			}

		} else {
			// Without a connection, the message is cleared and the no-connection text replaces the
			// title.
			form.getForm().setMessage(EMPTY_STRING, IMessageProvider.NONE);
			form.getForm().setText(Resources.No_Connection_YMSG);
			form.getToolkit().decorateFormHeading(form.getForm().getForm());
		}
	}

	/**
	 * Get command separator
	 * 
	 * @return SQL statement separator
	 */
	public static String getCMDSeparator() {
		if (m_preferences != null) {
			return m_preferences.getCmdSeparator();
		}
		// Before start() has created the preferences, ";" is used.
		return ";"; //$NON-NLS-1$
	}

	/**
	 * Gets command separator with Newline command separator is optional and can
	 * be derived from the SQL preferences
	 * 
	 * @return Command separator with Newline
	 */
	public static String getCMDSeparatorWithNewLine() {
		// With "\n" as the line separator and the default ";", the result is "\n;\n".
		String tmp = LINE_SEP;
		if (m_preferences != null) {
			tmp = tmp + m_preferences.getCmdSeparator();
		} else {
			tmp = tmp + ";"; //$NON-NLS-1$
		}
		tmp = tmp + LINE_SEP;
		return tmp;
	}

	public void log(String text) {
		error(text);
	}

	public void logError(String text) {
		error(text);
	}

	public void logError(String text, Throwable ex) {
		error(text, ex);
	}

	public static StatusUtil getStatusUtil() {
		return m_statusUtil;
	}

	public static Logger getLogger() {
		return m_logger;
	}

	public static SQLEditorAutosaveHandler getAutoSaveHandler() {
		return autoSaveHandler;
	}

	public static void addTableEditorDelegateJob(AbstractTableEditorDelegateJob job) {
		TABLE_EDITOR_DELEGATE_JOBS.add(job);
	}

	public static void removeTableEditorDelegateJob(AbstractTableEditorDelegateJob job) {
		TABLE_EDITOR_DELEGATE_JOBS.remove(job);
	}

	public static boolean isExtendedStorageSupported(Connection connection, ISAPSystem sapSystem){
		if (connection == null) {
			return false;
		}
		Boolean ret = false;
		String name = sapSystem.getName();
		// Results are cached per system name for the plugin's lifetime, so the feature table is
		// queried at most once per name. A null connection returns false and caches nothing.
		ret = systemToSupportedExtendedStorage.get(name);
		if (ret != null){
			return ret;
		}
		ret = false;
		ResultSet result = null;
		try {
			PreparedStatement stmp = connection
					.prepareStatement("select * from PUBLIC.M_FEATURES where COMPONENT_NAME='EXTENDED_STORAGE' and FEATURE_NAME='" + "ESSERVER ADMINISTRATION'");
			result = stmp.executeQuery();
			if (result.next()) {
				// Only a FEATURE_VERSION of 1 or higher counts as supported. If no row is found,
				// the result is false.
				if (result.getInt("FEATURE_VERSION") >= 1) {
					ret = true;
				}
			}
		} catch (Exception e) {
			ret = false;
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
			}
		}
		// False is cached after any failure too, so a failed check is not retried for that system
		// name.
		systemToSupportedExtendedStorage.put(name, ret);
		return ret;
	}
	
	public static boolean isDocumentStorageSupported(Connection connection, ISAPSystem sapSystem){
		if (connection == null) {
			return false;
		}
		Boolean ret = false;
		String name = sapSystem.getName();
		// This is kept in a separate cache from extended storage but follows the same rules:
		// cached per name, false on failure or no row.
		ret = systemToSupportedDocStorage.get(name);
		if (ret != null){
			return ret;
		}
		ret = false;
		ResultSet result = null;
		try {
			PreparedStatement stmp = connection
					.prepareStatement("select * from PUBLIC.M_FEATURES where COMPONENT_NAME='DOCSTORE' and FEATURE_NAME='" + "VERSION'");
			result = stmp.executeQuery();
			if (result.next()) {
				if (result.getInt("FEATURE_VERSION") >= 1) {
					ret = true;
				}
			}
		} catch (Exception e) {
			ret = false;
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
			}
		}
		systemToSupportedDocStorage.put(name, ret);
		return ret;
	}
	
	private static AbstractTableEditorDelegateJob getActiveTableEditorDelegateJob(
			IConnectionResource connectionResource, String schemaName,
			String tableName, String tableType, String hanaType) {
		// The first matching job in registration order wins.
		for (AbstractTableEditorDelegateJob job : TABLE_EDITOR_DELEGATE_JOBS) {
			if (job.isActive(connectionResource, schemaName, tableName, tableType, hanaType)) {
				return job;
			}
		}
		return null;
	}
}
