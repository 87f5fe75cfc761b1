/*
 * Snapshot of a web service operation: its type, overall progress, per-item progress, and the
 * running and finished-with-errors flags, all fixed at construction. Only the exception slot can
 * change afterwards. UpdateServiceErrorHandler fills that slot through
 * IProgressAndStatusInfo.setException on the status it adapts.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.util.error.KeyedException;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressAndStatusInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IProgressInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.WsOperationType;

import java.util.List;

public final class ProgressAndStatusInfo implements IProgressAndStatusInfo {

	private final WsOperationType operation;
	private final IProgressInfo processInfo;
	private final List<IProgressInfo> itemInfos;
	private final boolean processRunning;
	private final boolean processFinishedWithErrors;
	/**
	 * Not final and null until setException is called, so getException can return null for a
	 * status that never failed.
	 */
	private KeyedException exception;

	
	/**
	 * The two flags are not checked against each other. The item list may be empty but not null,
	 * and it is stored by reference.
	 */
	public ProgressAndStatusInfo(WsOperationType pOperationType, IProgressInfo pProcessInfo,
			List<IProgressInfo> pItemInfoList, boolean pProcessRunning, boolean pProcessFinishedWithErrors) {
		Ensure.argumentNotNull(pOperationType);
		Ensure.argumentNotNull(pProcessInfo);
		Ensure.argumentNotNull(pItemInfoList);

		operation = pOperationType;
		processInfo = pProcessInfo;
		itemInfos = pItemInfoList;
		processRunning = pProcessRunning;
		processFinishedWithErrors = pProcessFinishedWithErrors;
	}

	@Override
	public WsOperationType getOperationType() {
		return operation;
	}

	@Override
	public IProgressInfo getProcessProgressInfo() {
		return processInfo;
	}

	@Override
	public List<IProgressInfo> getItemProgressInfos() {
		return itemInfos;
	}

	@Override
	public boolean isProcessRunning() {
		return processRunning;
	}

	@Override
	public boolean isProcessFinishedWithErrors() {
		return processFinishedWithErrors;
	}
	
	@Override
	public void setException(KeyedException exception) {
		this.exception = exception;		
	}

	@Override
	public KeyedException getException() {
		return exception;
	}
}
