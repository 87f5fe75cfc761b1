/*
 * Builds the hover tooltip for navigator tree rows that wrap a SAP system. For any other element
 * it returns null, so no tooltip appears. The header takes its LED icon and state text from the
 * system's state color. The body lists the system's messages, most severe first, each with an
 * image tag. The footer shows the database user. Each request records the hovered element, and
 * NavigatorView later reads it to decide which system a clicked tooltip link acts on.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemMessage;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.graphics.Image;

public class NavigatorTooltipProvider implements ITableTooltipProvider, ITooltipProvider {

	/**
	 * Passed on by the one-argument lookup, but the two-argument method never reads its column
	 * parameter, so every column gets the same tooltip.
	 */
	private int columnIndex;
	/**
	 * Recorded on every request, even when no tooltip results, so it always holds the element of
	 * the latest hover.
	 */
	private Object currentElement;

	public TooltipDescriptor getTooltipDescriptor(Object element) {
		return this.getTooltipDescriptor(element, this.columnIndex);
	}

	/**
	 * NavigatorView matches SelectionEvent.detail against these ordinals, so reordering the
	 * constants changes which handler a link triggers.
	 */
	public enum LINK {
		NETWORK_CONNECTIONS, INVALID_LICENSE, RENAME, JDBC_TRACE, CHANGE_PASSWORD, INVALID_PASSWORD
	}

	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
		TooltipDescriptor tooltipDescriptor;

		// Stored before the type check, so a later link click sees the hovered element even if it
		// produced no tooltip.
		setCurrentElement(element);
		
		SAPSystemObject sapSystemObject = null;

		if (element instanceof ISAPSystem) {
			Object data = ((ISAPSystem) element).getData();
			if (data instanceof SAPSystemObject) {
				sapSystemObject = (SAPSystemObject) data;
			}
		}
		
		// A null here means the element is not an ISAPSystem carrying SAPSystemObject data, and
		// the method returns null.
		if (sapSystemObject != null) {
			tooltipDescriptor = new TooltipDescriptor();
			// Positions 0 to 3 line up with the digits written into the message image tags below,
			// so OK and INFO both get the info icon.
			tooltipDescriptor.setContentImages(new Image[] { Images.IMAGES_OBJ16.INFO.image(), Images.IMAGES_OBJ16.INFO.image(), Images.IMAGES_OBJ16.WARNING.image(), Images.IMAGES_OBJ16.ERROR.image() });
			tooltipDescriptor.setHeaderFont(Fonts.getDefaultBoldFont());

			StringBuffer sb = new StringBuffer();
			// With a null state color there is no header image, and the header text ends with the
			// bare " - " separator.
			if (sapSystemObject.getStateColor() != null) {
				switch (sapSystemObject.getStateColor()) {
					case SAP_CONTROL_GRAY: {
						tooltipDescriptor.setHeaderImage(Images.IMAGES_OBJ16.LED_UNKNOWN.image());
						break;
					}
					case SAP_CONTROL_GREEN: {
						tooltipDescriptor.setHeaderImage(Images.IMAGES_OBJ16.LED_GREEN.image());
						break;
					}
					case SAP_CONTROL_YELLOW: {
						tooltipDescriptor.setHeaderImage(Images.IMAGES_OBJ16.LED_YELLOW.image());
						break;
					}
					case SAP_CONTROL_RED: {
						tooltipDescriptor.setHeaderImage(Images.IMAGES_OBJ16.LED_RED.image());
						break;
					}
					default: {
						break;
					}
				}
			}
			sb.append(LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.FULL));
			sb.append(" - ");
			if (sapSystemObject.getStateColor() != null) {
				switch (sapSystemObject.getStateColor()) {
					case SAP_CONTROL_GRAY: {
						sb.append(Messages.SYSTEM_STATE_CANNOT_BE_DETERMINED_xtol);
						break;
					}
					case SAP_CONTROL_GREEN: {
						sb.append(Messages.ALL_SERVICES_STARTED_xtol);
						break;
					}
					case SAP_CONTROL_YELLOW: {
						// Yellow with green services and a non-OK sapstartsrv status is reported
						// as sapstartsrv not started; any other yellow case counts as some
						// services not started.
						if (sapSystemObject.getSystemState().getServicesStateColor() == STATE_COLOR.SAP_CONTROL_GREEN && !sapSystemObject.getSystemState().getStatusSAPControl().isOK()) {
							sb.append(Messages.SAPSTARTSRV_NOT_STARTED_xtol);
						} else {
							sb.append(Messages.SOME_SERVICES_NOT_STARTED_xtol);
						}
						break;
					}
					case SAP_CONTROL_RED: {
						// Red means some services are down when services were found at all, and no
						// services found otherwise.
						if (sapSystemObject.getSystemState().isServicesFound()) {
							sb.append(Messages.SOME_SERVICES_NOT_STARTED_xtol);
						} else {
							sb.append(Messages.NO_SERVICES_FOUND_xtol);
						}
						break;
					}
					default: {
						break;
					}
				}
			}
			tooltipDescriptor.setHeaderText(sb.toString());

			SAPSystemMessage[] messages = sapSystemObject.getMessages();
			// Sorts by descending severity, e.g. INFO (1), ERROR (4), WARNING (2) become ERROR,
			// WARNING, INFO.
			Arrays.sort(messages, new Comparator<SAPSystemMessage>() {
				public int compare(SAPSystemMessage o1, SAPSystemMessage o2) {
					return o2.getSeverity() - o1.getSeverity();
				}
			});

			sb = new StringBuffer();
			for (SAPSystemMessage message : messages) {

				// Puts a newline between entries, so there is none before the first or after the
				// last.
				if (sb.length() > 0) {
					sb.append("\n");
				}

				sb.append("<image=");
				// The digit is the image position for this message's status severity.
				switch (message.getStatus().getSeverity()) {
					case IStatus.OK: {
						sb.append("0");
						break;
					}
					case IStatus.INFO: {
						sb.append("1");
						break;
					}
					case IStatus.WARNING: {
						sb.append("2");
						break;
					}
					case IStatus.ERROR: {
						sb.append("3");
						break;
					}
				}
				sb.append("> ");

				sb.append(getMessageText(message.getStatus()));
			}
			tooltipDescriptor.setContentText(sb.toString());

			sb = new StringBuffer();
			sb.append(Messages.DATABASE_USER_xtol);
			// The user-name label is always written; the name follows only when non-empty, and the
			// SSL suffix only together with a name.
			if (sapSystemObject.getUserName() != null && sapSystemObject.getUserName().length() > 0) {
				sb.append(sapSystemObject.getUserName());
				if (sapSystemObject.isSsl()) {
					sb.append(Messages.SSL_APPENDIX_xtol);
				}
			}
			tooltipDescriptor.setFooterText(sb.toString());
			return tooltipDescriptor;
		}
		return null;
	}

	/**
	 * Returns the status message, extended only for SAPControlException by the message of the
	 * deepest cause. For example, "Connect failed" caused by IOException, itself caused by
	 * UnknownHostException("dbhost"), gives "Connect failed: " plus the unknown-host text plus
	 * "dbhost".
	 */
	private String getMessageText(IStatus status) {
		StringBuffer sb = new StringBuffer();
		sb.append(status.getMessage());

		if (status.getException() instanceof SAPControlException) {
			Throwable lastCause = status.getException().getCause();
			while (lastCause != null) {
				Throwable cause = lastCause.getCause();
				// Only the last link of the cause chain, the one with no further cause, is
				// appended; intermediate causes are skipped.
				if (cause == null) {
					sb.append(": ");
					if (lastCause instanceof UnknownHostException) {
						sb.append(Messages.ERR_UNKNOWN_HOST_XTXT);
					}
					sb.append(lastCause.getMessage());
				}
				lastCause = cause;
			}
		}

		return sb.toString();
	}

	public Object getCurrentElement() {
		return currentElement;
	}

	protected void setCurrentElement(Object currentElement) {
		this.currentElement = currentElement;
	}

}
