/*
 * Builds an SWT row of a read-only data type combo followed by length and scale number fields, and
 * keeps those fields enabled, cleared or pre-filled to match the selected type. The constructors
 * only store the parent, the background color and optional starting values. The two support flags
 * must be set before create(), because create() reads them once to filter PrimitiveTypeSQL values
 * into a sorted item list. It then selects the given type or VARCHAR and wires up listeners. For
 * DECIMAL, an empty length field shows a grey placeholder; isDefaultDecimalSet and the grey
 * foreground together record that the text is a placeholder, and the selection and focus listeners
 * share them.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.texts.NumericText;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CreateDataTypeComposite {

	private Composite composite;
	private Combo dataTypeCombo;
	private NumericText lenghtText;
	private NumericText scaleText;
	private Color color;
	/**
	 * Starting type name, matched case-sensitively against the combo items in create(); when null,
	 * VARCHAR is preselected instead.
	 */
	public String dataType;
	/**
	 * Starting length text, applied in create() only if the selected type allows a length; null
	 * becomes an empty field.
	 */
	private String length;
	private String scale;
	private static final String COLON = ":";

	/**
	 * When false, ST_POINT and ST_GEOMETRY are left out of the general list; it has no effect when
	 * currency mode is on.
	 */
	private boolean supportedSpecialDataTypes = false;
	/**
	 * When true, the combo offers only DECIMAL, DOUBLE, REAL and SMALLDECIMAL, and the other
	 * filters are skipped.
	 */
	private boolean supportCurrencyDataTypes = false;
	/**
	 * Placeholder length written in grey when DECIMAL is selected and the length field is empty.
	 */
	private String defaultDecimalValue = "34"; //$NON-NLS-1$
	/**
	 * True while the length field holds the grey placeholder rather than a value the user typed.
	 */
	private boolean isDefaultDecimalSet = false;

	/**
	 * Constructor
	 * 
	 * @param composite
	 *            the base composite
	 */
	public CreateDataTypeComposite(Composite composite, Color color) {
		this.composite = composite;
		this.color = color;
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param composite
	 * @param color
	 * @param length
	 * @param scale
	 */
	public CreateDataTypeComposite(Composite composite, Color color,
			String length, String scale, String dataType) {
		this.composite = composite;
		this.color = color;
		this.length = length;
		this.scale = scale;
		this.dataType = dataType;
	}

	/**
	 * Creates the composite for data type
	 */
	public void create() {

		// create main composite
		Composite mainComposite = new Composite(composite, SWT.NULL);
		// Five columns hold, in order, the combo, length label, length field, scale label and
		// scale field.
		GridLayout gridLayout = new GridLayout(5, false);
		gridLayout.marginRight = -5;
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false,
				false));
		mainComposite.setBackground(color);		
		
		setDataTypeCombo(new Combo(mainComposite, SWT.READ_ONLY));			
		getDataTypeCombo().setLayoutData(new GridData(340, SWT.DEFAULT));

		PrimitiveTypeSQL[] dataTypes = PrimitiveTypeSQL.values();
		List<String> dataTypeList = new ArrayList<String>();

		if (supportCurrencyDataTypes) {
			for (int i = 0; i < dataTypes.length; i++) {
				if ((PrimitiveTypeSQL.DECIMAL.equals(dataTypes[i]))
						|| (PrimitiveTypeSQL.DOUBLE.equals(dataTypes[i]))
						|| PrimitiveTypeSQL.REAL.equals(dataTypes[i])
						|| PrimitiveTypeSQL.SMALLDECIMAL.equals(dataTypes[i])) {
					dataTypeList.add(dataTypes[i].name());
				}
			}
		} else {
			for (int i = 0; i < dataTypes.length; i++) {
				// Types in this list never appear outside currency mode, regardless of the
				// special-types flag.
				if (!(PrimitiveTypeSQL.CHAR.equals(dataTypes[i])
						|| PrimitiveTypeSQL.NCHAR.equals(dataTypes[i])
						|| PrimitiveTypeSQL.BINARY.equals(dataTypes[i])
						|| PrimitiveTypeSQL.NUMERIC.equals(dataTypes[i])
						|| PrimitiveTypeSQL.SHORTTEXT.equals(dataTypes[i])
						|| PrimitiveTypeSQL.TEXT.equals(dataTypes[i])
						|| PrimitiveTypeSQL.ALPHANUM.equals(dataTypes[i])
						|| PrimitiveTypeSQL.CLOB.equals(dataTypes[i])
						|| PrimitiveTypeSQL.NCLOB.equals(dataTypes[i])
						|| PrimitiveTypeSQL.BLOB.equals(dataTypes[i])
						|| PrimitiveTypeSQL.TABLE.equals(dataTypes[i])
						|| PrimitiveTypeSQL.ARRAY.equals(dataTypes[i])
						|| PrimitiveTypeSQL.BINTEXT.equals(dataTypes[i]))) {

					if (supportedSpecialDataTypes == false) {
						if (!(PrimitiveTypeSQL.ST_POINT.equals(dataTypes[i]) || PrimitiveTypeSQL.ST_GEOMETRY
								.equals(dataTypes[i]))) {
							dataTypeList.add(dataTypes[i].name());
						}
					} else {
						dataTypeList.add(dataTypes[i].name());
					}
				}
			}
		}
		String[] values = dataTypeList.toArray(new String[dataTypeList.size()]);
		// Sorting by name makes the combo order alphabetical rather than enum declaration order.
		Arrays.sort(values);

		for (int i = 0; i < values.length; ++i) {
			dataTypeCombo.add(values[i]);
		}


		// Set data type from user input
		int dataTypeIndex = -1;
		// If no item matches, nothing is selected, and the checks below then disable both the
		// length and scale fields.
		if (dataType != null) {
			for (int itemIndex = 0; itemIndex < dataTypeCombo.getItems().length; itemIndex++) {
				if (dataTypeCombo.getItem(itemIndex).equals(dataType)) {
					dataTypeIndex = itemIndex;
				}
			}
			if (dataTypeIndex > -1) {
				dataTypeCombo.select(dataTypeIndex);
			}
		} else {
			// If VARCHAR is not among the items, as in currency mode, indexOf returns -1; SWT
			// ignores an out-of-range index, so the combo starts with no selection.
			dataTypeCombo
					.select(dataTypeCombo.indexOf(PrimitiveTypeSQL.VARCHAR
							.getName()));
		}

		GridData gridData = new GridData();
		gridData.horizontalIndent = 7;

		Label len = new Label(mainComposite, SWT.LEFT);
		len.setText(Messages.LENGTH_XFLD + COLON);
		len.setLayoutData(gridData);

		// Info marker on the length label; the code below shows it for VARCHAR and NVARCHAR and
		// hides it otherwise.
		ControlDecoration lengthInfoDecoration = new ControlDecoration(len,
				SWT.LEFT | SWT.TOP);
		lengthInfoDecoration
				.setDescriptionText(Messages.LENGTH_TOOLTIP_VARCHAR_XMSG);
		lengthInfoDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
				.getImage());

		// length TextField

		setLenghtText(new NumericText(mainComposite, SWT.BORDER));
		getLenghtText()
				.setLayoutData(
						new GridData(30,
								SWT.DEFAULT));

		// Length must be at least 1, while scale below allows 0.
		getLenghtText().setMinValue(1);

		lenghtText.getTextControl().addKeyListener(getKeyListener());

		// length and scale is only editable when user selects date type that
		// supports length/scale
		// and get the default values

		if (dataTypeCombo.getSelectionIndex() >= 0) {
			// Example: DECIMAL selected with a null length gives a grey "34" in the field, sets
			// the placeholder flag and hides the info marker.
			if (SQLDataTypesUtil.getLengthPossible(dataTypeCombo
					.getItem(dataTypeCombo.getSelectionIndex()))) {
				lenghtText.setText(length != null ? length : ""); //$NON-NLS-1$
				if (isDecimal(dataTypeCombo.getItem(dataTypeCombo
						.getSelectionIndex()))) {
					if (length == null || length.isEmpty()) {
						lenghtText.setText(defaultDecimalValue);
						lenghtText.getControl().setForeground(
								Colors.WidgetNormalShadow);
						isDefaultDecimalSet = true;
					}
					lengthInfoDecoration.hide();
				}
			} else {
				// Reached only when the type allows no length; the field is disabled, but the
				// marker still reflects whether the type is VARCHAR or NVARCHAR.
				if (isVarChar(dataTypeCombo.getItem(dataTypeCombo
						.getSelectionIndex()))) {
					lengthInfoDecoration.show();
				} else {
					lengthInfoDecoration.hide();
				}
				lenghtText.setEnabled(false);
			}
		} else {
			lenghtText.setEnabled(false);
		}

		Label Scale = new Label(mainComposite, SWT.LEFT);

		Scale.setText(Messages.SCALE_XFLD + COLON);

		// Scale TextField	
		setScaleText(new NumericText(mainComposite, SWT.BORDER));
		getScaleText().setLayoutData(
				new GridData(30, SWT.DEFAULT));

		getScaleText().setMinValue(0);

		this.scaleText.getTextControl().addKeyListener(getKeyListener());

		if (dataTypeCombo.getSelectionIndex() >= 0) {
			// Unlike length, scale never gets a default; it shows only the given value or stays
			// empty.
			if (SQLDataTypesUtil.getScalePossible(dataTypeCombo
					.getItem(dataTypeCombo.getSelectionIndex()))) {
				// if no scale is available then no default value should be set
				// for scale
				scaleText.setText(scale != null ? scale : ""); //$NON-NLS-1$
			} else {
				scaleText.setEnabled(false);
			}
		} else {
			scaleText.setEnabled(false);
		}


		// On each type change, fields the new type cannot use are emptied and disabled; a length
		// the new type accepts is kept.
		getDataTypeCombo().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Combo combo = (Combo) e.widget;
				if (combo.getSelectionIndex() > -1) {
					String type = combo.getItem(combo.getSelectionIndex());

					if (!SQLDataTypesUtil.getLengthPossible(type)) {
						lenghtText.setText(""); //$NON-NLS-1$
						lenghtText.setEnabled(false);
					} else {
						lenghtText.setEnabled(true);
					}
					if (SQLDataTypesUtil.getScalePossible(type)) {
						scaleText.setEnabled(true);
					} else {
						scaleText.setText(""); //$NON-NLS-1$
						scaleText.setEnabled(false);
						// Leaving a type that has a scale also drops the placeholder state, so a
						// stale flag cannot survive into the next type.
						isDefaultDecimalSet = false;
					}

					// Set the default value for length
					// when user selects decimal and set its font to grey
					if (isDecimal(type)) {
						// The placeholder is written only into an empty field, so a length the
						// user typed survives a switch to DECIMAL.
						if (lenghtText.getText().isEmpty()) {
							lenghtText.setText(defaultDecimalValue);
							lenghtText.getControl().setForeground(
									Colors.WidgetNormalShadow);
							isDefaultDecimalSet = true;
							lengthInfoDecoration.hide();
						}
					} else {

						// A grey foreground means the text is the placeholder. It is removed and
						// the color reset, so switching from DECIMAL to INTEGER turns the grey
						// "34" into an empty black field.
						if (lenghtText.getControl().getForeground()
								.equals(Colors.WidgetNormalShadow)) {
							lenghtText.setText(""); //$NON-NLS-1$
							lenghtText.getControl().setForeground(Colors.Black);
						}
						// Clears the text again when the flag is still set, even if the color
						// check above did not match.
						if (isDefaultDecimalSet) {
							lenghtText.setText(""); //$NON-NLS-1$
						}
						isDefaultDecimalSet = false;

						if (isVarChar(dataTypeCombo.getItem(dataTypeCombo
								.getSelectionIndex()))) {
							lengthInfoDecoration.show();
						} else {
							lengthInfoDecoration.hide();
						}

					}
				}
			}
		});
		
		//set default value for length for decimal when length text looses focus
		//and is also empty

		lenghtText.getControl().addFocusListener(new FocusListener() {

			// On leaving the field with DECIMAL selected, an empty field, and no placeholder
			// showing, the grey placeholder is put back. In every other case, grey text is removed
			// and the color reset to black.
			@Override
			public void focusLost(FocusEvent e) {
				if (dataTypeCombo != null
						&& dataTypeCombo.getSelectionIndex() > -1) {
					String type = dataTypeCombo.getItem(dataTypeCombo
							.getSelectionIndex());
					// The flag check stops the placeholder from being rewritten when it is already
					// shown.
					if (isDecimal(type) && !isDefaultDecimalSet
							&& lenghtText.getText().isEmpty()) {
						if (lenghtText != null) {

							lenghtText.setText(defaultDecimalValue);
							lenghtText.getControl().setForeground(
									Colors.WidgetNormalShadow);
							isDefaultDecimalSet = true;
							lengthInfoDecoration.hide();
						}
					} else {
						if (isVarChar(dataTypeCombo.getItem(dataTypeCombo
								.getSelectionIndex()))) {
							lengthInfoDecoration.show();
						} else {
							lengthInfoDecoration.hide();
						}

						if (lenghtText.getControl().getForeground()
								.equals(Colors.WidgetNormalShadow)) {
							lenghtText.setText(""); //$NON-NLS-1$
						}
						lenghtText.getControl().setForeground(Colors.Black);
						isDefaultDecimalSet = false;
					}

				}

			}

			// Entering the field removes the placeholder so the user types into an empty black
			// field. Example: DECIMAL showing grey "34" becomes empty on click, and focusLost
			// restores "34" if the field is left empty.
			@Override
			public void focusGained(FocusEvent e) {
				if (dataTypeCombo != null
						&& dataTypeCombo.getSelectionIndex() > -1) {
					String type = dataTypeCombo.getItem(dataTypeCombo
							.getSelectionIndex());
					if (isDecimal(type) && isDefaultDecimalSet) {
						if (lenghtText != null) {
							lenghtText.setText(""); //$NON-NLS-1$
							lenghtText.getControl().setForeground(Colors.Black);
							isDefaultDecimalSet = false;
							lengthInfoDecoration.hide();
						}
					} else {
						if (isVarChar(dataTypeCombo.getItem(dataTypeCombo
								.getSelectionIndex()))) {

							lengthInfoDecoration.show();
						} else {
							lengthInfoDecoration.hide();
						}

						if (lenghtText.getControl().getForeground()
								.equals(Colors.WidgetNormalShadow)) {
							lenghtText.setText(""); //$NON-NLS-1$
						}
						lenghtText.getControl().setForeground(Colors.Black);
						isDefaultDecimalSet = false;
					}

				}
			}

		});

	}

	public void setLenghtText(NumericText lenghtText) {
		this.lenghtText = lenghtText;
	}

	public NumericText getLenghtText() {
		return lenghtText;
	}

	public void setScaleText(NumericText scaleText) {
		this.scaleText = scaleText;
	}

	public NumericText getScaleText() {
		return scaleText;
	}

	public void setDataTypeCombo(Combo dataTypeCombo) {
		this.dataTypeCombo = dataTypeCombo;
	}

	public Combo getDataTypeCombo() {
		return dataTypeCombo;
	}

	public void setSpecialDataTypesSupported(boolean specialDataTypesSupported) {
		this.supportedSpecialDataTypes = specialDataTypesSupported;
	}

	public boolean isSupportCurrencyDataTypes() {
		return supportCurrencyDataTypes;
	}

	public void setSupportCurrencyDataTypes(boolean supportCurrencyDataTypes) {
		this.supportCurrencyDataTypes = supportCurrencyDataTypes;
	}

	/**
	 * Shared by the length and scale fields; setting doit to false cancels the minus key press
	 * before it reaches the text.
	 */
	private KeyListener getKeyListener() {
		return new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// block the minus sign so no negative values can be typed
				if (e.keyCode == '-' || e.keyCode == SWT.KEYPAD_SUBTRACT) {
					e.doit = false;
				}
			}

		};
	}

	/**
	 * Case-insensitive comparison against the DECIMAL name; null or empty input returns false.
	 */
	public boolean isDecimal(String dataTypeName) {
		if (dataTypeName != null && !dataTypeName.isEmpty()
				&& dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.DECIMAL.getName())) {
			return true;
		}
		return false;

	}
	
	/**
	 * True for VARCHAR or NVARCHAR, compared case-insensitively; null or empty input returns
	 * false.
	 */
	public boolean isVarChar(String dataTypeName) {
		if (dataTypeName != null && !dataTypeName.isEmpty()
				&& (dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.VARCHAR.getName()) || dataTypeName.equalsIgnoreCase(PrimitiveTypeSQL.NVARCHAR.getName()))) {
			return true;
		}
		return false;

	}

	/**
	 * Lets callers tell whether the length text is only the grey placeholder rather than a value
	 * the user entered.
	 */
	public boolean isDefaultDecimalSet() {
		return isDefaultDecimalSet;
	}

}
