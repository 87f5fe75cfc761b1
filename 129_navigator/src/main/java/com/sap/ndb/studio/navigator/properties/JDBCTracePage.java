/*
 * Property page that switches JDBC tracing on or off for one system and sets the trace file name
 * and size. setElement must run before createContents, because it caches the system and its JDBC
 * settings, which every later method reads. The trace composite gets this page as its listener, so
 * handleEvent revalidates on widget events. performOk validates, switches the driver trace through
 * JDBCPlugin, and writes the settings to the model only if that succeeded. showStatusMessage turns
 * each resulting status into the page's error or info message.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemJDBC;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.JDBCUIPlugin;
import com.sap.ndb.studio.jdbc.widgets.JDBCTraceComposite;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;

import java.util.Properties;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 *
 * PropertyPage for JDBC trace settings.
 *
 */
public class JDBCTracePage extends PropertyPage implements IWorkbenchPropertyPage, Listener {

	/**
	 * Created in createContents; performDefaults, isValid, performOk and handleEvent all
	 * dereference it, so they assume the page contents already exist.
	 */
	private JDBCTraceComposite groupJDBCTrace;
	private ISAPSystem sapSystem;
	private SAPSystemJDBC sapSystemJDBC;

	public JDBCTracePage() {
	}

	@Override
	public void setElement(IAdaptable element) {
		super.setElement(element);
		// The element must be an ISAPSystem whose data is a SAPSystemObject, otherwise these casts
		// throw ClassCastException.
		sapSystem = (ISAPSystem) getElement();
		SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();
		sapSystemJDBC = sapSystemObject.getSystemJDBC();
	}

	@Override
	protected Control createContents(Composite parent) {
		initPage();
		groupJDBCTrace = new JDBCTraceComposite(parent, SWT.NULL, this);
		// Detects tracing that was switched on outside the model: only when the model flag is off,
		// the driver is asked for these connection props, and any exception counts as not active.
		boolean globalActivated = false;
		if (!sapSystemJDBC.getTraceEnabled()) { // just check, if not obvious
												// via model
			IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
			try {
				if (JDBCPlugin.isTraceOn(props))
					globalActivated = true;
			} catch (Exception e) {
			}
		}
		// The global flag decides in performOk whether unchecking may switch the driver trace off.
		groupJDBCTrace.setGlobalActivated(globalActivated);
		groupJDBCTrace.setEnable(sapSystemJDBC.getTraceEnabled());
		groupJDBCTrace.setFileName(sapSystemJDBC.getTraceFilename());
		groupJDBCTrace.setFilesize(sapSystemJDBC.getTraceFilesize());
		groupJDBCTrace.setStoperror(sapSystemJDBC.getTraceStoperror());
		return groupJDBCTrace;
	}

	@Override
	protected void performDefaults() {
		// Resets only the widgets; the model keeps its values until performOk stores them.
		groupJDBCTrace.setEnable(sapSystemJDBC.getDefaultTraceEnabled());
		groupJDBCTrace.setFileName(sapSystemJDBC.getDefaultTraceFilename());
		groupJDBCTrace.setFilesize(sapSystemJDBC.getDefaultTraceFilesize());
		groupJDBCTrace.setStoperror(sapSystemJDBC.getDefaultTraceStoperror());
		super.performDefaults();
	}

	@Override
	public boolean isValid() {
		// Validates the current widget contents on every call instead of using a stored flag.
		return groupJDBCTrace.validate().isOK();
	}

	@Override
	public boolean performOk() {
		IStatus status = groupJDBCTrace.validate();
		if (status.isOK()) {
			Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
			// If the system does not adapt to IJDBCConnectionProps, nothing is switched, stored or
			// updated, yet the status stays OK and the dialog closes.
			if (adapter instanceof IJDBCConnectionProps) {
				IJDBCConnectionProps connectionProps = (IJDBCConnectionProps) adapter;
				boolean enable = groupJDBCTrace.getEnable();
				String filename = groupJDBCTrace.getFileName();
				String filesize = groupJDBCTrace.getFilesize();
				if (enable) {
					Properties properties = new Properties();
					// The driver receives the file name under the key "trace" and the size under
					// "tracesize".
					properties.setProperty("trace", filename);
					properties.setProperty("tracesize", filesize);
					try {
						JDBCPlugin.switchTraceOn(JDBCPlugin.getDriver(connectionProps), properties);
					} catch (Exception e) {
						// Severity 4 is IStatus.ERROR, so showStatusMessage shows it as an error
						// and performOk returns false.
						status = JDBCUIPlugin.getStatusUtil().getStatus(4, Messages.ERR_SWITCHING_JDBC_TRACE_ON_notr, e);
						JDBCUIPlugin.getLogger().log(status);
					}
				} else { // store always
					// When tracing was found active outside the model, the driver is left as it
					// is, but the model still records the trace as disabled.
					if (!groupJDBCTrace.getGlobalActivated()) { // disable, if
																// only for this
																// URL
						try {
							JDBCPlugin.switchTraceOff(JDBCPlugin.getDriver(connectionProps));
						} catch (Exception e) {
							status = JDBCUIPlugin.getStatusUtil()
									.getStatus(4, Messages.ERR_SWITCHING_JDBC_TRACE_OFF_notr, e);
							JDBCUIPlugin.getLogger().log(status);
						}
					}
				}
				// The model is written and saved only when switching succeeded, so a failed switch
				// leaves the stored settings unchanged.
				if (status.isOK()) {
					sapSystemJDBC.setTraceEnabled(enable);
					sapSystemJDBC.setTraceFilename(filename);
					sapSystemJDBC.setTraceFilesize(filesize);
					DataModel.saveState();
				}
				// Runs after success and after failure alike, as long as the adapter was present.
				UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation(sapSystem);
				operation.execute();

			}
		}
		showStatusMessage(status);
		return status.isOK();
	}

	@Override
	public void handleEvent(Event event) {
		// Called by the composite, which was handed this page as its listener; setValid keeps the
		// OK button in step with validation.
		IStatus status = groupJDBCTrace.validate();
		showStatusMessage(status);
		setValid(status.isOK());
	}

	private void initPage() {

	}

	private void showStatusMessage(IStatus status) {
		// ERROR severity sets only the error line, WARNING or INFO sets only the normal message,
		// and OK clears both; for example, a warning status clears any earlier error text.
		if (!status.isOK()) {
			if (status.getSeverity() == IStatus.ERROR) {
				setErrorMessage(status.getMessage());
				setMessage(null);
			} else {
				setErrorMessage(null);
				setMessage(status.getMessage());
			}
		} else {
			setErrorMessage(null);
			setMessage(null);
		}
	}
}
