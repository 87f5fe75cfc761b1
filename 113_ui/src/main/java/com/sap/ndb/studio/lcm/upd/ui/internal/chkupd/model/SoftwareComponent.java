/*
 * Describes one software component by vendor and name, release, SP and patch level, platform,
 * support packages and extra metadata. Version text comes in through setFullVersion, which splits
 * "release.sp.patch", and goes out through getFullVersion, which falls back to the first support
 * package for SP and patch levels left null. The archive helpers look only at the first archive of
 * the first support package and log a warning through the plugin logger when there are no support
 * packages. equals and hashCode work on the raw fields, not on the support-package fallbacks.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;

public class SoftwareComponent {

	public static final String VENDOR_SAP = "sap.com"; //$NON-NLS-1$

	public static final String RUNTIME_TYPE_HDB = "HDB";

	private static final Pattern FULL_VERSION_PATTERN = Pattern.compile("\\s*(.*)\\.(\\d+)\\.(\\d+)\\s*"); //$NON-NLS-1$

	private String caption;
	/** the PPMS number of the software component */
	private String ppmsNumber;
	private String name;
	private String vendor;
	private String release;
	private String spLevel;
	private String patchLevel;
	private String componentType;
	private BuildTime buildTime;
	/**
	 * Stays -1 until setMakeid is called.
	 */
	private long makeid = -1;
	private String runtimeType;
	private List<SupportPackage> supportPackages = new ArrayList<SupportPackage>();
	private OperatingSystem operatingSystem;
	private Properties additionaAttributes;
	/**
	 * New components count as installed until setComponentStatus says otherwise.
	 */
	private COMPONENT_STATUS componentStatus = COMPONENT_STATUS.INSTALLED; 

	public COMPONENT_STATUS getComponentStatus() {
		return componentStatus;
	}

	public void setComponentStatus(COMPONENT_STATUS componentStatus) {
		this.componentStatus = componentStatus;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getPpmsNumber() {
		return ppmsNumber;
	}

	public void setPpmsNumber(String ppmsNumber) {
		this.ppmsNumber = ppmsNumber;
	}

	public String getName() {
		return name;
	}

	public String getFullName() {
		// A null vendor or name is printed as "null", e.g. "null/X".
		return new StringBuilder().append(vendor).append("/").append(name).toString(); //$NON-NLS-1$
	}
	
	public void setFullName(String fullName) {
		// Splits at the first slash: "sap.com/a/b" gives vendor "sap.com" and name "a/b". With no
		// slash, or a slash in first position, both fields stay unchanged.
		int slashIndex=fullName.indexOf("/");
		if (slashIndex>0){
			vendor=fullName.substring(0,slashIndex);
			name=fullName.substring(slashIndex+1);
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getRelease() {
		return release;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public String getSpLevel() {
		// Falls back to the first support package only while no SP level of its own is set.
		if (spLevel!=null) {
			return spLevel;
		}
		else if (supportPackages != null && !supportPackages.isEmpty()) {
			return supportPackages.get(0).getSpLevel();
		}
		return null;
	}

	public void setSpLevel(String spLevel) {
		this.spLevel = spLevel;
	}

	public String getPatchLevel() {
		if (patchLevel != null) {
			return patchLevel;
		}
		else if (supportPackages != null && !supportPackages.isEmpty()) {
			return supportPackages.get(0).getPatchLevel();
		}
		return null;
	}

	public void setPatchLevel(String patchLevel) {
		this.patchLevel = patchLevel;
	}

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public String getRuntimeType() {
		return runtimeType;
	}

	public void setRuntimeType(String runtimeType) {
		this.runtimeType = runtimeType;
	}

	public List<SupportPackage> getSupportPackages() {
		return supportPackages;
	}

	public void setSupportPackages(List<SupportPackage> supportPackages) {
		this.supportPackages = supportPackages;
	}

	public String getFullVersion() {
		return new StringBuilder().append(release).append(".").append(getSpLevel()).append(".").append(getPatchLevel()).toString(); //$NON-NLS-1$
	}

	public void setFullVersion(String version) throws VersionFormatException {
		Matcher matcher = FULL_VERSION_PATTERN.matcher(version);
		// Validation happens before any setter runs, so invalid input leaves release, SP and patch
		// level as they were.
		if (!matcher.matches()) {
			throw new VersionFormatException(MessageFormat.format(Messages.INVALID_FULL_VERSION_XMSG, version));
		}
		setRelease(matcher.group(1));
		setSpLevel(matcher.group(2));
		setPatchLevel(matcher.group(3));
	}

	public OperatingSystem getOperatingSystem() {
		return operatingSystem;
	}

	public void setOperatingSystem(OperatingSystem operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("SC[").append(getFullName()).append(" ").append(getFullVersion()).toString()); //$NON-NLS-1$
		if (ppmsNumber != null) {
			builder.append(new StringBuilder(" ").append(ppmsNumber).toString());
		}
		if (operatingSystem != null) {
			builder.append(new StringBuilder(" ").append(operatingSystem).toString());
		}
		builder.append("]"); //$NON-NLS-1$
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((operatingSystem == null) ? 0 : operatingSystem.hashCode());
		result = prime * result + ((patchLevel == null) ? 0 : patchLevel.hashCode());
		result = prime * result + ((ppmsNumber == null) ? 0 : ppmsNumber.hashCode());
		result = prime * result + ((release == null) ? 0 : release.hashCode());
		result = prime * result + ((spLevel == null) ? 0 : spLevel.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SoftwareComponent other = (SoftwareComponent) obj;
		// Names are compared as built strings, so two components that both lack a vendor still
		// compare equal on that part. The hash leaves vendor and name out, which keeps it
		// consistent because equal objects still hash alike.
		if (!this.getFullName().equals(other.getFullName())) {
			return false;
		}
		// Enum constants are compared by reference.
		if (operatingSystem != other.operatingSystem) {
			return false;
		}
		// Raw level fields are compared, so two components whose levels come only from their
		// support packages match here even when those packages differ.
		if (patchLevel == null) {
			if (other.patchLevel != null) {
				return false;
			}
		} else if (!patchLevel.equals(other.patchLevel)) {
			return false;
		}
		if (ppmsNumber == null) {
			if (other.ppmsNumber != null) {
				return false;
			}
		} else if (!ppmsNumber.equals(other.ppmsNumber)) {
			return false;
		}
		if (release == null) {
			if (other.release != null) {
				return false;
			}
		} else if (!release.equals(other.release)) {
			return false;
		}
		if (spLevel == null) {
			if (other.spLevel != null) {
				return false;
			}
		} else if (!spLevel.equals(other.spLevel)) {
			return false;
		}
		return true;
	}

	public String getArchiveExtension() {
		List<SupportPackage> spList = getSupportPackages();
		String extension = null;
		if (spList != null && !spList.isEmpty()) {
			List<Archive> archives = spList.get(0).getArchives();
			if (archives != null && !archives.isEmpty()) {
				String archiveName = archives.get(0).getArchivePath();
				// "file.SAR" yields "SAR"; a path with no dot, or only a leading one, yields an
				// empty string. When support packages exist but the first has no archives, null is
				// returned without a warning.
				int lastDotIndex = archiveName.lastIndexOf("."); //$NON-NLS-1$
				if (lastDotIndex > 0) {
					extension = archiveName.substring(lastDotIndex + 1);
				} else {
					extension = ""; //$NON-NLS-1$
				}
			}
		} else {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING, MessageFormat.format(Messages.MISSING_COMPONENT_ARCHIVE_YMSG, getFullName()));
			LCMPlugin.getLogger().log(status);
		}
		return extension;
	}
	
	public Archive getComponentArchive() {
		List<SupportPackage> spList = getSupportPackages();
		Archive archive = null;
		if (spList != null && !spList.isEmpty()) {
			List<Archive> archives = spList.get(0).getArchives();
			if (archives != null && !archives.isEmpty()) {
				archive = archives.get(0);
			}
		} else {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING, MessageFormat.format(Messages.MISSING_COMPONENT_ARCHIVE_YMSG, getFullName()));
			LCMPlugin.getLogger().log(status);
		}
		return archive;
	}
	
	public String getArchivesLocation() {
		StringBuilder s = new StringBuilder();
		// Joins the paths of every archive of every support package with ", "; a null support
		// package list makes this loop throw a NullPointerException.
		for (SupportPackage sp: getSupportPackages()) {
			for (Archive archive: sp.getArchives()) {
				if (s.length()!=0) {
					s.append(", ");
				}
				s.append(archive.getArchivePath());
			}
		}
		return s.toString();
	}
	
	public void setAdditionalAttributes(Properties properties){
		this.additionaAttributes=properties;
	}
	
	public Properties getAdditionalProperties(){
		return this.additionaAttributes;
	}

	public BuildTime getBuildTime() {
		return buildTime;
	}

	public void setBuildTime(BuildTime buildTime) {
		this.buildTime = buildTime;
	}

	public long getMakeid() {
		return makeid;
	}

	public void setMakeid(long makeid) {
		this.makeid = makeid;
	}

}
