package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

/**
 * Draws the check box of the shared column of the restricted attributes: checked when the
 * restriction is on a shared dimension, greyed when the privilege is read only.
 */
public class CheckButtonLabelProvider extends OwnerDrawLabelProvider {

	private final boolean readOnly;

	/**
	 * @param readOnly
	 *            whether the check boxes are shown disabled
	 */
	public CheckButtonLabelProvider(boolean readOnly) {
		this.readOnly = readOnly;
	}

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
		if (image == null || !(event.item instanceof TableItem)) {
			return;
		}
		Rectangle cell = ((TableItem) event.item).getBounds(event.index);
		Rectangle bounds = image.getBounds();
		event.gc.drawImage(image, cell.x + Math.max(0, (cell.width - bounds.width) / 2),
				cell.y + Math.max(0, (cell.height - bounds.height) / 2));
	}

	private Image getImage(Object element) {
		if (!(element instanceof AttributeFilter)) {
			return null;
		}
		boolean shared = ((AttributeFilter) element).eContainer() instanceof Restriction
				&& ((Restriction) ((AttributeFilter) element).eContainer()).getDimensionUri() != null;
		if (readOnly) {
			return shared ? FrameworkIcons.Small.getCheckboxOnDisabled(true) : FrameworkIcons.Small.getCheckboxOffDisabled(true);
		}
		return shared ? FrameworkIcons.Small.getCheckboxOn(true) : FrameworkIcons.Small.getCheckboxOff(true);
	}
}
