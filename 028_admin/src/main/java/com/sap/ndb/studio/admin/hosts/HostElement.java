package com.sap.ndb.studio.admin.hosts;

/**
 * Holds only the host name, stored as given, including null.
 */
public class HostElement {

    private String name;

    public HostElement(String name) {
        this.name = name;
    }

    /**
     * Returns the name
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

}
