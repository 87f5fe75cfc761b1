/*
 * Turns a WebStackInfoList into an IStackInfoList by adapting each entry with
 * StackInfoAdapter.adaptWebType.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebStackInfo;
import com.sap.lm.hana.updatewebservice.api.WebStackInfoList;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.StackInfoList;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfoList;

import java.util.ArrayList;
import java.util.List;

public final class StackInfoListAdapter {

    private StackInfoListAdapter() {}

    public static IStackInfoList adaptWebType(WebStackInfoList pWebStackInfoList) {
        Ensure.argumentNotNull(pWebStackInfoList);
        
        final List<IStackInfo> stackInfos = new ArrayList<IStackInfo>();
        // The StackInfoList is built around the still-empty list, which the loop below fills. The
        // returned object is the one constructed here.
        final IStackInfoList stackInfoList = new StackInfoList(stackInfos);
        final List<WebStackInfo> webStackInfos = pWebStackInfoList.getWebStackInfoList();

        // Entries keep the web list's order, and an empty web list yields an empty result. A null
        // entry reaches the argument check in StackInfoAdapter.adaptWebType.
        for (WebStackInfo webStackInfo: webStackInfos) {
            final IStackInfo stackInfo = StackInfoAdapter.adaptWebType(webStackInfo);
            stackInfos.add(stackInfo);
        }

        return stackInfoList;
    }

}
