/*
 * Lets the user edit only the check-box column of a package table and keeps the first column
 * header's icon in step with the rows. When a check-box cell is edited, the row's selected flag is
 * flipped. All rows are then scanned to pick an all-on, all-off or mixed header icon, and the
 * viewer is refreshed.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.providers.PackageTableWrapper;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TableItem;

/**
 * 
 * This class is used to modify the Check box.
 * 
 */
public class PackageAssignTableCellModifier implements ICellModifier {
	TableViewer tableViewer;

	public PackageAssignTableCellModifier(TableViewer pkgTableViewer) {
		tableViewer = pkgTableViewer;
	}

	/**
	 * Property names are compared ignoring case, and any property other than "CheckBox" is
	 * read-only, including unknown ones.
	 */
	public boolean canModify(Object element, String property) {
		if (property.equalsIgnoreCase("CheckBox")) { //$NON-NLS-1$
			return true;
		}

		if (property.equalsIgnoreCase("PackageName")) { //$NON-NLS-1$
			return false;
		}

		if (property.equalsIgnoreCase("Delivery Unit")) { //$NON-NLS-1$
			return false;

		}

		return false;
	}

	/**
	 * The element must be a PackageTableWrapper. An unknown property returns null.
	 */
	public Object getValue(Object element, String property) {
		PackageTableWrapper tableWrapper = (PackageTableWrapper) element;

		if (property.equalsIgnoreCase("CheckBox")) { //$NON-NLS-1$		
			return tableWrapper.getIsSelected();
		}

		if (property.equalsIgnoreCase("PackageName")) { //$NON-NLS-1$    	
			return tableWrapper.getName();
		}

		if (property.equalsIgnoreCase("Delivery Unit")) { //$NON-NLS-1$   	
			return tableWrapper.getDeliveryUnit();

		}

		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {

		// The edited value is not used. Each edit simply flips the wrapper's current flag, so true
		// becomes false and false becomes true.
		if (element instanceof Item) {
			Object data = ((Item) element).getData();
			PackageTableWrapper wrapper = (PackageTableWrapper) data;

			if (wrapper.getIsSelected()) {
				wrapper.setIsSelected(false);
			} else {
				wrapper.setIsSelected(true);
			}

			// The header icon is updated before the refresh because it reads the wrappers' flags
			// directly, not the table's cells.
			setTableColumnSelected();
			tableViewer.refresh();
		}

	}

	/**
	 * Set the selected items check box for 1st column header
	 * 
	 */
	private void setTableColumnSelected() {
		TableItem[] tbitem = tableViewer.getTable().getItems();

		boolean ckboxselect = false;
		boolean ckboxdeselect = false;
		for (TableItem tableItem : tbitem) {
			PackageTableWrapper wrapperObject = (PackageTableWrapper) tableItem.getData();

			if (wrapperObject.getIsSelected()) {

				ckboxselect = true;
			} else {

				ckboxdeselect = true;

			}
		}

		// With three rows and two of them selected, both flags end up true and the grey icon is
		// chosen. An empty table sets neither flag, so the icon stays as it is.
		if (ckboxselect && !ckboxdeselect) {
			// set all true
			tableViewer.getTable().getColumns()[0].setImage(FrameworkIcons.Small.getCheckboxOn(true));
		}

		if (!ckboxselect && ckboxdeselect) {
			// set all false
			tableViewer.getTable().getColumns()[0].setImage(FrameworkIcons.Small.getCheckboxOff(true));
		}

		if (ckboxselect && ckboxdeselect) {
			// set grey
			tableViewer.getTable().getColumns()[0].setImage(FrameworkIcons.Small.getCheckboxOnDisabled(true));
		}
	}

}
