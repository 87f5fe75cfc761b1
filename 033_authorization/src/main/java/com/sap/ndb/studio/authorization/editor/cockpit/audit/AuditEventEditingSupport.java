/*
 * Editing support for the audit actions column of the audit policies table. A cell shows the
 * policy's action literals joined by commas. Editing opens a selection dialog seeded with the
 * viewer's policies input and the row's current actions. An OK result that is a DynamicAuditAction
 * array replaces the policy's whole action list, and then the viewer refreshes. Rows that are not
 * policies, and policies holding an action equal to one named UNKNOWN, are not editable.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;

import java.util.Arrays;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * EditingSupport class managing access to the editable audit action table cells.
 * 
 */
public class AuditEventEditingSupport extends EditingSupport {

	/**
	 * The field keeps the concrete viewer type, whose input is handed to the dialog editor as the
	 * full set of audit policies.
	 */
	private final AuditPoliciesViewer viewer;

	public AuditEventEditingSupport(AuditPoliciesViewer viewer) {
		super(viewer);
		this.viewer = viewer;
	}

	/*
	 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang.Object)
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		if (element instanceof AuditPolicy) {
			// A new dialog editor is made for each edit, bound to this row's policy and the
			// viewer's whole policies input.
			return new AuditEventEditor(((TableViewer) getViewer()).getTable(), viewer.getInput(),
					(AuditPolicy) element);
		} else {
			return null;
		}
	}

	/*
	 * @see org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
	 */
	@Override
	protected boolean canEdit(Object element) {
		if (element instanceof AuditPolicy) {
			// no editing when the policy contains an unknown audit action
			DynamicAuditAction unknownAction = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
			unknownAction.setName("UNKNOWN");
			unknownAction.setLiteral("UNKNOWN");
			if (((AuditPolicy) element).getAuditActions().contains(unknownAction)) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	/*
	 * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.Object)
	 */
	@Override
	protected Object getValue(Object element) {
		// table cell entries contain a comma-separated list of AuditActions
		if (element instanceof AuditPolicy) {
			AuditPolicy policy = (AuditPolicy) element;
			StringBuffer sb = new StringBuffer();
			for (DynamicAuditAction action : policy.getAuditActions()) {
				// A separator goes before every literal except the first, so literals A and B give
				// "A, B", and a policy with no actions gives an empty string.
				if (sb.length() > 0) {
					sb.append(", ");
				}
				sb.append(action.getLiteral());
			}
			return sb.toString();
		} else {
			return null;
		}
	}

	/*
	 * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected void setValue(Object element, Object value) {
		if (element instanceof AuditPolicy) {
			AuditPolicy policy = (AuditPolicy) element;
			// A cancelled dialog returns null, which fails this test, so the action list is kept;
			// the viewer is refreshed either way.
			if (value instanceof DynamicAuditAction[]) {
				policy.getAuditActions().clear();
				policy.getAuditActions().addAll(Arrays.asList((DynamicAuditAction[]) value));
			}
			getViewer().refresh();
		}
	}

	/**
	 * Inner class for providing a DialogCellEditor.
	 */
	private class AuditEventEditor extends DialogCellEditor {
		private final AuditPolicies policies;
		private final AuditPolicy policy;

		public AuditEventEditor(Composite parent, AuditPolicies policies, AuditPolicy policy) {
			super(parent);
			this.policies = policies;
			this.policy = policy;
		}

		/*
		 * @see org.eclipse.jface.viewers.DialogCellEditor#openDialogBox(org.eclipse.swt.widgets.Control)
		 */
		@Override
		protected Object openDialogBox(Control cellEditorWindow) {
			AuditEventSelectionDialog dlg = new AuditEventSelectionDialog(cellEditorWindow.getShell(), policies,
					policy.getAuditActions());
			dlg.setTitle(NLS.bind(Resources.AUDIT_EVENTS_SELECTION_xtit, policy.getPolicyName()));
			// Only an OK return hands the dialog result back, and setValue applies it only if it
			// is a DynamicAuditAction array; any other return code gives null.
			if (dlg.open() == InputDialog.OK) {
				return dlg.getResult();
			} else {
				return null;
			}
		}
	}
}
