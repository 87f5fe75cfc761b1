/*
 * Converts stack descriptions in both directions between the web service's WebStackInfo and the
 * UI's IStackInfo, carrying three strings: PPMS number, product version caption and SP stack
 * caption. adaptWebType builds a StackInfo through its constructor, and adaptUiType fills a new
 * WebStackInfo through setters.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebStackInfo;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.StackInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;

public final class StackInfoAdapter {

    private StackInfoAdapter() {}

    public static IStackInfo adaptWebType(WebStackInfo pWebStackInfo) {
        Ensure.argumentNotNull(pWebStackInfo);
        
        final String ppmsNumber = pWebStackInfo.getPpmsNumber();
        final String productVersionCaption = pWebStackInfo.getProductVersionCaption();
        final String spStackCaption = pWebStackInfo.getSpStackCaption();
        
        // The constructor takes ppmsNumber, productVersionCaption and spStackCaption in that
        // order. Swapping the two captions would still compile, because all three arguments are
        // strings.
        final IStackInfo stackInfo
            = new StackInfo(ppmsNumber, productVersionCaption, spStackCaption);
        
        return stackInfo;
    }

    public static WebStackInfo adaptUiType(IStackInfo pStackInfo) {
        Ensure.argumentNotNull(pStackInfo);

        // The strings are copied unchanged, including null values. Only the argument itself is
        // checked.
        final String ppmsNumber = pStackInfo.getPpmsNumber();
        final String productVersionCaption = pStackInfo.getProductVersionCaption();
        final String spStackCaption = pStackInfo.getSpStackCaption();
        
        final WebStackInfo webStackInfo = new WebStackInfo();

        webStackInfo.setPpmsNumber(ppmsNumber);
        webStackInfo.setProductVersionCaption(productVersionCaption);
        webStackInfo.setSpStackCaption(spStackCaption);
        
        return webStackInfo;
    }

}
