package com.sap.ndb.studio.bi.analyticprivilege.editors;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Form toolkit of the analytic privilege editor; its sections are {@link PrivilegeSection}s.
 */
public class PrivilegeFormToolkit extends FormToolkit {

	/**
	 * @param display
	 *            the display the widgets are made for
	 */
	public PrivilegeFormToolkit(Display display) {
		super(display);
	}

	/**
	 * Creates a section adapted to the toolkit's colours, as {@link FormToolkit#createSection}
	 * does.
	 *
	 * @param parent
	 *            the parent composite
	 * @param style
	 *            the section style bits
	 * @return the new section
	 */
	@Override
	public PrivilegeSection createSection(Composite parent, int style) {
		PrivilegeSection section = new PrivilegeSection(parent, style | getOrientation());
		section.setMenu(parent.getMenu());
		adapt(section, true, true);
		section.setTitleBarForeground(getColors().getColor(IFormColors.TITLE));
		return section;
	}
}
