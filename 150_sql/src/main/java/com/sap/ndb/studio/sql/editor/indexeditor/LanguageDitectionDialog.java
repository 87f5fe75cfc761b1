/*
 * Lets the user pick one or more text-analysis languages and returns their codes as a quoted,
 * comma-separated list. openDialogBox first loads name-to-code pairs from the database under a
 * busy cursor, recording the outcome in the shared status field, and only opens the selection list
 * when that status is OK.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.progress.IProgressService;

public class LanguageDitectionDialog {
	Composite m_parent = null;
	private IStatus status;

	public LanguageDitectionDialog(Composite i_composite, int i_style) {
		this.m_parent = i_composite;
	}

	/**
	 * The result is built from the dialog's selection; when nothing was chosen or the dialog never
	 * opened, the empty string is returned.
	 */
	protected String openDialogBox(final Connection i_connection) {

		final ElementListSelectionDialog dlg = new ElementListSelectionDialog(
				m_parent.getShell(), new LabelProvider());
		dlg.setTitle(Resources.Index_Language_Detection_XTIT);
		dlg.setMultipleSelection(true);
		String values = "";

		final Map<String, String> languageMap = getLanguageDetection(i_connection);

		// status is set by getLanguageDetection just above, so this check depends on that call
		// coming first.
		if (status.isOK()) {
			dlg.setElements(languageMap.keySet().toArray());
			dlg.open();
		}

		Object[] results = dlg.getResult();
		if (null != results) {
			// Each chosen name is mapped to its code, upper-cased and quoted, with commas between
			// entries, e.g. codes "en" then "de" give 'EN','DE' and a single "fr" gives 'FR'.
			for (int i = 0; i < results.length; i++) {
				String mapValue = languageMap.get(results[i]);
				if ((results.length > 1) && (i != results.length - 1)) {
					values += "'" + mapValue.toUpperCase() + "',";
				} else {
					values += "'" + mapValue.toUpperCase() + "'";
				}
			}
			return values;
		} else {
			return values;
		}
	}

	private Map<String, String> getLanguageDetection(
			final Connection i_connection) {
		final Map<String, String> languageMap = new HashMap<String, String>();

		IProgressService progressService = PlatformUI.getWorkbench()
				.getProgressService();

		// by default it is OK
		this.status = Status.OK_STATUS;
		// busyCursorWhile blocks the caller until the query finishes, so languageMap is complete
		// when it is returned.
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				@Override
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					Callable<IStatus> callable = new Callable<IStatus>() {

						@Override
						public IStatus call() throws Exception {
							IStatus status = Status.OK_STATUS;
							ResultSet result = null;
							try {
								PreparedStatement stmp = i_connection
										.prepareStatement("SELECT * FROM \"PUBLIC\".\"M_TEXT_ANALYSIS_LANGUAGES\"");
								result = stmp.executeQuery();
								while (result.next()) {
									languageMap.put(result
											.getString("LANGUAGE_NAME"), result
											.getString("LANGUAGE_CODE"));
								}
							} catch (SQLException e) {
								// An SQLException is logged and the status returned stays OK, so
								// the dialog opens with whatever rows were read before the
								// failure.
								SQLStudioUIPlugin.getLogger().log(
										e.getMessage(), e);

							}
							return status;
						}
					};

					// This writes the outer status field, not the callable's local of the same
					// name.
					status = CallableUtil.executeCallable(callable, null,
							monitor);
				}
			});
		} catch (InterruptedException e) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
					Resources.OPERATION_CANCELED_NOTR, e);
		} catch (InvocationTargetException e) {
			status = SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					e.getTargetException().getMessage(), e.getTargetException());
		}

		return languageMap;
	}
}
