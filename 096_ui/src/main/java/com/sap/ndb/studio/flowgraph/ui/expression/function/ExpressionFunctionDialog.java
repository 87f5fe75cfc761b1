/*
 * Shows a resizable dialog with one input control per parameter of a FunctionNode and the
 * function's tooltip below them, then turns the entered values into a call expression.
 * createDialogArea builds the parameter group and the tooltip through initializeControls.
 * initializeControls collects the ParameterComposite instances in listParameters, in the order the
 * function lists its parameters. okPressed reads those controls in the same order to build
 * "name(v1, v2, ...)". Callers fetch that result with getTextToInsert after the dialog closes.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.function;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.ui.expression.IExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.tooltips.TooltipComposite;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class ExpressionFunctionDialog extends Dialog {

	public static final String FUNCTION_LOOKUP_EXT = "lookup_ext";
	public static final String FUNCTION_LOOKUP = "lookup";
	public static final String FUNCTION_SEARCH_REPLACE ="search_replace"; 
	
	private TooltipComposite compositeTooltip = null;
	private Composite compositeParams = null;
	private IExpressionEditorDescriptor descriptor = null;
	private List<ParameterComposite> listParameters = null;
	/**
	 * Empty until OK is pressed, so after a cancelled dialog getTextToInsert returns just two
	 * spaces.
	 */
	private String textToInsert = "";
	private LocalContext localContext;
	
	private Object input = null;
	private FunctionNode functionInfo = null;

	public ExpressionFunctionDialog(Shell parentShell,
			Object input,
			IExpressionEditorDescriptor descriptor,
			LocalContext localContext) {
		super(parentShell);
		// Callers must pass a FunctionNode: otherwise the cast below throws ClassCastException,
		// even when assertions are disabled.
		assert (input instanceof FunctionNode);

		this.input = input;
		functionInfo = (FunctionNode) input;
		this.descriptor = descriptor;
		this.localContext = localContext;
		listParameters = new ArrayList<>();
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.DLG_FUNC_ARGU_TITLE_XTIT);
		parent = (Composite) super.createDialogArea(parent);
		Composite composite = new Composite(parent, SWT.FLAT);

		GridData data = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(data);
		initializeControls(composite);
		return composite;
	}

	@Override
	protected Point getInitialSize() {
		return new Point(480, 480);
	}

	/**
	 * For a function f with parameter values a and b this produces f(a, b). Because i counts from
	 * 1 up to the list size, no separator follows the last value. A function with no parameters
	 * gives f().
	 */
	@Override
	protected void okPressed() {

		textToInsert = "";

		StringBuilder sb = new StringBuilder();
		if (input instanceof FunctionNode) {
			FunctionNode function = (FunctionNode) input;
			sb.append(function.getName());
			sb.append("(");

			int i = 1;
			for (ParameterComposite param : listParameters) {
				String val = param.getParameterValue();
				sb.append(val);
				if (i < listParameters.size()) {
					sb.append(", ");
				}
				i++;
			}
			sb.append(")");
		}
		textToInsert = sb.toString();
		super.okPressed();
	}

	/**
	 * Clearing first stops listParameters from holding controls of an earlier build. The parameter
	 * and tooltip composites must exist before initializeGenericLayout attaches them. When the
	 * input is not a FunctionNode, nothing is created.
	 */
	protected void initializeControls(Composite parent) {

		listParameters.clear();
		if (input instanceof FunctionNode) {

			FunctionNode function = (FunctionNode) input;

			compositeParams = new Composite(parent, SWT.FLAT);
			createGenericDialogContent(compositeParams, function);
			compositeTooltip = new TooltipComposite(parent, SWT.FLAT);
			TooltipDescriptor tooltipDescriptor = descriptor.getTooltipDescriptor(input);
			compositeTooltip.setTooltipDescriptor(tooltipDescriptor);
			initializeGenericLayout(parent);
		}
	}

	/**
	 * Pins the parameter group to the top at full width and lets the tooltip fill the rest,
	 * starting 10 pixels below the group and stretching to the bottom edge.
	 */
	protected void initializeGenericLayout(Composite parent) {

		FormLayout formLayout = new FormLayout();
		parent.setLayout(formLayout);

		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		compositeParams.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(compositeParams, 10);
		data.bottom = new FormAttachment(100, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		compositeTooltip.setLayoutData(data);
	}

	private void createGenericDialogContent(Composite parent, FunctionNode function) {

		parent.setLayout(new FillLayout());
		Group funcGroup = new Group(parent, SWT.SHADOW_ETCHED_IN);
		GridLayout layout = new GridLayout();

		layout.numColumns = 1;
		layout.makeColumnsEqualWidth = true;
		layout.marginTop = 2;
		layout.marginBottom = 2;

		funcGroup.setLayout(layout);
		funcGroup.setText(Messages.DLG_FUNC_GROUP_TITLE_XTIT + " <" + function.getName() + ">");
		funcGroup.setFont(Fonts.getDefaultBoldFont());

		// Each parameter is a table type whose first attribute stands for the parameter, so every
		// table type needs at least one attribute. The order here becomes the argument order in
		// okPressed.
		for (TableType tt : functionInfo.getFunctionParameters()) {
			Attribute param = tt.getAttributes().get(0);

			GridData d = new GridData();
			d.horizontalAlignment = SWT.FILL;
			d.grabExcessHorizontalSpace = true;
			d.horizontalSpan = 1;

			ParameterComposite parameterComposite = ParameterHelper.createParameterComposite(funcGroup, function, param, localContext);
			listParameters.add(parameterComposite);
			parameterComposite.setLayoutData(d);
		}
	}

	/**
	 * Pads the built expression with one space on each side, so f(a, b) is returned as " f(a, b)
	 * ".
	 */
	public String getTextToInsert() {
		return new StringBuilder(" ").append(textToInsert).append(" ").toString();
	}
}
