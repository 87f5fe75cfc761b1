/*
 * Maps operating system names to constants, each constant keeping the exact string it stands for.
 * getOperatingSystem turns such a string back into a constant by scanning values() for an exact,
 * case-sensitive match.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

/**
 * Enumeration of Operating Systems related to the component.
 * 
 */
public enum OperatingSystem {
	/**
	 * UNKNOWN is also the fallback for a non-empty name that matches no entry, and its own string
	 * maps back to it.
	 */
	UNKNOWN("UNKNOWN"), //
	AIX("AIX"), //
	AIX_64("AIX_64"), //
	AIX4_32("AIX4_32"), //
	AIX4_64("AIX4_64"), //
	AIX5_32("AIX5_32"), //
	AIX5_64("AIX5_64"), //
	/**
	 * Constant names cannot hold dots, spaces or hyphens, so here and for MOBILE_6_0, MOBILE_6_5
	 * and NCR_UNIX the stored name differs from the constant name; lookups must go through the
	 * stored string, not valueOf.
	 */
	ANDRO_2_1("ANDRO_2.1"), //
	ANDRO_2_2("ANDRO_2.2"), //
	ANDROID("ANDROID"), //
	BB_OS("BB_OS"), //
	BB_OS_45("BB_OS_45"), //
	BB_OS_46("BB_OS_46"), //
	BB_OS_50("BB_OS_50"), //
	BB_OS_60("BB_OS_60"), //
	BB_OS_70("BB_OS_70"), //
	BB_TOS("BB_TOS"), //
	DEC("DEC"), //
	DYNIXPTX("DYNIXPTX"), //
	HPIA_64("HPIA_64"), //
	HPUX("HPUX"), //
	HPUX_11("HPUX_11"), //
	HPUX_64("HPUX_64"), //
	HPUX_SHM("HPUX_SHM"), //
	IOS("IOS"), //
	LIN32RFL("LIN32RFL"), //
	LIN32RHAT("LIN32RHAT"), //
	LIN32RHAT4("LIN32RHAT4"), //
	LIN32RHAT5("LIN32RHAT5"), //
	LIN32SUS09("LIN32SUS09"), //
	LIN32SUS10("LIN32SUS10"), //
	LIN32SUSE("LIN32SUSE"), //
	LINUX_32("LINUX_32"), //
	LINUX_64("LINUX_64"), //
	LINUX_X64("LINUX_X64"), //
	LINUXPPC64("LINUXPPC64"), //
	LINX64RFL("LINX64RFL"), //
	LINX64RHA4("LINX64RHA4"), //
	LINX64RHA5("LINX64RHA5"), //
	LINX64RHAT("LINX64RHAT"), //
	LINX64SU09("LINX64SU09"), //
	LINX64SU10("LINX64SU10"), //
	LINX64SUSE("LINX64SUSE"), //
	MACOS("MACOS"), //
	MACOSX_32("MACOSX_32"), //
	MACOSX_64("MACOSX_64"), //
	MOBILE_6_0("MOBILE 6.0"), //
	MOBILE_6_5("MOBILE 6.5"), //
	NCR_UNIX("NCR-UNIX"), //
	NT_ALPHA("NT_ALPHA"), //
	NT_I386("NT_I386"), //
	NT_IA64("NT_IA64"), //
	NT_X64("NT_X64"), //
	OS2("OS2"), //
	OS390_32("OS390_32"), //
	OS390_64("OS390_64"), //
	OS400("OS400"), //
	OS4V4R1("OS4V4R1"), //
	OS4V4R2("OS4V4R2"), //
	OS4V4R3("OS4V4R3"), //
	OS4V4R4("OS4V4R4"), //
	OS4V4R5_A("OS4V4R5_A"), //
	OS4V5R1("OS4V5R1"), //
	OS4V5R2("OS4V5R2"), //
	OSINDEP("OSINDEP"), //
	RELIANT("RELIANT"), //
	RELIANT_64("RELIANT_64"), //
	S390X_64("S390X_64"), //
	SINIX("SINIX"), //
	SOLARIS("SOLARIS"), //
	SOLARIS_64("SOLARIS_64"), //
	SOLARISX64("SOLARISX64"), //
	WIN_M_IM("WIN_M_IM"), //
	WIN_M_MOT("WIN_M_MOT"), //
	WIN16("WIN16"), //
	WIN32("WIN32"); //

	/** The operating system name. */
	private final String operatingSystemName;

	/**
	 * Constructor.
	 * 
	 * @param operatingSystemName operating system name.
	 */
	private OperatingSystem(String operatingSystemName) {
		this.operatingSystemName = operatingSystemName;
	}

	/**
	 * Gets the operating system name.
	 * 
	 * @return the operating system name.
	 */
	public String getOperatingSystemName() {
		return operatingSystemName;
	}

	/**
	 * Gets the operating system by operating system name.
	 * 
	 * @return the operating system.
	 */
	public static OperatingSystem getOperatingSystem(String operatingSystemString) {
		// Null and the empty string give null rather than UNKNOWN, so callers can tell a missing
		// name from an unrecognised one.
		if (operatingSystemString == null || operatingSystemString.isEmpty()) {
			return null;
		}
		// Returns the first exact match in declaration order; for example "MOBILE 6.5" gives
		// MOBILE_6_5, while "linux_x64" matches nothing because case counts.
		for (OperatingSystem operatingSystem : OperatingSystem.values()) {
			if (operatingSystem.getOperatingSystemName().equals(
					operatingSystemString)) {
				return operatingSystem;
			}
		}
		// Reached only when no stored name equals the input, so "WIN64" gives UNKNOWN.
		return UNKNOWN;
	}
}
