/*
 * Renders rows of the mapping dialog as table cells. The rows show the input in column 0, the
 * mapped child in column 1 and the constant in column 2, plus a checkbox image in column 3 for the
 * null flag. getColumnText first unwraps a dialog row into the object for the requested column. It
 * then picks the text by that object's type, so the same method also serves raw Input, Column and
 * Element objects. update feeds both text and image to the viewer cell. Listener and disposal
 * hooks do nothing, and no property change forces a relabel.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.dialogs.ManageMappingsDialogInput;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class ManageMappingsLabelProvider extends CellLabelProvider implements ITableLabelProvider
{
	private static final Image CHECKED = FrameworkIcons.Small.getCheckboxOn(true);
	private static final Image UNCHECKED = FrameworkIcons.Small.getCheckboxOff(true);

	private Image getImage(boolean isSelected)
	{
		return isSelected ? CHECKED : UNCHECKED;
	}

	@Override
	public void addListener(ILabelProviderListener listener)
	{
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public boolean isLabelProperty(Object element, String property)
	{
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener)
	{
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex)
	{
		// Only column 3 of a dialog row gets an image: checked when the row is marked null,
		// unchecked otherwise.
		if ((element instanceof ManageMappingsDialogInput))
		{
			if (columnIndex == 3)
				return getImage(((ManageMappingsDialogInput) element).isNull());
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex)
	{
		if ((element instanceof ManageMappingsDialogInput))
		{
			ManageMappingsDialogInput mmdi = (ManageMappingsDialogInput) element;
			// Column 3 has no text, only the checkbox; any other index leaves the row itself,
			// which falls through to toString.
			switch (columnIndex)
			{
			case 0:
				element = mmdi.getInput();
				break;
			case 1:
				element = mmdi.getNodeChild();
				break;
			case 2:
				element = mmdi.getConstant();
				break;
			case 3:
				return null;
			}
		}
		if ((element instanceof Column))
			return ((Column) element).getName();
		if ((element instanceof Element))
			return ((Element) element).getName();
		if ((element instanceof ColumnView) || (element instanceof ConstantElementMapping))
			return "            ";
		if ((element instanceof Input) && (columnIndex == 0))
		{
			if (((Input) element).getViewNode() != null)
				return ((Input) element).getViewNode().getName();
			// Without a view node, the name comes from the input's own structure.
			return Util.getStructureName(null, (Input) element);
		}
		if ((element instanceof Input) && (columnIndex > 0))
		{
			return "";
		}
		return element.toString();
	}

	@Override
	public void update(ViewerCell cell)
	{
		// Both text and image come from the same column lookups, so table and cell rendering stay
		// consistent.
		cell.setText(getColumnText(cell.getElement(), cell.getColumnIndex()));
		cell.setImage(getColumnImage(cell.getElement(), cell.getColumnIndex()));
	}

}
