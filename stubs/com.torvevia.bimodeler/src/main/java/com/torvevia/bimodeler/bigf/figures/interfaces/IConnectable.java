/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): a figure a join can end on. */
package com.torvevia.bimodeler.bigf.figures.interfaces;

import org.eclipse.draw2d.IFigure;

/**
 * A figure that join connections attach to, such as a column of a table. The join anchors on the
 * side of the figure that faces the other end.
 */
public interface IConnectable extends IFigure {
}
