package com.sap.ndb.studio.lcm.upd.util.error;

/**
 * Marks the enums whose constants name the category of a {@link KeyedException}. Each bundle of
 * the update UI has its own key enum.
 */
public interface IErrorKey {
}
