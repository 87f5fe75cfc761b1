/*
 * Paints checkbox images in a table column through owner draw. A URI row shows as checked when it
 * is in checkedURIList, a ColumnView row when it is in checkedColumnViewList, and any other row as
 * unchecked. These lists are shared with the mouse listener that toggles them, so a repaint after
 * a click shows the new state.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.net.URI;
import java.util.List;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

/**
 * Class for custom cell painting checkbox. This class handles the view checkbox
 */

class ImpactedObjectSelectImageLabelProvider extends OwnerDrawLabelProvider {

	private ColumnView  view = null;
	List<URI> checkedURIList = null;
	List<ColumnView> checkedColumnViewList = null;

	/** 
	 * Constructor
	 * 
	 * @param view
	 * @param checkedURIList
	 * @param checkedColumnViewList
	 */
	public ImpactedObjectSelectImageLabelProvider(ColumnView view,List<URI> checkedURIList,List<ColumnView> checkedColumnViewList) {
		this.view = view;
		this.checkedURIList = checkedURIList;
		this.checkedColumnViewList =checkedColumnViewList;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.OwnerDrawLabelProvider#measure(org.eclipse.swt.widgets.Event, java.lang.Object)
	 */
	@Override
	protected void measure(Event event, Object element) {
		// do nothing
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.OwnerDrawLabelProvider#paint(org.eclipse.swt.widgets.Event, java.lang.Object)
	 */
	@Override
	protected void paint(Event event, Object element) {
		Image img = getColumnImage(element);
		if (img != null) {
			Rectangle bounds = ((TableItem) event.item).getBounds(event.index);
			Rectangle imgBounds = img.getBounds();
			// Centers the image by halving the cell size and subtracting half the image size; a
			// 40x20 cell and a 16x16 image give offsets of 12 and 2. A non-positive offset puts
			// the image at the cell's left or top edge.
			bounds.width /= 2;
			bounds.width -= imgBounds.width / 2;
			bounds.height /= 2;
			bounds.height -= imgBounds.height / 2;
			int x, y;
			x = bounds.width > 0 ? bounds.x + bounds.width : bounds.x;
			y = bounds.height > 0 ? bounds.y + bounds.height : bounds.y;
			event.gc.drawImage(img, x, y);
		}
	}

	/**
	 * Returns the column image, i.e. checked/unchecked
	 * 
	 * @param o
	 * @return Image
	 */
	public Image getColumnImage(Object o) {

		// A null list is treated as nothing checked.
		if(o instanceof URI){
			final URI objectURI = (URI)o;
			if(checkedURIList != null && checkedURIList.contains(objectURI)){
				return FrameworkIcons.Small.getCheckboxOn(true);
			}else{
				return FrameworkIcons.Small.getCheckboxOff(true);
			}
		}else if (o instanceof ColumnView){
			ColumnView cView = (ColumnView)o;
			if(checkedColumnViewList != null && checkedColumnViewList.contains(cView)){
				return FrameworkIcons.Small.getCheckboxOn(true);
			}else{
				return FrameworkIcons.Small.getCheckboxOff(true);
			}
		}else {
				return FrameworkIcons.Small.getCheckboxOff(true);
		}
	}

}
