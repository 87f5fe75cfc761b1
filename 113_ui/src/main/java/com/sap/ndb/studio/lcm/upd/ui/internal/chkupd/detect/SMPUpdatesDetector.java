/*
 * Queries the marketplace service for newer versions of a cluster system's installed software
 * components and turns the answers into per-system update lists. scanForPatches first checks for a
 * system number. It then reduces the installed components to the oldest of each set, adds the
 * correlated ones, converts them and the download configuration into retriever inputs, and calls
 * the retriever. Error entries in the response are checked before anything is built, so a fatal
 * one aborts the scan; the remaining entries become SoftwareComponent objects with archives and
 * are handed to the updates mapper.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Archive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.AvailableComponentUpdates;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ClusterSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.OperatingSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SMPArchive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SupportPackage;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.UnsupportedOperatingSystemException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.util.SoftwareComponentSetComparator;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.util.SoftwareComponentVersionComparator;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.util.SystemModelUtils;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.Component;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ComponentResult;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ErrorCode;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ErrorComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.FileSizeUnit;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.NewComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverConnectionSettings;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.SoftwareComponentVersionRetriever;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.SystemInfo;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.impl.SoftwareComponentVersionRetrieverImpl;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

/**
 * Provide functionality for scanning the SAP Marketplace for patches based on the provided {@link DownloadConfiguration}
 */
public class SMPUpdatesDetector {

	/**
	 * Created on first use by getSmpRetriever, so a scan always obtains the retriever through that
	 * getter rather than reading this field.
	 */
	private SoftwareComponentVersionRetriever smpRetriever = null;
	/**
	 * Places the converted patches on the systems of the cluster; it can be replaced through
	 * setUpdatesMapper, which only affects scans started after the call.
	 */
	private SystemUpdatesMapper updatesMapper = new SystemUpdatesMapper();

	public void setUpdatesMapper(SystemUpdatesMapper updatesMapper) {
		this.updatesMapper = updatesMapper;
	}

	/**
	 * Scan the SMP for available patches
	 * 
	 * @throws DetectionException
	 */
	public List<AvailableComponentUpdates> scanForPatches(ClusterSystem clusterSystem,
			DownloadConfiguration smpConfiguration,
			List<SoftwareComponent> correlatedComponents) throws DetectionException {

		// The system number is sent with every request, so the scan stops here, before any
		// connection is made, when the database system or its number is missing.
		if (clusterSystem.getNewDbSystem() == null
				|| clusterSystem.getNewDbSystem().getSystemNumber() == null) {
			String message = Messages.NO_SYSTEM_NUMBER_AVAILABLE_YMSG;
			throw new DetectionException(message);
		}

		String systemNumber = clusterSystem.getNewDbSystem().getSystemNumber();
		// getSetOfOldest returns a list that this method then appends to. Correlated components
		// are added after the reduction, so they are never reduced themselves, and nothing here
		// removes duplicates between the two groups.
		List<SoftwareComponent> oldestInstalledComponents = SystemModelUtils.getSetOfOldest(
				clusterSystem.getSoftwareComponents(),
				new SoftwareComponentSetComparator(),
				new SoftwareComponentVersionComparator());
		oldestInstalledComponents.addAll(correlatedComponents);
		List<Component> components = convertSoftwareComponents(oldestInstalledComponents);
		// Only the system number is filled in on the system info sent with the request.
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSystemNumber(systemNumber);
		List<AvailableComponentUpdates> availableComponentUpdates = null;

		try {
			// An invalid custom host fails here with a RetrieverException, which the catch below
			// turns into a DetectionException.
			RetrieverConnectionSettings retrieverConnectionSettings = convertSmpDownloadConfiguration(smpConfiguration);
			IStatus status = LCMPlugin.getStatusUtil().getStatus(
					IStatus.INFO,
					Messages.SCAN_SMP_BEGIN_XMSG);
			LCMPlugin.getLogger().log(status);
			List<ComponentResult> componentResults = this.getSmpRetriever()
					.getNewComponentVersions(components, systemInfo, retrieverConnectionSettings);
			// Runs before conversion so that a fatal error entry in any result aborts the whole
			// scan, even if other results carry new versions.
			this.determineExceptionsFromErrorComponents(componentResults);
			List<SoftwareComponent> availablePatches = this.convertComponentResult(componentResults);
			// Map the patches to their correct systems
			availableComponentUpdates = this.updatesMapper.mapUpdatesToSystem(availablePatches,
					clusterSystem);
		} catch (RetrieverException retrieverException) {
			// Every retriever failure, including a failed endpoint conversion, reaches the caller
			// as a DetectionException with the retriever's localized text and the original cause.
			throw new DetectionException(retrieverException.getLocalizedMessage(),
					retrieverException);
		}

		// The mapper's result is returned as is.
		return availableComponentUpdates;

	}

