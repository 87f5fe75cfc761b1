/*
 * Lists the supported platforms, each carrying four codes: a PPMS OS name, a bitness label, a PPMS
 * software component key and an assembly name. The two static lookups scan the constants in
 * declaration order and return the first whose code matches the input ignoring case. When nothing
 * matches they throw UnsupportedOperatingSystemException with a message listing every constant,
 * and toString makes that list show assembly names.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;
import java.util.Arrays;

public enum OperatingSystem {
	NTAMD64("WINDOWS","X86_64","NT_X64","NTAMD64"),
	LINUXX86_64("LINUX","X86_64","LINUX_X64","linuxx86_64"),
	LINUXPPC64("LINUX","PPC64","LINUXPPC64","linuxppc64"), 
	NT_I386("WINDOWS","X86_32","WIN32","ntintel"),
	OSINDEP("OSINDEP","n/a","OSINDEP","OSINDEP");
	
	private String ppmsName;
	private String ppmsOSBits;
	private String ppmsSCKey;
	private String assemblyName;
	
	/**
	 * Arguments arrive in the order name, bits, SC key, assembly name, matching the positions in
	 * each constant above.
	 */
	private OperatingSystem(String ppmsName, String ppmsOSBits, String ppmsSCKey, String assemblyName){
		this.ppmsName=ppmsName;
		this.ppmsOSBits=ppmsOSBits;
		this.assemblyName=assemblyName;
		this.ppmsSCKey=ppmsSCKey;
	}
	
	public String getPPMSName(){
		return this.ppmsName;
	}
	
	public String getPPMSOSBits(){
		return this.ppmsOSBits;
	}

	public String getPPMSSCKey(){
		return this.ppmsSCKey;
	}
	
	public String getAssemblyName() {
		return this.assemblyName;
	}
	
	@Override
	public String toString() {
		return getAssemblyName();
	}
	
	public static OperatingSystem getOsByAssemblyName(String assemblyName) throws UnsupportedOperatingSystemException {
		for (OperatingSystem os:OperatingSystem.values()){
			// For example "LINUXX86_64" finds LINUXX86_64 because the match ignores case; a null
			// argument matches nothing and ends in the exception.
			if (os.getAssemblyName().equalsIgnoreCase(assemblyName)){
				return os;
			}
		}
		throw new UnsupportedOperatingSystemException(MessageFormat.format(Messages.INVALID_OPERATING_SYSTEM_XMSG,assemblyName,Arrays.toString(OperatingSystem.values())));
	}
	
	public static OperatingSystem getOsByPPMSSCKey(String scKey) throws UnsupportedOperatingSystemException {
		for (OperatingSystem os:OperatingSystem.values()){
			// For example "win32" resolves to NT_I386, and "osindep" to OSINDEP.
			if (os.getPPMSSCKey().equalsIgnoreCase(scKey)){
				return os;
			}
		}
		throw new UnsupportedOperatingSystemException(MessageFormat.format(Messages.INVALID_OPERATING_SYSTEM_XMSG,scKey,Arrays.toString(OperatingSystem.values())));
	}
}
