/*
 * Groups static overloads of one name, each forwarding a single call: building a
 * FileSystemException from a string, a Duration from milliseconds, and reading isDone from six
 * reactive first, last and single stage subscribers and observers. The Java compiler picks the
 * overload by argument type, and nothing is shared between them.
 */
package com.google.common.math;

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableSingleStageObserver;

import java.nio.file.FileSystemException;
import java.time.Duration;

/** Outlined calls to APIs that are not available on every platform level. */
public final class Stats$$ExternalSyntheticApiModelOutline0 {

    /**
     * The single-argument constructor takes the string as the file name, so the value ends up as
     * the exception's file.
     */
    public static FileSystemException m(String message) {
        return new FileSystemException(message);
    }

    /**
     * For example, 1500 yields a duration of 1.5 seconds.
     */
    public static Duration m(long millis) {
        return Duration.ofMillis(millis);
    }

    /**
     * Returns the subscriber's own isDone result unchanged; the remaining overloads do the same
     * for their types.
     */
    public static boolean m(FlowableFirstStageSubscriber<?> s) {
        return s.isDone();
    }

    public static boolean m(FlowableLastStageSubscriber<?> s) {
        return s.isDone();
    }

    public static boolean m(FlowableSingleStageSubscriber<?> s) {
        return s.isDone();
    }

    public static boolean m(ObservableFirstStageObserver<?> s) {
        return s.isDone();
    }

    public static boolean m(ObservableLastStageObserver<?> s) {
        return s.isDone();
    }

    public static boolean m(ObservableSingleStageObserver<?> s) {
        return s.isDone();
    }
}
