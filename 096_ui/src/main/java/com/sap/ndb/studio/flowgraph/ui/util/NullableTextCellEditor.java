/*
 * Extends the text cell editor with a remove button beside the text field that commits null as the
 * cell value. Subclasses implement setNull to react once that null has been applied. Callers can
 * also attach an arbitrary object through setElement and getElement.
 */
package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * TextCellEditor that has a button to set the value to null.
 */
public abstract class NullableTextCellEditor extends TextCellEditor {
	public NullableTextCellEditor(Composite parent) {
		super(parent);
	}

	private Object element;

	private boolean wasNulled = false;

	/**
	 * Returns the wrapping composite, not the text field, so the editor's bounds cover both
	 * widgets. Zero margins and spacing keep the pair inside the cell.
	 */
	protected Control createControl(Composite parent) {
		Composite sub = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginBottom = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		sub.setLayout(gridLayout);
		Control control = super.createControl(sub);
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		control.setLayoutData(layoutData);
		Button but = FlowgraphUIToolkit.createRemoveButton(sub);
		but.setToolTipText(Messages.FixedContentContributor_SET_NULL_XMSG);
		but.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Remember that the value was set to null, the CellModifier is notified
				wasNulled = true;
				// Order matters: handleDefaultSelection applies the value while wasNulled is true,
				// so listeners reading getValue see null. The flag is cleared before setNull so
				// later reads return the typed text again.
				handleDefaultSelection(e);
				wasNulled = false;
				setNull();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		but.setLayoutData(new GridData(SWT.END, SWT.FILL, false, true));
		return sub;
	}

	protected abstract void setNull();

	protected Object doGetValue() {
		return wasNulled ? null : super.doGetValue();
	}

	public Object getElement() {
		return element;
	}

	public void setElement(Object element) {
		this.element = element;
	}
}
