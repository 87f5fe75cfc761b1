/*
 * Shows the licenses of a SystemLicense input in a table, with one row per License and one column
 * per enum constant. The enum builds each column description string, with the width derived from
 * the label length. The constructor passes those descriptions to ExtendedTableViewer under ID,
 * turns on headers, grid lines and tooltips, and attaches the content and label providers. The
 * label provider finds out which enum column a cell belongs to by looking each one up by ID and
 * comparing, then returns the matching License field as text.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.License;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemLicense;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;

/**
 * Table to present the list of licenses currently installed in the system.
 */
public class LicensesTable extends ExtendedTableViewer {
	
	/**
	 * Passed to the superclass constructor together with the column descriptions.
	 */
	public static final String ID = "com.sap.ndb.studio.authorizationlicenses.information"; //$NON-NLS-1$

	/**
	 * Declaration order is column order, because descriptions() walks values().
	 */
	public enum LICENSE_INFORMATION_COLUMNS {
		PRODUCT_NAME(Resources.LICENSES_PRODUCT_NAME_xcol, maxWidth(Resources.LICENSES_PRODUCT_NAME_xcol)), 
		PRODUCT_DESCRIPTION(Resources.LICENSES_PRODUCT_DESCRIPTION_xcol, maxWidth(Resources.LICENSES_PRODUCT_DESCRIPTION_xcol)),
		VALID(Resources.LICENSES_VALID_xcol, maxWidth(Resources.LICENSES_VALID_xcol)),
		PERMANENT(Resources.LICENSES_PERMANENT_xcol, maxWidth(Resources.LICENSES_PERMANENT_xcol)),
		PRODUCT_LIMIT(Resources.LICENSES_PRODUCT_LIMIT_xcol, maxWidth(Resources.LICENSES_PRODUCT_LIMIT_xcol)),
		PRODUCT_LIMIT_DESCRIPTION(Resources.LICENSES_PRODUCT_LIMIT_DESCRIPTION_xcol, maxWidth(Resources.LICENSES_PRODUCT_LIMIT_DESCRIPTION_xcol)),
		PRODUCT_USAGE(Resources.LICENSES_PRODUCT_USAGE_xcol, maxWidth(Resources.LICENSES_PRODUCT_USAGE_xcol)),
		END_DATE(Resources.LICENSES_END_DATE_xcol, maxWidth(Resources.LICENSES_END_DATE_xcol)),
		START_DATE(Resources.LICENSES_START_DATE_xcol, maxWidth(Resources.LICENSES_START_DATE_xcol)),
		HARDWARE_KEY(Resources.LICENSES_HARDWARE_KEY_xcol, maxWidth(Resources.LICENSES_HARDWARE_KEY_xcol)),
		GLAS_ID(Resources.LICENSES_GLAS_ID_xcol, maxWidth(Resources.LICENSES_GLAS_ID_xcol)),
		FIRST_INSTALLATION_TIME(Resources.LICENSES_FIRST_INSTALLATION_TIME_xcol, maxWidth(Resources.LICENSES_FIRST_INSTALLATION_TIME_xcol));

		private ExtendedViewerColumnDescription description;
		
		private LICENSE_INFORMATION_COLUMNS(String description, String style) {
			// The comma-separated string is label, width, an empty field, TEXT, SORTER, then the
			// constant's name. For example, a 5-character label gives
			// "Label,40,,TEXT,SORTER,VALID".
			this.description = new ExtendedViewerColumnDescription(description + "," + style + "," + name());
		}
		
		// column style: width derived from the label length, then text and sorter flags
		private static String maxWidth(String label) {
			return String.valueOf(label.length() * 8) + ",,TEXT,SORTER";
		}
		
		public ExtendedViewerColumnDescription description() {
			return description;
		}
		
		/**
		 * Returns one description per constant, in declaration order.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> columns = new ArrayList<ExtendedViewerColumnDescription>();
			for (int i = 0; i < values().length; i++) {
				columns.add(values()[i].description());
			}
			return columns.toArray(new ExtendedViewerColumnDescription[columns.size()]);
		}
		
	}

	public LicensesTable(Composite parent, int style) {
		// The descriptions are static, so they can be built before the table widget exists.
		super(parent, style, ID, LICENSE_INFORMATION_COLUMNS.descriptions());
		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);
		
		// Needed for the label provider's getToolTipText to be shown.
		ColumnViewerToolTipSupport.enableFor(this);
				
		setContentProvider(new LicensesTableContentProvider());
		setLabelProvider(new LicensesTableLabelProvider(this));
	}
	
	
	private class LicensesTableLabelProvider extends ExtendedViewerLabelProvider {
		
		public LicensesTableLabelProvider(IExtendedViewer extendedTableViewer) {
			super(extendedTableViewer);
		}

		public String getToolTipText(ExtendedViewerColumn column, Object element) {		
			return super.getToolTipText(column, element);
		}

		/**
		 * Each check compares column objects by identity. Every constant has a branch here, so
		 * adding a column means adding a branch, or its cells show nothing. Elements that are not
		 * License objects also get null.
		 */
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof License) {
				License license = (License)element;
				
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.PRODUCT_NAME.description().getID()))
					return license.getProductName();
				// Boolean fields are shown as "true" or "false".
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.VALID.description().getID()))
					return String.valueOf(license.isValid());
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.PERMANENT.description().getID()))
					return String.valueOf(license.isPermanent());
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.PRODUCT_LIMIT.description().getID()))
					return license.getProductLimit();
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.END_DATE.description().getID()))
					return license.getEndDate();
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.START_DATE.description().getID()))
					return license.getStartDate();
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.FIRST_INSTALLATION_TIME.description().getID()))
					return license.getFirstInstallationTime();
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.GLAS_ID.description().getID()))
					return license.getGlasID();
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.PRODUCT_LIMIT_DESCRIPTION.description().getID()))
					return license.getProductLimitDescription();
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.PRODUCT_USAGE.description().getID()))
					return license.getProductUsage();
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.PRODUCT_DESCRIPTION.description().getID()))
					return license.getProductDescription();
				// The HARDWARE_KEY column shows the license's hardware ID.
				if (getColumn(columnIndex) == LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.HARDWARE_KEY.description().getID()))
					return license.getHardwareID();
			}
			return null;
		}
		
		/**
		 * Narrows the viewer type. The cast holds because this provider is only created in the
		 * LicensesTable constructor.
		 */
		public LicensesTable getViewer() {
			return (LicensesTable)super.getViewer();
		}
	}

	private class LicensesTableContentProvider implements IStructuredContentProvider { 
		/**
		 * The most recent SystemLicense input, which getElements reads.
		 */
		private SystemLicense entries;

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Any other input, including null, leaves the previous entries in place.
			if (newInput instanceof SystemLicense) {
				entries = (SystemLicense)newInput;
				if (entries.getLicenses().size() > 0) {
					final ExtendedViewerColumn column = LicensesTable.this.getColumns().getColumn(LICENSE_INFORMATION_COLUMNS.PRODUCT_LIMIT.description().getID());
					if (column != null) {
					}
				}
			}
		}

		/**
		 * The argument is ignored, and rows come from the stored entries. An empty array is
		 * returned until a SystemLicense has been set.
		 */
		public Object[] getElements(Object inputElement) {
			if (entries != null) {
				return entries.getLicenses().toArray();
			}
			return new Object[0];
		}
	}
}
