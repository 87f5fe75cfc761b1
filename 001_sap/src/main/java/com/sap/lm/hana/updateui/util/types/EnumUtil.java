package com.sap.lm.hana.updateui.util.types;

/**
 * Helpers for mapping between enums that mirror each other, such as the web service's enums and
 * the update UI's own ones.
 */
public final class EnumUtil {

	private EnumUtil() {
		// static helpers only
	}

	/**
	 * Looks up the constant of <code>pTargetEnum</code> that has the same name as
	 * <code>pValue</code>.
	 * 
	 * @param pValue
	 *            the constant to map; <code>null</code> maps to <code>null</code>
	 * @param pTargetEnum
	 *            the enum class to look in
	 * @return the constant of the same name, or <code>null</code> if the target enum has none
	 */
	public static <T extends Enum<T>> T lookupIn(final Enum<?> pValue, final Class<T> pTargetEnum) {
		if (pValue == null) {
			return null;
		}
		final String name = pValue.name();
		for (final T constant : pTargetEnum.getEnumConstants()) {
			if (constant.name().equals(name)) {
				return constant;
			}
		}
		return null;
	}
}
