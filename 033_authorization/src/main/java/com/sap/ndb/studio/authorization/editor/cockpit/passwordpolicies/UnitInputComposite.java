package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.TimeUnit;
import com.sap.ui.controls.swt.basic.texts.NumericText;
import com.sap.ui.controls.swt.enums.Alignment;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;

/**
 * The Class UnitInputComposite.
 */
public class UnitInputComposite extends Composite {

	/** Text box for input. */
	private NumericText messageText = null;

	/** The composite decorator for the input control. */
	private ControlDecoration inputDecorator;

	/** Combo box for unit choice. */
	private Combo buttonControl = null;

	/** Alignment for the button. Can be either NEAR or FAR. */
	private Alignment alignment = Alignment.FAR;

	/** Selectable units shown in the combo box. */
	private TimeUnit[] possibleUnits;

	/** Width of the composite for choosing the unit. */
	private int buttonWidth = -1;

	/** The last unit during unit change. */
	private TimeUnit lastUnit;

	/** The original unit of the value. Used to check if minimum and maximum values are valid. */
	private TimeUnit originalUnit;

	/**
	 * Instantiates a new input composite containing a button and a text control.
	 *
	 * @param parent The parent composite
	 * @param style Styles SWT.LEFT / SWT.RIGHT (button alignment), SWT.READ_ONLY (text is not editable).
	 * @param units Units and their initial value
	 */
	public UnitInputComposite(final Composite parent, final int style, final TimeUnit[] units) {

		// Alignment, read-only and scroll bits are meant for the child controls, so they are
		// removed from the composite's own style.
		super(parent, (style & ~SWT.LEFT & ~SWT.RIGHT & ~SWT.V_SCROLL & ~SWT.H_SCROLL & ~SWT.READ_ONLY));

		if ((style & SWT.LEFT) == SWT.LEFT) {
			alignment = Alignment.NEAR;
		}

		// RIGHT is checked after LEFT, so it wins when both bits are set.
		if ((style & SWT.RIGHT) == SWT.RIGHT) {
			alignment = Alignment.FAR;
		}

		// The full caller style goes to the text, which is always bordered and right-aligned.
		messageText = new NumericText(this, style | SWT.BORDER | SWT.RIGHT) {
			@Override
			public long getValue() {
				final String text = getTextControl().getText().trim();
				// An empty field or a lone minus sign counts as 0, so a half-typed negative number
				// reads as zero.
				if (text.length() <= 0 || "-".equals(text)) {
					return 0;
				}
				return Long.parseLong(text);
			}
		};
		messageText.setText("");
		messageText.getTextControl().setEditable((style & SWT.READ_ONLY) != SWT.READ_ONLY);

		inputDecorator = new ControlDecoration(messageText.getTextControl(), (SWT.TOP | SWT.LEFT));
		messageText.getControl().addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(final VerifyEvent e) {
				// Builds the text as it would be after this edit, so the check sees the result
				// rather than the typed fragment.
				final String newText = messageText.getText().substring(0, e.start) + e.text + messageText.getText().substring(e.end, messageText.getText().length());

				e.doit = true;
				if (newText.length() > 0) {
					// A lone "-" is let through so the user can start typing a negative number.
					if (newText.length() == 1 && newText.charAt(0) == '-') {
						e.doit = true;
					} else {
						try {
							final long value = Long.parseLong(newText);
							// The value is converted to the original unit before the check,
							// because min and max are held in that unit. An out-of-range value is
							// still accepted and only flagged by the error decoration.
							if (convertValue(value) < messageText.getMinValue() || convertValue(value) > messageText.getMaxValue()) {
								// illegal input
								inputDecorator.setDescriptionText(NLS.bind(Resources.ERROR_INVALID_RANGE_xmsg, new Object[] { messageText.getMinValue(), messageText.getMaxValue(),
										originalUnit == null ? "" : originalUnit.getLiteral() }));
								inputDecorator.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
								inputDecorator.show();
							} else {
								inputDecorator.hide();
							}
						} catch (Exception ex) {
							// integer numbers only allowed
							e.doit = false;
						}
					}
				}
			}
		});

		// Read-only, so a unit can only be picked from the list.
		buttonControl = new Combo(this, SWT.READ_ONLY | SWT.DROP_DOWN);

		if (units != null) {
			// Items are added in array order, so a combo index maps straight to possibleUnits.
			for (final TimeUnit unit : units) {
				buttonControl.add(unit.nlsText());
			}
			possibleUnits = units;
			// A non-null units array must hold at least one entry; the first one is the starting
			// unit.
			buttonControl.setText(units[0].nlsText());
			lastUnit = units[0];

			buttonControl.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(final SelectionEvent e) {
					final int sel = buttonControl.getSelectionIndex();
					if (sel > -1) {
						unitChanged(possibleUnits[sel]);
					}
				}
			});
		} else {
			// Without units, the combo holds one hidden placeholder entry and is never null.
			buttonControl.add(TimeUnit.MIN.nlsText());
			buttonControl.setVisible(false);
		}

		setLayout(new ButtonTextLayout());
	}

	/**
	 * Layout for this composite-
	 */
	protected class ButtonTextLayout extends Layout {

		@Override
		protected Point computeSize(final Composite composite, final int wHint, final int hHint, final boolean flushCache) {
			final Point textSize = messageText.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT);

			Point buttonSize;
			if (buttonControl != null) {
				buttonSize = buttonControl.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			} else {
				buttonSize = new Point(0, 0);
			}

			// A buttonWidth of -1 means the combo's preferred width is used.
			if (buttonControl != null && buttonWidth != -1) {
				buttonSize.x = buttonWidth;
			}

			// Example: text 100 wide and combo 40 wide give a width of 140; the height is the text
			// height plus 2.
			final Point size = new Point((textSize.x + buttonSize.x), textSize.y + 2);

			if (wHint != SWT.DEFAULT) {
				size.x = wHint;
			}

			if (hHint != SWT.DEFAULT) {
				size.y = hHint;
			}

			return size;
		}

		@Override
		protected void layout(final Composite composite, final boolean flushCache) {
			final Rectangle rect = getClientArea();

			Point buttonSize;
			if (buttonControl != null) {
				buttonSize = buttonControl.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			} else {
				buttonSize = new Point(0, 0);
			}

			if (buttonControl != null && buttonWidth != -1) {
				buttonSize.x = buttonWidth;
			}

			// NEAR puts the combo on the left with the text after it; otherwise the text comes
			// first and the combo is pinned to the right edge.
			if (alignment == Alignment.NEAR) {
				if (buttonControl != null) {
					buttonControl.setBounds(rect.x, rect.y, buttonSize.x, rect.height);
				}
				messageText.getControl().setBounds(rect.x + buttonSize.x, rect.y, (rect.width - buttonSize.x), rect.height);
			} else {
				messageText.getControl().setBounds(rect.x, rect.y, (rect.width - buttonSize.x), rect.height);
				if (buttonControl != null) {
					buttonControl.setBounds(rect.x + rect.width - buttonSize.x, rect.y, buttonSize.x, rect.height);
				}
			}

		}
	}

	/**
	 * Adds the given listener as a modify listener to this input composite.
	 * 
	 * @param listener
	 *          the listener
	 */
	public void addModifyListener(final ModifyListener listener) {
		messageText.getTextControl().addModifyListener(listener);
	}

	/**
	 * Removes the given listener from the list of modify listeners of this input composite.
	 * 
	 * @param listener
	 *          the listener to remove
	 */
	public void removeModifyListener(final ModifyListener listener) {
		messageText.getTextControl().removeModifyListener(listener);
	}

	@Override
	public boolean setFocus() {
		return messageText.getTextControl().setFocus();
	}

	@Override
	public void setEnabled(final boolean enabled) {
		messageText.setEnabled(enabled);
		if (buttonControl != null) {
			buttonControl.setEnabled(enabled);
		}
	}

	/**
	 * Sets if it is possible to edit the text.
	 *
	 * @param enabled
	 *          set to True to enable edit
	 */
	public void setEditEnabled(final boolean enabled) {
		messageText.getTextControl().setEditable(enabled);
	}

	/**
	 * Sets the enabled state of the button.
	 * 
	 * @param enabled
	 *          the new enabled state of the button
	 */
	public void setButtonEnabled(final boolean enabled) {
		if (buttonControl != null) {
			buttonControl.setEnabled(enabled);
		}
	}

	/**
	 * Returns the text control of the message text.
	 * 
	 * @return the text control of the message text
	 */
	public Text getTextControl() {
		return messageText.getTextControl();
	}

	/**
	 * Getter for the button control.
	 * 
	 * @return the button control
	 */
	public Combo getButtonControl() {
		return buttonControl;
	}

	/**
	 * Returns the value of the message text converted to the original unit.
	 * 
	 * @return the converted value
	 */
	public long getValue() {
		// Reports the value in originalUnit whatever unit is currently shown, while getMessage
		// returns the number as displayed.
		return convertValue(messageText.getValue());
	}

	/**
	 * Returns the value converted from the current unit to the original unit.
	 * 
	 * @param value
	 *          the value to convert
	 * @return the converted value
	 */
	private long convertValue(long value) {
		// Before setInitialValue has supplied a unit, the value is returned unconverted.
		if (originalUnit != null) {
			return lastUnit.convert(value, originalUnit);
		}
		return value;
	}

	/**
	 * Returns the alignment of the message component. Can be left or right.
	 * 
	 * @return with the alignment
	 */
	public Alignment getAlignment() {
		return alignment;
	}

	/**
	 * Return the width of the button.
	 * 
	 * @return with the button width
	 */
	public int getButtonWidth() {
		return buttonWidth;
	}

	/**
	 * Returns the value shown in the text composite.
	 * 
	 * @return the shown value
	 */
	public long getMessage() {
		return messageText.getValue();
	}

	/**
	 * Sets the value of the text composite.
	 * 
	 * @param value
	 *          the value to set
	 */
	public void setValue(final long value) {
		messageText.setValue(value);
	}

	/**
	 * Sets the text shown in the button of the composite.
	 * 
	 * @param text
	 *          the text
	 */
	public void setButtonText(final String text) {
		if (buttonControl != null) {
			buttonControl.setText(text);
		}
	}

	/**
	 * Sets the width of the button.
	 * 
	 * @param buttonWidth
	 *          the new button width
	 */
	public void setButtonWidth(final int buttonWidth) {
		this.buttonWidth = buttonWidth;
		layout();
	}

	/**
	 * Sets the tooltip text of the button.
	 * 
	 * @param text
	 *          the text to set
	 */
	public void setButtonTooltipText(final String text) {
		if (buttonControl != null) {
			buttonControl.setToolTipText(text);
		}
	}

	/**
	 * Changes the alignment of the button.
	 * 
	 * @param alignment
	 *          the new alignment
	 */
	public void setAlignment(final Alignment alignment) {
		this.alignment = alignment;
		layout();
	}

	/**
	 * Set the minimum value for the input field.
	 *
	 * @param minValue
	 *          the minimum value
	 */
	public void setMinValue(final long minValue) {
		messageText.setMinValue(minValue);
	}

	/**
	 * Set the maximum value for the input field.
	 *
	 * @param maxValue the maximum value
	 */
	public void setMaxValue(final long maxValue) {
		messageText.setMaxValue(maxValue);
	}

	/**
	 * Set the initial value of the input field and the time unit.
	 *
	 * @param value
	 *          the initial value
	 * @param base
	 *          the time unit
	 */
	public void setInitialValue(long value, final TimeUnit base) {
		// Both units are reset, so the value passed in is taken to be in base, and later unit
		// changes convert relative to it.
		lastUnit = base;
		originalUnit = base;

		messageText.setValue(value);

		if (buttonControl != null && base != null) {
			buttonControl.setText(base.nlsText());
			buttonControl.setToolTipText(base.nlsText());
		}
	}

	/**
	 * Update the text with the new unit.
	 *
	 * @param changedUnit
	 *          the new time unit.
	 */
	public void unitChanged(final TimeUnit changedUnit) {
		/*
		 * The current value is converted from the current unit to the newly selected one.
		 */
		final long newValue = (long) Math.floor(lastUnit.convert(messageText.getValue(), changedUnit));

		if (buttonControl != null) {
			lastUnit = changedUnit;
			buttonControl.setText(changedUnit.nlsText());
			buttonControl.setToolTipText(changedUnit.nlsText());
		}

		messageText.setValue((newValue));

		layout();
	}

	/**
	 * Gets the currently selected unit.
	 *
	 * @return the selected unit.
	 */
	public TimeUnit getUnit() {
		return lastUnit;
	}

}
