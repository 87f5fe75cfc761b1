package com.sap.ndb.studio.rules.editors.dialogs.expressions;

import com.sap.ndb.studio.rules.dialogs.CalculatedAttributeInput;
import com.sap.ndb.studio.rules.dialogs.DescriptionAttributeInput;
import com.sap.ndb.studio.rules.dialogs.DescriptionInput;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionEditorComposite;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionEditorNavigatorItem;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionText;
import com.sap.ndb.studio.view.ui.expressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.view.ui.expressioneditor.IExpressionParser;
import com.sap.ndb.studio.view.ui.expressioneditor.Input;
import com.sap.ndb.studio.view.ui.expressioneditor.Operator;
import com.sap.ndb.studio.view.ui.expressioneditor.SubInput;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class RulesExpressionEditorComposite extends ExpressionEditorComposite {	//class which renders main Expression Wizard control.

	public RulesExpressionEditorComposite(Composite parent, int style, IExpressionParser expressionParser, String expression,	//constructor which takes parent, style, expression parser, expression string and dialog object as parameter
			Dialog dialog) {
		super(parent, style, expressionParser, expression, dialog);
	}

	@Override
	protected void initializeControls(Composite parent) {	//Creates main page and other buttons and labels in the editor
		parent.setLayout(new FillLayout());	//creates the Fill Layout to hold the main page.
		parent.setLayout(new GridLayout());	//Creates the Grid Layout

		// Creation order sets the splitter's child order: the expression area comes first, the
		// navigator second.
		SplitterForm vsf = new SplitterForm(parent, SWT.VERTICAL);	//creates sub-split controls
		vsf.setGradientVisible(false);	//sets the gradientvisible as false
		vsf.setLayout(new GridLayout());

		initializePanelExpression(vsf);	//create the Expression area of the controls
		initializeHorizontalNavigator(vsf);	//creates the Horizontal Expression editor area

	}

	/**
	 * Creates a navigator panel whose tree inserts into the expression on double-click, registers
	 * it and shows the navigator. Drops from the panel are handled in createExpressionText.
	 */
	public ExpressionEditorNavigatorItem addPanel(final String text, Image image,	//adds the new panel
			final ITreeContentProvider contentProvider, IExpressionEditorDescriptor descriptor, Object input) {	//input for the inputs tree

		/**
		 * Panel control implementation.
		 *
		 */
		final ExpressionEditorNavigatorItem panel = new ExpressionEditorNavigatorItem(panelsNavigator, text, image,	//calls the NavigatorItem type,initializes text/title image
				contentProvider, descriptor, input) {

			@Override
			public void createControl(Composite parent) {	//creates the controls inside the tree viewer
				super.createControl(parent);
				getTreeViewer().addDoubleClickListener(new IDoubleClickListener() {	// added the Double Click inside the tree viewer
					public void doubleClick(DoubleClickEvent event) {
						IStructuredSelection selection = getSelection();
						// This is null when nothing is selected. The size check runs first, so
						// canInsert never receives that null.
						Object object = selection.getFirstElement();
						if (selection.size() == 1 && getDescriptor().canInsert(object)) {	//only a single selected element that the descriptor can insert
							// The descriptor text decides whether anything is inserted. If it is
							// null or empty, nothing is inserted, even for types whose text is
							// rebuilt below.
							String textToInsert = isAlternativeText() ? getDescriptor().getAlternativeTextToInsert(
									object)	//gets the Textstring from the object according to selection
									: getDescriptor().getTextToInsert(object);
							if (textToInsert != null && textToInsert.length() > 0) {	//non-empty text is quoted for the model input types below
								boolean isModel = false;
								// A plain String matches none of the branches below and is
								// inserted exactly as the descriptor returned it.
								if (object instanceof String |object instanceof DescriptionAttributeInput |object instanceof CalculatedAttributeInput |object instanceof DescriptionInput | object instanceof SubInput) {	//if in any of whose type,then
									if(object instanceof DescriptionAttributeInput)	//either in Description Attribute/Calculated Attribute Type Input
									{
										// For example, an expression input of AMOUNT is inserted
										// as "AMOUNT", double quotes included.
										DescriptionAttributeInput desinput=(DescriptionAttributeInput)object;
										textToInsert='\"'+desinput.GetExpressionInput()+'\"';	//the Textstring is appended into ""
									}
									else if(object instanceof CalculatedAttributeInput)
									{
										CalculatedAttributeInput desinput=(CalculatedAttributeInput)object;
										// Calculated attributes are quoted by alias name, not by
										// the descriptor text.
										textToInsert='\"'+desinput.getAliasName()+'\"';
									}
									else if(object instanceof DescriptionInput )	//with description Type Inputs
									{
										DescriptionInput desinput=(DescriptionInput)object;
										textToInsert='\"'+desinput.GetExpressionInput()+'\"';
									}
									else if(object instanceof Operator || object instanceof SubInput)	//if it is of Operator or SubInput Type
									{

										if(object instanceof Input) {	//ISNULL, IN and match get parentheses, other inputs are quoted
											String s = ((Input)object).toString();
												// The match ignores case, and the descriptor text
												// keeps its own spelling, so "in" becomes "in()". s
												// is only used for quoting.
												if (s.equalsIgnoreCase("isNull") || s.equalsIgnoreCase("IN") || s.equalsIgnoreCase("match")) {
													// function need to be displayed with parenthesis
													textToInsert = textToInsert + "()";
												}
												else {
													textToInsert = '\"'+s+'\"';	//then converted to a string and appended to ""
												}
										}
									}
								}
							expressionText.insertText(textToInsert, isModel);
							}
						}
					};
				});
			}
		};

		panels.add(panel);
		updateKeywords();	//update all keywords in Expression field
		panelsNavigator.setVisible(true);	//sets visibility for panels horizontal

		return panel;	//ExpressionEditorNavigatorItem rendered object
	}

	// Override the Expression text here to handle new types

	protected ExpressionText createExpressionText() {	//creates the ExpressionText in the Top area rendered in the SplitterForm
		// The field is assigned here because the double-click listeners and the drop handler both
		// insert through expressionText.
		expressionText = new ExpressionText(panelExpression, SWT.NONE) {

			// This method does the insertion itself and always returns null. If no panel reports a
			// drag, nothing is inserted.
			protected String getDroppedObjectText(Object object) {
				for (ExpressionEditorNavigatorItem panel : panels) {
					if (panel.isDragging()) {
						String textToInsert = panel.isAlternativeText() ? panel.getDescriptor()
								.getAlternativeTextToInsert(object)
								: panel.getDescriptor().getTextToInsert(object);

						if (textToInsert != null && textToInsert.length() > 0) {
							boolean isModel = false;

							// Same type handling as the double-click listener in addPanel. Change
							// both together so dragging and double-clicking insert the same text.
							if (object instanceof String | object instanceof DescriptionAttributeInput |object instanceof CalculatedAttributeInput|object instanceof DescriptionInput | object instanceof SubInput) {
								if(object instanceof DescriptionAttributeInput)
								{
									DescriptionAttributeInput desinput=(DescriptionAttributeInput)object;
									textToInsert='\"'+desinput.GetExpressionInput()+'\"';
								}
								else if(object instanceof CalculatedAttributeInput)
								{
									CalculatedAttributeInput desinput=(CalculatedAttributeInput)object;
									textToInsert='\"'+desinput.getAliasName()+'\"';
								}
								else if(object instanceof DescriptionInput )
								{
									DescriptionInput desinput=(DescriptionInput)object;
									textToInsert='\"'+desinput.GetExpressionInput()+'\"';
								}
								else if(object instanceof Operator || object instanceof SubInput)
								{
									if (object instanceof Input) {
										String s = ((Input)object).toString();
											if (s.equalsIgnoreCase("isNull") || s.equalsIgnoreCase("IN") || s.equalsIgnoreCase("match")) {
												// function need to be displayed with parenthesis
												textToInsert = textToInsert + "()";
											}
											else {
												textToInsert = '\"'+s+'\"';
											}
									}
								}
							}
							expressionText.insertText(textToInsert, isModel);
						}
						// Only the first dragging panel is used, so one drop inserts once.
						break;
					}
				}
				return null;
			}
		};

		return expressionText;
	}

}
