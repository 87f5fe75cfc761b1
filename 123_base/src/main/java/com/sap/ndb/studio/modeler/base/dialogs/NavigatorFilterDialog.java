/*
 * Builds a modal dialog that collects a name filter pattern, a whole-word flag and, at package
 * level, how far the filter reaches into sub-packages. A key listener on the text field blocks
 * characters outside a fixed set, and a modify listener enables OK only while the trimmed text is
 * non-empty. A warning row shows the current filter when there is one; otherwise the row is
 * disposed. Selections are copied into plain fields as they happen or in okPressed, so callers
 * read them through the getters after the dialog has closed and its widgets are gone.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class NavigatorFilterDialog extends Dialog {

	private Text textForFilter = null;
	/**
	 * Trimmed filter text captured in okPressed; stays null if the dialog is cancelled.
	 */
	private String patternForFilter;
	private boolean isWholeWord;
	private boolean subPackageSelected;
	private boolean subPackageSelection;
	private Button buttonWholeWord;
	private Button subPackages;
	private Button applyToAllSubPkgs;
	private Button applySubPkgs;
	private Object selectedElement;
	private String filter;
	private Label warningLabelImage;
	private Label warningLabel;
	/**
	 * Chooses the titles and the allowed characters, and decides whether the sub-package controls
	 * are built at all.
	 */
	private boolean isPackageLevel;
	/**
	 * Set only in okPressed from the two radio buttons; stays false when neither radio is selected
	 * or they do not exist.
	 */
	private boolean isOverride;
	private Composite composite2;
	private Composite composite;
	private Label filterText;

	public NavigatorFilterDialog(Shell shell, Object selectedElement, String filter, boolean isPackageLevel,
			boolean subPackSelected) {
		super(shell);
		this.selectedElement = selectedElement;
		this.filter = filter;
		this.isPackageLevel = isPackageLevel;
		this.subPackageSelection = subPackSelected;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// Package level filters objects, so the title names objects; otherwise it names packages.
		if (isPackageLevel) {
			getShell().setText(Messages.FILTER_DIALOG_TITLE_OBJECTS_XTIT);
		} else {
			getShell().setText(Messages.FILTER_DIALOG_TITLE_PACKAGES_XTIT);
		}

		// The base area is reused as the parent, and GridLayoutFactory replaces its layout with
		// default margins.
		composite = (Composite) super.createDialogArea(parent);
		GridLayoutFactory.fillDefaults().applyTo(composite);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(false, false).applyTo(composite);

		createDialogContent(composite);

		return composite;
	}

	@Override
	public void create() {
		super.create();
		// The OK button exists only after super.create(), because JFace builds the button bar
		// after the dialog area. The field starts empty, so OK starts disabled.
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null) {
			okButton.setEnabled(textForFilter != null && textForFilter.getText() != null
					&& !textForFilter.getText().trim().isEmpty());
		}
	}

	private void createDialogContent(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		GridLayoutFactory.fillDefaults().numColumns(2).margins(LayoutConstants.getMargins()).applyTo(composite);
		// The width hint of 390 gives the wrapping labels a fixed width to wrap against.
		GridDataFactory.fillDefaults().hint(390, SWT.DEFAULT).applyTo(composite);

		Label labelForFilter = new Label(composite, SWT.WRAP);
		if (isPackageLevel) {
			labelForFilter.setText(Messages.FILTER_DIALOG_TITLE_TEXT_OBJECTS_XMSG);
		} else {
			labelForFilter.setText(Messages.FILTER_DIALOG_TITLE_TEXT_PACKAGES_XMSG);
		}

		String filterStringPattern;
		// Package level allows letters, digits, underscore, asterisk and backspace; the other
		// level also allows hyphen and dot.
		if (isPackageLevel) {
			filterStringPattern = "[a-zA-Z0-9_\\*\b]";
		} else {
			filterStringPattern = "[a-zA-Z0-9-_\\.\\*\b]";
		}

		// Holds the warning icon and text, so the pair can be removed together when there is no
		// current filter.
		composite2 = new Composite(composite, SWT.NONE);
		composite2.setLayout(new GridLayout(2, false));

		GridDataFactory.fillDefaults().span(2, 0).grab(true, false).applyTo(composite2);

		warningLabelImage = new Label(composite2, SWT.NONE);
		warningLabelImage.setImage(Images.IMAGES_OBJ16.WARNING2.image());
		GridDataFactory.fillDefaults().applyTo(warningLabelImage);

		warningLabel = new Label(composite2, SWT.WRAP);
		GridDataFactory.fillDefaults().span(1, 1).indent(0, 10).hint(64, SWT.DEFAULT).applyTo(warningLabel);
		GridDataFactory.fillDefaults().span(1, 1).hint(64, SWT.DEFAULT).grab(true, false).applyTo(warningLabel);
		GridDataFactory.fillDefaults().span(2, 1).indent(0, 5).grab(true, false).applyTo(labelForFilter);

		filterText = new Label(composite, SWT.WRAP);
		filterText.setText(Messages.FILTER_TEXT_XFLD);
		textForFilter = new Text(composite, SWT.BORDER);
		textForFilter.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// The OK button exists by the time the user can type, but it is null-checked
				// because create() also builds the text field first.
				final Button okButton = getButton(IDialogConstants.OK_ID);
				if (okButton != null) {
					okButton.setEnabled(textForFilter.getText() != null && !textForFilter.getText().trim().isEmpty());
				}
			}
		});

		textForFilter.addKeyListener(new KeyListener() {
			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// Keys with no character, such as arrows and Shift, arrive with character 0 and
				// are always let through so navigation keeps working.
				if (e.character == 0) {
					return;
				}
				String str = Character.toString(e.character);
				// && binds tighter than ||, so Delete (key code 127) passes regardless of the
				// pattern. For example, 'a' passes at either level, and '.' is blocked at package
				// level.
				if (!str.contains("\\") && str.matches(filterStringPattern) || (e.keyCode == 127)) {
					e.doit = true;
				} else {
					e.doit = false;
				}
			}
		});

		GridDataFactory.fillDefaults().span(1, 1).indent(0, 5).applyTo(textForFilter);

		buttonWholeWord = new Button(composite, SWT.CHECK);
		buttonWholeWord.setText(Messages.FILTER_DIALOG_WHOLE_WORD_XCKL);
		buttonWholeWord.setSelection(false);
		buttonWholeWord.setEnabled(true);
		buttonWholeWord.setVisible(true);
		buttonWholeWord.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The flag is stored at once because the checkbox is disposed when the dialog
				// closes.
				setFilterForWholeWord(buttonWholeWord.getSelection());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		GridDataFactory.fillDefaults().span(2, 1).indent(5, 5).applyTo(buttonWholeWord);

		// Only package level gets these controls; otherwise the two radio fields stay null, which
		// okPressed checks for.
		if (isPackageLevel) {
			subPackages = new Button(composite, SWT.CHECK);
			subPackages.setText(Messages.FILTER_DIALOG_SUB_PACK_CHECK_XCKL);
			subPackages.setSelection(false);
			subPackages.setEnabled(true);

			applySubPkgs = new Button(composite, SWT.RADIO);
			applySubPkgs.setText(Messages.FILTER_APPLY_SUB_PKGS_XFLD);
			applySubPkgs.setSelection(false);
			// Both radios start disabled until the sub-package checkbox is ticked.
			applySubPkgs.setEnabled(false);

			applyToAllSubPkgs = new Button(composite, SWT.RADIO);
			applyToAllSubPkgs.setText(Messages.FILTER_APPLY_ALL_SUB_PKGS_XFLD);
			applyToAllSubPkgs.setSelection(false);
			applyToAllSubPkgs.setEnabled(false);

			GridDataFactory.fillDefaults().span(2, 1).indent(7, 5).applyTo(subPackages);
			GridDataFactory.fillDefaults().span(2, 1).indent(25, 5).applyTo(applyToAllSubPkgs);
			GridDataFactory.fillDefaults().span(2, 1).indent(25, 5).applyTo(applySubPkgs);

			subPackages.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {

					setSubPackageSelected(subPackages.getSelection());

					// Ticking the box enables both radios and preselects the sub-package option,
					// so OK always sees one radio chosen.
					if (isSubPackageSelected()) {
						applySubPkgs.setEnabled(true);
						applySubPkgs.setSelection(true);
						applyToAllSubPkgs.setEnabled(true);
					} else {
						applySubPkgs.setEnabled(false);
						applyToAllSubPkgs.setEnabled(false);
					}
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}

		// The filter must not be null here. An empty filter removes the warning row, and any
		// non-empty filter shows the warning with the filter bound into the message.
		if (filter.equals("") && !isPackageLevel) {
			setExclude(warningLabel, true);
			setExclude(warningLabelImage, true);
			// Disposing the row and re-laying out the parent frees its space, so the dialog does
			// not show an empty gap.
			composite2.dispose();
			composite.layout(true);
		} else if (!filter.equals("") && isPackageLevel) {
			String message = NLS.bind(Messages.FILTER_DIALOG_WARNING_XMSG, filter);
			warningLabel.setText(message);
			setExclude(warningLabel, false);
			setExclude(warningLabelImage, false);
		} else if (!filter.equals("")) {
			String message = NLS.bind(Messages.FILTER_DIALOG_WARNING_XMSG, filter);
			warningLabel.setText(message);
			setExclude(warningLabel, false);
			setExclude(warningLabelImage, false);
		} else {
			setExclude(warningLabel, true);
			setExclude(warningLabelImage, true);
			composite2.dispose();
			composite.layout(true);
		}
	}

	/**
	 * The control's layout data must be GridData, or the cast throws. Exclude stops GridLayout
	 * reserving space for it, and visibility hides it.
	 */
	public static void setExclude(Control c, boolean exclude) {
		((GridData) c.getLayoutData()).exclude = exclude;
		c.setVisible(!exclude);
	}

	public String getPatternForFilter() {
		return patternForFilter;
	}

	public boolean getFilterForWholeWord() {
		return isWholeWord;
	}

	@Override
	protected void okPressed() {
		// Text is trimmed before storing; an empty field stores "" so the getter never returns
		// null after OK.
		if (textForFilter.getText().length() != 0) {
			setPatternForFilter(textForFilter.getText().trim());
		} else {
			setPatternForFilter("");
		}
		// The radios are exclusive: all sub-packages sets override true, direct sub-packages sets
		// false, and neither leaves the previous value.
		if (applyToAllSubPkgs != null && applyToAllSubPkgs.getSelection()) {
			setOverride(true);
		}
		if (applySubPkgs != null && applySubPkgs.getSelection()) {
			setOverride(false);
		}
		// The base call sets the OK return code and closes the dialog, which disposes the widgets
		// read above.
		super.okPressed();
	}

	@Override
	protected void cancelPressed() {
		super.cancelPressed();
	}

	private void setPatternForFilter(String pattern) {
		this.patternForFilter = pattern;
	}

	private void setFilterForWholeWord(boolean isWholeWord) {
		this.isWholeWord = isWholeWord;
	}

	public void setSubPackageSelected(boolean subPackageSelected) {
		this.subPackageSelected = subPackageSelected;
	}

	public boolean isSubPackageSelected() {
		return subPackageSelected;
	}

	public boolean isOverride() {
		return isOverride;
	}

	public void setOverride(boolean isOverride) {
		this.isOverride = isOverride;
	}

}
