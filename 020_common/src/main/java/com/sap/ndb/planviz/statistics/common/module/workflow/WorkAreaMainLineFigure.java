/*
 * A draw2d polyline marked as selectable that adds no behavior of its own.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.statistics.common.base.ISelectable;

import org.eclipse.draw2d.Polyline;

public class WorkAreaMainLineFigure extends Polyline implements ISelectable {

}
