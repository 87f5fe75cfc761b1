/*
 * Models a system made of several hosts: a sid, the local host name, a product, the application
 * system instances and the computer systems keyed by host name. Computer systems live in a
 * case-insensitive map, so lookups by host ignore letter case, and a later system with the same
 * host replaces the earlier one. The getters for installed components, software components and
 * products walk every instance, its features and their components to build fresh lists.
 * getNewDbSystem and findApplicationSystem scan the instance list in order and return the first
 * hit.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ClusterSystem {

    private String sid;
    private String localHost;
    private Product product; // HANA product
    private List<ApplicationSystemInstance> applicationSystemInstances = new ArrayList<ApplicationSystemInstance>();

    /**
     * A TreeMap ordered by String.CASE_INSENSITIVE_ORDER, so "HostA" and "hosta" are one key and
     * values come back sorted by host name. A null host key throws NullPointerException, because
     * the comparator cannot compare null.
     */
    private final Map<String, ComputerSystem> computerSystemsMap = new TreeMap<String, ComputerSystem>(String.CASE_INSENSITIVE_ORDER);

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getLocalHost() {
        return localHost;
    }

    public void setLocalHost(String localHost) {
        this.localHost = localHost;
    }

    public Product getHANAProduct() {
        return product;
    }

    public void setHANAProduct(Product product) {
        this.product = product;
    }

    public List<ApplicationSystemInstance> getApplicationSystemInstances() {
        return applicationSystemInstances;
    }

    public void setApplicationSystemInstances(List<ApplicationSystemInstance> instances) {
        applicationSystemInstances = instances;
    }

    @Override
    public String toString() {
        String ret = new StringBuilder("Archive[\n")
            .append("   sid: ").append(sid).append("\n")
            .append("   localHost: ").append(localHost).append("\n")
            .append("   product: ").append(product).append("\n")
            .append("   installationNumber: ").append("\n")
            .append("]").toString();
        return ret;
    }

    /**
     * Clears the map first, so this call replaces the computer systems rather than merging them. A
     * null list leaves the map empty, and null entries are skipped by addComputerSystem.
     */
    public void setComputerSystems(List<ComputerSystem> computerSystems) {
        this.computerSystemsMap.clear();

        if (computerSystems != null) {
            for (ComputerSystem cs : computerSystems) {
                addComputerSystem(cs);
            }
        }
    }

    public void addComputerSystem(ComputerSystem computerSystem) {
        if (computerSystem != null) {
            // Keyed by host, so when systems with hosts "node1" and "NODE1" are added, the second
            // one replaces the first.
            this.computerSystemsMap.put(computerSystem.getHost(), computerSystem);
        }
    }

    public List<ComputerSystem> getComputerSystems() {
        // Returns a new list in host-name order on each call; changing that list does not change
        // the map.
        return computerSystemsMap == null ? null : new ArrayList<ComputerSystem>(computerSystemsMap.values());
    }

    public ComputerSystem getComputerSystem(String host) {
        return this.computerSystemsMap.get(host);
    }

    public ComputerSystem getLocalComputerSystem() {
        // Uses the same case-insensitive lookup as getComputerSystem, so localHost does not need
        // to match the stored host's letter case.
        return this.computerSystemsMap.get(localHost);
    }

    public NewDBSystem getNewDbSystem() {
        // Returns the first instance that is a NewDBSystem, in list order, or null when there is
        // none.
        NewDBSystem newDbSystem = null;

        for (ApplicationSystemInstance instance : this.getApplicationSystemInstances()) {
            if (instance instanceof NewDBSystem) {
                newDbSystem = (NewDBSystem) instance;
                break;
            } else {
                continue;
            }
        }
        return newDbSystem;
    }

    /**
     * Returns List of all the Installed SoftwareComponents together with their system instance and software feature
     */
    public List<InstalledSoftwareComponent> getInstalledSoftwareComponents() {
        // Adds one entry per component, per feature, per instance, so a component reached through
        // two features or two instances appears twice. Each of those entries is tied to its own
        // instance and feature.
        List<InstalledSoftwareComponent> installedSCs = new LinkedList<InstalledSoftwareComponent>();
        for (ApplicationSystemInstance applicationSystem : this.getApplicationSystemInstances()) {
            for (SoftwareFeature softwareFeature : applicationSystem.getSoftwareFeatures()) {
                for (SoftwareComponent sc : softwareFeature.getSoftwareComponents()) {
                    InstalledSoftwareComponent installedSC = new InstalledSoftwareComponent();
                    installedSC.setApplicationSystemInstance(applicationSystem);
                    installedSC.setSoftwareFeature(softwareFeature);
                    installedSC.setSoftwareComponent(sc);
                    installedSCs.add(installedSC);
                }
            }
        }
        return installedSCs;
    }

    /**
     * Returns List of all the Installed SoftwareComponents
     */
    public List<SoftwareComponent> getSoftwareComponents() {
        // Follows the same walk as getInstalledSoftwareComponents but drops the instance and
        // feature context; duplicates are kept.
        List<SoftwareComponent> installedSCs = new LinkedList<SoftwareComponent>();
        for (ApplicationSystemInstance applicationSystem : this.getApplicationSystemInstances()) {
            for (SoftwareFeature softwareFeature : applicationSystem.getSoftwareFeatures()) {
                for (SoftwareComponent sc : softwareFeature.getSoftwareComponents()) {
                    installedSCs.add(sc);
                }
            }
        }
        return installedSCs;
    }

    public ApplicationSystemInstance findApplicationSystem(ApplicationSystemInstance systemToFind) {
        ApplicationSystemInstance foundSystem = null;
        // Matches through ApplicationSystemInstance.equals, that is by computer system, sid and
        // technology type. It returns the stored instance with its full data, not the argument, or
        // null when nothing matches.
        for (ApplicationSystemInstance compSystem : applicationSystemInstances) {
            if (compSystem.equals(systemToFind)) {
                foundSystem = compSystem;
                break;
            }
        }
        return foundSystem;
    }

    public List<Product> getInstalledProducts() {
        // Adds each feature's product with no deduplication, so when three features return the
        // same product, that product appears three times.
        List<Product> installedProducts = new LinkedList<Product>();
        for (ApplicationSystemInstance applicationSystem : this.getApplicationSystemInstances()) {
            for (SoftwareFeature feature : applicationSystem.getSoftwareFeatures()) {
                installedProducts.add(feature.getProduct());
            }
        }
        return installedProducts;
    }
}
