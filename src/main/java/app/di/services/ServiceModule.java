/*
 * Returns a service chosen by the constructor's id and built from dependency. Id 0 gives
 * PushService and id 1 gives InternalAuthService, both from b() on the object that the n40.a_2 in
 * dependency yields; any other id gives a Gson.
 */
package app.di.services;

import app.contentutil.MiscUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evdatec.android.remote.auth.service.InternalAuthService;
import com.evdatec.android.v2.api.rest.push.service.PushService;

import p20.b_2;

import t90.a0_2;

public final class ServiceModule implements b_2 {

    public final int id;
    public final Object dependency;

    public ServiceModule(final int i, final Object o) {
        super();
        this.id = i;
        this.dependency = o;
    }

    public static Gson createGson(final MiscUtils miscUtils) {
        final GsonBuilder obj = new GsonBuilder();
        // Maps Java field names to lowercase underscore JSON keys, so a field firstName reads and
        // writes the key first_name.
        obj.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return obj.create();
    }

    @Override
    public final Object get() {
        int obj = id;
        switch (obj) {
            default:
                return createGson((MiscUtils) dependency);
            case 1:
                // Only this branch also hands the service to ec0.c_2.h before returning it.
                InternalAuthService obj2 = ((a0_2) ((n40.a_2) dependency).get()).b(InternalAuthService.class);
                ec0.c_2.h(obj2);
                return obj2;
            case 0:
                return (PushService) ((a0_2) ((n40.a_2) dependency).get()).b(PushService.class);
        }

    }
}
