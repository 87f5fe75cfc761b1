/*
 * Makes the details viewer build decision-table column figures in place of the base provider's
 * column figures.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.sap.ndb.studio.model.data.type.Element;

public class DTDetailFigureProvider extends DetailFigureProvider {

	public DTDetailFigureProvider(final DetailsViewer viewer) {
		super(viewer);
	}

	@Override
	protected DTColumnFigureWithButton createColumnFigureWithButton(final Element column,
			final DetailFigureProvider detailFigureProvider,
			final boolean isVisible) {
		// The isVisible flag decides whether the figure's button is shown.
		return new DTColumnFigureWithButton(column.getName(), detailFigureProvider, isVisible);
	}

}
