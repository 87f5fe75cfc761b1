/*
 * Moves data between a parameter of a column view and a VariableDialogData object for a JFace
 * action. createDialogData reads the current abstractParameter into a new dialogData, and
 * setProperties writes an edited dialogData back into the model. When the dialog adds or removes a
 * derivation rule, setProperties swaps the object in the view's parameter list for a derived or
 * plain parameter at the same index. Both directions branch on whether the object is a Variable, a
 * DerivedParameter or a plain Parameter. Both also depend on server feature checks made through
 * the context. The fields are shared state: abstractParameter must be set before createDialogData,
 * and dialogData must be filled before setProperties.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.filter.impl.FilterFactoryImpl;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.nodes.dialogs.DefaultValuesTableObject;
import com.sap.ndb.studio.view.ui.objects.MappingInformationObject;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;

/**
 * Base action that holds the parameter being edited, its dialog data and the view context.
 * Subclasses assign abstractParameter and dialogData before calling the protected methods.
 */
public class AbstractParameterAction extends Action {

	/** The dialog data */
	protected VariableDialogData dialogData;

	/**
	 * Model object read by createDialogData and written by setProperties. setProperties may
	 * replace it with a new object of another kind, so callers must read the field again after
	 * that call instead of keeping an earlier reference.
	 */
	protected Parameter abstractParameter;

	protected AbstractParameterType parameterType;

	protected TransactionalEditingDomain editingDomain;

	/** IViewContext Object */
	private IViewContext context;

	/**
	 * @return the dialogData
	 */
	public VariableDialogData getDialogData() {
		return dialogData;
	}

	/**
	 * Constructor
	 * 
	 * @param text
	 *            text
	 */
	public AbstractParameterAction(String text) {
		// Leaves context null. The methods that call context.getView() outside a try block, such
		// as the mapping cleanup for derived parameters, need a context that is not null.
		this(text, null);
	}

	/**
	 * Constructor
	 * 
	 * @param text
	 *            text
	 * @param context
	 *            context
	 */
	public AbstractParameterAction(final String text, final IViewContext context) {
		super(text);
		this.context = context;
	}

