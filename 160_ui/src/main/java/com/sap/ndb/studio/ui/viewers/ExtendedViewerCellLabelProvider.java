package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

/**
 * Implementation class using the label provider of the viewer to provide label values within the given column.
 * 
 * @see IExtendedViewerLabelProvider
 */
public class ExtendedViewerCellLabelProvider extends CellLabelProvider {

	private ExtendedViewerColumn column;
	
	/**
	 * @see IExtendedViewerLabelProvider
	 */
	public ExtendedViewerCellLabelProvider(ExtendedViewerColumn column) {
		super();
		this.column = column;
	}
	
	/**
	 * @return extended viewer this provider belongs to
	 */
	public IExtendedViewer getViewer() {
		return column.getViewer();
	}

	/**
	 * @return extended viewer column this provider belongs to
	 */
	public ExtendedViewerColumn getColumn() {
		return column;
	}
	
	/**
	 * @see CellLabelProvider#update(ViewerCell)
	 */
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		int columnIndex = cell.getColumnIndex();

		// This is the wrapped provider that the viewer's setLabelProvider installed.
		IBaseLabelProvider baseProvider = getViewer().getLabelProvider();
		
		//column index 0 => object column
		if (columnIndex == 0) {
			// Column 0 casts to LabelProvider and IColorProvider, so the viewer's provider must
			// extend or implement both.
			cell.setImage(((LabelProvider)baseProvider).getImage(element));
			cell.setText(((LabelProvider)baseProvider).getText(element));
			cell.setBackground(((IColorProvider)baseProvider).getBackground(element));
			cell.setForeground(((IColorProvider)baseProvider).getForeground(element));
		}
		else {
			//drilldown to base provider if was decorated
			if (baseProvider instanceof DecoratingLabelProvider) {
				baseProvider = ((DecoratingLabelProvider) baseProvider).getLabelProvider();
			}
			
			//check if base provider is an extended one for setting column values
			if (baseProvider instanceof IExtendedViewerLabelProvider) {
				cell.setImage(((IExtendedViewerLabelProvider) baseProvider).getColumnImage(element, columnIndex));
				cell.setText(((IExtendedViewerLabelProvider) baseProvider).getColumnText(element, columnIndex));
				cell.setBackground(((IExtendedViewerLabelProvider) baseProvider).getBackground(element, columnIndex));
				cell.setForeground(((IExtendedViewerLabelProvider) baseProvider).getForeground(element, columnIndex));
			}
		}
		
		//set font for the given column if was provided
		if (baseProvider instanceof ITableFontProvider) {
			cell.setFont(((ITableFontProvider) baseProvider).getFont(element, columnIndex));
		}
		else if (baseProvider instanceof IFontProvider) {
			cell.setFont(((IFontProvider) baseProvider).getFont(element));
		}
	}
	
	/**
	 * @see CellLabelProvider#getToolTipDisplayDelayTime(Object)
	 */
    public int getToolTipDisplayDelayTime(Object object) {
        // The tooltip appears after 200 ms and stays visible for 5000 ms.
        return 200;
    }

    /**
     * @see CellLabelProvider#getToolTipTimeDisplayed(Object)
     */
    public int getToolTipTimeDisplayed(Object object) {
        return 5000;
    }

    /**
	 * @return the tool tip of the viewer's extended label provider for this column, otherwise the default tool tip
	 * @see CellLabelProvider#getToolTipText(Object)
	 */
	public String getToolTipText(Object object) {
		IBaseLabelProvider baseProvider = getViewer().getLabelProvider();
		// This checks the concrete ExtendedViewerLabelProvider without unwrapping a decorator; any
		// other provider gets the default tooltip.
		if (baseProvider instanceof ExtendedViewerLabelProvider) {
			return ((ExtendedViewerLabelProvider) baseProvider).getToolTipText(column, object);
		}
		return super.getToolTipText(object);
	}	
	
}
