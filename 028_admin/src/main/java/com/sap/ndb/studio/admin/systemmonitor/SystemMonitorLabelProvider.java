/*
 * Supplies the images, texts and sort or filter values for the system monitor viewer's columns.
 * Each method maps the column's description ID to a SYSTEMMONITOR_COLUMNS constant and then
 * branches on the element type. System rows show details only while their system is open, and
 * instance rows always show them. Every other case falls through to the superclass. Pending
 * placeholders get a pending image and text in the first column only.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerWorkbenchLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.MessageFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Label provider for the system monitor viewer.
 * 
 */
public class SystemMonitorLabelProvider extends ExtendedViewerWorkbenchLabelProvider {

	/**
	 * Constructor.
	 * @param viewer
	 */
	public SystemMonitorLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	/**
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Checked before the column lookup, so a placeholder row never needs its own column
		// handling in the first column.
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Images.IMAGES_OBJ16.PENDING.image();
		}
		// valueOf throws IllegalArgumentException if the ID is not a constant name, so every
		// viewer column must use an enum name as its ID.
		SystemMonitorViewer.SYSTEMMONITOR_COLUMNS column = SystemMonitorViewer.SYSTEMMONITOR_COLUMNS.valueOf(viewer.getColumns()
				.getColumn(columnIndex).getDescription().getID());
		if (element instanceof SystemMonitorSystemItem) {
			SystemMonitorSystemItem item = (SystemMonitorSystemItem) element;
			// Only show details of open systems.
			if (item.getSAPSystemObject().isOpen()) {
				switch (column) {
				case ID:
					return getImage(element);
				case STATE:
					return item.getStateImage();
				case ALERTS:
					return item.getAlertImage();
				// Other columns, or a closed system, fall through to the superclass.
				default:
					break;
				}
			}
		} else if (element instanceof SystemMonitorInstanceItem) {
			SystemMonitorInstanceItem item = (SystemMonitorInstanceItem) element;
			switch (column) {
			case ID:
				return getImage(element);
			case STATE:
				return item.getStateImage();
			case ALERTS:
				return item.getAlertImage();
			default:
				break;
			}
		}
		return super.getColumnImage(element, columnIndex);
	}

	/**
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Messages.PENDING_xtnd;
		}
		SystemMonitorViewer.SYSTEMMONITOR_COLUMNS column = SystemMonitorViewer.SYSTEMMONITOR_COLUMNS.valueOf(viewer.getColumns()
				.getColumn(columnIndex).getDescription().getID());
		if (element instanceof SystemMonitorSystemItem) {
			SystemMonitorSystemItem item = (SystemMonitorSystemItem) element;
			if (item.getSAPSystemObject().isOpen()) {
				switch (column) {
				case ID:
					// The ID column of a system uses the workbench label text, and the item
					// supplies the other columns.
					return super.getText(element);
				default:
					return item.getColumnText(column);
				}
			}
		} else if (element instanceof SystemMonitorInstanceItem) {
			SystemMonitorInstanceItem item = (SystemMonitorInstanceItem) element;
			switch (column) {
			case ID:
				// The 00 pattern pads the number to two digits, so host hana1 with instance number
				// 3 gives "hana1 03".
				return MessageFormat.format("{0} {1,number,00}", new Object[] { //$NON-NLS-1$
						item.getSAPInstanceObject().getHostName(), item.getSAPInstanceObject().getInstanceNumber(), });
			default:
				return item.getColumnText(column);
			}
		}
		// Reached for closed systems and for elements that are neither system nor instance items.
		return super.getColumnText(element, columnIndex);
	}

	/**
	 * @param element
	 * @param id
	 * @return the value of the given column for the element
	 */
	@Override
	public Object getColumnValue(Object element, String id) {
		// Unlike the other two methods there is no pending check, so the ID must still name a
		// constant.
		SystemMonitorViewer.SYSTEMMONITOR_COLUMNS column = SystemMonitorViewer.SYSTEMMONITOR_COLUMNS.valueOf(id);
		if (element instanceof SystemMonitorSystemItem) {
			SystemMonitorSystemItem item = (SystemMonitorSystemItem) element;
			if (item.getSAPSystemObject().isOpen()) {
				switch (column) {
				case ID:
					return super.getText(element);
				default:
					return item.getColumnValue(column);
				}
			}
		} else if (element instanceof SystemMonitorInstanceItem) {
			SystemMonitorInstanceItem item = (SystemMonitorInstanceItem) element;
			// Instance items answer every column themselves, the ID column included.
			return item.getColumnValue(column);
		}
		// Closed systems and other element types fall back to the superclass value.
		return super.getColumnValue(element, id);
	}
}
