/*
 * Models one installed system instance: its identity fields, the products installed on it and the
 * computer system it runs on. Software features are not stored here; getSoftwareFeatures flattens
 * them out of the installed products on every call, and getSoftwareComponent searches those
 * features for a full component name. Equality and hashing use only the computer system, sid and
 * technology type. Two instances that differ only in caption, path, numbers or products therefore
 * count as equal.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.ArrayList;
import java.util.List;

public class ApplicationSystemInstance {

    private String caption;
    private String sid;
    private String installationPath;
    private String installationNumber;
    /**
     * Holds -1 until setInstanceNumber is called, so an unset value is distinct from a real
     * instance number such as 0.
     */
    private int instanceNumber = -1;
    private String systemNumber;

    /**
     * Starts as an empty list, but setInstalledProducts can replace it with null, and
     * getSoftwareFeatures then returns null.
     */
    private List<Product> installedProducts = new ArrayList<Product>(); // Product contains softwarefeatures

    private ComputerSystem computerSystem;

    private String technologyType;

    public ApplicationSystemInstance() {
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    /**
     * The host is taken from the computer system rather than kept in a field of its own, so it
     * stays null until setComputerSystem receives a non-null value.
     */
    public String getHost() {
        return (computerSystem == null) ? null : computerSystem.getHost();
    }

    public String getInstallationPath() {
        return installationPath;
    }

    public void setInstallationPath(String installationPath) {
        this.installationPath = installationPath;
    }

    /**
     * Builds a fresh list on each call by appending each product's features in product order, so
     * adding to the result leaves the products unchanged. Returns null only when the product list
     * itself was set to null; with no products it returns an empty list.
     */
    public List<SoftwareFeature> getSoftwareFeatures() {
        if (installedProducts == null) {
            return null;
        }
        List<SoftwareFeature> softwareFeatures = new ArrayList<SoftwareFeature>();
        for (Product product : installedProducts) {
            softwareFeatures.addAll(product.getSoftwareFeatures());
        }
        return softwareFeatures;
    }

    public void setInstallationNumber(String installationNumber) {
        this.installationNumber = installationNumber;
    }

    public String getInstallationNumber() {
        return installationNumber;
    }

    public int getInstanceNumber() {
        return instanceNumber;
    }

    public void setInstanceNumber(int instanceNumber) {
        this.instanceNumber = instanceNumber;
    }

    @Override
    public String toString() {
        // Both parts may be null: String.valueOf turns a null sid into "null", and StringBuilder
        // appends a null host as "null", so an empty instance prints "null@null" while a filled
        // one prints sid@host.
        return new StringBuilder(String.valueOf(sid)).append("@").append(getHost()).toString();
    }

    public void setComputerSystem(ComputerSystem computerSystem) {
        this.computerSystem = computerSystem;
    }

    public ComputerSystem getComputerSystem() {
        return computerSystem;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getInstalledProducts and getSoftwareFeatures.
     */
    public void setInstalledProducts(List<Product> installedProducts) {
        this.installedProducts = installedProducts;
    }

    public List<Product> getInstalledProducts() {
        return installedProducts;
    }

    public String getTechnologyType() {
        return technologyType;
    }

    public void setTechnologyType(String technologyType) {
        this.technologyType = technologyType;
    }

    public String getSystemNumber() {
        return systemNumber;
    }

    public void setSystemNumber(String systemNumber) {
        this.systemNumber = systemNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, counting each null as 0, so equal
        // instances always get equal hash codes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((computerSystem == null) ? 0 : computerSystem.hashCode());
        result = prime * result + ((sid == null) ? 0 : sid.hashCode());
        result = prime * result + ((technologyType == null) ? 0 : technologyType.hashCode());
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
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // ApplicationSystemInstance, even when all three fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ApplicationSystemInstance other = (ApplicationSystemInstance) obj;
        // Compares computer system, sid and technology type, each in a null-safe way; caption,
        // path, numbers and products play no part.
        if (computerSystem == null) {
            if (other.computerSystem != null) {
                return false;
            }
        } else if (!computerSystem.equals(other.computerSystem)) {
            return false;
        }
        if (sid == null) {
            if (other.sid != null) {
                return false;
            }
        } else if (!sid.equals(other.sid)) {
            return false;
        }
        if (technologyType == null) {
            if (other.technologyType != null) {
                return false;
            }
        } else if (!technologyType.equals(other.technologyType)) {
            return false;
        }
        return true;
    }

    /**
     * @param fullComponentName complete name with vendor, software feature and component name
     */
    public SoftwareComponent getSoftwareComponent(String fullComponentName) {
        // Returns the first match in feature order. Because features are rebuilt on every call,
        // the search also covers products added after earlier lookups. Returns null when the
        // product list is null or when no feature finds the name.
        List<SoftwareFeature> features = getSoftwareFeatures();
        if (features != null) {
            for (SoftwareFeature feature : features) {
                SoftwareComponent component = feature.getSoftwareComponent(fullComponentName);
                if (component != null) {
                    return component;
                }
            }
        }
        return null;
    }
}
