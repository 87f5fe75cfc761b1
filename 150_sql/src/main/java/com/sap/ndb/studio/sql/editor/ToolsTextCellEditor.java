/*
 * Multi-line text cell editor with its own keys. A plain Return applies the value and closes the
 * editor, Escape cancels, and Tab or Ctrl+Tab moves forward or back through the IEditNavigation
 * set by activateTabNavigation. Every deactivation hands focus back to the parent composite.
 */
package com.sap.ndb.studio.sql.editor;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;

/**
 * Text cell editor with optional tab navigation between cells.
 */
public class ToolsTextCellEditor extends TextCellEditor {

	private Composite m_parent;
	private IEditNavigation m_tabNavigator;

	public ToolsTextCellEditor(Composite parent) {
		super(parent, SWT.MULTI);
		this.m_parent = parent;
	}

	/**
	 * Unlike the CellEditor default, losing focus only deactivates and fires no apply.
	 */
	protected void focusLost() {
		if (isActivated()) {
			deactivate();
		}
	}

	public void deactivate() {
		super.deactivate();
		if (m_parent != null) {
			m_parent.setFocus();
		}
	}

	protected void keyReleaseOccured(KeyEvent keyEvent) {
		// Return held with Ctrl or Alt is not treated as apply and is left to the text control.
		if (keyEvent.character == '\r' && (keyEvent.stateMask & SWT.CONTROL) == 0 && (keyEvent.stateMask & SWT.ALT) == 0) { // Return key
			fireApplyEditorValue();
			deactivate();
		} else if (keyEvent.character == '\u001b') {
			fireCancelEditor();
		} else if (keyEvent.keyCode == SWT.TAB && (keyEvent.stateMask & SWT.ALT) == 0 && m_tabNavigator != null) {
			// doit false stops the Tab from being handled further by the text widget before the
			// editor closes and navigation moves.
			keyEvent.doit = false;
			deactivate();
			if (m_tabNavigator != null) {
				if ((keyEvent.stateMask & SWT.CONTROL) == 0) {
					m_tabNavigator.selectCell(true);
				} else {
					m_tabNavigator.selectCell(false);
				}
			}
		}
	}

	public void activateTabNavigation(IEditNavigation tabNavigator) {
		this.m_tabNavigator = tabNavigator;
	}

	public void setFont(Font font) {
		getControl().setFont(font);
	}
}
