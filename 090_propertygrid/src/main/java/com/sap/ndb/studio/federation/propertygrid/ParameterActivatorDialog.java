/*
 * Asks the user for three values: a parameter from the given list, an activation type and a
 * free-text activation value. These are handed back through getters once OK is pressed. Widgets
 * are built in createDialogArea, where initializeControls runs before initializeLayout because the
 * layout attaches the controls to one another. okPressed copies the combo selections and the text
 * into fields before the dialog closes; until then, and after Cancel, getParameter and
 * getActivationValue return null and getActivationType returns ENABLEMENT.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ui.controls.swt.common.CompositeHelper;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.jface.EnumContentProvider;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ParameterActivatorDialog extends Dialog {
	private List<Parameter> parameters = null;
	private Parameter parameter = null;
	private ActivationType activationType = ActivationType.ENABLEMENT;
	private String activationValue;

	private Label labelParameter = null;
	private ComboViewer comboViewerParameters = null;

	private Label labelActivationType = null;
	private ComboViewer comboViewerActivationTypes = null;

	private Label labelActivationValue = null;
	private Text textActivationValue = null;

	public ParameterActivatorDialog(Shell parentShell, List<Parameter> parameters) {
		super(parentShell);
		this.parameters = parameters;
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.PROPERTY_GRID_ACTIVATOR_DLG_TITLE);

		parent = (Composite) super.createDialogArea(parent);

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		initializeControls(composite);
		initializeLayout(composite);

		return composite;
	}

	@Override
	protected Point getInitialSize() {
		// Only delegates, so the starting size comes from the dialog's computed preferred size.
		return super.getInitialSize();
	}

	@Override
	protected void okPressed() {
		// Read here because super.okPressed closes the dialog and disposes these widgets, after
		// which they can no longer be queried.
		parameter = SelectionHelper.getSelectedObject(comboViewerParameters.getSelection(), Parameter.class);
		activationType = SelectionHelper.getSelectedObject(comboViewerActivationTypes.getSelection(), ActivationType.class);
		activationValue = textActivationValue.getText();
		super.okPressed();
	}

	protected void initializeControls(Composite parent) {
		labelParameter = new Label(parent, SWT.NONE);
		labelParameter.setText(Messages.PROPERTY_GRID_ACTIVATOR_DLG_LBL_PARAMETER);

		comboViewerParameters = new ComboViewer(parent, SWT.READ_ONLY);
		comboViewerParameters.setContentProvider(new ListContentProvider());
		comboViewerParameters.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				Parameter parameter = (Parameter) element;
				// A parameter with a null name shows as an empty entry rather than failing.
				return (parameter.getName() != null) ? parameter.getName() : ""; //$NON-NLS-1$
			}
		});
		comboViewerParameters.setInput(parameters);
		// Preselects the first parameter, so the list must hold at least one entry or get(0)
		// throws IndexOutOfBoundsException.
		comboViewerParameters.setSelection(new StructuredSelection(parameters.get(0)));

		labelActivationType = new Label(parent, SWT.NONE);
		labelActivationType.setText(Messages.PROPERTY_GRID_ACTIVATOR_DLG_LBL_ACTIVATION_TYPE);

		comboViewerActivationTypes = new ComboViewer(parent, SWT.READ_ONLY);
		comboViewerActivationTypes.setContentProvider(new EnumContentProvider());
		comboViewerActivationTypes.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				ActivationType activationType = (ActivationType) element;
				// Every constant other than ENABLEMENT gets the visibility text.
				return (activationType == ActivationType.ENABLEMENT) ? Messages.PROPERTY_GRID_ACTIVATOR_DLG_ENUM_ACTIVATION_TYPE_ENABLEMENT : Messages.PROPERTY_GRID_ACTIVATOR_DLG_ENUM_ACTIVATION_TYPE_VISIBILITY;
			}
		});
		// The enum class itself is the input handed to EnumContentProvider; ENABLEMENT is
		// preselected to match the field's default.
		comboViewerActivationTypes.setInput(ActivationType.class);
		comboViewerActivationTypes.setSelection(new StructuredSelection(ActivationType.ENABLEMENT));

		labelActivationValue = new Label(parent, SWT.NONE);
		labelActivationValue.setText(Messages.PROPERTY_GRID_ACTIVATOR_DLG_LBL_ACTIVATION_VALUE);

		// Starts empty, so pressing OK without typing stores an empty string rather than null.
		textActivationValue = new Text(parent, SWT.BORDER);
	}

	protected void initializeLayout(Composite parent) {
		parent.setLayout(new FormLayout());

		// The widest of the three labels plus 5 pixels gives one left offset shared by all inputs,
		// so they line up in one column whatever the label lengths.
		int largestLabel = CompositeHelper.getLargestWidth(new Control[] {labelActivationType, labelActivationValue, labelParameter}) + 5;

		FormData data = null;

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		// Each label is vertically centred on its input, while the inputs stack 10 pixels apart
		// and stretch to the right edge.
		data.top = new FormAttachment(comboViewerParameters.getControl(), 0, SWT.CENTER);
		labelParameter.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, largestLabel);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		comboViewerParameters.getControl().setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(comboViewerActivationTypes.getControl(), 0, SWT.CENTER);
		labelActivationType.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, largestLabel);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(comboViewerParameters.getControl(), 10);
		comboViewerActivationTypes.getControl().setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.top = new FormAttachment(textActivationValue, 0, SWT.CENTER);
		labelActivationValue.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, largestLabel);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(comboViewerActivationTypes.getControl(), 10);
		textActivationValue.setLayoutData(data);
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	public Parameter getParameter() {
		return parameter;
	}

	public ActivationType getActivationType() {
		return activationType;
	}

	public String getActivationValue() {
		return activationValue;
	}
}
