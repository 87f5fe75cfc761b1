/*
 * Lets an audit policy table cell edit which database objects a policy applies to. canEdit allows
 * editing only for object-access or procedure-execution policies when the viewer version is at
 * least 1, and never for a policy holding an UNKNOWN action. getValue shows the objects as a
 * comma-separated list of schema-qualified names. The dialog cell editor returns the selected
 * objects, and setValue writes them into the policy and refreshes the viewer.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.dialogs.AddRemoveSqlObjectDialog;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Supports the matching of the objects with audit policies.
 */
public class ObjectSearchEditingSupport extends EditingSupport {

	/**
	 * Cell editor that opens a dialog to select the audited objects.
	 */
	private static class SQLObjectEditor extends DialogCellEditor {

		/**
		 * Each editor is built for one policy, and its catalog supplies the tenant name and the
		 * searchable objects for the dialog.
		 */
		private final Catalog catalog;
		private final AuditPolicy policy;
		private final List<ObjectType> objectFilter = new ArrayList<ObjectType>();
		private final List<ObjectType> procFilter = new ArrayList<ObjectType>();

		/**
		 * Opens the object selection dialog, filtered by the kind of the policy.
		 */
		@Override
		protected Object openDialogBox(Control cellEditorWindow) {
			// The filter stays null when the policy is neither an object-access nor a
			// procedure-execution policy.
			List<ObjectType> filter = null;
			if (isObjectPolicy(policy)) {
				filter = objectFilter;
			} else if (isProcedurePolicy(policy)) {
				filter = procFilter;
			}
			// The dialog starts from the policy's current objects and version. Its selection
			// result becomes the value passed to setValue.
			AddRemoveSqlObjectDialog dlg = new AddRemoveSqlObjectDialog(cellEditorWindow.getShell(), catalog, catalog.getTenantName(), filter, policy.getObjects(),
					policy.getVersion());
			dlg.setTitle(Resources.AUDIT_POLICY_TARGET_OBJECTS_xtit);
			dlg.open();
			return dlg.getSelectionResult();
		}

		/**
		 * @param parent
		 */
		public SQLObjectEditor(Composite parent, Catalog aCatalog, AuditPolicy policy) {
			super(parent);
			this.catalog = aCatalog;
			this.policy = policy;

			objectFilter.add(ObjectType.TABLE);
			objectFilter.add(ObjectType.ACTIVATED_TABLE);
			objectFilter.add(ObjectType.VIEW);
			objectFilter.add(ObjectType.JOIN_VIEW);
			objectFilter.add(ObjectType.HIERARCHY_VIEW);
			objectFilter.add(ObjectType.OLAP_VIEW);
			objectFilter.add(ObjectType.CALCULATED_VIEW);
			// SCHEMA becomes selectable only for policies of version 8 or higher.
			if (policy != null && policy.getVersion() >= 8) {
				objectFilter.add(ObjectType.SCHEMA);
			}
			procFilter.add(ObjectType.PROCEDURE);
			if (policy != null && policy.getVersion() >= 8) {
				objectFilter.add(ObjectType.SCHEMA);
			}
		}
	}

	private final Catalog catalog;

	public ObjectSearchEditingSupport(AuditPoliciesViewer viewer, Catalog aCatalog) {
		super(viewer);
		this.catalog = aCatalog;
	}

	@Override
	public AuditPoliciesViewer getViewer() {
		return (AuditPoliciesViewer) super.getViewer();
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		if (element instanceof AuditPolicy) {
			// A new cell editor is created for each edit, bound to the table of the policies
			// viewer and to the policy being edited.
			return new SQLObjectEditor(getViewer().getTable(), catalog, (AuditPolicy) element);
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		if (element instanceof AuditPolicy) {
			AuditPolicy policy = (AuditPolicy) element;
			// A throwaway UNKNOWN action is built only so that contains can match an equal action
			// already in the policy. Such policies cannot be edited.
			DynamicAuditAction unknownAction = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
			unknownAction.setName("UNKNOWN");
			unknownAction.setLiteral("UNKNOWN");
			if (policy.getAuditActions().contains(unknownAction)) {
				return false;
			}
			if (getViewer().getVersion() >= 1 && (isObjectPolicy(policy) || isProcedurePolicy(policy))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private static boolean isObjectPolicy(AuditPolicy policy) {
		return policy.isObjectAccessPolicy();
	}

	private static boolean isProcedurePolicy(AuditPolicy policy) {
		return policy.isProcedureExecutionPolicy();
	}

	@Override
	protected Object getValue(Object element) {
		if (element instanceof AuditPolicy) {
			AuditPolicy policy = (AuditPolicy) element;
			StringBuffer sb = new StringBuffer();
			for (AuditTargetObject object : policy.getObjects()) {
				if (sb.length() > 0) {
					sb.append(", ");
				}
				// Builds entries in the form schema.name, so objects S1.T1 and S2.V1 show as
				// "S1.T1, S2.V1". A policy with no objects shows an empty string.
				sb.append(object.getSchema()).append(".").append(object.getName());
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
			// The policy's objects are replaced only when the value is a List, and elements that
			// are not AuditTargetObject are skipped. The viewer is refreshed in either case.
			if (value instanceof List<?>) {
				policy.getObjects().clear();
				for (Object o : (List<?>) value) {
					if (o instanceof AuditTargetObject) {
						policy.getObjects().add((AuditTargetObject) o);
					}
				}
			}
			getViewer().refresh();
		}
	}
}
