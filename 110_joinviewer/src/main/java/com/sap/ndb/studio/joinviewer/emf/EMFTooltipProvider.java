/*
 * Tooltip provider for viewer elements that returns null for every element, so no tooltip is
 * described.
 */
package com.sap.ndb.studio.joinviewer.emf;

import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

public class EMFTooltipProvider implements ITooltipProvider{

    @Override
    public TooltipDescriptor getTooltipDescriptor(Object element) {
        return null;
    }

}