	/**
	 * Flattens the new component versions of every result into SoftwareComponent objects, with one
	 * archive per entry. Entries whose operating system is unsupported or whose file size unit is
	 * UNKNOWN are logged at INFO and dropped. An entry equal to a component already built is
	 * merged into that component instead of being added.
	 */
	private List<SoftwareComponent> convertComponentResult(List<ComponentResult> componentResults) {
		List<SoftwareComponent> result = new ArrayList<SoftwareComponent>();
		for (ComponentResult componentResult : componentResults) {
			for (NewComponent newComponent : componentResult.getNewComponents()) {
				SoftwareComponent softwareComponent = new SoftwareComponent();
				softwareComponent.setPpmsNumber(newComponent.getPPMS());
				softwareComponent.setName(newComponent.getName());
				softwareComponent.setRelease(newComponent.getRelease());
				softwareComponent.setVendor(newComponent.getVendor());
				OperatingSystem os = null;
				// getOsByPPMSSCKey throws for operating systems the model does not know; the entry
				// is then skipped entirely rather than added without an OS.
				try {
					os = OperatingSystem
							.getOsByPPMSSCKey(newComponent.getOperatingSystem()
									.getOperatingSystemName());
				} catch (UnsupportedOperatingSystemException exception) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.INFO,
							exception.getLocalizedMessage(), exception);
					LCMPlugin.getLogger().log(status);
					continue;
				}
				softwareComponent.setOperatingSystem(os);
				softwareComponent
						.setPatchLevel(new Integer(newComponent.getPatchLevel()).toString());
				softwareComponent.setSpLevel(new Integer(newComponent.getSpLevel()).toString());
				SMPArchive smpArchive = new SMPArchive();
				smpArchive.setArchivePath(newComponent.getFileName());
				long fileSize = newComponent.getFileSize();
				// Without a known unit the size cannot be expressed in KB, so the entry is logged
				// and skipped before any archive is attached.
				if (newComponent.getFileSizeUnit().equals(FileSizeUnit.UNKNOWN)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.INFO,
							MessageFormat.format(Messages.UNKNOWN_FILE_SIZE_UNIT_XMSG,
									newComponent.getPPMS(),
									newComponent.getName(),
									newComponent.getRelease(),
									newComponent.getVendor()));
					LCMPlugin.getLogger().log(status);
					continue;
				}
				// Sizes are stored in KB
				if (newComponent.getFileSizeUnit().equals(FileSizeUnit.MB)) {
					// Example: a 3 MB file is stored as 3 * 1024 = 3072 KB. Any unit other than
					// UNKNOWN and MB is stored unchanged.
					fileSize = fileSize * 1024;
				}
				smpArchive.setFileSizeKB(fileSize);
				smpArchive.setOs(os);
				// The date and the download URL are kept in their toString forms.
				smpArchive.setTimeStamp(newComponent.getLastChangedDate().toString());
				smpArchive.setUrl(newComponent.getDownloadURL().toString());

