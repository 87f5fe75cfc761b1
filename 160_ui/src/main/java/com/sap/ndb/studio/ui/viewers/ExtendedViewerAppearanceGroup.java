package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Composite representing the group to set the appearance of an extended viewer.
 */
public class ExtendedViewerAppearanceGroup extends Composite {

	private Button buttonGridLines;
	private Button buttonAlternatingColor;
	
	public ExtendedViewerAppearanceGroup(Composite parent, int style) {
		super(parent, style);
		// The check boxes exist only after createContent, and every accessor below relies on that.
		createContent(this);
	}
	
	/**
	 * @return <code>true</code> if grid lines should be shown, <code>false</code> otherwise
	 */
	public boolean isGridLines() {
		return buttonGridLines.getSelection();
	}
	
	/**
	 * Sets if grid lines should be shown.
	 * 
	 * @param gridLines
	 *            <code>true</code> = grid lines should be shown, <code>false</code> = no grid
	 *            lines
	 */
	public void setGridLines(boolean gridLines) {
		buttonGridLines.setSelection(gridLines);
	}
	
	/**
	 * @return <code>true</code> if alternating color should be used, <code>false</code> otherwise
	 */
	public boolean isAlternatingColor() {
		return buttonAlternatingColor.getSelection();
	}
	
	/**
	 * Sets if alternating color should be used.
	 * 
	 * @param alternatingColor
	 *            <code>true</code> = alternating color should be used, <code>false</code> = no
	 *            alternating color
	 */
	public void setAlternatingColor(boolean alternatingColor) {
		buttonAlternatingColor.setSelection(alternatingColor);
	}
	
	/**
	 * The check boxes are enabled individually as well, so they show the enabled state themselves
	 * and not only through the parent composite.
	 */
	public void setEnabled(boolean enabled) {
		buttonGridLines.setEnabled(enabled);
		buttonAlternatingColor.setEnabled(enabled);
		super.setEnabled(enabled);
	}
	
	/**
	 * Create the group content.
	 * 
	 * @param group
	 *            Composite
	 */
	private void createContent(Composite group) {
		// A single column stacks the two check boxes vertically; grabbing horizontal space lets
		// each one span the full width.
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(group);
		
		buttonGridLines = new Button(group, SWT.CHECK);
		buttonGridLines.setText(Messages.SHOW_GRID_LINES_xckl);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonGridLines);
		
		buttonAlternatingColor = new Button(group, SWT.CHECK);
		buttonAlternatingColor.setText(Messages.ALTERNATING_COLORED_xckl);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonAlternatingColor);
	}

}
