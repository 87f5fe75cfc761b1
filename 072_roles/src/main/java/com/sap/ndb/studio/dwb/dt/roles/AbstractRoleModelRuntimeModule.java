/*
 * Guice module that wires the role-model language into Xtext. DefaultRuntimeModule's configure
 * finds the bind..., configure... and provide... methods here by reflection and turns each into a
 * binding, so a subclass can override a single method to replace one service. The bindings cover
 * parsing with the ANTLR parser, lexer and token file, plus serialization, validation, scoping and
 * linking, the resource index, generation and formatting. The properties field must be loaded
 * before that reflective pass, because configureFileExtensions reads it.
 */
package com.sap.ndb.studio.dwb.dt.roles;

import com.google.inject.Binder;
import com.google.inject.name.Names;
import com.sap.ndb.studio.dwb.dt.roles.formatting.RoleModelFormatter;
import com.sap.ndb.studio.dwb.dt.roles.generator.RoleModelGenerator;
import com.sap.ndb.studio.dwb.dt.roles.parser.antlr.RoleModelAntlrTokenFileProvider;
import com.sap.ndb.studio.dwb.dt.roles.parser.antlr.RoleModelParser;
import com.sap.ndb.studio.dwb.dt.roles.parser.antlr.internal.InternalRoleModelLexer;
import com.sap.ndb.studio.dwb.dt.roles.scoping.RoleModelScopeProvider;
import com.sap.ndb.studio.dwb.dt.roles.serializer.RoleModelSemanticSequencer;
import com.sap.ndb.studio.dwb.dt.roles.serializer.RoleModelSyntacticSequencer;
import com.sap.ndb.studio.dwb.dt.roles.services.RoleModelGrammarAccess;
import com.sap.ndb.studio.dwb.dt.roles.validation.RoleModelJavaValidator;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.formatting.IFormatter;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.IUnorderedGroupHelper;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.parser.antlr.UnorderedGroupHelper;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;

@SuppressWarnings("all")
public abstract class AbstractRoleModelRuntimeModule extends DefaultRuntimeModule {

	/**
	 * Stays null until configure loads it, and configureFileExtensions treats null as meaning
	 * there is no properties file.
	 */
	protected java.util.Properties properties = null; 

	@Override
	public void configure(com.google.inject.Binder binder) {
		// Must come before super.configure, which runs configureFileExtensions and so needs the
		// properties already read.
		properties = tryBindProperties(binder, "com/sap/ndb/studio/dwb/dt/roles/RoleModel.properties");
		super.configure(binder);
	}

	public void configureLanguageName(com.google.inject.Binder binder) {
		// Binds the string named "languageName" to the language's qualified name, so services can
		// inject it by that name.
		binder.bind(java.lang.String.class).annotatedWith(com.google.inject.name.Names.named("languageName")).toInstance("com.sap.ndb.studio.dwb.dt.roles.RoleModel");
	}
	
	public void configureFileExtensions(com.google.inject.Binder binder) {
		// The fallback "hdbrole" is bound only when the properties give no extension, because
		// tryBindProperties has already bound each key of the file as a named constant, and a
		// second binding of the same key would fail.
		if (properties==null || properties.getProperty("file.extensions")==null) {
			binder.bind(java.lang.String.class).annotatedWith(com.google.inject.name.Names.named("file.extensions")).toInstance("hdbrole");
		} 
	}
	
	/**
	 * Bound as an instance, so the injected loader is the class loader of whatever subclass this
	 * module is.
	 */
	public java.lang.ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}
	
	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return RoleModelGrammarAccess.class;
	}
	
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return RoleModelSemanticSequencer.class;
	}
	
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return RoleModelSyntacticSequencer.class;
	}
	
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}
	
	/**
	 * RoleModelParser reads tokens from the lexer bound below, and the token names come from
	 * RoleModelAntlrTokenFileProvider through the token-def provider.
	 */
	public Class<? extends IParser> bindIParser() {
		return RoleModelParser.class;
	}

	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return RoleModelAntlrTokenFileProvider.class;
	}
	
	public Class<? extends Lexer> bindLexer() {
		return InternalRoleModelLexer.class;
	}
	
		/**
		 * Each get() on this provider builds a new lexer, so separate parses never share lexer
		 * state.
		 */
		public com.google.inject.Provider<InternalRoleModelLexer> provideInternalRoleModelLexer() {
			return LexerProvider.create(InternalRoleModelLexer.class);
		}
	
	public void configureRuntimeLexer(Binder binder) {
		// This named runtime-lexer binding points at the same lexer class as the plain Lexer
		// binding above.
		binder.bind(Lexer.class).annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME")).to(InternalRoleModelLexer.class);
	}
	
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}
	
	public Class<? extends IUnorderedGroupHelper> bindIUnorderedGroupHelper() {
		return UnorderedGroupHelper.class;
	}
	
	/**
	 * As an eager singleton, the validator is built once, when the injector is created, rather
	 * than on its first lookup.
	 */
	@SingletonBinding(eager = true)
	public Class<? extends RoleModelJavaValidator> bindRoleModelJavaValidator() {
		return RoleModelJavaValidator.class;
	}
	
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return RoleModelScopeProvider.class;
	}
	
	/**
	 * This is the named delegate that a declarative scope provider falls back on. The import-aware
	 * local provider resolves names against the file's contents and its imported namespaces.
	 */
	public void configureIScopeProviderDelegate(com.google.inject.Binder binder) {
		binder.bind(org.eclipse.xtext.scoping.IScopeProvider.class)
			.annotatedWith(com.google.inject.name.Names.named("org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.delegate"))
			.to(org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider.class);
	}
	
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}
	
	/**
	 * false keeps cross-reference names case-sensitive, so a reference that differs from its
	 * target only in case does not link.
	 */
	public void configureIgnoreCaseLinking(Binder binder) {
		binder.bindConstant().annotatedWith(IgnoreCaseLinking.class).to(false);
	}
	
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}
	
	/**
	 * With the next binding, the visible containers are worked out from the resource set's state,
	 * so standalone use sees what is loaded in the same resource set.
	 */
	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}
	
	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return ResourceSetBasedAllContainersStateProvider.class;
	}
	
	public void configureIResourceDescriptions(Binder binder) {
		// The index of exported objects is built from the resources in the current resource set.
		binder.bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}
	
	public void configureIResourceDescriptionsPersisted(Binder binder) {
		// The builder's persisted-descriptions slot gets the same resource-set based index.
		binder.bind(IResourceDescriptions.class)
			.annotatedWith(Names.named("org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource.PERSISTED_DESCRIPTIONS"))
			.to(ResourceSetBasedResourceDescriptions.class);
	}
	
	public Class<? extends IGenerator> bindIGenerator() {
		return RoleModelGenerator.class;
	}
	
	public Class<? extends IFormatter> bindIFormatter() {
		return RoleModelFormatter.class;
	}
	

}