	/**
	 * Sets the parameters
	 * 
	 * @param isEdit
	 *            flag indicating whether to edit/add the parameter
	 */
	protected void setProperties(final boolean isEdit) {
		// Writes dialogData into abstractParameter in this order: rename, kind-specific
		// properties, name and label, single default range, mandatory and multiple-selection
		// flags, then the comment. isEdit controls the rename and whether an existing comment may
		// be updated or removed.
		if (ViewUIActivator.isDebug()) {
			// debugging
			ViewUIActivator.getTracer().trace(
					"/debug",
					"Is Editable: " + isEdit);
		}
		// Renames through the owning ColumnView while the model still holds the old name, so the
		// view can find it. The cast requires the parameter's container to be a ColumnView. A
		// DataModelException is only logged, and setName further down still applies the new name.
		if (isEdit && !abstractParameter.getName().equals(dialogData.getName())) {
			try {
				((ColumnView) abstractParameter.eContainer())
						.renameParameter(abstractParameter.getName(),
								dialogData.getName());
			} catch (DataModelException e) {
				// logging
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}

		// Variable is tested first and DerivedParameter before plain Parameter, because a
		// DerivedParameter also matches the Parameter tests. Whether dialogData has a derivation
		// rule decides if the result should be plain or derived.
		if (abstractParameter instanceof Variable) {
			setVariableProperties((Variable) abstractParameter);
		} else if (abstractParameter instanceof DerivedParameter
				&& dialogData.getDerivationRule() == null) {
			// A derived parameter whose rule was removed in the dialog is swapped for a new plain
			// Parameter at the same index, so the view keeps its parameter order. The new object
			// gets its own EndUserTexts because the label and comment steps below call
			// getEndUserTexts() without a null check.
			ColumnView view = (ColumnView) abstractParameter.eContainer();
			int indexOf = view.getParameters().indexOf(abstractParameter);
			view.getParameters().remove(indexOf);
			Parameter parameter = ParamFactory.eINSTANCE.createParameter();
			EndUserTexts endUserTexts = BaseFactory.eINSTANCE
					.createEndUserTexts();
			parameter.setEndUserTexts(endUserTexts);
			setParameterProperties(parameter);
			view.getParameters().add(indexOf, parameter);
			// Reassigning the field makes every later step, and any caller reading the field, work
			// on the replacement instead of the removed object.
			abstractParameter = parameter;
		} else if (abstractParameter instanceof DerivedParameter
				&& dialogData.getDerivationRule() != null) {
			// The object stays derived and keeps its identity; only its type, mappings, rule and
			// conversion are rewritten.
			setDerivedParameterProperties(abstractParameter);
		} else if (abstractParameter instanceof Parameter
				&& dialogData.getDerivationRule() == null) {
			setParameterProperties(abstractParameter);
		} else if (abstractParameter instanceof Parameter
				&& dialogData.getDerivationRule() != null) {
			// The reverse case: a plain parameter that gained a derivation rule becomes a new
			// DerivedParameter at the same index. Its properties are set before it is added back,
			// so the mapping cleanup, which skips only the parameter itself, runs against the
			// view's other parameters.
			ColumnView view = (ColumnView) abstractParameter.eContainer();
			int indexOf = view.getParameters().indexOf(abstractParameter);
			view.getParameters().remove(indexOf);
			DerivedParameter parameter = ParamFactory.eINSTANCE
					.createDerivedParameter();
			EndUserTexts endUserTexts = BaseFactory.eINSTANCE
					.createEndUserTexts();
			parameter.setEndUserTexts(endUserTexts);
			setDerivedParameterProperties(parameter);
			view.getParameters().add(indexOf, parameter);
			abstractParameter = parameter;

		}
		// Name and label are written after the kind-specific step, so a newly created replacement
		// also receives them.
		abstractParameter.setName(dialogData.getName());
		abstractParameter.getEndUserTexts().setLabel(dialogData.getDescription());

		// The single default range is written only when the server feature check fails or the view
		// is an analytic view, and never for variables, which get ranges in setVariableProperties.
		// A constant wins over an expression. For example, a default value "10" gives one range
		// with low value "10", operator EQUAL, including, not an expression. When neither is set,
		// a range with no values still replaces the list.
		DefaultRange defaultRange = FilterFactory.eINSTANCE
				.createDefaultRange();
		if ((!Util.isSP10ServerFeatureSupported(context) || Util
				.isAnalyticView(context.getView()))
				&& !(abstractParameter instanceof Variable)) {

			if (dialogData.getDefaultValue() != null) {

				defaultRange.setLowValue(dialogData.getDefaultValue());
				defaultRange.setLowExpression(false);
				defaultRange.setOperator(ValueFilterOperator.EQUAL);
				defaultRange.setIncluding(true);

			} else if (dialogData.getDefaultExpression() != null) {

				defaultRange.setLowValue(dialogData.getDefaultExpression().getFormula());
				defaultRange.setLowExpression(true);
				defaultRange.setOperator(ValueFilterOperator.EQUAL);
				defaultRange.setIncluding(true);
			}
			abstractParameter.getDefaultRange().clear();
			abstractParameter.getDefaultRange().add(defaultRange);
		}
		// Variables take multiple selections from isMultiLine in setVariableProperties. They are
		// skipped here so that value is not overwritten by isMultipleEntries.
		abstractParameter.setMandatory(dialogData.isMandatory());
		if (!(abstractParameter instanceof Variable)) {
			abstractParameter.setMultipleSelections(dialogData
					.isMultipleEntries());
		}

		// When editing, there are three outcomes: a non-blank comment that differs from the stored
		// text replaces it; a non-blank comment with nothing stored creates new CommentProperties;
		// a blank or null comment removes the stored one. A non-blank comment equal to the stored
		// text changes nothing.
		if (isEdit) {
			if (abstractParameter.getEndUserTexts() != null) {
				if (dialogData.getComment() != null
						&& !dialogData.getComment().trim().isEmpty()) {

					if (abstractParameter.getEndUserTexts().getComment() != null
							&& !dialogData.getComment().equals(
									abstractParameter.getEndUserTexts()
											.getComment().getText())) {
						abstractParameter.getEndUserTexts().getComment()
								.setText(dialogData.getComment());
					} else if (abstractParameter.getEndUserTexts()
							.getComment() == null
							&& dialogData.getComment() != null
							&& !dialogData.getComment().trim().isEmpty()) {
						CommentProperties commentProperties = BaseFactory.eINSTANCE
								.createCommentProperties();
						commentProperties.setText(dialogData.getComment());
						abstractParameter.getEndUserTexts().setComment(
								commentProperties);

					}

				} else if ((dialogData.getComment() == null || (dialogData
						.getComment() != null && dialogData.getComment().trim()
						.isEmpty()))
						&& abstractParameter.getEndUserTexts().getComment() != null) {
					// Whitespace-only text counts as blank. For example, "   " removes an existing
					// comment instead of saving spaces.
					abstractParameter.getEndUserTexts().setComment(null);

				}
			}
		} else {
			// When adding, a comment object is created only for non-blank text. This relies on the
			// parameter already having EndUserTexts, like the label step above.
			if (dialogData.getComment() != null
					&& !dialogData.getComment().trim().isEmpty()) {
				CommentProperties commentProperties = BaseFactory.eINSTANCE
						.createCommentProperties();
				commentProperties.setText(dialogData.getComment());
				abstractParameter.getEndUserTexts().setComment(
						commentProperties);

			}
		}
	}

	/**
	 * Adds/Edits a derived parameter
	 * 
	 * @param abstractParameter
	 *            abstractParameter
	 */
	protected void setDerivedParameterProperties(
			final Parameter abstractParameter) {
		// Builds a new SimpleType from the dialog and installs it as the inline type, replacing
		// the previous one. A null length, scale or semantic type is unset, so the attribute reads
		// as not set instead of holding a default. The parameter must be a DerivedParameter,
		// because the rule is set through a cast further down.
		final SimpleType simpletype = TypeFactory.eINSTANCE.createSimpleType();
		if (dialogData.getDataType() != null) {
			simpletype.setPrimitiveType(dialogData.getDataType());
		}

		if (dialogData.getLength() != null) {
			simpletype.setLength(dialogData.getLength());
		} else {
			simpletype.unsetLength();
		}

		if (dialogData.getScale() != null) {
			simpletype.setScale(dialogData.getScale());
		} else {
			simpletype.unsetScale();
		}
		if (dialogData.getSemanticType() == null) {
			simpletype.unsetSemanticType();
		} else {
			simpletype.setSemanticType(dialogData.getSemanticType());
		}

		abstractParameter.setInlineType(simpletype);
		// Uses the dialog's new name. Every ParameterMapping in another parameter of the view that
		// names this parameter is removed before the rule is installed.
		adjustMappingsContainsDerivedParameter(dialogData.getName(),
				abstractParameter);
		((DerivedParameter) abstractParameter).setDerivationRule(dialogData
				.getDerivationRule());
		// Only script-based rules take their parameter mappings from the dialog's mapping
		// information. Lookup-based rules keep whatever mappings they carry.
		if (dialogData.getDerivationRule() != null
				&& dialogData.getDerivationRule().getScriptObject() != null) {
			updateParameterMappings(abstractParameter);
		}
		// Order preservation is copied only when at least one conversion function is non-blank.
		// Otherwise the new conversion object would carry a flag without any function.
		boolean setOrderPreserving = false;
		// Conversion functions are handled only when the server supports them. For example,
		// internal "F" and external "  " give a conversion with internal "F", external null and
		// the dialog's order-preserving flag. Two blank entries remove the conversion entirely.
		if (isConversionFunctionsSupported()) {
			if ((dialogData.getInteranlConversionFun() != null && !dialogData
					.getInteranlConversionFun().trim().isEmpty())
					|| (dialogData.getExteranlConversionFun() != null && !dialogData
							.getExteranlConversionFun().trim().isEmpty())) {
				final InternalExternalConversion conversionfunction = TypeFactory.eINSTANCE
						.createInternalExternalConversion();
				if (conversionfunction != null) {
					if (dialogData.getInteranlConversionFun() != null
							&& !dialogData.getInteranlConversionFun().trim()
									.isEmpty()) {
						conversionfunction
								.setConvertToInternalFunction(dialogData
										.getInteranlConversionFun());
						setOrderPreserving = true;
					} else {
						conversionfunction.setConvertToInternalFunction(null);
					}
					if (dialogData.getExteranlConversionFun() != null
							&& !dialogData.getExteranlConversionFun().trim()
									.isEmpty()) {
						conversionfunction
								.setConvertToExternalFunction(dialogData
										.getExteranlConversionFun());
						setOrderPreserving = true;
					} else {
						conversionfunction.setConvertToExternalFunction(null);
					}
					if (setOrderPreserving) {
						conversionfunction.setOrderPreserving(dialogData
								.isOrderPreserving());
					}

					abstractParameter
							.setInternalExternalConversion(conversionfunction);
				}
			} else {
				abstractParameter.setInternalExternalConversion(null);
			}
		}

	}

	/**
	 * @param name
	 *            name
	 * @param abstractParameter
	 *            abstract parameter
	 */
	private void adjustMappingsContainsDerivedParameter(final String name,
			final Parameter abstractParameter) {
		// Nothing to clean when the parameter or the name is missing. Note that this method reads
		// the view from context, not from the parameter's container.
		if ((abstractParameter == null) || (name == null)) {
			return;
		}
		// Visits every parameter of the view except the one being edited. It removes through the
		// Iterator, so entries can be deleted during the loop without a
		// ConcurrentModificationException.
		for (Parameter otherParameter : context.getView().getParameters()) {
			if (otherParameter.equals(abstractParameter)) {
				continue;
			}
			Iterator<AbstractParameterMapping> abstractParameterMappings = otherParameter
					.getParameterMappings().iterator();
			while (abstractParameterMappings.hasNext()) {
				AbstractParameterMapping abstractParameterMapping = abstractParameterMappings
						.next();
				// Only ParameterMapping entries are compared by parameter name. Other
				// AbstractParameterMapping kinds are kept even if they refer to the same name.
				if ((abstractParameterMapping instanceof ParameterMapping)
						&& name.equals(((ParameterMapping) abstractParameterMapping)
								.getParameterName())) {
					abstractParameterMappings.remove();
				}
			}
		}
	}

	/**
	 * @param newInternalExternalConversion
	 *            the interanl external conversion
	 */
	public boolean isConversionObjectEmpty(
			final InternalExternalConversion newInternalExternalConversion) {
		// Returns true for null, and when both function strings are null or whitespace-only. It
		// returns false as soon as either one holds visible text. For example, external "  " with
		// internal null is empty, while internal "F" is not.
		if (newInternalExternalConversion == null) {
			return true;
		}
		if ((newInternalExternalConversion.getConvertToExternalFunction() != null && (newInternalExternalConversion
				.getConvertToExternalFunction() == null || !newInternalExternalConversion
				.getConvertToExternalFunction().trim().isEmpty()))
				|| (newInternalExternalConversion.getConvertToInternalFunction() != null && (newInternalExternalConversion
						.getConvertToInternalFunction() == null || !newInternalExternalConversion
						.getConvertToInternalFunction().trim().isEmpty()))) {
			return false;
		}
		return true;
	}

	/**
	 * Adds/Edits a Variable
	 * 
	 * @param variable
	 *            variable
	 */
	private void setVariableProperties(final Variable variable) {
		// Variables take multiple selections from isMultiLine, not isMultipleEntries as parameters
		// do.
		variable.setMultipleSelections(dialogData.isMultiLine());
		variable.setSelectionType(dialogData.getSelectionType());
		// A local element and an external element are exclusive, and the local element wins.
		// Setting one clears the other. Hierarchy is copied only with a local element. If both are
		// null, the existing type references are left unchanged.
		if (dialogData.getElement() != null) {
			if (ViewUIActivator.isDebug()) {
				// debugging
				ViewUIActivator.getTracer().trace(
						"/debug",
						"Element: " + dialogData.getElement());
			}
			variable.setTypeOfElement(dialogData.getElement());
			variable.setExternalTypeOfElement(null);
			variable.setHierarchy(dialogData.getHierarchy());
		} else if (dialogData.getExternalLikeElement() != null) {
			if (ViewUIActivator.isDebug()) {
				// debugging
				ViewUIActivator.getTracer().trace(
						"/debug",

						"External Element: "
								+ dialogData.getExternalLikeElement());
			}
			variable.setExternalTypeOfElement(dialogData
					.getExternalLikeElement());
			variable.setTypeOfElement(null);
			// The external element is recorded before updateParameterMappings runs, which compares
			// the value help view with the view that owns this element.
			updateParameterMappings(variable);

		}
		// Assigned elements are replaced as a whole by the dialog's list, so removals made in the
		// dialog take effect.
		variable.getAssignedElements().clear();
		variable.getAssignedElements().addAll(dialogData.getElementList());
		// When the server feature is present, each default-value table row becomes one
		// DefaultRange. Rows with neither an operator nor a type are skipped. The collected ranges
		// then replace the variable's whole range list.
		if (Util.isSP10ServerFeatureSupported(context)) {
			List<DefaultValuesTableObject> defaultValueList = dialogData
					.getDefaultValueList();
			if (defaultValueList != null && defaultValueList.size() > 0) {
				List<DefaultRange> listDefaultRanges = new ArrayList<>();
				for (DefaultValuesTableObject defaultValuesTableObject : defaultValueList) {
					if (defaultValuesTableObject.getOperator() == null
							&& defaultValuesTableObject.getType() == null) {
						continue;
					}
					DefaultValuesTableObject.DefaultValueType type = defaultValuesTableObject.getType();
					String defaultValue = defaultValuesTableObject.getValue();
					FilterFactory factory = new FilterFactoryImpl();
					DefaultRange defaultRange = factory.createDefaultRange();
					// For each kept row, the variable's single default value is cleared and it
					// takes the dialog's default expression. The dialog's own default value is
					// also cleared, so the table ranges become the only place a constant default
					// lives.
					variable.setDefaultValue(null);
					variable.setDefaultExpression(dialogData
							.getDefaultExpression());
					dialogData.setDefaultValue(null);
					// A BETWEEN row fills both ends and treats them either both as constants or
					// both as expressions, according to the row's type. For example, CONSTANT "1"
					// to "5", not including, gives low "1", high "5", operator BETWEEN and
					// including false.
					if (defaultValuesTableObject.getOperator() != null
							&& defaultValuesTableObject.getOperator().equals(
									ValueFilterOperator.BETWEEN)) {
						if (type.equals(DefaultValuesTableObject.DefaultValueType.CONSTANT)) {
							defaultRange.setLowValue(defaultValue);
							defaultRange.setHighValue(defaultValuesTableObject
									.getToValue());
							defaultRange.setOperator(defaultValuesTableObject
									.getOperator());
						} else {
							defaultRange.setLowValue(defaultValue);
							defaultRange.setLowExpression(true);
							defaultRange.setHighValue(defaultValuesTableObject
									.getToValue());
							defaultRange.setHighExpression(true);
							defaultRange.setOperator(defaultValuesTableObject
									.getOperator());
						}
						if (defaultValuesTableObject.isIncluding()) {
							defaultRange.setIncluding(true);
						} else {
							defaultRange.setIncluding(false);
						}
					} else {
						// Any other row fills only the low end. A row with no type is written as
						// an expression, and one of type CONSTANT is written as a constant.
						if (type != null
								&& type.equals(DefaultValuesTableObject.DefaultValueType.CONSTANT)) {
							defaultRange.setLowValue(defaultValue);
							defaultRange.setOperator(defaultValuesTableObject
									.getOperator());
							defaultRange.setLowExpression(false);
						} else {
							defaultRange.setLowValue(defaultValue);
							defaultRange.setLowExpression(true);
							defaultRange.setOperator(defaultValuesTableObject
									.getOperator());

						}
						// The range is excluding only when the row has an operator and is marked
						// as not including. A row with no operator is always stored as including.
						if (defaultValuesTableObject.getOperator() != null
								&& !defaultValuesTableObject.isIncluding()) {
							defaultRange.setIncluding(false);
						} else {
							defaultRange.setIncluding(true);
						}
					}
					listDefaultRanges.add(defaultRange);

				}
				variable.getDefaultRange().clear();
				variable.getDefaultRange().addAll(listDefaultRanges);
			} else if (defaultValueList == null
					|| (defaultValueList != null && defaultValueList.isEmpty())) {
				// An empty or missing table clears every stored range of the variable.
				if (!variable.getDefaultRange().isEmpty()) {
					variable.getDefaultRange().clear();
				}
			}
			// With the feature present, a leftover single default value is always cleared, so only
			// ranges describe the default.
			if (variable.getDefaultValue() != null) {
				variable.setDefaultValue(null);
			}
		}
		try {

			// Uses the compatibility service for the context's system and connection to ask
			// whether the Variable class supports feature 16. If it does, the variable receives a
			// new conversion object built from the strings of its local or external element, with
			// the local element preferred. The variable's conversion is left unchanged when the
			// element's conversion is empty. Any exception is only logged, and the changes made
			// earlier in this method remain.
			if (EMFCompatibilityCheckerService
					.getSystemService(context.getSystemName(),
							context.getConnection()).isFeatureSupported(
							ParamFactory.eINSTANCE.createVariable().eClass(),
							16)) {

				if (dialogData.getElement() != null) {
					Element element = dialogData.getElement();
					if (element.getInternalExternalConversion() != null
							&& !isConversionObjectEmpty(element
									.getInternalExternalConversion())) {
						InternalExternalConversion conversionfunction = TypeFactory.eINSTANCE
								.createInternalExternalConversion();
						conversionfunction.setConvertToExternalFunction(element
								.getInternalExternalConversion()
								.getConvertToExternalFunction());
						conversionfunction.setConvertToInternalFunction(element
								.getInternalExternalConversion()
								.getConvertToInternalFunction());
						conversionfunction.setOrderPreserving(element
								.getInternalExternalConversion()
								.isOrderPreserving());
						variable.setInternalExternalConversion(conversionfunction);
					}
				} else if (dialogData.getExternalLikeElement() != null) {
					Element element = dialogData.getExternalLikeElement();
					if (element.getInternalExternalConversion() != null
							&& !isConversionObjectEmpty(element
									.getInternalExternalConversion())) {
						InternalExternalConversion conversionfunction = TypeFactory.eINSTANCE
								.createInternalExternalConversion();
						conversionfunction.setConvertToExternalFunction(element
								.getInternalExternalConversion()
								.getConvertToExternalFunction());
						conversionfunction.setConvertToInternalFunction(element
								.getInternalExternalConversion()
								.getConvertToInternalFunction());
						conversionfunction.setOrderPreserving(element
								.getInternalExternalConversion()
								.isOrderPreserving());
						variable.setInternalExternalConversion(conversionfunction);
					}

				}

			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Adds/Edits a parameter
	 * 
	 * @param parameter
	 *            parameter
	 */
	private void setParameterProperties(final Parameter parameter) {
		// Builds a new SimpleType from the dialog for a plain parameter, like the derived case,
		// with a null length, scale or semantic type unset. An external or local element chosen
		// below then overrides the primitive type, length and scale.
		final SimpleType simpletype = TypeFactory.eINSTANCE.createSimpleType();
		if (dialogData.getDataType() != null) {
			simpletype.setPrimitiveType(dialogData.getDataType());
		}
		if (dialogData.getLength() != null
				&& !String.valueOf(dialogData.getLength()).isEmpty()) {
			simpletype.setLength(dialogData.getLength());
		} else {
			simpletype.unsetLength();
		}
		if (dialogData.getScale() != null
				&& !String.valueOf(dialogData.getScale()).isEmpty()) {
			simpletype.setScale(dialogData.getScale());
		} else {
			simpletype.unsetScale();
		}
		if (dialogData.getSemanticType() == null) {
			simpletype.unsetSemanticType();
		} else {
			simpletype.setSemanticType(dialogData.getSemanticType());
		}

		parameter.setInlineType(simpletype);
		// With an external element, the parameter points to it and its mappings are refreshed. Its
		// primitive type, length and scale are copied into the new inline type, and unset
		// attributes stay unset.
		if (dialogData.getExternalLikeElement() != null) {
			if (ViewUIActivator.isDebug()) {
				// debugging
				ViewUIActivator.getTracer().trace(
						"/debug",
						"External Element: "
								+ dialogData.getExternalLikeElement());
			}
			parameter.setExternalTypeOfElement(dialogData
					.getExternalLikeElement());
			parameter.setTypeOfElement(null);
			updateParameterMappings(parameter);
			simpletype.setPrimitiveType(dialogData.getExternalLikeElement()
					.getInlineType().getPrimitiveType());
			if (dialogData.getExternalLikeElement().getInlineType()
					.isSetLength()) {
				simpletype.setLength(dialogData.getExternalLikeElement()
						.getInlineType().getLength());
			} else {
				simpletype.unsetLength();
			}
			if (dialogData.getExternalLikeElement().getInlineType().isSetScale()) {
				simpletype.setScale(dialogData.getExternalLikeElement()
						.getInlineType().getScale());
			} else {
				simpletype.unsetScale();
			}
		} else {
			parameter.setExternalTypeOfElement(null);
		}
		// The local element is handled after the external one, so when both are set the local
		// element wins. The external reference is cleared and the type, length and scale come from
		// the local element. Mappings refreshed in the step above are kept.
		if (dialogData.getElement() != null) {
			if (ViewUIActivator.isDebug()) {
				// debugging
				ViewUIActivator.getTracer().trace(
						"/debug",
						"Element: " + dialogData.getElement());
			}
			parameter.setTypeOfElement(dialogData.getElement());
			parameter.setExternalTypeOfElement(null);
			simpletype.setPrimitiveType(dialogData.getElement().getInlineType()
					.getPrimitiveType());
			if (dialogData.getElement().getInlineType().isSetLength()) {
				simpletype.setLength(dialogData.getElement().getInlineType()
						.getLength());
			} else {
				simpletype.unsetLength();
			}
			if (dialogData.getElement().getInlineType().isSetScale()) {
				simpletype.setScale(dialogData.getElement().getInlineType()
						.getScale());
			} else {
				simpletype.unsetScale();
			}
			parameter.setHierarchy(dialogData.getHierarchy());
		} else {
			parameter.setTypeOfElement(null);
		}

		// Value ranges are replaced by the dialog's list. The dialog's ValueRange objects are
		// added directly, and createDialogData builds those as copies of the originals.
		parameter.getInlineType().getValueRanges().clear();

		if (dialogData.getValueRangelist() != null) {
			parameter.getInlineType().getValueRanges()
					.addAll(dialogData.getValueRangelist());
		}

		// When the server feature is present, one table row with multiple entries off produces a
		// single EQUAL including range. That range is built from dialogData's default value or
		// default expression, not from the row. Any other row count turns each typed row into an
		// EQUAL including range, and rows without a type are dropped.
		if (Util.isSP10ServerFeatureSupported(context)) {
			List<DefaultValuesTableObject> defaultValueList = dialogData
					.getDefaultValueList();
			if (defaultValueList != null && defaultValueList.size() > 0) {
				if (defaultValueList.size() == 1
						&& !dialogData.isMultipleEntries()) {
					parameter.getDefaultRange().clear();
					DefaultRange defaultRange = FilterFactory.eINSTANCE
							.createDefaultRange();

					if (dialogData.getDefaultValue() != null) {

						defaultRange.setLowExpression(false);
						defaultRange.setLowValue(dialogData.getDefaultValue());
						defaultRange.setOperator(ValueFilterOperator.EQUAL);
						defaultRange.setIncluding(true);

					} else if (dialogData.getDefaultExpression() != null) {

						defaultRange.setLowExpression(true);
						defaultRange.setLowValue(dialogData
								.getDefaultExpression().getFormula());
						defaultRange.setOperator(ValueFilterOperator.EQUAL);
						defaultRange.setIncluding(true);
					}

					parameter.getDefaultRange().add(defaultRange);
				} else {
					List<DefaultRange> listDefaultRanges = new ArrayList<>();
					for (DefaultValuesTableObject defaultValuesTableObject : defaultValueList) {
						DefaultValuesTableObject.DefaultValueType type = defaultValuesTableObject
								.getType();
						if (type == null) {
							continue;
						}
						String defaultValue = defaultValuesTableObject
								.getValue();
						FilterFactory factory = new FilterFactoryImpl();
						DefaultRange defaultRange = factory
								.createDefaultRange();
						if (type.equals(DefaultValuesTableObject.DefaultValueType.CONSTANT)) {
							defaultRange.setLowValue(defaultValue);
							defaultRange.setOperator(ValueFilterOperator.EQUAL);
							defaultRange.setIncluding(true);
						} else {
							defaultRange.setLowValue(defaultValue);
							defaultRange.setLowExpression(true);
							defaultRange.setOperator(ValueFilterOperator.EQUAL);
							defaultRange.setIncluding(true);
						}
						listDefaultRanges.add(defaultRange);
					}
					parameter.getDefaultRange().clear();
					parameter.getDefaultRange().addAll(listDefaultRanges);
				}
			} else {
				// An empty or missing table clears every stored range.
				if ((defaultValueList == null)
						|| (defaultValueList != null && defaultValueList
								.isEmpty())) {
					if (!parameter.getDefaultRange().isEmpty()) {
						parameter.getDefaultRange().clear();
					}
				}
			}
			// Copies the dialog's default expression and always clears the single default value,
			// so constants are kept only as ranges.
			parameter.setDefaultExpression(dialogData.getDefaultExpression());
			if (parameter.getDefaultValue() != null) {
				parameter.setDefaultValue(null);
			}
		}
		// Conversion functions are handled only when the server supports them. Unlike the derived
		// case, the order-preserving flag is always copied from the dialog. When both function
		// texts are blank, an existing conversion is removed.
		if (isConversionFunctionsSupported()) {
			if ((dialogData.getInteranlConversionFun() != null && !dialogData
					.getInteranlConversionFun().trim().isEmpty())
					|| (dialogData.getExteranlConversionFun() != null && !dialogData
							.getExteranlConversionFun().trim().isEmpty())) {
				final InternalExternalConversion conversionfunction = TypeFactory.eINSTANCE
						.createInternalExternalConversion();
				if (conversionfunction != null) {
					if (dialogData.getInteranlConversionFun() != null
							&& !dialogData.getInteranlConversionFun().trim()
									.isEmpty()) {
						conversionfunction
								.setConvertToInternalFunction(dialogData
										.getInteranlConversionFun());
					}
					if (dialogData.getExteranlConversionFun() != null
							&& !dialogData.getExteranlConversionFun().trim()
									.isEmpty()) {
						conversionfunction
								.setConvertToExternalFunction(dialogData
										.getExteranlConversionFun());
					}
					if ((dialogData.getInteranlConversionFun() == null || dialogData
							.getInteranlConversionFun().trim().isEmpty())
							&& (dialogData.getExteranlConversionFun() == null || dialogData
									.getExteranlConversionFun().trim()
									.isEmpty())) {
						parameter.setInternalExternalConversion(null);
					}
					conversionfunction.setOrderPreserving(dialogData
							.isOrderPreserving());
					parameter.setInternalExternalConversion(conversionfunction);
				}

			} else {
				if(parameter.getInternalExternalConversion() != null){
				parameter.setInternalExternalConversion(null);
				}
			}
		}
	}

	/**
	 * @param parameter
	 *            parameter
	 */
	private void updateParameterMappings(final Parameter parameter) {
		// Does nothing when the dialog has no mapping information. Mappings are copied only when
		// the chosen value help matches the parameter's source: either the view that owns the
		// external element, or the script named by the derivation rule. Without a match, the
		// existing mappings are cleared.
		if (dialogData.getManageMappingInformation() != null) {
			MappingInformationObject informationObject = dialogData
					.getManageMappingInformation();
			if (informationObject.getParameter() != null) {
				if (dialogData.getExternalLikeElement() != null) {

					// The external element's container's container is expected to be the owning
					// view. When it is not a ColumnView, the mappings are left unchanged.
					if (dialogData.getExternalLikeElement().eContainer()
							.eContainer() instanceof ColumnView) {
						EntityWithParameters externalView = (EntityWithParameters) dialogData
								.getExternalLikeElement().eContainer()
								.eContainer();
						Object valueHelpView = informationObject
								.getValueHelpView();
						if (valueHelpView instanceof EntityWithParameters) {
							// A match needs both the name and the name qualifier to be equal. A
							// value help view that is not an EntityWithParameters clears the
							// mappings instead.
							if (valueHelpView != null
									&& ((EntityWithParameters) valueHelpView)
											.getName().equals(
													externalView.getName())
									&& ((EntityWithParameters) valueHelpView)
											.getNameQualifier()
											.equals(externalView
													.getNameQualifier())) {

								if (informationObject.getParamaterMappings() != null) {
									parameter.getParameterMappings().clear();
									parameter.getParameterMappings().addAll(
											informationObject
													.getParamaterMappings());
								}
							}

						} else {
							parameter.getParameterMappings().clear();
						}

					}
				} else if (informationObject.getValueHelpView() instanceof ScriptEntity) {
					ScriptEntity valueHelpView = (ScriptEntity) informationObject
							.getValueHelpView();
					if (dialogData.getDerivationRule() != null
							&& dialogData.getDerivationRule().getScriptObject() != null) {
						// This is a substring test on the script's fully qualified name. For
						// example, a value help named "Calc" matches "pkg::Calc" and also
						// "pkg::CalcOld".
						if (valueHelpView != null
								&& ((dialogData.getDerivationRule()
										.getScriptObject()
										.getFullQualifiedName())
										.contains(valueHelpView.getName()))) {
							if (informationObject.getParamaterMappings() != null) {
								parameter.getParameterMappings().clear();
								// For a derived parameter, the parameter-level list is emptied and
								// the mappings go into its derivation rule. That requires the rule
								// to be set already, which setDerivedParameterProperties does
								// before calling this method.
								if (parameter instanceof DerivedParameter) {
									((DerivedParameter) parameter)
											.getDerivationRule()
											.getParameterMappings().clear();
									((DerivedParameter) parameter)
											.getDerivationRule()
											.getParameterMappings()
											.addAll(informationObject
													.getParamaterMappings());
								}
							} else {
								parameter.getParameterMappings().clear();
								if (parameter instanceof DerivedParameter) {
									((DerivedParameter) parameter)
											.getDerivationRule()
											.getParameterMappings().clear();
								}
							}
						}
					} else {
						parameter.getParameterMappings().clear();
						if (parameter instanceof DerivedParameter) {
							((DerivedParameter) parameter)
									.getDerivationRule().getParameterMappings()
									.clear();
						}
					}
				}
			}
			// Runs whether or not a parameter was named in the mapping information. Each target
			// parameter that has EndUserTexts and is not yet in the view is added to the view's
			// parameter list.
			if (context != null && context.getView() != null) {
				ColumnView view = context.getView();
				if (informationObject.getTargetParameters() != null) {
					for (Parameter targetParameter : informationObject
							.getTargetParameters()) {

						if (targetParameter.getEndUserTexts() != null
								&& !view.getParameters().contains(
										targetParameter)) {
							view.getParameters().add(targetParameter);
						}
					}

				}
			}
		}
	}

	/**
	 * Creates the dialog data object
	 */
	protected VariableDialogData createDialogData() {
		// Creates a new VariableDialogData on every call, stores it in the field and returns it.
		// The dialog therefore edits copies of the model values, and nothing changes in the model
		// until setProperties.
		dialogData = new VariableDialogData();
		dialogData.setName(abstractParameter.getName());
		if (abstractParameter.getEndUserTexts() != null) {
			dialogData.setDescription(abstractParameter.getEndUserTexts()
					.getLabel());
			if (abstractParameter.getEndUserTexts().getComment() != null) {
				dialogData.setComment(abstractParameter.getEndUserTexts()
						.getComment().getText());
			}
		}
		dialogData.setMandatory(abstractParameter.isMandatory());

		// When the server feature is present and ranges exist, each range becomes a table row with
		// its type, operator, low value and including flag. The high value is kept only for a
		// Variable using BETWEEN.
		if (Util.isSP10ServerFeatureSupported(context)
				&& !abstractParameter.getDefaultRange().isEmpty()) {
			List<DefaultValuesTableObject> listDefaultRanges = new ArrayList<>();
			for (DefaultRange defaultRange : abstractParameter
					.getDefaultRange()) {
				DefaultValuesTableObject object = new DefaultValuesTableObject();
				if (defaultRange.isLowExpression()) {
					object.setType(DefaultValuesTableObject.DefaultValueType.EXPRESSION);
				} else {
					object.setType(DefaultValuesTableObject.DefaultValueType.CONSTANT);
				}
				object.setOperator(defaultRange.getOperator());
				object.setValue(defaultRange.getLowValue());
				if (defaultRange.isIncluding()) {
					object.setIncluding(true);
				} else {
					object.setIncluding(false);
				}
				if (abstractParameter instanceof Variable
						&& defaultRange.getOperator() != null
						&& defaultRange.getOperator().equals(
								ValueFilterOperator.BETWEEN)) {
					object.setToValue(defaultRange.getHighValue());
				}
				listDefaultRanges.add(object);
			}
			dialogData.setDefaultValueList(listDefaultRanges);

		} else if (!abstractParameter.getDefaultRange().isEmpty()) {
			if (abstractParameter.getDefaultRange().size() == 1) {
				DefaultRange defaultRange = abstractParameter.getDefaultRange()
						.get(0);
				if (defaultRange.isLowExpression()) {
					Expression createExpression = TypeFactory.eINSTANCE
							.createExpression();
					createExpression.setFormula(defaultRange.getLowValue());
					dialogData.setDefaultExpression(createExpression);
				} else {
					dialogData.setDefaultValue(defaultRange.getLowValue());
				}
			}
		} else if (abstractParameter.getDefaultValue() != null) {
			if (Util.isSP10ServerFeatureSupported(context)) {
				List<DefaultValuesTableObject> listDefaultRanges = new ArrayList<>();
				DefaultValuesTableObject object = new DefaultValuesTableObject();
				object.setType(DefaultValuesTableObject.DefaultValueType.CONSTANT);
				object.setValue(abstractParameter.getDefaultValue());
				listDefaultRanges.add(object);
				dialogData.setDefaultValueList(listDefaultRanges);
			} else {
				dialogData.setDefaultValue(abstractParameter.getDefaultValue());
			}
		} else if (abstractParameter.getDefaultExpression() != null) {
			if (Util.isSP10ServerFeatureSupported(context)) {
				List<DefaultValuesTableObject> listDefaultRanges = new ArrayList<>();
				DefaultValuesTableObject object = new DefaultValuesTableObject();
				object.setType(DefaultValuesTableObject.DefaultValueType.EXPRESSION);
				object.setValue(abstractParameter.getDefaultExpression()
						.getFormula());
				listDefaultRanges.add(object);
				dialogData.setDefaultValueList(listDefaultRanges);
			} else {
				dialogData.setDefaultExpression(abstractParameter
						.getDefaultExpression());
			}

		}

		if (abstractParameter instanceof Variable) {
			Variable variable = (Variable) abstractParameter;
			dialogData.setMultiLine(variable.isMultipleSelections());
			dialogData.setSelectionType(variable.getSelectionType());
			if (variable.getTypeOfElement() != null) {
				dialogData.setElement(variable.getTypeOfElement());
			}
			dialogData.setHierarchy(variable.getHierarchy());
			if (variable.getExternalTypeOfElement() != null) {
				dialogData.setExternalLikeElement(variable
						.getExternalTypeOfElement());
				// Walks up the containers from the external element until it reaches an Entity or
				// the root. The cast assumes an Entity is found, and that entity supplies the
				// package name (its name qualifier) and the view name.
				EObject structureType = variable.getExternalTypeOfElement()
						.eContainer();
				while (structureType.eContainer() != null
						&& !(structureType instanceof Entity)) {

					structureType = structureType.eContainer();

				}
				Entity entity = (Entity) structureType;
				dialogData.setPackageName(entity.getNameQualifier());
				dialogData.setViewName(entity.getName());
			}
			dialogData.getElementList().addAll(variable.getAssignedElements());

		} else if (abstractParameter instanceof DerivedParameter) {
			DerivedParameter parameter = (DerivedParameter) abstractParameter;

			// Builds a new DerivationRule, so changes made in the dialog do not reach the model's
			// rule until setProperties installs it. A lookup rule copies its entity, result
			// element, input flag and filters. A script rule shares the script object and copies
			// the input flag.
			DerivationRule derivationRule = ParamFactory.eINSTANCE
					.createDerivationRule();
			if (parameter.getDerivationRule().getScriptObject() == null) {
				derivationRule.setLookupEntity(parameter.getDerivationRule()
						.getLookupEntity());
				derivationRule.setResultElementName(parameter
						.getDerivationRule().getResultElementName());
				derivationRule.setInputEnabled(parameter.getDerivationRule()
						.isInputEnabled());
				List<ElementFilter> filtersList = new ArrayList<>();
				for (ElementFilter filter : parameter.getDerivationRule()
						.getElementFilters()) {
					ElementFilter elementFilter = TypeFactory.eINSTANCE
							.createElementFilter();
					elementFilter.setElementName(filter.getElementName());
					List<ValueFilter> valueFilters = new ArrayList<>();
					// Each value filter is rebuilt as a SingleValueFilter. The cast assumes every
					// stored filter is a single-value filter.
					for (ValueFilter valueFilter : filter.getValueFilters()) {
						SingleValueFilter singleValueFilter = FilterFactory.eINSTANCE
								.createSingleValueFilter();
						singleValueFilter
								.setIncluding(valueFilter.isIncluding());
						singleValueFilter.setOperator(valueFilter.getOperator());
						singleValueFilter
								.setValue(((SingleValueFilter) valueFilter)
										.getValue());
						valueFilters.add(singleValueFilter);
					}
					elementFilter.getValueFilters().addAll(valueFilters);
					filtersList.add(elementFilter);
				}
				derivationRule.getElementFilters().addAll(filtersList);
			} else {
				derivationRule.setScriptObject(parameter.getDerivationRule()
						.getScriptObject());
				derivationRule.setInputEnabled(parameter.getDerivationRule()
						.isInputEnabled());
			}
			dialogData.setDerivationRule(derivationRule);
			if (parameter.getInlineType() != null) {
				// Unset attributes are read as null so that setDerivedParameterProperties unsets
				// them again, which keeps a round trip without edits unchanged.
				if (parameter.getInlineType().isSetSemanticType()) {
					dialogData.setSemanticType(parameter.getInlineType()
							.getSemanticType());
				} else {
					dialogData.setSemanticType(null);
				}
				dialogData.setDataType(parameter.getInlineType()
						.getPrimitiveType());
				if (parameter.getInlineType().isSetLength()) {
					dialogData.setLength(parameter.getInlineType().getLength());
				} else {
					dialogData.setLength(null);
				}
				if (parameter.getInlineType().isSetScale()) {
					dialogData.setScale(parameter.getInlineType().getScale());
				} else {
					dialogData.setScale(null);
				}
			}
			if (isConversionFunctionsSupported()) {
				InternalExternalConversion functions = parameter
						.getInternalExternalConversion();
				if (functions != null) {
					dialogData.setInteranlConversionFun(functions
							.getConvertToInternalFunction());
					dialogData.setExteranlConversionFun(functions
							.getConvertToExternalFunction());
					dialogData.setOrderPreserving(functions
							.isOrderPreserving());
				}
			}
		} else if (abstractParameter instanceof Parameter) {
			Parameter parameter = abstractParameter;
			if (parameter.getTypeOfElement() != null) {
				dialogData.setElement(parameter.getTypeOfElement());
			}
			dialogData.setHierarchy(parameter.getHierarchy());
			if (parameter.getExternalTypeOfElement() != null) {
				dialogData.setExternalLikeElement(parameter
						.getExternalTypeOfElement());
				EObject structureType = parameter.getExternalTypeOfElement()
						.eContainer();
				while (structureType.eContainer() != null
						&& !(structureType instanceof Entity)) {

					structureType = structureType.eContainer();

				}
				Entity entity = (Entity) structureType;
				dialogData.setPackageName(entity.getNameQualifier());
				dialogData.setViewName(entity.getName());

			}
			// Multiple entries is only switched on here. The dialog default is kept when the
			// parameter has no multiple selections.
			if (parameter.isMultipleSelections()) {
				dialogData.setMultipleEntries(true);

			}
			if (parameter.getInlineType() != null) {
				if (parameter.getInlineType().isSetSemanticType()) {
					dialogData.setSemanticType(parameter.getInlineType()
							.getSemanticType());
				} else {
					dialogData.setSemanticType(null);
				}
				dialogData.setDataType(parameter.getInlineType()
						.getPrimitiveType());
				if (parameter.getInlineType().isSetLength()) {
					dialogData.setLength(parameter.getInlineType().getLength());
				} else {
					dialogData.setLength(null);
				}
				if (parameter.getInlineType().isSetScale()) {
					dialogData.setScale(parameter.getInlineType().getScale());
				} else {
					dialogData.setScale(null);
				}
				// Value ranges are copied into new objects with their value, high value and label,
				// so changes in the dialog stay separate until setParameterProperties adds the
				// list.
				List<ValueRange> valueRangelist = new ArrayList<>();
				for (ValueRange valueRange : parameter.getInlineType()
						.getValueRanges()) {
					ValueRange tempValueRange = TypeFactory.eINSTANCE
							.createValueRange();
					tempValueRange.setValue(valueRange.getValue());
					EndUserTexts valueRangeEndUserText = BaseFactory.eINSTANCE
							.createEndUserTexts();
					String lable = "";
					if (valueRange.getEndUserTexts() != null) {
						lable = valueRange.getEndUserTexts().getLabel();
					}
					valueRangeEndUserText.setLabel(lable);
					tempValueRange.setEndUserTexts(valueRangeEndUserText);
					tempValueRange.setHighValue(valueRange.getHighValue());
					valueRangelist.add(tempValueRange);
				}

				dialogData.setValueRangelist(valueRangelist);
			}
			// For plain parameters this block runs after the general default step above and
			// replaces its table list. With the feature present, rows hold only type and value. A
			// legacy default value or expression always becomes a single row here, whatever the
			// feature state.
			if (Util.isSP10ServerFeatureSupported(context)
					&& !parameter.getDefaultRange().isEmpty()) {
				List<DefaultValuesTableObject> listDefaultRanges = new ArrayList<>();
				for (DefaultRange defaultRange : parameter.getDefaultRange()) {
					DefaultValuesTableObject object = new DefaultValuesTableObject();
					if (defaultRange.isLowExpression()) {
						object.setType(DefaultValuesTableObject.DefaultValueType.EXPRESSION);
					} else {
						object.setType(DefaultValuesTableObject.DefaultValueType.CONSTANT);
					}
					object.setValue(defaultRange.getLowValue());
					listDefaultRanges.add(object);
				}
				dialogData.setDefaultValueList(listDefaultRanges);

			} else if (parameter.getDefaultValue() != null) {
				List<DefaultValuesTableObject> listDefaultRanges = new ArrayList<>();
				DefaultValuesTableObject object = new DefaultValuesTableObject();
				object.setType(DefaultValuesTableObject.DefaultValueType.CONSTANT);
				object.setValue(parameter.getDefaultValue());
				listDefaultRanges.add(object);
				dialogData.setDefaultValueList(listDefaultRanges);
			} else if (parameter.getDefaultExpression() != null) {
				List<DefaultValuesTableObject> listDefaultRanges = new ArrayList<>();
				DefaultValuesTableObject object = new DefaultValuesTableObject();
				object.setType(DefaultValuesTableObject.DefaultValueType.EXPRESSION);
				object.setValue(parameter.getDefaultExpression().getFormula());
				listDefaultRanges.add(object);
				dialogData.setDefaultValueList(listDefaultRanges);

			}
			// Conversion functions and the order-preserving flag are read only when the server
			// supports them. Otherwise the dialog fields stay at their defaults.
			if (isConversionFunctionsSupported()) {
				InternalExternalConversion functions = parameter
						.getInternalExternalConversion();
				if (functions != null) {
					dialogData.setInteranlConversionFun(functions
							.getConvertToInternalFunction());
					dialogData.setExteranlConversionFun(functions
							.getConvertToExternalFunction());
					dialogData.setOrderPreserving(functions
							.isOrderPreserving());
				}
			}

		}
		return dialogData;
	}

	/**
	 * @return boolean
	 */
	private boolean isConversionFunctionsSupported() {
		// Uses the compatibility service for the context's system and connection to ask whether
		// the Parameter class supports feature 16. Any exception, including one from a missing
		// context, is logged and counts as not supported, which skips all conversion handling.
		try {
			if (EMFCompatibilityCheckerService
					.getSystemService(context.getSystemName(),
							context.getConnection()).isFeatureSupported(
							ParamFactory.eINSTANCE.createParameter().eClass(),
							16)) {
				return true;

			} else {
				return false;
			}
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
	}
}
