package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Label provider of an {@link IExtendedViewer} whose elements adapt to
 * {@link org.eclipse.ui.model.IWorkbenchAdapter}: the text, image, font and colors of an element are
 * those of its workbench adapter (see {@link WorkbenchLabelProvider}), and the first column shows
 * them. The other columns are labelled as by {@link ExtendedViewerLabelProvider}.
 */
public class ExtendedViewerWorkbenchLabelProvider extends ExtendedViewerLabelProvider implements IFontProvider {

	private WorkbenchLabelProvider workbenchLabelProvider = new WorkbenchLabelProvider();

	/**
	 * @param viewer the viewer this label provider belongs to
	 */
	public ExtendedViewerWorkbenchLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	/**
	 * @return the text of the element's workbench adapter
	 */
	@Override
	public String getText(Object element) {
		return workbenchLabelProvider.getText(element);
	}

	/**
	 * @return the image of the element's workbench adapter
	 */
	@Override
	public Image getImage(Object element) {
		return workbenchLabelProvider.getImage(element);
	}

	/**
	 * @return the font of the element's workbench adapter
	 */
	public Font getFont(Object element) {
		return workbenchLabelProvider.getFont(element);
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (columnIndex == 0) {
			return getImage(element);
		}
		return super.getColumnImage(element, columnIndex);
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (columnIndex == 0) {
			return getText(element);
		}
		return super.getColumnText(element, columnIndex);
	}

	/**
	 * The value of the first column is the text of the element's workbench adapter.
	 */
	@Override
	public Object getColumnValue(Object element, String columnID) {
		ExtendedViewerColumn first = getColumn(0);
		if (first != null && first.getDescription().getID() != null && first.getDescription().getID().equals(columnID)) {
			return getText(element);
		}
		return super.getColumnValue(element, columnID);
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return workbenchLabelProvider.getForeground(element);
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return workbenchLabelProvider.getBackground(element);
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
		super.addListener(listener);
		workbenchLabelProvider.addListener(listener);
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		super.removeListener(listener);
		workbenchLabelProvider.removeListener(listener);
	}

	@Override
	public void dispose() {
		workbenchLabelProvider.dispose();
		super.dispose();
	}
}
