/*
 * Builds a labeled text box for a comma-separated list of whole numbers, with a placeholder value
 * when nothing is entered. On focus gain, the placeholder is cleared so typing starts blank. On
 * focus loss, an empty box gets the placeholder back, and the decoration shows info or error
 * depending on isInputValid. A key listener runs clipboard and select-all actions for Ctrl with V,
 * C, X or A.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor.ui;

import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This class wraps the creation and handling of a labeled text box for a list of numbers.
 * The text that is input in the box must be in the format of "[ ]*\d+[ ]*(,[ ]*\d+[ ]*)*"
 */
public class MultiNumberInput implements InputWrapper {

	private Text valueText;
	private Label label;

	private ControlDecoration textDecoration;

	public MultiNumberInput(Composite parent, FormToolkit toolkit, String labelText) {
		
		this.label = toolkit.createLabel(parent, labelText);
		this.valueText = toolkit.createText(parent, getInitialValue(), SWT.BORDER);
		// The decoration sits at the top-left of the text box and is drawn on the parent
		// composite.
		this.textDecoration = new ControlDecoration(this.valueText, SWT.LEFT | SWT.TOP, parent);
		this.textDecoration.setDescriptionText(Messages.MergedTrace_MULTIPLE_ENTRIES_SEPARATOR_XTOL);
		setInfoDecoration();
		
		this.valueText.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				// An empty box on focus loss is never left empty; it goes back to the placeholder
				// with the info icon.
				if (valueText.getText().equals("")) { //$NON-NLS-1$
					valueText.setText(getInitialValue());
					setInfoDecoration();
				} else if ( isInputValid()) {
					setInfoDecoration();
				} else {
					setErrorDecoration();
				}
				// The hook runs after the decoration has been updated, so an override sees the
				// final state.
				focusLostHook();
			}
			
			public void focusGained(FocusEvent e) {
				if (valueText.getText().equals(getInitialValue())) {
					valueText.setText(""); //$NON-NLS-1$
				}
			}
		});
		
		this.valueText.addKeyListener(new  KeyListener() { 
			public void keyPressed(KeyEvent e) { 
			}
			
			public void keyReleased(KeyEvent e) { 
				// This is an exact match on the modifier mask, so Ctrl+Shift+V and similar
				// combinations are ignored.
				if ( e.stateMask == SWT.CTRL ) {
					if ( e.keyCode == 'V' || e.keyCode == 'v') {
						valueText.paste();
					}
					else if ( e.keyCode == 'C' || e.keyCode == 'c') {
						valueText.copy();
					}
					else if ( e.keyCode == 'X' || e.keyCode == 'x') {
						valueText.cut();
					}
					else if ( e.keyCode == 'A' || e.keyCode == 'a') {
						valueText.selectAll();
					}
				}
			}
		}); 
	}	
	
	protected void focusLostHook() {
		// Called when focus lost. Do nothing, but gives subclass a chance to override.
	}

	public Text getValueText() {
		return valueText;
	}
	
	public Label getLabel() {
		return label;
	}
	
	public void initializeValueText() {
		valueText.setText(getInitialValue());
		textDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
	}
	
	/**
	 * The value is final because the focus listener and isInputInitial both compare against it.
	 */
	public final String getInitialValue() {
		return com.sap.ndb.studio.ui.i18n.Messages.ALL_xlst;
	}
	
	private void setErrorDecoration() {
		textDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
	}

	private void setInfoDecoration() {
		textDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
	}
		
	public boolean isInputValid() {
		// The whole text must match. " 1, 22 ,3" passes, while "1,,2", "-1", "1;2" and
		// tab-separated input fail.
		return valueText.getText().matches(" *\\d+ *(, *\\d+ *)*"); //$NON-NLS-1$
	}
	
	public boolean isInputInitial() {
		return valueText.getText().equals(getInitialValue());
	}
}
