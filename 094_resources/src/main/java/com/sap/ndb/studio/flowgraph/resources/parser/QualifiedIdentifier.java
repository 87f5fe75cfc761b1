/*
 * Holds a qualified SQL name both as one text and as its list of parts, and derives whichever form
 * the constructor does not receive. Text is split with ProvisioningHelper.splitQualifiedName,
 * while parts are joined with "." and quoted where SQLUtil.needsQuotes says so. Both equality and
 * equivalence go through ProvisioningHelper.areEquivalentIdentifiers, and equals also accepts a
 * String, which it parses first.
 */
package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.resources.util.ProvisioningHelper;

import java.util.List;

public class QualifiedIdentifier {
	private String qualifiedIdentifier;
	private List<String> identifierParts;
	
	public QualifiedIdentifier(String qualifiedName) {
		if(qualifiedName == null) {
			throw new IllegalArgumentException();
		}
		this.qualifiedIdentifier = qualifiedName;
		
		identifierParts = ProvisioningHelper.splitQualifiedName(qualifiedName);
	}
	
	/**
	 * The list is kept by reference, so later changes to it show in getIdentifierParts but not in
	 * the stored text.
	 */
	public QualifiedIdentifier(List<String> identifierParts) {
		if (identifierParts == null) {
			throw new IllegalArgumentException();
		}
		
		this.identifierParts = identifierParts;
		this.qualifiedIdentifier = computeQualifiedIdentifier(identifierParts);
		
	}
	
	/**
	 * Parts S and my col give S."my col" when only the second part needs quotes.
	 */
	private String computeQualifiedIdentifier(List<String> identifierParts) {
		if(identifierParts == null) {
			throw new IllegalArgumentException();
		}
		
		StringBuilder sb = new StringBuilder();
		
		for(int i=0; i<identifierParts.size(); i++) {
			String identifierPart = identifierParts.get(i);
			identifierPart = SQLUtil.needsQuotes(identifierPart) ? 
					"\"" + identifierPart + "\"" : identifierPart;
			
			sb.append(identifierPart);
			if(i<identifierParts.size()-1) {
				sb.append(".");
			}
		}
		
		return sb.toString();
	}
	
	public List<String> getIdentifierParts() {
		return identifierParts;
	}
	
	public String getQualifiedIdentifier() {
		return qualifiedIdentifier;
	}
	
	/**
	 * Returns the last part, quoted only when it needs quotes, or null when there are no parts.
	 */
	public String getMaybeQuotedFieldName() {
		String lastPart = null;
		if(identifierParts.size() > 0) {
			lastPart = identifierParts.get(identifierParts.size() - 1);
			if(SQLUtil.needsQuotes(lastPart)) {
				lastPart = "\"" + lastPart + "\"";
			}
		}
		return lastPart;
	}
	
	public String getNonQuotedFieldName() {
		String lastPart = null;
		if(identifierParts.size() > 0) {
			lastPart = identifierParts.get(identifierParts.size() - 1);
		}
		return lastPart;
	}
	
	public boolean isEquivalent(QualifiedIdentifier qualifiedIdentifier) {
		if(qualifiedIdentifier == null) return false;
		
		return ProvisioningHelper.areEquivalentIdentifiers(this, qualifiedIdentifier);
	}
	
	public boolean isEquivalent(String identifier) {
		if(identifier == null) return false;
		
		return ProvisioningHelper.areEquivalentIdentifiers(this, new QualifiedIdentifier(identifier));
	}
	
	/**
	 * Compares part by part, ignoring case, over the length of the argument; a.b.c starts with A.B
	 * but not with a.b.c.d.
	 */
	public boolean startsWith(QualifiedIdentifier qualifiedIdentifier) {
		
		if(qualifiedIdentifier.getIdentifierParts().size() > getIdentifierParts().size()) {
			return false;
		}
		
		for(int i=0;i<qualifiedIdentifier.getIdentifierParts().size(); i++) {
			if( !qualifiedIdentifier.getIdentifierParts().get(i).equalsIgnoreCase(getIdentifierParts().get(i)) ) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean equals(Object element) {
		if (element instanceof QualifiedIdentifier){
			QualifiedIdentifier otherQualifiedIdentifier = (QualifiedIdentifier) element;
			return ProvisioningHelper.areEquivalentIdentifiers(this, otherQualifiedIdentifier);
		}
		// A String argument is parsed into a QualifiedIdentifier before comparing.
		if (element instanceof String){
			QualifiedIdentifier otherQualifiedIdentifier = new QualifiedIdentifier((String) element);
			return ProvisioningHelper.areEquivalentIdentifiers(this, otherQualifiedIdentifier);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
