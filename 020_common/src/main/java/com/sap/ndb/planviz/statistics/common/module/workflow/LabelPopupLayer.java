/*
 * Builds a grid-laid popup layer with a light-gray background, a black line border and a tooltip
 * that tells the user to double-click to close it; color names are resolved through the default
 * color scheme.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.statistics.common.i18n.Messages;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;

public class LabelPopupLayer extends Layer {

    public LabelPopupLayer() {
        setLayoutManager(new GridLayout());
        setBackgroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("super_light_gray"));
        setBorder(new LineBorder(ColorSchemeFactory.getDefaultColorScheme().getColor("black")));
        setToolTip(new Label(Messages.DOUBLE_CLICK_TO_CLOSE_XTOL));

        // The listener's mouseExited is empty, so leaving the layer triggers nothing from this
        // listener.
        addMouseMotionListener(new MouseMotionListener.Stub() {
            @Override
            public void mouseExited(final MouseEvent me) {
                // Intentionally does nothing
            }
        });
    }

}
