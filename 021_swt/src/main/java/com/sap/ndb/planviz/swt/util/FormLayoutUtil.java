/*
 * Builds FormLayout data from percentages or sashes and adds draggable vertical sashes placed at a
 * percentage of the parent's width at full height, with a listener that clamps each drag and pins
 * the sash at the resulting pixel offset.
 */
package com.sap.ndb.planviz.swt.util;

import java.security.InvalidParameterException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;

/**
 * This class is used to insert a sash into a composite.
 * 
 */
public class FormLayoutUtil {

    /**
     * An Integer is a percentage with zero offset and a sash attaches to that control's adjacent
     * edge; anything else, null included, throws.
     */
    private static FormAttachment createFormAttachment(Object val) {
        if (Integer.class.isInstance(val)) {
            return new FormAttachment(Integer.class.cast(val), 0);
        }
        if (Sash.class.isInstance(val)) {
            return new FormAttachment((Control) Sash.class.cast(val), 0);
        }
        throw new InvalidParameterException("Object " + val + " is unknown.");
    }

    public static FormData createFormData(Object left, Object right, Object top, Object bottom) {
        FormData formData = new FormData();
        formData.left = createFormAttachment(left);
        formData.right = createFormAttachment(right);
        formData.top = createFormAttachment(top);
        formData.bottom = createFormAttachment(bottom);
        return formData;
    }

    public static Sash createVerticalSash(Composite parent, int pos) {
        return createVerticalSash(parent, pos, 0);
    }

    public static Sash createVerticalSash(Composite parent, int pos, int offset) {
        final Sash sash = new Sash(parent, SWT.VERTICAL);
        FormData sashData = new FormData();
        sashData.left = new FormAttachment(pos, offset);
        sashData.top = new FormAttachment(0, 0);
        sashData.bottom = new FormAttachment(100, 0);
        sash.setLayoutData(sashData);
        sash.setBackground(ColorSchemeFactory.getDefaultColorScheme().getColor("super_light_gray"));
        return sash;
    }

    public static void createVerticalSashListener(final Composite parent, final Sash sash, final int limit) {
        sash.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event e) {
                Rectangle sashRect = sash.getBounds();
                Rectangle shellRect = parent.getClientArea();
                int right = shellRect.width - sashRect.width - limit;
                // Example: client width 800, sash width 4 and limit 100 give right = 696, so a
                // drag to 750 becomes 696 and one to 50 becomes 100.
                e.x = Math.max(Math.min(e.x, right), limit);
                if (e.x != sashRect.x) {
                    FormData data = (FormData) sash.getLayoutData();
                    // After the first drag the sash sits at a fixed pixel offset rather than a
                    // percentage, so it no longer scales when the parent is resized.
                    data.left = new FormAttachment(0, e.x);
                    parent.layout();
                }
            }
        });
    }
}
