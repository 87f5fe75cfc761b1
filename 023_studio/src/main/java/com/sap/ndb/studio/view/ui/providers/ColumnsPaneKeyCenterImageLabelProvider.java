/*
 * Draws a centered checkbox in the key column (index 1) showing whether an element is among the
 * key elements of the view node that contains it. paint takes the icon from getColumnImage and
 * centers it in the cell, and measure does nothing. In analytic and star-join views, shared
 * attributes get disabled icons; all other cases get enabled ones.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

public class ColumnsPaneKeyCenterImageLabelProvider extends OwnerDrawLabelProvider {

	private int				columnIndex;
	private ColumnView		view	= null;
	private boolean			readOnly;
	private final int		KEY_COMMON = 1;

	public ColumnsPaneKeyCenterImageLabelProvider(ColumnView view, int columnIndex, Boolean readOnly) {
		super();
		this.view = view;
		this.columnIndex = columnIndex;
		this.readOnly = readOnly;
	}

	@Override
	protected void measure(Event event, Object element) {
	}

	@Override
	protected void paint(Event event, Object object) {

		Image img = getColumnImage(object);

		if (img != null) {

			Rectangle bounds = ((TableItem) event.item).getBounds(event.index);

			Rectangle imgBounds = img.getBounds();

			// Half the cell minus half the image gives the offset. A non-positive result keeps the
			// image at the cell's left or top edge instead of drawing it outside the cell.
			bounds.width = bounds.width / 2;
			bounds.width = bounds.width - imgBounds.width / 2;
			bounds.height = bounds.height / 2;
			bounds.height = bounds.height - imgBounds.height / 2;

			int x = bounds.width > 0 ? bounds.x + bounds.width : bounds.x;
			int y = bounds.height > 0 ? bounds.y + bounds.height : bounds.y;

			event.gc.drawImage(img, x, y);
		}
	}

	private Image getColumnImage(Object object) {

		if (object instanceof Element) {

			Element element = (Element) object;
			ViewNode viewNode = null;
			
			// Only an element held directly by a ViewNode can be a key. With any other container,
			// viewNode stays null and the box shows unchecked.
			if (element.eContainer() instanceof ViewNode)
				viewNode = (ViewNode) element.eContainer();

			if (view != null) {
				if (Util.isAttributeView(view)) {
					if (columnIndex == KEY_COMMON) {
						if (viewNode != null && viewNode.getKeyElements().contains(element)) {
							return FrameworkIcons.Small.getCheckboxOn(true);
						} else {
							return FrameworkIcons.Small.getCheckboxOff(true);
						}
					}
				} else if (Util.isAnalyticView(view) || Util.isStarJoin(view)){
					if (columnIndex == KEY_COMMON) {
						if (Util.isSharedAttribute(element)) {
							if (viewNode != null && viewNode.getKeyElements().contains(element)) {
								return FrameworkIcons.Small.getCheckboxOnDisabled(true);
							} else {
								return FrameworkIcons.Small.getCheckboxOffDisabled(true);
							}
						} else {
							if (viewNode != null && viewNode.getKeyElements().contains(element)) {
								return FrameworkIcons.Small.getCheckboxOn(true);
							} else {
								return FrameworkIcons.Small.getCheckboxOff(true);
							}
						}
					}
				} else {
					// Views of any other kind use the same rule as attribute views.
					if (columnIndex == KEY_COMMON) {
						if (viewNode != null && viewNode.getKeyElements().contains(element)) {
							return FrameworkIcons.Small.getCheckboxOn(true);
						} else {
							return FrameworkIcons.Small.getCheckboxOff(true);
						}
					}
				}
			}
		}
		// Null, so nothing is drawn, for non-Element rows, a null view or any column other than 1.
		return null;
	}
}
