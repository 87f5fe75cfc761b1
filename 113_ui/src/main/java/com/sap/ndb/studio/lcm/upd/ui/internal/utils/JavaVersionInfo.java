/*
 * Parses a Java version string, by default this JVM's java.version and java.vendor properties,
 * into major, minor, patch and update numbers, and compares them with a required minimum. Each
 * part is -1 when absent. Both constructors go through init, and the vendor checks match on the
 * uppercased vendor text.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.utils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JavaVersionInfo {
	private final static Locale DEFAULT_LOCALE = Locale.ENGLISH;

	private int major;
	private int minor;
	private int patch;
	private int update;

	private String vendor;
	private String rawJavaVersion;

	public JavaVersionInfo() {
		init(System.getProperty("java.version"), System.getProperty("java.vendor"));
	}
	
	/**
	 * Leaves the vendor null, so isSapJava and isIbmJava both return false here.
	 */
	public JavaVersionInfo(String version) {
		init(version, null);
	}
	
	/**
	 * Fields start at -1 so that an unmatched or partial string leaves them marked as missing
	 * rather than zero.
	 */
	private void init(String version, String vendor) {
		major = -1;
		minor = -1;
		patch = -1;
		update = -1;
		
		this.vendor = vendor;
		this.rawJavaVersion = version;
		
		// optional prefix, major.minor, optional .patch, optional _update or -build suffix
		Pattern p = Pattern.compile("(\\D+)?(\\d+)\\.(\\d+)(\\.(\\d+))?([_-]\\D?(\\d+))?");
		Matcher m = p.matcher(this.rawJavaVersion);
		// lookingAt anchors only at the start, so trailing text is ignored; for 1.8.0_151 the
		// groups give 1, 8, 0 and 151, and -b12 in place of _151 gives update 12.
		if (m.lookingAt()) {
			int count = m.groupCount();
			if (7 <= count) {
				String strMajor = m.group(2);
				String strMinor = m.group(3);
				String strPatch = m.group(5);
				String strUpdate = m.group(7);
				if((null != strMajor) && (null != strMinor)) {
					if (null != strUpdate) {
						update = Integer.parseInt(strUpdate);
					}
					if (null != strPatch) {
						patch = Integer.parseInt(strPatch);
					}
					minor = Integer.parseInt(strMinor);
					major = Integer.parseInt(strMajor);
				}
			}
		}
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getPatch() {
		return patch;
	}

	public int getUpdate() {
		return update;
	}

	public String getVendor() {
		return vendor;
	}

	public String getRawJavaVersion() {
		return rawJavaVersion;
	}

	public boolean isSapJava() {
		return getVendor() != null && getVendor().toUpperCase(DEFAULT_LOCALE).contains("SAP");
	}
	
	public boolean isIbmJava() {
		return getVendor() != null && getVendor().toUpperCase(DEFAULT_LOCALE).contains("IBM");
	}
	
	/**
	 * All four parts are needed, so 11.0.2 parses but is invalid for lack of an update.
	 */
	public boolean isValidVersion() {
		if (     (-1 != major)
			  && (-1 != minor)
			  && (-1 != patch)
			  && (-1 != update)) {
			return true;
		}
		return false;
	}
	
	/**
	 * True when this version is at or above the given one, compared part by part; with this at
	 * 1.8.0_151, asking for 1,8,0,60 reaches the update step, where 60 <= 151.
	 */
	public boolean isNewerOrEqual(int major, int minor, int patch, int update) {
		if (major < this.major) {
			return true;
		} else if (major == this.major) {
			if (minor < this.minor) {
				return true;
			} else if (minor == this.minor) {
				if (patch < this.patch) {
					return true;
				} else if (patch == this.patch) {
					if (update <= this.update) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * An invalid minimum returns false instead of being compared through its -1 parts.
	 */
	public boolean isNewerOrEqual(JavaVersionInfo versionInfo) {
		if (!versionInfo.isValidVersion()) {
			return false;
		}
		return isNewerOrEqual(versionInfo.getMajor(), versionInfo.getMinor(), versionInfo.getPatch(), versionInfo.getUpdate());
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("JavaVersionInfo [major=")
			.append(major)
			.append(", minor=")
			.append(minor)
			.append(", patch=")
			.append(patch)
			.append(", update=")
			.append(update)
			.append(", vendor='")
			.append(vendor)
			.append("', raw='")
			.append(rawJavaVersion)
			.append("']").toString();
	}
}
