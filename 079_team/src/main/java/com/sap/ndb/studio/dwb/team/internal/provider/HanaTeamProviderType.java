/*
 * Supplies the synchronization subscriber for the provider type: a new HanaThreeWaySubscriber by
 * default, replaceable through setSubscriber, with getSubscriber returning whichever instance is
 * currently stored.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;

import org.eclipse.team.core.RepositoryProviderType;
import org.eclipse.team.core.subscribers.Subscriber;

public class HanaTeamProviderType extends RepositoryProviderType {

    private HanaThreeWaySubscriber subscriber = new HanaThreeWaySubscriber();

    public HanaTeamProviderType() {
    }

    public void setSubscriber(final HanaThreeWaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public Subscriber getSubscriber() {
        return subscriber;
    }

}
