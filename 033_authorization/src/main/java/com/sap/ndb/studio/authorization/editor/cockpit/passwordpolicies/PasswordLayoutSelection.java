/*
 * Builds a group for the password layout: a minimum-length number field limited to 6..64, and one
 * row of four checkboxes for the required character types. getPasswordPolicy turns the checked
 * boxes into a flag string, and setPasswordPolicy sets the boxes from such a string by character
 * class after removing square brackets. The widgets are created in the constructor, and every
 * other method reads or writes them.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.passwordpolicies;

import com.sap.ndb.studio.authorization.i18n.Resources;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public final class PasswordLayoutSelection
{
  
  /**
   * Lower and upper bounds given to the minimum-length field.
   */
  public static final int MIN_PASSWORD_LENGTH_MIN = 6;
	public static final int MIN_PASSWORD_LENGTH_MAX = 64;
	private Button lowerCase;
	private Button upperCase;
	private Button numeric;
	private Button specialChar;
	private final FormToolkit toolkit;
	private final Composite checkboxRow;
	/**
	 * Package-private, so other classes in this package can reach the length field directly.
	 */
	NumericPasswordPolicyValue minimalPasswordLength;
	private Group group;

  public PasswordLayoutSelection(FormToolkit toolkit, final Composite parent)
  {
  	this.toolkit = toolkit;
		group = new Group(parent, SWT.NONE);
		toolkit.adapt(group);
		group.setText(Resources.PASSWORD_LAYOUT_xfld);
		group.setToolTipText(Resources.PASSWORD_LAYOUT_xtol);
		// Layout data is set only when the parent uses a GridLayout: the group then spans all
		// parent columns. The later grab(true, true) replaces grab(true, false), so the group
		// grows in both directions.
		if (parent.getLayout() instanceof GridLayout)
			GridDataFactory.fillDefaults().span(((GridLayout) parent.getLayout()).numColumns, 1).align(SWT.FILL, SWT.BEGINNING).grab(true, false).grab(true, true).applyTo(group);
		// Two columns; the checkbox row below spans both.
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(group);

		minimalPasswordLength = new NumericPasswordPolicyValue(Resources.MINIMAL_PASSWORD_LENGTH_xfld, Resources.MINIMAL_PASSWORD_LENGTH_xtol).setMinValue(MIN_PASSWORD_LENGTH_MIN).setMaxValue(MIN_PASSWORD_LENGTH_MAX);
		minimalPasswordLength.createContent(group, toolkit, 1, 1, null);
		

		// The row uses FormLayout so each checkbox can be attached to the right edge of the
		// control before it.
		checkboxRow = toolkit.createComposite(group);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(checkboxRow);
		checkboxRow.setLayout(new FormLayout());
		Label requiredCharacters = toolkit.createLabel(checkboxRow, Resources.REQUIRED_CHAR_TYPE_xfld);
		requiredCharacters.setToolTipText(Resources.PASSWORD_LAYOUT_xtol);
		FormData data = new FormData();
		requiredCharacters.setLayoutData(data);

		// Chains label, lowercase, uppercase, numbers and special characters from left to right
		// with 10-pixel gaps, all placed against the top of the row.
		lowerCase = createButtonAndAttach(null, requiredCharacters, Resources.LOWERCASE_xckl, Resources.LOWERCASE_xtol);
		upperCase = createButtonAndAttach(null, lowerCase, Resources.UPPERCASE_xckl, Resources.UPPERCASE_xtol);
		numeric = createButtonAndAttach(null, upperCase, Resources.NUMBERS_xckl, Resources.NUMBERS_xtol);
		specialChar = createButtonAndAttach(null, numeric, Resources.SPECIAL_CHAR_xckl, Resources.SPECIAL_CHAR_xtol);
	}

	/**
	 * Creates a checkbox button next to another widget.<br>
	 * Optionally attach the new button with the top or left side to another
	 * widget.
	 * 
	 * @param upperWidget
	 *          if this is not null the new button will be attached to the top
	 *          widget.
	 * @param leftWidget
	 *          if this is not null the new button will be attached to the left
	 *          widget.
	 * @param text
	 *          the text of the button.
	 * @param tooltip
	 *          the tooltip of the button.
	 * @return the new button
	 */
	private Button createButtonAndAttach(Control upperWidget, Control leftWidget, String text, String tooltip)
	{
		// Pixel offsets used when attaching to a neighbouring control.
		int horizontalSpace = 10;
		int verticalSpace = 10;
		Button newButton = toolkit.createButton(checkboxRow, text, SWT.CHECK);
		newButton.setToolTipText(tooltip);
		FormData layoutData = new FormData();

		if (leftWidget == null)
		{
			layoutData.left = new FormAttachment(0, 0);
		}
		else
		{
			// Attaching to a control puts this button's left edge at that control's right edge
			// plus the offset.
			layoutData.left = new FormAttachment(leftWidget, horizontalSpace);
		}

		if (upperWidget == null)
		{
			layoutData.top = new FormAttachment(0, 0);
		}
		else
		{
			layoutData.top = new FormAttachment(upperWidget, verticalSpace);
		}

		newButton.setLayoutData(layoutData);

		return newButton;
	}

	public void setDecorator(Image image, String text)
	{
		minimalPasswordLength.setDecorator(image, text);
	}

	/*
	 * Constructs the password policy string which contains the enabled policy
	 * flags
	 */
	public String getPasswordPolicy()
	{
		// Flags are added in the fixed order A, 1, a, *; for example, uppercase and special
		// checked gives "A*", and nothing checked gives "".
		String chars = ""; //$NON-NLS-1$
		if (upperCase.getSelection())
		{
			chars += 'A';
		}
		if (numeric.getSelection())
		{
			chars += '1';
		}
		if (lowerCase.getSelection())
		{
			chars += 'a';
		}
		if (specialChar.getSelection())
		{
			chars += '*';
		}
		return chars;
	}

	public void setPasswordPolicy(String policy)
	{
		// A null or empty policy leaves every checkbox as it is instead of clearing them.
		if (policy == null || policy.length() == 0)
		{
			return;
		}
		// Brackets are removed first so they are not counted as special characters; "[A1]" becomes
		// "A1", which checks uppercase and numbers and unchecks lowercase and special.
		policy = policy.replaceAll("\\[|\\]", ""); //$NON-NLS-1$ //$NON-NLS-2$
		lowerCase.setSelection(policy.matches(".*[a-z].*")); //$NON-NLS-1$
		upperCase.setSelection(policy.matches(".*[A-Z].*")); //$NON-NLS-1$
		numeric.setSelection(policy.matches(".*[0-9].*")); //$NON-NLS-1$
		// Any character other than an ASCII letter or digit, such as '*', counts as a special
		// character.
		specialChar.setSelection(policy.length() > 0 && policy.matches(".*[^a-zA-Z0-9].*")); //$NON-NLS-1$
	}

	public int getPasswordLength()
	{
		return minimalPasswordLength.getValue();

	}

	public void setPasswordLength(long length)
	{
		// Sets the starting value through the number field, passing null as its second argument.
		minimalPasswordLength.setInitialValue(length, null);
	}

	public Point computeSize()
	{
		// Preferred size of the whole group, with no width or height hint.
		return group.computeSize(SWT.DEFAULT, SWT.DEFAULT);
	}
}
