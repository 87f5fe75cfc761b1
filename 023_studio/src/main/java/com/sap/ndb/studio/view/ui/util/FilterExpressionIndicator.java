/*
 * Produces a Graphiti image decorator for a view node whose filter expression is non-empty,
 * carrying that expression as the decorator message.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.graphiti.tb.ImageDecorator;

public class FilterExpressionIndicator
{

	private ViewNode node;

	public FilterExpressionIndicator(ViewNode node)
	{
		this.node = node;
	}

	private ImageDecorator	imageRenderingDecorator;

	public String getFilterExpression()
	{
		String filterexpression = null;
		if (node != null) {

			filterexpression = Util.getFilterExpressionForToolTip(node);
		}

		return filterexpression;
	}

	public ImageDecorator getImageDecotor()
	{

		String fliterExpression = getFilterExpression();
		// A new decorator is built on each call with a non-empty expression; otherwise the last
		// one built is returned, or null if none was.
		if (fliterExpression != null && !fliterExpression.isEmpty()) {

			imageRenderingDecorator = new ImageDecorator("com.sap.ndb.studio.oneview.graphiti.businessFilter");
			imageRenderingDecorator.setMessage(fliterExpression);
		}
		return imageRenderingDecorator;
	}

}
