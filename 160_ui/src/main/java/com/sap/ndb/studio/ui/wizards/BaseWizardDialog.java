/*
 * Extends WizardDialog to enforce a minimum initial size, to let BaseWizardPage pages veto Back,
 * Next and Finish, and to show, hide and relabel the standard buttons. For each navigation button
 * the dialog calls the current page's matching handel method and runs the standard JFace behaviour
 * only when it returns true. Pages that do not extend BaseWizardPage always proceed. The id passed
 * to the constructor is only stored and returned by getID.
 */
package com.sap.ndb.studio.ui.wizards;

import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

public abstract class BaseWizardDialog extends WizardDialog {

	/**
	 * Minimums are in dialog units and are converted to pixels from the dialog font; subclasses
	 * can change them by overriding getMinDialogWidth and getMinDialogHeight.
	 */
	private final static int MIN_DIALOG_WIDTH = 500;
	private final static int MIN_DIALOG_HEIGHT = 350;

	private String id;

	public BaseWizardDialog(Shell parentShell, IWizard newWizard, String id) {
		super(parentShell, newWizard);
		this.id = id;
	}

	@Override
	protected Point getInitialSize() {
		Point shellSize = super.getInitialSize();
		// Each axis takes the larger of the converted minimum and the default size. With an
		// average character width of 7 px and a height of 16 px, 500 by 350 DLU becomes 875 by 700
		// px, so a default of 600 by 800 becomes 875 by 800.
		return new Point(Math.max(convertHorizontalDLUsToPixels(getMinDialogWidth()), shellSize.x),
				Math.max(convertVerticalDLUsToPixels(getMinDialogHeight()), shellSize.y));
	}

	@Override
	protected void nextPressed() {
		IWizardPage page = getCurrentPage();
		if (page instanceof BaseWizardPage) {
			// When the page returns false, the dialog stays on the current page.
			if (((BaseWizardPage) page).handelNextPressed()) {
				super.nextPressed();
			}
		}
		else {
			super.nextPressed();
		}
	}

	/**
	 * Lets other code trigger Next and still goes through the page's veto check.
	 */
	public void nextPageHandler() {
		nextPressed();
	}

	@Override
	protected void backPressed() {
		IWizardPage page = getCurrentPage();
		if (page instanceof BaseWizardPage) {
			if (((BaseWizardPage) page).handelBackPressed()) {
				super.backPressed();
			}
		}
		else {
			super.backPressed();
		}
	}

	@Override
	protected void finishPressed() {
		IWizardPage page = getCurrentPage();
		if (page instanceof BaseWizardPage) {
			if (((BaseWizardPage) page).handelFinishPressed()) {
				super.finishPressed();
			}
		}
		else {
			super.finishPressed();
		}
	}

	public String getID() {
		return id;
	}

	public Button getButtonBack() {
		return getButton(IDialogConstants.BACK_ID);
	}

	public Button getButtonNext() {
		return getButton(IDialogConstants.NEXT_ID);
	}

	public Button getButtonFinish() {
		return getButton(IDialogConstants.FINISH_ID);
	}

	public Button getButtonCancel() {
		return getButton(IDialogConstants.CANCEL_ID);
	}

	public Button getButtonClose() {
		return getButton(IDialogConstants.CLOSE_ID);
	}

	/**
	 * Back and Next share one visibility flag. Null checks skip any button the dialog has not
	 * created. A null finish label becomes empty text. When showClose is true, labelCancel is
	 * ignored: the Cancel button is relabelled as Close and takes focus. The Close button itself
	 * is not changed here.
	 */
	public void setButtons(boolean showBackNext, boolean showFinish, boolean showClose, String labelFinish, String labelCancel) {
		Button button;
		button = getButton(IDialogConstants.BACK_ID);
		if (button != null) {
			button.setVisible(showBackNext);
		}
		button = getButton(IDialogConstants.NEXT_ID);
		if (button != null) {
			button.setVisible(showBackNext);
		}
		button = getButton(IDialogConstants.FINISH_ID);
		if (button != null) {
			button.setVisible(showFinish);
			button.setText((labelFinish == null) ? "" : labelFinish); //$NON-NLS-1$
		}
		button = getButton(IDialogConstants.CANCEL_ID);
		if (button != null) {
			if (showClose == false) {
				button.setText(labelCancel);
			} else {
				button.setText(Messages.BaseWizardDialog_Close_Button_XBUT);
				button.setFocus();
			}
		}
	}

	/**
	 * Does nothing for an id that has no created button.
	 */
	public void setButtonText(int id, String text) {
		Button button = getButton(id);
		if (button != null) {
			button.setText(text);
		}
	}

	/**
	 * Restores the standard labels after setButtons, for example by putting the Cancel text back
	 * on the Cancel button.
	 */
	public void setDefaultButtonLabels() {
		setDefaultButtonLabels(IDialogConstants.FINISH_LABEL);
	}

	public void setDefaultButtonLabels(String labelFinish) {
		setButtonText(IDialogConstants.BACK_ID, IDialogConstants.BACK_LABEL);
		setButtonText(IDialogConstants.NEXT_ID, IDialogConstants.NEXT_LABEL);
		setButtonText(IDialogConstants.FINISH_ID, labelFinish);
		setButtonText(IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL);
		setButtonText(IDialogConstants.CLOSE_ID, IDialogConstants.CLOSE_LABEL);
	}

	protected int getMinDialogWidth() {
		return MIN_DIALOG_WIDTH; // DLU
	}

	protected int getMinDialogHeight() {
		return MIN_DIALOG_HEIGHT; // DLU
	}
}
