/*
 * Green opaque rectangle marking one job's execution span inside its aggregated job's figure. The
 * vertical offset and height are fixed at construction, while x and width follow whatever
 * rectangle the parent passes in.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class WorkflowJobHighlightFigure extends RectangleFigure {

	private final int executionStart;

	private final int executionHeight;

	public WorkflowJobHighlightFigure(final int executionStart, final int executionHeight) {
		this.executionStart = executionStart;
		this.executionHeight = executionHeight;

		setOpaque(true);
		setBackgroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("green"));
	}

	@Override
	public void setBounds(final Rectangle rect) {
		// The copy leaves the caller's rectangle untouched; WorkflowJobFigure passes the same one
		// to every highlight figure and to its own bounds.
		final Rectangle rectCopy = rect.getCopy();
		rectCopy.y += executionStart;
		rectCopy.height = executionHeight;
		super.setBounds(rectCopy);
	}

}
