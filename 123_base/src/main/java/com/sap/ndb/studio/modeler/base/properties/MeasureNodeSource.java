/*
 * Exposes a cube measure to the Eclipse properties view as name, description, aggregation type and
 * hidden entries. A constructor fills the descriptor list once, using read-only descriptors when
 * locked and editable text or combo descriptors otherwise. getPropertyValue turns model values
 * into combo indexes or labels. Edits come back through setPropertyValue, which maps indexes
 * through the same aggregation_types and hidden_types arrays to update the measure. Renames are
 * validated, passed on to the parent measure group, and an invalid name raises an error dialog
 * once.
 */
package com.sap.ndb.studio.modeler.base.properties;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.uielements.TextPropertyWithToolTip;
import com.sap.ndb.studio.modeler.base.util.RenameParser;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.TimeDateSQLDataType;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public abstract class MeasureNodeSource implements IPropertySource {
	
	/**
	 * The localized labels also serve as property ids, so every id check below is a string equals
	 * against these values.
	 */
	protected static String ID_NAME = Messages.Name_XFLD;
	protected static String ID_AGGREGATION_TYPE = Messages.AGGREGATION_TYPE_XFLD;
	protected static String ID_MEASURE_TYPE = Messages.MEASURE_TYPE_XFLD;
	protected static String ID_DESCRIPTION = Messages.DESCRIPTION_XMSG;
	protected static String ID_HIDDEN = Messages.HIDDEN_XMSG;
	
	/**
	 * Set after an invalid-name dialog is shown and cleared by the next valid rename, so repeated
	 * invalid edits raise the dialog only once.
	 */
	private boolean errorFlashed;
	
	/**
	 * Index space for the aggregation combo: setPropertyValue reads aggregation_types[index], so
	 * it must hold the same array the descriptor was built with; initNewBaseMeasureProperties and
	 * getAggregationTypes replace it per measure.
	 */
	public String[] aggregation_types = {Messages.SUM_XFLD, Messages.MAX_XFLD, Messages.MIN_XFLD, Messages.COUNT_XFLD};
	public static String[] hidden_types = {Messages.TRUE_XFLD, Messages.FALSE_XFLD};
	public static String EMPTY_STRING = "";
	
	protected Measure measure;
	/**
	 * When true every descriptor is a plain PropertyDescriptor with no cell editor, and
	 * getComboSelection returns labels instead of indexes.
	 */
	protected boolean locked = false;
	
	private IRepository repo = null;
	
	protected ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	/**
	 * Only tested with instanceof against NumericalSQLDataType and TimeDateSQLDataType to choose
	 * between a combo and a read-only aggregation entry; null counts as neither.
	 */
	private Object dataType;

	/**
	 * Leaves measure null and the descriptor list empty.
	 */
	public MeasureNodeSource(){
		super();
		this.errorFlashed = false;
	}
	
	public MeasureNodeSource(Measure adaptableObject, boolean locked, IRepository repository) {
		this.measure = adaptableObject;
		this.locked = locked;
		this.repo = repository;
		initBaseMeasureProperties();
	}
	
	public MeasureNodeSource(Measure adaptableObject, boolean locked, IRepository repository, Object dataType) {
		this.measure = adaptableObject;
		this.locked = locked;
		this.repo = repository;
		this.dataType = dataType;
		initBaseMeasureProperties();
	}
	
	/**
	 * Unlike the Measure overloads, this one builds descriptors through
	 * initNewBaseMeasureProperties, which narrows the aggregation choices and may make the
	 * aggregation entry read-only.
	 */
	public MeasureNodeSource(BaseMeasure adaptableObject, boolean lockEditor, IRepository repository, Object dataType) {
		this.measure = adaptableObject;
		this.locked = lockEditor;
		this.repo = repository;
		this.dataType = dataType;
		initNewBaseMeasureProperties();		
	}
	
	protected void initNewBaseMeasureProperties() {
		// The measure's great-grandparent container; inside a CalculationScenario COUNT is
		// dropped, leaving SUM, MAX and MIN, though getAggregationTypes may replace this array
		// again below.
		if(measure.eContainer().eContainer().eContainer() instanceof CalculationScenario) {
			aggregation_types = new String[] {Messages.SUM_XFLD, Messages.MAX_XFLD, Messages.MIN_XFLD};
		}
		
		if (measure==null)
			return;

		if (locked) {
			descriptors.add(new PropertyDescriptor(ID_NAME, Messages.Name_XFLD));
			descriptors.add(new PropertyDescriptor(ID_DESCRIPTION, Messages.DESCRIPTION_XMSG));
			descriptors.add(new PropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE));
			descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));
		} else {
			descriptors.add(new TextPropertyDescriptor(ID_NAME, Messages.Name_XFLD));
			descriptors.add(new TextPropertyWithToolTip(ID_DESCRIPTION, Messages.DESCRIPTION_XMSG,EmfURIToolkit.getFileURI(measure.eResource().getURI()), repo));
			// Data types that are neither numerical nor date/time get a read-only aggregation
			// entry; the others get a combo whose items come from getAggregationTypes.
			if(!(dataType instanceof NumericalSQLDataType) && !(dataType instanceof TimeDateSQLDataType)) {
				descriptors.add(new PropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE));
			} else {
				descriptors.add(new ComboBoxPropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE, getAggregationTypes()));
			}
			
			descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN, ID_HIDDEN, hidden_types));
		}
	}

	protected void initBaseMeasureProperties() {

		if (measure==null)
			return;

		if (locked) {
			descriptors.add(new PropertyDescriptor(ID_NAME, Messages.Name_XFLD));
			descriptors.add(new PropertyDescriptor(ID_DESCRIPTION, Messages.DESCRIPTION_XMSG));
			descriptors.add(new PropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE));
			descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));
		} else {
			descriptors.add(new TextPropertyDescriptor(ID_NAME, Messages.Name_XFLD));
			descriptors.add(new TextPropertyWithToolTip(ID_DESCRIPTION, Messages.DESCRIPTION_XMSG,EmfURIToolkit.getFileURI(measure.eResource().getURI()), repo));
			// The Measure-based constructors offer the combo whatever the dataType.
			descriptors.add(new ComboBoxPropertyDescriptor(ID_AGGREGATION_TYPE, ID_AGGREGATION_TYPE, getAggregationTypes()));
			
			descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN, ID_HIDDEN, hidden_types));
		}
	}
	
	
	public Object getEditableValue() {
		return this;
	}
	
	
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}
	
	/**
	 * Ids other than name, aggregation type and hidden, including the description, fall through to
	 * an empty string.
	 */
	public Object getPropertyValue(Object id) {
		if (ID_NAME.equals(id))
			return measure.getName();
		else if (ID_AGGREGATION_TYPE.equals(id)) {
			// Free text for other data types, select box for numerical and date/time types.
			if(!(dataType instanceof NumericalSQLDataType) && !(dataType instanceof TimeDateSQLDataType)){
				return measure.getAggregationType().getLiteral();
			} else {
				return getComboSelection(id, measure.getAggregationType().getLiteral());
			}	
		}else
			if (ID_HIDDEN.equals(id))
				return getComboSelection(id, measure.isHidden() + EMPTY_STRING);
		return "";
	}
	
	/**
	 * Walks items from the end looking for a case-insensitive match; if none matches, the loop
	 * stops at index 0. For example, with {SUM, MAX, MIN} and value MIN it returns 2, or the label
	 * MIN when locked, because editable combos store the selected index while read-only entries
	 * show the text. A null value returns null.
	 */
	public Object getComboSelection(Object id, String value) {
		String[] items = null;

		if(value == null) {
			return null;
		}
		
		if (ID_HIDDEN.equals(id))
			items = hidden_types;
		else if (ID_AGGREGATION_TYPE.equals(id))
			items = aggregation_types;

		int i = items.length - 1;
		if (i > -1) {
			while (!value.equalsIgnoreCase(items[i]) && i > 0)
				i--;

			if (locked)
				return items[i];
			else
				return new Integer(i);
		}
		return null;
	}
	
	public boolean isPropertySet(Object id) {
		return false;
	}
	
	public void resetPropertyValue(Object id) {
		if (id.equals(ID_AGGREGATION_TYPE))
			setPropertyValue(id, aggregation_types[0]);
		if (id.equals(ID_HIDDEN))
			setPropertyValue(id, hidden_types[0]);
		if (id.equals(ID_NAME))
			setPropertyValue(id, measure.getName());
	}
	
	@Override
	public void setPropertyValue(Object id, Object value) {
		// Creates the Descriptions object on first use and copies the measure's adapters onto it,
		// so listeners attached to the measure also receive its change notifications.
		if (ID_DESCRIPTION.equals(id)) {
			if (measure.getDescriptions()==null) {
				Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
				descriptions.eAdapters().addAll(measure.eAdapters());
				measure.setDescriptions(descriptions);
			}
			measure.getDescriptions().setDefaultDescription((String) value);			
		}
			
		if (id.equals(ID_AGGREGATION_TYPE)) {
			// The value is the combo index, resolved through the current aggregation_types; index
			// 0 of {MAX, MIN} gives MAX.
			AggregationType aggregationType = getAggregationType(aggregation_types[(Integer) value]);
			measure.setAggregationType(aggregationType);
		}
		if (id.equals(ID_HIDDEN)) {
			// An index into hidden_types; only the TRUE label sets the flag.
			if (hidden_types[(Integer) value].equals(Messages.TRUE_XFLD))
				measure.setHidden(true);
			else
				measure.setHidden(false);
		}
		// Empty names and non-string values are ignored.
		if (id.equals(ID_NAME) && value instanceof String && !((String)value).isEmpty()) {
			boolean isValidName = ResourceValidator.INSTANCE.validateAlphanumericName((String)value, null, null);
			if(!isValidName){
				// flash a error message but make sure that it is only flashed once
				if(!this.errorFlashed){
					errorFlashed = true;
					Shell currentShell = ModelerBaseActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
					MessageDialog.openError(currentShell,
							Messages.MEASURE_XFLD,
							NLS.bind(Messages.ERROR_OBJECT_NAME_YMSG, Messages.MEASURE_XFLD));
				}
			} else {
				MeasureGroup parent = (MeasureGroup) measure.eContainer().eContainer();
				// Rewrites references in the containing measure group, with the old and new names
				// wrapped in double quotes; this runs before setName because it needs the old
				// name.
				RenameParser.rename(parent, "\""+measure.getName()+"\"","\""+value.toString()+"\"",false);
				
				measure.setName((String) value);
				// Clearing the flag lets the next invalid name show the dialog again.
				errorFlashed = false;
			}				
		}
	}
	
	/**
	 * Chooses the combo items from the measure kind and data type and stores them in
	 * aggregation_types as a side effect. A CalculatedMeasure of DATE, TIME or TIMESTAMP type gets
	 * MAX and MIN, plus COUNT outside a CalculationScenario; other calculated types get SUM, MAX
	 * and MIN, plus COUNT outside one. For other measures only a TimeDateSQLDataType changes the
	 * list, to MAX, MIN, COUNT; otherwise the current array is returned unchanged.
	 */
	private String[] getAggregationTypes(){
		if(measure instanceof CalculatedMeasure){
			CalculatedMeasure cMeasure = (CalculatedMeasure)measure;
			if(PrimitiveTypeSQL.DATE.equals(cMeasure.getDatatype()) || 
					PrimitiveTypeSQL.TIME.equals(cMeasure.getDatatype()) ||
					PrimitiveTypeSQL.TIMESTAMP.equals(cMeasure.getDatatype())){
				if (measure.eContainer().eContainer().eContainer() instanceof CalculationScenario) {
					aggregation_types = new String[] {Messages.MAX_XFLD, Messages.MIN_XFLD};
				} else {
					aggregation_types = new String[] {Messages.MAX_XFLD, Messages.MIN_XFLD, Messages.COUNT_XFLD};		
				}
			} else {
				if(measure.eContainer().eContainer().eContainer() instanceof CalculationScenario){
					aggregation_types = new String[] {Messages.SUM_XFLD, Messages.MAX_XFLD, Messages.MIN_XFLD};					
				} else {
					aggregation_types = new String[] {Messages.SUM_XFLD, Messages.MAX_XFLD, Messages.MIN_XFLD, Messages.COUNT_XFLD};
				}
			}	
		} else if(dataType instanceof TimeDateSQLDataType){
			aggregation_types = new String[] {Messages.MAX_XFLD, Messages.MIN_XFLD, Messages.COUNT_XFLD};
		}
		
		return aggregation_types;
	}

	/**
	 * Maps a label back to the enum by case-insensitive comparison; the empty string maps to
	 * COUNT, and a literal matching none of the labels yields null.
	 */
	private AggregationType getAggregationType(String literal) {
		AggregationType aggregationType = null;
		if (literal.equalsIgnoreCase(Messages.SUM_XFLD))
			aggregationType = AggregationType.SUM;
		if (literal.equalsIgnoreCase(Messages.COUNT_XFLD) || literal.equals(""))
			aggregationType = AggregationType.COUNT;
		if (literal.equalsIgnoreCase(Messages.MIN_XFLD))
			aggregationType = AggregationType.MIN;
		if (literal.equalsIgnoreCase(Messages.MAX_XFLD))
			aggregationType = AggregationType.MAX;
		return aggregationType;
	}

}
