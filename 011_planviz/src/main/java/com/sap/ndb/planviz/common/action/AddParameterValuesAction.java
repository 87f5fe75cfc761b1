/*
 * Lets the user type comma-separated parameter values in a dialog and passes them to the parameter
 * input composite. run opens an InputDialog on the active shell, and on OK it pads the text with
 * trailing commas to match the composite's number of value fields before calling setValues.
 * Cancelling leaves the composite unchanged.
 */
package com.sap.ndb.planviz.common.action;

import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.editor.SQLParamInputComposite;
import com.sap.ndb.planviz.util.StringUtils;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Action to add more parameter slots
 * 
 */
public class AddParameterValuesAction extends Action {
	private final SQLParamInputComposite sqlParamInputComposite;
	/**
	 * Replaced on every run and null until the first run; getDialog returns the dialog of the
	 * latest run.
	 */
	private InputDialog dialog;

	/**
	 * Constructor
	 * 
	 * @param sqlParamInputComposite
	 *			the parameter input composite
	 */
	public AddParameterValuesAction(final SQLParamInputComposite sqlParamInputComposite) {
		super(Messages.ADD_PARAMS_XTIT, null);

		this.sqlParamInputComposite = sqlParamInputComposite;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		final Shell shell = Display.getDefault().getActiveShell();
		dialog = new InputDialog(shell, Messages.ADD_PARAMS_XTIT, Messages.ADD_PARAMS_YMSG, null, null);
		if (dialog.open() == Window.OK) {
			String value = dialog.getValue();
			// append ',' until the required number of parameters is reached
			int currentParamCount = StringUtils.findOccurrence(value, ',') + 1;
			int requiredParamCount = sqlParamInputComposite.getValueTexts().size();
			// Pads only upward: with a value counted as 2 parameters and 4 value texts, two commas
			// are appended. A value already at or above the required count is passed on unchanged.
			for ( ; (currentParamCount < requiredParamCount); currentParamCount++) {
				value += ",";
			}
			sqlParamInputComposite.setValues(value);
		}

		super.run();
	}

	public InputDialog getDialog() {
		return dialog;
	}
}
