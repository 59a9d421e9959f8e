/*
 * Coroutine body that adds a media item's ID to the string set stored under OPENED_VIDEO_ID_LIST
 * in AuthTokenStore's shared preferences. invoke builds a fresh copy through create and runs
 * invokeSuspend once. The body never suspends: it reads the stored set, copies it into a list,
 * appends the ID and writes the result back as a new HashSet. AuthTokenStore.sharedPrefs must be
 * set before this runs, or the body stops with a throw.
 */
package app.core.state;

import android.content.SharedPreferences;

import app.repository.AuthTokenStore;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import fr.ixrotor.ligue1.core.model.Media;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Adds the media ID to the stored list of opened video IDs.
 */
public final class MarkVideoOpenedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;

    public MarkVideoOpenedCoroutine(Media media, Continuation continuation) {
        super(2, continuation);
        this.media = media;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored, and Unit is always returned.
        MarkVideoOpenedCoroutine authTokenStore_markMediaOpened_1 = (MarkVideoOpenedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        authTokenStore_markMediaOpened_1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkVideoOpenedCoroutine(media, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String tag = AuthTokenStore.TAG;
        String mediaId = media.getId();
        com.google.android.gms.internal.play_billing.v_2.h("mediaId", mediaId);
        SharedPreferences sharedPreferences = AuthTokenStore.sharedPrefs;
        if (sharedPreferences == null) {
            com.google.android.gms.internal.play_billing.v_2.G("sharedPref");
            throw null;
        }
        Set<String> stringSet = sharedPreferences.getStringSet("OPENED_VIDEO_ID_LIST", null);
        // The code works on a copy, because the set returned by getStringSet must not be changed
        // in place. A missing key starts from an empty list.
        List mutableList = stringSet != null ? CollectionUtils.toMutableList(stringSet) : new ArrayList();
        mutableList.add(mediaId);
        SharedPreferences sharedPreferences_1 = AuthTokenStore.sharedPrefs;
        if (sharedPreferences_1 != null) {
            // HashSet drops repeats. For example, stored {a, b} plus a gives the list [a, b, a],
            // which is stored as {a, b}. apply writes to disk asynchronously.
            sharedPreferences_1.edit().putStringSet("OPENED_VIDEO_ID_LIST", new HashSet(mutableList)).apply();
            return Unit.INSTANCE;
        }
        com.google.android.gms.internal.play_billing.v_2.G("sharedPref");
        throw null;
    }
}
