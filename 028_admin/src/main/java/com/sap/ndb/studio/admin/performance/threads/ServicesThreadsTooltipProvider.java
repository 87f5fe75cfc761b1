/*
 * Builds the tooltip for a services-thread table row, and only for a row whose element is a
 * ServicesThreadValue with BLOCKED status, in column 0. The descriptor has a bold header with a
 * warning icon and the thread id. The body first describes the lock owner, with a three-line
 * variant when the owner is external. After an additional-info heading come bullet lines, most of
 * them added only when the thread's matching value is non-null. Every other element, column or
 * status gets null.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.text.DateFormat;

import org.eclipse.osgi.util.NLS;

public class ServicesThreadsTooltipProvider implements ITableTooltipProvider, ITooltipProvider {
	public ServicesThreadsTooltipProvider() {
	}

	/**
	 * The column-free lookup gives no tooltip; tooltips here depend on the column index.
	 */
	public TooltipDescriptor getTooltipDescriptor(Object element) {
		return null;
	}

	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
		// tooltips are only shown for blocked threads in the first column
		if (element instanceof ServicesThreadValue && columnIndex == 0) {
			final ServicesThreadValue thread = (ServicesThreadValue) element;
			final ServicesThreadStatus status = thread.getStatus();
			// A switch on a null enum throws NullPointerException, so a thread with no status has
			// to leave here first.
			if (status == null) {
				return null;
			}
			// BLOCKED is the only case handled; any other status drops out of the switch to the
			// final return null.
			switch (status) {
				case BLOCKED : {
					String tooltipContent;
					TooltipDescriptor descriptor = new TooltipDescriptor();
					descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
					descriptor.setHeaderImage(Images.IMAGES_OBJ16.WARNING.image());
					descriptor.setHeaderText(NLS.bind(Messages.ThreadStatusTooltipHeader_XTOL, thread.getThraedId()));
					// An external lock owner takes three lines: its transaction id, the primary
					// transaction that started it, and that transaction's host and port.
					if (thread.isLockOwnerIsExternal()) {
						tooltipContent = NLS.bind(Messages.ThreadStatusTooltipBodyExternal_XTOL, thread.getLockOwnerTxId()) +
											"\n"; //$NON-NLS-1$
						tooltipContent += NLS.bind(Messages.ThreadStatusTooltip_initiated_by_xtol, (thread.getLockOwnerPrimaryTxId())) +
											"\n"; //$NON-NLS-1$
						// Host and port are joined before binding, so the message receives one
						// argument; host h and port 30015 give "h:30015".
						tooltipContent += NLS.bind(Messages.ThreadStatusTooltip_on_host_xtol, (thread.getLockOwnerPrimaryTxHost() + ":" +
								thread.getLockOwnerPrimaryTxPort())); //$NON-NLS-1$ 
					} else {
						tooltipContent = NLS.bind(Messages.ThreadStatusTooltipBody_XTOL, thread.getLockOwnerTxId());
					}
					// A blank line separates the lock-owner text from the additional-info section.
					tooltipContent += "\n\n"; //$NON-NLS-1$
					
					
					tooltipContent += Messages.ADDITIONAL_INFO_xtol + "\n"; //$NON-NLS-1$
					if (thread.isBlockedIsExternal()) {
						// Every detail line starts with the "<bullet> " marker and ends with a
						// newline. When the blocked side is external, this block lists the primary
						// transaction id, the reason, the external transaction id and its
						// host:port.
						tooltipContent += "<bullet> " + NLS.bind(Messages.ServicesThreadsTooltipProvider_BLOCKED_TRANSACTION_ID_xtol, thread.getBlockedPrimaryTxId())  //$NON-NLS-1$
								+ "\n"; //$NON-NLS-1$
						tooltipContent += "<bullet> " + Messages.ThreadStatusTooltip_blocking_reason_xtol + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
						tooltipContent += "<bullet> " + NLS.bind(Messages.ThreadStatusTooltip_blocked_transaction_id_xtol, thread.getBlockedExternalTxId()) +  //$NON-NLS-1$ 
								"\n"; //$NON-NLS-1$
						// This line ends with two newlines, which leaves a blank line before the
						// optional entries below.
						tooltipContent += "<bullet> " + NLS.bind(Messages.ThreadStatusTooltip_blocked_transaction_host_xtol,  //$NON-NLS-1$
								(thread.getBlockedExternalTxHost() + ":" + thread.getBlockedExternalTxPort())) + "\n\n"; //$NON-NLS-1$
					} else {
						// A blocked side that is not external shows the connection's transaction
						// id under the same blocked-transaction label.
						tooltipContent += "<bullet> " + NLS.bind(Messages.ServicesThreadsTooltipProvider_BLOCKED_TRANSACTION_ID_xtol, thread.getConnectionTransactionId()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
					}
					// The blocked time is formatted with the default locale's date-time style.
					if (thread.getBlockedTime() != null) {
						tooltipContent += "<bullet> " + NLS.bind(Messages.BLOCKED_TIME_xtol,  //$NON-NLS-1$ 
							DateFormat.getDateTimeInstance().format((thread.getBlockedTime()))) + "\n"; //$NON-NLS-1$ 
					}

					if (thread.getLockMode() != null) {
						tooltipContent +="<bullet> " + NLS.bind(Messages.LOCK_MODE_xtol, thread.getLockMode()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
					}
					if (thread.getLockType() != null) {
						tooltipContent +="<bullet> " + NLS.bind(Messages.LOCK_TYPE_xtol, thread.getLockType()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
					}
					if(thread.getWaitingRecordId() != null){
						tooltipContent += "<bullet> " + NLS.bind(Messages.WAIT_RECORD_ID_xtol, thread.getWaitingRecordId()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
					}
					// When an object type is known, the name is labelled as an object and the type
					// gets its own line. Without a type, a name alone is labelled as a table.
					if(thread.getWaitingObjectType() != null){
						if(thread.getWaitingObjectName() != null){
							tooltipContent += "<bullet> " + NLS.bind(Messages.WAIT_OBJECT_xtol, thread.getWaitingObjectName()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
						}
						tooltipContent += "<bullet> " + NLS.bind(Messages.WAIT_OBJECT_TYPE_xtol, thread.getWaitingObjectType()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
					}else{
						if(thread.getWaitingObjectName() != null){
							tooltipContent += "<bullet> " + NLS.bind(Messages.WAIT_TABLE_xtol, thread.getWaitingObjectName()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
					if(thread.getWaitingSchemaName() != null){
						tooltipContent += "<bullet> " + NLS.bind(Messages.WAIT_SCHEMA_xtol, thread.getWaitingSchemaName()) + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
					}
					// If none of the optional values is set, the content ends right after the
					// additional-info heading.
					descriptor.setContentText(tooltipContent);
					return descriptor;
				}
			}
		}
		return null;
	}
}
