package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Archive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.AvailableComponentUpdates;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ClusterSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentVersionComparator;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.InstalledSoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.OperatingSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SupportPackage;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * Class for mapping all new versions of all SC's and software packages of the
 * server to the ones installed on the server (Cluster System).
 */
public class SystemUpdatesMapper {

    /**
     * Keys are the 20-digit numbers exactly as given; each maps to a display name.
     */
    private static Map<String, String> hanaPpmsNumbers = new HashMap<String, String>();

    static {
        hanaPpmsNumbers.put("01200615320900005827", "SAP HANA ENTERPRISE EDIT. 1.0");
        hanaPpmsNumbers.put("01200314690900003515", "SAP HANA ENTERPRISE EXT. 1.0");
        hanaPpmsNumbers.put("01200314690900003484", "SAP HANA PLATFORM EDIT. 1.0");
    }

    /**
     * One comparator serves both the filter and the newest-first sort, so both use the same
     * version ordering.
     */
    private final ComponentVersionComparator componentComparator = new ComponentVersionComparator();

    /**
     * False by default, so build information is left out of the "is it newer" check unless a
     * caller turns it on.
     */
    private boolean includeBuildInfoInVersionCheck = false;

    /**
     * Maps available updates to the components installed on the system.
     * 
     * @param updateComponents - list of available updates
     * @param system {@link ClusterSystem}
     * @return list with component with available updates
     */
    public List<AvailableComponentUpdates> mapUpdatesToSystem(List<SoftwareComponent> updateComponents,
            ClusterSystem system) {

        // By default, support packages and their archives are filtered as well as component
        // versions.
        return mapUpdatesToSystem(updateComponents, system, true);
    }

    /**
     * Maps available updates to the components installed on the system.
     * 
     * @param updateComponents - list of available updates
     * @param system {@link ClusterSystem}
     * @param considerSoftwarePackages - flag for applying filter on SP and
     *            archives
     * @return list with component with available updates
     */
    public List<AvailableComponentUpdates> mapUpdatesToSystem(List<SoftwareComponent> updateComponents,
            ClusterSystem system, boolean considerSoftwarePackages) {
        // Every installed component gets exactly one result entry, even when no update applies; in
        // that case its list of component updates is empty.
        List<InstalledSoftwareComponent> installedSCs = system.getInstalledSoftwareComponents();
        List<AvailableComponentUpdates> updatesList = new LinkedList<AvailableComponentUpdates>();
        // for each installed component check if there is applicable update
        for (InstalledSoftwareComponent installedSC : installedSCs) {
            // When support packages are considered, the filter replaces the support package and
            // archive lists on the update objects themselves. An update that matches several
            // installed components therefore reaches the later ones already reduced by the earlier
            // filtering.
            List<SoftwareComponent> applicableSCS = filterUpdatesByComponent(
                    updateComponents, installedSC.getSoftwareComponent(), considerSoftwarePackages);
            // Sorted before building the update list, so the newest applicable update comes first.
            sortDescending(applicableSCS);
            List<ComponentUpdate> componentUpdates = createComponentUpdateList(installedSC, applicableSCS);
            AvailableComponentUpdates updatesForComponent = new AvailableComponentUpdates();
            updatesForComponent.setApplicationSystemInstance(installedSC.getApplicationSystemInstance());
            updatesForComponent.setSoftwareFeature(installedSC.getSoftwareFeature());
            updatesForComponent.setInstalledSoftwareComponent(installedSC.getSoftwareComponent());
            updatesForComponent.setComponentUpdates(componentUpdates);
            updatesList.add(updatesForComponent);
        }
        return updatesList;
    }

