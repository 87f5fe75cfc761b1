/*
 * Turns a WebProgressAndStatusObserver snapshot into an IProgressAndStatusInfo for the UI. It
 * reads the operation type, the overall progress, the per-item progress list and the running and
 * finished-with-errors flags, converts the first three through OperationTypeAdapter and
 * ProgressInfoAdapter, and hands everything to ProgressAndStatusInfoFactory. The per-item list is
 * rebuilt in its original order, with one ProgressInfoAdapter call per entry.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.OperationType;
import com.sap.lm.hana.updatewebservice.api.WebProgressAndStatusObserver;
import com.sap.lm.hana.updatewebservice.api.WebProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressAndStatusInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.WsOperationType;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.ProgressAndStatusInfoFactory;

import java.util.ArrayList;
import java.util.List;

public final class ProgressAndStatusInfoAdapter {

	private ProgressAndStatusInfoAdapter() {
	}

	public static IProgressAndStatusInfo adaptWebType(WebProgressAndStatusObserver pWebProgressStatus) {
		Ensure.argumentNotNull(pWebProgressStatus);

		OperationType webOperationType = pWebProgressStatus.getOperationType();
		WebProgressInfo webProcessInfo = pWebProgressStatus.getWebProgressInfo();
		List<WebProgressInfo> webItemInfoList = pWebProgressStatus.getWebProgressInfoItemList();
		// The two flags are read as plain booleans and passed to the factory unchanged.
		boolean isProcessRunning = pWebProgressStatus.isIsRunning();
		boolean isProcessFinishedWithErrors = pWebProgressStatus.isHasFinishedWithErrors();
		pWebProgressStatus.getWebUpdateExceptionInfo();

		// An operation type with no WsOperationType counterpart makes this step throw
		// IllegalArgumentException before any progress data is converted.
		WsOperationType operationType = OperationTypeAdapter.adaptWebType(webOperationType);
		IProgressInfo processInfo = ProgressInfoAdapter.adaptWebType(webProcessInfo);
		List<IProgressInfo> itemInfoList = adaptWebItemInfoList(webItemInfoList);

		IProgressAndStatusInfo progressAndStatusInfo = ProgressAndStatusInfoFactory.create(operationType, processInfo,
			itemInfoList, isProcessRunning, isProcessFinishedWithErrors);

		return progressAndStatusInfo;
	}

	/**
	 * Each item goes through the same adapter as the overall progress, so items and the whole
	 * process share one shape; an empty list stays empty.
	 */
	private static List<IProgressInfo> adaptWebItemInfoList(List<WebProgressInfo> pWebItemInfoList) {
		Ensure.argumentNotNull(pWebItemInfoList);

		List<IProgressInfo> itemInfoList = new ArrayList<IProgressInfo>();

		for (WebProgressInfo webItemInfo : pWebItemInfoList) {
			IProgressInfo itemInfo = ProgressInfoAdapter.adaptWebType(webItemInfo);
			itemInfoList.add(itemInfo);
		}

		return itemInfoList;
	}
}
