/*
 * Builds one row of SWT controls for editing a SQL data type: a read-only type combo, then length
 * and scale numeric fields, each behind a label in a six-column grid. create() must run before the
 * widget getters return anything. It fills the combo, preselects the current type, sets the
 * initial length and scale, and adds a listener that enables or clears both fields whenever the
 * chosen type changes. It returns a warning when the current type is in the unsupported list.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.texts.NumericText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CreateRowComposite {
	
	private Composite composite;
	private Combo dataTypeCombo;
	private NumericText lenghtText;
	private NumericText scaleText;
	/**
	 * Starts as a type code passed to PrimitiveTypeSQL.get, where a negative value means none;
	 * create() replaces it with the combo index when the type name is found.
	 */
	public int dataType;
	private String length;
	private String scale;
	private static final String COLON = ":";
	private String warningMessage = null;
	
	public CreateRowComposite(Composite composite, String length, String scale, int dataType){
		this.composite = composite;
		this.length = length;
		this.scale = scale;
		this.dataType = dataType;
	}
	
	public String create(){
		Composite mainComposite = new Composite(composite, SWT.NONE);
		// Reset so that a repeated call does not return a warning from an earlier run.
		warningMessage = null;
		
		mainComposite.setLayout(new GridLayout(6,false));
		
		Label aggreLabel = new Label(mainComposite, SWT.LEFT);
		aggreLabel.setText(Messages.DATA_TYPE_XFLD + COLON);
		
		setDataTypeCombo(new Combo(mainComposite, SWT.READ_ONLY));
		getDataTypeCombo().setLayoutData(new GridData(140, SWT.DEFAULT));
		// Unsupported types are left out, except the row's current type. That type stays listed so
		// it can still be shown, and it sets the warning.
		List<PrimitiveTypeSQL> unsupportedDataTypeList = Util.fetchUnsupportedDataTypes();
		PrimitiveTypeSQL[] allDataTypes = PrimitiveTypeSQL.values();
		List<PrimitiveTypeSQL> dataTypeList = new ArrayList<PrimitiveTypeSQL>();
		for(int i=0; i<allDataTypes.length; i++){
			if(unsupportedDataTypeList.contains(allDataTypes[i])){
				if(allDataTypes[i].equals(PrimitiveTypeSQL.get(dataType))){
					dataTypeList.add(allDataTypes[i]);
					warningMessage = PrimitiveTypeSQL.get(dataType).getName() + " " + Messages.MANAGE_MAPPINGS_WARNING_XMSG;
				}
			}else{
				dataTypeList.add(allDataTypes[i]);
			}
		}
		PrimitiveTypeSQL[] dataTypes = new PrimitiveTypeSQL[dataTypeList.size()];
		for(int i=0; i<dataTypeList.size(); i++){
			dataTypes[i] = dataTypeList.get(i);
		}
		String[] values = new String[dataTypes.length];
		for(int i =0 ; i < dataTypes.length; i++){
			values[i] = dataTypes[i].name();
		}
		// Sorted by name, so combo indexes do not follow enum order; the loop below finds the
		// current type's index by comparing names case-insensitively.
		Arrays.sort(values);

		for(int i = 0; i < values.length ; i++) {
			getDataTypeCombo().add(values[i]);
		}
		if(dataType>-1){
			for(int i=0;i<getDataTypeCombo().getItems().length; i++){
				if(PrimitiveTypeSQL.get(dataType).getName().equalsIgnoreCase(getDataTypeCombo().getItems()[i])){
					dataType = i;
					break;
				} 
			}
			getDataTypeCombo().select(dataType);
		}else{
			// With no current type, VARCHAR is preselected.
			getDataTypeCombo().select(getDataTypeCombo().indexOf(PrimitiveTypeSQL.VARCHAR.getName()));
		}
		
		Label len = new Label(mainComposite, SWT.LEFT);
		len.setText(Messages.LENGTH_XFLD  + COLON);

		setLenghtText(new NumericText(mainComposite, SWT.BORDER));
		lenghtText.setMinValue(0L);
		getLenghtText().setLayoutData(new GridData(30,SWT.DEFAULT));
		// The field is enabled only if the selected type takes a length; a null or negative stored
		// length shows an empty field.
		if(SQLDataTypesUtil.getLengthPossible(dataTypeCombo.getItem(dataTypeCombo.getSelectionIndex()))){
			if(length!=null && Integer.parseInt(length)>-1)
			lenghtText.setText(length);
			else
				lenghtText.setText("");
				
		}else lenghtText.setEnabled(false);
	
		Label Scale = new Label(mainComposite, SWT.LEFT);
		Scale.setText(Messages.SCALE_XFLD + COLON);

		setScaleText(new NumericText(mainComposite, SWT.BORDER));
		scaleText.setMinValue(0L);
		getScaleText().setLayoutData(new GridData(30,SWT.DEFAULT));
		if(SQLDataTypesUtil.getScalePossible(dataTypeCombo.getItem(dataTypeCombo.getSelectionIndex()))){
			if(scale!=null) scaleText.setText(scale);
			else scaleText.setText("");
			if(scale!=null && Integer.parseInt(scale)>-1)
			scaleText.setText(scale);
			else
				scaleText.setText("");
				
		}else scaleText.setEnabled(false);
		
		getDataTypeCombo().addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				Combo combo = (Combo)e.widget;
				String  type = combo.getItem(combo.getSelectionIndex());
				// Clearing before disabling drops any value left from the previous type, so a type
				// without a length or scale keeps no stale number.
				if(!SQLDataTypesUtil.getLengthPossible(type)){
						lenghtText.setText("");
						lenghtText.setEnabled(false);	
				}
				else lenghtText.setEnabled(true);
				if(!SQLDataTypesUtil.getScalePossible(type)){
					scaleText.setText("");
					scaleText.setEnabled(false);	
				}
				else
					scaleText.setEnabled(true);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		return warningMessage;
		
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
	
	public String getWarningMessage(){
		return warningMessage;
	}

}
