/*
 * Opens the calculated-column dialog for an existing element and, if the user confirms with OK,
 * writes the edited values back into the model as one undoable command. The constructors record
 * the element, the view node (given or the view's default node), the read-only flag and whether
 * the element already has exception aggregation steps. That last flag decides, for the whole run,
 * whether the count-distinct form or the normal type, length and scale fields are used. run()
 * first copies the element's name, texts, aggregation, hidden flag, formula, language and type
 * into the dialog and the shared DialogData. After OK it applies the dialog's values inside a
 * RecordingCommand on the editing domain's command stack, using getEndUserTexts and
 * isCalculateBeforeAggregationVisible as helpers.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyUnitManager;
import com.sap.ndb.studio.view.ui.calculatedcolumn.DialogData;
import com.sap.ndb.studio.view.ui.dialogs.CalculatedColumnsDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class OpenCalculatedColumn extends Action {
	private IViewContext context;
	private Element element;
	private CalculatedColumnsDialog calculatedMeasureDialog;

	private ViewNode viewNode;
	/**
	 * Shared between the dialog and CurrencyUnitManager: it is filled before the dialog opens and
	 * read back when storing currency/unit and calculate-before-aggregation settings.
	 */
	DialogData dialogData = new DialogData();
	/**
	 * True when the element had at least one exception aggregation step at construction time; it
	 * is not re-read later, so both the dialog setup and the save follow this value.
	 */
	private boolean exceptionAggregation = false;
	private boolean readOnly;
	private boolean isAttributeSemanticsSupported;

	public OpenCalculatedColumn(IViewContext context, Element value,
			ViewNode viewNode, boolean readOnly) {
		super(Messages.EDIT_XMIT);
		this.context = context;
		try {
			this.viewNode = viewNode;
		} catch (UnsupportedOperationException e) {
			e.printStackTrace();
		}
		this.element = value;
		if (element.getExceptionAggregationSteps().size() > 0) {
			exceptionAggregation = true;
		}
		this.readOnly = readOnly;
		dialogData.setElement(element);
		try {
			isAttributeSemanticsSupported = true;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	public OpenCalculatedColumn(IViewContext context, Element value,
			boolean readOnly) {
		super(Messages.EDIT_XMIT);
		this.context = context;
		// Without an explicit node, the view's default node is used as the node the element
		// belongs to.
		this.viewNode = context.getView().getDefaultNode();
		this.element = value;
		if (element.getExceptionAggregationSteps().size() > 0) {
			exceptionAggregation = true;
		}
		this.readOnly = readOnly;
		dialogData.setElement(element);
		try {
			isAttributeSemanticsSupported = true;
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Run method to open the calculated measure dialog.
	 */
	@Override
	public void run() {

		calculatedMeasureDialog = new CalculatedColumnsDialog(Display.getDefault().getActiveShell(), viewNode, context, exceptionAggregation,
				true, readOnly,isAttributeSemanticsSupported);
		calculatedMeasureDialog.setName(this.element.getName());

		// Description and comment are copied only if the element already has EndUserTexts, and the
		// comment only if both the comment object and its text are set.
		EndUserTexts endUsertexts = this.element.getEndUserTexts();
		if (endUsertexts != null) {
			calculatedMeasureDialog.setDescription(endUsertexts.getLabel());

			if (endUsertexts.getComment() != null
					&& endUsertexts.getComment().getText() != null) {
				calculatedMeasureDialog.setComment(endUsertexts.getComment()
						.getText());
			}
		}

		if (this.element.getAggregationBehavior() != null) {
			calculatedMeasureDialog
					.setCalculatedAttributeAggregation(this.element
							.getAggregationBehavior());
		}
		calculatedMeasureDialog.setIsHidden(element.isHidden());
		// Precondition: the element must have a calculation definition with a language, since both
		// are dereferenced without null checks.
		calculatedMeasureDialog.setExpression(this.element
				.getCalculationDefinition().getFormula());
		calculatedMeasureDialog.setLanguage(this.element
				.getCalculationDefinition().getLanguage().getName());

		// Column type and aggregation settings are filled only when the execution pattern does not
		// allow renaming the view node; the same condition guards writing them back after OK.
		if (!context.getExecutionPattern().canRenameViewNode(viewNode)) {
			// Here the aggregation behavior must be non-null; NONE marks an attribute, anything
			// else a measure, and FORMULA is the only measure behavior marked not aggregatable.
			if (this.element.getAggregationBehavior().equals(
					AggregationBehavior.NONE)) {
				calculatedMeasureDialog
						.setCalculatedColumnType(Messages.ATTRIBUTE_XTXT);
				dialogData.setCalculatedColumnType(Messages.ATTRIBUTE_XTXT);
			} else {
				calculatedMeasureDialog
						.setCalculatedColumnType(Messages.MEASURE_XTXT);
				dialogData.setCalculatedColumnType(Messages.MEASURE_XTXT);

				dialogData.setHasCalcBeforeAgg(element
						.isCalculateBeforeAggregation());
				if (this.element.getAggregationBehavior().equals(
						AggregationBehavior.FORMULA)) {
					dialogData.setAggregatable(false);
				} else {
					dialogData.setAggregatable(true);
				}
			}
		}

		// Currency/unit and data type are restored only for normal calculated columns; the
		// exception-aggregation form gets a fixed type when saved.
		if (!exceptionAggregation) {
			new CurrencyUnitManager(isAttributeSemanticsSupported)
					.restoreCurrencyUOM(element, dialogData);

			SimpleType inlineType = this.element.getInlineType();
			if (inlineType != null) {
				calculatedMeasureDialog.setDataType(inlineType
						.getPrimitiveType().toString());
				// Length and scale are shown only when set on the type, so unset values leave
				// those fields blank; e.g. a length of 10 is passed as "10".
				if (inlineType.isSetLength()) {
					calculatedMeasureDialog.setLength(new Integer(inlineType
							.getLength()).toString());
				}
				if (inlineType.isSetScale()) {
					calculatedMeasureDialog.setScale(new Integer(inlineType
							.getScale()).toString());
				}
			}
		}
		
		calculatedMeasureDialog.setDialogData(dialogData);

		calculatedMeasureDialog.setTreeItems(viewNode, this.element);
		calculatedMeasureDialog.setDialogData(dialogData);
		calculatedMeasureDialog.open();

		// Changes are written only when the dialog returns OK; any other return code leaves the
		// model untouched.
		if (calculatedMeasureDialog.getReturnCode() == Window.OK) {

			TransactionalEditingDomain ted = context.getEditingDomain();
			// All edits run in one RecordingCommand so the command stack can undo and redo them as
			// a single step under the label from getLabel.
			ted.getCommandStack().execute(new RecordingCommand(ted) {

				@Override
				protected void doExecute() {

					// On a name change the view node's renameElement runs first, then the
					// element's own name is set; if renaming throws DataModelException the stack
					// trace is printed and the remaining edits still run.
					if (!element.getName().equals(
							calculatedMeasureDialog
									.getCalcuatedAttributeName())) {
						try {
							viewNode.renameElement(
									element,
									calculatedMeasureDialog
											.getCalcuatedAttributeName());
							element.setName(calculatedMeasureDialog
									.getCalcuatedAttributeName());
						} catch (DataModelException e) {

							e.printStackTrace();
						}

					}
					if (calculatedMeasureDialog
							.getCalculatedAttributeDescription() != null) {
						element.setEndUserTexts(getEndUserTexts(calculatedMeasureDialog));
					}

					// A non-blank comment creates EndUserTexts and CommentProperties on demand and
					// overwrites an existing text only when the trimmed dialog text differs; a
					// null or blank comment removes any existing comment.
					if (calculatedMeasureDialog.getComment() != null
							&& !calculatedMeasureDialog.getComment().trim()
									.isEmpty()) {
						if (element.getEndUserTexts() == null) {
							EndUserTexts newEndUserTexts = BaseFactory.eINSTANCE
									.createEndUserTexts();
							element.setEndUserTexts(newEndUserTexts);
						}
						if (element.getEndUserTexts().getComment() != null) {
							if (!calculatedMeasureDialog.getComment().trim()
									.equals(element.getEndUserTexts()
											.getComment().getText())) {
								element.getEndUserTexts().getComment()
										.setText(calculatedMeasureDialog.getComment());
							}
						} else {
							if (element.getEndUserTexts().getComment() == null) {
								CommentProperties commentProperties = BaseFactory.eINSTANCE
										.createCommentProperties();
								commentProperties
										.setText(calculatedMeasureDialog
												.getComment());
								element.getEndUserTexts().setComment(
										commentProperties);
							}
						}
					} else if ((calculatedMeasureDialog.getComment() == null || (calculatedMeasureDialog
							.getComment() != null && calculatedMeasureDialog
							.getComment().trim().isEmpty()))
							&& (element.getEndUserTexts() != null && element
									.getEndUserTexts().getComment() != null)) {

						element.getEndUserTexts().setComment(null);
					}

					element.setHidden(calculatedMeasureDialog.getIsHidden());
					// Exception-aggregation columns are saved in a fixed shape: formula "1", SUM
					// aggregation, an INTEGER inline type and one COUNT_DISTINCT step over the
					// dialog's reference elements.
					if (exceptionAggregation) {

						// add the expression
						Expression expression = TypeFactoryImpl.eINSTANCE
								.createExpression();
						expression.setFormula("1");
						element.setCalculationDefinition(expression);

						element.setAggregationBehavior(AggregationBehavior.SUM);

						// add the datatype
						SimpleType inlineType = TypeFactory.eINSTANCE.createSimpleType();
						inlineType
								.setName(PrimitiveType.INTEGER.getLiteral());
						inlineType.setPrimitiveType(PrimitiveType.INTEGER);
						element.setInlineType(inlineType);

						// create a new aggregation and add it to element
						element.getExceptionAggregationSteps().clear();
						ExceptionAggregationStep aggregationStep = TypeFactory.eINSTANCE
								.createExceptionAggregationStep();
						for (Element conterElement : calculatedMeasureDialog
								.getRefrenceElements()) {
							aggregationStep.getReferenceElements().add(
									conterElement);
						}

						 aggregationStep
								.setExceptionAggregationBehavior(ExceptionAggregationBehavior.COUNT_DISTINCT);
						element.getExceptionAggregationSteps().add(
								aggregationStep);

					} else {

						// An existing inline type is edited in place; a new one is created only
						// when the element has none.
						SimpleType inlineType = element.getInlineType();

						if (inlineType == null) {
							inlineType = TypeFactory.eINSTANCE.createSimpleType();
						}

						// The dialog's data type name is looked up in PrimitiveType, and both the
						// type name and the enum value come from that same lookup.
						inlineType
								.setName(PrimitiveType
										.get(calculatedMeasureDialog
												.getDataType().getName()).getName());
						inlineType
								.setPrimitiveType(PrimitiveType
										.get(calculatedMeasureDialog
												.getDataType().getName()));

						// A null or empty length unsets the attribute instead of storing zero;
						// "20" becomes 20 via Short.parseShort, which throws NumberFormatException
						// for non-numeric text or values above 32767, and the same holds for scale
						// below.
						if (calculatedMeasureDialog.getLength() != null
								&& !calculatedMeasureDialog.getLength()
										.isEmpty()) {
							inlineType
									.setLength(Short
											.parseShort(calculatedMeasureDialog
													.getLength()));
						} else {
							inlineType.unsetLength();
						}
						if (calculatedMeasureDialog.getScale() != null
								&& !calculatedMeasureDialog.getScale()
										.isEmpty()) {
							inlineType
									.setScale(Short
											.parseShort(calculatedMeasureDialog
													.getScale()));
						} else {
							inlineType.unsetScale();
						}
						
						element.setInlineType(inlineType);

						Expression expression = TypeFactoryImpl.eINSTANCE.createExpression();

						expression.setFormula(calculatedMeasureDialog
								.getExpression());

						// The language is matched against the localized labels; if it matches
						// neither, the new expression keeps its default language.
						if (calculatedMeasureDialog.getLanguage() != null
								&& calculatedMeasureDialog.getLanguage()
										.equals(Messages.COLUMN_ENGINE_XFLD)) {
							expression.setLanguage(ExpressionLanguage.COLUMN_ENGINE);
						} else if (calculatedMeasureDialog.getLanguage() != null
								&& calculatedMeasureDialog.getLanguage()
										.equals(Messages.SQL_XMSG)) {
							expression.setLanguage(ExpressionLanguage.SQL);

						}
						element.setCalculationDefinition(expression);

						if (!context.getExecutionPattern()
								.canRenameViewNode(viewNode)) {

							element.setAggregationBehavior(calculatedMeasureDialog
									.getCalculatedAttributeAggregation());

							// Engine aggregation follows the chosen behavior: NONE stays NONE, and
							// any other choice becomes FORMULA.
							if (AggregationBehavior.NONE
									.equals(element.getAggregationBehavior())) {
								element.setEngineAggregation(AggregationBehavior.NONE);
							} else {
								element.setEngineAggregation(AggregationBehavior.FORMULA);
							}

							// Attributes have calculate-before-aggregation forced off, while
							// measures take it from DialogData, in both cases only when the engine
							// is not CALC; both kinds then store their currency/unit settings.
							if (calculatedMeasureDialog
									.getCalculatedColumntype().equals(
											Messages.ATTRIBUTE_XTXT)) {
								if (isCalculateBeforeAggregationVisible()) {
									element.setCalculateBeforeAggregation(false);
								}
								new CurrencyUnitManager(
										isAttributeSemanticsSupported)
										.configureCurrencyUOMModel(element,
												dialogData);
							} else {
								if (isCalculateBeforeAggregationVisible()) {
									element.setCalculateBeforeAggregation(dialogData
											.isCalcBforeAggregation());
								}
								new CurrencyUnitManager(
										isAttributeSemanticsSupported)
										.configureCurrencyUOMModel(element,
												dialogData);
							}
						}
					}

				}

				@Override
				public String getLabel() {

					return Messages.CALCULATEDMEASURE_UNDO_REDO_XFLD;
				}
			});
		}
	}

	/**
	 * Returns/Adds the EndUserText property to an element. based on the User
	 * Input available
	 * 
	 * @param dialog
	 * @return
	 */
	private EndUserTexts getEndUserTexts(CalculatedColumnsDialog dialog) {
		// Reuses the element's texts if present, else creates a detached EndUserTexts that the
		// caller sets on the element. An existing label is replaced whenever it differs from the
		// description, even by a null one; a missing label is set only from a non-blank
		// description.
		EndUserTexts endUserTexts = null;
		if (element.getEndUserTexts() == null) {
			endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		} else {
			endUserTexts = element.getEndUserTexts();
		}
		if (endUserTexts.getLabel() != null && !endUserTexts.getLabel().equals(dialog.getCalculatedAttributeDescription())) {
			endUserTexts.setLabel(dialog
					.getCalculatedAttributeDescription());
		} else if (endUserTexts.getLabel() == null
				&& dialog.getCalculatedAttributeDescription() != null
				&& !dialog.getCalculatedAttributeDescription().trim()
						.isEmpty()) {
			endUserTexts.setLabel(dialog.getCalculatedAttributeDescription());
		}
		return endUserTexts;
	}
	
	 /**
     * For column type <<Calc>> Calculate Before Aggregation is not valid
     * @return
     */
    public boolean isCalculateBeforeAggregationVisible(){
      // Returns false only for the CALC engine; the view, its execution hints and the engine must
      // all be non-null.
      if(context.getView().getExecutionHints().getEngine().equals(ColumnEngine.CALC)){
        return false;
      }
      return true;
    }

}
