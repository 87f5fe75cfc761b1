/*
 * Empty marker interface that declares no members.
 */
package com.sap.ndb.planviz.resource;

public interface IResourceContainer {
}
