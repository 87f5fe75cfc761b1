/*
 * Maps operation types between the web enum OperationType and the UI enum WsOperationType in both
 * directions with EnumUtil.lookupIn. A failed lookup is turned into an IllegalArgumentException
 * whose message names the value and both enums.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updateui.util.types.EnumUtil;
import com.sap.lm.hana.updatewebservice.api.OperationType;
import com.sap.ndb.studio.lcm.upd.ws.types.WsOperationType;

import java.text.MessageFormat;

public final class OperationTypeAdapter {

	/**
	 * The placeholders are filled with the source value, the source enum's class name and the
	 * destination enum's class name.
	 */
	private static final String ENUM_MAPPING_ERROR_MSG_PATTERN = "enum mapping problem: value {0} of enum {1} not found in enum {2}";

	private OperationTypeAdapter() {
	}

	public static WsOperationType adaptWebType(OperationType pWebOperationType) {
		Ensure.argumentNotNull(pWebOperationType);

		WsOperationType operationType = EnumUtil.lookupIn(pWebOperationType, WsOperationType.class);

		// A null from lookupIn means the destination enum has no matching constant, which is
		// reported as an exception instead of returning null.
		if (operationType == null) {
			throw throwEnumMappingException(WsOperationType.class, pWebOperationType);
		}

		return operationType;
	}

	public static OperationType adaptUiType(WsOperationType pOperationType) {
		Ensure.argumentNotNull(pOperationType);

		OperationType webOperationType = EnumUtil.lookupIn(pOperationType, OperationType.class);

		if (webOperationType == null) {
			throw throwEnumMappingException(OperationType.class, pOperationType);
		}

		return webOperationType;
	}

	/**
	 * Builds and returns the exception without throwing it; the callers' throw statements do the
	 * throwing, which also shows the compiler that the method ends there.
	 */
	private static IllegalArgumentException throwEnumMappingException(Class<? extends Enum<?>> pDestEnumClass,
		Enum<?> pSrcEnumValue) {
		String errorMessage = MessageFormat.format(ENUM_MAPPING_ERROR_MSG_PATTERN, pSrcEnumValue, pSrcEnumValue
			.getClass().getName(), pDestEnumClass.getName());

		return Ensure.createIllegalArgumentException(errorMessage);
	}
}
