/*
 * Helpers for a value that is either a plain result or a Failure wrapping a thrown exception.
 * exceptionOrNull tells the two apart by type alone, so any object that is not a Failure counts as
 * success and yields null.
 */
package app.util.common;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        Failure failure = result instanceof Failure ? (Failure) result : null;
        return failure != null ? failure.exception : null;
    }

    /**
     * Wraps a thrown exception; two Failures are equal when Intrinsics.areEqual accepts their exceptions.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure (Throwable exception){
            this.exception = exception;
        }

        @Override
        public boolean equals (Object other){
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        /**
         * The hash comes from the exception alone, which matches equals because equals compares
         * only the exception.
         */
        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

}
