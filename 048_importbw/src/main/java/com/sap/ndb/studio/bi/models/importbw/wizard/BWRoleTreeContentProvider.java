package com.sap.ndb.studio.bi.models.importbw.wizard;

/**
 * Tree of the warehouse roles found: the input list holds the roles, and each found object has
 * the objects it contains below it (the same tree as {@link BWModelsTreeContentProvider}).
 */
public class BWRoleTreeContentProvider extends BWModelsTreeContentProvider {
}
