/*
 * Declares accessors for a current tab's SWT control and its draw2d figure canvas.
 */
package com.sap.ndb.planviz.common.graph;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.swt.widgets.Control;

public interface IGraphPart {
    Control getCurrentTabControl();

    FigureCanvas getCurrentFigureCanvas();
}
