package com.sap.ndb.studio.authorization.editor.cockpit.audit;

import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * A wrapped/decorated {@link AuditPoliciesViewer}
 *
 */

public final class WrappedAuditPoliciesViewer extends TableViewerCompositeEx {

	private final AbstractSecuritySection container;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            The parent composite
	 * @param container
	 *            The container section managing this {@link WrappedAuditPoliciesViewer}
	 * @param compositeStyle
	 *            The extended style of for containing composite
	 * @param tableViewerStyle
	 *            The style for the table viewer
	 */
	public WrappedAuditPoliciesViewer(Composite parent, AbstractSecuritySection container, int compositeStyle,
			int tableViewerStyle) {
		// createTableViewer must not rely on container, which is assigned only after the super
		// constructor returns.
		super(parent, compositeStyle, tableViewerStyle);
		this.container = container;

		// cleanup & sort by default by name
		getTableViewer().resetFilters();
		// The sorter is looked up by the ordinal of NAME, so the AUDIT_POLICY_COLUMN order must
		// match the column order.
		getTableViewer().setSorter(
				getTableViewer().getColumns().getColumn(AuditPoliciesViewer.AUDIT_POLICY_COLUMN.NAME.ordinal())
						.getSorter());
	}

	@Override
	protected TableViewer createTableViewer(Composite parent, int tableViewerStyle) {
		return new AuditPoliciesViewer(parent, tableViewerStyle);
	}

	@Override
	public final AuditPoliciesViewer getTableViewer() {
		return (AuditPoliciesViewer) super.getTableViewer();
	}

	@Override
	protected void doFilter() {
		final String filter = getSearchPattern();
		// The search pattern goes to the model, not the viewer; a non-IFilterable input is left
		// unfiltered but still refreshed.
		if (container.getInput() instanceof IFilterable)
			((IFilterable) container.getInput()).setFilter(filter);

		container.refreshModel();
	}
}
