/*
 * Draws a centered checkbox icon in one table column to show whether an element is hidden. paint
 * asks getColumnImage for the icon and centers it in the cell, and measure does nothing. Which
 * column index draws the checkbox depends on the view kind: 6 in attribute views, 9 in views that
 * are neither analytic nor star join, and 10 or 9 in analytic or star-join views. For shared
 * attributes, the state comes from the default node input whose entity holds the element: excluded
 * or hidden counts as checked. readOnly picks the disabled checked icon.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.Iterator;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

public class ColumnsPaneCenterImageLabelProvider extends OwnerDrawLabelProvider {

	/**
	 * Index of the column this provider draws. Icons appear only when it equals the constant that
	 * applies to the view kind.
	 */
	private int					columnIndex;
	private ColumnView			view			= null;
	private boolean				readOnly;
	private final int			HIDDEN_ATVIEW_LOCAL	= 6;
	private final int			HIDDEN_LOCAL	= 9;
	private final int			HIDDEN_SHARED	= 10;

	public ColumnsPaneCenterImageLabelProvider(ColumnView view, int columnIndex,  Boolean readOnly) {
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
			// Centers the image: half the cell size minus half the image size. Example: a 100x20
			// cell at (10,5) with a 16x16 image gives offsets 42 and 2, so it is drawn at (52,7).
			// A non-positive offset pins the image to the cell's left or top edge.
			bounds.width = bounds.width / 2;
			bounds.width = bounds.width - imgBounds.width / 2;
			bounds.height = bounds.height / 2;
			bounds.height = bounds.height - imgBounds.height / 2;
			int x = bounds.width > 0 ? bounds.x + bounds.width : bounds.x;
			int y = bounds.height > 0 ? bounds.y + bounds.height : bounds.y;

			event.gc.drawImage(img, x, y);
		}
	}

	public Image getColumnImage(Object object) {
		if (object instanceof Element) {
			Element element = (Element) object;
			if (view != null) {
				if (Util.isAttributeView(view)) {
					if (columnIndex == HIDDEN_ATVIEW_LOCAL) {
						if (element.isHidden()) {
							// In attribute views, readOnly is not consulted. A hidden element
							// whose name ends in ".description" always gets the disabled checked
							// icon.
							if (element.getName() != null && element.getName().endsWith(".description")) {
								return FrameworkIcons.Small.getCheckboxOnDisabled(true);
							} else {
								return FrameworkIcons.Small.getCheckboxOn(true);
							}
						} else {
							return FrameworkIcons.Small.getCheckboxOff(true);
						}
					}
				} else if (!Util.isAnalyticView(view) && !Util.isStarJoin(view)){
					if (columnIndex == HIDDEN_LOCAL) {
						if (Util.isSharedAttribute(element)) {
							// The first input whose entity contains the element decides the icon.
							// If no input contains it, the loop ends and the method returns null,
							// so no checkbox is drawn.
							for (Input input : view.getDefaultNode().getInputs()) {
								if (input.getEntity() != null && input.getEntity().getElements().contains(element)) {
									//check if element is excluded from the attributeview.
									if (input.getExcludedElementNames().contains(element.getName()) || element.isHidden()) {
										if (readOnly)
											return FrameworkIcons.Small.getCheckboxOnDisabled(true);
										else
											return FrameworkIcons.Small.getCheckboxOn(true);
									} else {
										return FrameworkIcons.Small.getCheckboxOff(true);
									}
								}
							}
						} else {
							if (element.isHidden()) {
								if (readOnly)
									return FrameworkIcons.Small.getCheckboxOnDisabled(true);
								else
									return FrameworkIcons.Small.getCheckboxOn(true);
							}else {
								return FrameworkIcons.Small.getCheckboxOff(true);
							}
						}
					}
				} else {
					// Analytic and star-join views apply the same shared and non-shared rules to
					// both column 10 and column 9.
					if (columnIndex == HIDDEN_SHARED) {
						if (Util.isSharedAttribute(element)) {
							for (Input input : view.getDefaultNode().getInputs()) {
								if (input.getEntity() != null && input.getEntity().getElements().contains(element)) {
									//check if element is excluded from the attributeview.
									if (input.getExcludedElementNames().contains(element.getName()) || element.isHidden()) {
										if (readOnly)
											return FrameworkIcons.Small.getCheckboxOnDisabled(true);
										else
											return FrameworkIcons.Small.getCheckboxOn(true);
									} else {
										return FrameworkIcons.Small.getCheckboxOff(true);
									}
								}
							}
						} else {
							if (element.isHidden()) {
								if (readOnly)
									return FrameworkIcons.Small.getCheckboxOnDisabled(true);
								else
									return FrameworkIcons.Small.getCheckboxOn(true);
							}else {
								return FrameworkIcons.Small.getCheckboxOff(true);
							}
						}
					} else if (columnIndex == HIDDEN_LOCAL) {
						if (Util.isSharedAttribute(element)) {
							for (Input input : view.getDefaultNode().getInputs()) {
								if (input.getEntity() != null && input.getEntity().getElements().contains(element)) {
									//check if element is excluded from the attributeview.
									if (input.getExcludedElementNames().contains(element.getName()) || element.isHidden()) {
										if (readOnly)
											return FrameworkIcons.Small.getCheckboxOnDisabled(true);
										else
											return FrameworkIcons.Small.getCheckboxOn(true);
									} else {
										return FrameworkIcons.Small.getCheckboxOff(true);
									}
								}
							}
						} else {
							if (element.isHidden()) {
								if (readOnly)
									return FrameworkIcons.Small.getCheckboxOnDisabled(true);
								else
									return FrameworkIcons.Small.getCheckboxOn(true);
							}else {
								return FrameworkIcons.Small.getCheckboxOff(true);
							}
						}
					}
				}
			}
		}
		// Null, meaning nothing is painted, for non-Element rows, a null view, a non-matching
		// column, or a shared attribute not found in any input.
		return null;
	}
}
