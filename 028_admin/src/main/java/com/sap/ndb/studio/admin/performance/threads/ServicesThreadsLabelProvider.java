/*
 * Renders rows of the threads tree. While no column is sorted, rows of ServicesThreadValue are
 * banded by connection id. Otherwise the usual alternating stripes apply. The STATUS column shows
 * only an icon, with a warning for BLOCKED threads. A pending placeholder shows an icon and text
 * in column 1. Column text and values are fetched from ServicesThreadValue through the
 * THREADS_COLUMNS enum.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.TreeViewerAlternatingColorUtil;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

public class ServicesThreadsLabelProvider extends ExtendedViewerLabelProvider {

	private TreeViewerAlternatingColorUtil alternatingColorUtil;
	private Color colorAlternatingTable;
	
	public ServicesThreadsLabelProvider(IExtendedViewer viewer) {
		super(viewer);
		alternatingColorUtil = new TreeViewerAlternatingColorUtil((TreeViewer) viewer);
		final IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
		final ITheme currentTheme = themeManager.getCurrentTheme();
		final ColorRegistry colorRegistry = currentTheme.getColorRegistry();
		// The stripe colour is read once from the current theme's colour registry and reused for
		// both banding and striping.
		colorAlternatingTable = colorRegistry.get("com.sap.ndb.studio.color.alternatingtable");
	}
	
	/**
	 * Shared between calls so that banding can carry over from row to row; the start value differs
	 * from any real connection id, so the first row seen always counts as a new group.
	 */
	private int lastConnectionID = Integer.MIN_VALUE;	// connection id of last processed line

	private boolean useAlternatingTableColor = true;
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		// Banding relies on getBackground being called for column 0 of each row in display order,
		// since only column 0 updates the state. For connection ids 5, 5, 7, 7, 9 the result is
		// default, default, stripe, stripe, default: each change of id flips the colour.
		if ( (element instanceof ServicesThreadValue) && (viewer.getColumns().getCurrentSortedColumn() == null) ) {
			// for the grouping and alternating background according to the connection id
			if ( (columnIndex == 0) && (lastConnectionID != ((ServicesThreadValue)element).getConnectionID()) ) {
				// store last used connection id
				lastConnectionID = ((ServicesThreadValue)element).getConnectionID();
				// Reaching the first tree item resets the band to the default colour, so each
				// repaint starts the same way.
				if (viewer.getItem(0).getData() == element) {
					// first line
					useAlternatingTableColor = false;
				} else {
					// not the first line
					useAlternatingTableColor = !useAlternatingTableColor;
				}
			}
			
			if (useAlternatingTableColor) {
				return colorAlternatingTable;
			} else {
				return super.getBackground(element, columnIndex);
			}
		} else {
			// When a column is sorted, or the element is not a thread row, plain alternating
			// stripes apply, and only while the viewer preference enables them.
			if (viewer.getPreferences().isAlternatingColor() && alternatingColorUtil.isEven(element)) {	
				return colorAlternatingTable;
			} else {
				return super.getBackground(element, columnIndex);
			}
		}
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Column 1 of the placeholder shown while children load gets the pending icon;
		// getColumnText supplies its pending text.
		if (element instanceof PendingUpdateAdapter && columnIndex == 1) {
			return Images.IMAGES_OBJ16.PENDING.image();
		} else if (element instanceof ServicesThreadValue && ServicesThreadsViewer.THREADS_COLUMNS.STATUS.ordinal() == columnIndex
				&& ((ServicesThreadValue) element).getStatus() == ServicesThreadStatus.BLOCKED) {
			return Images.IMAGES_OBJ16.WARNING.image();
		}
		return super.getColumnImage(element, columnIndex);
	}

	@Override
	public Object getColumnValue(Object element, String id) {
		if (element instanceof ServicesThreadValue) {
			ServicesThreadValue servicesThreadValue = (ServicesThreadValue)element;
			// The id must be the name of a THREADS_COLUMNS constant; valueOf throws
			// IllegalArgumentException for any other string.
			ServicesThreadsViewer.THREADS_COLUMNS column = ServicesThreadsViewer.THREADS_COLUMNS.valueOf(id);
			Object object = servicesThreadValue.getColumnValue(column);
			return object; 
		}
		return super.getColumnValue(element, id);
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof PendingUpdateAdapter && columnIndex == 1) {
			return Messages.PENDING_xtnd;
		}

		if (element instanceof ServicesThreadValue) {
			ServicesThreadValue servicesThreadValue = (ServicesThreadValue)element;
			// The column index is mapped to the enum through the viewer column's description id.
			ServicesThreadsViewer.THREADS_COLUMNS column = ServicesThreadsViewer.THREADS_COLUMNS.valueOf(viewer
					.getColumns().getColumn(columnIndex).getDescription().getID());
			// Returning null text leaves the STATUS cell to the warning icon from getColumnImage.
			if (column.name().equals(ServicesThreadsViewer.THREADS_COLUMNS.STATUS.name())) {
				return null;	// only to use image
			} else {
				return servicesThreadValue.getColumnText(column);
			}
		}
		return super.getColumnText(element, columnIndex);
	}
}
