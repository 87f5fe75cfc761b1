package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;

/**
 * Label provider of an {@link IExtendedViewer} with a {@link FilterRow}: it wraps the label provider
 * given to the viewer. The filter row shows the filter text of each column (and a filter icon in the
 * first column) on the info colors of the system; all other elements are labelled by the wrapped
 * provider.
 */
public class FilterRowLabelProvider extends ExtendedViewerLabelProvider implements ITableFontProvider {

	private FilterRow filterRow;
	private ExtendedViewerLabelProvider provider;

	/**
	 * @param filterRow the filter row of the viewer
	 * @param provider the label provider given to the viewer
	 */
	public FilterRowLabelProvider(FilterRow filterRow, ExtendedViewerLabelProvider provider) {
		super(provider.getViewer());
		this.filterRow = filterRow;
		this.provider = provider;
	}

	/**
	 * @return the wrapped label provider
	 */
	public ExtendedViewerLabelProvider getProvider() {
		return provider;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof FilterRow) {
			return getColumnImage(element, 0);
		}
		return provider.getImage(element);
	}

	@Override
	public String getText(Object element) {
		if (element instanceof FilterRow) {
			return getColumnText(element, 0);
		}
		return provider.getText(element);
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (element instanceof FilterRow) {
			return columnIndex == 0 ? Images.IMAGES_OBJ16.FILTER.image() : null;
		}
		return provider.getColumnImage(element, columnIndex);
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof FilterRow) {
			ExtendedViewerColumn column = getColumn(columnIndex);
			if (column == null) {
				return ""; //$NON-NLS-1$
			}
			return ((FilterRow) element).getFilter(column.getDescription().getID());
		}
		return provider.getColumnText(element, columnIndex);
	}

	@Override
	public Object getColumnValue(Object element, String columnID) {
		if (element instanceof FilterRow) {
			return ((FilterRow) element).getFilter(columnID);
		}
		return provider.getColumnValue(element, columnID);
	}

	@Override
	public Color getBackground(Object element) {
		if (element instanceof FilterRow) {
			return getBackground(element, 0);
		}
		return provider.getBackground(element);
	}

	@Override
	public Color getForeground(Object element) {
		if (element instanceof FilterRow) {
			return getForeground(element, 0);
		}
		return provider.getForeground(element);
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (element instanceof FilterRow) {
			return getSystemColor(SWT.COLOR_INFO_BACKGROUND);
		}
		return provider.getBackground(element, columnIndex);
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		if (element instanceof FilterRow) {
			return getSystemColor(SWT.COLOR_INFO_FOREGROUND);
		}
		return provider.getForeground(element, columnIndex);
	}

	/**
	 * The fonts of the wrapped provider, if it provides fonts.
	 * 
	 * @see ITableFontProvider#getFont(Object, int)
	 */
	public Font getFont(Object element, int columnIndex) {
		if (element instanceof FilterRow) {
			return null;
		}
		if (provider instanceof ITableFontProvider) {
			return ((ITableFontProvider) provider).getFont(element, columnIndex);
		}
		if (provider instanceof IFontProvider) {
			return ((IFontProvider) provider).getFont(element);
		}
		return null;
	}

	@Override
	public String getToolTipText(ExtendedViewerColumn column, Object element) {
		if (element instanceof FilterRow) {
			return super.getToolTipText(column, element);
		}
		return provider.getToolTipText(column, element);
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return provider.isLabelProperty(element, property);
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
		super.addListener(listener);
		provider.addListener(listener);
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		super.removeListener(listener);
		provider.removeListener(listener);
	}

	@Override
	public void dispose() {
		provider.dispose();
		super.dispose();
	}

	private Color getSystemColor(int id) {
		Control control = viewer.getControl();
		if (control == null || control.isDisposed()) {
			return null;
		}
		return control.getDisplay().getSystemColor(id);
	}
}
