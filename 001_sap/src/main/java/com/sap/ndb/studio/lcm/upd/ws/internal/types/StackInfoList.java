/*
 * Wraps a list of stack infos for the IStackInfoList interface.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfoList;

import java.util.List;

public final class StackInfoList implements IStackInfoList {

	private final List<IStackInfo> stackInfos;

	public StackInfoList(List<IStackInfo> pStackInfos) {
		Ensure.argumentNotNull(pStackInfos);

		// Keeps the caller's list itself, not a copy, so later changes to that list show through
		// getStackInfos.
		stackInfos = pStackInfos;
	}

	@Override
	public List<IStackInfo> getStackInfos() {
		return stackInfos;
	}

}
