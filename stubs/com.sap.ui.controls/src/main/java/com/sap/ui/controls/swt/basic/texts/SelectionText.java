/*
 * Stand-in for the com.sap.ui SWT controls library: a text field that reports committed values as
 * selection events, built on an SWT Text.
 */
package com.sap.ui.controls.swt.basic.texts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * A text field whose value counts as chosen when the user commits it: with Enter (in a single-line
 * field) and, if asked for, when the focus leaves the field after a change. Each commit notifies
 * the selection listeners once.
 */
public class SelectionText extends Composite {

	private final Text text;
	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	private boolean changed;

	/**
	 * @param parent the parent composite
	 * @param style SWT.BORDER for a bordered field
	 * @param commitOnFocusOut true to commit a changed value when the focus leaves the field
	 * @param multiLine true for a field of several wrapping lines (committed on focus out only)
	 * @param readOnly true for a field that only shows its value
	 */
	public SelectionText(Composite parent, int style, boolean commitOnFocusOut, boolean multiLine, boolean readOnly) {
		super(parent, SWT.NONE);
		setLayout(new FillLayout());
		int textStyle = (style & SWT.BORDER) | (multiLine ? SWT.MULTI | SWT.WRAP | SWT.V_SCROLL : SWT.SINGLE);
		if (readOnly) {
			textStyle |= SWT.READ_ONLY;
		}
		text = new Text(this, textStyle);
		text.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event e) {
				changed = true;
			}
		});
		if (!multiLine) {
			text.addListener(SWT.DefaultSelection, new Listener() {
				public void handleEvent(Event e) {
					commit(e);
				}
			});
		}
		if (commitOnFocusOut) {
			text.addListener(SWT.FocusOut, new Listener() {
				public void handleEvent(Event e) {
					if (changed) {
						commit(e);
					}
				}
			});
		}
	}

	/**
	 * @return the text of the field
	 */
	public String getText() {
		checkWidget();
		return text.getText();
	}

	/**
	 * Shows a value; this is not a commit and notifies no listener.
	 */
	public void setText(String value) {
		checkWidget();
		text.setText(value != null ? value : ""); //$NON-NLS-1$
		changed = false;
	}

	/**
	 * @return the height of a line of the field
	 */
	public int getLineHeight() {
		checkWidget();
		return text.getLineHeight();
	}

	/**
	 * @param listener notified when a value is committed
	 */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener != null && !selectionListeners.contains(listener)) {
			selectionListeners.add(listener);
		}
	}

	@Override
	public void addFocusListener(FocusListener listener) {
		text.addFocusListener(listener);
	}

	@Override
	public void addKeyListener(KeyListener listener) {
		text.addKeyListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
	}

	@Override
	public boolean setFocus() {
		checkWidget();
		return text.setFocus();
	}

	private void commit(Event cause) {
		changed = false;
		Event event = new Event();
		event.widget = this;
		event.display = getDisplay();
		event.time = cause.time;
		SelectionEvent selectionEvent = new SelectionEvent(event);
		for (SelectionListener listener : new ArrayList<SelectionListener>(selectionListeners)) {
			listener.widgetSelected(selectionEvent);
		}
	}
}
