/*
 * Supplies icons and text for the rename table, whose rows are model Elements. Column 0 shows a
 * kind icon, and column 1 shows a data-type icon next to the current name. Column 2 shows the new
 * name, looked up in the shared RenameDialogdata. Rows that are not Elements, and unknown column
 * indexes, get null.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for the rename columns table: shows the column kind and data
 * type icons, the current name and the new name of an element.
 */
class RenameColumnsLabelProvider extends LabelProvider implements
		ITableLabelProvider {

	/**
	 * Read on every getColumnText call rather than copied, so the table shows the current list of
	 * new names.
	 */
	private RenameDialogdata renameDialogData;

	public RenameColumnsLabelProvider(final RenameDialogdata renameDialogData) {
		this.renameDialogData = renameDialogData;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (element instanceof Element) {
			final Element ele = (Element) element;

			ColumnView view;
			if (ele.eContainer().eContainer() instanceof ColumnView) {
				view = (ColumnView) ele.eContainer().eContainer();

			}
			switch (columnIndex) {
			case 0: {
				Image image = null;
				// The checks run in a fixed order, so an element matching several gets the first
				// icon: exception aggregation, then calculated, then restricted, then attribute,
				// then measure. An element matching none gets null.
				if (Util.isExceptionAggregation(ele)) {
					image = FrameworkIcons.Small.getCounter(true);
				} else if (Util.isCalculatedColumn(ele)) {
					if (Util.isAttribute(ele)) {
						image = FrameworkIcons.Small.getCalculatedAttribute(true);
					} else {
						image = FrameworkIcons.Small.getCalculatedMeasure(true);
					}
				} else if (Util.isRestrictedColumn(ele)) {
					image = FrameworkIcons.Small.getRestrcitedMeasure(true);
				} else if (Util.isAttribute(ele)) {
					image = FrameworkIcons.Small.getAttribute(true);
				} else if (Util.isMeasure(ele)) {
					image = FrameworkIcons.Small.getMeasure(true);
				}
				return image;

			}

			case 1: {
				// type column

				if (ele.getInlineType() != null && ele.getInlineType().getPrimitiveType() != null){
					PrimitiveType primitiveType = ele.getInlineType().getPrimitiveType();
					if (Util.isNumeric(primitiveType)) {
						return FrameworkIcons.DataTypes.getNumeric(true);
	
					} else if (Util.isDate(primitiveType)) {
						return FrameworkIcons.DataTypes.getDate(true);
					} else if (Util.isTime(primitiveType)) {
						return FrameworkIcons.DataTypes.getTime(true);
					} else if (Util.isTimeStamp(primitiveType)) {
						return FrameworkIcons.DataTypes.getDateTime(true);
					} else if (Util.isString(primitiveType)) {
						return FrameworkIcons.DataTypes.getString(true);
					} else if (Util.isClob(primitiveType)) {
						return FrameworkIcons.DataTypes.getBlob(true);
					} else if (Util.isSpatialDataType(ele)) {
						return FrameworkIcons.DataTypes.getSpatial(true);
					}
				}
			}

			}
		}
		// Non-Element rows, other column indexes and unmatched types all end here with no image.
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof Element) {
			final Element ele = (Element) element;
			String eleName = ele.getName();
			switch (columnIndex) {
			// Column 1 shows this name next to the type icon from getColumnImage.
			case 1:
				return eleName;
			case 2:
				// Scans the editable objects in order for the one whose logical element equals
				// this row and returns its new name if it is set.
				ArrayList<RenameDialogdata.EditableObject> editableObjectList = renameDialogData.getEditableObjects();
				for (RenameDialogdata.EditableObject editableObject : editableObjectList) {
					if (editableObject.getLogicalElement().equals(ele)) {
						if (editableObject != null && editableObject.getNewName() != null)
							return editableObject.getNewName();
					}

				}
			// With no match, or no new name set, the cell stays empty through the null return.
			default:

				break;
			}

		}
		return null;
	}

}