    /**
     * Creates list of ComponentUpdate based on available updates for the
     * software component.
     * 
     * @param installedSC - {@link InstalledSoftwareComponent}
     * @param applicableSCS - list of {@link SoftwareComponent}
     * @return list of available ComponentUpdate
     */
    private List<ComponentUpdate> createComponentUpdateList(InstalledSoftwareComponent installedSC,
            List<SoftwareComponent> applicableSCS) {
        // One ComponentUpdate per applicable update, in the order given. Each repeats the
        // installed component's instance, feature and component.
        List<ComponentUpdate> componentUpdates = new LinkedList<ComponentUpdate>();
        for (SoftwareComponent softwareComponent : applicableSCS) {
            ComponentUpdate update = new ComponentUpdate();
            update.setApplicationSystemInstance(installedSC.getApplicationSystemInstance());
            update.setSoftwareFeature(installedSC.getSoftwareFeature());
            update.setInstalledSoftwareComponent(installedSC.getSoftwareComponent());
            update.setUpdate(softwareComponent);
            componentUpdates.add(update);
        }
        return componentUpdates;
    }

    /**
     * Sorts list of updates.
     * 
     * @param applicableSCS - list of SoftwareComponent
     */
    private void sortDescending(List<SoftwareComponent> applicableSCS) {
        // The reversed comparator puts the highest version first. This sort uses the comparator's
        // plain two-argument ordering, without the build-info flag.
        Collections.sort(applicableSCS, Collections.reverseOrder(componentComparator));
    }

    /**
     * Filters list of available updates by component.
     * 
     * @param allUpdates - list of SoftwareComponent
     * @param filterComponent - component used for filtering
     * @return list of SoftwareComponent
     */
    private List<SoftwareComponent> filterUpdatesByComponent(List<SoftwareComponent> allUpdates,
            SoftwareComponent filterComponent, boolean considerSoftwarePackages) {
        // Updates that do not match the component are dropped. The others keep the order of the
        // input list.
        List<SoftwareComponent> validUpdates = new LinkedList<SoftwareComponent>();
        for (SoftwareComponent update : allUpdates) {
            /*
             * Filters component updates that do not meet the requirements,
             * described in filterComponentUpdate method.
             */
            SoftwareComponent filteredUpdate = filterComponentUpdate(update, filterComponent,
                    considerSoftwarePackages);
            if (filteredUpdate != null) {
                validUpdates.add(filteredUpdate);
            }
        }
        return validUpdates;
    }

    /**
     * Filters the component update. If the component from which the update is
     * created is older or equal to the one installed on the system, then it is
     * skipped. If software packages are considered, the filter on SPs and
     * archives is applied.
     * 
     * @param update - {@link SoftwareComponent}
     * @param systemComponent - {@link SoftwareComponent}
     * @return the filtered {@link SoftwareComponent}
     */
    private SoftwareComponent filterComponentUpdate(SoftwareComponent update, SoftwareComponent systemComponent,
            boolean considerSoftwarePackages) {
        // check if update can be applicable for this component
        if (!update.getFullName().equalsIgnoreCase(systemComponent.getFullName())) {
            // Names are matched ignoring case. A different component is dropped without a log
            // entry.
            return null;
        }
        // check if it is update and not old version
        int compare = componentComparator.compare(systemComponent, update, includeBuildInfoInVersionCheck);
        // The installed version is the first argument, so a result of 0 or more means the update
        // is not newer. For example, installed 2.0 against update 1.5 gives a positive result and
        // the update is skipped with a warning.
        if (compare >= 0) {
            // it is older or equal version
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                    MessageFormat.format(Messages.OLDER_COMPONENT_YMSG, update.getFullName(), update.getFullVersion(),
                            systemComponent.getFullVersion(), getArchiveLocation(update)));
            LCMPlugin.getLogger().log(status);
            return null;
        }

        // apply filter on SPs
        if (considerSoftwarePackages && !filterComponentSPs(update, systemComponent)) {
            return null;
        }

