/*
 * Draws the column of operator labels beside the timeline and handles label selection and
 * scrolling to an operator. setFiguresData adds the sorted labels from FiguresData and colours
 * each one from a preference; doUpdate sizes the pane from the row count and passes the width to
 * every label. At most one label is selected at a time, through the private setSelectedFigure
 * pair. moveToOperator selects the label for an operator and scrolls the shared scroll bar to that
 * operator's timeline figure.
 */
package com.sap.ndb.planviz.timeline.components.frame;

import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.IActivePlanContainable;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.timeline.components.FiguresData;
import com.sap.ndb.planviz.timeline.components.TimelineNode;
import com.sap.ndb.planviz.timeline.components.TimelineNodeFigure;
import com.sap.ndb.planviz.timeline.components.TimelineNodeLabel;
import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ScrollBar;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LeftPane extends Figure implements IActivePlanContainable {

    private int minHeight;
    /**
     * Null until data is set; isEmpty, getClientHeight and both lookups treat null as having no
     * rows.
     */
    private FiguresData figuresData;
    private ActivePlan activePlan;
    
    private TimelineNodeLabel selectedFigure;
    
    private final ColorScheme colorScheme = ColorSchemeFactory
    .getDefaultColorScheme();
    
    private static final Logger logger = LoggerFactory.getLogger(LeftPane.class
            .getName());
    
    /**
     * Labels are only added here, never removed, and each gets its colour before it is added.
     */
    public void setFiguresData(final FiguresData figuresData) {
    	this.figuresData = figuresData;
    	
        if (this.figuresData == null) {
            return;
        }
        
        for (TimelineNodeLabel label : this.figuresData.getSortedLabels()) {
        	setDefaultColor(label);
        	this.add(label);
        }
    }
    
    public void setDefaultColor(TimelineNodeLabel label) {
    	IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		// The preference is read on every call, so a changed setting takes effect the next time
		// labels are coloured.
		boolean isShowCriticalPath = store
				.getBoolean("timeline_show_critical_path");
		if (isShowCriticalPath && label.getOperator() != null
				&& label.getOperator().isCritical()) {
			label.setForegroundColor(colorScheme.getColor("orange"));
		} else {
			label.setForegroundColor(Colors.Black);
		}
    }
    
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }
    
    public int getClientHeight() {
        if (figuresData != null) {
            // 13 pixels per row, with the minimum height as a floor; for example, 50 rows give
            // 650, which beats a 400 minimum.
            return Math.max(minHeight, 
                    // 13 px per label row
                    13 * figuresData.size()
                    );
            
        } else {
            return 0;
        }
    }

    public void doUpdate() {
        setSize(getSize().width, getClientHeight());
        for (Object obj : getChildren()) {
            if (obj instanceof TimelineNodeLabel) {
                TimelineNodeLabel label = (TimelineNodeLabel) obj;
                // Every label gets the pane's current width so it can lay out within it.
                label.update(getSize().width);
            }
        }
    }
    
    /**
     * Set active plan.
     */
    public void setActivePlan(final ActivePlan plan) {
        this.activePlan = plan;
    }

    /**
     * Change selection on left pane.
     */
    public void changeSelection(final IOperator operator) {
    	// The pane passes itself as the source; activePlan must be set first, or this call fails.
    	activePlan.changeOperatorSelection(this, operator);
    }
    
    /**
     * Is operator map empty.
     */
    public boolean isEmpty() {
        // Only checks that data has been set; data with zero labels still counts as not empty.
        if (figuresData == null) {
            return true;
        } else {
        	return false;
        }
    }
    
    public void deleteSelectedFigure() {
        if (selectedFigure != null) {
            selectedFigure.setSelected(false);
            selectedFigure = null;
        }
    }

    private boolean setSelectedFigure(final IOperator operator) {
        // When the operator has no label, the old selection is still cleared and false is
        // returned, so the caller skips scrolling.
        if (figuresData != null && figuresData.getLabelMap().containsKey(operator)) {
            TimelineNodeLabel figure = figuresData.getLabelMap().get(operator);
            return setSelectedFigure(figure);
        } else {
            deleteSelectedFigure();
            return false;
        }
    }
    
    private boolean setSelectedFigure(final TimelineNodeLabel figure) {
        // The previous label is always deselected first, so at most one label stays marked.
        deleteSelectedFigure();
        if (figure == null) {
            return false;
        }
        
        selectedFigure = figure;
        selectedFigure.setSelected(true);
        return true;
    }
    
    /**
     * Move to IOperator; an expanded EnvelopeOperator is resolved to its enveloped ContainerOperator.
     * @param targetOperator
     * @param scrollBar
     */
    public void moveToOperator(final IOperator targetOperator,
    		final ScrollBar scrollBar) {
    	// An expanded envelope has no row of its own, so its enveloped container operator is
    	// selected and scrolled to instead; a collapsed envelope is handled like any other
    	// operator.
    	if (targetOperator.isEnvelope() && !targetOperator.isCollapsed())
    	{
    		EnvelopeOperator envelop = (EnvelopeOperator) targetOperator;
    		final ContainerOperator operator =
    				envelop.getEnvelopedContainerOperator();
    		if (setSelectedFigure(operator)) {
    			moveToTimelineNode(operator, scrollBar);
    		}
    	} else if (setSelectedFigure(targetOperator)) {
    		moveToTimelineNode(targetOperator, scrollBar);
    	}
    }
    
    /**
     * Move to TimelineNode.
     * 
     * @param operator
     */
    private void moveToTimelineNode(final IOperator operator,
            final ScrollBar scrollBar) {
        if (figuresData == null) {
            if (logger.isWarnEnabled()) {
                logger.warn("Figure map is null.");
            }
            return;
        }

        // Each missing step, from map entry to node to figure, ends the move quietly and leaves
        // the scroll bar where it was.
        if (!figuresData.getFigureMap().containsKey(operator)) {
            return;
        }
        TimelineNode node = figuresData.getFigureMap().get(operator);
        if (node == null) {
            return;
        }
        TimelineNodeFigure figure = node.getFigure().getFigure();
        if (figure == null) {
            return;
        }
        
        Point location = figure.getLocation();
        
        //
        // Move scroll bar.
        //
        scrollBar.setSelection(location.y - minHeight / 2 + 13);
        
        // SWT's setSelection sends no selection event, so one is sent by hand with doit false so
        // that scroll listeners move the view to the new position.
        Event event = new Event();
        event.doit = false;
        scrollBar.notifyListeners(SWT.Selection, event);
    }
    
    @Override
    public ActivePlan getActivePlan()
    {
        return this.activePlan;
    }
    
    public TimelineNodeLabel getSelectedFigure() {
    	return selectedFigure;
    }
}
