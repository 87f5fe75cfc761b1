/*
 * Row label for the timeline: the operator name plus an icon showing what the row can toggle. The
 * constructor decides whether the operator's timestamp entries come from more than one thread,
 * then picks the icon from envelope, container and thread-expansion state. Selection switches the
 * font between bold and normal. update sizes the label to fill the width to the right of its x.
 */
package com.sap.ndb.planviz.timeline.components;

import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;

public class TimelineNodeLabel extends Label {

	private int y;
	private int x;
	private final IOperator operator;
	/**
	 * True when the timestamp entries carry more than one thread id.
	 */
	private final boolean havingThread;

	public TimelineNodeLabel(String name, IOperator operator) {
		super(name);

		setLabelAlignment(PositionConstants.LEFT);
		setIconAlignment(PositionConstants.LEFT);

		this.operator = operator;
		if (operator == null) {
			setIcon(ResourceRegistry.getBlankImage());
			havingThread = false;
		} else {
			ExecutionTimestamp[] executionTimestampArray = operator.getOperatorSource().getExecutionTimestampArray();
			boolean hasThread = false;
			if (executionTimestampArray != null) {
				String prevThreadId = null;
				// The first non-null thread id is the reference; any later entry with a different
				// id, including null, marks several threads, as with ids A, A, B.
				for (ExecutionTimestamp et : executionTimestampArray) {
					if (prevThreadId == null) {
						prevThreadId = et.getThreadId();
					} else if (!prevThreadId.equals(et.getThreadId())) {
						hasThread = true;
						break;
					}
				}
			}
			havingThread = hasThread;

			Image image = null;
			// Checks run in order: a collapsed envelope gets the expand icon, an expanded
			// container the collapse icon, a multi-thread operator a thread toggle, and anything
			// else a blank icon.
			if (operator.isEnvelope() && operator.isCollapsed()) {
				image = ResourceRegistry.getExpandImage();
			} else if (operator.isContainer() && operator.isExpanded()) {
				image = ResourceRegistry.getCollapseImage();
			} else if (havingThread) {
				// Containers count as thread-expanded; other operators ask GeneralOperator, and an
				// operator of another type counts as collapsed.
				boolean isThreadExpanded = operator.isContainer();
				if (!isThreadExpanded) {
					if (operator instanceof GeneralOperator) {
						isThreadExpanded = ((GeneralOperator) operator).isThreadExpanded();
					}
				}
				if (isThreadExpanded) {
					image = ResourceRegistry.getCollapseThreadImage();
				} else {
					image = ResourceRegistry.getExpandThreadImage();
				}
			} else {
				image = ResourceRegistry.getBlankImage();
			}
			setIcon(image);
		}
	}

	public IOperator getOperator() {
		return operator;
	}

	@Override
	public String toString() {
		return getText();
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setSelected(boolean enable) {
		if (enable) {
			setSelected(SWT.BOLD);
		} else {
			setSelected(SWT.NORMAL);
		}
	}

	/**
	 * Keeps the current face and height and changes only the style; with no font set, nothing
	 * changes.
	 */
	private void setSelected(int style) {
		if (getFont() == null) {
			return;
		}

		FontData fontData = getFont().getFontData()[0];
		setFont(FontManager.getInstance().getFont(fontData.getName(), fontData.getHeight(), style));
	}

	/**
	 * Width 100 and x 30 give 70; an x past the width clamps to 0, and the height stays the same.
	 */
	public void update(int width) {
		int labelWidth = width - this.getX();

		if (labelWidth < 0) {
			labelWidth = 0;
		}

		setSize(labelWidth, getSize().height);
	}

	public boolean isHavingThread() {
		return havingThread;
	}

}
