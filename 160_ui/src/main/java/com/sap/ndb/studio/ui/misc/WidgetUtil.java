/*
 * Static helpers that keep small per-widget values in SWT widget data under fixed keys: a name, an
 * optional decorator object, and a flag for the default focus handler. addDefaultFocusHandler
 * reads that flag on every focus event, so setDefaultFocusHandlerEnabled can be called before or
 * after the handler is added. setExclude hides a control and removes it from GridLayout sizing.
 */
package com.sap.ndb.studio.ui.misc;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

public class WidgetUtil {
	private final static String KEY_NAME = "name"; //$NON-NLS-1$
	private final static String KEY_DECORATOR = "decorator"; //$NON-NLS-1$
	private final static String KEY_FOCUSHANDLER = "focushandler"; //$NON-NLS-1$

	public static String getName(final Widget w) {
		return (String) w.getData(KEY_NAME);
	}

	public static void setName(final Widget w, final String name) {
		w.setData(KEY_NAME, name);
	}

	public static void setNameWithDecorator(final Widget w,
			final String name, final Object object) {
		w.setData(KEY_NAME, name);
		// A null object leaves any decorator stored earlier in place.
		if (object != null) {
			w.setData(KEY_DECORATOR, object);
		}
	}

	public static void addDefaultFocusHandler(final Text textWidget) {
		textWidget.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				Text t = (Text) e.widget;
				boolean enabled = true;

				Object data = t.getData(KEY_FOCUSHANDLER);
				// No stored flag, or a non-Boolean value, counts as enabled.
				if (data instanceof Boolean) {
					enabled = (Boolean) data;
				}

				if (enabled) {
					t.selectAll();
				}
			}

			public void focusLost(FocusEvent e) {
				Text t = (Text) e.widget;
				boolean enabled = true;

				Object data = t.getData(KEY_FOCUSHANDLER);
				if (data instanceof Boolean) {
					enabled = (Boolean) data;
				}

				// clear text selection on focus lost
				if (enabled && t.getSelectionCount() > 0) {
					t.clearSelection();
				}
			}
		});
	}

	public static void setDefaultFocusHandlerEnabled(Text textWidget,
			boolean enabled) {
		textWidget.setData(KEY_FOCUSHANDLER, new Boolean(enabled));
	}

	/**
	 * Null does nothing. For GridData the exclude flag makes GridLayout reserve no space for the
	 * control. Other layout data is left unchanged and the control is only hidden. The parent must
	 * be laid out again before the freed space shows.
	 */
	public static void setExclude(final Control c, final boolean exclude) {
		if (null == c) {
			return;
		}

		final Object ld = c.getLayoutData();
		if (ld instanceof GridData) {
			GridData d = (GridData) c.getLayoutData();
			d.exclude = exclude;
		}

		c.setVisible(!exclude);
	}
}
