/*
 * Wraps an expression editor for filter expressions inside a scrollable composite. It offers an
 * elements panel built from the given input (columns, calculated columns, input parameters), an
 * operators panel, and a set of operator keywords. Construct it, then call createContent, which
 * calls createExpressionEditor; the accessors use the editor, so they need that call first. The
 * editor starts read-only when the context is not editable or the expression is disabled. An Edit
 * toolbar action lets the user unlock it after confirming a warning, and then calls the
 * onClickEditButton hook. addExtraPanel and onClickEditButton are empty here so that subclasses
 * can extend the editor.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.expressioneditor.AbstractExpressionParser;
import com.sap.ndb.studio.expressioneditor.IExpressionEditor;
import com.sap.ndb.studio.expressioneditor.IExpressionParser;
import com.sap.ndb.studio.expressioneditor.controls.ExpressionEditorFactory;
import com.sap.ndb.studio.expressioneditor.inputs.Operators;
import com.sap.ndb.studio.expressioneditor.keywords.Keyword;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords.CaseSensitivity;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionEditorDescriptor;
import com.sap.ndb.studio.expressioneditor.providers.PanelExpressionEditorDescriptor;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.expressioneditor.ExpressionEditorPanel;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.nodes.InputParameterNode;
import com.sap.ndb.studio.view.ui.nodes.RestrictedMeasureNode;
import com.sap.ndb.studio.view.ui.providers.OutputPaneContentProvider;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.providers.ParentBeanContentProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.Collections;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

public class FilterExpressionComposite {

	/**
	 * Decided once in the constructor and applied when the editor is created; later changes go
	 * through setExpressionEditorReadOnly.
	 */
	boolean readOnly=false;
	protected Button addButton;
	private IExpressionEditor expressionEditor;
	private IViewContext context;
	private String expression="";
	private Action editAction; 
	private static final String QUOTE = "\"";

	/**
	 * Parameter references are wrapped in these markers; the quoted forms are used for
	 * single-value parameters.
	 */
	private static final String DOUBLE_DOLLAR = "$$";
	private static final String DOLLAR_WITH_LEFT_QUOTE ="'"+DOUBLE_DOLLAR;
	private static final String DOLLAR_WITH_RIGHT_QUOTE =  DOUBLE_DOLLAR+"'" ;

	private Object input;
	private IExpressionParser expressionParser;
	/**
	 * Highlighted as keywords in the editor; matching is case-insensitive (see operatorKeywords).
	 */
	private static String[] operatorKeyWords = new String[] {"isNull", "not", "and", "or", "in", "match"};
	/**
	 * Controls only whether the Edit toolbar button is added; it does not hide the editor.
	 */
	private boolean isVisible = true;

	public FilterExpressionComposite(IViewContext context, String expression, Object input, boolean expressionEnabled) {
		this.context=context;
		this.expression=expression;
		// A null input is replaced by an empty list, so the elements panel always gets a non-null
		// input.
		this.input = input==null? Collections.EMPTY_LIST: input;
		// Read-only if either the context is not editable or the caller disabled the expression.
		if (!context.isEditable() || !expressionEnabled) {
			readOnly=true;
		}
	}

	/**
	 * Same as the other constructor, but also lets the caller hide the Edit button.
	 */
	public FilterExpressionComposite(IViewContext context, String expression, Object input, boolean expressionEnabled, boolean isVisible) {
		this.context=context;
		this.expression=expression;
		this.isVisible = isVisible;
		this.input = input==null? Collections.EMPTY_LIST: input;
		if (!context.isEditable() || !expressionEnabled) {
			readOnly=true;
		}
	}

	public Composite createContent(Composite composite) {
		ScrolledComposite scrolledComposite = new ScrolledComposite(composite, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setLayout(new GridLayout());
		Composite tabs = new Composite(scrolledComposite, SWT.NONE);
		tabs.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tabs);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(scrolledComposite);
		scrolledComposite.setContent(tabs);
		// The editor must exist before its read-only flag can be applied on the next line.
		createExpressionEditor(tabs);
		expressionEditor.setReadOnly(readOnly);
		// Minimum content size; when the viewport is smaller than 350 by 360, scrollbars appear
		// instead of the editor shrinking.
		scrolledComposite.setMinSize(350, 360);
		return scrolledComposite;
	}

	public void createExpressionEditor(final Composite tabFolder) {
		// Clears any parser built earlier by getExpressionParser, so the editor is created with a
		// null parser and a later getExpressionParser call builds a new one.
		expressionParser=null;
		// Decides which panel elements can be inserted or auto-completed and what text each one
		// produces.
		ExpressionEditorDescriptor expressionEditorDescriptor= new ExpressionEditorDescriptor() {
			@Override
			public boolean isAutoCompleteSupported() {
				return true;
			}

			@Override
			public boolean canContributeToAutoComplete(Object element){
				if (element instanceof ColumnNode
						|| element instanceof CalculatedColumnNode
						|| element instanceof InputParameterNode) {
					return true;
				}
				return false;
			}
			@Override
			public boolean canInsert(Object element) {
				if (element instanceof ColumnNode
						|| element instanceof CalculatedColumnNode
						|| element instanceof InputParameterNode) {
					return true;
				}
				return false;
			}
			@Override
			public String getTextToInsert(Object element) {
				String textToInsert = "";
				// A String or ValueFilterOperator passes this guard but matches no branch below,
				// so it yields an empty string.
				if (element instanceof String
						| element instanceof ValueFilterOperator
						| (element instanceof Element && !(element instanceof ElementProxy))
						| element instanceof Parameter
						| element instanceof ColumnNode
						| element instanceof CalculatedColumnNode
						| element instanceof InputParameterNode
						| element instanceof RestrictedMeasureNode) {
					// Later branches overwrite earlier ones, so the most specific match in this
					// order decides the text.
					if (element instanceof Element) {
						textToInsert = QUOTE+((Element) element).getName()+QUOTE;
					}
					if (element instanceof ColumnNode){
						textToInsert = QUOTE+((ColumnNode) element).getSimpleText()+QUOTE;
					}
					if (element instanceof CalculatedColumnNode){
						textToInsert = QUOTE+((CalculatedColumnNode) element).getSimpleText()+QUOTE;
					}
					if (element instanceof RestrictedMeasureNode){
						textToInsert = QUOTE+((RestrictedMeasureNode) element).getText()+QUOTE;
					}
					if (element instanceof InputParameterNode){
						// Assumes the node's value is a Parameter; any other value would fail the
						// cast.
						Parameter p = (Parameter) ((InputParameterNode) element).getValue();
						// Multi-selection parameter P becomes $$P$$; single-value P becomes
						// '$$P$$', quoted as a string literal.
						if (p.isMultipleSelections())
							textToInsert = DOUBLE_DOLLAR+p.getName()+DOUBLE_DOLLAR;
						else
							textToInsert = DOLLAR_WITH_LEFT_QUOTE+p.getName()+DOLLAR_WITH_RIGHT_QUOTE;
					}
					if (element instanceof Parameter){
						Parameter p = (Parameter)element;
						if(p.isMultipleSelections()){
							textToInsert = DOUBLE_DOLLAR+((Parameter) element).getName()+DOUBLE_DOLLAR;
						}else{
							textToInsert = DOLLAR_WITH_LEFT_QUOTE+((Parameter) element).getName()+DOLLAR_WITH_RIGHT_QUOTE;
						}
					}
				}
				return textToInsert;
			}

			@Override
			public String getName(Object element) {
				if (element instanceof ColumnNode
						|| element instanceof CalculatedColumnNode
						|| element instanceof InputParameterNode) {
					return ((IFolderNode) element).getText();
				}
				return null;
			}

			@Override
			public Image getImage(Object element) {
				if (element instanceof ColumnNode
						|| element instanceof CalculatedColumnNode
						|| element instanceof InputParameterNode) {
					return ((IFolderNode) element).getImage();
				}
				return null;
			}

			@Override
			public CaseSensitivity getCaseSensitivity() {
				return CaseSensitivity.CaseSensitive;
			}
		};

		// The parser passed here is always null because of the reset above.
		expressionEditor = ExpressionEditorFactory.getInstance().createExpressioneditor(tabFolder,expressionParser,false,false,  SWT.NONE);
		expressionEditor.addPanel(Messages.ELEMENTS_XTIT, Messages.ELEMENTS_XTIT,
				null, new OutputPaneContentProvider(context),
				expressionEditorDescriptor,
				input);

		// Add operator panel
		expressionEditor.addPanel(Messages.OPERATORS_XTIT, "OPERATORS_PANEL", null,
				new ParentBeanContentProvider(), new PanelExpressionEditorDescriptor(true),
				new Operators().getFilterOperators()); 

		// Extra panel only for servers where Util reports this feature as supported; the default
		// hook adds nothing.
		if(Util.isSP10ServerFeatureSupported(context)) {
			addExtraPanel();
		}

		expressionEditor.showProposalHelpDoc(true);
		// The panels are added before the build; the keywords and the elements label provider are
		// set on the built editor afterwards.
		expressionEditor.buildExpressionEditor();
		expressionEditor.addKeywords(operatorKeywords());
		expressionEditor.getPanel(Messages.ELEMENTS_XTIT).setLabelProvider(new OutputPaneLabelProvider(context));
		expressionEditor.setImage( FrameworkIcons.Small.getFilter(true));
		expressionEditor.setTitle(Messages.EXPRESSION_EDITOR_XTIT);
		// Unlocks the editor only after the user confirms the warning; Cancel leaves everything
		// unchanged.
		editAction = new Action() {

			@Override
			public void run() {
				MessageBox mb = new MessageBox(Display.getDefault().getActiveShell(), SWT.OK | SWT.CANCEL | SWT.ICON_WARNING);
				mb.setText(Messages.ENABLE_MANUAL_EDITING_XTXT);
				mb.setMessage(Messages.FILTER_MAINTAIN_AS_EXPRESSION_YMSG);
				int code = mb.open();

				if (code == SWT.OK) {
					expressionEditor.setReadOnly(false);
					// Disables this action itself, so it cannot be triggered again once editing is
					// on.
					setEnabled(false);
					expressionEditor.updateToolBars();
					onClickEditButton();
				}
			}

		};

		// The action is available only while the editor is read-only.
		editAction.setEnabled(readOnly);
		if (isVisible) {

			expressionEditor.addLeftToolBarItem(Messages.EDIT_XMIT, FrameworkIcons.Small.getEdit(true), Messages.EDIT_XTOL, editAction,SWT.NONE);		
		}

		// A null expression leaves the editor's content untouched.
		if (expression != null) 
			expressionEditor.setExpression(expression);

	}

	/**
	 * Hook called during createExpressionEditor, before the editor is built.
	 */
	protected void addExtraPanel() {
		// implements in the sub class
	}

	/**
	 * True once the editor is writable, for example after the Edit action was confirmed.
	 */
	public boolean isEditExpression() {

		return !expressionEditor.isReadOnly();
	}

	public void setExpressionText(String expression){
		expressionEditor.setExpression(expression);
	}

	public String getExpressionText(){

		return expressionEditor.getExpression();
	}

	/**
	 * Keeps the Edit action enabled exactly when the editor is read-only, then refreshes the
	 * toolbars to show it.
	 */
	public void setExpressionEditorReadOnly(boolean readOnly){
		expressionEditor.setReadOnly(readOnly);
		editAction.setEnabled(readOnly);
		expressionEditor.updateToolBars();
	}

	public IExpressionEditor getExpressionEditor(){
		return expressionEditor;
	}

	/**
	 * Lazily builds and caches a parser on the context's connection; its getOperandDataTypes
	 * always returns null.
	 */
	public IExpressionParser getExpressionParser(){

		if(expressionParser!=null) {

			return expressionParser;
		}

		expressionParser = new AbstractExpressionParser(context.getConnection()) {

			@Override
			public String getOperandDataTypes(String expression) {
				return null;
			}

		};

		return expressionParser;
	}

	public Object getInput() {
		return input;
	}

	/**
	 * Hook run after the user confirms manual editing and the editor is unlocked.
	 */
	protected void onClickEditButton() {
		//implement in sub class
	}

	/**
	 * Each operator word becomes a case-insensitive keyword styled with the function text
	 * attribute, so "AND" and "and" are both highlighted.
	 */
	private Keywords operatorKeywords() {
		final Keywords keywords = new Keywords(CaseSensitivity.NotCaseSensitive);
		for (String keywordString : operatorKeyWords) {
			final Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
			keywords.addKeyword(keyword);
		}
		return keywords;
	}

}
