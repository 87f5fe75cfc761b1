/*
 * Base editing support for a table column that shows an audit trail target. Its cell editor lists
 * three localized target labels, for syslog, file and database. Subclasses translate between
 * AuditTrailTarget values and those labels with the two protected helpers, which must use the same
 * strings as the editor. A row that is an audit policy holding an action equal to one named
 * UNKNOWN cannot be edited.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public abstract class AbstractAuditTrailEditingSupport extends EditingSupport {

	public AbstractAuditTrailEditingSupport(ColumnViewer viewer) {
		super(viewer);
	}

	/**
	 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang.Object)
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		// This array sets the order of entries in the read-only combo, and its labels are the
		// exact strings the conversion helpers below map to and from.
		String[] items = new String[] { Resources.AUTID_TARGET_SYSLOG_INDIVIDUAL_xlst, Resources.AUTID_TARGET_FILE_xlst, Resources.AUTID_TARGET_DATABASE_xlst };
		return new CheckboxListComboCellEditor((Composite) getViewer().getControl(), items, SWT.READ_ONLY);
	}

	/**
	 * @see org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
	 */
	@Override
	protected boolean canEdit(Object element) {
		// no editing when the policy contains an unknown audit action
		DynamicAuditAction unknownAction = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
		unknownAction.setName("UNKNOWN");
		unknownAction.setLiteral("UNKNOWN");
		// The probe is a new instance, so the match depends on how the action type defines
		// equality; elements that are not policies stay editable.
		if (element instanceof AuditPolicy && ((AuditPolicy) element).getAuditActions().contains(unknownAction)) {
			return false;
		}
		return true;
	}

	protected String policyTrailToDisplayString(AuditTrailTarget auditTrailTarget) {

		String retVal = null;

		// Switching on a null target throws a NullPointerException; any enum constant other than
		// the three listed returns null.
		switch (auditTrailTarget) {
		case SYSLOG:
			retVal = Resources.AUTID_TARGET_SYSLOG_INDIVIDUAL_xlst;
			break;
		case FILE:
			retVal = Resources.AUTID_TARGET_FILE_xlst;
			break;
		case DATABASE:
			retVal = Resources.AUTID_TARGET_DATABASE_xlst;
			break;
		default:
			break;
		}
		return retVal;
	}

	protected AuditTrailTarget displayStringToPolicyTarget(String auditTrailTarget) {

		AuditTrailTarget retVal = null;

		// Calling equals on the constants makes a null argument return null, and any string that
		// is not exactly one of the three labels also returns null.
		if (Resources.AUTID_TARGET_SYSLOG_INDIVIDUAL_xlst.equals(auditTrailTarget)) {
			retVal = AuditTrailTarget.SYSLOG;
		} else if (Resources.AUTID_TARGET_DATABASE_xlst.equals(auditTrailTarget)) {
			retVal = AuditTrailTarget.DATABASE;
		} else if (Resources.AUTID_TARGET_FILE_xlst.equals(auditTrailTarget)) {
			retVal = AuditTrailTarget.FILE;
		}

		return retVal;
	}

}
