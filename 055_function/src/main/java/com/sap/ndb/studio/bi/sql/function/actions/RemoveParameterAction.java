/*
 * Deletes a parameter from its procedure after the user confirms, then sends each procedure
 * adapter a remove notification carrying the parameter as the old value.
 */
package com.sap.ndb.studio.bi.sql.function.actions;

import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;

public class RemoveParameterAction extends Action {
	private ProcedureParameter parameter;

	public RemoveParameterAction(ProcedureParameter parameter) {
		super(Messages.REMOVE_XMIT);
		this.parameter = parameter;
	}

	@Override
	public void run() {
		boolean lProceed = MessageDialog.openQuestion(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell().getShell(),
				Messages.DELETE_XTIT, Messages.CONFIRM_DELETE_OBJECTS_YMSG);
		// Declining or closing the question dialog leaves the procedure unchanged.
		if (lProceed) {
			Procedure procedure = (Procedure) parameter.eContainer();
			procedure.getParameters().remove(parameter);
			// 4 = Notification.REMOVE
			for(Adapter adapter: procedure.eAdapters()) {
				// The notification is built by hand with feature id 0, and its position argument
				// is computed after the removal, from the list that no longer holds the parameter.
				adapter.notifyChanged(new ENotificationImpl((InternalEObject) parameter.eContainer(),
						4, 0, parameter, null, procedure.getParameters()
								.indexOf(parameter),true));
			}
		}
		super.run();

	}
}
