package com.sap.ndb.studio.modeler.providers;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Draws the image of a table or tree cell centred in the cell; subclasses choose the image of
 * the row's element.
 */
public abstract class CenteredImageLabelProvider extends OwnerDrawLabelProvider {

	@Override
	protected void measure(Event event, Object element) {
		Image image = getImage(element);
		if (image != null) {
			Rectangle bounds = image.getBounds();
			event.setBounds(new Rectangle(event.x, event.y, bounds.width, bounds.height));
		}
	}

	@Override
	protected void paint(Event event, Object element) {
		Image image = getImage(element);
		Rectangle cell;
		if (event.item instanceof TableItem) {
			cell = ((TableItem) event.item).getBounds(event.index);
		} else if (event.item instanceof TreeItem) {
			cell = ((TreeItem) event.item).getBounds(event.index);
		} else {
			return;
		}
		if (image == null) {
			return;
		}
		Rectangle bounds = image.getBounds();
		event.gc.drawImage(image, cell.x + Math.max(0, (cell.width - bounds.width) / 2),
				cell.y + Math.max(0, (cell.height - bounds.height) / 2));
	}

	/**
	 * The image drawn in the cell of the given row element.
	 *
	 * @param element
	 *            the element of the row
	 * @return the image, or null to draw nothing
	 */
	protected abstract Image getImage(Object element);
}
