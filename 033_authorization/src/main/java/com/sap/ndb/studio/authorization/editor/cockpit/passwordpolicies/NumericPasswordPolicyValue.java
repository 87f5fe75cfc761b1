/*
 * Pairs a label with a UnitInputComposite so that one numeric password-policy value can be entered
 * together with a time unit. Bounds given before createContent are kept in fields and applied when
 * the composite is built; later calls also pass them straight through. The value, unit, enable and
 * decoration methods all dereference the composite, so createContent must run first. A decoration
 * shown by setDecorator is hidden again as soon as the user modifies the text.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.sql.model.accesscontrol.TimeUnit;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class NumericPasswordPolicyValue{
	/**
	 * Defaults span the whole int range, so no bound applies until one is set.
	 */
	private int min = Integer.MIN_VALUE;
	private int max = Integer.MAX_VALUE;
	private final String text;
	private final String tooltipText;
	private UnitInputComposite numeric;
	ControlDecoration decoration;
	
	public NumericPasswordPolicyValue(String text, String tooltipText) {
		this.text = text;
		this.tooltipText = tooltipText;
	}
	
	/**
	 * Returns this, so calls can be chained, as in new NumericPasswordPolicyValue(t,
	 * tt).setMinValue(0).setMaxValue(365).
	 */
	public NumericPasswordPolicyValue setMinValue(int min) {
		this.min = min;
		if (numeric != null) {
			this.numeric.setMinValue(min);
		}
		return this;
	}
	
	public NumericPasswordPolicyValue setMaxValue(int max) {
		this.max = max;
		if (numeric != null) {
			this.numeric.setMaxValue(max);
		}
		return this;
	}
	
	public void createContent(Composite parent, FormToolkit toolkit, int labelAlignment, int textAlignment, TimeUnit[] units) {
		Label label = toolkit.createLabel(parent, text);
		label.setToolTipText(tooltipText);
		// The label takes extra horizontal space only when the input is not aligned to the
		// beginning, so the two widgets push apart rather than bunch up.
		GridDataFactory.swtDefaults().grab(textAlignment != SWT.BEGINNING, true).align(labelAlignment, SWT.CENTER).applyTo(label);

		numeric = new UnitInputComposite(parent, SWT.NONE, units);
		numeric.setMinValue(min);
		numeric.setMaxValue(max);

		WidgetUtil.setName(numeric, text);

		GridDataFactory.fillDefaults().hint(140, SWT.DEFAULT).align(textAlignment,SWT.END).applyTo(numeric);
		numeric.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				hideDecorator();
			}
			
		});
	}
	
	public void setInitialValue(long value, TimeUnit unit) {
		this.numeric.setInitialValue(value, unit);
	}
	
	public TimeUnit getUnit() {
		return this.numeric.getUnit();
	}
	
	public int getValue() {
		return (int) this.numeric.getValue();
	}

	public void setDecorator(Image image, String text) {
		// If both image and text are null, no decoration is created and any visible one is hidden
		// instead.
		if (image != null || text != null) {
			this.decoration = new ControlDecoration(this.numeric.getTextControl(), SWT.TOP | SWT.LEFT);
			this.decoration.setImage(image);
			this.decoration.setDescriptionText(text);			
		} else {
			hideDecorator();
		}
	}
	
	private void hideDecorator() {
		// Null check covers the case where no decoration was ever set; hide is skipped when it is
		// already hidden.
		if (this.decoration != null && this.decoration.isVisible()) {
			this.decoration.hide();
		}
	}

	public void setEnabled(boolean enabled) {
		numeric.setEnabled(enabled);
	}
}
