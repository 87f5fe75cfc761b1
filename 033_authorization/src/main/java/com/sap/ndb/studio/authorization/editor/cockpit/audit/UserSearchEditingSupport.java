/*
 * Lets an audit policy table cell edit which principals a policy covers. Unlike the object column,
 * editing is allowed for any policy type when the viewer version is at least 1, as long as the
 * policy holds no UNKNOWN action. The dialog cell editor opens a principal selection dialog, and
 * setValue replaces the policy's subjects with the returned principals and refreshes the viewer.
 * getValue shows the principal names, with an exclusion prefix for version 4 or higher when users
 * are excluded.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.dialogs.AddRemovePrincipalDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Supports the matching of the users with audit policies.
 */
public class UserSearchEditingSupport extends EditingSupport {

	private class UserEditor extends DialogCellEditor {

		private final Catalog catalog;
		private final AuditPolicy policy;

		/**
		 * @param parent
		 */
		public UserEditor(Composite parent, Catalog catalog, AuditPolicy policy) {
			super(parent);
			this.catalog = catalog;
			this.policy = policy;
		}

		/**
		 * Opens the user selection dialog and takes over the include users flag if the dialog was confirmed.
		 */
		@Override
		protected List<AuditPolicyPrincipal> openDialogBox(Control cellEditorWindow) {
			// The dialog starts from the policy's current subjects and version, and its
			// include-users checkbox is preset from the policy.
			AddRemovePrincipalDialog dlg = new AddRemovePrincipalDialog(cellEditorWindow.getShell(), catalog, catalog.getTenantName(), policy.getSubjects(), policy.getVersion());
			dlg.setUserIncluded(policy.isIncludeUsers());
			dlg.setTitle(Resources.Select_User_XTIT);
			// The include-users flag is written back to the policy only when the dialog closes
			// with OK.
			if (dlg.open() == Window.OK) {
				policy.setIncludeUsers(dlg.isUserIncluded());
			}
			return dlg.getSelectionResult();
		}
	}

	private final Catalog catalog;

	public UserSearchEditingSupport(AuditPoliciesViewer viewer, Catalog catalog) {
		super(viewer);
		this.catalog = catalog;
	}

	@Override
	public AuditPoliciesViewer getViewer() {
		return (AuditPoliciesViewer) super.getViewer();
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		if (element instanceof AuditPolicy) {
			// The viewer is cast to TableViewer to reach its table as the editor's parent.
			return new UserEditor(((TableViewer) getViewer()).getTable(), catalog, (AuditPolicy) element);
		}

		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		if (element instanceof AuditPolicy) {
			// A throwaway UNKNOWN action is built only so that contains can find an equal action
			// in the policy. Policies holding one are read-only.
			DynamicAuditAction unknownAction = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
			unknownAction.setName("UNKNOWN");
			unknownAction.setLiteral("UNKNOWN");
			if (((AuditPolicy) element).getAuditActions().contains(unknownAction)) {
				return false;
			}
			if (getViewer().getVersion() >= 1) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	protected Object getValue(Object element) {
		if (element instanceof AuditPolicy) {
			AuditPolicy policy = (AuditPolicy) element;
			StringBuffer sb = new StringBuffer();
			for (AuditPolicyPrincipal user : policy.getSubjects()) {
				if (sb.length() > 0) {
					sb.append(", ");
				}
				sb.append(user.getName());
			}
			// For version 4 and up, a non-empty subject list that excludes users gets the
			// exclusion text prefixed. For example, subjects A and B become that text followed by
			// "A, B".
			if (policy.getVersion() >= 4 && !policy.getSubjects().isEmpty() && !policy.isIncludeUsers()) {
				sb.insert(0, Resources.AUDIT_POLICY_EXCLUDE_USER_xtxt);
			}
			return sb.toString();
		} else {
			return null;
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		if (element instanceof AuditPolicy) {
			AuditPolicy policy = (AuditPolicy) element;
			// Subjects are replaced only when the value is a List, and elements that are not
			// AuditPolicyPrincipal are dropped. The viewer is refreshed either way.
			if (value instanceof List<?>) {
				policy.getSubjects().clear();
				for (Object o : (List<?>) value) {
					if (o instanceof AuditPolicyPrincipal) {
						policy.getSubjects().add((AuditPolicyPrincipal) o);
					}
				}
			}
			getViewer().refresh();
		}
	}
}
