/*
 * Supplies the icons and text for a semantics table whose rows are either ColumnModel or
 * HierarchyModel objects, with each column index picking a different property of the row. For a
 * column row, column 1 shows the element with a key-attribute, attribute or measure icon, and
 * column 2 shows its selected input table. For a hierarchy row, column 1 shows the hierarchy with
 * a leveled or parent-child icon, column 2 its new name and column 3 its input table. Table names
 * and icons come from TableLabelProvider. Column 0, unknown indexes and other row types get no
 * image and empty text.
 */
package com.sap.ndb.studio.view.ui.dialogs.semantics;

import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.dialogs.join.TableLabelProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class SemanticsLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (element instanceof ColumnModel) {
			ColumnModel columnModel = (ColumnModel)element;
			Element el = columnModel.getElement();
			switch (columnIndex) {
			case 1:
				// The checks run in this order, so the first match decides the icon. An element
				// matching none of them breaks out and gets no image.
				if (Util.isKeyAttribute(el))
					return FrameworkIcons.Small.getKeyAttribute(true);
				else if (Util.isAttribute(el))
					return FrameworkIcons.Small.getAttribute(true);
				else if (Util.isMeasure(el))
					return FrameworkIcons.Small.getMeasure(true);
				break;
			case 2:
				if (columnModel.getSelectedInput() != null) {
					// Shown only when an input has been selected for the column; otherwise the
					// cell stays blank.
					return TableLabelProvider.getTableImage(columnModel.getSelectedInput());
				}
				break;
			}
		}
		if (element instanceof HierarchyModel) {
			HierarchyModel hierarchyModel = (HierarchyModel) element;
			InlineHierarchy hierarchy = hierarchyModel.getHierarchy();
			switch (columnIndex) {
			case 1:
				 // Any hierarchy that is not a LeveledHierarchy gets the parent-child icon. Both
				 // branches return, so this case never falls through into case 3.
				 if (hierarchy instanceof LeveledHierarchy)
					return FrameworkIcons.Small.getLeveledHierarchy(true);
				 else
					 return FrameworkIcons.Small.getParentChildHierarchy(true);
			case 3:
				if (hierarchyModel.getInput() != null) {
					return TableLabelProvider.getTableImage(hierarchyModel.getInput());
				}
				break;
			}
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof ColumnModel) {
			ColumnModel columnModel = (ColumnModel)element;
			switch (columnIndex) {
			case 1:
				return columnModel.getElement().getName();
			case 2:
				if (columnModel.getSelectedInput() != null) {
					return TableLabelProvider.getTableName(null, columnModel.getSelectedInput());
				}
				break;
			}
		}
		if (element instanceof HierarchyModel) {
			HierarchyModel hierarchyModel = (HierarchyModel)element;
			switch (columnIndex) {
			case 1:
				return hierarchyModel.getHierarchy().getName();
			case 2:
				return hierarchyModel.getNewName();
			case 3:
				if (hierarchyModel.getInput() != null) {
					return TableLabelProvider.getTableName(null, hierarchyModel.getInput());
				}
				break;
			}
		}
		// An empty string rather than null is returned for cells without text, such as column 0 or
		// a row with no input.
		return "";
	}
}