				// Linear search over the components built so far; equality is decided by
				// SoftwareComponent.equals.
				boolean scFound = false;
				for (SoftwareComponent sc : result) {
					if (sc.equals(softwareComponent)) {
						// Set softwarecomponents need to have only a single
						// SupportPackage entry, so retrieve the archives of it instead of
						// overwriting it
						SupportPackage supportPackage = sc.getSupportPackages().get(0);
						// The newly built softwareComponent is discarded here and only its archive
						// is kept. Two entries for the same component therefore yield one
						// component whose single support package holds both archives.
						supportPackage.getArchives().add(smpArchive);
						scFound = true;
						break;
					}
				}

				// First occurrence: the support package takes its name, levels, PPMS number and
				// vendor from this entry, and later equal entries only add archives to it.
				if (!scFound) {
					List<Archive> archives = new ArrayList<Archive>();
					archives.add(smpArchive);
					SupportPackage supportPackage = new SupportPackage();
					supportPackage.setName(newComponent.getName());
					supportPackage.setPatchLevel(new Integer(newComponent.getPatchLevel())
							.toString());
					supportPackage.setPpmsNumber(newComponent.getPPMS());
					supportPackage.setSpLevel(new Integer(newComponent.getSpLevel()).toString());
					supportPackage.setVendor(newComponent.getVendor());
					supportPackage.setArchives(archives);
					List<SupportPackage> supportPackages = new ArrayList<SupportPackage>();
					supportPackages.add(supportPackage);
					softwareComponent.setSupportPackages(supportPackages);
					result.add(softwareComponent);
				}
			}
		}

		return result;
	}

	/**
	 * Checks the error entries of every result in order and throws on the first fatal one. Entries
	 * with a null code are skipped. Download-object, permission, no-deliverable-version,
	 * unsupported-component and unsupported-OS codes are logged as warnings and skipped. UNKNOWN,
	 * INTERNAL_ERROR, COMPONENT_VERSION_DOES_NOT_EXIST and NOT_SUFFICIENT_INPUT throw a
	 * DetectionException, and any other code is ignored.
	 */
	private void determineExceptionsFromErrorComponents(List<ComponentResult> componentResults)
			throws DetectionException {

		for (ComponentResult componentResult : componentResults) {
			for (ErrorComponent errorComponent : componentResult.getErrorComponents()) {
				ErrorCode errorCode = errorComponent.getErrorCode();
				String loggerString = null;
				// OS name for the warning messages; it is null when the entry carries no operating
				// system.
				String os = errorComponent.getOperatingSystem() != null ? errorComponent
						.getOperatingSystem().getOperatingSystemName() : null;
				if (errorCode == null) {
					continue;
				}
				if (errorCode.equals(ErrorCode.UNKNOWN)) {
					loggerString = Messages.UNKNOWN_ERROR_CODE_XMSG;
				} else if (errorCode.equals(ErrorCode.INTERNAL_ERROR)) {
					loggerString = Messages.INTERNAL_SMP_ERROR_CODE_YMSG;
				} else if (errorCode.equals(ErrorCode.COMPONENT_VERSION_DOES_NOT_EXIST)) {
					loggerString = Messages.COMPONENT_DOES_NOT_EXIST_ERROR_CODE_YMSG;
				} else if (errorCode.equals(ErrorCode.DOWNLOAD_OBJECT_FOR_COMPONENT_DOES_NOT_EXIST)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.WARNING,
							MessageFormat.format(
									Messages.DOWNLOAD_OBJECT_FOR_COMPONENT_DOES_NOT_EXIST_YMSG,
									errorComponent.getPPMS(),
									errorComponent.getName(),
									errorComponent.getRelease(),
									errorComponent.getVendor(),
									os,
									errorComponent.getSpLevel(),
									errorComponent.getPatchLevel()));
					LCMPlugin.getLogger().log(status);
					continue;
				} else if (errorCode.equals(ErrorCode.DOWNLOAD_OBJECT_NO_DOWNLOAD_PERMISSIONS)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.WARNING,
							MessageFormat.format(
									Messages.DOWNLOAD_OBJECT_NO_DOWNLOAD_PERMISSIONS_YMSG,
									errorComponent.getPPMS(),
									errorComponent.getName(),
									errorComponent.getRelease(),
									errorComponent.getVendor(),
									os,
									errorComponent.getSpLevel(),
									errorComponent.getPatchLevel()));
					LCMPlugin.getLogger().log(status);
					continue;
				} else if (errorCode.equals(ErrorCode.DOWNLOAD_OBJECT_NO_VIEW_PERMISSIONS)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.WARNING,
							MessageFormat.format(
									Messages.DOWNLOAD_OBJECT_NO_VIEW_PERMISSIONS_YMSG,
									errorComponent.getPPMS(),
									errorComponent.getName(),
									errorComponent.getRelease(),
									errorComponent.getVendor(),
									os,
									errorComponent.getSpLevel(),
									errorComponent.getPatchLevel()));
					LCMPlugin.getLogger().log(status);
					continue;
				} else if (errorCode.equals(ErrorCode.NO_DELIVERABLE_VERSIONS_FOR_GIVEN_SYSTEM_NUMBER)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.WARNING,
							MessageFormat.format(
									Messages.NO_DELIVERABLE_VERSIONS_FOR_GIVEN_SYSTEM_NUMBER_YMSG,
									errorComponent.getPPMS(),
									errorComponent.getName(),
									errorComponent.getRelease(),
									errorComponent.getVendor(),
									os,
									errorComponent.getSpLevel(),
									errorComponent.getPatchLevel()));
					LCMPlugin.getLogger().log(status);
					continue;
				} else if (errorCode.equals(ErrorCode.NO_VIEW_PERMISSIONS_FOR_COMPONENT_VERSION)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.WARNING,
							MessageFormat.format(
									Messages.NO_VIEW_PERMISSIONS_FOR_COMPONENT_VERSION_YMSG,
									errorComponent.getPPMS(),
									errorComponent.getName(),
									errorComponent.getRelease(),
									errorComponent.getVendor(),
									os,
									errorComponent.getSpLevel(),
									errorComponent.getPatchLevel()));
					LCMPlugin.getLogger().log(status);
					continue;
				} else if (errorCode.equals(ErrorCode.NOT_SUPPORTED_COMPONENT)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.WARNING,
							MessageFormat.format(Messages.NOT_SUPPORTED_COMPONENT_YMSG,
									errorComponent.getPPMS(),
									errorComponent.getName(),
									errorComponent.getRelease(),
									errorComponent.getVendor(),
									os,
									errorComponent.getSpLevel(),
									errorComponent.getPatchLevel()));
					LCMPlugin.getLogger().log(status);
					continue;
				} else if (errorCode.equals(ErrorCode.NOT_SUPPORTED_OS)) {
					IStatus status = LCMPlugin.getStatusUtil().getStatus(
							IStatus.WARNING,
							MessageFormat.format(Messages.UNKNOWN_OS_ERROR_CODE_YMSG,
									errorComponent.getPPMS(),
									errorComponent.getName(),
									errorComponent.getRelease(),
									errorComponent.getVendor(),
									os,
									errorComponent.getSpLevel(),
									errorComponent.getPatchLevel()));
					LCMPlugin.getLogger().log(status);
					continue;
				} else if (errorCode.equals(ErrorCode.NOT_SUFFICIENT_INPUT)) {
					loggerString = Messages.NOT_SUFFICIENT_INPUT_YMSG;
				} else {
					continue;
				}
				// The fatal messages take the error code and error text as their first two
				// arguments, followed by the component fields. The warning messages instead start
				// with the PPMS number.
				String message = MessageFormat.format(
						loggerString, errorComponent.getErrorCode(),
						errorComponent.getErrorText(),
						errorComponent.getPPMS(),
						errorComponent.getName(),
						errorComponent.getRelease(),
						errorComponent.getVendor(),
						errorComponent.getOperatingSystem(),
						errorComponent.getSpLevel(),
						errorComponent.getPatchLevel());
				// The loop does not go on after this throw, so later error entries are neither
				// checked nor logged.
				throw new DetectionException(message);
			}
		}
	}

	/**
	 * Copies the download configuration into retriever settings. Passwords are set only when the
	 * arrays are non-null and non-empty, so an empty array leaves the settings' own default in
	 * place.
	 */
	private RetrieverConnectionSettings convertSmpDownloadConfiguration(
			DownloadConfiguration smpConfiguration)
			throws RetrieverException {

		RetrieverConnectionSettings retrieverConnectionSettings = new RetrieverConnectionSettings();

		if (smpConfiguration.getSmpUserPwd() != null && smpConfiguration.getSmpUserPwd().length > 0) {
			retrieverConnectionSettings.setPwd(smpConfiguration.getSmpUserPwd());
		}
		if (smpConfiguration.getProxyPwd() != null && smpConfiguration.getProxyPwd().length > 0) {
			retrieverConnectionSettings.setProxyPwd(smpConfiguration.getProxyPwd());
		}
		// Proxy and user fields are copied even when proxy use is off, and the read timeout comes
		// from the configuration's timeout.
		retrieverConnectionSettings.setProxyHost(smpConfiguration.getProxyHost());
		retrieverConnectionSettings.setProxyPort(smpConfiguration.getProxyPort());
		retrieverConnectionSettings.setProxyUser(smpConfiguration.getProxyUser());
		retrieverConnectionSettings.setReadTimeout(smpConfiguration.getTimeout());
		retrieverConnectionSettings.setUseProxy(smpConfiguration.isUseProxy());
		retrieverConnectionSettings.setUseProxyAuthentication(smpConfiguration.isUseProxyAuth());
		retrieverConnectionSettings.setUser(smpConfiguration.getSmpUserId());
		String smpHost = smpConfiguration.getSmpHost();
		// Only set endpoint address if custom smpHost
		if (smpHost != null && !smpHost.isEmpty() && !smpHost.equals("service.sap.com")) {
			try {
				// setEndPointAddress parses the host as a URI. A parse failure is logged at ERROR
				// and rethrown as a RetrieverException, so scanForPatches reports it as a
				// DetectionException.
				retrieverConnectionSettings.setEndPointAddress(smpHost);
			} catch (URISyntaxException e) {
				String errorMessage = MessageFormat.format(
						Messages.SMP_INVALID_SERVICE_ENDPOINT_URL_ERROR_XMSG,
						smpHost);
				IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, errorMessage,
						e);
				LCMPlugin.getLogger().log(status);
				throw new RetrieverException(errorMessage, e);
			}
		}

		return retrieverConnectionSettings;

	}

	/**
	 * Builds one request component per installed or correlated component, mapping the model OS to
	 * the retriever OS through its PPMS key. Only the SP level is sent, not the patch level.
	 */
	private List<Component> convertSoftwareComponents(List<SoftwareComponent> softwareComponents) {
		List<Component> components = new ArrayList<Component>();
		for (SoftwareComponent softwareComponent : softwareComponents) {
			Component component = new Component();
			component.setName(softwareComponent.getName());
			component.setOperatingSystem(com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.OperatingSystem
					.getOperatingSystem(softwareComponent.getOperatingSystem().getPPMSSCKey()));
			component.setPPMS(softwareComponent.getPpmsNumber());
			component.setRelease(softwareComponent.getRelease());
			component.setSpLevel(new Integer(softwareComponent.getSpLevel()));
			component.setVendor(softwareComponent.getVendor());
			components.add(component);
		}
		return components;
	}

	/**
	 * Package-private and overridable, so a subclass in this package can return a different
	 * retriever. The default implementation is created once and reused for later scans.
	 */
	SoftwareComponentVersionRetriever getSmpRetriever() {
		if (this.smpRetriever == null) {
			this.smpRetriever = new SoftwareComponentVersionRetrieverImpl();
		}
		return this.smpRetriever;
	}
}
