/*
 * Lazily created single shared factory whose only job is to hand out new, empty
 * LanguageSpecificationImpl objects for callers to fill through setters; getInstance creates it on
 * the first call and returns the same instance afterwards.
 */
package com.sap.ndb.studio.rndexpressioneditor.impl;

public class LanguageSpecificationFactory {

    private static LanguageSpecificationFactory specificationFactory;
    
    public static LanguageSpecificationFactory getInstance(){
        if(specificationFactory == null){
            specificationFactory = new LanguageSpecificationFactory();          
        }
        return specificationFactory;
    }
    public LanguageSpecificationImpl createLanguageSpecification(){
        LanguageSpecificationImpl languageSpecificationImpl = new LanguageSpecificationImpl();
        return languageSpecificationImpl;
        
    }
}
