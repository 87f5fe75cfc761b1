/*
 * Supplies the properties-view rows for a derived parameter: name, label, default value and
 * parameter type. The descriptor list is built once in the constructor, and only the label row is
 * editable, and only when the source is not read-only. getPropertyValue answers each id from the
 * parameter and returns "" for anything unanswered. setPropertyValue writes the label inside a
 * RecordingCommand on the editing domain's command stack.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class DerivedParameterPropertySource extends PropertySourceAdapter {

	private List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	private static final String ID_PARAMETER_NAME = Messages.NAME_XFLD;
	private static final String ID_PARAMETER_DESCRIPTION = Messages.LABEL_XFLD;
	private static final String ID_DEFAULT_VALUE = Messages.DEFAULT_VALUE_XFLD;
	private static final String ID_PARAMETER_TYPE = Messages.PARAMETER_TYPE_XFLD;
	private boolean readOnly;
	private final DerivedParameter parameter;

	public DerivedParameterPropertySource(DerivedParameter parameter, boolean readOnly, IViewContext context) {
		super(context);
		this.readOnly = readOnly;
		// The field initializer already created a list; this assignment replaces it with another
		// empty one before any row is added.
		descriptors = new ArrayList<IPropertyDescriptor>();
		this.parameter = parameter;
		if (readOnly) {
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_NAME, ID_PARAMETER_NAME));
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_DESCRIPTION, ID_PARAMETER_DESCRIPTION));
			descriptors.add(new PropertyDescriptor(ID_DEFAULT_VALUE, ID_DEFAULT_VALUE));
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_TYPE, ID_PARAMETER_TYPE));

		} else {
			// Only the label row gets a TextPropertyDescriptor, which provides a cell editor; the
			// other rows use plain descriptors, which show text without editing.
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_NAME, ID_PARAMETER_NAME));
			descriptors.add(new TextPropertyDescriptor(ID_PARAMETER_DESCRIPTION, ID_PARAMETER_DESCRIPTION));
			descriptors.add(new PropertyDescriptor(ID_DEFAULT_VALUE, ID_DEFAULT_VALUE));
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_TYPE, ID_PARAMETER_TYPE));

		}
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {

		if (ID_PARAMETER_NAME.equals(id)) {
			return parameter.getName();
		} else if (ID_PARAMETER_DESCRIPTION.equals(id)) {
			// Without end-user texts, the method falls through to the final "".
			if (parameter.getEndUserTexts() != null) {
				return parameter.getEndUserTexts().getLabel();
			}
		} else if (ID_PARAMETER_TYPE.equals(id)) {
			if (parameter instanceof DerivedParameter) {
				/*The derived parameter from table would save the derivation rule and in case of procedure and scalar function it is not possible*/

				if (parameter.getDerivationRule() != null && parameter.getDerivationRule().getScriptObject() == null) {
					return Messages.DERIVED_FROM_TABLE_XTXT;
				} else {
					return Messages.DERIVED_FROM_PROCEDURE_OR_SCALAR_FUNCTION_XTXT;
				}
			} else if (parameter.getTypeOfElement() != null) {
				return Messages.COLUMN_XLST;
			} else if (parameter.getInlineType() != null) {
				if (parameter.getInlineType().getValueRanges() != null && parameter.getInlineType().getValueRanges().size() == 0) {
					return Messages.DIRECT_XLST;
				} else {
					return Messages.STATIC_LIST_XFLD;
				}
			}
		} else if (ID_DEFAULT_VALUE.equals(id)) {
			return parameter.getDefaultValue();

		}
		// Fallback for unknown ids and for branches that found nothing to show.
		return "";
	}

	@Override
	public boolean isPropertySet(Object id) {
		// Always reports the property as not set, and resetPropertyValue does nothing, so no
		// property of a derived parameter is ever reset.
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {
	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {

		if (getEditingDomain() != null) {
			// Every edit is wrapped in a command, even for ids other than the label, for which
			// doExecute changes nothing.
			getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
				@Override
				protected void doExecute() {
					if (id.equals(ID_PARAMETER_DESCRIPTION)) {
						parameter.getEndUserTexts().setLabel((String) value);
					}
				}
			});
		}
	}

}
