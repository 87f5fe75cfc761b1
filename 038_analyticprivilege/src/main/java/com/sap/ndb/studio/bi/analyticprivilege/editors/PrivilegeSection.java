package com.sap.ndb.studio.bi.analyticprivilege.editors;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A titled, expandable section of the analytic privilege editor's form.
 */
public class PrivilegeSection extends Section {

	/**
	 * @param parent
	 *            the parent composite
	 * @param style
	 *            the section style bits of {@link Section} and
	 *            {@link org.eclipse.ui.forms.widgets.ExpandableComposite}
	 */
	public PrivilegeSection(Composite parent, int style) {
		super(parent, style);
	}
}
