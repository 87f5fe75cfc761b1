/*
 * Owner-draws the catalog table's status cells. It reserves extra row width and height, then
 * paints status icons to the right of the event's area. It also stops the native selection
 * highlight from being drawn.
 */
package com.sap.ndb.studio.backup.wizards.backup.content;

import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;

class ImageLabelProvider extends OwnerDrawLabelProvider {

	@Override
	protected void measure(Event event, Object element) {
		// Widens the cell by twice the fourth column's width and keeps the row at least two pixels
		// taller than the information icon.
		Table table = (Table) event.widget;
		Rectangle rect = Images.IMAGES_OBJ16.INFORMATION
		        .image().getBounds();
		event.width += table.getColumns()[3].getWidth() * 2;
		event.height = Math.max(event.height, rect.height + 2);
	}

	@Override
	protected void paint(Event event, Object element) {

		if (!(element instanceof CatalogItem)) {
			return;
		}

		Table table = (Table) event.widget;
		String backupStatus = ((CatalogItem) element)
		        .getBackupStatus();

		// Icons start at the right edge of the event's area, which is read here before the
		// branches widen it.
		int x = event.x + event.width;

		if (backupStatus != null && !backupStatus.equalsIgnoreCase("found")) {
			Image image = Images.IMAGES_OBJ16.ERROR
			        .image();
			Rectangle rect = image.getBounds();
			event.width += rect.width;
			event.height = Math.max(event.height, rect.height + 2);

			// Centres the icon vertically and never places it above the row top. Example: a
			// 20-pixel row and a 16-pixel icon give an offset of 2.
			int offset = Math.max(0, (event.height - rect.height) / 2);
			event.gc.drawImage(image, x, event.y + offset);
		}

		if (backupStatus != null && backupStatus.equalsIgnoreCase("found")) {
			Image image = Images.IMAGES_OBJ16.POINT_GREEN
			        .image();
			Rectangle rect = image.getBounds();
			event.width += rect.width;
			event.height = Math.max(event.height, rect.height + 2);

			int offset = Math.max(0, (event.height - rect.height) / 2);
			event.gc.drawImage(image, x, event.y + offset);
		}

		if (backupStatus == null || backupStatus.length() == 0) {
			Image image = Images.IMAGES_OBJ16.LED_UNKNOWN
			        .image();
			Rectangle rect = image.getBounds();
			event.width += table.getColumns()[3].getWidth() * 2;
			event.height = Math.max(event.height, rect.height + 2);

			int offset = Math.max(0, (event.height - rect.height) / 2);
			// Centres the icon horizontally within the fourth column. Example: a 30-wide column
			// and a 16-wide icon give h = 15 - 8 = 7.
			int h = (table.getColumns()[3].getWidth() / 2) - (rect.width / 2);
			event.gc.drawImage(image, x + h, event.y + offset);
		}
	}

	@Override
	protected void erase(Event event, Object element) {
		// Clearing SWT.SELECTED keeps the native selection background from being drawn under the
		// icons.
		if ((event.detail & SWT.SELECTED) != 0) {
			event.detail &= ~SWT.SELECTED;
		}
	}
};
