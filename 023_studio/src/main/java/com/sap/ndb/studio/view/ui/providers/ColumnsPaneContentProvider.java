/*
 * Supplies the rows of element tables. A single ColumnView yields its default node's elements. An
 * ArrayList of views yields, in list order, each proxy's own elements and the non-measure elements
 * of every other view's default node. Any other input, including null, yields no rows.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ColumnsPaneContentProvider implements IStructuredContentProvider {

	@Override
	public void dispose() {
		// nothing to dispose
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// nothing to do
	}

	@Override
	public Object[] getElements(Object inputElement) {

		if (inputElement instanceof ColumnView) {

			ColumnView view = (ColumnView) inputElement;

			return view.getDefaultNode().getElements().toArray();

		} else if (inputElement instanceof ArrayList) {

			// Unchecked cast: a list holding anything other than ColumnView items fails with
			// ClassCastException inside the loop.
			ArrayList<ColumnView> views = (ArrayList<ColumnView>) inputElement;

			ArrayList<Element> elements = new ArrayList<Element>();
			for (ColumnView view : views) {
				// Proxies contribute all of their elements without the measure filter that applies
				// to ordinary views.
				if (view instanceof ColumnViewProxy) {
					elements.addAll(view.getElements());
				} else {
					for (Element element : view.getDefaultNode().getElements()) {
						if (!Util.isMeasure(element)) {
							elements.add(element);
						}
					}
				}
			}
			return elements.toArray();

		} else {
			return new Object[0];
		}
	}
}
