package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * Table composite whose search text filters the container section's model input instead of the
 * viewer's own rows.
 */
public final class SearchablePasswordBlacklistViewerComposite extends TableViewerCompositeEx {

	private final AbstractSecuritySection container;

	/**
	 * Instantiates a new searchable password blacklist viewer composite.
	 * 
	 * @param parent
	 *            the parent
	 * @param container
	 *            The container section of this searchable table composite
	 * @param style
	 *            the style
	 */
	public SearchablePasswordBlacklistViewerComposite(final Composite parent, final AbstractSecuritySection container, final int style) {
		super(parent, style);
		this.container = container;
		// Viewer-side filters are cleared because filtering is applied to the model in doFilter; a
		// viewer filter here would filter the rows a second time.
		getTableViewer().resetFilters();

		// Sorts by the TERM column by default; this needs the enum ordinal to match that column's
		// index.
		getTableViewer().setSorter(
				getTableViewer().getColumns().getColumn(PasswordBlacklistViewer.PASSWORD_BLACKLIST_COLUMN.TERM.ordinal()).getSorter()
		);
	}

	/**
	 * Instantiates a new searchable password blacklist viewer composite.
	 * 
	 * @param parent
	 *            the parent
	 * @param container
	 *            The container section of this searchable table composite
	 * @param style
	 *            the style
	 * @param tableStyle
	 *            the table style
	 */
	public SearchablePasswordBlacklistViewerComposite(final Composite parent, final AbstractSecuritySection container, final int style, final int tableStyle) {
		super(parent, style, tableStyle);
		this.container = container;
		getTableViewer().resetFilters();

		getTableViewer().setSorter(
				getTableViewer().getColumns().getColumn(PasswordBlacklistViewer.PASSWORD_BLACKLIST_COLUMN.TERM.ordinal()).getSorter()
		);
	}


	/**
	 * Creates the blacklist-specific viewer that getTableViewer casts back to.
	 */
	protected final TableViewer createTableViewer(final Composite container, final int style) {
		return new PasswordBlacklistViewer(container, style);
	}


	@Override
	public final PasswordBlacklistViewer getTableViewer() {
		// The cast holds only while the viewer is the one built by createTableViewer.
		return (PasswordBlacklistViewer) super.getTableViewer();
	}


	/**
	 * Applies the search pattern as filter to the container's input and refreshes the model.
	 */
	protected void doFilter() {
		final String filter = getSearchPattern();

		// When the input is not IFilterable, the pattern is ignored, but the model is still
		// refreshed.
		if (container.getInput() instanceof IFilterable) {
			((IFilterable) container.getInput()).setFilter(filter);
		}

		container.refreshModel();
	}

}
