/*
 * Mutable description of one expression language: its name, grammar file, JSON file, and untyped
 * validator and resolver objects. CEAndSQLIdentifierProvider reads the JSON file to load the
 * functions of the matching language.
 */
package com.sap.ndb.studio.rndexpressioneditor.impl;

import com.sap.ndb.studio.rndexpressioneditor.ILanguageSpecification;

public class LanguageSpecificationImpl implements ILanguageSpecification {

    private String language;
    private String grammerFile;
    private String jsonFile;
    /**
     * Typed as Object so any validator form can be stored; the four-argument constructor stores a
     * String here.
     */
    private Object validator;
    private Object resolver;

    public LanguageSpecificationImpl() {
        
    }
    
    /**
     * Leaves resolver null, so it has to be set through setResolver.
     */
    public LanguageSpecificationImpl(final String language, final String grammerFile, final String jsonFile, final String validator){        
        this.language = language;
        this.grammerFile = grammerFile;
        this.jsonFile = jsonFile;
        this.validator = validator;
    }

    @Override
    public String getLanguage() {
        return language;
    }
    
    public Object getValidator(){
        return validator;
    }
    
    public void setValidator(final Object validatorClass){
        this.validator = validatorClass;
    }

    @Override
    public String getGrammerFile() {
        return grammerFile;
    }

    @Override
    public String getJsonFile() {
        return jsonFile;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setGrammerFile(String grammerFile) {
        this.grammerFile = grammerFile;
    }

    public void setJsonFile(String jsonFile) {
        this.jsonFile = jsonFile;
    }
    
    @Override
    public Object getResolver(){
        return this.resolver;
    }
    
    public void setResolver(final Object resolver){
        this.resolver = resolver;
    }

}