        // The "newer component" message is logged only when packages were filtered. It then lists
        // only the archives that survived.
        if (considerSoftwarePackages) {
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.INFO,
                    MessageFormat.format(Messages.NEWER_COMPONENT_XMSG, update.getFullName(),
                            systemComponent.getFullVersion(), update.getFullVersion(), getArchiveLocation(update)));
            LCMPlugin.getLogger().log(status);
        }

        return update;
    }

    /**
     * Extracts the software packages, which must be applied as update for the
     * current component for the appropriate server OS.
     * 
     * @param update - {@link SoftwareComponent}
     * @param systemComponent - {@link SoftwareComponent}
     * @return true if there is applicable update for the current component or
     *         false otherwise
     */
    private boolean filterComponentSPs(SoftwareComponent update, SoftwareComponent systemComponent) {
        // A null list and an empty list are treated alike: a warning, and the update is rejected.
        List<SupportPackage> supportPackages = update.getSupportPackages();
        if (supportPackages == null || supportPackages.isEmpty()) {
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                    MessageFormat.format(Messages.COMPONENT_NO_APPLICABLE_SP_XMSG, update.getFullName()));
            LCMPlugin.getLogger().log(status);
            return false;
        }

        // A support package is kept only if at least one of its archives fits the server OS.
        // Packages left with no archives are dropped.
        List<SupportPackage> filteredSPs = new ArrayList<SupportPackage>();
        for (SupportPackage sp : supportPackages) {
            if (filterSPArchives(sp, systemComponent.getOperatingSystem())) {
                filteredSPs.add(sp);
            }
        }

        if (filteredSPs.isEmpty()) {
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                    MessageFormat.format(Messages.COMPONENT_NO_APPLICABLE_SP_XMSG, update.getFullName()));
            LCMPlugin.getLogger().log(status);
            return false;
        }

        // Replaces the update's package list in place with the kept packages. The order of the
        // kept packages does not change.
        update.setSupportPackages(filteredSPs);

        return true;
    }

    /**
     * Extracts archives which are suitable for the OS of the server.
     * 
     * @param sp - {@link SupportPackage} which will be updated
     * @param os - {@link OperatingSystem}
     * @return true if there is applicable archive for the SP or false otherwise
     */
    private boolean filterSPArchives(SupportPackage sp, OperatingSystem os) {
        // An archive is kept when its OS is null, OSINDEP, or equal to the server OS. Every other
        // archive is logged and dropped.
        List<Archive> filteredArchives = new ArrayList<Archive>();
        for (Archive archive : sp.getArchives()) {
            if (archive.getOs() != null &&
                    !archive.getOs().equals(OperatingSystem.OSINDEP) &&
                    !archive.getOs().equals(os)) {

                IStatus status = LCMPlugin.getStatusUtil()
                        .getStatus(IStatus.WARNING,
                                MessageFormat.format(Messages.DIFFERENT_OS_XMSG, archive.getArchivePath(),
                                        archive.getOs(), os));
                LCMPlugin.getLogger().log(status);
            } else {
                filteredArchives.add(archive);
            }
        }

        if (filteredArchives.isEmpty()) {
            IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.WARNING,
                    MessageFormat.format(Messages.COMPONENT_NO_APPLICABLE_ARCHIVES_XMSG, sp.getDisplayName()));
            LCMPlugin.getLogger().log(status);
            return false;
        }

        // Replaces the package's archives in place, so later reads of this package only see the
        // archives that fit the OS.
        sp.setArchives(filteredArchives);

        return true;
    }

    /**
     * Extracts comma separated list with join archive locations of all SP's for
     * the update.
     * 
     * @param update - {@link SoftwareComponent}
     * @return list with comma separated join of SP and Archive for all
     *         appropriate components
     */
    private String getArchiveLocation(SoftwareComponent update) {
        // Collects the paths of all archives in all support packages, in package order, for the
        // log messages.
        List<String> archives = new ArrayList<String>();
        for (SupportPackage sp : update.getSupportPackages()) {
            for (Archive archive : sp.getArchives()) {
                archives.add(archive.getArchivePath());
            }
        }

        return StringUtils.toCommaString(archives);
    }

    /**
     * @return the includeBuildInfoInVersionCheck
     */
    public boolean isIncludeBuildInfoInVersionCheck() {
        return includeBuildInfoInVersionCheck;
    }

    /**
     * @param includeBuildInfoInVersionCheck the includeBuildInfoInVersionCheck
     *            to set
     */
    public void setIncludeBuildInfoInVersionCheck(boolean includeBuildInfoInVersionCheck) {
        this.includeBuildInfoInVersionCheck = includeBuildInfoInVersionCheck;
    }

}
