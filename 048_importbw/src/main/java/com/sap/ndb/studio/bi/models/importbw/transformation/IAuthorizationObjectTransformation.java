/*
 * Marks transformations of authorization objects and defines a value's include/exclude sign.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation;

public interface IAuthorizationObjectTransformation extends ITransformation {

    public enum SIGN {

        /** include */
        I,

        /** exclude */
        E;
    }

}
