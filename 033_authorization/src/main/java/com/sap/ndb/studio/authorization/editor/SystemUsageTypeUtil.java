/*
 * Checks whether a system's usage type is production. For a production system it colours the
 * editor form and asks the user for confirmation before an action runs.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.dialogs.ProductionSystemWarningDialogYesNo;
import com.sap.ndb.studio.ui.forms.ProductionSystemColorDecorator;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.IManagedForm;

/**
 * If a system is marked as Production, the form editor is decorated with a warning color and image, and before executing a command on the
 * production system the user is asked to confirm the execution.
 */
public class SystemUsageTypeUtil {
	/**
	 * Per-instance switch. Once the user turns the warning off in the dialog, later performAction
	 * calls on this object proceed without asking.
	 */
	private boolean showDialog = true;

	public static void markEditorProductive(ISAPSystem systemRef, IManagedForm managedForm) {

		// Does nothing when the form, its inner form, the system or its data is missing, because
		// isProductiveSystem would otherwise dereference null data.
		if (managedForm == null || systemRef == null || managedForm.getForm() == null || managedForm.getForm().getForm() == null
				|| systemRef.getData() == null) {
			return;
		}

		if (isProductiveSystem(systemRef)) {
			ProductionSystemColorDecorator.setWarningColorAndImage(managedForm.getForm().getForm(), true);
			managedForm.getForm().getForm().setSeparatorVisible(true);
		}

	}

	public static ProductionSystemWarningDialogYesNo showProductionSysWarningMessage(ISAPSystem systemRef) {
		// The title has the form: execute text, then - 'name host instance'.
		String title = new StringBuilder(String.valueOf(Resources.Execute_XTIT)).append(" - '").append(systemRef.getSystemName()).append(" ")
				.append(systemRef.getHostName()).append(" ").append(systemRef.getInstanceNumber()).append("'").toString();
		ProductionSystemWarningDialogYesNo msgDialog = new ProductionSystemWarningDialogYesNo(title);
		return msgDialog;
	}

	public static boolean isProductiveSystem(ISAPSystem systemRef) {
		SAPSystemObject so = (SAPSystemObject) systemRef.getData();
		// Production only when the stored usage type string equals the PRODUCTION enum name. A
		// null usage type counts as not productive.
		if (so.getUsageType() != null && SAPSystemObject.USAGE_TYPE.PRODUCTION.name().equals(so.getUsageType())) {
			return true;
		}
		return false;
	}

	public boolean performAction(Shell shell, ISAPSystem system) {
		if (showDialog && isProductiveSystem(system)) {
			ProductionSystemWarningDialogYesNo productionSysWarningMessage = showProductionSysWarningMessage(system);
			// Only the OK button counts as consent. The dialog's checkbox state then decides
			// whether later calls show the dialog again.
			boolean proceed = productionSysWarningMessage.open() == IDialogConstants.OK_ID;
			showDialog = productionSysWarningMessage.isShowProductionWarningMessage();
			return proceed;
		}
		return true;
	}
}
